package com.obvalor.base_library.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalor.base_library.R;

/**
 * A screen's title bar: a back control that closes the activity, and the title given as
 * android:text in the layout.
 */
public class TitleView extends RelativeLayout {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.baselib_title_view, this);
        // An absent android:text gives null, which shows an empty title.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.baselib_title_text)).setText(a.getText(0));
        // A TypedArray must be recycled once it has been read.
        a.recycle();
        findViewById(R.id.baselib_title_back).setOnClickListener(v -> {
            // Only an Activity can be closed; under another context wrapper the back control does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }
}

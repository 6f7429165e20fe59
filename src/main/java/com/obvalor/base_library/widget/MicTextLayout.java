/*
 * Holds one TextView centred in the layout; callers fill it through getTextView.
 */
package com.obvalor.base_library.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A seat's label under its avatar.
 */
public class MicTextLayout extends LinearLayout {
    private final TextView textView;

    public MicTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The label is one line, cut with an end ellipsis when too long, opaque white (ARGB
        // 0xFFFFFFFF), and 11sp, since setTextSize takes sp by default.
        textView = new TextView(context);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(11);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTextView() {
        return textView;
    }
}

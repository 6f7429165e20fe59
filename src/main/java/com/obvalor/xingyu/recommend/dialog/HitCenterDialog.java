/*
 * A plain, untitled dialog built from dialogs_hit_center, with a title and two buttons whose texts
 * callers can change. Each button calls its listener method, when one is set, before dismissing,
 * so the listener runs while the dialog is still showing.
 */
package com.obvalor.xingyu.recommend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnHitCenterClickListener;

/**
 * A question with cancel and confirm; either button tells the listener, then closes the dialog.
 */
public class HitCenterDialog extends Dialog {
    private final TextView title;
    private final TextView cancel;
    private final TextView determine;
    /**
     * May stay null; the dialog then just closes on either button.
     */
    private OnHitCenterClickListener listener;

    public HitCenterDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogs_hit_center);
        title = findViewById(R.id.dialogs_hit_title);
        cancel = findViewById(R.id.dialogs_hit_cancel);
        determine = findViewById(R.id.dialogs_hit_determine);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
            dismiss();
        });
        determine.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetermineClick();
            }
            dismiss();
        });
    }

    public void setDialogTitle(String text) {
        title.setText(text);
    }

    public void setCancelText(String text) {
        cancel.setText(text);
    }

    public void setDetermineText(String text) {
        determine.setText(text);
    }

    public void setOnHitCenterClickListener(OnHitCenterClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Collects a password in an untitled dialog whose buttons are wired in the constructor. Confirm
 * trims the input and refuses an empty value with a toast; otherwise it passes the text to the
 * listener, if one is set, and dismisses. The title can be changed after construction. The
 * listener is read only when confirm is tapped, so it may be set at any point before then.
 */
package com.obvalor.xingyu.recommend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnSetRoomPasswordListener;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

/**
 * Asks for a room's password (by default its new one); confirm passes it to the listener and closes.
 */
public class SetRoomPasswordDialog extends Dialog {
    /**
     * Null until setOnSetRoomPasswordListener is called; while null, confirm still validates the
     * input and closes.
     */
    private OnSetRoomPasswordListener listener;

    public SetRoomPasswordDialog(Context context) {
        super(context);
        // Has to come before setContentView, because a window feature requested after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialogs_room_password);
        EditText input = findViewById(R.id.dialogs_password_input);
        findViewById(R.id.dialogs_password_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialogs_password_determine).setOnClickListener(v -> {
            // Trimmed, so "   " counts as empty and " abc " reaches the listener as "abc".
            String password = input.getText().toString().trim();
            if (password.isEmpty()) {
                ToastUtil.showToast(context.getString(R.string.dialogs_password_hint));
                return;
            }
            if (listener != null) {
                listener.onSetRoomPassword(password);
            }
            dismiss();
        });
    }

    /**
     * title is a string resource id; the title view can be found because the constructor has
     * already set the content.
     */
    public void setDialogTitle(int title) {
        ((TextView) findViewById(R.id.dialogs_password_title)).setText(title);
    }

    public void setOnSetRoomPasswordListener(OnSetRoomPasswordListener listener) {
        this.listener = listener;
    }
}

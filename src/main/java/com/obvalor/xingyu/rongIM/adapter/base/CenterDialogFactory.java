package com.obvalor.xingyu.rongIM.adapter.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;

/**
 * Builds an empty dialog in the middle of the screen; subclasses give it its content.
 */
public class CenterDialogFactory {

    public Dialog buildDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // This must happen before subclasses call setContentView. The size keeps the dialog's
        // default.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return dialog;
    }
}

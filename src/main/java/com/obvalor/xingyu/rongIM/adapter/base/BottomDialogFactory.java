package com.obvalor.xingyu.rongIM.adapter.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds an empty dialog at the bottom of the screen, as wide as the screen; subclasses give it
 * its content.
 */
public class BottomDialogFactory {

    public Dialog buildDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The title feature has to be requested before content is set, and subclasses set content
        // only after this returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width fills the screen and height follows the content that subclasses add.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}

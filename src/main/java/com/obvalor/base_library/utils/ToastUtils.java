/*
 * Shows messages as centered toasts, either through one shared plain toast or as a new styled
 * toast on each call.
 */
package com.obvalor.base_library.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.obvalor.base_library.R;
import com.obvalor.base_library.base.BaseApplication;

public final class ToastUtils {
    /**
     * One Toast is reused, so a new message replaces the text of the current toast instead of
     * queuing another. It is built from the application instance rather than an Activity.
     */
    private static Toast mToast;

    public static void showToast(CharSequence charSequence) {
        if (mToast == null) {
            mToast = Toast.makeText(BaseApplication.getInstance(), charSequence, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(charSequence);
        }
        // Gravity is set on every call, so the shared toast always shows centered.
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    public static void showCustomToast(Context context, CharSequence charSequence) {
        TextView textView = new TextView(context);
        textView.setBackground(context.getResources().getDrawable(R.drawable.shape_progress_dialog_background));
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setPadding(SizeUtils.dp2px(10F), SizeUtils.dp2px(10F),
                SizeUtils.dp2px(10F), SizeUtils.dp2px(10F));
        textView.setText(charSequence);
        textView.setGravity(Gravity.CENTER);

        // A new Toast is made each time, so quick calls queue up, each shown for the long
        // duration.
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}

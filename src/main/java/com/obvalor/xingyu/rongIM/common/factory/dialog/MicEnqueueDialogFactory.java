/*
 * Builds a bottom sheet for a seat's menu by adding a tapped row to the dialog's list for each
 * non-empty label. When a seat bean with info is given, an uncolored-by-default grey header row
 * goes first. A tap on a row hands its label to the CallClick set on the factory, and the cancel
 * view closes the sheet.
 */
package com.obvalor.xingyu.rongIM.common.factory.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;
import com.obvalor.xingyu.rongIM.model.MicBean;

/**
 * A seat's menu: one row per label given (empty slots skipped); a tap reports the row's label.
 */
public class MicEnqueueDialogFactory extends BottomDialogFactory {
    /**
     * This is read when a row is tapped, not when the dialog is built, so setting it after
     * buildDialog still takes effect.
     */
    private CallClick callClick;

    public interface CallClick {
        void onClick(String text);
    }

    public void setCallClick(CallClick callClick) {
        this.callClick = callClick;
    }

    /**
     * With no seat bean there is no header row, only the label rows.
     */
    public Dialog buildDialog(FragmentActivity activity, String[] labels) {
        return buildDialog(activity, null, labels);
    }

    /**
     * With a seat's bean, the menu is headed by the name of the user on it.
     */
    public Dialog buildDialog(FragmentActivity activity, MicBean micBean, String[] labels) {
        Dialog dialog = super.buildDialog(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // It is inflated without a parent because the dialog's content view is set from it below.
        View view = inflater.inflate(R.layout.dialogs_menu, null);
        ViewGroup rows = view.findViewById(R.id.dialogs_menu_rows);
        // The header needs both the bean and its info; it gets no click listener, so tapping it
        // does nothing.
        if (micBean != null && micBean.getInfo() != null) {
            TextView header = (TextView) inflater.inflate(R.layout.dialogs_menu_item, rows, false);
            header.setText(micBean.getInfo().getAvatar());
            header.setTextColor(activity.getResources().getColor(R.color.color_999, null));
            rows.addView(header);
        }
        for (String label : labels) {
            // Null or empty labels are skipped, so callers can leave array slots blank; for
            // example {"A", "", "B"} shows two rows.
            if (label == null || label.isEmpty()) {
                continue;
            }
            TextView row = (TextView) inflater.inflate(R.layout.dialogs_menu_item, rows, false);
            row.setText(label);
            // Each lambda captures its own label, so the row reports exactly the text it shows.
            row.setOnClickListener(v -> {
                if (callClick != null) {
                    callClick.onClick(label);
                }
            });
            rows.addView(row);
        }
        // A tap on a row does not close the dialog by itself; only this cancel view closes it
        // here.
        view.findViewById(R.id.dialogs_menu_cancel).setOnClickListener(v -> dialog.cancel());
        dialog.setContentView(view);
        return dialog;
    }
}

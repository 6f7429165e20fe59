/*
 * Builds a bottom-sheet menu with one row per entry of the share-items string array, in array
 * order. Tapping a row reports its zero-based index to the listener and then dismisses; cancel
 * only dismisses. The window comes from BottomDialogFactory, and onCreateView fills it with the
 * menu content.
 */
package com.obvalor.xingyu.recommend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnReportAndAttentionListener;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;

/**
 * The places a room can be shared to; a tap tells the listener the choice's position and closes.
 */
public class ShareItemDialog extends DialogFragment {
    /**
     * May stay null, in which case a tap only closes the sheet.
     */
    private OnReportAndAttentionListener listener;

    public void setOnReportAndAttentionListener(OnReportAndAttentionListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Supplies the Dialog window only; its content is the view returned by onCreateView.
        return new BottomDialogFactory().buildDialog(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogs_menu, container, false);
        ViewGroup rows = view.findViewById(R.id.dialogs_menu_rows);
        String[] choices = requireActivity().getResources().getStringArray(R.array.dialogs_share_items);
        for (int i = 0; i < choices.length; i++) {
            // An effectively final copy of i for the lambda: a tap on the third row reports 2.
            int position = i;
            // Passing false for attachToRoot gives the row the layout params of rows without
            // adding it, so addView below adds each row exactly once.
            TextView row = (TextView) inflater.inflate(R.layout.dialogs_menu_item, rows, false);
            row.setText(choices[i]);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener runs before dismiss, while the fragment is still attached.
                    listener.onItemClick(position);
                }
                dismiss();
            });
            rows.addView(row);
        }
        view.findViewById(R.id.dialogs_menu_cancel).setOnClickListener(v -> dismiss());
        return view;
    }
}

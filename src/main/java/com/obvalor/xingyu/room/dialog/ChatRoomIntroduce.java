/*
 * Builds a dialog from the base factory that shows a text with a close button and covers about 80%
 * of the screen in each direction. setContent writes to the TextView that buildDialog stores, so
 * buildDialog must run first.
 */
package com.obvalor.xingyu.room.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.adapter.base.CenterDialogFactory;

public class ChatRoomIntroduce extends CenterDialogFactory {
  private TextView chat_room_introduce_content;

  public Dialog buildDialog(Activity context, String content) {
    final Dialog dialog = super.buildDialog(context);
    // Inflated with a null parent, so the root's layout_* attributes are ignored and the size
    // comes from the window params below; the root must be a RelativeLayout or the cast fails.
    final RelativeLayout view =
        (RelativeLayout)
            LayoutInflater.from(context).inflate(R.layout.chat_room_introduce, null);
    chat_room_introduce_content =
        (TextView) view.findViewById(R.id.chat_room_introduce_content);
    chat_room_introduce_content.setText(content);
    view.findViewById(R.id.chat_room_introduce_close)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                dialog.cancel();
              }
            });

    dialog.setContentView(view);
    Window window = dialog.getWindow();
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
    params.x = 0;
    params.y = 0;
    // Divides before multiplying, so the remainder is dropped: 1080 / 10 * 8 gives 864, and 1085
    // also gives 864.
    int widthPix = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
    int heightPix = context.getResources().getDisplayMetrics().heightPixels / 10 * 8;
    params.width = widthPix;
    params.height = heightPix;
    window.setAttributes(params);

    return dialog;
  }

  /**
   * Updates only the most recently built dialog's TextView; before any buildDialog the field is
   * null and this throws NullPointerException.
   */
  public void setContent(String content) {
    chat_room_introduce_content.setText(content);
  }
}

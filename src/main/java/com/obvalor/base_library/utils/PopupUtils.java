/*
 * Shows two chat-room popups tied to an anchor view: a list for choosing a gift count, and a
 * bottom bar with audio and gift-effect toggles. Callers reach them through a single shared
 * instance that is created on first use. Each show method builds a new PopupWindow, shows it at
 * once, and only then wires the click handlers, which report choices through the listener passed
 * in. A null listener is accepted and only skips the callback; no other state is kept between
 * calls.
 */
package com.obvalor.base_library.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.obvalor.base_library.R;
import com.obvalor.base_library.adapter.ChatRoomGiftNumberAdapter;

public class PopupUtils {
    private static final String TAG = "PopupUtils";
    private static PopupUtils instance;

    /**
     * Receives the clicked row index from the gift-number list, counting from 0; turning that
     * index into a count is left to the caller.
     */
    public interface onGiftNumberListener {
        /**
         * 点击选择
         *
         * @param position 结果
         */
        void OnPosition(int position);
    }

    /**
     * Each flag is the toggle's selected state after the click has flipped it.
     */
    public interface onPopupListener {
        /**
         * 点击选择语音
         *
         * @param flag true 开 false 关
         */
        void onAudio(boolean flag);

        /**
         * 点击选择礼物动画
         *
         * @param flag true 开 false 关
         */
        void onEffects(boolean flag);
    }

    /**
     * The instance is created on the first call and returned on every later one.
     */
    public static PopupUtils getInstance() {
        if (null == instance) {
            instance = new PopupUtils();
        }
        return instance;
    }

    public void showGiftNumberPopup(Context context, View v, PopupUtils.onGiftNumberListener listener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.chat_room_gift_number_layout, null);
        ListView chat_room_gift_number_lv = (ListView) popView.findViewById(R.id.chat_room_gift_number_lv);
        ChatRoomGiftNumberAdapter adapter = new ChatRoomGiftNumberAdapter(context);
        chat_room_gift_number_lv.setAdapter(adapter);
        // Starts as WRAP_CONTENT, but the next line overrides the width to match the anchor.
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(v.getWidth());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        // With TOP gravity, x is measured from the left edge: an anchor at screen x 600 and width
        // 100, at density 2, gives 600 - 100 - 16 = 484, so the popup sits left of the anchor, 36
        // dp from the top.
        window.showAtLocation(v, Gravity.TOP, x - v.getWidth() - DpUtils.dip2px(context, 8), DpUtils.dip2px(context, 36));

        // Attaching the handler after showing is fine because item clicks can only arrive later.
        // The listener parameter is captured here, so it must be effectively final.
        chat_room_gift_number_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (listener != null) {
                    listener.OnPosition(position);
                }
                Log.e(TAG, "position = " + position);
                // Every pick closes the popup, so each popup reports at most one position.
                window.dismiss();
            }
        });
    }

    public void showFunctionPopup(Context context, View v, boolean AudioIsSelected, boolean is_effects, PopupUtils.onPopupListener listener) {
        View popView = LayoutInflater.from(context).inflate(R.layout.chat_room_function_layout, null);
        final ImageView chat_audio_icon = (ImageView) popView.findViewById(R.id.chat_audio_icon);
        // Both icons start from the caller's flags; later toggles change only the views, not those
        // arguments.
        chat_audio_icon.setSelected(AudioIsSelected);

        final ImageView chat_gift_effects = (ImageView) popView.findViewById(R.id.chat_gift_effects);
        chat_gift_effects.setSelected(is_effects);

        DisplayMetrics mDisplayMetrics = context.getResources().getDisplayMetrics();
        int mWidth = mDisplayMetrics.widthPixels;

        // Spans the full screen width and is 100 dp tall, placed at the bottom below.
        final PopupWindow window = new PopupWindow(popView, mWidth, DpUtils.dip2px(context, 100));
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#50000000"));
        window.setBackgroundDrawable(dw);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();

        /**
         *    public void showAtLocation (View parent, int gravity, int x, int y)
         * 参数1;要在其上面显示弹出窗口的View
         * 参数2：放置弹出窗口的 Gravity 常量（要显示在主体的哪个位置）
         * 参数3：相对于 gravity 所产生的偏移量 x
         * 参数4：相对于 gravity 所产生的偏移量 y
         * */
        window.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        chat_audio_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's own selected state holds the toggle, so each click flips it and then
                // reports the new value.
                chat_audio_icon.setSelected(!chat_audio_icon.isSelected());
                if (listener != null) {
                    listener.onAudio(chat_audio_icon.isSelected());
                }
            }
        });
        chat_gift_effects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chat_gift_effects.setSelected(!chat_gift_effects.isSelected());
                if (listener != null) {
                    listener.onEffects(chat_gift_effects.isSelected());
                }
            }
        });
    }
}

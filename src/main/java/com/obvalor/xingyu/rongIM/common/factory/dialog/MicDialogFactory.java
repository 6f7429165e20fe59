/*
 * Builds a full-width dialog with a user's profile and reports which button was pressed to one
 * listener, using a Chinese action label. buildDialog must run first: it inflates the layout,
 * stores its views in the fields, widens the window, and wires each button to call the listener
 * and then cancel the dialog. The set methods are called afterwards. They fill the stored views
 * with the portrait, name, id, level, signature, follow state and labels, and they throw a
 * NullPointerException if called before buildDialog.
 */
package com.obvalor.xingyu.rongIM.common.factory.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;
import com.obvalor.xingyu.rongIM.common.listener.OnDialogButtonListClickListener;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 麦底部弹出的用户信息
 */
public class MicDialogFactory extends BottomDialogFactory {
    private ImageView portrait;
    private TextView imgrel_reward;
    private TextView imgrel_chat;
    private TextView imgrel_follow;
    private ImageView item_dialog_img;
    private TextView item_dialog_report;
    private TextView item_dialog_name;
    private TextView item_dialog_user_id;
    private TextView item_dialog_user_autograph;
    private TextView item_dialog_user_level;
    private TextView item_dialog_user_label1;
    private TextView item_dialog_user_label2;
    private TextView item_dialog_user_label3;
    private OnDialogButtonListClickListener onDialogButtonListClickListener;

    private RoomUserInfo roomUserInfo;

    /**
     * The click handlers read this field at click time, so it may be set before or after
     * buildDialog.
     */
    public void setOnDialogButtonListClickListener(OnDialogButtonListClickListener onDialogButtonListClickListener) {
        this.onDialogButtonListClickListener = onDialogButtonListClickListener;
    }
    @Override
    public Dialog buildDialog(Activity activity) {
        Dialog micDialog = super.buildDialog(activity);
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.item_dialog_imgrel, null);

        item_dialog_img = (ImageView) linearLayout.findViewById(R.id.item_dialog_img);
        imgrel_reward = (TextView) linearLayout.findViewById(R.id.imgrel_reward);
        imgrel_follow = (TextView) linearLayout.findViewById(R.id.imgrel_follow);
        imgrel_chat = (TextView) linearLayout.findViewById(R.id.imgrel_chat);

        // Both portrait and item_dialog_img point at the same view, so the image that setPortrait
        // loads is also the button that reports "主页".
        portrait = (ImageView) linearLayout.findViewById(R.id.item_dialog_img);

        item_dialog_report = (TextView) linearLayout.findViewById(R.id.item_dialog_report);
        item_dialog_name = (TextView) linearLayout.findViewById(R.id.item_dialog_name);
        item_dialog_user_id = (TextView) linearLayout.findViewById(R.id.item_dialog_user_id);
        item_dialog_user_level = (TextView) linearLayout.findViewById(R.id.item_dialog_user_level);
        item_dialog_user_label1 = (TextView) linearLayout.findViewById(R.id.item_dialog_user_label1);
        item_dialog_user_label3 = (TextView) linearLayout.findViewById(R.id.item_dialog_user_label3);
        item_dialog_user_label2 = (TextView) linearLayout.findViewById(R.id.item_dialog_user_label2);
        item_dialog_user_autograph = (TextView) linearLayout.findViewById(R.id.item_dialog_user_autograph);


        micDialog.setContentView(linearLayout);
        Window dialogWindow = micDialog.getWindow();
        // Places the window at offset 0,0 and makes it as wide as the screen in pixels.
        WindowManager.LayoutParams lp = micDialog.getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        lp.width = displayMetrics.widthPixels;
        dialogWindow.setAttributes(lp);

        item_dialog_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button sends a fixed label for its action, and the dialog is cancelled
                // whether or not a listener is set, so with no listener a click only closes it.
                if(onDialogButtonListClickListener!=null)onDialogButtonListClickListener.onClick("主页");
                micDialog.cancel();
            }
        });

        item_dialog_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDialogButtonListClickListener!=null)onDialogButtonListClickListener.onClick("举报");
                micDialog.cancel();
            }
        });

        imgrel_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDialogButtonListClickListener!=null)onDialogButtonListClickListener.onClick("聊天");
                micDialog.cancel();
            }
        });

        imgrel_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onDialogButtonListClickListener!=null)onDialogButtonListClickListener.onClick("打赏");
                micDialog.cancel();
            }
        });

        imgrel_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the button's current text, which setRoomUserInfo sets to "关注" or "取消关注",
                // so the listener gets the action that matches the state shown.
                if(onDialogButtonListClickListener!=null)onDialogButtonListClickListener.onClick(imgrel_follow.getText().toString());
                micDialog.cancel();
            }
        });

        micDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                EventBus.getDefault().unregister(this);//解绑定订阅这个事件
            }
        });


        return micDialog;
    }


    public void setPortrait(Context context, String icon) {
        // An icon without "http" anywhere in it is treated as a relative path and gets the fixed
        // base URL prefixed, so "a/b.png" becomes that base followed by "a/b.png". A null icon is
        // passed to Glide unchanged.
        if (icon != null && !icon.contains("http")) {
            icon = "http://cdn.media-host.example/" + icon;
        }
        // Loads into portrait, so buildDialog must have run; the image is cropped to a circle.
        Glide.with(context).load(icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(portrait);
    }

    public void setRoomUserInfo(RoomUserInfo roomUserInfo) {
        this.roomUserInfo = roomUserInfo;
        //关注或者取消关注  未关注0
        if (roomUserInfo.getRelation() == 0) {
            imgrel_follow.setText("关注");
        } else {
            imgrel_follow.setText("取消关注");
        }

        // A null or empty status hides the signature view. Nothing here makes it visible again, so
        // a later user with a status would stay hidden on the same dialog.
        if(roomUserInfo.getStatus()!=null&&roomUserInfo.getStatus().length()>0){
            item_dialog_user_autograph.setText(roomUserInfo.getStatus());
        }else{
            item_dialog_user_autograph.setVisibility(View.GONE);
        }

    }

    //设置用户个人信息
    public void setUserName(String nickName) {
        item_dialog_name.setText(nickName);
    }

    public void setUserId(int id) {
        // For id 123 the view shows "id:123".
        item_dialog_user_id.setText("id:" + id);
    }

    /**
     * Only the level is shown, for example level 5 shows "lv5"; url is not used.
     */
    public void setLevel(String url, int level) {
        item_dialog_user_level.setText("lv" + level);

    }

    public void setLabel(List<RoomUserInfo.LabelsDTO> labels) {
        // Fills at most three label views, in list order. Labels past the third are ignored, and
        // views for missing labels are left as the layout or an earlier call left them. A null
        // list throws a NullPointerException.
        if (labels.size() > 0) {
            item_dialog_user_label1.setVisibility(View.VISIBLE);
            item_dialog_user_label1.setText(labels.get(0).getLabelName());
        }

        if (labels.size() > 1) {
            item_dialog_user_label2.setVisibility(View.VISIBLE);
            item_dialog_user_label2.setText(labels.get(1).getLabelName());
        }

        if (labels.size() > 2) {
            item_dialog_user_label3.setVisibility(View.VISIBLE);
            item_dialog_user_label3.setText(labels.get(2).getLabelName());
        }
    }
}

/*
 * Lists room users under one of three restrictions, chosen by classType, in one of two modes,
 * chosen by indexType. One mode lists users who can be restricted; the other lists users already
 * restricted who can be released. setClassType switches both values and redraws every row. convert
 * then uses them to decide which views show and what the action button and reason text say.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.room.bean.RoomKickInfo;

public class KickOutRoomAdapter extends BaseQuickAdapter<RoomKickInfo, BaseViewHolder> {
    private int classType;//0 禁麦 1踢出 2禁言
    private int indexType;//0 可操作 1 可解除
    private Context context;
    public KickOutRoomAdapter(Context context) {
        super(R.layout.include_kick_out_room_item_view);
        this.context = context;
    }

    public void setClassType(int classType, int indexType) {
        this.classType = classType;
        this.indexType = indexType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomKickInfo item) {
        // The user info layout appears only in mode 0 and the create time only for class 0.
        // Outside mode 1 the reason line is made invisible rather than gone, so it keeps its
        // space.
        helper.setGone(R.id.llUserInfoLayout, (indexType == 0));
        helper.setGone(R.id.tvCreateTime, (classType == 0));
        helper.setVisible(R.id.kick_out_room_reason, (1 == indexType));

        // Any class other than 1 or 2, not just 0, takes the mute-mic labels; in mode 1 every
        // class gives the button the same release text.
        if (classType == 1) {
            if (indexType == 0) {
                helper.setText(R.id.tvCancelKick, "踢出");
            } else {
                helper.setText(R.id.tvCancelKick, "解除");
            }
        } else if (classType == 2) {
            if (indexType == 0) {
                helper.setText(R.id.tvCancelKick, "禁言");
            } else {
                helper.setText(R.id.tvCancelKick, "解除");
            }
        } else {
            if (indexType == 0) {
                helper.setText(R.id.tvCancelKick, "禁麦");
            } else {
                helper.setText(R.id.tvCancelKick, "解除");
            }
        }
        // Only mode 1 fills in when and by whom the user was restricted. For class 2 the reason
        // reads "于" + create time + "被" + create user + "禁言".
        if (indexType == 1) {
            GlideUtils.loadObjectImage(context, item.getProfilePictureKey(), R.mipmap.ic_default_hp,(ImageView) helper.itemView.findViewById(R.id.civUserHeadPhoto));
            helper.setText(R.id.tvUserNickName, item.getAvatar());
            helper.setText(R.id.tvCreateTime, item.getCreateTime());
            Log.e(TAG, item.toString());
            if (classType == 1) {
                helper.setText(R.id.kick_out_room_reason, "于" + item.getCreateTime() + "被" + item.getCreateUser() + "踢出房间");
            } else if (classType == 2) {
                helper.setText(R.id.kick_out_room_reason, "于" + item.getCreateTime() + "被" + item.getCreateUser() + "禁言");
            } else {
                helper.setText(R.id.kick_out_room_reason, "于" + item.getCreateTime() + "被" + item.getCreateUser() + "禁麦");
            }
        }else {
            GlideUtils.loadObjectImage(context, item.getProfilePictureKey(), R.mipmap.ic_default_hp,(ImageView) helper.itemView.findViewById(R.id.civUserHeadPhoto));
            helper.setText(R.id.tvUserNickName, item.getAvatar());
        }
    }
}

package com.obvalor.xingyu.room.listener;

import com.obvalor.base_library.model.UserInfo;
import com.obvalor.xingyu.mine.model.MyWalletBalance;
import com.obvalor.xingyu.recommend.dialog.LiveRoomSettingDialog;
import com.obvalor.xingyu.recommend.model.RoomDataInfo;
import com.obvalor.xingyu.rongIM.bean.CharmValue;
import com.obvalor.xingyu.rongIM.model.Event;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.room.bean.ApplyMembers;
import com.obvalor.xingyu.room.bean.RoomUserInfo;
import com.obvalor.xingyu.room.model.ChatRoomViewModel;
import com.obvalor.xingyu.room.model.RoomMemberViewModel;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.Map;

/**
 * Contract between the voice room screen and its dialogs and fragments, covering messaging, mic
 * seats, room data and wallet state.
 */
public interface OnRoomListener {


    /**
     * Called once a RongIM message has been sent.
     */
    void onSendSuccess(Message message);
    /**
     * Called with RongIM's error code when sending a message fails.
     */
    void onSendError(io.rong.imlib.model.Message message , RongIMClient.ErrorCode errorCode);
    LiveRoomSettingDialog getLiveRoomSettingDialog();

    /**
     * Delivers a change of the current user's role in the room.
     */
    void onUserRoleType(Event.EventUserRoleType event);
    RoomUserInfo getRoomUserInfo();

    /**
     * 房间信息
     * @param type
     * @param dataInfo
     */
    void onRoomDataInfo(int type, RoomDataInfo dataInfo);

    /**
     * 开麦关麦的回调
     * @param isOpenMic
     */
    void onMikeChanged(boolean isOpenMic);

    /**
     * 红包提示
     * @param userId
     * @param nickName
     */
    void onReward(String userId, String nickName);

    /**
     * 轮播图
     * @param state
     * @param object
     */
    void onBanner(int state, Object object);

    /**
     * 获取连麦申请成员信息
     * @param applyMembers
     */
    void onApplyMembers(List<ApplyMembers> applyMembers);

    /**
     * 当前用户被禁麦
     * @param wheatPosition
     */
    void onBanWheat(int wheatPosition);

    /**
     * 获取当前自己是否禁麦状态
     * @return
     */
    boolean getIsBanWheat();

    /**
     * 解绑麦
     */
    void onCancelMicApply();

    /**
     * Current mic seat list of the room, as held by the implementer.
     */
    List<MicBean> getRoomMemberMicroList();

    int getRoomOwnerId();

    /**
     * Local mic state keyed by seat position. Callers read it without triggering a request.
     */
    Map<Integer, MicBean> getLocalMicBeanMap();

    ChatRoomViewModel getChatRoomViewModel();

    RoomMemberViewModel getRoomMemberViewModel();
    int getUserID();
    int getRoomId();
    int getDiamondNum();
    /**
     * Delivers a user's info together with the seat it was requested for.
     */
    void onUserInfo(int state, int wheatPosition, UserInfo userInfo);

    void onWalletBalance(MyWalletBalance myWalletBalance);

    /**
     * Delivers charm values as a list, one entry per CharmValue.
     */
    void onCharmValue(List<CharmValue> charmValues);

    /**
     * Delivers the current user's info with the request type that asked for it.
     */
    void onRoomUserInfo(int type, RoomUserInfo roomUserInfo);
}

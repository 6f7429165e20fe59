/*
 * Drives a voice chat room screen. It turns taps on seats and on members into menus that depend on
 * the viewer's role. It sends the chosen action to the server through HttpRequest, or to the
 * RongIM and RTC clients, and reports results back through OnRoomListener. Several flows share
 * mutable state: micBean is the tapped seat, or null on the empty-seat path, and decides which
 * menu handler buttonDialog uses; dialog holds the latest menu, which success callbacks cancel.
 * Gift banners and SVGA animations are queues, each drained one item at a time behind its own busy
 * flag. The headset receiver must be registered and unregistered in pairs.
 */
package com.obvalor.xingyu.room.presenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.rongcloud.rtc.base.RTCErrorCode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.model.UserInfo;
import com.obvalor.base_library.utils.ActivityManager;
import com.obvalor.base_library.utils.HeadsetUtil;
import com.obvalor.base_library.utils.ToastUtils;
import com.obvalor.base_library.view.LoadProgressDialog;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.im.IMClient;
import com.obvalor.xingyu.mine.model.MyWalletBalance;
import com.obvalor.xingyu.recommend.activity.HomepageActivity;
import com.obvalor.xingyu.recommend.activity.KickOutTheRoomActivity;
import com.obvalor.xingyu.recommend.activity.ReportRoomActivity;
import com.obvalor.xingyu.recommend.callback.OnHitCenterClickListener;
import com.obvalor.xingyu.recommend.callback.OnSendGiftListener;
import com.obvalor.xingyu.recommend.dialog.HitCenterDialog;
import com.obvalor.xingyu.recommend.dialog.SendGiftDialogFragment;
import com.obvalor.xingyu.recommend.model.ReportUserOrRoom;
import com.obvalor.xingyu.recommend.model.RoomDataInfo;
import com.obvalor.xingyu.rongIM.adapter.RoomMemberManagerDialogFactory;
import com.obvalor.xingyu.rongIM.adapter.SendMessageAdapter;
import com.obvalor.xingyu.rongIM.bean.CharmValue;
import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.callback.onJoinRoomCallback;
import com.obvalor.xingyu.rongIM.common.NetStateLiveData;
import com.obvalor.xingyu.rongIM.common.factory.dialog.MicDialogFactory;
import com.obvalor.xingyu.rongIM.common.factory.dialog.MicEnqueueDialogFactory;
import com.obvalor.xingyu.rongIM.common.listener.OnDialogButtonListClickListener;
import com.obvalor.xingyu.rongIM.constant.MicState;
import com.obvalor.xingyu.rongIM.constant.RoomMemberStatus;
import com.obvalor.xingyu.rongIM.constant.UserRoleType;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.manager.RoomManager;
import com.obvalor.xingyu.rongIM.manager.ThreadManager;
import com.obvalor.xingyu.rongIM.message.BannerGiftMsg;
import com.obvalor.xingyu.rongIM.message.BannerRoomGiftMsg;
import com.obvalor.xingyu.rongIM.message.SendGiftMessage;
import com.obvalor.xingyu.rongIM.model.Event;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.rongIM.rtc.RTCClient;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.bean.ApplyMembers;
import com.obvalor.xingyu.room.bean.RoomUserInfo;
import com.obvalor.xingyu.room.listener.OnRoomListener;
import com.obvalor.xingyu.room.view.RoomActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RoomPresenter {
    private static final String TAG = "RoomPresenter";
    /**
     * Used as a RoomActivity, LifecycleOwner, FragmentActivity and Activity through casts in this
     * class, so the constructor must be given a RoomActivity instance or those calls throw
     * ClassCastException.
     */
    private Context context;
    /**
     * One loading dialog at a time; it is null whenever no dialog is built, which is how
     * showLoadDialog knows whether to create or reuse.
     */
    private LoadProgressDialog progressDialog;
    private OnRoomListener listener;
    /**
     * Profiles fetched by request(), keyed by seat position; a later fetch for the same seat
     * replaces the earlier entry.
     */
    private Map<Integer, UserInfo> userInfoList = new HashMap<>();
    /**
     * Most recent action menu or confirmation built by this class. Request callbacks cancel
     * whatever dialog this field holds when the response arrives, not necessarily the one that
     * started the request. masterOperation uses its own local dialog and does not touch this
     * field.
     */
    private Dialog dialog;
    /**
     * Seat chosen by clickRoom, or null after emptyWheat. buttonDialog sends non-null to
     * wheatOperation and null to emptyWheatOperation, and wheatOperation reads this field again
     * when a menu label is clicked.
     */
    private MicBean micBean;
    /**
     * relation, condition, relationship and position are scratch values overwritten each time a
     * member menu is built; relation 0 means the viewer does not follow the target, so the first
     * menu entry offers to follow.
     */
    private Integer relation;
    private Integer condition;
    private String[] relationship;
    private int position;
    /**
     * Banner animator shared between animationBanner calls; it is nulled when a banner finishes,
     * so the next banner builds a new animator on the view it is given.
     */
    private ObjectAnimator objectAnimatorX;
    /**
     * True from the moment an SVGA URL starts decoding; it blocks further loads until it is
     * cleared on failure or through setAnimating.
     */
    private boolean isAnimating = false;
    /**
     * FIFO of banner messages; index 0 is the banner being shown and is removed only when its
     * slide animation ends.
     */
    private List<Object> giftList;
    private List<String> animationList;
    /**
     * Set when the head of giftList is handed to the listener and cleared in the animation end
     * handler; it keeps loadGift from showing two banners at once.
     */
    private boolean isLoadGift = false;
    private HeadsetPlugReceiver headsetPlugReceiver;
    public RoomPresenter(Context context, OnRoomListener listener) {
        this.context = context;
        this.listener = listener;
        animationList = new ArrayList<>();
        giftList = new ArrayList<>();
    }


    /**
     * loading加载动画
     */
    public LoadProgressDialog showLoadDialog(String text) {
        // First call builds the dialog. createLoadingDialog returns the dialog to keep, so its
        // result replaces the field. An empty or null text falls back to the Loading string
        // resource. Later calls only re-show the existing dialog and ignore the new text until
        // dismissLoadDialog clears the field.
        if (progressDialog == null) {
            progressDialog = new LoadProgressDialog(context);
            if (TextUtils.isEmpty(text)) {
                progressDialog = progressDialog.createLoadingDialog(context.getString(R.string.Loading));
            } else {
                progressDialog = progressDialog.createLoadingDialog(text);
            }
            progressDialog.show();
        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        return progressDialog;
    }

    /**
     * 关闭loading
     */
    public void dismissLoadDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                // The animator is stopped before dismissal, and the field is nulled even when the
                // dialog was not showing, so the next show builds a new dialog with fresh text.
                progressDialog.stopAnimator();
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }

    /**
     * 麦位更新
     *
     * @param micBean
     */
    public void wheatUpdate(MicBean micBean) {
        // Only occupied seats trigger a profile fetch; a null or empty user id means the seat is
        // empty and nothing is requested.
        if (micBean.getUserId() != null && !micBean.getUserId().isEmpty()) {
            request(micBean);
        }

    }

    /**
     * 请求用户信息
     *
     * @param micBean
     */
    public void request(final MicBean micBean) {
        // The seat's user id is parsed as an int, so it must be numeric. On failure only a log
        // line is written; the cache and listener keep their previous values for that seat.
        HttpRequest.getOtherUserInfoMessage((RoomActivity) context, Integer.parseInt(micBean.getUserId()), new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                Log.e(TAG, "onSuccess=" + data.toString());
                // The profile is cached under the seat position before the listener is told, with
                // type 1, which seat it belongs to.
                userInfoList.put(micBean.getPosition(), data);
                listener.onUserInfo(1, micBean.getPosition(), data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.e(TAG, "onFail");
            }
        });
    }

    /**
     * 发送融云聊天信息
     *
     * @param text
     */
    public void sendMessage(String text) {

        // Sender id, name and portrait come from CacheManager and are attached to the message so
        // receivers can render the author without a lookup. The chatroom target id is the room id
        // as a string.
        final TextMessage messageContent = new TextMessage(text);
        io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(CacheManager.getInstance().getUserId(), CacheManager.getInstance().getUserName(),
                Uri.parse(CacheManager.getInstance().getUserPortrait()));
        messageContent.setUserInfo(userInfo);
        // No push content or push data is attached; the two nulls fill those slots. Success and
        // error are both forwarded to the listener, and onAttached is left empty.
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM,
                String.valueOf(listener.getRoomId()), messageContent, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onSuccess(io.rong.imlib.model.Message message) {
                        listener.onSendSuccess(message);
                    }

                    @Override
                    public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode error) {
                        //发送消息失败
                        Log.e(TAG, "发送消息失败：" + error);
                        listener.onSendError(message, error);
                    }

                    @Override
                    public void onAttached(io.rong.imlib.model.Message message) {

                    }
                });
    }

    /**
     * 获取钱包余额
     */
    public void getMyWalletBalance() {
        // On success a null balance is ignored and a non-null one is forwarded; on failure the
        // server message is shown as a toast.
        HttpRequest.getMyWalletBalance((LifecycleOwner) context, new HttpCallBack<MyWalletBalance>() {
            @Override
            public void onSuccess(MyWalletBalance data) {
                if (data != null) {
                    listener.onWalletBalance(data);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * 获取单个房间详情
     *
     * @param type
     */
    public void getRoomDataMessage(int type) {
        // The type argument passes through unchanged to onRoomDataInfo so the listener knows why
        // data was reloaded. In this class, 2 follows a settings change and 1 follows the reload
        // button of a failed room entry.
        HttpRequest.getRoomDataInfo((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<RoomDataInfo>() {
            @Override
            public void onSuccess(RoomDataInfo data) {
                if (data != null) {
                    listener.onRoomDataInfo(type, data);
                }

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * 获取房间内用户信息
     *
     * @param type
     * @param userId
     */
    public void getRoomUserInfo(int type, int userId) {
        // Dispatch by type once the target's profile arrives: 0, 1 and 5 go straight to the
        // listener; 2 builds the menu for a seated member; 3 builds the menu for an audience
        // member; 4 shows the profile card. Any other type does nothing beyond the log, and a null
        // profile shows a failure toast.
        HttpRequest.getRoomUserInfo((RoomActivity) context, listener.getRoomId(), userId, new HttpCallBack<RoomUserInfo>() {
            @Override
            public void onSuccess(RoomUserInfo data) {
                if (data != null) {
                    if (type == 0) {
                        listener.onRoomUserInfo(type, data);
                    } else if (type == 1) {
                        listener.onRoomUserInfo(type, data);
                    } else if (type == 2) {
                        relationship(type, data);
                    } else if (type == 3) {
                        roomAudience(type, data);
                    } else if (type == 4) {
                        masterOperation(data);
                    } else if (type == 5) {
                        listener.onRoomUserInfo(type, data);
                    }
                } else {
                    ToastUtil.showToast("获取信息失败");
                }
                Log.e(TAG, "getRoomUserInfo=" + data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 观众操作已在麦上且在麦上的状态条件
     *
     * @param type
     * @param data
     */
    public void roomAudience(int type, RoomUserInfo data) {
        // Tapping yourself does nothing. Otherwise the menu depends on the viewer's own role,
        // which is read from listener.getRoomUserInfo().getPosition(). This method is for targets
        // who are not on a seat, so its menus lack the seat-only entries such as 下麦旁听 and 禁麦用户.
        if (data.getUserId().equals(listener.getRoomUserInfo().getUserId())) {
        } else {
            switch (listener.getRoomUserInfo().getPosition()) {
                case 0://观众
                    masterOperation(data);
                    break;
                case 1://房主
                    // Owner menu, 8 entries: follow toggle, reward, chat, homepage, two manager
                    // toggles, mute and kick. The manager pair follows the target's role: 0 offers
                    // both appointments, 2 or 3 offers removing reception, and 4 offers removing
                    // normal manager. Example: role 4 with condition 2 gives 设为接待管理, 取消普通管理, 解除禁言,
                    // 踢出房间.
                    relationship = new String[8];
                    relation = data.getRelation();
                    if (relation == 0) {
                        relationship[0] = "关注";
                    } else {
                        relationship[0] = "取消关注";
                    }
                    relationship[1] = "打赏";
                    relationship[2] = "聊天";
                    relationship[3] = "个人主页";

                    position = data.getPosition();
                    if (position == 0) {
                        relationship[4] = "设为接待管理";
                        relationship[5] = "设为普通管理";
                    } else if (position == 2 || position == 3) {
                        relationship[4] = "取消接待管理";
                        relationship[5] = "设为普通管理";
                    } else if (position == 4) {
                        relationship[4] = "设为接待管理";
                        relationship[5] = "取消普通管理";
                    }

                    // Condition codes as these branches read them: 1 means already kicked, so the
                    // last entry opens the kicked list; 2 and 4 mean muted, so unmuting is
                    // offered. In this audience menu, 3 looks the same as 0 because the mic-ban
                    // entry exists only in the seated-member menu.
                    condition = data.getCondition();
                    if (condition == 0) {
                        relationship[6] = "禁言用户";
                        relationship[7] = "踢出房间";
                    } else if (condition == 1) {
                        relationship[6] = "禁言用户";
                        relationship[7] = "已踢出房间";
                    } else if (condition == 2) {
                        relationship[6] = "解除禁言";
                        relationship[7] = "踢出房间";
                    } else if (condition == 3) {
                        relationship[6] = "禁言用户";
                        relationship[7] = "踢出房间";
                    } else if (condition == 4) {
                        relationship[6] = "解除禁言";
                        relationship[7] = "踢出房间";
                    }
                    audienceOperation(relationship, data);
                    break;
                // For a reception viewer, a target with role 3 gets 7 entries with no manager
                // toggle. Any other target gets 8 entries, and index 5 is the normal-manager
                // toggle. The toggle is set only for roles 0 and 4.
                case 2://接待
                    if (data.getPosition() == 3) {
                        relationship = new String[7];
                        position = data.getPosition();
                        relation = data.getRelation();
                        if (relation == 0) {
                            relationship[0] = "关注";
                        } else {
                            relationship[0] = "取消关注";
                        }
                        relationship[1] = "打赏";
                        relationship[2] = "聊天";
                        relationship[3] = "个人主页";
                        relationship[4] = "魅力值清零";
                        condition = data.getCondition();
                        if (condition == 0) {
                            relationship[5] = "禁言用户";
                            relationship[6] = "踢出房间";
                        } else if (condition == 1) {
                            relationship[5] = "禁言用户";
                            relationship[6] = "已踢出房间";
                        } else if (condition == 2) {
                            relationship[5] = "解除禁言";
                            relationship[6] = "踢出房间";
                        } else if (condition == 3) {
                            relationship[5] = "禁言用户";
                            relationship[6] = "踢出房间";
                        } else if (condition == 4) {
                            relationship[5] = "解除禁言";
                            relationship[6] = "踢出房间";
                        }
                    } else {
                        relationship = new String[8];
                        position = data.getPosition();
                        relation = data.getRelation();
                        if (relation == 0) {
                            relationship[0] = "关注";
                        } else {
                            relationship[0] = "取消关注";
                        }
                        relationship[1] = "打赏";
                        relationship[2] = "聊天";
                        relationship[3] = "个人主页";
                        relationship[4] = "魅力值清零";
                        if (position == 0) {
                            relationship[5] = "设为普通管理";
                        } else if (position == 4) {
                            relationship[5] = "取消普通管理";
                        }
                        condition = data.getCondition();
                        if (condition == 0) {
                            relationship[6] = "禁言用户";
                            relationship[7] = "踢出房间";
                        } else if (condition == 1) {
                            relationship[6] = "禁言用户";
                            relationship[7] = "已踢出房间";
                        } else if (condition == 2) {
                            relationship[6] = "解除禁言";
                            relationship[7] = "踢出房间";
                        } else if (condition == 3) {
                            relationship[6] = "禁言用户";
                            relationship[7] = "踢出房间";
                        } else if (condition == 4) {
                            relationship[6] = "解除禁言";
                            relationship[7] = "踢出房间";
                        }
                    }
                    audienceOperation(relationship, data);
                    break;
                // A role-3 viewer gets only the profile card for targets with role 1, 2 or 3. For
                // anyone else, the occupant of seat 2 is checked: if the target sits there, the
                // profile card is shown, otherwise the reception menu. Seat 2 must exist in the
                // local map.
                case 3:
                    if (data.getPosition() == 2 || data.getPosition() == 1 || data.getPosition() == 3) {
                        masterOperation(data);
                    } else {
                        MicBean localMicBean = listener.getLocalMicBeanMap().get(2);

                        if (localMicBean.getUserId() != null && !localMicBean.getUserId().isEmpty()) {
                            if (localMicBean.getUserId().equals(String.valueOf(data.getUserId()))) {
                                masterOperation(data);
                            } else {
                                receptionOperation(data);
                            }
                        } else {
                            receptionOperation(data);
                        }
                    }
                    break;
                case 4:
                    masterOperation(data);
                    break;
            }
        }
    }

    /**
     * 观众与自己在麦上且自己是接待的情况
     *
     * @param data
     */
    private void receptionOperation(RoomUserInfo data) {
        // Builds the same 8-entry menu a reception viewer sees for a target who is not role 3. It
        // includes 魅力值清零 and the normal-manager toggle, with condition mapped as in roomAudience.
        relationship = new String[8];
        relation = data.getRelation();
        if (relation == 0) {
            relationship[0] = "关注";
        } else {
            relationship[0] = "取消关注";
        }
        relationship[1] = "打赏";
        relationship[2] = "聊天";
        relationship[3] = "个人主页";
        relationship[4] = "魅力值清零";
        position = data.getPosition();
        if (position == 0) {
            relationship[5] = "设为普通管理";
        } else if (position == 4) {
            relationship[5] = "取消普通管理";
        }
        condition = data.getCondition();
        if (condition == 0) {
            relationship[6] = "禁言用户";
            relationship[7] = "踢出房间";
        } else if (condition == 1) {
            relationship[6] = "禁言用户";
            relationship[7] = "已踢出房间";
        } else if (condition == 2) {
            relationship[6] = "解除禁言";
            relationship[7] = "踢出房间";
        } else if (condition == 3) {
            relationship[6] = "禁言用户";
            relationship[7] = "踢出房间";
        } else if (condition == 4) {
            relationship[6] = "解除禁言";
            relationship[7] = "踢出房间";
        }
        audienceOperation(relationship, data);
    }

    /**
     * 房间权限操作
     *
     * @param type
     * @param data
     */
    private void relationship(int type, RoomUserInfo data) {
        // Menus for a member sitting on a seat, reached through getRoomUserInfo type 2 from
        // clickRoom, so micBean holds the tapped seat. Compared with the audience menus, these add
        // 下麦旁听 and a mic-ban toggle. The owner gets 11 entries; a reception viewer gets 9 for a
        // role-3 target and 10 otherwise.
        Log.e(TAG, "relationship = " + data.toString());
        switch (listener.getRoomUserInfo().getPosition()) {
            case 0://观众
                masterOperation(data);
                break;
            case 1://房主
                relationship = new String[11];
                relation = data.getRelation();
                if (relation == 0) {
                    relationship[0] = "关注";
                } else {
                    relationship[0] = "取消关注";
                }
                relationship[1] = "打赏";
                relationship[2] = "聊天";
                relationship[3] = "个人主页";
                relationship[4] = "魅力值清零";
                relationship[5] = "下麦旁听";

                position = data.getPosition();
                if (position == 0) {
                    relationship[6] = "设为接待管理";
                    relationship[7] = "设为普通管理";
                } else if (position == 2 || position == 3) {
                    relationship[6] = "取消接待管理";
                    relationship[7] = "设为普通管理";
                } else if (position == 4) {
                    relationship[6] = "设为接待管理";
                    relationship[7] = "取消普通管理";
                }

                // Here condition 3 differs from 0: 3 offers 解除禁麦, and 4 offers both 解除禁言 and 解除禁麦.
                // Example: condition 3 fills indexes 8 to 10 with 禁言用户, 解除禁麦, 踢出房间.
                condition = data.getCondition();
                if (condition == 0) {
                    relationship[8] = "禁言用户";
                    relationship[9] = "禁麦用户";
                    relationship[10] = "踢出房间";
                } else if (condition == 1) {
                    relationship[8] = "禁言用户";
                    relationship[9] = "禁麦用户";
                    relationship[10] = "已踢出房间";
                } else if (condition == 2) {
                    relationship[8] = "解除禁言";
                    relationship[9] = "禁麦用户";
                    relationship[10] = "踢出房间";
                } else if (condition == 3) {
                    relationship[8] = "禁言用户";
                    relationship[9] = "解除禁麦";
                    relationship[10] = "踢出房间";
                } else if (condition == 4) {
                    relationship[8] = "解除禁言";
                    relationship[9] = "解除禁麦";
                    relationship[10] = "踢出房间";
                }
                // A String[] goes to buttonDialog unchanged. Because micBean is non-null on this
                // path, the menu opens in wheatOperation, which acts on micBean's user.
                buttonDialog(type, relationship);
                break;
            case 2://接待
                if (data.getPosition() == 3) {
                    relationship = new String[9];
                    position = data.getPosition();
                    relation = data.getRelation();
                    if (relation == 0) {
                        relationship[0] = "关注";
                    } else {
                        relationship[0] = "取消关注";
                    }
                    relationship[1] = "打赏";
                    relationship[2] = "聊天";
                    relationship[3] = "个人主页";
                    relationship[4] = "魅力值清零";
                    relationship[5] = "下麦旁听";
                    condition = data.getCondition();
                    if (condition == 0) {
                        relationship[6] = "禁言用户";
                        relationship[7] = "禁麦用户";
                        relationship[8] = "踢出房间";
                    } else if (condition == 1) {
                        relationship[6] = "禁言用户";
                        relationship[7] = "禁麦用户";
                        relationship[8] = "已踢出房间";
                    } else if (condition == 2) {
                        relationship[6] = "解除禁言";
                        relationship[7] = "禁麦用户";
                        relationship[8] = "踢出房间";
                    } else if (condition == 3) {
                        relationship[6] = "禁言用户";
                        relationship[7] = "解除禁麦";
                        relationship[8] = "踢出房间";
                    } else if (condition == 4) {
                        relationship[6] = "解除禁言";
                        relationship[7] = "解除禁麦";
                        relationship[8] = "踢出房间";
                    }
                } else {
                    relationship = new String[10];
                    position = data.getPosition();
                    relation = data.getRelation();
                    if (relation == 0) {
                        relationship[0] = "关注";
                    } else {
                        relationship[0] = "取消关注";
                    }
                    relationship[1] = "打赏";
                    relationship[2] = "聊天";
                    relationship[3] = "个人主页";
                    relationship[4] = "魅力值清零";
                    relationship[5] = "下麦旁听";
                    if (position == 0) {
                        relationship[6] = "设为普通管理";
                    } else if (position == 4) {
                        relationship[6] = "取消普通管理";
                    }
                    condition = data.getCondition();
                    if (condition == 0) {
                        relationship[7] = "禁言用户";
                        relationship[8] = "禁麦用户";
                        relationship[9] = "踢出房间";
                    } else if (condition == 1) {
                        relationship[7] = "禁言用户";
                        relationship[8] = "禁麦用户";
                        relationship[9] = "已踢出房间";
                    } else if (condition == 2) {
                        relationship[7] = "解除禁言";
                        relationship[8] = "禁麦用户";
                        relationship[9] = "踢出房间";
                    } else if (condition == 3) {
                        relationship[7] = "禁言用户";
                        relationship[8] = "解除禁麦";
                        relationship[9] = "踢出房间";
                    } else if (condition == 4) {
                        relationship[7] = "解除禁言";
                        relationship[8] = "解除禁麦";
                        relationship[9] = "踢出房间";
                    }
                }
                buttonDialog(type, relationship);
                break;
            case 3:
                // For a role-3 viewer, the tapped seat position (1 or 2) or a role-3 target
                // selects the profile card; everyone else gets the reception menu.
                if (micBean.getPosition() == 2 || micBean.getPosition() == 1 || data.getPosition() == 3) {
                    masterOperation(data);
                } else {
                    receptionOperation(data);
                }
                break;
            case 4:
                masterOperation(data);
                break;
        }
    }

    /**
     * 麦位点击
     *
     * @param isAllowMicFree 是否允许自由上麦
     * @param position      麦位
     */
    public void clickRoom(boolean isAllowMicFree, int position) {
        // The seat is read from the listener's local seat map and kept in micBean for the menu
        // handlers. An occupied seat belonging to the viewer opens the down-mic menu (code 1);
        // another occupant's seat fetches that user's profile and opens the seated-member menu.
        micBean = listener.getLocalMicBeanMap().get(position);
        Log.e(TAG, "clickRoom=" + micBean.toString());
        if (micBean.getUserId() != null && !micBean.getUserId().isEmpty() && micBean.getUserId().length() != 0) {
            Log.e(TAG, "麦位不为空");
            if (CacheManager.getInstance().getUserId().equals(micBean.getUserId()))
                buttonDialog(2, 1);
            else
                getRoomUserInfo(2, Integer.valueOf(micBean.getUserId()));
        } else {
            // Before role rules apply to an empty seat, every seat is scanned for the viewer's own
            // user id. If the viewer already sits somewhere, this branch decides the outcome and
            // returns, so the role block below runs only for viewers who are not seated.
            Iterator<Map.Entry<Integer, MicBean>> iterator = listener.getLocalMicBeanMap().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, MicBean> entry = iterator.next();
                //遍历获取到排麦或上麦的人
                if ((entry.getValue().getUserId() != null && entry.getValue().getUserId().length() > 0 && !entry.getValue().getUserId().isEmpty() && entry.getValue().getUserId().equals(String.valueOf(listener.getRoomUserInfo().getUserId())))) {
                    // Roles 0 and 4 may not move or manage seats while seated, so they only get
                    // the already-on-mic toast. Role 3 is refused seats 1 and 2 and otherwise gets
                    // menu 10. Roles 1 and 2 get lock or unlock menus chosen by the seat's state.
                    boolean holdsOneSeatOnly = listener.getRoomUserInfo().getPosition() == 0 || listener.getRoomUserInfo().getPosition() == 4;
                    if (!holdsOneSeatOnly) {
                        if (listener.getRoomUserInfo().getPosition() == 3) {
                            if (micBean.getPosition() == 1) {
                                ToastUtil.showToast("您已在麦上");
                            } else if (micBean.getPosition() == 2) {
                                ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
                            } else {
                                buttonDialog(2, 10);
                            }
                        } else {
                            if (micBean.getState() == MicState.LOCK.getState()) {
                                buttonDialog(2, 4);
                            } else if (micBean.getState() == MicState.NORMAL.getState()) {
                                buttonDialog(2, 3);
                            }
                        }

                    } else {
                        ToastUtil.showToast("您已在麦上");
                    }
                    return;
                }
            }

            Log.e(TAG, "麦位为空  权限  " + listener.getRoomUserInfo().getPosition());

            // Each branch below keys on the local user's role from
            // getRoomUserInfo().getPosition(). For role 0, isAllowMicFree chooses between the
            // up-mic menu (2) and the queue menu (0).
            if (listener.getRoomUserInfo().getPosition() == 0) {
                if (micBean.getPosition() == 1 || micBean.getPosition() == 2) {//接待主持人不能点击
                    ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
                } else {
                    if (isAllowMicFree) {//是否允许自由上麦
                        buttonDialog(2, 2);
                    } else {
                        buttonDialog(2, 0);
                    }
                }

            } else if (listener.getRoomUserInfo().getPosition() == 1) {
                // The owner may lock any normal seat (menu 3) or unlock a locked one (menu 4). A
                // seat in any other state opens no menu.
                if (micBean.getState() == MicState.LOCK.getState()) {
                    buttonDialog(2, 4);
                } else if (micBean.getState() == MicState.NORMAL.getState()) {
                    buttonDialog(2, 3);
                }
            } else if (listener.getRoomUserInfo().getPosition() == 2) {//接待
                // Reception may manage every seat except seat 1; tapping seat 1 does nothing, with
                // no toast.
                if (micBean.getPosition() != 1) {//接待不能点击主持人
                    if (micBean.getState() == MicState.LOCK.getState()) {
                        buttonDialog(2, 4);
                    } else if (micBean.getState() == MicState.NORMAL.getState()) {
                        buttonDialog(2, 3);
                    }
                }
            } else if (listener.getRoomUserInfo().getPosition() == 3) {
                Log.e(TAG, "当前状态=" + micBean.getState());
                // A role-3 viewer on a normal seat: seat 1 opens the up-mic menu (2), seat 2 is
                // refused, and any other seat opens menu 5, which offers pulling a member up.
                // Locked seats are refused.
                if (micBean.getState() == MicState.NORMAL.getState()) {//上麦
                    if (micBean.getPosition() == 1) {
                        buttonDialog(2, 2);
                    } else if (micBean.getPosition() == 2) {
                        ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
                    } else {
                        buttonDialog(2, 5);
                    }
                } else {
                    ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
                }
            } else if (listener.getRoomUserInfo().getPosition() == 4) {//普通管理
                // A normal manager who is not seated may take any seat except 1 and 2 and gets the
                // up-mic menu.
                if (micBean.getPosition() == 1 || micBean.getPosition() == 2) {//普通管理不能点击主持人或接待
                    ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
                } else {
                    buttonDialog(2, 2);
                }
            }
        }
    }

    /**
     * 空麦位点击操作
     *
     * @param isAllowMicFree 是否允许自由上麦
     * @param position      麦位
     */
    public void emptyWheat(boolean isAllowMicFree, int position) {
        // Variant of the empty-seat flow that receives the seat number directly. Clearing micBean
        // makes buttonDialog use emptyWheatOperation with this position. Unlike clickRoom, the
        // owner and reception always get menu 3 here, without looking at lock state.
        micBean = null;
        Iterator<Map.Entry<Integer, MicBean>> iterator = listener.getLocalMicBeanMap().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, MicBean> entry = iterator.next();
            // Same already-seated scan as clickRoom. Example: a role-3 viewer who is seated taps
            // seat 5 and gets buttonDialog(5, 10).
            if ((entry.getValue().getUserId() != null && entry.getValue().getUserId().length() > 0 && !entry.getValue().getUserId().isEmpty() && entry.getValue().getUserId().equals(String.valueOf(listener.getRoomUserInfo().getUserId())))) {
                if (listener.getRoomUserInfo().getPosition() == 0 || listener.getRoomUserInfo().getPosition() == 4) {
                    ToastUtil.showToast("您已在麦上");
                } else {
                    if (listener.getRoomUserInfo().getPosition() == 3) {
                        if (position == 1) {
                            ToastUtil.showToast("您已在麦上");
                        } else if (position == 2) {
                            ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
                        } else {
                            buttonDialog(position, 10);
                        }
                    } else {
                        buttonDialog(position, 3);
                    }
                }
                return;
            }
        }
        if (listener.getRoomUserInfo().getPosition() == 0) {
            if (position == 1 || position == 2) {
                ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
            } else {
                if (isAllowMicFree) {
                    buttonDialog(position, 2);
                } else
                    buttonDialog(position, 0);
            }
        } else if (listener.getRoomUserInfo().getPosition() == 1) {
            buttonDialog(position, 3);
        } else if (listener.getRoomUserInfo().getPosition() == 2) {
            if (position != 1) {
                buttonDialog(position, 3);
            }
        } else if (listener.getRoomUserInfo().getPosition() == 3) {
            if (position == 1) {
                buttonDialog(position, 2);
            } else if (position == 2) {
                ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
            } else {
                buttonDialog(position, 5);
            }
        } else if (listener.getRoomUserInfo().getPosition() == 4) {//普通管理
            if (position == 1 || position == 2) {//普通管理不能点击主持人或接待
                ToastUtil.showToast(context.getResources().getString(R.string.no_permission));
            } else {
                buttonDialog(position, 2);
            }
        }
    }

    /**
     * 麦位操作弹框
     *
     * @param position     麦位
     * @param objectDialog 弹框类型或按钮名称
     */
    public void buttonDialog(int position, Object objectDialog) {
        // Integer codes 0 to 10 choose a string-array resource of button labels. A String[] is
        // used as given, and any other object leaves the array empty. Example: emptyWheat(false,
        // 5) for a role-0 viewer calls buttonDialog(5, 0), which loads the enqueue labels into
        // emptyWheatOperation at seat 5.
        Log.e(TAG, "buttonDialog=" + objectDialog);
        String[] dialogButtonName = new String[0];
        if (objectDialog instanceof Integer) {
            if ((int) objectDialog == 0) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_mic_enqueue);//排麦
            } else if ((int) objectDialog == 1) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_down_wheat);//下麦
            } else if ((int) objectDialog == 2) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_up_wheat);//上麦
            } else if ((int) objectDialog == 3) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_lock_operation);//锁麦
            } else if ((int) objectDialog == 4) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_unlock_operation);//解锁麦
            } else if ((int) objectDialog == 5) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_up_operation);//抱用户上麦
            } else if ((int) objectDialog == 6) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_down_operation);//下麦操作
            } else if ((int) objectDialog == 7) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_lock);//锁麦
            } else if ((int) objectDialog == 8) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_unlock);//解锁麦
            } else if ((int) objectDialog == 9) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_home_owner_wheat);//房主特殊操作
            } else if ((int) objectDialog == 10) {
                dialogButtonName = context.getResources().getStringArray(R.array.dialog_wheat_operation);//接待、管理上麦
            }
        }

        if (objectDialog instanceof String[]) {
            dialogButtonName = (String[]) objectDialog;
        }

        // The position argument matters only on the empty-seat path; with a non-null micBean, the
        // seat comes from micBean instead.
        if (micBean != null) {
            wheatOperation(dialogButtonName);
        } else {
            emptyWheatOperation(position, dialogButtonName);
        }
    }

    /**
     * 空麦位操作
     *
     * @param position          麦位
     * @param dialogButtonNames 弹框
     */
    public void emptyWheatOperation(int position, String[] dialogButtonNames) {
        // Posted to the UI thread because this can be called from network callbacks. Click text is
        // matched against literal labels, so the string-array resources must contain exactly these
        // labels; a label with no case here does nothing.
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                MicEnqueueDialogFactory micEnqueueDialogFactory = new MicEnqueueDialogFactory();
                dialog = micEnqueueDialogFactory.buildDialog((RoomActivity) context, dialogButtonNames);
                micEnqueueDialogFactory.setCallClick(new MicEnqueueDialogFactory.CallClick() {
                    @Override
                    public void onClick(String text) {
                        switch (text) {
                            // 下麦 leaves the mic, 上麦 asks for confirmation to take this seat, 锁麦
                            // and 解麦 change the seat's server state, and 抱用户上麦 closes this menu
                            // and opens the enqueue-member list for this seat.
                            case "下麦":
                                micQuit();
                                break;
                            case "上麦":
                                superiorPosition(position);
                                break;
                            case "锁麦":
                                lockWheat(position);
                                break;
                            case "解麦":
                                unLockWheat(position);
                                break;
                            case "抱用户上麦":
                                if (dialog != null)
                                    dialog.cancel();
                                RoomMemberManagerDialogFactory roomMemberManagerDialogFactory = new RoomMemberManagerDialogFactory();
                                roomMemberManagerDialogFactory.buildDialog((FragmentActivity) context, RoomMemberStatus.ENQUEUE_MIC.getStatus(), position).show();
                                break;
                            case "排麦":
                                // The seat number travels as a string in the userName slot;
                                // showKickOutDialog parses it back for type 7. Example: seat 5
                                // leads to roomMicApply(5) on confirm.
                                showKickOutDialog("", String.valueOf(position), 7);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });

    }


    /**
     * 观众直接点击座椅
     *
     * @param dialogButtonNames 弹框
     * @param userInfo          用户信息
     */
    private void audienceOperation(String[] dialogButtonNames, RoomUserInfo userInfo) {
        // Handles menus about a member who is not tapped from a seat, so ids and names come from
        // the fetched RoomUserInfo rather than micBean. Actions that cannot be undone (kick, mute,
        // mic ban) go through a confirmation dialog; lifting a ban is sent directly.
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                MicEnqueueDialogFactory micEnqueueDialogFactory = new MicEnqueueDialogFactory();
                dialog = micEnqueueDialogFactory.buildDialog((RoomActivity) context, dialogButtonNames);
                micEnqueueDialogFactory.setCallClick(new MicEnqueueDialogFactory.CallClick() {
                    @Override
                    public void onClick(String text) {
                        switch (text) {
                            case "关注"://关注
                                addAttentionOrBlackList(1, userInfo.getUserId());
                                break;
                            case "取消关注"://取消关注
                                addAttentionOrBlackList(2, userInfo.getUserId());
                                break;
                            case "打赏":
                                listener.onReward(String.valueOf(userInfo.getUserId()), userInfo.getAvatar());
                                if (dialog != null)
                                    dialog.cancel();
                                break;
                            case "聊天": {
                                Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                                        .appendPath("conversation")
                                        .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                                        .appendQueryParameter("targetId", String.valueOf(userInfo.getUserId()))
                                        .appendQueryParameter("title", userInfo.getAvatar())
                                        .build();
                                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                break;
                            }
                            case "个人主页":
                                HomepageActivity.start(context, false, userInfo.getUserId());
                                if (dialog != null)
                                    dialog.cancel();
                                break;
                            case "魅力值清零":
                                cleanCharmValue(String.valueOf(userInfo.getUserId()));
                                break;
                            case "下麦旁听":
                                kickMicUser(String.valueOf(userInfo.getUserId()));
                                break;
                            // Codes "3" and "4" are sent to the server as the manager type. The
                            // "1" and "0" given to cancelManager only pick the success toast,
                            // because cancelManager does not send its type.
                            case "设为接待管理"://发送ID
                                setManager(String.valueOf(userInfo.getUserId()), "3");
                                break;
                            case "取消接待管理"://发送ID
                                cancelManager(String.valueOf(userInfo.getUserId()), "1");
                                break;
                            case "设为普通管理"://发送ID
                                setManager(String.valueOf(userInfo.getUserId()), "4");
                                break;
                            case "取消普通管理"://发送ID
                                cancelManager(String.valueOf(userInfo.getUserId()), "0");
                                break;
                            case "禁麦用户"://发送ID
                                showKickOutDialog(String.valueOf(userInfo.getUserId()), userInfo.getAvatar(), 2);
                                break;
                            case "禁言用户"://发送ID
                                showKickOutDialog(String.valueOf(userInfo.getUserId()), userInfo.getAvatar(), 3);
                                break;
                            case "解除禁言"://发送ID
                                longGag(String.valueOf(userInfo.getUserId()), "remove");
                                break;
                            case "解除禁麦"://发送ID
                                lockOrUnLockMicro(false, String.valueOf(userInfo.getUserId()));
                                break;
                            case "踢出房间"://发送ID
                                showKickOutDialog(String.valueOf(userInfo.getUserId()), userInfo.getAvatar(), 1);
                                break;
                            case "已踢出房间":
                                KickOutTheRoomActivity.start(context, 1);
                                if (dialog != null)
                                    dialog.cancel();
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * 麦位操作
     *
     * @param dialogButtonNames 弹框
     */
    private void wheatOperation(String[] dialogButtonNames) {
        // Same label dispatch as the other menus, but all user data is read from the micBean field
        // when a label is clicked, and this menu also accepts the seat operations. The ids are
        // parsed with Integer.valueOf, so the seat's user id must be numeric for follow and
        // homepage.
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                MicEnqueueDialogFactory micEnqueueDialogFactory = new MicEnqueueDialogFactory();
                dialog = micEnqueueDialogFactory.buildDialog((RoomActivity) context, micBean, dialogButtonNames);
                micEnqueueDialogFactory.setCallClick(new MicEnqueueDialogFactory.CallClick() {
                    @Override
                    public void onClick(String text) {
                        switch (text) {
                            case "下麦":
                                micQuit();
                                break;
                            case "上麦":
                                superiorPosition(micBean.getPosition());
                                break;
                            case "锁麦":
                                lockWheat(micBean.getPosition());
                                break;
                            case "解麦":
                                unLockWheat(micBean.getPosition());
                                break;
                            case "关注"://关注
                                addAttentionOrBlackList(1, Integer.valueOf(micBean.getUserId()));
                                break;
                            case "取消关注"://取消关注
                                addAttentionOrBlackList(2, Integer.valueOf(micBean.getUserId()));
                                break;
                            case "打赏":
                                // Reward hands the seat user's id and the value from
                                // getInfo().getAvatar() to the listener, which opens the gift
                                // flow; the menu is closed right away rather than on a server
                                // reply.
                                listener.onReward(micBean.getUserId(), micBean.getInfo().getAvatar());
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                                break;
                            case "聊天": {
                                Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                                        .appendPath("conversation")
                                        .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                                        .appendQueryParameter("targetId", String.valueOf(micBean.getInfo().getUserId()))
                                        .appendQueryParameter("title", micBean.getInfo().getAvatar())
                                        .build();
                                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                break;
                            }
                            case "个人主页":
                                HomepageActivity.start(context, false, Integer.valueOf(micBean.getUserId()));
                                if (dialog != null) {
                                    dialog.cancel();
                                }
                                break;
                            case "魅力值清零":
                                cleanCharmValue(micBean.getUserId());
                                break;
                            case "下麦旁听":
                                kickMicUser(micBean.getUserId());
                                break;
                            case "设为接待管理"://发送ID
                                setManager(micBean.getUserId(), "3");
                                break;
                            case "取消接待管理"://发送ID
                                cancelManager(micBean.getUserId(), "1");
                                break;
                            case "设为普通管理"://发送ID
                                setManager(micBean.getUserId(), "4");
                                break;
                            case "取消普通管理"://发送ID
                                cancelManager(micBean.getUserId(), "0");
                                break;
                            case "禁麦用户"://发送ID
                                showKickOutDialog(micBean.getUserId(), micBean.getInfo().getAvatar(), 2);
                                break;
                            case "禁言用户"://发送ID
                                showKickOutDialog(micBean.getUserId(), micBean.getInfo().getAvatar(), 3);
                                break;
                            case "解除禁言"://发送ID
                                longGag(micBean.getUserId(), "remove");
                                break;
                            case "解除禁麦"://发送ID
                                lockOrUnLockMicro(false, micBean.getUserId());
                                break;
                            case "踢出房间"://发送ID
                                showKickOutDialog(micBean.getUserId(), micBean.getInfo().getAvatar(), 1);
                                break;
                            case "已踢出房间":
                                KickOutTheRoomActivity.start(context, 1);
                                if (dialog != null)
                                    dialog.cancel();
                                break;
                            case "排麦":
                                // The seat position is passed as a string, as on the empty-seat
                                // path, and parsed again when the queue request is confirmed.
                                showKickOutDialog("", String.valueOf(micBean.getPosition()), 7);
                                break;
                            case "抱用户上麦":
                                if (dialog != null)
                                    dialog.cancel();
                                RoomMemberManagerDialogFactory roomMemberManagerDialogFactory = new RoomMemberManagerDialogFactory();
                                roomMemberManagerDialogFactory.buildDialog((FragmentActivity) context, RoomMemberStatus.ENQUEUE_MIC.getStatus(), micBean.getPosition()).show();
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 禁麦操作
     *
     * @param lock
     * @param userId
     */
    private void lockOrUnLockMicro(final boolean lock, String userId) {
        // lock true comes from the confirmed 禁麦用户 dialog (type 2), and false from 解除禁麦. The toast
        // follows the flag, and on success the current dialog is closed. On failure the dialog
        // stays open and only the error is shown.
        HttpRequest.lockOrUnLockMicro((LifecycleOwner) context, lock, listener.getRoomId(), Integer.valueOf(userId), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (lock) {
                    ToastUtil.showToast("禁麦成功");
                } else {
                    ToastUtil.showToast("解除禁麦");
                }
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 取消收藏
     */
    public void liveCancel(String liveId) {
        // Both collection calls reload room data with type 2 on success, so the listener sees the
        // new collected state, and they close the settings dialog whatever the outcome.
        HttpRequest.liveCancel((LifecycleOwner) context, liveId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("取消收藏");
                getRoomDataMessage(2);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }
        });
    }

    /**
     * 收藏
     */
    public void liveCollection(String liveId) {
        HttpRequest.liveCollection((LifecycleOwner) context, liveId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("收藏成功");
                getRoomDataMessage(2);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }
        });
    }

    /**
     * 取消管理
     *
     * @param userId
     */
    public void cancelManager(String userId, String type) {
        // The type argument only chooses between the reception and normal-manager toast; the
        // request carries the room id from CacheManager and the user id.
        HttpRequest.cancelManager((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (type.equals("1")) {
                    ToastUtil.showToast("接待管理取消成功");
                } else {
                    ToastUtil.showToast("普通管理取消成功");
                }
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 踢出房间
     *
     * @param userId
     */
    public void longKick(String userId) {
        HttpRequest.longKick((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("踢出成功");
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 禁言
     *
     * @param userId
     * @param operation add  remove
     */
    public void longGag(String userId, String operation) {
        // operation is "add" from the confirmed mute dialog or "remove" from 解除禁言; any value other
        // than "add" shows the lifted toast.
        HttpRequest.longGag((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, operation, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (operation.equals("add")) {
                    ToastUtil.showToast("禁言成功");
                } else {
                    ToastUtil.showToast("解除禁言");
                }
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 设置管理员
     *
     * @param userId
     */
    public void setManager(String userId, String type) {
        // type "3" appoints a reception manager and "4" a normal manager; it is sent to the server
        // and also picks the toast.
        HttpRequest.setManager((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, type, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                if (type.equals("3")) {
                    ToastUtil.showToast("接待管理设置成功");
                } else {
                    ToastUtil.showToast("普通管理设置成功");
                }

                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 下麦旁听操作
     *
     * @param userId
     */
    public void kickMicUser(String userId) {
        HttpRequest.kickMicUser((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("设置成功");
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 排麦
     */
    public void chatRoomMic() {
        // Unlike roomMicApply, this queue request sends no seat number and leaves the current
        // dialog open.
        HttpRequest.chatRoomMic((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("排麦成功");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 清除公屏
     */
    public void cleanPublicScreen() {
        HttpRequest.cleanPublicScreen((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("清除公屏");
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }
        });
    }

    /**
     * 关闭房间
     */
    public void liveClose() {
        HttpRequest.liveClose((LifecycleOwner) context, listener.getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("关闭房间");
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 关闭魅力值
     */
    public void closeCharmValue() {
        // Opening or closing charm values reloads room data with type 2 on success so the listener
        // can update the charm display; the settings dialog is dismissed in both outcomes.
        HttpRequest.closeCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("关闭魅力值");
                getRoomDataMessage(2);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 开启魅力值
     */
    public void openCharmValue() {
        HttpRequest.openCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("开启魅力值");
                getRoomDataMessage(2);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }
        });
    }

    /**
     * 清除房间魅力值
     */
    public void cleanRoomCharmValue() {
        // On failure only a toast appears; the settings dialog stays open, unlike the other
        // settings actions.
        HttpRequest.cleanRoomCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {

                ToastUtil.showToast("清除成功");
                if (listener.getLiveRoomSettingDialog() != null)
                    listener.getLiveRoomSettingDialog().dismiss();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 获取魅力值
     */
    public void getCharmValue() {
        HttpRequest.getCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), new HttpCallBack<List<CharmValue>>() {
            @Override
            public void onSuccess(List<CharmValue> data) {
                listener.onCharmValue(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 清除魅力值
     *
     * @param userId
     */
    public void cleanCharmValue(String userId) {
        HttpRequest.cleanCharmValue((LifecycleOwner) context, CacheManager.getInstance().getRoomId(), userId, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("清空魅力值");
                if (dialog != null)
                    dialog.cancel();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 加入黑名单或关注
     *
     * @param type
     * @param userId
     */
    private void addAttentionOrBlackList(int type, int userId) {
        // type 1 follows and 2 unfollows. Any other type still calls the server and closes the
        // dialog on success, but shows no toast.
        HttpRequest.addAttentionOrBlackList((LifecycleOwner) context, type, userId, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                switch (type) {
                    case 1:
                        ToastUtil.showToast("关注成功");
                        break;
                    case 2:
                        ToastUtil.showToast("取消关注");
                        break;
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });

    }

    /**
     * 排麦
     *
     * @param position 麦位
     */
    public void roomMicApply(int position) {
        // The seat number and room id are both sent as strings. The menu closes whether the
        // request succeeds or fails.
        HttpRequest.roomMicApply((RoomActivity) context, String.valueOf(position), String.valueOf(listener.getRoomId()), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {

                ToastUtils.showToast("排麦成功");
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * 换麦
     *
     * @param micBean
     */
    public void switchMic(MicBean micBean) {
        Log.e(TAG, "switchMic = " + micBean.getPosition());
        // The view model moves the user to the mic. On success, seat 1 maps to the HOST role and
        // any other seat to CONNECT_MIC; the seat is then cached and written into the local seat
        // map so later taps see it as occupied. RTC failures show only a toast.
        listener.getChatRoomViewModel().switchMic(String.valueOf(listener.getRoomId()), new SealMicResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                Log.e(TAG, "初始化的麦位信息中已经包含刚加入此房间的自己，上麦成功");
                listener.onUserRoleType(micBean.getPosition() == 1 ? new Event.EventUserRoleType(UserRoleType.HOST, true, micBean.getPosition()) : new Event.EventUserRoleType(UserRoleType.CONNECT_MIC, true, micBean.getPosition()));
                CacheManager.getInstance().cacheMicBean(micBean);

                listener.getLocalMicBeanMap().put(micBean.getPosition(), micBean);
            }

            @Override
            public void onFail(int errorCode) {
                Log.e(TAG, "onFail = " + errorCode);
            }
        }, new onJoinRoomCallback() {
            @Override
            public boolean isHost() {
                return listener.getUserID() == listener.getRoomOwnerId();
            }

            @Override
            public void onSuccess(boolean data) {

            }

            @Override
            public void onFail(RTCErrorCode errorCode) {
                ToastUtil.showToast("上麦失败！！");
            }
        });
    }

    /**
     * 解除锁麦
     *
     * @param position 麦位
     */
    public void unLockWheat(int position) {
        // unLockWheat and lockWheat differ only in the state sent, NORMAL or LOCK, and the toast;
        // both close the current dialog on either outcome.
        HttpRequest.setMicroStatus((RoomActivity) context, position, listener.getRoomId()
                , MicState.NORMAL.getState(), new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast("解锁麦位");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
    }

    /**
     * 锁麦
     *
     * @param position 麦位
     */
    public void lockWheat(int position) {
        HttpRequest.setMicroStatus((RoomActivity) context, position, listener.getRoomId()
                , MicState.LOCK.getState(), new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast("锁定麦位");
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        if (dialog != null) {
                            dialog.cancel();
                        }
                    }
                });
    }

    /**
     * 下麦
     */
    public void micQuit() {
        Log.e(TAG, "micQuit");
        // The view model returns a LiveData observed with the activity as lifecycle owner. Each
        // value emitted triggers quitWheat and closes the dialog; the value itself is only logged.
        NetStateLiveData netResult = listener.getChatRoomViewModel().micQuit();
        netResult.getNetStateMutableLiveData().observe((LifecycleOwner) context, new Observer<Integer>() {

            @Override
            public void onChanged(Integer integer) {
                Log.e(TAG, "integer = " + integer);
                quitWheat();
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    public void quitWheat() {
        // On success the listener is told the user is an audience member at seat 0 and the local
        // RTC mic is turned off. On failure the type-8 dialog opens, whose buttons are to leave
        // the room or reload it.
        RoomManager.getInstance().micGoDown(String.valueOf(listener.getRoomId()), new SealMicResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                Log.e(TAG, "下麦成功");
                listener.onUserRoleType(new Event.EventUserRoleType(UserRoleType.AUDIENCE, true, 0));
                RTCClient.getInstance().setLocalMicEnable(false);
            }

            @Override
            public void onFail(int errorCode) {
                showKickOutDialog("", "", 8);
                Log.e(TAG, "下麦失败");
            }
        });
    }

    /**
     * 直播房间修改
     *
     * @param state  状态
     * @param roomId
     */
    public void liveUpdate(int roomId, int state) {
        // Sends the new state for the given room id, then reloads room data with type 2 on
        // success; the settings dialog closes either way.
        HttpRequest.liveUpdate((LifecycleOwner) context, roomId, state, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                ToastUtil.showToast("设置成功");
                getRoomDataMessage(2);
                if (listener.getLiveRoomSettingDialog() != null) {
                    listener.getLiveRoomSettingDialog().dismiss();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                if (listener.getLiveRoomSettingDialog() != null) {
                    listener.getLiveRoomSettingDialog().dismiss();
                }
            }
        });
    }

    /**
     * 上麦  位置
     *
     * @param position 位置
     */
    public void superiorPosition(int position) {
        // Taking a seat always needs confirmation first. On confirm, seat 1 goes to takeOverHost
        // and any other seat to serving, with the seat passed through as a string.
        showKickOutDialog("", String.valueOf(position), 6);
    }

    /**
     * 主持人上麦
     */
    public void takeOverHost() {
        HttpRequest.takeOverHost((LifecycleOwner) context, String.valueOf(listener.getRoomId()), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                Log.e(TAG, "主持人上麦成功");
                if (dialog != null) {
                    dialog.cancel();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 申请上麦
     *
     * @param position 麦位
     */
    private void serving(int position) {
        // Unlike micQuit, this checks isSuccess on the returned LiveData: success is only logged,
        // failure shows a toast. The dialog closes in both cases.
        NetStateLiveData netResult = listener.getRoomMemberViewModel().micApply(position);
        netResult.getNetStateMutableLiveData().observe((LifecycleOwner) context, new Observer<Integer>() {

            @Override
            public void onChanged(Integer integer) {
                Log.e(TAG, "integer = " + integer);
                if (netResult.isSuccess()) {
                    Log.e(TAG, "上麦申请成功");
                } else {
                    ToastUtil.showToast("上麦失败");
                }
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * 开启扬声器
     */
    public void openSpeaker() {
        RTCClient.getInstance().inputAudio(true);
    }

    /**
     * 关闭扬声器
     */
    public void closeSpeaker() {
        RTCClient.getInstance().inputAudio(false);
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public void loadLiveRoomMember(Context context, Object url, ImageView imageView) {
        Log.e(TAG, "loadLiveRoomMember");
        // A String not containing "http" is treated as a relative path and given a fixed
        // image-host prefix. An Integer is loaded as a drawable resource id. Other types load
        // nothing. thumbnail(0.1f) first shows a copy at a tenth of full size.
        if (url instanceof String) {
            String imgUrl = (String) url;
            if (!imgUrl.contains("http"))
                imgUrl = "http://img.example/" + imgUrl;
            Glide.with(context).load(imgUrl).thumbnail(0.1f).into(imageView);
        }

        if (url instanceof Integer) {
            int drawableResId = (Integer) url;
            Glide.with(context).load(context.getResources().getDrawable(drawableResId)).thumbnail(0.1f).into(imageView);
        }
    }


    /**
     * 打赏用户
     */
    public void sendGiftToUsers(String giftName, String giftId, String count, List<Message> giftMessage) {
        // Charges the gift for the whole room on the server and, on success, reloads the wallet
        // balance so the diamond count shown stays current.
        HttpRequest.sendGiftToUsers((RoomActivity) context, giftName, giftId, String.valueOf(listener.getRoomId()), count, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                getMyWalletBalance();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    /**
     * 设置房间密码
     *
     * @param password
     */
    public void setPass(String password) {
        // An empty or null password clears the room password; confirm type 4 calls setPass("").
        // Room data is reloaded with type 2, and the toast wording depends on whether a password
        // was given.
        HttpRequest.setRoomPassword((LifecycleOwner) context, password, listener.getRoomId(), new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                getRoomDataMessage(2);
                if (password != null && password.length() > 0 && !password.isEmpty()) {
                    ToastUtils.showCustomToast(context, "设置成功");
                } else {
                    ToastUtils.showCustomToast(context, "解码成功");
                }
                if (listener.getLiveRoomSettingDialog() != null) {
                    listener.getLiveRoomSettingDialog().dismiss();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
                if (listener.getLiveRoomSettingDialog() != null) {
                    listener.getLiveRoomSettingDialog().dismiss();
                }
            }
        });
    }

    /**
     * 赠送单个用户礼物
     *
     * @param userId
     */
    public void sendGiftToUser(String giftName, String giftId, String userId, Message giftMessage) {
        // Order matters: the server charges the gift first. Only after success is the prepared IM
        // message sent, and only once the send succeeds is the gift posted on EventBus as an
        // EventGiftMessage for local display. The message content must be a SendGiftMessage for
        // the cast to succeed.
        HttpRequest.sendGiftToUser((RoomActivity) context, giftName, giftId, String.valueOf(listener.getRoomId()), userId, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                getMyWalletBalance();
                IMClient.getInstance().sendMessage(giftMessage, new SendMessageAdapter() {
                    @Override
                    public void onSuccess(Message message) {
                        SendGiftMessage sendGiftMessage = (SendGiftMessage) message.getContent();
                        Log.e(TAG, "giftMessage=" + sendGiftMessage.getContent());
                        EventBus.getDefault().post(new Event.EventGiftMessage(sendGiftMessage, message));
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        super.onError(message, errorCode);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }


    /**
     * 获取排麦申请列表
     */
    public void getMicApplyMembers() {
        HttpRequest.getMicApplyMembers((RoomActivity) context, String.valueOf(listener.getRoomId()), new HttpCallBack<List<ApplyMembers>>() {
            @Override
            public void onSuccess(List<ApplyMembers> data) {
                listener.onApplyMembers(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }


    /**
     * 退出房间
     */
    public void dropOutRoom(int code) {
        // The owner always counts as seated. Anyone else first withdraws a queue request and then
        // is counted as seated if any seat holds their id. Seated users leave through micQuitRoom,
        // others through audienceQuitRoom. Every success, error or RTC failure callback finishes
        // the activity, so leaving always closes the screen.
        boolean isWheat = false;
        if (listener.getRoomOwnerId() != listener.getUserID()) {
            cancelMicApply();
            Iterator<Map.Entry<Integer, MicBean>> iterator = listener.getLocalMicBeanMap().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, MicBean> entry = iterator.next();
                //遍历获取到排麦或上麦的人
                if ((entry.getValue().getUserId() != null && !entry.getValue().getUserId().isEmpty() && entry.getValue().getUserId().equals(String.valueOf(listener.getUserID())))) {
                    isWheat = true;
                }
            }
        } else {
            isWheat = true;
        }

        Log.e(TAG, "isWheat=" + isWheat);

        if (isWheat) {
            RoomManager.getInstance().micQuitRoom(String.valueOf(listener.getRoomId()), new RongIMClient.ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e(TAG, "micQuitRoom = onSuccess = " + s);
                    ActivityManager.getAppInstance().finishActivity();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ActivityManager.getAppInstance().finishActivity();
                    Log.e(TAG, "micQuitRoom = onError = " + errorCode.getValue());
                }
            });
        } else {
            RoomManager.getInstance().audienceQuitRoom(String.valueOf(listener.getRoomId()), new RongIMClient.ResultCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e(TAG, "audienceQuitRoom = onSuccess = " + s);
                    ActivityManager.getAppInstance().finishActivity();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e(TAG, "audienceQuitRoom = onError = " + errorCode.getValue());
                    ActivityManager.getAppInstance().finishActivity();
                }
            }, new onJoinRoomCallback() {
                @Override
                public boolean isHost() {
                    return listener.getUserID() == listener.getRoomOwnerId();
                }

                @Override
                public void onSuccess(boolean data) {

                }

                @Override
                public void onFail(RTCErrorCode errorCode) {
                    ActivityManager.getAppInstance().finishActivity();
                }
            });
        }
    }

    /**
     * 取消排麦
     */
    public void cancelMicApply() {
        // The outcome is ignored in both callbacks; dropOutRoom calls this and goes on without
        // waiting for a reply.
        HttpRequest.cancelMicApply((RoomActivity) context, String.valueOf(listener.getRoomId()), new HttpCallBack<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }


    //-===动画==================================

    public List<Object> getGiftList() {
        return giftList;
    }

    /**
     * Appends one item to the queue and tries to show it right away. If a banner is already
     * loading, the item waits.
     */
    public void addGift(Object gift) {
        giftList.add(gift);
        loadGift();
    }

    public List<String> getAnimationList() {
        return animationList;
    }

    public void clearAnimationList() {
        animationList.clear();
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }

    public void addAnimation(String url, SVGAImageView animationView) {
        animationList.add(url);
        loadAnimation(animationView);
    }

    /**
     * 加载礼物
     */
    public void loadGift() {
        // Only the head of the queue is shown, and only while no banner is active. isLoadGift is
        // set before the listener is called, so a nested addGift cannot start a second banner.
        // BannerGiftMsg is reported as type 1 and BannerRoomGiftMsg as type 2. The head stays in
        // the list until animationBanner's end handler removes it.
        try {
            if (giftList.size() > 0 && !isLoadGift) {
                if (giftList.get(0) instanceof BannerGiftMsg) {
                    BannerGiftMsg giftMsg = (BannerGiftMsg) giftList.get(0);
                    isLoadGift = true;
                    listener.onBanner(1, giftMsg);
                }
                if (giftList.get(0) instanceof BannerRoomGiftMsg) {
                    BannerRoomGiftMsg giftMsg = (BannerRoomGiftMsg) giftList.get(0);
                    isLoadGift = true;
                    listener.onBanner(2, giftMsg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 赠送礼物动画
     *
     * @param view
     * @param screenWidth
     * @param leftRightPadding 平移距离
     */
    public void animationBanner(View view, int screenWidth, int leftRightPadding) {
        Log.e(TAG, "animationBanner = " + view.getWidth());
        if (objectAnimatorX == null) {
            // Four evenly spaced keyframes over 5000 ms: slide in by the padding, hold, then slide
            // on by the same distance. Example with padding 300: 0 to 300 px by about 1667 ms,
            // held at 300 until about 3333 ms, then 300 to 600 px at 5000 ms.
            objectAnimatorX = ObjectAnimator.ofFloat(view, "translationX", 0, leftRightPadding, leftRightPadding, leftRightPadding * 2);
            objectAnimatorX.setDuration(5000);
        }
        objectAnimatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends the banner cycle in order: clear the busy flag, drop the finished head,
                // hide the view and release the animator, then load the next banner. The flag must
                // be cleared before loadGift runs, since loadGift returns early while it is set.
                isLoadGift = false;
                giftList.remove(0);
                animation.cancel();
                view.setVisibility(View.GONE);
                if (objectAnimatorX != null) {
                    objectAnimatorX.removeAllListeners();
                }
                objectAnimatorX = null;
                if (getGiftList().size() > 0) {
                    loadGift();
                }
                Log.e(TAG, "onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e(TAG, "onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e(TAG, "onAnimationRepeat");
            }
        });
        if (objectAnimatorX != null) {
            objectAnimatorX.start();
        }
    }

    /**
     * 加载动画
     *
     * @param animationView
     */
    public void loadAnimation(SVGAImageView animationView) {
        try {
            // Starts only when the view is idle and no decode is pending. The head URL is decoded
            // and played; on success the entry stays at the head and isAnimating stays true.
            // Nothing in this class clears them after playback, so getAnimationList,
            // clearAnimationList and setAnimating are the public ways to do so.
            if (!animationView.isAnimating() && !isAnimating) {
                isAnimating = true;
                String url = animationList.get(0);
                SVGAParser svgaParser = SVGAParser.Companion.shareParser();
                // URLs containing one particular file name are drawn unscaled at the center; all
                // others fill the view with CENTER_CROP.
                if (url.contains("svga9.svga")) {
                    Log.e(TAG, "CENTER");
                    animationView.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    Log.e(TAG, "CENTER_CROP");
                    animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                //按屏幕尺寸设置帧大小
                svgaParser.setFrameSize(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
                // new URL throws MalformedURLException for a bad string, which is caught below and
                // handled as a decode failure.
                svgaParser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        animationView.setVideoItem(videoItem);
                        animationView.startAnimation();
                    }

                    // A URL that does not decode is dropped, and the next one is loaded.
                    @Override
                    public void onError() {
                        // Dropping the failed head and clearing the flag before the recursive call
                        // lets the next URL start; an empty list ends the chain.
                        animationList.remove(0);
                        isAnimating = false;
                        if (animationList.size() > 0) {
                            loadAnimation(animationView);
                        }
                    }
                });
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            animationList.remove(0);
            isAnimating = false;
            if (animationList.size() > 0) {
                loadAnimation(animationView);
            }
        }
    }


    /**
     * 确认弹框
     */
    public void showKickOutDialog(String userId, String userName, int classType) {//1踢出用户房间 2禁麦用户 3禁言用户 4直播房间关闭密码 5关闭房间 6请求上麦 7排麦 8进入房间失败
        // Closes the current menu first, then shows a confirmation titled by classType. Types 1 to
        // 3 put userName into the title. Types 6 and 7 carry a seat number in userName, which is
        // parsed on confirm, so it must be numeric. An unknown type gets an empty title and does
        // nothing on confirm.
        if (dialog != null) {
            dialog.cancel();
        }
        String title = "";
        switch (classType) {
            case 1:
                title = "确定将" + userName + "踢出房间吗?";
                break;
            case 2:
                title = "确定要将" + userName + "禁麦吗?";
                break;
            case 3:
                title = "确定要将" + userName + "禁言吗？";
                break;
            case 4:
                title = "是否确认将房间解密？";
                break;
            case 5:
                title = "是否确认关闭房间？";
                break;
            case 6:
                title = "您确认上麦吗？";
                break;
            case 7:
                title = "您确认进行排麦吗？";
                break;
            case 8:
                title = "进入房间失败";
                break;
        }
        HitCenterDialog hitCenterDialog = new HitCenterDialog(context);
        hitCenterDialog.setDialogTitle(title);
        // Only type 8 renames its buttons and acts on cancel: cancel leaves the room, and confirm
        // reloads room data with type 1. For every other type, cancel does nothing in this
        // listener.
        if (classType == 8) {
            hitCenterDialog.setCancelText("退出房间");
            hitCenterDialog.setDetermineText("重新加载");
        }
        hitCenterDialog.show();
        hitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {
                if (classType == 8) {
                    dropOutRoom(0);
                }
            }

            @Override
            public void onDetermineClick() {
                // 1踢出用户房间 2禁麦用户 3禁言用户 4直播房间关闭密码 5关闭房间 6请求上麦 7排麦 8进入房间失败
                if (classType == 1) {
                    longKick(userId);
                }
                if (classType == 2) {
                    lockOrUnLockMicro(true, userId);
                }
                if (classType == 3) {
                    longGag(userId, "add");
                }
                if (classType == 4) {
                    setPass("");
                }
                if (classType == 5) {
                    liveClose();
                }
                if (classType == 6) {
                    // Seat 1 is the host seat, so confirming it calls takeOverHost; any other seat
                    // number becomes a mic application for that seat.
                    if (Integer.valueOf(userName) == 1) {
                        takeOverHost();
                    } else {
                        serving(Integer.valueOf(userName));
                    }
                }
                if (classType == 7) {
                    roomMicApply(Integer.valueOf(userName));
                }
                if (classType == 8) {
                    getRoomDataMessage(1);
                }

            }
        });
    }

    /**
     * 用户个人信息弹框
     *
     * @param roomUserInfo
     */
    public void masterOperation(RoomUserInfo roomUserInfo) {
        // Profile card posted to the UI thread. Its dialog is a local variable, not the dialog
        // field, so the success callbacks that cancel the field leave this card open. Its labels
        // 主页 and 举报 differ from those of the action menus, and 举报 opens the report screen in mode
        // 2 with the user's details.
        ThreadManager.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                MicDialogFactory micDialogFactory = new MicDialogFactory();
                Dialog dialog = micDialogFactory.buildDialog((Activity) context);
                micDialogFactory.setRoomUserInfo(roomUserInfo);
                micDialogFactory.setLabel(roomUserInfo.getLabels());
                micDialogFactory.setLevel(roomUserInfo.getGender(), roomUserInfo.getLevelObj().getLevel());
                micDialogFactory.setUserName(roomUserInfo.getAvatar());
                micDialogFactory.setUserId(roomUserInfo.getUserId());
                micDialogFactory.setPortrait(context, roomUserInfo.getProfilePictureKey());
                micDialogFactory.setOnDialogButtonListClickListener(new OnDialogButtonListClickListener() {
                    @Override
                    public void onClick(String text) {
                        switch (text) {
                            case "主页":
                                HomepageActivity.start(context, false, roomUserInfo.getUserId());
                                break;
                            case "关注":
                                addAttentionOrBlackList(1, roomUserInfo.getUserId());
                                break;
                            case "取消关注":
                                addAttentionOrBlackList(2, roomUserInfo.getUserId());
                                break;
                            case "聊天":
                                Uri uri = Uri.parse("rong://" + context.getApplicationInfo().processName).buildUpon()
                                        .appendPath("conversation")
                                        .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                                        .appendQueryParameter("targetId", String.valueOf(roomUserInfo.getUserId()))
                                        .appendQueryParameter("title", roomUserInfo.getAvatar())
                                        .build();
                                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                                break;
                            case "打赏":
                                if (listener != null) {
                                    listener.onReward(String.valueOf(roomUserInfo.getUserId()), roomUserInfo.getAvatar());
                                }
                                break;
                            case "举报":
                                ReportUserOrRoom reportRoom = new ReportUserOrRoom();
                                reportRoom.setUserId(roomUserInfo.getUserId());
                                reportRoom.setUserNickName(roomUserInfo.getAvatar());
                                reportRoom.setUserHeadPhoto(roomUserInfo.getProfilePictureKey());
                                // The report shows the username with an "ID:" prefix, and the
                                // profile picture key is passed as the head photo.
                                reportRoom.setUserMUNumber("ID:" + roomUserInfo.getUsername());
                                reportRoom.setUserGender(roomUserInfo.getGender());
                                reportRoom.setUserAge(roomUserInfo.getAge());
                                ReportRoomActivity.start(context, 2, reportRoom);
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
    }


    public void showSendGiftDialog(FragmentManager fragmentManager, String userId, String nickName) {
        SendGiftDialogFragment sendGiftDialogFragment;
        // The short factory is used only when both userId and nickName are null. If either one is
        // given, both are passed on.
        if (userId == null && nickName == null) {
            sendGiftDialogFragment = SendGiftDialogFragment.newInstance(listener.getRoomId());
        } else {
            sendGiftDialogFragment = SendGiftDialogFragment.newInstance(listener.getRoomId(), userId, nickName);
        }
        // The current diamond count from the listener is passed in so the gift dialog can show the
        // balance; sendGiftToUsers and sendGiftToUser reload it after each purchase.
        sendGiftDialogFragment.setDiamondNum(listener.getDiamondNum());
        sendGiftDialogFragment.show(fragmentManager, "gift");
        sendGiftDialogFragment.setOnSendGiftListener(new OnSendGiftListener() {
            @Override
            public void onSendGift(int giftId, String giftName, String count, List<Message> giftMessages) {
                sendGiftToUsers(giftName, String.valueOf(giftId), count, giftMessages);
            }

            @Override
            public void onSendGiftSingle(int giftId, String giftName, String userId, List<Message> giftMessages) {
                // Single-user gifts use only the first prepared message, so the list must not be
                // empty.
                sendGiftToUser(giftName, String.valueOf(giftId), userId, giftMessages.get(0));
            }
        });
    }

    /**
     * 关闭麦克风
     */
    public void closeWheat(int position) {
        // The view model updates the seat first; only after success is the local RTC mic turned
        // off and the listener told. A failure leaves both unchanged and is only logged.
        listener.getChatRoomViewModel().setLocalMicEnable(false, position, new SealMicResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                RTCClient.getInstance().setLocalMicEnable(false);
                listener.onMikeChanged(false);
            }

            @Override
            public void onFail(int errorCode) {
                Log.e(TAG, "onFail = " + errorCode);
            }

        });
    }

    /**
     * 打开麦克风
     */
    public void openWheat(MicBean micBean) {
        // Mirror of closeWheat for the seat in the given MicBean; a failure is ignored, so the
        // local mic and the listener stay as they were.
        listener.getChatRoomViewModel().setLocalMicEnable(true, micBean.getPosition(), new SealMicResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                RTCClient.getInstance().setLocalMicEnable(true);
                listener.onMikeChanged(true);
            }

            @Override
            public void onFail(int errorCode) {
            }

        });
    }


    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; if the id is not found (0),
        // the height returned is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void LoadImgToBackground(Activity activity, Object url, View view) {
        // Glide decodes the model, which can be a URL, resource id or anything else Glide accepts,
        // into a Bitmap and sets it as the view's background once ready.
        Glide.with(activity).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Drawable drawable = new BitmapDrawable(resource);
                        view.setBackground(drawable);
                    }
                });
    }

    private void updateSpeakerForHeadset() {
        // Any Bluetooth A2DP, Bluetooth headset or wired headset turns the loudspeaker off so
        // audio goes to the headset; with none connected, audio goes back to the speaker.
        if (HeadsetUtil.hasBluetoothA2dpConnected() || HeadsetUtil.hasBluetoothHeadSetConnected() || HeadsetUtil.isWiredHeadsetOn(context)) {
            Log.e(TAG, "updateSpeakerForHeadset = true");
            RTCClient.getInstance().setSpeakerEnable(false);
        } else {
            Log.e(TAG, "updateSpeakerForHeadset = false");
            RTCClient.getInstance().setSpeakerEnable(true);
        }
    }

    public void unregisterReceiver(){
        // Unregisters only if registerHeadsetPlugReceiver has run; the field is not cleared, so a
        // second call unregisters the same receiver again.
        if(headsetPlugReceiver != null){
            context.unregisterReceiver(headsetPlugReceiver);
        }
    }

    /**
     * Listens for wired headset plugs and Bluetooth ACL connect and disconnect events; each call
     * builds a new receiver, so it must be paired with one unregisterReceiver.
     */
    public void registerHeadsetPlugReceiver() {
        headsetPlugReceiver = new HeadsetPlugReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        context.registerReceiver(headsetPlugReceiver, intentFilter);
    }

    class HeadsetPlugReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "onReceive");
            // Only intents with a state extra update the speaker. ACTION_HEADSET_PLUG carries that
            // extra; the Bluetooth actions cause an update only if their intent also carries it.
            if (intent.hasExtra("state")) {
                Log.e(TAG, "onReceive = " + intent.hasExtra("state"));
                updateSpeakerForHeadset();
            }
        }
    }
}

/*
 * Runs the screen for one voice chat room: it loads the room's data, joins the room's IM chat room
 * as owner or audience, and then shows the seats, the public chat list, gift animations and gift
 * banners. RoomPresenter does the network, audio and animation work and reports back through the
 * OnRoomListener methods, while pushed room events arrive as EventBus subscribers on the main
 * thread. The startup order is fixed: onCreate builds the presenter, the views and the adapter,
 * initData requests room data, onRoomDataInfo with type 1 starts the join, and a successful join
 * runs initMic to load the seats. State shared across these paths includes the seat map, the
 * message list, the current user's RoomUserInfo, the mute and mic-ban flags, and the seat bean
 * cached in CacheManager.
 */
package com.obvalor.xingyu.room.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.rongcloud.rtc.base.RTCErrorCode;

import com.gyf.immersionbar.ImmersionBar;
import com.obvalor.base_library.model.UserInfo;
import com.obvalor.base_library.suspension.FloatWindowManager;
import com.obvalor.base_library.utils.ActivityManager;
import com.obvalor.base_library.utils.ClickUtils;
import com.obvalor.base_library.utils.DpUtils;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.base_library.utils.GsonUtils;
import com.obvalor.base_library.utils.KeyboardUtils;
import com.obvalor.base_library.utils.PopupUtils;
import com.obvalor.base_library.widget.CustomDynamicAvatar;
import com.obvalor.base_library.widget.MicTextLayout;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.im.IMClient;
import com.obvalor.xingyu.mine.activity.CreateRoomActivity;
import com.obvalor.xingyu.mine.model.MyWalletBalance;
import com.obvalor.xingyu.recommend.activity.BroadcastDatingActivity;
import com.obvalor.xingyu.recommend.activity.KickOutTheRoomActivity;
import com.obvalor.xingyu.recommend.activity.ReportRoomActivity;
import com.obvalor.xingyu.recommend.activity.RoomWaterActivity;
import com.obvalor.xingyu.recommend.activity.SetUpAdministratorActivity;
import com.obvalor.xingyu.recommend.adapter.ChatRoomMessageListAdapter;
import com.obvalor.xingyu.recommend.callback.OnChatMessageItemClickListener;
import com.obvalor.xingyu.recommend.callback.OnLiveRoomSettingItemListener;
import com.obvalor.xingyu.recommend.callback.OnReportAndAttentionListener;
import com.obvalor.xingyu.recommend.callback.OnRoomMemberItemClickListener;
import com.obvalor.xingyu.recommend.callback.OnSetRoomPasswordListener;
import com.obvalor.xingyu.recommend.dialog.LiveRoomSettingDialog;
import com.obvalor.xingyu.recommend.dialog.RoomUserCommentDialog;
import com.obvalor.xingyu.recommend.dialog.SetRoomPasswordDialog;
import com.obvalor.xingyu.recommend.dialog.ShareItemDialog;
import com.obvalor.xingyu.recommend.model.ReportUserOrRoom;
import com.obvalor.xingyu.recommend.model.RoomDataInfo;
import com.obvalor.xingyu.rongIM.IMManager;
import com.obvalor.xingyu.rongIM.adapter.RoomMemberManagerDialogFactory;
import com.obvalor.xingyu.rongIM.bean.CharmValue;
import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.callback.onJoinRoomCallback;
import com.obvalor.xingyu.rongIM.common.factory.CommonViewModelFactory;
import com.obvalor.xingyu.rongIM.constant.MicState;
import com.obvalor.xingyu.rongIM.constant.RoomMemberStatus;
import com.obvalor.xingyu.rongIM.constant.UserRoleType;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.manager.RoomManager;
import com.obvalor.xingyu.rongIM.message.BanWheatMessage;
import com.obvalor.xingyu.rongIM.message.BannerGiftMsg;
import com.obvalor.xingyu.rongIM.message.BannerRoomGiftMsg;
import com.obvalor.xingyu.rongIM.message.CharmValueChangeMessage;
import com.obvalor.xingyu.rongIM.message.CharmValueMessage;
import com.obvalor.xingyu.rongIM.message.HeatValueMsg;
import com.obvalor.xingyu.rongIM.message.MicApplyClearMsg;
import com.obvalor.xingyu.rongIM.message.MicApplySortMsg;
import com.obvalor.xingyu.rongIM.message.MicApplyTotalMsg;
import com.obvalor.xingyu.rongIM.message.RoomClose;
import com.obvalor.xingyu.rongIM.message.RoomPwdMsg;
import com.obvalor.xingyu.rongIM.message.RoomWelcome;
import com.obvalor.xingyu.rongIM.message.SendGiftListMessage;
import com.obvalor.xingyu.rongIM.message.SendGiftMessage;
import com.obvalor.xingyu.rongIM.message.SetManagerMessage;
import com.obvalor.xingyu.rongIM.message.UpdateRoomMessage;
import com.obvalor.xingyu.rongIM.model.Event;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.rongIM.model.SpeakBean;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.bean.ApplyMembers;
import com.obvalor.xingyu.room.bean.RoomUserInfo;
import com.obvalor.xingyu.room.dialog.ChatRoomIntroduce;
import com.obvalor.xingyu.room.listener.OnRoomListener;
import com.obvalor.xingyu.room.model.ChatRoomViewModel;
import com.obvalor.xingyu.room.model.RoomMemberViewModel;
import com.obvalor.xingyu.room.presenter.RoomPresenter;
import com.obvalor.xingyu.web.WebActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Serves as its own click handler, as the IM join callback through onJoinRoomCallback
 * (onSuccess(boolean) and onFail(RTCErrorCode)), and as the view for RoomPresenter through
 * OnRoomListener. The presenter reads state back through the getters below, such as the user and
 * room ids, the seat map and the ban flag. Seat positions run from 1 to 10 throughout: 1 is the
 * host, 2 is the guest, and 3 to 10 are the eight mic seats. Position 0 stands for the owner's own
 * main mic.
 */
public class RoomActivity extends AppCompatActivity implements View.OnClickListener, OnRoomMemberItemClickListener, OnChatMessageItemClickListener, OnRoomListener, KeyboardUtils.OnSoftInputChangedListener, onJoinRoomCallback {
    private static final String TAG = "RoomActivity";

    /**
     * Created in init, before any request is made, and set to null in onDestroy. Because of this,
     * code that can run after the activity is destroyed, such as the delayed loading-dialog
     * message, checks it for null first.
     */
    private RoomPresenter presenter;

    private CircleImageView civUserHeadPhoto;
    private CustomDynamicAvatar civHostUserHeadImage, civGuestImage;
    private ImageView roomLock;
    private FrameLayout chatRoomBannerFragLayout;
    private MicTextLayout chatHostTv;
    private MicTextLayout tvGuest;
    private TextView tvFounderNickName;
    private ImageView tvAttention;
    private TextView tvPopularityValue;
    private TextView tvRoomNumber;
    private RecyclerView chatMessageRecyclerView;
    private EditText charSendInput;
    private LinearLayout charFeaturesLayout;
    private LinearLayout charSendLayout;
    private ImageView chatWheatIcon;
    /**
     * Holds the avatar views indexed by seat position minus one. Index 0 is the host, index 1 is
     * the guest, and indexes 2 to 9 are mic seats 1 to 8, which are seat positions 3 to 10. For
     * example, position 5 maps to index 4, which is the chat_room_mp_mic_3 view. Loops that start
     * at index 2 skip the host and guest, which never show charm values.
     */
    private List<CustomDynamicAvatar> dynamicAvatarViewList;

    //直播间礼物效果
    private FrameLayout chatGiftLayout;
    /**
     * Plays one gift animation at a time. The queue of pending animations lives in the presenter
     * and is advanced by the SVGACallback set in initListener.
     */
    private SVGAImageView chatGiftImage;

    //房间消息数据
    private ChatRoomMessageListAdapter chatRoomMessageListAdapter;
    private RelativeLayout chatRoomBannerSingleLayout, chatRoomBannerWholeLayout;
    private CustomDynamicAvatar chatRoomMpMic1, chatRoomMpMic2, chatRoomMpMic3, chatRoomMpMic4, chatRoomMpMic5, chatRoomMpMic6, chatRoomMpMic7, chatRoomMpMic8;
    private MicTextLayout chatRoomMic1, chatRoomMic2, chatRoomMic3, chatRoomMic4, chatRoomMic5, chatRoomMic6, chatRoomMic7, chatRoomMic8;
    private TextView chatRoomBannerSinglePersonnelName, chatRoomBannerSingleId, chatRoomBannerWholePersonnelName, chatRoomBannerWholeRoomName, chatRoomBannerWholeId,
            chatRoomBannerWholeNumber, chatRoomBannerSingleRoomName, chatRoomBannerSingleNumber;
    private ImageView chatRoomBannerSingleGift, chatRoomBannerWholeGift, chatRoomBannerSinglePersonnel, chatRoomBannerWholePersonnel;

    private TextView chatRoomNewMessage;//有新消息
    private TextView tvServeWheat;//上麦下麦
    private RelativeLayout chatRoomRelativeLayout;//聊天室最外面的布局
    /**
     * Set by the onSuccess(boolean) join callback. For the owner, the back key only leaves once
     * this is true.
     */
    private boolean isRelease;//房间是否初始化成功
    /**
     * Maps each seat position to its latest MicBean. initMic and onEventMicUser fill it. Whether a
     * position has an entry decides whether a seat tap opens the occupied-seat actions or the
     * empty-seat actions. The charm handlers also use it to match a user to a seat.
     */
    private Map<Integer, MicBean> localMicBeanMap = new HashMap<>();//本地麦的集合
    private ChatRoomViewModel chatRoomViewModel;
    private RoomMemberViewModel roomMemberViewModel;
    /**
     * This is the same list instance that is handed to ChatRoomMessageListAdapter in initData.
     * Entries are only appended or cleared, and the screen refreshes when handler code 0 or 5
     * calls setNewData.
     */
    private final List<io.rong.imlib.model.Message> messageList = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    // An empty list is skipped, so the scroll never receives position -1.
                    if (messageList.size() > 0) {
                        if (chatRoomMessageListAdapter != null) {
                            chatRoomMessageListAdapter.setNewData(messageList);
                        }
                        chatMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                    }
                    break;
                case 1:
                    if (messageList.size() > 0) {
                        charSendInput.setText("");
                    }
                    chatMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                    KeyboardUtils.hideSoftInput(charSendInput);
                    break;
                case 2:
                    presenter.closeWheat(msg.arg1);
                    break;
                case 3:
                    //礼物效果
                    if (chatEffects) {
                        // The gift layout is hidden again by code 7 and by onRepeat once the queue
                        // is empty, so it has to be shown before each new animation is queued.
                        if (chatGiftLayout.getVisibility() == View.GONE) {
                            chatGiftLayout.setVisibility(View.VISIBLE);
                        }
                        presenter.addAnimation((String) msg.obj, chatGiftImage);
                    }
                    break;
                case 4:
                    // Code 4 is usually sent with a 500 ms delay, so it can arrive after onDestroy
                    // has set the presenter to null.
                    if (presenter != null) {
                        presenter.dismissLoadDialog();
                    }
                    break;
                case 5:
                    if (chatRoomMessageListAdapter != null) {
                        chatRoomMessageListAdapter.setNewData(messageList);
                    }
                    break;
                case 6:
                    //开麦闭麦
                    chatWheatIcon.setSelected((Boolean) msg.obj);
                    break;
                case 7:
                    //礼物消失
                    presenter.clearAnimationList();
                    // Sent when effects are switched off. The queue is cleared first, so the
                    // animation that is stopped here does not trigger another one to load.
                    if (chatGiftLayout.getVisibility() == View.VISIBLE) {
                        chatGiftLayout.setVisibility(View.GONE);
                        chatGiftImage.stopAnimation(true);
                    }
                    break;
            }
        }
    };
    private RoomUserInfo roomUserInfo;//房间用户信息
    private RoomDataInfo roomDataInfo;
    private int roomId;//房间id
    private int userId;//用户id
    private int roomOwnerId;//房主id
    private String roomTitle, roomType;//房间标题，房间类型
    private int screenWidth;
    /**
     * Both flags are parsed from the room's integer fields, where 1 means true. The comment button
     * and the settings dialog read the separate closeScreen integer instead.
     */
    private boolean isAllowMicFree, isCloseScreen;

    /**
     * The room id travels as the int extra "id". init reads it back with -1 as the default when
     * the extra is missing.
     */
    public static void start(Context context, int roomId) {
        Intent intent = new Intent(context, RoomActivity.class);
        intent.putExtra("id", roomId);
        context.startActivity(intent);
    }

    /**
     * 能否发言、能否开麦
     */
    private boolean isGagMessage = true, isBanWheat = true;
    /**
     * The seat position this user holds, or -1 when the user holds no seat. initMic and
     * onEventMicUser set it, and it is reset to -1 when an event reports that seat as empty.
     */
    private int ownWheat = -1;
    /**
     * Re-sorted after every add in initMic, so it stays in MicBean's natural order. The presenter
     * reads it through getRoomMemberMicroList.
     */
    private List<MicBean> roomMemberMicroList = new ArrayList<>();

    /**
     * The call order matters. init creates dynamicAvatarViewList and the presenter, which initView
     * and initData both need. initView must find chatMessageRecyclerView before initData sets its
     * adapter. The headset receiver is registered last because it goes through the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window rather than resizing it, and onSoftInputChanged positions the
        // send bar itself using the keyboard height.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_room);
        ActivityManager.getAppInstance().addActivity(this);
        init();
        initView();
        initImmersionBar();
        initData();
        initListener();
        presenter.registerHeadsetPlugReceiver();
    }

    public void init() {
        dynamicAvatarViewList = new ArrayList<>();
        // Clears any seat bean left in the cache. The mic button and onEventBanWheat treat a null
        // bean as "this user holds no seat", so a stale bean would let them act on a seat the user
        // does not hold in this room.
        CacheManager.getInstance().cacheMicBean(null);
        roomId = getIntent().getIntExtra("id", -1);
        Log.e(TAG, "roomId:" + roomId);
        CacheManager.getInstance().cacheRoomId(String.valueOf(roomId));
        roomMemberViewModel = new ViewModelProvider(this, new CommonViewModelFactory()).get(RoomMemberViewModel.class);
        chatRoomViewModel = new ViewModelProvider(this, new CommonViewModelFactory()).get(ChatRoomViewModel.class);
        // Registers before any request starts, so results and pushed events are not missed. The
        // sticky events posted from initMic are delivered to this instance.
        EventBus.getDefault().register(this);
        presenter = new RoomPresenter(RoomActivity.this, this);
        presenter.showLoadDialog(null);
    }

    public void initView() {
        // The width is read once and used for the gift banner's start offset in onBanner.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        charSendLayout = findViewById(R.id.char_send_layout);
        charFeaturesLayout = findViewById(R.id.char_features_layout);
        chatRoomNewMessage = findViewById(R.id.chat_room_new_message);//有新消息

        civUserHeadPhoto = findViewById(R.id.civUserHeadPhoto);//房主头像
        chatRoomMpMic1 = findViewById(R.id.chat_room_mp_mic_1);
        chatRoomMpMic2 = findViewById(R.id.chat_room_mp_mic_2);
        chatRoomMpMic3 = findViewById(R.id.chat_room_mp_mic_3);
        chatRoomMpMic4 = findViewById(R.id.chat_room_mp_mic_4);
        chatRoomMpMic5 = findViewById(R.id.chat_room_mp_mic_5);
        chatRoomMpMic6 = findViewById(R.id.chat_room_mp_mic_6);
        chatRoomMpMic7 = findViewById(R.id.chat_room_mp_mic_7);
        chatRoomMpMic8 = findViewById(R.id.chat_room_mp_mic_8);

        chatWheatIcon = findViewById(R.id.chat_wheat_icon);//话筒开始闭麦
        civHostUserHeadImage = findViewById(R.id.civHostUserHeadImage);//主持人头像
        civGuestImage = findViewById(R.id.civGuestImage);//嘉宾头像
        // A selected icon means the mic is open. A tap on a selected icon closes the mic, and
        // onMikeChanged stores the real state here.
        chatWheatIcon.setSelected(true);
        dynamicAvatarViewList.add(civHostUserHeadImage);
        // The host and guest avatars never show charm. The charm loops start at index 2 so that
        // these two stay off.
        civHostUserHeadImage.charmSwitch(false);
        dynamicAvatarViewList.add(civGuestImage);
        civGuestImage.charmSwitch(false);

        roomLock = findViewById(R.id.room_lock);//房间上锁

        chatHostTv = findViewById(R.id.chat_host_tv);//主持人昵称
        tvGuest = findViewById(R.id.tvGuest);//嘉宾昵称
        chatRoomMic1 = findViewById(R.id.chat_room_mic_1);//1号麦位昵称
        chatRoomMic2 = findViewById(R.id.chat_room_mic_2);//2号麦位昵称
        chatRoomMic3 = findViewById(R.id.chat_room_mic_3);//3号麦位昵称
        chatRoomMic4 = findViewById(R.id.chat_room_mic_4);//4号麦位昵称
        chatRoomMic5 = findViewById(R.id.chat_room_mic_5);
        chatRoomMic6 = findViewById(R.id.chat_room_mic_6);
        chatRoomMic7 = findViewById(R.id.chat_room_mic_7);
        chatRoomMic8 = findViewById(R.id.chat_room_mic_8);

        chatRoomBannerSinglePersonnelName = findViewById(R.id.chat_room_banner_single_personnel_name);//单个礼物赠送者昵称
        chatRoomBannerSingleId = findViewById(R.id.chat_room_banner_single_id);//单个礼物赠送者ID
        chatRoomBannerWholePersonnelName = findViewById(R.id.chat_room_banner_whole_personnel_name);//全聊天室赠送昵称
        chatRoomBannerWholeRoomName = findViewById(R.id.chat_room_banner_whole_room_name);//全聊天室赠送者
        chatRoomBannerWholeId = findViewById(R.id.chat_room_banner_whole_id);//全聊天者ID
        chatRoomBannerWholeNumber = findViewById(R.id.chat_room_banner_whole_number);//全聊天礼物数量
        chatRoomBannerSingleRoomName = findViewById(R.id.chat_room_banner_single_room_name);//单礼物接收者
        chatRoomBannerSingleNumber = findViewById(R.id.chat_room_banner_single_number);//单礼物数量
        chatRoomBannerSingleGift = findViewById(R.id.chat_room_banner_single_gift);//单礼物
        tvAttention = findViewById(R.id.tvAttention);//关注/取消关注
        chatRoomBannerWholePersonnel = findViewById(R.id.chat_room_banner_whole_personnel);//全聊天室而礼物赠送者
        chatRoomBannerWholeGift = findViewById(R.id.chat_room_banner_whole_gift);//全聊天室礼物
        chatRoomBannerSinglePersonnel = findViewById(R.id.chat_room_banner_single_personnel);//单个礼物赠送者

        chatRoomRelativeLayout = findViewById(R.id.chat_room_relative_layout);//聊天室布局
        tvFounderNickName = findViewById(R.id.tvFounderNickName);//房主昵称
        chatRoomBannerSingleLayout = findViewById(R.id.chat_room_banner_single_layout);//单个礼物全局背景
        chatRoomBannerWholeLayout = findViewById(R.id.chat_room_banner_whole_layout);//全聊天室礼物全局背景
        tvPopularityValue = findViewById(R.id.tvPopularityValue);//人气值
        tvRoomNumber = findViewById(R.id.tvRoomNumber);//房间号
        chatWheatIcon = findViewById(R.id.chat_wheat_icon);// 话筒开始闭麦
        tvServeWheat = findViewById(R.id.tvServeWheat);

        chatGiftImage = findViewById(R.id.chat_gift_image);//礼物显示动画
        chatGiftLayout = findViewById(R.id.chat_gift_layout);//礼物全局背景
        chatRoomBannerFragLayout = findViewById(R.id.chat_room_banner_frag_layout);//礼物动画显示
        chatMessageRecyclerView = findViewById(R.id.chatMessageRecyclerView);
        charSendInput = findViewById(R.id.char_send_input);


        // These calls return the same view instances as chatRoomMpMic1 to chatRoomMpMic8. They are
        // added in order, so they land at indexes 2 to 9, which matches position minus one for
        // seats 3 to 10.
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_1));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_2));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_3));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_4));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_5));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_6));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_7));
        dynamicAvatarViewList.add(findViewById(R.id.chat_room_mp_mic_8));

        // Puts the audio stream into communication mode for voice chat. The mode is only set when
        // it is not already in that mode.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);//设置为通信模式
        }
    }

    public void initListener() {
        // Registers this activity as the click listener for every listed id. onClick then branches
        // on the view id.
        setOnClick(R.id.ivBackReturn, R.id.civHostUserHeadImage, R.id.civGuestImage
                , R.id.llReleaseBroadcastLayout, R.id.ivUserList, R.id.chat_room_mp_mic_1, R.id.chat_room_mp_mic_2, R.id.chat_room_mp_mic_3,
                R.id.chat_room_mp_mic_4, R.id.chat_room_mp_mic_5, R.id.chat_room_mp_mic_6, R.id.chat_room_mp_mic_7,
                R.id.chat_room_mp_mic_8, R.id.ivRoomSetting, R.id.ivGiftPhoto, R.id.ivComment, R.id.char_send_but,
                R.id.chat_wheat_icon, R.id.chat_room_function, R.id.ivLetters, R.id.civUserHeadPhoto, R.id.tvAttention,
                R.id.chat_room_new_message, R.id.tvServeWheat, R.id.tvRoomPlay);
        // These callbacks drive the gift animation queue. onStep at frame 1 marks the presenter as
        // animating. onFinished drops the finished entry and starts the next one. onRepeat stops
        // the view after a single pass and hides the layout once nothing is left.
        chatGiftImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                //播放完成
                if (presenter != null) {
                    if (presenter.getAnimationList() != null && presenter.getAnimationList().size() > 0) {
                        //移除已经播放完毕的动画
                        presenter.getAnimationList().remove(0);
                        presenter.setAnimating(false);
                        //播放下一个动画
                        if (presenter.getAnimationList().size() > 0) {
                            presenter.loadAnimation(chatGiftImage);
                        }
                    } else {
                        if (presenter.getAnimationList() != null && presenter.getAnimationList().size() == 0) {
                            presenter.setAnimating(false);
                        }
                    }
                }
            }

            @Override
            public void onRepeat() {
                //一轮播放
                if (chatGiftImage != null) {
                    // Stopping at the first repeat makes each gift play exactly once, not in a
                    // loop.
                    chatGiftImage.stopAnimation(true);
                }
                if (presenter != null) {
                    if (presenter.getAnimationList() != null && presenter.getAnimationList().size() == 0) {
                        chatGiftLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onStep(int frame, double percentage) {
                //进度
                if (frame == 1) {
                    if (presenter != null) {
                        presenter.setAnimating(true);
                    }
                }
            }
        });
    }

    /**
     * Each id is looked up with findViewById. An id that is missing from the layout gives null,
     * and the setOnClickListener call on it throws.
     */
    public void setOnClick(@IdRes int... ids) {
        for (int i = 0; i < ids.length; i++) {
            this.<View>get(ids[i]).setOnClickListener(this);
        }
    }

    /**
     * The cast is unchecked. A view of a different type only fails with ClassCastException where
     * the caller uses the result as E.
     */
    @SuppressWarnings("unchecked")
    public <E extends View> E get(@IdRes int id) {
        return (E) findViewById(id);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public void initData() {
        // Parses the cached user id. A value that is not numeric throws NumberFormatException
        // here. This has to run before getRoomUserInfo(0, userId) is called.
        userId = Integer.valueOf(CacheManager.getInstance().getUserId());
        presenter.getMyWalletBalance();//获取自己拥有的虚拟币数量
        // Type 1 marks the first load. onRoomDataInfo then runs setDataToViews, which joins the
        // chat room. The refresh that follows a room update uses type 2 and does not join again.
        presenter.getRoomDataMessage(1);
        presenter.getRoomUserInfo(0, userId);
        // The adapter shares messageList, so the list and the adapter stay one list. Each refresh
        // passes the same instance to setNewData.
        chatRoomMessageListAdapter = new ChatRoomMessageListAdapter(messageList);
        chatMessageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMessageRecyclerView.setAdapter(chatRoomMessageListAdapter);
        chatRoomMessageListAdapter.setOnChatMessageItemClickListener(this::onMessageItemClick);
    }

    /**
     * 设置相关数据
     *
     * @param roomDataInfo
     */
    private void setDataToViews(RoomDataInfo roomDataInfo) {
        // setRoomInfo has to run first because it sets roomOwnerId, which the owner check on the
        // next step compares against.
        setRoomInfo(roomDataInfo);
        //房主与观众分别加入聊天室
        if (userId == roomOwnerId) {
            anchorJoinChatRoom();
        } else {
            audienceJoinChatRoom();
        }
        //轮询在线人数
        IMManager.getInstance().onlineNumber(new SealMicResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    IMManager.getInstance().getChatRoomInfo(String.valueOf(roomId), new RongIMClient.ResultCallback<ChatRoomInfo>() {
                        @Override
                        public void onSuccess(ChatRoomInfo chatRoomInfo) {
                            if (chatRoomInfo != null) {
                                Log.e(TAG, "房间人数:" + chatRoomInfo.getTotalMemberCount());
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            Log.e(TAG, "轮询人数失败：" + e);
                        }
                    });
                }
            }

            @Override
            public void onFail(int errorCode) {

            }
        });
    }

    /**
     * 设置房间相关信息
     *
     * @param roomDataInfo
     */
    private void setRoomInfo(RoomDataInfo roomDataInfo) {
        // Without an owner, roomOwnerId keeps its previous value, which is 0 on the first load.
        RoomDataInfo.OwnerBean owner = roomDataInfo.getOwner();
        if (owner != null) {
            roomOwnerId = owner.getUserId();
            if (owner.getProfilePictureKey() != null) {
                GlideUtils.loadObjectImage(this, owner.getProfilePictureKey(), civUserHeadPhoto);
            }
        }
        /**
         * 房间相关信息
         */
        RoomDataInfo.RoomBean room = roomDataInfo.getRoom();
        if (room != null) {
            // 房间类型
            roomType = room.getTypeName();
            // 房间标题
            roomTitle = room.getTitle();
            // 是否允许用户自由上麦
            isAllowMicFree = 1 == room.getAllowMicFree();
            // 是否关闭公屏
            isCloseScreen = 1 == room.getCloseScreen();
            // 房间名
            tvFounderNickName.setText("[" + roomType + "] " + roomTitle);
            // 房间号
            tvRoomNumber.setText("房间ID: " + room.getRoomNo());
            // 人气值
            tvPopularityValue.setText("人气: " + room.getHeatValue());
        }
        // 是否设置了密码
        if (roomDataInfo.getRoom().isExistPwd()) {
            roomLock.setVisibility(View.VISIBLE);
        } else {
            roomLock.setVisibility(View.GONE);
        }
        // 房主才显示管理麦
        if (userId == roomOwnerId) {
            // 设置管理麦文本显示相关信息
            tvServeWheat.setBackgroundResource(R.drawable.room_circle_button);

            // 设置等待上麦成员数量
            tvServeWheat.setText(String.valueOf(roomDataInfo.getTotal()));
        }
        // The background is only set for a key that is non-null and not empty, so the layout's
        // default stays in place otherwise.
        if (room.getBackgroundPictureKey() != null && room.getBackgroundPictureKey().length() > 0) {
            presenter.LoadImgToBackground(RoomActivity.this, room.getBackgroundPictureKey(), chatRoomRelativeLayout);
        }
    }

    /**
     * 主麦连接聊天室
     */
    private void anchorJoinChatRoom() {
        // On success the owner is marked as joined and set as HOST at position 0, the role is
        // cached, and initMic loads the seats. This activity is also passed in as the
        // onJoinRoomCallback, and its onSuccess(boolean) dismisses the loading dialog. On error,
        // the dialog is dismissed after 500 ms.
        RoomManager.getInstance().micJoinRoom(String.valueOf(roomId), new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                isJoinRoom = true;
                //主麦身份
                onUserRoleType(new Event.EventUserRoleType(UserRoleType.HOST, true, 0));
                CacheManager.getInstance().cacheUserRoleType(UserRoleType.HOST.getValue());
                KeyboardUtils.hideSoftInput(RoomActivity.this);
                initMic();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                handler.sendEmptyMessageDelayed(4, 500);
                ToastUtil.showToast("加入IM失败");
            }
        }, this);
    }

    /**
     * 观众加入聊天室
     */
    private void audienceJoinChatRoom() {
        // Both paths dismiss the loading dialog after 500 ms. On success isJoinRoom becomes true
        // even when the Boolean is false, but the seats are only loaded when it is true.
        RoomManager.getInstance().audienceJoinRoom(String.valueOf(roomId), new SealMicResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                handler.sendEmptyMessageDelayed(4, 500);
                isJoinRoom = true;
                if (aBoolean) {
                    initMic();
                }
            }

            @Override
            public void onFail(int errorCode) {
                ToastUtil.showToast("加入IM失败");
                handler.sendEmptyMessageDelayed(4, 500);
            }
        });
    }

    /**
     * Decides what the back key does, with dropOutRoom when joined and a plain finish otherwise.
     * It also decides whether onStop posts the floating-ball event.
     */
    private boolean isJoinRoom = false;

    /**
     * 显示麦位的名字以及头像
     */
    private void initMic() {
        // Builds a local safety notice and appends it as the first entry of the list. It uses the
        // same "room:welcome" object name as the welcome entries and the gift-list entries.
        io.rong.imlib.model.Message welcomeMessage = IMClient.getInstance().getSendGiftMessage(String.valueOf(roomId), "安全提示:星语倡导绿色交友,任何涉及低俗、色情、欺诈、暴力、未成年人打赏等行为都将被封停账号, 我们会24小时在线巡查哦!", "");
        welcomeMessage.setObjectName("room:welcome");
        if (messageList != null && welcomeMessage != null) {
            messageList.add(welcomeMessage);
        }
        handler.sendEmptyMessage(0);

        //获取麦位上用户的信息
        RoomManager.getInstance().getAllChatRoomMic(String.valueOf(roomId), new RongIMClient.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap) {
                IMManager.getInstance().transMicBean(stringStringMap, new SealMicResultCallback<MicBean>() {
                    @Override
                    public void onSuccess(MicBean micBean) {
                        Log.e(TAG, micBean.toString());
                        localMicBeanMap.put(micBean.getPosition(), micBean);
                        roomMemberMicroList.add(micBean);
                        Collections.sort(roomMemberMicroList);
                        // EventMicBean draws the seat's avatar and name in onEventMicBean, and
                        // EventLockMic draws its lock or ban state in onEventLockMic.
                        EventBus.getDefault().postSticky(new Event.EventMicBean(micBean));
                        EventBus.getDefault().postSticky(new Event.EventLockMic(micBean));
                        if (CacheManager.getInstance().getUserId().equals(micBean.getUserId())) {
                            Log.e(TAG, "getPosition = " + micBean.getPosition());
                            //主麦位置
                            if (micBean.getPosition() == 0) {
                                CacheManager.getInstance().cacheMicBean(micBean);
                            } else {
                                ownWheat = micBean.getPosition();
                                presenter.switchMic(micBean);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicBean(Event.EventMicBean eventMicBean) {
        MicBean micBean = eventMicBean.getMicBean();
        if (micBean.getInfo() != null) {
            onUserInfo(1, micBean.getPosition(), micBean.getInfo());
        } else {
            presenter.wheatUpdate(micBean);
        }
    }

    @Override
    public void onMessageItemClick(int position, io.rong.imlib.model.Message message) {
        if (message.getSenderUserId() != null && !message.getSenderUserId().isEmpty()) {
            if (roomOwnerId == Integer.valueOf(message.getSenderUserId())) {
                if (roomOwnerId != roomUserInfo.getUserId()) {
                    presenter.getRoomUserInfo(3,  Integer.valueOf(message.getSenderUserId()));
                }
            } else {
                presenter.getRoomUserInfo(3,  Integer.valueOf(message.getSenderUserId()));
            }
        }
    }

    @Override
    public void onMemberItemClick(int position, int type, MicBean micBean) {
        onRoomMemberItemClick(type);
    }

    /**
     * position is a seat position from 1 to 10. A seat found in localMicBeanMap opens the occupied
     * seat actions; otherwise the empty seat actions run, and both depend on whether free mic
     * joining is allowed.
     */
    private void onRoomMemberItemClick(int position) {
        if (localMicBeanMap.get(position) != null) {
            presenter.clickRoom(isAllowMicFree, position);
        } else {
            presenter.emptyWheat(isAllowMicFree, position);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        // Taps are handled only when ClickUtils.isConnectDots() returns false.
        if (!ClickUtils.getInstance().isConnectDots()) {
            switch (v.getId()) {
                case R.id.ivBackReturn:
                    //返回键
                    presenter.dropOutRoom(0);
                    break;
                case R.id.ivUserList:
                    //房间用户列表
                    WebActivity.start(RoomActivity.this, String.valueOf(roomId), 2);
                    break;
                case R.id.llReleaseBroadcastLayout:
                    //直播广场
                    startActivity(new Intent(RoomActivity.this, BroadcastDatingActivity.class));
                    break;
                case R.id.ivRoomSetting:
                    //设置
                    showRoomSettingDialog();
                    break;
                case R.id.ivGiftPhoto:
                    //打开礼物选择大厅
                    presenter.showSendGiftDialog(getSupportFragmentManager(), null, null);
                    break;
                case R.id.ivComment:
                    // A closeScreen value of 0 means the public screen is open. The soft-input
                    // listener is registered before the keyboard is shown, so onSoftInputChanged
                    // can swap in the send bar.
                    if (closeScreen == 0) {
                        if (isGagMessage) {
                            KeyboardUtils.registerSoftInputChangedListener(this, this);
                            KeyboardUtils.showSoftInput(charSendInput);
                        } else {
                            ToastUtil.showToast("您已被禁言");
                        }
                    } else {
                        ToastUtil.showToast("公屏已关闭");
                    }
                    break;
                case R.id.chat_room_function:
                    //声音与特效
                    PopupUtils.getInstance().showFunctionPopup(RoomActivity.this, findViewById(R.id.chat_room_function), chatAudio, chatEffects
                            , new PopupUtils.onPopupListener() {
                                @Override
                                public void onAudio(boolean isAudio) {
                                    chatAudio = isAudio;
                                    if (chatAudio) {
                                        presenter.openSpeaker();
                                    } else {
                                        presenter.closeSpeaker();
                                    }
                                }

                                @Override
                                public void onEffects(boolean isEffects) {
                                    Log.e(TAG, "onEffects=" + isEffects);
                                    chatEffects = isEffects;
                                    if (!chatEffects) {
                                        handler.sendEmptyMessage(7);
                                    }
                                }
                            });
                    break;
                case R.id.chat_wheat_icon:
                    // Opening or closing the mic uses the cached seat bean, which is set only
                    // while this user holds a seat; without one the tap does nothing.
                    if (isBanWheat) {
                        MicBean micBean = CacheManager.getInstance().getMicBean();
                        if (micBean == null) {
                            break;
                        }
                        if (chatWheatIcon.isSelected()) {
                            presenter.closeWheat(micBean.getPosition());
                        } else {
                            presenter.openWheat(micBean);
                        }
                    } else {
                        ToastUtil.showToast("您已被禁麦");
                    }
                    break;
                case R.id.chat_room_layout:
                    //聊天室空白处，关闭软键盘
                    KeyboardUtils.hideSoftInput(charSendInput);
                    break;
                // Empty input is ignored. A successful send comes back through onSendSuccess,
                // which clears the input.
                case R.id.char_send_but:
                    //发送消息
                    if (isGagMessage) {
                        if (!charSendInput.getText().toString().isEmpty()) {
                            presenter.sendMessage(charSendInput.getText().toString());
                        }
                    } else {
                        ToastUtil.showToast("您已被禁言");
                    }
                    break;
                case R.id.ivLetters:
                    // 用户评论
                    showRoomUserCommentDialog();
                    break;
                // Seat views map to positions offset by two: chat_room_mp_mic_n is position n + 2.
                // For example, mp_mic_1 is position 3 and mp_mic_8 is position 10, while the guest
                // is 2 and the host is 1.
                case R.id.chat_room_mp_mic_1:
                    onRoomMemberItemClick(3);
                    break;
                case R.id.chat_room_mp_mic_2:
                    onRoomMemberItemClick(4);
                    break;
                case R.id.chat_room_mp_mic_3:
                    onRoomMemberItemClick(5);
                    break;
                case R.id.chat_room_mp_mic_4:
                    onRoomMemberItemClick(6);
                    break;
                case R.id.chat_room_mp_mic_5:
                    onRoomMemberItemClick(7);
                    break;
                case R.id.chat_room_mp_mic_6:
                    onRoomMemberItemClick(8);
                    break;
                case R.id.chat_room_mp_mic_7:
                    onRoomMemberItemClick(9);
                    break;
                case R.id.chat_room_mp_mic_8:
                    onRoomMemberItemClick(10);
                    break;
                case R.id.civGuestImage:
                    // 嘉宾位
                    onRoomMemberItemClick(2);
                    break;
                case R.id.civHostUserHeadImage:
                    // 主持位
                    onRoomMemberItemClick(1);
                    break;
                case R.id.civUserHeadPhoto:
                    // 房主头像
                    if (roomOwnerId != userId) {
                        presenter.getRoomUserInfo(4, roomOwnerId);
                    }
                    break;
                case R.id.tvServeWheat:
                    //管理或者上麦
                    Log.e(TAG, "getPosition = " + roomUserInfo.getPosition());
                    // A user-info position of 1 or 2, the codes that onEventSetManagerMessage
                    // writes from the manager type, opens the queue-management dialog. For other
                    // users, the label "上麦" means no application is pending, so the tap applies
                    // for a seat. Any other label means the user is queued, so the queue dialog is
                    // shown instead.
                    if (roomUserInfo.getPosition() == 2 || roomUserInfo.getPosition() == 1) {
                        RoomMemberManagerDialogFactory factory = new RoomMemberManagerDialogFactory();
                        factory.buildDialog(RoomActivity.this, RoomMemberStatus.ENQUEUE_MIC.getStatus(), -1).show();
                    } else if (tvServeWheat.getText().equals("上麦")) {
                        presenter.chatRoomMic();
                    } else {
                        RoomMemberManagerDialogFactory factory = new RoomMemberManagerDialogFactory();
                        factory.buildDialog(RoomActivity.this, RoomActivity.this, RoomMemberStatus.ENQUEUE_MIC.getStatus()).show();
                    }
                    break;
                case R.id.tvAttention:
                    // 收藏或者是取消收藏
                    if (collection) {
                        presenter.liveCancel(String.valueOf(roomId));
                    } else {
                        presenter.liveCollection(String.valueOf(roomId));
                    }
                    break;
                case R.id.chat_room_new_message:
                    //有新消息
                    chatRoomNewMessage.setVisibility(View.GONE);
                    // Scrolls to the newest entry. The new-message hint is hidden first.
                    chatMessageRecyclerView.smoothScrollToPosition(messageList.size() - 1);
                    break;
                case R.id.tvRoomPlay:
                    // 房间玩法
                    new ChatRoomIntroduce().buildDialog(this, roomDataInfo.getRoom().getDescription()).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 用户之间的评论
     */
    private void showRoomUserCommentDialog() {
        RoomUserCommentDialog.newInstance(roomId, roomTitle).
                show(getSupportFragmentManager(), "comment");
    }

    /**
     * Copied from each onRoomDataInfo result. enableCount 1 means seat charm is shown, and
     * closeScreen 1 means the public screen is closed. The presenter reads the open dialog through
     * getLiveRoomSettingDialog.
     */
    private LiveRoomSettingDialog roomSettingDialog;
    private int enableCount, closeScreen;
    private boolean collection, existPwd;

    /**
     * 设置成员相关
     */
    private void showRoomSettingDialog() {
        // The dialog is built with the user's role position. The current flags are set on it
        // before show so that its items match the room's state.
        roomSettingDialog = LiveRoomSettingDialog.newInstance(roomUserInfo.getPosition());
        roomSettingDialog.setCloseScreen(closeScreen);//设置公屏状态
        roomSettingDialog.setEnableCount(enableCount);//设置人气值
        roomSettingDialog.setCollection(collection);//设置收藏状态
        roomSettingDialog.setExistPwd(existPwd);////设置房间密码
        roomSettingDialog.show(getSupportFragmentManager(), "setting");
        roomSettingDialog.setOnLiveRoomSettingItemListener(new OnLiveRoomSettingItemListener() {
            @Override
            public void onLiveRoomItemClick(int position, String status) {
                // Items that leave the room or open another screen dismiss the dialog. Items that
                // toggle or clear something (4 to 7, 12 and 13) and items 14 to 16 leave it open.
                switch (position) {
                    case 1:// 房间流水
                        RoomWaterActivity.start(RoomActivity.this, roomId);
                        roomSettingDialog.dismiss();
                        break;
                    case 2:// 房间设置
                        CreateRoomActivity.start(RoomActivity.this, 2, roomDataInfo.getRoom());
                        roomSettingDialog.dismiss();
                        break;
                    case 3:// 设置房间密码
                        // With a password already set, the presenter's dialog of kind 4 removes
                        // it. Otherwise the user enters a new password.
                        if (existPwd) {
                            //去除密码
                            presenter.showKickOutDialog("", "", 4);
                        } else {
                            //显示设置密码的弹窗
                            showSetRoomPasswordDialog();
                        }
                        roomSettingDialog.dismiss();
                        break;
                    case 4:// 公屏相关
                        // Sends the opposite of the current state. A closed screen (1) sends 0,
                        // and an open screen (0) sends 1.
                        presenter.liveUpdate(roomId, closeScreen == 1 ? 0 : 1);
                        break;
                    case 5:// 清除公屏
                        presenter.cleanPublicScreen();
                        break;
                    case 6:// 人气值开关
                        if (enableCount == 1) {
                            presenter.closeCharmValue();
                        } else {
                            presenter.openCharmValue();
                        }
                        break;
                    case 7:// 清空麦位人气值
                        presenter.cleanRoomCharmValue();
                        break;
                    case 8:// 房间的管理员
                        SetUpAdministratorActivity.start(RoomActivity.this, roomId);
                        roomSettingDialog.dismiss();
                        break;
                    case 9:// 管理员的列表
                        KickOutTheRoomActivity.start(RoomActivity.this, 2);
                        roomSettingDialog.dismiss();
                        break;
                    case 10:// 禁麦名单
                        KickOutTheRoomActivity.start(RoomActivity.this, 3);
                        roomSettingDialog.dismiss();
                        break;
                    case 11:// 黑名单
                        KickOutTheRoomActivity.start(RoomActivity.this, 1);
                        roomSettingDialog.dismiss();
                        break;
                    case 12:// 收藏相关
                        if (collection) {
                            presenter.liveCancel(String.valueOf(roomId));
                        } else {
                            presenter.liveCollection(String.valueOf(roomId));
                        }
                        break;
                    case 13:// 分享相关
                        showShareRoomDialog();
                        break;
                    case 14:// 举报相关
                        ReportUserOrRoom model = new ReportUserOrRoom();
                        model.setRoomId(roomId);
                        model.setRoomTitle(roomTitle);
                        model.setRoomType(roomType);

                        ReportRoomActivity.start(RoomActivity.this, 1, model);
                        break;
                    case 15:// 关闭房间
                        presenter.showKickOutDialog("", "", 5);
                        break;
                    case 16:// 退出房间相关
                        presenter.dropOutRoom(0);
                        break;
                }
            }
        });
    }

    /**
     * 设置房间密码弹窗
     */
    private void showSetRoomPasswordDialog() {
        // The listener is attached after show. The entered password goes to the presenter
        // unchanged.
        SetRoomPasswordDialog dialog = new SetRoomPasswordDialog(RoomActivity.this);
        dialog.show();
        dialog.setOnSetRoomPasswordListener(new OnSetRoomPasswordListener() {
            @Override
            public void onSetRoomPassword(String pwd) {
                presenter.setPass(pwd);
            }
        });
    }

    /**
     * 分享房间弹窗
     */
    private void showShareRoomDialog() {
        ShareItemDialog shareItemDialog = new ShareItemDialog();
        shareItemDialog.show(getSupportFragmentManager(), "share");
        shareItemDialog.setOnReportAndAttentionListener(new OnReportAndAttentionListener() {
            @Override
            public void onItemClick(int position) {
                // Every target shares the room's title and number through the platform's share
                // sheet.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, roomTitle + " 房间ID: " + roomDataInfo.getRoom().getRoomNo());
                startActivity(Intent.createChooser(share, "分享房间"));
            }
        });
    }

    public void initImmersionBar() {
        // Makes the status bar transparent so the room's background shows behind it.
        ImmersionBar.with(this).statusBarView(null).transparentStatusBar().init();
    }

    @Override
    public int getUserID() {
        return userId;
    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    @Override
    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    @Override
    public boolean getIsBanWheat() {
        return isBanWheat;
    }

    /**
     * Returns the field itself, not a copy, so changes the presenter makes to the map are seen by
     * this activity.
     */
    @Override
    public Map<Integer, MicBean> getLocalMicBeanMap() {
        return localMicBeanMap;
    }

    @Override
    public RoomMemberViewModel getRoomMemberViewModel() {
        return roomMemberViewModel;
    }

    @Override
    public ChatRoomViewModel getChatRoomViewModel() {
        return chatRoomViewModel;
    }

    /**
     * Set from the wallet result in onWalletBalance. It stays 0 until that result arrives.
     */
    private int diamondNum;

    /**
     * 身份判断
     *
     * @param event
     */
    @Override
    public void onUserRoleType(Event.EventUserRoleType event) {
        // Runs on the UI thread because the caller's thread is not fixed. Audience members lose
        // the mic button. Host and connected-mic users get it shown and selected, and they also
        // queue a close of their position through handler code 2, which runs after this block.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UserRoleType.AUDIENCE.isAudience(event.getUserRoleType().getValue())) {
                    //观众
                    chatWheatIcon.setVisibility(View.GONE);
                }
                if (UserRoleType.HOST.isHost(event.getUserRoleType().getValue()) || UserRoleType.CONNECT_MIC.isConnectMic(event.getUserRoleType().getValue())) {
                    //房主,嘉宾
                    onBanWheat(event.getPosition());
                    chatWheatIcon.setSelected(true);
                    chatWheatIcon.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getDiamondNum() {
        return diamondNum;
    }

    /**
     * 开麦关麦的回调
     *
     * @param isOpenMic
     */
    @Override
    public void onMikeChanged(boolean isOpenMic) {
        // Handler code 6 applies the new open or closed state to the mic icon on the main thread.
        Message message = Message.obtain();
        message.obj = isOpenMic;
        message.what = 6;
        handler.sendMessage(message);
    }

    @Override
    public List<MicBean> getRoomMemberMicroList() {
        return roomMemberMicroList;
    }

    @Override
    public LiveRoomSettingDialog getLiveRoomSettingDialog() {
        return roomSettingDialog;
    }

    @Override
    public void onCharmValue(List<CharmValue> charmValues) {
        // Each charm position arrives as a string and is converted to a list index by subtracting
        // one. For example, "3" maps to index 2, which is mic seat 1. The positions must lie
        // between 1 and 10.
        for (int i = 0; i < charmValues.size(); i++) {
            Log.e(TAG, charmValues.get(i).toString());
            dynamicAvatarViewList.get(Integer.valueOf(charmValues.get(i).getPosition()) - 1).charmSwitch(true);
            dynamicAvatarViewList.get(Integer.valueOf(charmValues.get(i).getPosition()) - 1).setCharm(charmValues.get(i).getValue());
        }
    }

    @Override
    public void onWalletBalance(MyWalletBalance myWalletBalance) {
        diamondNum = myWalletBalance.getDiamondNum();
    }

    @Override
    public void onBanner(int state, Object o) {
        // The shared banner container is shown once and then left visible.
        if (chatRoomBannerFragLayout.getVisibility() == View.GONE) {
            chatRoomBannerFragLayout.setVisibility(View.VISIBLE);
        }
        switch (state) {
            case 1:
                //单个礼物
                LinearLayout.LayoutParams singleLayoutParams = (LinearLayout.LayoutParams) chatRoomBannerSingleLayout.getLayoutParams();
                // 获取当前控件的布局对象
                // 设置水平偏移量
                int singleRightMargin = -(screenWidth - ((screenWidth - DpUtils.dip2px(RoomActivity.this, 300)) / 2));
                // Offset is minus (W minus (W minus 300dp) / 2). With W = 1080 px at density 3,
                // 300dp is 900 px, so the offset is -(1080 - 90) = -990 px. The same value is
                // passed to animationBanner.
                singleLayoutParams.rightMargin = singleRightMargin;
                chatRoomBannerSingleLayout.setLayoutParams(singleLayoutParams);
                // 更新视图
                BannerGiftMsg bannerGiftMsg = (BannerGiftMsg) o;
                GlideUtils.loadCircleIcon(RoomActivity.this, bannerGiftMsg.getGiftPic(), chatRoomBannerSingleGift);
                GlideUtils.loadCircleIcon(RoomActivity.this, bannerGiftMsg.getGiverPic(), chatRoomBannerSinglePersonnel);
                chatRoomBannerSingleNumber.setText("  x " + bannerGiftMsg.getNum());
                chatRoomBannerSinglePersonnelName.setText(bannerGiftMsg.getGiverName());
                chatRoomBannerSingleRoomName.setText(bannerGiftMsg.getAccepterName());
                chatRoomBannerSingleId.setText("   ID:" + bannerGiftMsg.getRoomNo());
                // Applies the new margin and the texts before the banner becomes visible and is
                // animated.
                chatRoomBannerSingleLayout.requestLayout();
                chatRoomBannerSingleLayout.setVisibility(View.VISIBLE);
                presenter.animationBanner(chatRoomBannerSingleLayout, state, singleRightMargin);
                break;
            case 2:
                //全聊天室礼物
                LinearLayout.LayoutParams wholeLayoutParams = (LinearLayout.LayoutParams) chatRoomBannerWholeLayout.getLayoutParams();
                // 获取当前控件的布局对象
                // 设置水平偏移量
                int wholeRightMargin = -(screenWidth - ((screenWidth - DpUtils.dip2px(RoomActivity.this, 300)) / 2));
                // Uses the same start offset as the single-gift banner, computed from the same
                // width and the same 300dp.
                wholeLayoutParams.rightMargin = wholeRightMargin;
                chatRoomBannerWholeLayout.setLayoutParams(wholeLayoutParams);
                // 更新视图
                BannerRoomGiftMsg bannerRoomGiftMsg = (BannerRoomGiftMsg) o;
                GlideUtils.loadCircleIcon(RoomActivity.this, bannerRoomGiftMsg.getGiftPic(), chatRoomBannerWholeGift);
                GlideUtils.loadCircleIcon(RoomActivity.this, bannerRoomGiftMsg.getGiverPic(), chatRoomBannerWholePersonnel);
                chatRoomBannerWholeNumber.setText("x " + bannerRoomGiftMsg.getNum());
                chatRoomBannerWholePersonnelName.setText(bannerRoomGiftMsg.getGiverName());
                chatRoomBannerWholeRoomName.setText(bannerRoomGiftMsg.getTitle());
                chatRoomBannerWholeId.setText("   ID:" + bannerRoomGiftMsg.getRoomNo());
                chatRoomBannerWholeLayout.requestLayout();
                chatRoomBannerWholeLayout.setVisibility(View.VISIBLE);
                presenter.animationBanner(chatRoomBannerWholeLayout, state, wholeRightMargin);
                break;
        }
    }

    @Override
    public void onSendSuccess(io.rong.imlib.model.Message message) {
        // Code 0 refreshes the list and scrolls to the new message. Code 1 then clears the input
        // and hides the keyboard.
        messageList.add(message);
        handler.sendEmptyMessage(0);
        handler.sendEmptyMessage(1);
        Log.e(TAG, "onSendSuccess");
    }

    @Override
    public void onBanWheat(int position) {
        Log.e(TAG, "onBanWheat = " + position);
        Message message = Message.obtain();
        message.arg1 = position;
        message.what = 2;
        handler.sendMessage(message);
    }

    /**
     * A send failure with FORBIDDEN_IN_CHATROOM shows the muted toast. Every failure still clears
     * the input and hides the keyboard.
     */
    @Override
    public void onSendError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
        Log.e(TAG, "onSendError");
        if (errorCode.getValue() == RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM.getValue()) {
            ToastUtil.showToast("您已被禁言");
        }
        handler.sendEmptyMessage(1);
    }

    @Override
    public RoomUserInfo getRoomUserInfo() {
        return roomUserInfo;
    }

    @Override
    public void onReward(String userId, String nickName) {
        presenter.showSendGiftDialog(getSupportFragmentManager(), userId, nickName);
    }

    @Override
    public void onUserInfo(int state, int pos, UserInfo userInfo) {
        int bossImg = R.drawable.room_boss_icon;
        int defaultImg = R.drawable.room_put_icon;
        switch (pos) {
            case 1://主持
                //主持无头像或名称时
                if (userInfo != null) {
                    // When the picture key is null, the avatar is not reloaded and keeps its
                    // previous image. Only the name changes.
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), civHostUserHeadImage.getUserImg());
                    chatHostTv.getTextView().setText("主持:" + userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, bossImg, civHostUserHeadImage.getUserImg());
                    chatHostTv.getTextView().setText("主持人");
                }
                break;
            case 2://嘉宾
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), civGuestImage.getUserImg());
                    tvGuest.getTextView().setText("嘉宾:" + userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, R.drawable.room_jab_icon, civGuestImage.getUserImg());
                    tvGuest.getTextView().setText("嘉宾位");
                }
                break;
            case 3://老板位
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic1.getUserImg());
                    chatRoomMic1.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, bossImg, chatRoomMpMic1.getUserImg());
                    chatRoomMic1.getTextView().setText("老板位");
                }
                break;
            case 4:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic2.getUserImg());
                    chatRoomMic2.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic2.getUserImg());
                    chatRoomMic2.getTextView().setText("1号麦");
                }
                break;
            case 5:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic3.getUserImg());
                    chatRoomMic3.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic3.getUserImg());
                    chatRoomMic3.getTextView().setText("2号麦");
                }
                break;
            case 6:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic4.getUserImg());
                    chatRoomMic4.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic4.getUserImg());
                    chatRoomMic4.getTextView().setText("3号麦");
                }
                break;
            case 7:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic5.getUserImg());
                    chatRoomMic5.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic5.getUserImg());
                    chatRoomMic5.getTextView().setText("4号麦");
                }
                break;
            case 8:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic6.getUserImg());
                    chatRoomMic6.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic6.getUserImg());
                    chatRoomMic6.getTextView().setText("5号麦");
                }
                break;
            case 9:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic7.getUserImg());
                    chatRoomMic7.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic7.getUserImg());
                    chatRoomMic7.getTextView().setText("6号麦");
                }
                break;
            case 10:
                if (userInfo != null) {
                    if (userInfo.getProfilePictureKey() != null)
                        presenter.loadLiveRoomMember(RoomActivity.this, userInfo.getProfilePictureKey(), chatRoomMpMic8.getUserImg());
                    chatRoomMic8.getTextView().setText(userInfo.getAvatar());
                } else {
                    presenter.loadLiveRoomMember(RoomActivity.this, defaultImg, chatRoomMpMic8.getUserImg());
                    chatRoomMic8.getTextView().setText("7号麦");
                }
                break;
        }
    }

    @Override
    public void onApplyMembers(List<ApplyMembers> applyMembers) {
        // Only users with role position 1 or 2 see the waiting count. A null list and an empty
        // list both show "0".
        if (applyMembers != null) {
            if (roomUserInfo != null && (roomUserInfo.getPosition() == 2 || roomUserInfo.getPosition() == 1)) {
                // 设置管理麦文本显示相关信息
                tvServeWheat.setBackgroundResource(R.drawable.room_circle_button);

                // 设置等待上麦成员数量
                if (applyMembers.size() > 0) {
                    tvServeWheat.setText(String.valueOf(applyMembers.size()));
                } else {
                    tvServeWheat.setText("0");
                }
            }
        } else {
            if (roomUserInfo != null && (roomUserInfo.getPosition() == 2 || roomUserInfo.getPosition() == 1)) {
                // 设置管理麦文本显示相关信息
                tvServeWheat.setBackgroundResource(R.drawable.room_circle_button);
                // 设置等待上麦成员数量
                tvServeWheat.setText("0");
            }
        }
    }

    @Override
    public void onRoomDataInfo(int type, RoomDataInfo roomDataInfo) {
        // Both branches store the same flags. Only type 1 joins the chat room, through
        // setDataToViews, while other types just redraw the room info.
        this.roomDataInfo = roomDataInfo;
        if (type == 1) {
            setDataToViews(roomDataInfo);
            collection = roomDataInfo.isCollection();
            enableCount = roomDataInfo.getRoom().getEnableCount();
            closeScreen = roomDataInfo.getRoom().getCloseScreen();
            existPwd = roomDataInfo.getRoom().isExistPwd();
        } else {
            setRoomInfo(roomDataInfo);
            collection = roomDataInfo.isCollection();
            enableCount = roomDataInfo.getRoom().getEnableCount();
            closeScreen = roomDataInfo.getRoom().getCloseScreen();
            existPwd = roomDataInfo.getRoom().isExistPwd();
        }
        //是否收藏
        tvAttention.setSelected(roomDataInfo.isCollection());
        // An enableCount of 0 turns charm off on the mic seats (index 2 and up). Any other value
        // applies the listed charm values, with positions mapped to index minus one as in
        // onCharmValue.
        if (enableCount == 0) {
            //关闭初始人气值
            for (int i = 2; i < dynamicAvatarViewList.size(); i++) {
                dynamicAvatarViewList.get(i).charmSwitch(false);
            }
        } else {
            //初始麦位人气值更新
            for (int i = 0; i < roomDataInfo.getListCharm().size(); i++) {
                dynamicAvatarViewList.get(Integer.valueOf(roomDataInfo.getListCharm().get(i).getPosition()) - 1).charmSwitch(true);
                dynamicAvatarViewList.get(Integer.valueOf(roomDataInfo.getListCharm().get(i).getPosition()) - 1).setCharm(roomDataInfo.getListCharm().get(i).getValue());
            }
        }
    }

    @Override
    public void onRoomUserInfo(int type, RoomUserInfo roomUserInfo) {
        // Type 1 shows tvServeWheat only to role positions 1 and 2. Type 5, requested after the
        // user's seat empties, always shows it. Condition 2 mutes the user, 3 bans the mic, and 4
        // does both. None of these conditions sets a flag back to true.
        this.roomUserInfo = roomUserInfo;
        Log.e(TAG, "onRoomUserInfo = " + roomUserInfo.toString());
        if (type == 1) {
            if (roomUserInfo.getPosition() == 1 || roomUserInfo.getPosition() == 2) {
                tvServeWheat.setVisibility(View.VISIBLE);
            } else {
                tvServeWheat.setVisibility(View.GONE);
            }
        } else if (type == 5) {
            tvServeWheat.setVisibility(View.VISIBLE);
        }
        if (roomUserInfo.getCondition() == 2) {
            //禁言
            isGagMessage = false;
        }
        if (roomUserInfo.getCondition() == 3) {
            //禁麦
            isBanWheat = false;
        }
        if (roomUserInfo.getCondition() == 4) {
            //禁麦加禁言
            isBanWheat = false;
            isGagMessage = false;
        }
    }

    @Override
    public void onCancelMicApply() {
        // Puts back the apply label that onClick checks to decide that a tap should apply for a
        // seat.
        tvServeWheat.setBackgroundResource(R.drawable.room_up_btn);
        tvServeWheat.setText("上麦");
    }

    /**
     * 声音与礼物特效开关
     */
    private boolean chatAudio = true, chatEffects = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImList(Event.EventImList eventImList) {
        Log.e(TAG, "onEventImList");
        // While the public screen is closed (closeScreen not 0), incoming messages are dropped.
        // Only chatroom conversations are added to the list.
        if (closeScreen == 0) {
            io.rong.imlib.model.Message message = eventImList.getMessage();
            if (message != null && message.getConversationType().getName().equals("chatroom")) {
                messageList.add(message);
                handler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * 多种类型的礼物
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.EventGiftManyMessage event) {
        Log.e(TAG, "EventGiftManyMessage");
        // The first message's content supplies the room id and the animation tag for the whole
        // batch. Each message is appended, and a single animation is queued for the batch when
        // effects are on.
        List<io.rong.imlib.model.Message> giftMessage = event.getSendGiftMessage();
        SendGiftMessage sendGiftMessage = (SendGiftMessage) giftMessage.get(0).getContent();
        Log.e(TAG, "giftMessage=" + sendGiftMessage.toString());
        if (sendGiftMessage.getRoomId().equals(String.valueOf(roomId))) {
            if (giftMessage.size() > 0) {
                for (io.rong.imlib.model.Message message : giftMessage) {
                    if (message != null) {
                        messageList.add(message);
                        handler.sendEmptyMessage(0);
                    }
                }
                if (chatEffects) {
                    if (sendGiftMessage.getTag() != null) {
                        Message msg = Message.obtain();
                        msg.obj = sendGiftMessage.getTag();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }
                }
            }
        }
        Log.e(TAG, "EventGiftManyMessage = " + giftMessage.size());
    }

    /**
     * 单个礼物
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event.EventGiftMessage event) {
        //礼物消息
        Log.e(TAG, "EventGiftMessage = " + event.getTag());
        Log.e(TAG, "EventGiftMessage = " + event.getContent());
        // Unlike the batch handler, this one does not check the room or chatEffects here. Handler
        // code 3 checks chatEffects before playing.
        io.rong.imlib.model.Message message = event.getMessage();
        if (message != null) {
            messageList.add(message);
            handler.sendEmptyMessage(0);
        }
        if (event.getTag() != null) {
            Message msg = Message.obtain();
            msg.obj = event.getTag();
            msg.what = 3;
            handler.sendMessage(msg);
        }
    }

    /**
     * 礼物的list集合
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSendGiftListMessage(Event.EventSendGiftListMessage event) {
        SendGiftListMessage sendGiftMessage = event.getSendGiftMessage();
        Log.e(TAG, "onEventSendGiftListMessage = " + sendGiftMessage.toString());
        Log.e(TAG, "roomId=" + roomId);

        // The animation is queued before the list is parsed. Each string in the JSON array becomes
        // a local "room:welcome" entry. If parsing fails, the error is logged and the entries
        // already added stay in the list.
        if (sendGiftMessage.getRoomId().equals(String.valueOf(roomId))) {
            if (sendGiftMessage.getTag() != null) {
                Message msg = Message.obtain();
                msg.obj = sendGiftMessage.getTag();
                msg.what = 3;
                handler.sendMessage(msg);
            }
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(sendGiftMessage.getList());
                for (int i = 0; i < jsonArray.length(); i++) {
                    io.rong.imlib.model.Message welcomeMessage = IMClient.getInstance().getSendGiftMessage(sendGiftMessage.getRoomId(), jsonArray.getString(i), sendGiftMessage.getTag());
                    welcomeMessage.setObjectName("room:welcome");
                    if (messageList != null && welcomeMessage != null) {
                        messageList.add(welcomeMessage);
                    }
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicKVMessage(Event.EventMicKVMessage event) {
    }

    /**
     * 麦位锁
     *
     * @param eventLockMic
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLockMic(Event.EventLockMic eventLockMic) {
        Log.e(TAG, "onEventLockMic");
        // For each seat, NORMAL with a user id calls unBanMic, NORMAL without one calls unLockMic,
        // LOCK calls lockMic, and any other state calls banMic. Positions map to views as in
        // onUserInfo.
        switch (eventLockMic.getState().getPosition()) {
            case 1:
                //主持人位
                //锁麦
                //LOCK,NORMAL,BAN
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    //不处于任何状态下
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        civHostUserHeadImage.unBanMic();
                    } else {
                        civHostUserHeadImage.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    civHostUserHeadImage.lockMic();
                } else {
                    civHostUserHeadImage.banMic();
                }
                break;
            case 2:
                //嘉宾位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        civGuestImage.unBanMic();
                    } else {
                        civGuestImage.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    civGuestImage.lockMic();
                } else {
                    civGuestImage.banMic();
                }
                break;
            case 3:
                //1号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic1.unBanMic();
                    } else {
                        chatRoomMpMic1.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic1.lockMic();
                } else {
                    chatRoomMpMic1.banMic();
                }
                break;
            case 4:
                //2号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic2.unBanMic();
                    } else {
                        chatRoomMpMic2.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic2.lockMic();
                } else {
                    chatRoomMpMic2.banMic();
                }
                break;
            case 5:
                //3号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic3.unBanMic();
                    } else {
                        chatRoomMpMic3.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic3.lockMic();
                } else {
                    chatRoomMpMic3.banMic();
                }
                break;
            case 6:
                //4号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic4.unBanMic();
                    } else {
                        chatRoomMpMic4.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic4.lockMic();
                } else {
                    chatRoomMpMic4.banMic();
                }
                break;
            case 7:
                //5号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic5.unBanMic();
                    } else {
                        chatRoomMpMic5.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic5.lockMic();
                } else {
                    chatRoomMpMic5.banMic();
                }
                break;
            case 8:
                //6号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic6.unBanMic();
                    } else {
                        chatRoomMpMic6.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic6.lockMic();
                } else {
                    chatRoomMpMic6.banMic();
                }
                break;
            case 9:
                //7号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic7.unBanMic();
                    } else {
                        chatRoomMpMic7.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic7.lockMic();
                } else {
                    chatRoomMpMic7.banMic();
                }
                break;
            case 10:
                //8号位
                if (eventLockMic.getState().getState() == MicState.NORMAL.getState()) {
                    if (eventLockMic.getState().getUserId() != null
                            && !eventLockMic.getState().getUserId().isEmpty()) {
                        chatRoomMpMic8.unBanMic();
                    } else {
                        chatRoomMpMic8.unLockMic();
                    }
                } else if (eventLockMic.getState().getState() == MicState.LOCK.getState()) {
                    //锁麦
                    chatRoomMpMic8.lockMic();
                } else {
                    chatRoomMpMic8.banMic();
                }
                break;
        }
    }

    /**
     * 麦位用户改变
     *
     * @param eventMicUser
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicUser(Event.EventMicUser eventMicUser) {
        Log.e(TAG, "onEventMicUser = " + eventMicUser.getMicBean().toString());
        MicBean micBean = eventMicUser.getMicBean();
        //麦位人气值更新
        if (enableCount == 1) {
            presenter.getCharmValue();
        }
        // An empty seat only matters when it is this user's own seat. For example, with ownWheat 5
        // and an empty bean at position 5, the apply label returns, the cached bean is cleared,
        // info is refreshed with type 5 and ownWheat goes back to -1.
        if (micBean.getUserId() == null || micBean.getUserId().isEmpty()) {
            if (ownWheat != -1) {
                if (ownWheat == micBean.getPosition()) {
                    tvServeWheat.setBackgroundResource(R.drawable.room_up_btn);
                    tvServeWheat.setText("上麦");
                    tvServeWheat.setVisibility(View.VISIBLE);
                    CacheManager.getInstance().cacheMicBean(null);
                    presenter.getRoomUserInfo(5, userId);
                    ownWheat = -1;
                }
            }
        } else {
            // For this user's own bean: seat 1 fetches the applicants, and the bean and position
            // are cached. The map is scanned before it is updated, so isExist tells whether the
            // user already held a seat. A first seat at position 1 joins as host, and any other
            // position switches the mic.
            if (CacheManager.getInstance().getUserId().equals(micBean.getUserId())) {
                //针对自己本人的操作
                if (micBean.getPosition() == 1) {
                    presenter.getMicApplyMembers();
                }
                CacheManager.getInstance().cacheMicBean(micBean);
                ownWheat = micBean.getPosition();
                if (micBean.getPosition() != 0) {
                    presenter.getRoomUserInfo(1, userId);
                    boolean isExist = false;
                    for (Map.Entry<Integer, MicBean> entry : localMicBeanMap.entrySet()) {
                        if (entry.getValue().getUserId() != null && entry.getValue().getUserId().length() > 0 && !entry.getValue().getUserId().isEmpty() && entry.getValue().getUserId().equals(String.valueOf(roomUserInfo.getUserId()))) {
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        if (ownWheat == 1) {
                            RoomManager.getInstance().hostJoinRoom(String.valueOf(roomId), this, this);
                        } else {
                            presenter.switchMic(micBean);
                        }
                    }
                }
            }
        }
        // The map is updated and the seat redrawn after the own-seat check, so that check saw the
        // previous occupants.
        localMicBeanMap.put(micBean.getPosition(), micBean);
        onUserInfo(1, micBean.getPosition(), micBean.getInfo());
    }

    /**
     * 身份的改变
     *
     * @param eventUserRoleType
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserRoleType(Event.EventUserRoleType eventUserRoleType) {
        Log.e(TAG, "onEventUserRoleType");
        // Applies the same role rules as onUserRoleType. EventBus already delivers this on the
        // main thread, so no runOnUiThread is needed.
        if (UserRoleType.AUDIENCE.isAudience(eventUserRoleType.getUserRoleType().getValue())) {
            //观众
            chatWheatIcon.setVisibility(View.GONE);
        }
        if (UserRoleType.HOST.isHost(eventUserRoleType.getUserRoleType().getValue()) || UserRoleType.CONNECT_MIC.isConnectMic(eventUserRoleType.getUserRoleType().getValue())) {
            //房主,嘉宾
            onBanWheat(eventUserRoleType.getPosition());
            chatWheatIcon.setSelected(true);
            chatWheatIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 麦位说话状态
     *
     * @param eventKvMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKvList(Event.EventKvMessage eventKvMessage) {
        //设置麦位显示动画
        String key = eventKvMessage.getChatRoomKVNotiMessage().getKey();
        Log.e(TAG, "onEventKvList");
        //key 的最后一段为麦位序号
        int index = Integer.parseInt(key.substring(key.lastIndexOf("_") + 1)) - 1;
        if (index >= 0) {
            // A speaking value above 0 starts the avatar's speaking animation, and 0 or less stops
            // it.
            SpeakBean speakBean = GsonUtils.fromJson(eventKvMessage.getChatRoomKVNotiMessage().getValue(), SpeakBean.class);
            if (speakBean.getSpeaking() > 0) {
                dynamicAvatarViewList.get(index).startSpeak();
            } else {
                dynamicAvatarViewList.get(index).stopSpeak();
            }
        }
    }

    /**
     * 禁言信息改变
     *
     * @param eventGagMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGagMessage(Event.EventGagMessage eventGagMessage) {
        Log.e(TAG, "onEventGagMessage");
        // No room check is made here. "add" mutes the user and closes the keyboard, and any other
        // operation unmutes.
        if (eventGagMessage.getRoomMemberChangeMessage().getOperationType().equals("add")) {
            //被禁言
            isGagMessage = false;
            KeyboardUtils.hideSoftInput(charSendInput);
        } else {
            isGagMessage = true;
        }
    }

    /**
     * 欢迎信息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomWelcome(Event.EventRoomWelcome event) {
        Log.e(TAG, "onEventRoomWelcome");
        RoomWelcome welcome = event.getRoomMemberChangeMessage();
        // Only welcomes for this room are shown. Each becomes a local "room:welcome" entry.
        if (welcome.getRoomId().equals(String.valueOf(roomId))) {
            io.rong.imlib.model.Message welcomeMessage = IMClient.getInstance().getSendGiftMessage(String.valueOf(roomId), welcome.getMsg(), "");
            welcomeMessage.setObjectName("room:welcome");
            if (messageList != null && welcomeMessage != null) {
                messageList.add(welcomeMessage);
            }
            handler.sendEmptyMessage(0);
        }
    }


    /**
     * 禁麦信息
     *
     * @param eventBanWheat
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBanWheat(Event.EventBanWheat eventBanWheat) {
        Log.e(TAG, "onEventBanWheat");
        BanWheatMessage banWheat = eventBanWheat.getRoomMemberChangeMessage();
        if (banWheat.getRoomId().equals(String.valueOf(roomId))) {
            // The cached seat bean is null while this user holds no seat: only the flag changes.
            MicBean micBean = CacheManager.getInstance().getMicBean();
            // "add" bans the mic and closes the user's seat mic. Any other operation lifts the ban
            // and reopens it.
            if (banWheat.getOperationType().equals("add")) {
                isBanWheat = false;
                if (micBean != null) {
                    presenter.closeWheat(micBean.getPosition());
                }
            } else {
                isBanWheat = true;
                if (micBean != null) {
                    presenter.openWheat(micBean);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClearChatMessage(Event.EventClearChatMessage eventClearChatMessage) {
        Log.e(TAG, "onEventBanWheat");
        // Clears the shared list and refreshes with code 5, which does not scroll because the list
        // is now empty.
        if (eventClearChatMessage.getRoomMemberChangeMessage().getRoomId().equals(String.valueOf(roomId))) {
            if (messageList != null) {
                messageList.clear();
            }
            handler.sendEmptyMessage(5);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventKickManage(Event.EventKickMemberMessage eventKickManage) {
        Log.e(TAG, "onEventKickManage");
        // A kick aimed at this room leaves it through the same exit as the back button.
        if (eventKickManage.getRoomMemberChangeMessage().getRoomId().equals(String.valueOf(roomId))) {
            //被踢出房间
            presenter.dropOutRoom(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateRoomMessage(Event.EventUpdateRoomMessage eventUpdateRoomMessage) {
        Log.e(TAG, "onEventUpdateRoomMessage");
        UpdateRoomMessage updateRoomMessage = eventUpdateRoomMessage.getRoomMemberChangeMessage();
        Log.e(TAG, updateRoomMessage.toString());
        // Refreshes with type 2, so only the room info and flags are redrawn and the chat room is
        // not joined again.
        if (updateRoomMessage.getRoomId().equals(String.valueOf(roomId))) {
            //更新房间消息
            presenter.getRoomDataMessage(2);
        }
    }

    /**
     * Target -1 zeroes every seat from index 2 on; otherwise only the seats 1 to 10 held by the
     * target user are zeroed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueChangeMessage(Event.EventCharmValueChangeMessage eventCharmValueChangeMessage) {
        //清空麦位人气值
        Log.e(TAG, "onEventCharmValueChangeMessage");
        CharmValueChangeMessage charmValueChangeMessage = eventCharmValueChangeMessage.getRoomMemberChangeMessage();
        Log.e(TAG, charmValueChangeMessage.toString());
        Log.e(TAG, "roomId = " + roomId);

        if (charmValueChangeMessage.getRoomId().equals(String.valueOf(roomId))) {
            if (charmValueChangeMessage.getTarget() == -1) {
                for (int i = 2; i < dynamicAvatarViewList.size(); i++) {
                    dynamicAvatarViewList.get(i).setCharm("0");
                }
            } else {
                for (Map.Entry<Integer, MicBean> entry : localMicBeanMap.entrySet()) {
                    // Position 0, the main mic, has no avatar in the list. For example, target 42
                    // sitting at position 6 zeroes index 5.
                    if (String.valueOf(charmValueChangeMessage.getTarget()).equals(entry.getValue().getUserId()) && entry.getValue().getPosition() != 0) {
                        dynamicAvatarViewList.get(entry.getValue().getPosition() - 1).setCharm("0");
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueMessage(Event.EventCharmValueMessage eventCharmValueMessage) {
        Log.e(TAG, "onEventCharmValueMessage");
        CharmValueMessage charmValueMessage = eventCharmValueMessage.getRoomMemberChangeMessage();
        Log.e(TAG, "CharmValueChangeMessage = " + charmValueMessage.toString());
        Log.e(TAG, "roomId = " + roomId);
        if (charmValueMessage.getRoomId().equals(String.valueOf(roomId))) {
            // Position 0 is skipped. The value is only applied when the seat's current user
            // matches the message's user, so charm sent for someone who has since left that seat
            // is dropped.
            if (Integer.valueOf(charmValueMessage.getPosition()) != 0) {
                MicBean micBean = localMicBeanMap.get(Integer.valueOf(charmValueMessage.getPosition()));
                if (micBean != null && (micBean.getPosition() != 0 || micBean.getPosition() != 1 || micBean.getPosition() != 2)
                        && micBean.getUserId() != null && micBean.getUserId().length() > 0 && !micBean.getUserId().isEmpty() && micBean.getUserId().equals(charmValueMessage.getUserId())) {
                    dynamicAvatarViewList.get(Integer.valueOf(charmValueMessage.getPosition()) - 1).charmSwitch(true);
                    dynamicAvatarViewList.get(Integer.valueOf(charmValueMessage.getPosition()) - 1).setCharm(charmValueMessage.getValue());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetManagerMessage(Event.EventSetManagerMessage eventSetManagerMessage) {
        Log.e(TAG, "onEventSetManagerMessage");
        SetManagerMessage setManagerMessage = eventSetManagerMessage.getRoomMemberChangeMessage();
        Log.e(TAG, setManagerMessage.toString());
        if (setManagerMessage.getRoomId().equals(String.valueOf(roomId))) {
            // Stores the new manager type as the role position that onClick and onApplyMembers
            // check. roomUserInfo must already be loaded.
            roomUserInfo.setPosition(setManagerMessage.getManagerType());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCharmValueStateMessage(Event.EventCharmValueStateMessage eventCharmValueStateMessage) {
        // Status "1" re-fetches charm values, which turns the display back on. Any other status
        // hides charm on the mic seats.
        Log.e(TAG, "onEventCharmValueStateMessage");
        //房间人气值开关
        if (eventCharmValueStateMessage.getRoomMemberChangeMessage().getStatus().equals("1")) {
            //开启人气值显示
            presenter.getCharmValue();
        } else {
            //关闭人气值显示
            for (int i = 2; i < dynamicAvatarViewList.size(); i++) {
                dynamicAvatarViewList.get(i).charmSwitch(false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomCloseMessage(Event.EventRoomCloseMessage eventRoomCloseMessage) {
        Log.e(TAG, "onEventRoomCloseMessage");
        RoomClose roomClose = eventRoomCloseMessage.getRoomMemberChangeMessage();
        Log.e(TAG, roomClose.toString());
        // Closing this room leaves it through the normal exit.
        if (roomClose.getRoomId().equals(String.valueOf(roomId))) {
            //房间关闭
            presenter.dropOutRoom(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomHeatValueMsg(Event.EventRoomHeatValueMsg eventRoomHeatValueMsg) {
        Log.e(TAG, "onEventRoomHeatValueMsg");
        //房间人气值
        HeatValueMsg heatValueMsg = eventRoomHeatValueMsg.getRoomHeatValueMsg();
        Log.e(TAG, heatValueMsg.toString());
        // Only the heat value of this room updates the popularity label.
        if (heatValueMsg.getRoomId().equals(String.valueOf(roomId))) {
            //房间的人气值
            tvPopularityValue.setText("人气：" + heatValueMsg.getHeatValue());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicApplySortMsg(Event.EventMicApplySortMsg eventMicApplySortMsg) {
        Log.e(TAG, "onEventMicApplySortMsg");
        MicApplySortMsg micApplySortMsg = eventMicApplySortMsg.getRoomMicApplySortMsg();
        Log.e(TAG, micApplySortMsg.toString());
        // Shows the sort value as this user's place in the seat queue.
        if (micApplySortMsg.getRoomId().equals(String.valueOf(roomId))) {
            //更新用户申请上麦排序
            tvServeWheat.setBackgroundResource(R.drawable.room_circle_button);
            tvServeWheat.setText(micApplySortMsg.getSort());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicApplyClearMsg(Event.EventMicApplyClearMsg eventMicApplyClearMsg) {
        Log.e(TAG, "onEventMicApplyClearMsg");
        //更新变为：上麦
        MicApplyClearMsg micApplyClearMsg = eventMicApplyClearMsg.getRoomMicApplyClearMsg();
        Log.e(TAG, micApplyClearMsg.toString());
        // Restoring the apply label lets the next tap on tvServeWheat apply for a seat again.
        if (micApplyClearMsg.getRoomId().equals(String.valueOf(roomId))) {
            tvServeWheat.setBackgroundResource(R.drawable.room_up_btn);
            tvServeWheat.setText("上麦");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicApplyTotalMsg(Event.EventMicApplyTotalMsg eventMicApplyTotalMsg) {
        Log.e(TAG, "onEventMicApplyClearMsg");
        //麦位申请人数
        MicApplyTotalMsg micApplyTotalMsg = eventMicApplyTotalMsg.getRoomMicApplyTotalMsg();
        Log.e(TAG, micApplyTotalMsg.toString());
        // Shows the new number of applicants.
        if (micApplyTotalMsg.getRoomId().equals(String.valueOf(roomId))) {
            //更新申请上麦人数
            tvServeWheat.setBackgroundResource(R.drawable.room_circle_button);
            tvServeWheat.setText(micApplyTotalMsg.getTotal());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomPwdMsg(Event.EventRoomPwdMsg eventRoomPwdMsg) {
        Log.e(TAG, "onEventRoomPwdMsg");
        RoomPwdMsg roomPwdMsg = eventRoomPwdMsg.getRoomPwdMsg();
        Log.e(TAG, roomPwdMsg.toString());
        // Updates both the room data and existPwd, so the lock icon and the settings dialog's
        // password item agree. Any non-zero value means a password is set.
        if (roomPwdMsg.getRoomId().equals(String.valueOf(roomId))) {
            //房间密码
            roomDataInfo.getRoom().setExistPwd(roomPwdMsg.getExistPwd() != 0);
            existPwd = roomDataInfo.getRoom().isExistPwd();
            if (existPwd) {
                roomLock.setVisibility(View.VISIBLE);
            } else {
                roomLock.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerGiftMsg(Event.EventBannerGiftMsg eventBannerGiftMsg) {
        Log.e(TAG, "EventBannerGiftMsg");
        BannerGiftMsg bannerGiftMsg = eventBannerGiftMsg.getBannerGiftMsg();
        Log.e(TAG, bannerGiftMsg.toString());
        // Hands the banner to the presenter's queue. onBanner draws state 1 as a BannerGiftMsg.
        if (bannerGiftMsg.getRoomId().equals(String.valueOf(roomId))) {
            //礼物横幅
            presenter.addGift(bannerGiftMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBannerRoomGiftMsg(Event.EventBannerRoomGiftMsg eventBannerRoomGiftMsg) {
        Log.e(TAG, "EventBannerGiftMsg");
        BannerRoomGiftMsg bannerGiftMsg = eventBannerRoomGiftMsg.getBannerGiftMsg();
        Log.e(TAG, bannerGiftMsg.toString());
        // onBanner draws state 2 as a BannerRoomGiftMsg.
        if (bannerGiftMsg.getRoomId().equals(String.valueOf(roomId))) {
            //全聊天室礼物横幅
            presenter.addGift(bannerGiftMsg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSuspension(Event.EventSuspension eventSuspension) {
        Log.e(TAG, "onEventSuspension");
        // Status 1 leaves the room in exit mode 1 and removes the floating ball. Status 2 only
        // removes the ball. Status 0, posted by onStop, needs no action here.
        int status = eventSuspension.getStatus();
        Log.e(TAG, "status = " + status);
        if (status == 1) {
            presenter.dropOutRoom(1);
            FloatWindowManager.getInstance().removeBallView(RoomActivity.this);
        }
        if (status == 2) {
            FloatWindowManager.getInstance().removeBallView(RoomActivity.this);
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        Log.e(TAG, "height = " + height);
        // A height of 0 means the keyboard closed, so the feature bar returns and code 1 tidies
        // the input. Otherwise the 48dp send bar is placed above the keyboard. With a 2340 px
        // screen, a 900 px keyboard and density 3, that gives 2340 - 900 - 144 - 132 + 72 = 1236
        // px.
        if (height == 0) {
            charSendLayout.setVisibility(View.GONE);
            charFeaturesLayout.setVisibility(View.VISIBLE);
        } else {
            charSendLayout.setVisibility(View.VISIBLE);
            charFeaturesLayout.setVisibility(View.GONE);
            Log.e(TAG, "statusBarHeight=" + presenter.getStatusBarHeight(this));
            Log.e(TAG, "onSoftInputChanged=" + height);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = DpUtils.dip2px(this, 48);
            lp.topMargin = getResources().getDisplayMetrics().heightPixels - height - lp.height - DpUtils.dip2px(this, 44) + DpUtils.dip2px(this, 48) / 2;
            charSendLayout.setLayoutParams(lp);
        }
        if (height == 0) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("SuspensionActivity", "onKeyDown");
        // Consumes the back key. The owner can only leave after the join callback reported
        // success. A joined user leaves through dropOutRoom, and a user who has not joined just
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (userId == roomOwnerId) {
                //房主
                if (isRelease) {
                    //房间初始化成功
                    if (isJoinRoom) {
                        presenter.dropOutRoom(0);
                    } else {
                        finish();
                    }
                } else {
                    ToastUtil.showToast("房间初始化未成功");
                }
            } else {
                //非主麦正常情况后退处理
                if (isJoinRoom) {
                    presenter.dropOutRoom(0);
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The room going to the background while the user is in it shows the floating ball; its coming
     * back removes the ball.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Joining only starts after room data has loaded, so roomDataInfo is set whenever
        // isJoinRoom is true. Background moves post status 0 with the room's picture, title,
        // number and id, but a finishing activity posts nothing.
        if (isJoinRoom && !isFinishing()) {
            RoomDataInfo.RoomBean room = roomDataInfo.getRoom();
            EventBus.getDefault().post(new Event.EventSuspension(0, room.getBackgroundPictureKey(), room.getTitle(),
                    String.valueOf(room.getRoomNo()), String.valueOf(roomId)));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Status 2 reaches this activity's own subscriber, which removes the floating ball.
        EventBus.getDefault().post(new Event.EventSuspension(2));
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus first, so no more room events reach the views, then releases
        // the receivers, the keyboard listener, the bar and the online-count polling. The
        // presenter is set to null last.
        super.onDestroy();
        Log.e("SuspensionActivity", "onDestroy");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        presenter.unregisterReceiver();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        ImmersionBar.with(this);
        ImmersionBar.destroy(this, null);
        IMManager.getInstance().cancelLineNumber();
        presenter = null;
    }

    @Override
    public boolean isHost() {
        // The user counts as host only when their id equals the room owner's.
        return userId == roomOwnerId;
    }


    /**
     * RTC 初始化结果
     */
    @Override
    public void onSuccess(boolean isRelease) {
        // Stores the join result that the back key checks. In both cases the loading dialog is
        // dismissed 500 ms later.
        this.isRelease = isRelease;
        if (isRelease) {
            ToastUtil.showToast("房间初始化成功");
        } else {
            ToastUtil.showToast("房间初始化未成功");
        }
        Log.e(TAG, "isRelease = " + isRelease);
        handler.sendEmptyMessageDelayed(4, 500);
    }

    /**
     * RTC连接失败
     */
    @Override
    public void onFail(RTCErrorCode code) {
        // Logs the reason when one is given, then dismisses the loading dialog after the same
        // delay as on success.
        if (code != null) {
            Log.e(TAG, "RTC初始化失败" + code.getReason());
        } else {
            Log.e(TAG, "RTC初始化失败");
        }
        handler.sendEmptyMessageDelayed(4, 500);
    }
}

/*
 * Hosts the three bottom tabs and relays instant messages app-wide. init sets up crash reporting,
 * asks for missing permissions, prepares the animation parser and installs the RongIM receive
 * listener. That listener turns each recognized message content type into an EventBus event that
 * other screens consume. initData builds tabs and fragments in matching index order and registers
 * for events; onDestroy unregisters. A suspension event with status 0 shows a floating ball
 * carrying room details. The ball's back and click callbacks post suspension events with status 1
 * and 2.
 */
package com.obvalor.xingyu.main.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.gson.Gson;
import com.obvalor.base_library.suspension.FloatWindowManager;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseLibActivity;
import com.obvalor.xingyu.main.entity.TabEntity;
import com.obvalor.xingyu.message.fragment.MessageFragment;
import com.obvalor.xingyu.mine.fragment.MineFragment;
import com.obvalor.xingyu.recommend.callback.OnHitCenterClickListener;
import com.obvalor.xingyu.recommend.dialog.HitCenterDialog;
import com.obvalor.xingyu.recommend.fragment.RecommendFragment;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.message.BanWheatMessage;
import com.obvalor.xingyu.rongIM.message.BannerGiftMsg;
import com.obvalor.xingyu.rongIM.message.BannerRoomGiftMsg;
import com.obvalor.xingyu.rongIM.message.CharmValueChangeMessage;
import com.obvalor.xingyu.rongIM.message.CharmValueMessage;
import com.obvalor.xingyu.rongIM.message.CharmValueStateMessage;
import com.obvalor.xingyu.rongIM.message.ClearChatMessage;
import com.obvalor.xingyu.rongIM.message.GagMessage;
import com.obvalor.xingyu.rongIM.message.HeatValueMsg;
import com.obvalor.xingyu.rongIM.message.KickMemberMessage;
import com.obvalor.xingyu.rongIM.message.MicApplyClearMsg;
import com.obvalor.xingyu.rongIM.message.MicApplySortMsg;
import com.obvalor.xingyu.rongIM.message.MicApplyTotalMsg;
import com.obvalor.xingyu.rongIM.message.RoomClose;
import com.obvalor.xingyu.rongIM.message.RoomPwdMsg;
import com.obvalor.xingyu.rongIM.message.RoomWelcome;
import com.obvalor.xingyu.rongIM.message.SendBroadcastGiftMessage;
import com.obvalor.xingyu.rongIM.message.SendGiftListMessage;
import com.obvalor.xingyu.rongIM.message.SetManagerMessage;
import com.obvalor.xingyu.rongIM.message.UpdateRoomMessage;
import com.obvalor.xingyu.rongIM.model.Event;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.room.view.RoomActivity;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.bugly.crashreport.CrashReport;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ChatRoomKVNotiMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseLibActivity implements FloatWindowManager.onSuspensionListener {
    /**
     * Assigned this activity in init and read by getContext and showOverlayPermissionDialog; it
     * stays null until init has run.
     */
    public static Context context;

    private CommonTabLayout commonTabLayout;
    /**
     * Index i here pairs with index i in both icon arrays and with the fragment added at position
     * i in initData. The icon arrays must be at least this long, or the loop in initData throws.
     */
    private String[] mTitles = {"房间", "消息", "我的"};
    private RecommendFragment recommendFragment;
    private MineFragment mineFragment;
    /**
     * Order matters: the tab layout shows the fragment at index i when tab i is chosen.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //选中时icon
    private int[] mIconSelectIds = {R.drawable.bottom_home_click_icon, R.drawable.bottom_message_click_icon, R.drawable.bottom_mine_click_icon};
    //未选中的 icon
    private int[] mIconUnSelectIds = {R.drawable.bottom_home_icon, R.drawable.bottom_message_icon, R.drawable.bottom_mine_icon};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    public static Context getContext() {
        return context;
    }

    @Override
    public void init() {
        super.init();
        // The strategy's callbacks attach the cached phone number and user id to each crash
        // report, plus a fixed extra byte payload.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType,
                                                          String errorType, String errorMessage, String errorStack) {
                // LinkedHashMap keeps the two fields in insertion order.
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                //userId userPhone 都是String类型, 注意不要传错参数类型
                map.put("phone", CacheManager.getInstance().getMobileNum());
                map.put("userId", CacheManager.getInstance().getUserId());
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType,
                                                           String errorType, String errorMessage, String errorStack) {
                // getBytes with a named charset declares a checked encoding exception, hence the
                // try; null means no extra data is attached.
                try {
                    //you can add attachments here, this method returns a byte array
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });

        // The strategy is passed in here, so its callback must already be set on it, as it is
        // above.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);

        Log.e("SuspensionActivity", "MainActivity     onCreate");
        // Set before the permission check and the listener registration, both of which can lead to
        // code that reads the static context.
        context = this;
        // The boolean result is ignored; if anything is missing, the system request dialog appears
        // with request code 0.
        checkPermissions();
        // The shared SVGA parser needs a context before any animation is parsed elsewhere.
        SVGAParser.Companion.shareParser().init(this);
        obtainIMReceiveMessageListener();


    }

    @Override
    public void initView() {
        // initData uses this field, so initView must have run before initData.
        commonTabLayout = get(R.id.commonTabLayout);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe
    @Override
    public void initData() {
        // Builds one tab entity per title; with three titles, entries 0 to 2 take the matching
        // selected and unselected icons.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        //底部tab点击切换
        recommendFragment = new RecommendFragment();
        mineFragment = new MineFragment();
        mFragments.add(recommendFragment);
        mFragments.add(new MessageFragment());
        mFragments.add(mineFragment);
        // With the container id and fragment list, the tab layout swaps these fragments into
        // flContainer when a tab is clicked.
        commonTabLayout.setTabData(mTabEntities, mContext, R.id.flContainer, mFragments);

        // Registration happens only here, so suspension events posted before initData runs are not
        // delivered to this activity.
        EventBus.getDefault().register(this);

    }

    //所需的全部权限
    private static final String[] MANDATORY_PERMISSIONS = new String[]{
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Collects every listed permission not yet granted and requests all of them at once. It
     * returns true only when nothing is missing. If only RECORD_AUDIO and both storage permissions
     * are missing, a single three-entry request is made and false is returned.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean checkPermissions() {
        List<String> permissions = new ArrayList<String>();
        for (String perm : MANDATORY_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }
        if (permissions.size() == 0) {
            return true;
        } else {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 0);
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so the bus stops holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes each tab whose user-visible hint is set when the user comes back to this activity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // The fragments are created in initData, so they can still be null if the activity
        // restarts before that ran.
        if (recommendFragment != null) {
            if (recommendFragment.getUserVisibleHint()) {
                Log.e(getTAG(), "initData");
                recommendFragment.refreshData();
            }
        }

        if (mineFragment != null) {
            if (mineFragment.getUserVisibleHint()) {
                Log.e(getTAG(), "initData");
                mineFragment.setData();
            }
        }
    }

    /**
     * Installs the RongIM receive callback. Each received message's content is tested against
     * every known type with separate ifs, not else-if, and each match posts its own EventBus
     * event. Any exception, such as unparseable JSON in a position value, is printed and swallowed
     * instead of reaching the IM SDK. The callback returns true for every message.
     */
    public void obtainIMReceiveMessageListener() {
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {

                Log.e(getTAG(), "onReceived = " + message.getObjectName());
                try {
                    MessageContent messageContent = message.getContent();
                    if (messageContent instanceof TextMessage) {
                        Log.e(getTAG(), "TextMessage = " + message.getConversationType().getName());
                        // Text messages are posted sticky, so a subscriber that registers later
                        // still gets the latest one. The other types use plain posts, which reach
                        // only subscribers registered at that moment.
                        EventBus.getDefault().postSticky(new Event.EventImList(message));
                    }

                    //聊天室动态
                    if (messageContent instanceof ChatRoomKVNotiMessage) {
                        Log.e(getTAG(), "ChatRoomKVNotiMessage");
                        ChatRoomKVNotiMessage kvMessage = (ChatRoomKVNotiMessage) messageContent;
                        Log.e(getTAG(), "ChatRoomKVNotiMessage = " + kvMessage.getExtra());
                        Log.e(getTAG(), "Demo server下发的KV信息: " + kvMessage.getValue());
                        // Keys are matched by substring, so one KV message can produce several
                        // events. A key like "position_3" yields EventMicUser, EventLockMic and,
                        // below, EventMicKVMessage. A key containing both "position" and
                        // "speaking" yields four events.
                        if (kvMessage.getKey().contains("position")) {
                            Log.e(getTAG(), "更新麦位锁定状态");
                            // The value must be MicBean JSON; a parse failure throws and is caught
                            // by the outer catch, skipping every later check for this message.
                            MicBean micBean = new Gson().fromJson(kvMessage.getValue(), MicBean.class);
                            EventBus.getDefault().post(new Event.EventMicUser(micBean));
                            EventBus.getDefault().post(new Event.EventLockMic(micBean));
                        }
                        if (kvMessage.getKey().contains("speaking")) {
                            Log.e(getTAG(), "说话");
                            EventBus.getDefault().post(new Event.EventKvMessage(kvMessage));
                        }
                        // Posted for every KV message whatever its key, after any key-specific
                        // events above.
                        EventBus.getDefault().post(new Event.EventMicKVMessage(kvMessage));
                    }

                    if (messageContent instanceof SendGiftListMessage) {
                        Log.e(getTAG(), "EventSendGiftListMessage");
                        SendGiftListMessage giftMessage = (SendGiftListMessage) messageContent;
                        Log.e(getTAG(), "giftMessage = " + giftMessage.toString());
                        EventBus.getDefault().post(new Event.EventSendGiftListMessage(giftMessage));

                    }

                    if (messageContent instanceof SendBroadcastGiftMessage) {
                        Log.e(getTAG(), "SendBroadcastGiftMessage");
                        SendBroadcastGiftMessage broadcastMessage = (SendBroadcastGiftMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventBroadcastGiftMessage(broadcastMessage));
                    }

                    if (messageContent instanceof BanWheatMessage) {
                        Log.e(getTAG(), "BanWheatMessage");
                        BanWheatMessage banWheatMessage = (BanWheatMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventBanWheat(banWheatMessage));
                    }

                    if (messageContent instanceof GagMessage) {
                        Log.e(getTAG(), "GagMessage");
                        GagMessage gagMessage = (GagMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventGagMessage(gagMessage));
                    }

                    if (messageContent instanceof KickMemberMessage) {
                        Log.e(getTAG(), "KickMemberMessage");
                        KickMemberMessage kickMemberMessage = (KickMemberMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventKickMemberMessage(kickMemberMessage));
                    }

                    // Runs for every message, matched or not. A null content passes every
                    // instanceof check above as false and throws here, landing in the catch.
                    Log.e(getTAG(), messageContent.getClass().toString());


                    if (messageContent instanceof RoomWelcome) {
                        Log.e(getTAG(), "RoomWelcome");
                        RoomWelcome roomWelcome = (RoomWelcome) messageContent;
                        EventBus.getDefault().post(new Event.EventRoomWelcome(roomWelcome));
                    }

                    if (messageContent instanceof UpdateRoomMessage) {
                        Log.e(getTAG(), "UpdateRoomMessage");
                        UpdateRoomMessage updateRoomMessage = (UpdateRoomMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventUpdateRoomMessage(updateRoomMessage));
                    }

                    if (messageContent instanceof ClearChatMessage) {
                        Log.e(getTAG(), "ClearChatMessage");
                        ClearChatMessage clearChatMessage = (ClearChatMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventClearChatMessage(clearChatMessage));
                    }


                    if (messageContent instanceof CharmValueChangeMessage) {
                        Log.e(getTAG(), "CharmValueChangeMessage");
                        CharmValueChangeMessage charmValueChangeMessage = (CharmValueChangeMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventCharmValueChangeMessage(charmValueChangeMessage));
                    }

                    if (messageContent instanceof SetManagerMessage) {
                        Log.e(getTAG(), "SetManagerMessage");
                        SetManagerMessage setManagerMessage = (SetManagerMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventSetManagerMessage(setManagerMessage));
                    }

                    if (messageContent instanceof CharmValueStateMessage) {
                        Log.e(getTAG(), "CharmValueStateMessage");
                        CharmValueStateMessage charmValueStateMessage = (CharmValueStateMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventCharmValueStateMessage(charmValueStateMessage));
                    }

                    if (messageContent instanceof CharmValueMessage) {
                        Log.e(getTAG(), "CharmValueMessage");
                        CharmValueMessage charmValueMessage = (CharmValueMessage) messageContent;
                        EventBus.getDefault().post(new Event.EventCharmValueMessage(charmValueMessage));
                    }

                    if (messageContent instanceof RoomClose) {
                        Log.e(getTAG(), "RoomClose");
                        RoomClose roomClose = (RoomClose) messageContent;
                        EventBus.getDefault().post(new Event.EventRoomCloseMessage(roomClose));
                    }

                    if (messageContent instanceof HeatValueMsg) {
                        Log.e(getTAG(), "HeatValueMsg");
                        HeatValueMsg valueMsg = (HeatValueMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventRoomHeatValueMsg(valueMsg));
                    }

                    if (messageContent instanceof MicApplySortMsg) {
                        Log.e(getTAG(), "MicApplySortMsg = " + ((MicApplySortMsg) messageContent).getRoomId());
                        MicApplySortMsg valueMsg = (MicApplySortMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventMicApplySortMsg(valueMsg));
                    }

                    if (messageContent instanceof MicApplyClearMsg) {
                        Log.e(getTAG(), "MicApplyClearMsg");
                        MicApplyClearMsg valueMsg = (MicApplyClearMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventMicApplyClearMsg(valueMsg));
                    }

                    if (messageContent instanceof MicApplyTotalMsg) {
                        Log.e(getTAG(), "MicApplyTotalMsg");
                        MicApplyTotalMsg valueMsg = (MicApplyTotalMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventMicApplyTotalMsg(valueMsg));
                    }

                    if (messageContent instanceof RoomPwdMsg) {
                        Log.e(getTAG(), "RoomPwdMsg");
                        RoomPwdMsg valueMsg = (RoomPwdMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventRoomPwdMsg(valueMsg));
                    }

                    if (messageContent instanceof BannerGiftMsg) {
                        Log.e(getTAG(), "BannerGiftMsg");
                        BannerGiftMsg valueMsg = (BannerGiftMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventBannerGiftMsg(valueMsg));
                    }

                    if (messageContent instanceof BannerRoomGiftMsg) {
                        Log.e(getTAG(), "BannerRoomGiftMsg");
                        BannerRoomGiftMsg valueMsg = (BannerRoomGiftMsg) messageContent;
                        EventBus.getDefault().post(new Event.EventBannerRoomGiftMsg(valueMsg));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    //麦上消息信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMicKVMessage(Event.EventMicKVMessage message) {

    }

    /**
     * Only status 0 acts here: it shows the floating ball, copies the room icon, name, number and
     * id into it, and makes this activity its listener. Statuses 1 and 2, which this activity
     * posts itself from the ball callbacks, fall through without effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSuspension(Event.EventSuspension suspension) {
        Log.e(getTAG(), "onEventSuspension");
        int status = suspension.getStatus();
        Log.e(getTAG(), "status = " + status);
        if (status == 0) {
            FloatWindowManager.getInstance().addBallView(this);
            FloatWindowManager.getInstance().setRoomIcon(suspension.getRoomIcon());
            FloatWindowManager.getInstance().setRoomName(suspension.getRoomName());
            FloatWindowManager.getInstance().setRoomNo(suspension.getRoomNo());
            FloatWindowManager.getInstance().setRoomId(suspension.getRoomId());
            FloatWindowManager.getInstance().setListener(this);
        }
    }

    /**
     * Asks whether to enable the floating window. On confirm it opens the system
     * overlay-permission settings screen in a new task; cancel does nothing. The dialog is built
     * on the static context, so init must have run first.
     */
    public void showOverlayPermissionDialog() {
        HitCenterDialog dialog = new HitCenterDialog(context);
        dialog.setDialogTitle("是否开启悬浮窗？");
        dialog.show();
        dialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void onBack() {
        // The floating ball's back action becomes a status-1 suspension event for whichever
        // screens subscribe.
        Log.e(getTAG(), "onBack");
        EventBus.getDefault().post(new Event.EventSuspension(1));
    }

    @Override
    public void onClick() {
        // Subscribers learn of the tap through status 2 before the room screen is brought forward.
        Log.e(getTAG(), "onClick");
        EventBus.getDefault().post(new Event.EventSuspension(2));
        // The room was not left: its screen comes back to the front, not a second one without a room id.
        startActivity(new Intent(this, RoomActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}

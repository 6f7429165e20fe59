/*
 * Turns each backend endpoint into a static call that takes a lifecycle owner and a typed
 * callback. getApiService builds one Retrofit service on first use and keeps it in a static field.
 * Every endpoint method asks that service for a NetStateLiveData and hands it to request or
 * requestResponse. Both of those funnel into observe, which attaches a single-use observer and
 * routes the envelope by its code to onSuccess or onFail. The two entry points differ only in
 * whether onSuccess gets the envelope's data or the envelope itself. Several public methods reuse
 * one service call with a fixed argument, such as a flag or a position.
 */
package com.obvalor.xingyu.http;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obvalor.base_library.base.BaseApplication;
import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.model.UserInfo;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.mine.model.MyWalletBalance;
import com.obvalor.xingyu.recommend.model.AdminInfoList;
import com.obvalor.xingyu.recommend.model.GiftList;
import com.obvalor.xingyu.recommend.model.RecommendList;
import com.obvalor.xingyu.recommend.model.ReportList;
import com.obvalor.xingyu.recommend.model.RoomComment;
import com.obvalor.xingyu.recommend.model.RoomDataInfo;
import com.obvalor.xingyu.recommend.model.RoomWaterList;
import com.obvalor.xingyu.recommend.model.UserHomePage;
import com.obvalor.xingyu.rongIM.bean.CharmValue;
import com.obvalor.xingyu.rongIM.common.NetStateLiveData;
import com.obvalor.xingyu.rongIM.common.factory.LiveDataCallFactory;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.room.bean.ApplyMembers;
import com.obvalor.xingyu.room.bean.MemberListState;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's requests. Each answer goes to the callback on the main thread while the owner is
 * started: onSuccess(data) when the backend carried it out, else onFail(code, message).
 */
public class HttpRequest {
    /**
     * Shared by every request once built; it is written only inside the synchronized
     * getApiService.
     */
    private static ApiService apiService;

    /**
     * Synchronized so that concurrent first calls build one service, not two; later calls return
     * the cached instance.
     */
    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            // The interceptor runs for each request, so the token is read from CacheManager at
            // send time; a token stored after the service was built still goes out on later calls.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", CacheManager.getInstance().getUserToken()).build()))
                    .build();
            // The base URL comes from a string resource, and Retrofit rejects a base URL that does
            // not end in a slash. LiveDataCallFactory is what lets ApiService methods return the
            // NetStateLiveData values the helpers below observe, and Gson maps the JSON bodies
            // onto the model classes.
            apiService = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getInstance().getString(R.string.backend_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallFactory())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * Delivers only the envelope's data, typed as T, to the callback.
     */
    private static <T> void request(LifecycleOwner owner, NetStateLiveData<ApiResponse<T>> liveData, HttpCallBack<T> callBack) {
        observe(owner, liveData, callBack, false);
    }

    /** For callers that take the whole envelope as their data. */
    private static void requestResponse(LifecycleOwner owner, NetStateLiveData<? extends ApiResponse<?>> liveData, HttpCallBack<ApiResponse> callBack) {
        // Passes true so observe hands over the envelope itself; callers such as roomMicApply can
        // then read its message or code even on success.
        observe(owner, liveData, callBack, true);
    }

    /**
     * The raw HttpCallBack lets one method serve both kinds of typed callback, which is why the
     * unchecked warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void observe(LifecycleOwner owner, NetStateLiveData<? extends ApiResponse<?>> liveData, HttpCallBack callBack, boolean whole) {
        liveData.observe(owner, new Observer<ApiResponse<?>>() {
            @Override
            public void onChanged(ApiResponse<?> response) {
                // Removing the observer first makes this a one-shot delivery: the callback runs at
                // most once per call, even if the LiveData later emits again.
                liveData.removeObserver(this);
                // Any code other than ApiResponse.SUCCESS is a failure, so the backend's own code
                // and message reach onFail unchanged.
                if (response.getCode() == ApiResponse.SUCCESS) {
                    // For example, roomMicApply (whole is true) gets the full envelope here, while
                    // chatRoomMic, which uses the same endpoint with whole false, gets only
                    // getData().
                    callBack.onSuccess(whole ? response : response.getData());
                } else {
                    // Exactly one of the two callbacks runs for each delivered response.
                    callBack.onFail(response.getCode(), response.getMessage());
                }
            }
        });
    }

    /**
     * Also serves the signed-in user's own profile when given their own id, as MineFragment does.
     */
    public static void getOtherUserInfoMessage(LifecycleOwner owner, int userId, HttpCallBack<UserInfo> callBack) {
        request(owner, getApiService().getOtherUserInfoMessage(userId), callBack);
    }

    public static void addAttentionOrBlackList(LifecycleOwner owner, int type, int userId, HttpCallBack<Object> callBack) {
        request(owner, getApiService().addAttentionOrBlackList(type, userId), callBack);
    }

    public static void getUserHomePage(LifecycleOwner owner, int userId, HttpCallBack<UserHomePage> callBack) {
        request(owner, getApiService().getUserHomePage(userId), callBack);
    }

    /** The open rooms, as "[type] title". */
    public static void getBroadcastList(LifecycleOwner owner, HttpCallBack<List<String>> callBack) {
        request(owner, getApiService().getBroadcastList(), callBack);
    }

    public static void getReportList(LifecycleOwner owner, HttpCallBack<List<ReportList>> callBack) {
        request(owner, getApiService().getReportList(), callBack);
    }

    /** type 1 reports the room targetId, 2 the user. */
    public static void reportUserOrRoom(LifecycleOwner owner, int type, int targetId, String reason, HttpCallBack<Object> callBack) {
        request(owner, getApiService().reportUserOrRoom(type, targetId, reason), callBack);
    }

    public static void getMyWalletBalance(LifecycleOwner owner, HttpCallBack<MyWalletBalance> callBack) {
        request(owner, getApiService().getMyWalletBalance(), callBack);
    }

    /**
     * Both gift lists share the GiftList model; getBackpackGifts differs only in the endpoint it
     * calls.
     */
    public static void getGiftList(LifecycleOwner owner, HttpCallBack<List<GiftList>> callBack) {
        request(owner, getApiService().getGiftList(), callBack);
    }

    public static void getBackpackGifts(LifecycleOwner owner, HttpCallBack<List<GiftList>> callBack) {
        request(owner, getApiService().getBackpackGifts(), callBack);
    }

    /** Sends count of the gift to every user on a seat but the caller. */
    public static void sendGiftToUsers(LifecycleOwner owner, String giftName, String giftId, String roomId, String count, HttpCallBack<String> callBack) {
        // roomId moves to the front for the service call, and count travels as a string.
        request(owner, getApiService().sendGiftToUsers(roomId, giftId, count), callBack);
    }

    public static void sendGiftToUser(LifecycleOwner owner, String giftName, String giftId, String roomId, String userId, HttpCallBack<String> callBack) {
        request(owner, getApiService().sendGiftToUser(roomId, giftId, userId), callBack);
    }

    public static void getRecommendList(LifecycleOwner owner, HttpCallBack<List<RecommendList>> callBack) {
        request(owner, getApiService().getRecommendList(), callBack);
    }

    public static void getRoomDataInfo(LifecycleOwner owner, int roomId, HttpCallBack<RoomDataInfo> callBack) {
        request(owner, getApiService().getRoomDataInfo(roomId), callBack);
    }

    /**
     * allowMicFree is sent as an int; CreateRoomActivity passes 1 when its switch is on and 0
     * otherwise.
     */
    public static void updateRoom(LifecycleOwner owner, int roomId, String title, String typeName, String description, int allowMicFree, HttpCallBack<Object> callBack) {
        request(owner, getApiService().updateRoom(roomId, title, typeName, description, allowMicFree), callBack);
    }

    /** The room's income by day, the latest first. */
    public static void getRoomWater(LifecycleOwner owner, int roomId, HttpCallBack<List<RoomWaterList>> callBack) {
        request(owner, getApiService().getRoomWater(roomId), callBack);
    }

    /** The managers, then the room's other members, each group under a title row. */
    public static void getAdminList(LifecycleOwner owner, int roomId, HttpCallBack<List<AdminInfoList>> callBack) {
        request(owner, getApiService().getAdminList(roomId), callBack);
    }

    public static void getRoomUserInfo(LifecycleOwner owner, int roomId, int userId, HttpCallBack<RoomUserInfo> callBack) {
        request(owner, getApiService().getRoomUserInfo(roomId, userId), callBack);
    }

    public static void getRoomComments(LifecycleOwner owner, int roomId, HttpCallBack<List<RoomComment>> callBack) {
        request(owner, getApiService().getRoomComments(roomId), callBack);
    }

    public static void addRoomComment(LifecycleOwner owner, int roomId, String content, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().addRoomComment(roomId, content), callBack);
    }

    /**
     * liveCollection and liveCancel share one endpoint and are told apart by the flag: true here,
     * false in liveCancel.
     */
    public static void liveCollection(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().liveCollection(roomId, true), callBack);
    }

    public static void liveCancel(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().liveCollection(roomId, false), callBack);
    }

    public static void liveClose(LifecycleOwner owner, int roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().liveClose(roomId), callBack);
    }

    /** state 1 closes the public screen, 0 opens it. */
    public static void liveUpdate(LifecycleOwner owner, int roomId, int state, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().liveUpdate(roomId, state), callBack);
    }

    /**
     * Callers pass the password before the room id; the service call takes them the other way
     * round.
     */
    public static void setRoomPassword(LifecycleOwner owner, String password, int roomId, HttpCallBack<Object> callBack) {
        request(owner, getApiService().setRoomPassword(roomId, password), callBack);
    }

    /** Refused with the backend's message unless the password is the room's or the user owns it. */
    public static void checkRoomPassword(LifecycleOwner owner, int roomId, String password, HttpCallBack<Object> callBack) {
        request(owner, getApiService().checkRoomPassword(roomId, password), callBack);
    }

    public static void cleanPublicScreen(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().cleanPublicScreen(roomId), callBack);
    }

    /**
     * Opening and closing the charm value use one endpoint: 1 here, 0 in closeCharmValue.
     */
    public static void openCharmValue(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().setCharmValue(roomId, 1), callBack);
    }

    public static void closeCharmValue(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().setCharmValue(roomId, 0), callBack);
    }

    public static void getCharmValue(LifecycleOwner owner, String roomId, HttpCallBack<List<CharmValue>> callBack) {
        request(owner, getApiService().getCharmValue(roomId), callBack);
    }

    /**
     * Sends null as the user, whereas cleanCharmValue below sends a specific user id to the same
     * endpoint.
     */
    public static void cleanRoomCharmValue(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().cleanCharmValue(roomId, null), callBack);
    }

    public static void cleanCharmValue(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().cleanCharmValue(roomId, userId), callBack);
    }

    /** type "3" makes the user a reception manager, "4" a manager. */
    public static void setManager(LifecycleOwner owner, String roomId, String userId, String type, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().setManager(roomId, userId, type), callBack);
    }

    /**
     * Cancelling is setManager with type "0", alongside the "3" and "4" that grant a role.
     */
    public static void cancelManager(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().setManager(roomId, userId, "0"), callBack);
    }

    public static void longKick(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().longKick(roomId, userId), callBack);
    }

    public static void removeKick(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().removeKick(roomId, userId), callBack);
    }

    /**
     * page and size are passed through unchanged; the three member lists below share this paging
     * shape and the MemberListState result.
     */
    public static void kickMembers(LifecycleOwner owner, String roomId, int page, int size, HttpCallBack<MemberListState> callBack) {
        request(owner, getApiService().kickMembers(roomId, page, size), callBack);
    }

    public static void managerMembers(LifecycleOwner owner, String roomId, int page, int size, HttpCallBack<MemberListState> callBack) {
        request(owner, getApiService().managerMembers(roomId, page, size), callBack);
    }

    public static void banWheatMembers(LifecycleOwner owner, String roomId, int page, int size, HttpCallBack<MemberListState> callBack) {
        request(owner, getApiService().banWheatMembers(roomId, page, size), callBack);
    }

    /** operation "add" mutes the user, "remove" lifts it. */
    public static void longGag(LifecycleOwner owner, String roomId, String userId, String operation, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().longGag(roomId, userId, operation), callBack);
    }

    /**
     * The lock flag comes first here but last in the service call.
     */
    public static void lockOrUnLockMicro(LifecycleOwner owner, boolean lock, int roomId, int userId, HttpCallBack<Object> callBack) {
        request(owner, getApiService().lockOrUnLockMicro(roomId, userId, lock), callBack);
    }

    /**
     * position comes first here; the service takes roomId, then position, then state.
     */
    public static void setMicroStatus(LifecycleOwner owner, int position, int roomId, int state, HttpCallBack<Object> callBack) {
        request(owner, getApiService().setMicroStatus(roomId, position, state), callBack);
    }

    public static void takeOverHost(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().takeOverHost(roomId), callBack);
    }

    public static void kickMicUser(LifecycleOwner owner, String roomId, String userId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().kickMicUser(roomId, userId), callBack);
    }

    /**
     * Applies on the same endpoint as roomMicApply with position "0", and takes only the data
     * rather than the envelope.
     */
    public static void chatRoomMic(LifecycleOwner owner, String roomId, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().roomMicApply(roomId, "0"), callBack);
    }

    /**
     * position is a string and comes before roomId here, while the service takes roomId first; the
     * envelope, not just its data, reaches onSuccess.
     */
    public static void roomMicApply(LifecycleOwner owner, String position, String roomId, HttpCallBack<ApiResponse> callBack) {
        requestResponse(owner, getApiService().roomMicApply(roomId, position), callBack);
    }

    /**
     * Like roomMicApply, this gets the whole envelope on success.
     */
    public static void cancelMicApply(LifecycleOwner owner, String roomId, HttpCallBack<ApiResponse> callBack) {
        requestResponse(owner, getApiService().cancelMicApply(roomId), callBack);
    }

    public static void getMicApplyMembers(LifecycleOwner owner, String roomId, HttpCallBack<List<ApplyMembers>> callBack) {
        request(owner, getApiService().getMicApplyMembers(roomId), callBack);
    }

    /**
     * wheatPosition is an int here, while roomMicApply sends its position as a string.
     */
    public static void acceptWheat(LifecycleOwner owner, String roomId, String userId, int wheatPosition, HttpCallBack<Integer> callBack) {
        request(owner, getApiService().acceptWheat(roomId, userId, wheatPosition), callBack);
    }
}

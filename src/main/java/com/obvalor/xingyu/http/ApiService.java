/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, where each method maps one
 * relative GET or POST path onto the configured base URL. Every argument is sent as a URL query
 * parameter, so the POST calls send no request body either. Each method returns NetStateLiveData
 * wrapping an ApiResponse, a return type Retrofit can only produce through a call adapter
 * registered on the Retrofit instance. Room and user ids are typed int in some methods and String
 * in others, but either way Retrofit writes their string form into the query.
 */
package com.obvalor.xingyu.http;

import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.base_library.model.UserInfo;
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
import com.obvalor.xingyu.room.bean.ApplyMembers;
import com.obvalor.xingyu.room.bean.MemberListState;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's API. The caller is the user whose token the request carries.
 */
public interface ApiService {

    /**
     * userId selects whose profile is loaded, so it need not be the caller's own.
     */
    @GET("user/info")
    NetStateLiveData<ApiResponse<UserInfo>> getOtherUserInfoMessage(@Query("userId") int userId);

    /**
     * type is sent exactly as given, and this interface declares no values for it.
     */
    @POST("user/follow")
    NetStateLiveData<ApiResponse<Object>> addAttentionOrBlackList(@Query("type") int type, @Query("userId") int userId);

    @GET("user/homepage")
    NetStateLiveData<ApiResponse<UserHomePage>> getUserHomePage(@Query("userId") int userId);

    @GET("broadcast/list")
    NetStateLiveData<ApiResponse<List<String>>> getBroadcastList();

    @GET("report/reasons")
    NetStateLiveData<ApiResponse<List<ReportList>>> getReportList();

    /**
     * reason is a String, which Retrofit URL-encodes into the query string, so spaces and
     * non-ASCII text are carried intact.
     */
    @POST("report/submit")
    NetStateLiveData<ApiResponse<Object>> reportUserOrRoom(@Query("type") int type, @Query("targetId") int targetId, @Query("reason") String reason);

    @GET("wallet/balance")
    NetStateLiveData<ApiResponse<MyWalletBalance>> getMyWalletBalance();

    @GET("gift/list")
    NetStateLiveData<ApiResponse<List<GiftList>>> getGiftList();

    /** The gifts the caller holds. */
    @GET("gift/backpack")
    NetStateLiveData<ApiResponse<List<GiftList>>> getBackpackGifts();

    /**
     * Unlike sendGiftToUser below, this takes a count and no recipient id. Every argument, count
     * included, is a String placed in the query as given.
     */
    @POST("gift/send")
    NetStateLiveData<ApiResponse<String>> sendGiftToUsers(@Query("roomId") String roomId, @Query("giftId") String giftId, @Query("count") String count);

    @POST("gift/sendOne")
    NetStateLiveData<ApiResponse<String>> sendGiftToUser(@Query("roomId") String roomId, @Query("giftId") String giftId, @Query("userId") String userId);

    @GET("room/list")
    NetStateLiveData<ApiResponse<List<RecommendList>>> getRecommendList();

    @GET("room/info")
    NetStateLiveData<ApiResponse<RoomDataInfo>> getRoomDataInfo(@Query("roomId") int roomId);

    /**
     * All five values go into the query on each call, and Retrofit leaves out any String argument
     * passed as null. allowMicFree is an int rather than a boolean.
     */
    @POST("room/update")
    NetStateLiveData<ApiResponse<Object>> updateRoom(@Query("roomId") int roomId, @Query("title") String title, @Query("typeName") String typeName,
                                                     @Query("description") String description, @Query("allowMicFree") int allowMicFree);

    @GET("room/water")
    NetStateLiveData<ApiResponse<List<RoomWaterList>>> getRoomWater(@Query("roomId") int roomId);

    @GET("room/admins")
    NetStateLiveData<ApiResponse<List<AdminInfoList>>> getAdminList(@Query("roomId") int roomId);

    @GET("room/user")
    NetStateLiveData<ApiResponse<RoomUserInfo>> getRoomUserInfo(@Query("roomId") int roomId, @Query("userId") int userId);

    @GET("room/comments")
    NetStateLiveData<ApiResponse<List<RoomComment>>> getRoomComments(@Query("roomId") int roomId);

    @POST("room/comment")
    NetStateLiveData<ApiResponse<Integer>> addRoomComment(@Query("roomId") int roomId, @Query("content") String content);

    /**
     * collect is a boolean, which Retrofit writes into the query as true or false.
     */
    @POST("room/collect")
    NetStateLiveData<ApiResponse<Integer>> liveCollection(@Query("roomId") String roomId, @Query("collect") boolean collect);

    @POST("room/close")
    NetStateLiveData<ApiResponse<Integer>> liveClose(@Query("roomId") int roomId);

    @POST("room/closeScreen")
    NetStateLiveData<ApiResponse<Integer>> liveUpdate(@Query("roomId") int roomId, @Query("state") int state);

    @POST("room/password")
    NetStateLiveData<ApiResponse<Object>> setRoomPassword(@Query("roomId") int roomId, @Query("password") String password);

    @GET("room/checkPassword")
    NetStateLiveData<ApiResponse<Object>> checkRoomPassword(@Query("roomId") int roomId, @Query("password") String password);

    @POST("room/cleanScreen")
    NetStateLiveData<ApiResponse<Integer>> cleanPublicScreen(@Query("roomId") String roomId);

    /**
     * enable is an int here, whereas liveCollection takes a boolean for its collect flag.
     */
    @POST("room/charm")
    NetStateLiveData<ApiResponse<Integer>> setCharmValue(@Query("roomId") String roomId, @Query("enable") int enable);

    @GET("room/charmValue")
    NetStateLiveData<ApiResponse<List<CharmValue>>> getCharmValue(@Query("roomId") String roomId);

    /** Clears one user's charm, or everyone's when userId is null. */
    @POST("room/cleanCharm")
    NetStateLiveData<ApiResponse<Integer>> cleanCharmValue(@Query("roomId") String roomId, @Query("userId") String userId);

    /**
     * role is a String passed through unchanged, and this interface defines no role values.
     */
    @POST("room/manager")
    NetStateLiveData<ApiResponse<Integer>> setManager(@Query("roomId") String roomId, @Query("userId") String userId, @Query("role") String role);

    @POST("room/kick")
    NetStateLiveData<ApiResponse<Integer>> longKick(@Query("roomId") String roomId, @Query("userId") String userId);

    @POST("room/unkick")
    NetStateLiveData<ApiResponse<Integer>> removeKick(@Query("roomId") String roomId, @Query("userId") String userId);

    /**
     * This is one of three paged member lists that share the page/size parameters and the
     * MemberListState result. page and size are sent unchanged, so the starting page number is
     * whatever the server expects.
     */
    @GET("room/kicked")
    NetStateLiveData<ApiResponse<MemberListState>> kickMembers(@Query("roomId") String roomId, @Query("page") int page, @Query("size") int size);

    @GET("room/managers")
    NetStateLiveData<ApiResponse<MemberListState>> managerMembers(@Query("roomId") String roomId, @Query("page") int page, @Query("size") int size);

    @GET("room/micBanned")
    NetStateLiveData<ApiResponse<MemberListState>> banWheatMembers(@Query("roomId") String roomId, @Query("page") int page, @Query("size") int size);

    /**
     * operation is a String passed unchanged, while lockOrUnLockMicro below uses a boolean for its
     * lock argument.
     */
    @POST("room/gag")
    NetStateLiveData<ApiResponse<Integer>> longGag(@Query("roomId") String roomId, @Query("userId") String userId, @Query("operation") String operation);

    /**
     * lock is written as true or false. The room and user ids are ints here, unlike the String ids
     * of the surrounding room calls.
     */
    @POST("room/micBan")
    NetStateLiveData<ApiResponse<Object>> lockOrUnLockMicro(@Query("roomId") int roomId, @Query("userId") int userId, @Query("lock") boolean lock);

    /**
     * position and state are ints sent straight through, and no range check happens before the
     * request.
     */
    @POST("mic/state")
    NetStateLiveData<ApiResponse<Object>> setMicroStatus(@Query("roomId") int roomId, @Query("position") int position, @Query("state") int state);

    /** The caller takes the seat. */
    @POST("mic/apply")
    NetStateLiveData<ApiResponse<Integer>> micApply(@Query("roomId") String roomId, @Query("position") int position);

    /** The caller leaves the seat. */
    @POST("mic/quit")
    NetStateLiveData<ApiResponse<Integer>> micQuit(@Query("roomId") String roomId);

    @POST("mic/host")
    NetStateLiveData<ApiResponse<Integer>> takeOverHost(@Query("roomId") String roomId);

    /**
     * Names by userId the person taken off the mic, whereas micQuit carries no userId and acts on
     * the caller.
     */
    @POST("mic/down")
    NetStateLiveData<ApiResponse<Integer>> kickMicUser(@Query("roomId") String roomId, @Query("userId") String userId);

    /** The caller joins the mic queue; position 0 asks for any seat. */
    @POST("mic/queue")
    NetStateLiveData<ApiResponse<Integer>> roomMicApply(@Query("roomId") String roomId, @Query("position") String position);

    /**
     * Carries no userId, so it acts on the caller and undoes roomMicApply.
     */
    @POST("mic/unqueue")
    NetStateLiveData<ApiResponse<Integer>> cancelMicApply(@Query("roomId") String roomId);

    /**
     * Lists the users waiting in the queue that roomMicApply joins, and acceptWheat then seats one
     * of them by userId.
     */
    @GET("mic/applicants")
    NetStateLiveData<ApiResponse<List<ApplyMembers>>> getMicApplyMembers(@Query("roomId") String roomId);

    /** Seats a queued user; position 0 takes the seat asked for, else the first free one. */
    @POST("mic/accept")
    NetStateLiveData<ApiResponse<Integer>> acceptWheat(@Query("roomId") String roomId, @Query("userId") String userId, @Query("position") int position);
}

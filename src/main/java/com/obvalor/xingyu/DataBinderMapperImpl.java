/*
 * Maps this module's layout resources to their data-binding classes for the androidx data binding
 * framework. A static SparseIntArray turns each R.layout id into a local number from 1 to 73.
 * getDataBinder switches on that number, checks the root view's tag against the one expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from a tag string back to the R.layout id, through a HashMap in a nested class, and
 * convertBrIdToString reads a one-entry BR name table. collectDependencies returns two more
 * mappers, and every table is filled once in a static initializer and only read after that.
 */
package com.obvalor.xingyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.databinding.ActivityAccountSecurityBindingImpl;
import com.obvalor.xingyu.databinding.ActivityAttentionAndFansBindingImpl;
import com.obvalor.xingyu.databinding.ActivityBindPhoneBindingImpl;
import com.obvalor.xingyu.databinding.ActivityBlackListBindingImpl;
import com.obvalor.xingyu.databinding.ActivityBroadcastDatingBindingImpl;
import com.obvalor.xingyu.databinding.ActivityChangeMobilePhoneBindingImpl;
import com.obvalor.xingyu.databinding.ActivityChatRoomBindingImpl;
import com.obvalor.xingyu.databinding.ActivityContactUsBindingImpl;
import com.obvalor.xingyu.databinding.ActivityCreateRoomBindingImpl;
import com.obvalor.xingyu.databinding.ActivityEditNickNameBindingImpl;
import com.obvalor.xingyu.databinding.ActivityEditVerifiedBindingImpl;
import com.obvalor.xingyu.databinding.ActivityForgetPasswordBindingImpl;
import com.obvalor.xingyu.databinding.ActivityGiftReceivedBindingImpl;
import com.obvalor.xingyu.databinding.ActivityGuidePageBindingImpl;
import com.obvalor.xingyu.databinding.ActivityGuildFlowBindingImpl;
import com.obvalor.xingyu.databinding.ActivityGuildMemberBindingImpl;
import com.obvalor.xingyu.databinding.ActivityGuildSearchBindingImpl;
import com.obvalor.xingyu.databinding.ActivityHelpOrFeedbackBindingImpl;
import com.obvalor.xingyu.databinding.ActivityHomepageBindingImpl;
import com.obvalor.xingyu.databinding.ActivityIMChatBindingImpl;
import com.obvalor.xingyu.databinding.ActivityKickOutTheRoomBindingImpl;
import com.obvalor.xingyu.databinding.ActivityKickRoomBindingImpl;
import com.obvalor.xingyu.databinding.ActivityKnighthoodBindingImpl;
import com.obvalor.xingyu.databinding.ActivityLoginBindingImpl;
import com.obvalor.xingyu.databinding.ActivityLogoutAccountBindingImpl;
import com.obvalor.xingyu.databinding.ActivityMasonryDetailsBindingImpl;
import com.obvalor.xingyu.databinding.ActivityMyDiamondBindingImpl;
import com.obvalor.xingyu.databinding.ActivityMyGuildBindingImpl;
import com.obvalor.xingyu.databinding.ActivityMyRoomBindingImpl;
import com.obvalor.xingyu.databinding.ActivityMyWalletBindingImpl;
import com.obvalor.xingyu.databinding.ActivityOnlineServiceBindingImpl;
import com.obvalor.xingyu.databinding.ActivityPermanentLogoutBindingImpl;
import com.obvalor.xingyu.databinding.ActivityPersonalInfoBindingImpl;
import com.obvalor.xingyu.databinding.ActivityPersonalizedDressBindingImpl;
import com.obvalor.xingyu.databinding.ActivityPrivacySettingBindingImpl;
import com.obvalor.xingyu.databinding.ActivityReportRoomBindingImpl;
import com.obvalor.xingyu.databinding.ActivityRoomListBindingImpl;
import com.obvalor.xingyu.databinding.ActivityRoomSearchBindingImpl;
import com.obvalor.xingyu.databinding.ActivityRoomWaterBindingImpl;
import com.obvalor.xingyu.databinding.ActivitySetPasswordBindingImpl;
import com.obvalor.xingyu.databinding.ActivitySetUpAdministratorBindingImpl;
import com.obvalor.xingyu.databinding.ActivitySettingBindingImpl;
import com.obvalor.xingyu.databinding.ActivitySignInDrawBindingImpl;
import com.obvalor.xingyu.databinding.ActivitySplashBindingImpl;
import com.obvalor.xingyu.databinding.ActivitySystemMessageBindingImpl;
import com.obvalor.xingyu.databinding.ActivityUnionBindingImpl;
import com.obvalor.xingyu.databinding.ActivityUserListBindingImpl;
import com.obvalor.xingyu.databinding.ActivityUserVipBindingImpl;
import com.obvalor.xingyu.databinding.ActivityVerifiedBindingImpl;
import com.obvalor.xingyu.databinding.ActivityVerifiedSuccessBindingImpl;
import com.obvalor.xingyu.databinding.ActivityWebBindingImpl;
import com.obvalor.xingyu.databinding.ActivityYouthModeBindingImpl;
import com.obvalor.xingyu.databinding.ActivityYouthModeSetPasswordBindingImpl;
import com.obvalor.xingyu.databinding.FragmentCurrencyGiftBindingImpl;
import com.obvalor.xingyu.databinding.FragmentOnlineMemberBindingImpl;
import com.obvalor.xingyu.databinding.IncludeCharmInformationFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeCharmListFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeKickOutRoomFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeKnighthoodFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeMasonryDetailsFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeMasonryListFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeMyRoomFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeNobleListFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeProsFragmentLayoutBindingImpl;
import com.obvalor.xingyu.databinding.IncludeRecommendListFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeTodayFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeTrueLoveListFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeUserListFragmentLayoutBindingImpl;
import com.obvalor.xingyu.databinding.IncludeWeekStarFragmentBindingImpl;
import com.obvalor.xingyu.databinding.IncludeWeekStartGiftFragmentBindingImpl;
import com.obvalor.xingyu.databinding.MessageFragmentLayoutBindingImpl;
import com.obvalor.xingyu.databinding.MineFragmentLayoutBindingImpl;
import com.obvalor.xingyu.databinding.RecommendFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static. Any number of instances therefore give the same
 * answers, and the class can be created freely, as collectDependencies does for the other mappers
 * it lists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats 0 as "not one of this module's layouts", so a constant set to 0 would
   * make its layout impossible to bind.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  /**
   * Each following constant is one more than the one before. The switch in getDataBinder only
   * needs the values to be distinct and positive; their order carries no meaning.
   */
  private static final int LAYOUT_ACTIVITYATTENTIONANDFANS = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 4;

  private static final int LAYOUT_ACTIVITYBROADCASTDATING = 5;

  private static final int LAYOUT_ACTIVITYCHANGEMOBILEPHONE = 6;

  private static final int LAYOUT_ACTIVITYCHATROOM = 7;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 8;

  private static final int LAYOUT_ACTIVITYCREATEROOM = 9;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 10;

  private static final int LAYOUT_ACTIVITYEDITVERIFIED = 11;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYGIFTRECEIVED = 13;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 14;

  private static final int LAYOUT_ACTIVITYGUILDFLOW = 15;

  private static final int LAYOUT_ACTIVITYGUILDMEMBER = 16;

  private static final int LAYOUT_ACTIVITYGUILDSEARCH = 17;

  private static final int LAYOUT_ACTIVITYHELPORFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 19;

  private static final int LAYOUT_ACTIVITYIMCHAT = 20;

  private static final int LAYOUT_ACTIVITYKICKOUTTHEROOM = 21;

  private static final int LAYOUT_ACTIVITYKICKROOM = 22;

  private static final int LAYOUT_ACTIVITYKNIGHTHOOD = 23;

  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYMASONRYDETAILS = 26;

  private static final int LAYOUT_ACTIVITYMYDIAMOND = 27;

  private static final int LAYOUT_ACTIVITYMYGUILD = 28;

  private static final int LAYOUT_ACTIVITYMYROOM = 29;

  private static final int LAYOUT_ACTIVITYMYWALLET = 30;

  private static final int LAYOUT_ACTIVITYONLINESERVICE = 31;

  private static final int LAYOUT_ACTIVITYPERMANENTLOGOUT = 32;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 33;

  private static final int LAYOUT_ACTIVITYPERSONALIZEDDRESS = 34;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 35;

  private static final int LAYOUT_ACTIVITYREPORTROOM = 36;

  private static final int LAYOUT_ACTIVITYROOMLIST = 37;

  private static final int LAYOUT_ACTIVITYROOMSEARCH = 38;

  private static final int LAYOUT_ACTIVITYROOMWATER = 39;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYSETUPADMINISTRATOR = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  private static final int LAYOUT_ACTIVITYSIGNINDRAW = 43;

  private static final int LAYOUT_ACTIVITYSPLASH = 44;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 45;

  private static final int LAYOUT_ACTIVITYUNION = 46;

  private static final int LAYOUT_ACTIVITYUSERLIST = 47;

  private static final int LAYOUT_ACTIVITYUSERVIP = 48;

  private static final int LAYOUT_ACTIVITYVERIFIED = 49;

  private static final int LAYOUT_ACTIVITYVERIFIEDSUCCESS = 50;

  private static final int LAYOUT_ACTIVITYWEB = 51;

  private static final int LAYOUT_ACTIVITYYOUTHMODE = 52;

  private static final int LAYOUT_ACTIVITYYOUTHMODESETPASSWORD = 53;

  /**
   * Values 54 and 55 continue the same sequence for the two fragment_ layouts; nothing in the
   * lookup or switch treats them differently from the activity layouts above.
   */
  private static final int LAYOUT_FRAGMENTCURRENCYGIFT = 54;

  private static final int LAYOUT_FRAGMENTONLINEMEMBER = 55;

  /**
   * The include_ layouts take the values 56 to 70 in the same one-by-one sequence.
   */
  private static final int LAYOUT_INCLUDECHARMINFORMATIONFRAGMENT = 56;

  private static final int LAYOUT_INCLUDECHARMLISTFRAGMENT = 57;

  private static final int LAYOUT_INCLUDEKICKOUTROOMFRAGMENT = 58;

  private static final int LAYOUT_INCLUDEKNIGHTHOODFRAGMENT = 59;

  private static final int LAYOUT_INCLUDEMASONRYDETAILSFRAGMENT = 60;

  private static final int LAYOUT_INCLUDEMASONRYLISTFRAGMENT = 61;

  private static final int LAYOUT_INCLUDEMYROOMFRAGMENT = 62;

  private static final int LAYOUT_INCLUDENOBLELISTFRAGMENT = 63;

  private static final int LAYOUT_INCLUDEPROSFRAGMENTLAYOUT = 64;

  private static final int LAYOUT_INCLUDERECOMMENDLISTFRAGMENT = 65;

  private static final int LAYOUT_INCLUDETODAYFRAGMENT = 66;

  private static final int LAYOUT_INCLUDETRUELOVELISTFRAGMENT = 67;

  private static final int LAYOUT_INCLUDEUSERLISTFRAGMENTLAYOUT = 68;

  private static final int LAYOUT_INCLUDEWEEKSTARFRAGMENT = 69;

  private static final int LAYOUT_INCLUDEWEEKSTARTGIFTFRAGMENT = 70;

  /**
   * The last three layouts, whose names do not start with activity_, fragment_ or include_, take
   * 71 to 73.
   */
  private static final int LAYOUT_MESSAGEFRAGMENTLAYOUT = 71;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 72;

  /**
   * 73 is both the highest local id and the number of layouts, and it matches the capacities
   * passed to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout means
   * adding a constant here, a put in both static blocks and a case in the single-view switch.
   */
  private static final int LAYOUT_RECOMMENDFRAGMENTLAYOUT = 73;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. SparseIntArray keeps
   * its keys in a sorted array and searches them by binary search, so a lookup among 73 entries
   * takes at most about seven comparisons. The capacity of 73 lets every put in the static block
   * land without regrowing the arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each put pairs a resource id with its local constant. Resource ids are distinct, so no put
    // overwrites another. The block runs once, when the class is initialized, before any
    // getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_attention_and_fans, LAYOUT_ACTIVITYATTENTIONANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_broadcast_dating, LAYOUT_ACTIVITYBROADCASTDATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_change_mobile_phone, LAYOUT_ACTIVITYCHANGEMOBILEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_chat_room, LAYOUT_ACTIVITYCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_edit_nick_name, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_edit_verified, LAYOUT_ACTIVITYEDITVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_gift_received, LAYOUT_ACTIVITYGIFTRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_guide_page, LAYOUT_ACTIVITYGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_guild_flow, LAYOUT_ACTIVITYGUILDFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_guild_member, LAYOUT_ACTIVITYGUILDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_guild_search, LAYOUT_ACTIVITYGUILDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_help_or_feedback, LAYOUT_ACTIVITYHELPORFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_homepage, LAYOUT_ACTIVITYHOMEPAGE);
    // The resource is spelled activity_i_m_chat while the constant leaves out the underscores. The
    // tag checked later must use the resource spelling, "layout/activity_i_m_chat_0", not the
    // constant's.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_i_m_chat, LAYOUT_ACTIVITYIMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_kick_out_the_room, LAYOUT_ACTIVITYKICKOUTTHEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_kick_room, LAYOUT_ACTIVITYKICKROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_knighthood, LAYOUT_ACTIVITYKNIGHTHOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_masonry_details, LAYOUT_ACTIVITYMASONRYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_my_diamond, LAYOUT_ACTIVITYMYDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_my_guild, LAYOUT_ACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_my_room, LAYOUT_ACTIVITYMYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_online_service, LAYOUT_ACTIVITYONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_permanent_logout, LAYOUT_ACTIVITYPERMANENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_personalized_dress, LAYOUT_ACTIVITYPERSONALIZEDDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_report_room, LAYOUT_ACTIVITYREPORTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_room_list, LAYOUT_ACTIVITYROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_room_search, LAYOUT_ACTIVITYROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_room_water, LAYOUT_ACTIVITYROOMWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_set_up_administrator, LAYOUT_ACTIVITYSETUPADMINISTRATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_sign_in_draw, LAYOUT_ACTIVITYSIGNINDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_union, LAYOUT_ACTIVITYUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_user_vip, LAYOUT_ACTIVITYUSERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_verified_success, LAYOUT_ACTIVITYVERIFIEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_youth_mode, LAYOUT_ACTIVITYYOUTHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.activity_youth_mode_set_password, LAYOUT_ACTIVITYYOUTHMODESETPASSWORD);
    // From here on, fragment_ and include_ layouts are registered exactly like the activity
    // layouts; the table makes no distinction between kinds of screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.fragment_currency_gift, LAYOUT_FRAGMENTCURRENCYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.fragment_online_member, LAYOUT_FRAGMENTONLINEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_charm_information_fragment, LAYOUT_INCLUDECHARMINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_charm_list_fragment, LAYOUT_INCLUDECHARMLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_kick_out_room_fragment, LAYOUT_INCLUDEKICKOUTROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_knighthood_fragment, LAYOUT_INCLUDEKNIGHTHOODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_masonry_details_fragment, LAYOUT_INCLUDEMASONRYDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_masonry_list_fragment, LAYOUT_INCLUDEMASONRYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_my_room_fragment, LAYOUT_INCLUDEMYROOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_noble_list_fragment, LAYOUT_INCLUDENOBLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_pros_fragment_layout, LAYOUT_INCLUDEPROSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_recommend_list_fragment, LAYOUT_INCLUDERECOMMENDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_today_fragment, LAYOUT_INCLUDETODAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_true_love_list_fragment, LAYOUT_INCLUDETRUELOVELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_user_list_fragment_layout, LAYOUT_INCLUDEUSERLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_week_star_fragment, LAYOUT_INCLUDEWEEKSTARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.include_week_start_gift_fragment, LAYOUT_INCLUDEWEEKSTARTGIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.message_fragment_layout, LAYOUT_MESSAGEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    // Last of the 73 puts. A layout missing from this block gets 0 from the lookup, never reaches
    // the switch, and so makes getDataBinder return null even if its binding class exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obvalor.xingyu.R.layout.recommend_fragment_layout, LAYOUT_RECOMMENDFRAGMENTLAYOUT);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first narrowed to a local
   * number, and ids this mapper does not hold get null straight away. For a held id the view's tag
   * must exactly equal the one string expected for that layout. Otherwise the method throws rather
   * than build a binding over a view tree from some other layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 24 here; any id not put in the static block yields
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the absent-key result, so this test separates this mapper's layouts from every other
    // id. Stored values run from 1 to 73, so nothing held here fails it.
    if(localizedLayoutId > 0) {
      // The tag is read once and used by every case below. It is typed Object, so each case calls
      // equals on the string literal, which returns false for a tag that is not a String instead
      // of failing.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so no case ever sees a null tag. Unknown
      // layouts skip this block entirely, so an untagged view for them still gives null, not an
      // exception.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 73 has a case, and there is no default. Each case either returns
      // a new binding or throws, so no case falls into the next.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_account_security maps to 1. The tag must then be
        // "layout/activity_account_security_0", and a match constructs
        // ActivityAccountSecurityBindingImpl with the caller's component and view.
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          // Only the _0 form of the tag is accepted. Any other value fails this test, including a
          // valid tag that names a different layout.
          if ("layout/activity_account_security_0".equals(tag)) {
            // A new binding object is created on every call; this method keeps no cache of earlier
            // bindings, so two calls with the same view give two separate objects.
            return new ActivityAccountSecurityBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag received. A view inflated
          // from another layout therefore shows both names in the exception text. Every case below
          // repeats this pattern with its own names.
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONANDFANS: {
          if ("layout/activity_attention_and_fans_0".equals(tag)) {
            return new ActivityAttentionAndFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_and_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROADCASTDATING: {
          if ("layout/activity_broadcast_dating_0".equals(tag)) {
            return new ActivityBroadcastDatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_broadcast_dating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEMOBILEPHONE: {
          if ("layout/activity_change_mobile_phone_0".equals(tag)) {
            return new ActivityChangeMobilePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_mobile_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATROOM: {
          if ("layout/activity_chat_room_0".equals(tag)) {
            return new ActivityChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEROOM: {
          if ("layout/activity_create_room_0".equals(tag)) {
            return new ActivityCreateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_edit_nick_name_0".equals(tag)) {
            return new ActivityEditNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVERIFIED: {
          if ("layout/activity_edit_verified_0".equals(tag)) {
            return new ActivityEditVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFTRECEIVED: {
          if ("layout/activity_gift_received_0".equals(tag)) {
            return new ActivityGiftReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gift_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDEPAGE: {
          if ("layout/activity_guide_page_0".equals(tag)) {
            return new ActivityGuidePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDFLOW: {
          if ("layout/activity_guild_flow_0".equals(tag)) {
            return new ActivityGuildFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDMEMBER: {
          if ("layout/activity_guild_member_0".equals(tag)) {
            return new ActivityGuildMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUILDSEARCH: {
          if ("layout/activity_guild_search_0".equals(tag)) {
            return new ActivityGuildSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guild_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPORFEEDBACK: {
          if ("layout/activity_help_or_feedback_0".equals(tag)) {
            return new ActivityHelpOrFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_or_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_homepage_0".equals(tag)) {
            return new ActivityHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
        }
        // Local id 20. The tag keeps the resource's underscores, "layout/activity_i_m_chat_0", so
        // a tag spelled without them would reach the throw below.
        case  LAYOUT_ACTIVITYIMCHAT: {
          if ("layout/activity_i_m_chat_0".equals(tag)) {
            return new ActivityIMChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_i_m_chat is invalid. Received: " + tag);
        }
        // activity_kick_out_the_room (21) and activity_kick_room (22, next case) are separate
        // layouts with separate ids. The match is a whole-string equals, so neither tag can
        // satisfy the other's case.
        case  LAYOUT_ACTIVITYKICKOUTTHEROOM: {
          if ("layout/activity_kick_out_the_room_0".equals(tag)) {
            return new ActivityKickOutTheRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kick_out_the_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKICKROOM: {
          if ("layout/activity_kick_room_0".equals(tag)) {
            return new ActivityKickRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kick_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNIGHTHOOD: {
          if ("layout/activity_knighthood_0".equals(tag)) {
            return new ActivityKnighthoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knighthood is invalid. Received: " + tag);
        }
        // Full trace: getLayoutId("layout/activity_login_0") returns R.layout.activity_login, the
        // lookup maps that to 24, this tag test passes, and an ActivityLoginBindingImpl is
        // returned.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTACCOUNT: {
          if ("layout/activity_logout_account_0".equals(tag)) {
            return new ActivityLogoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASONRYDETAILS: {
          if ("layout/activity_masonry_details_0".equals(tag)) {
            return new ActivityMasonryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_masonry_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDIAMOND: {
          if ("layout/activity_my_diamond_0".equals(tag)) {
            return new ActivityMyDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGUILD: {
          if ("layout/activity_my_guild_0".equals(tag)) {
            return new ActivityMyGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYROOM: {
          if ("layout/activity_my_room_0".equals(tag)) {
            return new ActivityMyRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINESERVICE: {
          if ("layout/activity_online_service_0".equals(tag)) {
            return new ActivityOnlineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMANENTLOGOUT: {
          if ("layout/activity_permanent_logout_0".equals(tag)) {
            return new ActivityPermanentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permanent_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if ("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZEDDRESS: {
          if ("layout/activity_personalized_dress_0".equals(tag)) {
            return new ActivityPersonalizedDressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized_dress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTROOM: {
          if ("layout/activity_report_room_0".equals(tag)) {
            return new ActivityReportRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMLIST: {
          if ("layout/activity_room_list_0".equals(tag)) {
            return new ActivityRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMSEARCH: {
          if ("layout/activity_room_search_0".equals(tag)) {
            return new ActivityRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMWATER: {
          if ("layout/activity_room_water_0".equals(tag)) {
            return new ActivityRoomWaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_water is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUPADMINISTRATOR: {
          if ("layout/activity_set_up_administrator_0".equals(tag)) {
            return new ActivitySetUpAdministratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_up_administrator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINDRAW: {
          if ("layout/activity_sign_in_draw_0".equals(tag)) {
            return new ActivitySignInDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNION: {
          if ("layout/activity_union_0".equals(tag)) {
            return new ActivityUnionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_union is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLIST: {
          if ("layout/activity_user_list_0".equals(tag)) {
            return new ActivityUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERVIP: {
          if ("layout/activity_user_vip_0".equals(tag)) {
            return new ActivityUserVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_vip is invalid. Received: " + tag);
        }
        // activity_verified is 49 and activity_verified_success is 50. The tag
        // "layout/activity_verified_success_0" starts with the same text as this case's tag, but
        // equals rejects it here, so each view reaches only its own binding.
        case  LAYOUT_ACTIVITYVERIFIED: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        // Local id 50; see the note on case 49 for why the shared name prefix does not cause a
        // wrong match.
        case  LAYOUT_ACTIVITYVERIFIEDSUCCESS: {
          if ("layout/activity_verified_success_0".equals(tag)) {
            return new ActivityVerifiedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // activity_youth_mode (52) and activity_youth_mode_set_password (53) share a prefix as
        // well. Because the test is a whole-string equals, a view tagged for one throws if it is
        // handed in under the other's layout id.
        case  LAYOUT_ACTIVITYYOUTHMODE: {
          if ("layout/activity_youth_mode_0".equals(tag)) {
            return new ActivityYouthModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTHMODESETPASSWORD: {
          if ("layout/activity_youth_mode_set_password_0".equals(tag)) {
            return new ActivityYouthModeSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youth_mode_set_password is invalid. Received: " + tag);
        }
        // Local id 54, the first non-activity case. It is checked and built the same way; only the
        // tag text and the binding class differ.
        case  LAYOUT_FRAGMENTCURRENCYGIFT: {
          if ("layout/fragment_currency_gift_0".equals(tag)) {
            return new FragmentCurrencyGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_currency_gift is invalid. Received: " + tag);
        }
        // Local id 55. The view must carry "layout/fragment_online_member_0" or the call throws.
        case  LAYOUT_FRAGMENTONLINEMEMBER: {
          if ("layout/fragment_online_member_0".equals(tag)) {
            return new FragmentOnlineMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_member is invalid. Received: " + tag);
        }
        // First of the include_ layouts, local id 56. These cases run through the same tag check,
        // so an included root also needs its exact _0 tag.
        case  LAYOUT_INCLUDECHARMINFORMATIONFRAGMENT: {
          if ("layout/include_charm_information_fragment_0".equals(tag)) {
            return new IncludeCharmInformationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_charm_information_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECHARMLISTFRAGMENT: {
          if ("layout/include_charm_list_fragment_0".equals(tag)) {
            return new IncludeCharmListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_charm_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKICKOUTROOMFRAGMENT: {
          if ("layout/include_kick_out_room_fragment_0".equals(tag)) {
            return new IncludeKickOutRoomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_kick_out_room_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEKNIGHTHOODFRAGMENT: {
          if ("layout/include_knighthood_fragment_0".equals(tag)) {
            return new IncludeKnighthoodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_knighthood_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMASONRYDETAILSFRAGMENT: {
          if ("layout/include_masonry_details_fragment_0".equals(tag)) {
            return new IncludeMasonryDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_masonry_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMASONRYLISTFRAGMENT: {
          if ("layout/include_masonry_list_fragment_0".equals(tag)) {
            return new IncludeMasonryListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_masonry_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMYROOMFRAGMENT: {
          if ("layout/include_my_room_fragment_0".equals(tag)) {
            return new IncludeMyRoomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_room_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDENOBLELISTFRAGMENT: {
          if ("layout/include_noble_list_fragment_0".equals(tag)) {
            return new IncludeNobleListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_noble_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROSFRAGMENTLAYOUT: {
          if ("layout/include_pros_fragment_layout_0".equals(tag)) {
            return new IncludeProsFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pros_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECOMMENDLISTFRAGMENT: {
          if ("layout/include_recommend_list_fragment_0".equals(tag)) {
            return new IncludeRecommendListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETODAYFRAGMENT: {
          if ("layout/include_today_fragment_0".equals(tag)) {
            return new IncludeTodayFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_today_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETRUELOVELISTFRAGMENT: {
          if ("layout/include_true_love_list_fragment_0".equals(tag)) {
            return new IncludeTrueLoveListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_true_love_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEUSERLISTFRAGMENTLAYOUT: {
          if ("layout/include_user_list_fragment_layout_0".equals(tag)) {
            return new IncludeUserListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_user_list_fragment_layout is invalid. Received: " + tag);
        }
        // include_week_star_fragment (69) and include_week_start_gift_fragment (70) differ by one
        // letter after "star". Each case accepts only its own full tag.
        case  LAYOUT_INCLUDEWEEKSTARFRAGMENT: {
          if ("layout/include_week_star_fragment_0".equals(tag)) {
            return new IncludeWeekStarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_week_star_fragment is invalid. Received: " + tag);
        }
        // Local id 70; the extra "t" in the tag must be present for this case to match.
        case  LAYOUT_INCLUDEWEEKSTARTGIFTFRAGMENT: {
          if ("layout/include_week_start_gift_fragment_0".equals(tag)) {
            return new IncludeWeekStartGiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_week_start_gift_fragment is invalid. Received: " + tag);
        }
        // Local ids 71 to 73 follow, the last entries of the lookup table.
        case  LAYOUT_MESSAGEFRAGMENTLAYOUT: {
          if ("layout/message_fragment_layout_0".equals(tag)) {
            return new MessageFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTLAYOUT: {
          if ("layout/mine_fragment_layout_0".equals(tag)) {
            return new MineFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_layout is invalid. Received: " + tag);
        }
        // Last case, local id 73. Adding a layout would mean another case after this one with its
        // own constant and tag.
        case  LAYOUT_RECOMMENDFRAGMENTLAYOUT: {
          if ("layout/recommend_fragment_layout_0".equals(tag)) {
            return new RecommendFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recommend_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids the lookup does not hold. Every held id returns or throws inside the
    // switch.
    return null;
  }

  /**
   * Handles the form where the binding is given an array of root views. A null or empty array
   * returns null before any lookup. For a held layout only views[0] is checked for a tag, and the
   * switch below has no cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never inspected.
      final Object tag = views[0].getTag();
      // The same rule as the single-view form: a held layout id with an untagged first view throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control leaves the switch for every local id, so a tagged first view of a
      // held layout still ends at the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example:
   * "layout/mine_fragment_layout_0" yields R.layout.mine_fragment_layout, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 72. A null or unknown tag returns 0, the same value the
   * SparseIntArray gives for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for null also skips the first touch of InnerLayoutIdLookup, so a null tag
    // never triggers building its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 73-entry map is therefore built only when a tag is first looked up, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; unboxing a null Integer directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR name for a local id from a table whose only entry maps 0 to "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mapper of the androidx base adapters library and the DataBinderMapperImpl of the
   * base_library package. Each call builds new instances and a new list, so callers may change the
   * list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below exactly, so the list never grows its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obvalor.base_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its SparseArray is created only on the first convertBrIdToString
   * call. Java initializes a nested static class on first use, not together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 paired with "_all" is the only id that convertBrIdToString can turn into a non-null
      // string.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. Like InnerBrLookup, it is initialized
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 73 up to 128 buckets. At the default load factor of
     * 0.75 that gives a resize threshold of 96, so all 73 puts fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Keys are the exact tag strings that getDataBinder checks for. Each key must match the
      // literal in its switch case, or getLayoutId and getDataBinder would disagree about which
      // tag belongs to which layout.
      sKeys.put("layout/activity_account_security_0", com.obvalor.xingyu.R.layout.activity_account_security);
      sKeys.put("layout/activity_attention_and_fans_0", com.obvalor.xingyu.R.layout.activity_attention_and_fans);
      sKeys.put("layout/activity_bind_phone_0", com.obvalor.xingyu.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_black_list_0", com.obvalor.xingyu.R.layout.activity_black_list);
      sKeys.put("layout/activity_broadcast_dating_0", com.obvalor.xingyu.R.layout.activity_broadcast_dating);
      sKeys.put("layout/activity_change_mobile_phone_0", com.obvalor.xingyu.R.layout.activity_change_mobile_phone);
      sKeys.put("layout/activity_chat_room_0", com.obvalor.xingyu.R.layout.activity_chat_room);
      sKeys.put("layout/activity_contact_us_0", com.obvalor.xingyu.R.layout.activity_contact_us);
      sKeys.put("layout/activity_create_room_0", com.obvalor.xingyu.R.layout.activity_create_room);
      sKeys.put("layout/activity_edit_nick_name_0", com.obvalor.xingyu.R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_verified_0", com.obvalor.xingyu.R.layout.activity_edit_verified);
      sKeys.put("layout/activity_forget_password_0", com.obvalor.xingyu.R.layout.activity_forget_password);
      sKeys.put("layout/activity_gift_received_0", com.obvalor.xingyu.R.layout.activity_gift_received);
      sKeys.put("layout/activity_guide_page_0", com.obvalor.xingyu.R.layout.activity_guide_page);
      sKeys.put("layout/activity_guild_flow_0", com.obvalor.xingyu.R.layout.activity_guild_flow);
      sKeys.put("layout/activity_guild_member_0", com.obvalor.xingyu.R.layout.activity_guild_member);
      sKeys.put("layout/activity_guild_search_0", com.obvalor.xingyu.R.layout.activity_guild_search);
      sKeys.put("layout/activity_help_or_feedback_0", com.obvalor.xingyu.R.layout.activity_help_or_feedback);
      sKeys.put("layout/activity_homepage_0", com.obvalor.xingyu.R.layout.activity_homepage);
      // Key and resource both keep the underscores of activity_i_m_chat, matching the literal in
      // getDataBinder's case 20.
      sKeys.put("layout/activity_i_m_chat_0", com.obvalor.xingyu.R.layout.activity_i_m_chat);
      sKeys.put("layout/activity_kick_out_the_room_0", com.obvalor.xingyu.R.layout.activity_kick_out_the_room);
      sKeys.put("layout/activity_kick_room_0", com.obvalor.xingyu.R.layout.activity_kick_room);
      sKeys.put("layout/activity_knighthood_0", com.obvalor.xingyu.R.layout.activity_knighthood);
      sKeys.put("layout/activity_login_0", com.obvalor.xingyu.R.layout.activity_login);
      sKeys.put("layout/activity_logout_account_0", com.obvalor.xingyu.R.layout.activity_logout_account);
      sKeys.put("layout/activity_masonry_details_0", com.obvalor.xingyu.R.layout.activity_masonry_details);
      sKeys.put("layout/activity_my_diamond_0", com.obvalor.xingyu.R.layout.activity_my_diamond);
      sKeys.put("layout/activity_my_guild_0", com.obvalor.xingyu.R.layout.activity_my_guild);
      sKeys.put("layout/activity_my_room_0", com.obvalor.xingyu.R.layout.activity_my_room);
      sKeys.put("layout/activity_my_wallet_0", com.obvalor.xingyu.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_online_service_0", com.obvalor.xingyu.R.layout.activity_online_service);
      sKeys.put("layout/activity_permanent_logout_0", com.obvalor.xingyu.R.layout.activity_permanent_logout);
      sKeys.put("layout/activity_personal_info_0", com.obvalor.xingyu.R.layout.activity_personal_info);
      sKeys.put("layout/activity_personalized_dress_0", com.obvalor.xingyu.R.layout.activity_personalized_dress);
      sKeys.put("layout/activity_privacy_setting_0", com.obvalor.xingyu.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_report_room_0", com.obvalor.xingyu.R.layout.activity_report_room);
      sKeys.put("layout/activity_room_list_0", com.obvalor.xingyu.R.layout.activity_room_list);
      sKeys.put("layout/activity_room_search_0", com.obvalor.xingyu.R.layout.activity_room_search);
      sKeys.put("layout/activity_room_water_0", com.obvalor.xingyu.R.layout.activity_room_water);
      sKeys.put("layout/activity_set_password_0", com.obvalor.xingyu.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_up_administrator_0", com.obvalor.xingyu.R.layout.activity_set_up_administrator);
      sKeys.put("layout/activity_setting_0", com.obvalor.xingyu.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_in_draw_0", com.obvalor.xingyu.R.layout.activity_sign_in_draw);
      sKeys.put("layout/activity_splash_0", com.obvalor.xingyu.R.layout.activity_splash);
      sKeys.put("layout/activity_system_message_0", com.obvalor.xingyu.R.layout.activity_system_message);
      sKeys.put("layout/activity_union_0", com.obvalor.xingyu.R.layout.activity_union);
      sKeys.put("layout/activity_user_list_0", com.obvalor.xingyu.R.layout.activity_user_list);
      sKeys.put("layout/activity_user_vip_0", com.obvalor.xingyu.R.layout.activity_user_vip);
      sKeys.put("layout/activity_verified_0", com.obvalor.xingyu.R.layout.activity_verified);
      sKeys.put("layout/activity_verified_success_0", com.obvalor.xingyu.R.layout.activity_verified_success);
      sKeys.put("layout/activity_web_0", com.obvalor.xingyu.R.layout.activity_web);
      sKeys.put("layout/activity_youth_mode_0", com.obvalor.xingyu.R.layout.activity_youth_mode);
      sKeys.put("layout/activity_youth_mode_set_password_0", com.obvalor.xingyu.R.layout.activity_youth_mode_set_password);
      // Fragment and include tags follow the same "layout/<name>_0" form, and their values are
      // R.layout ids, not the local constants.
      sKeys.put("layout/fragment_currency_gift_0", com.obvalor.xingyu.R.layout.fragment_currency_gift);
      sKeys.put("layout/fragment_online_member_0", com.obvalor.xingyu.R.layout.fragment_online_member);
      sKeys.put("layout/include_charm_information_fragment_0", com.obvalor.xingyu.R.layout.include_charm_information_fragment);
      sKeys.put("layout/include_charm_list_fragment_0", com.obvalor.xingyu.R.layout.include_charm_list_fragment);
      sKeys.put("layout/include_kick_out_room_fragment_0", com.obvalor.xingyu.R.layout.include_kick_out_room_fragment);
      sKeys.put("layout/include_knighthood_fragment_0", com.obvalor.xingyu.R.layout.include_knighthood_fragment);
      sKeys.put("layout/include_masonry_details_fragment_0", com.obvalor.xingyu.R.layout.include_masonry_details_fragment);
      sKeys.put("layout/include_masonry_list_fragment_0", com.obvalor.xingyu.R.layout.include_masonry_list_fragment);
      sKeys.put("layout/include_my_room_fragment_0", com.obvalor.xingyu.R.layout.include_my_room_fragment);
      sKeys.put("layout/include_noble_list_fragment_0", com.obvalor.xingyu.R.layout.include_noble_list_fragment);
      sKeys.put("layout/include_pros_fragment_layout_0", com.obvalor.xingyu.R.layout.include_pros_fragment_layout);
      sKeys.put("layout/include_recommend_list_fragment_0", com.obvalor.xingyu.R.layout.include_recommend_list_fragment);
      sKeys.put("layout/include_today_fragment_0", com.obvalor.xingyu.R.layout.include_today_fragment);
      sKeys.put("layout/include_true_love_list_fragment_0", com.obvalor.xingyu.R.layout.include_true_love_list_fragment);
      sKeys.put("layout/include_user_list_fragment_layout_0", com.obvalor.xingyu.R.layout.include_user_list_fragment_layout);
      sKeys.put("layout/include_week_star_fragment_0", com.obvalor.xingyu.R.layout.include_week_star_fragment);
      sKeys.put("layout/include_week_start_gift_fragment_0", com.obvalor.xingyu.R.layout.include_week_start_gift_fragment);
      sKeys.put("layout/message_fragment_layout_0", com.obvalor.xingyu.R.layout.message_fragment_layout);
      sKeys.put("layout/mine_fragment_layout_0", com.obvalor.xingyu.R.layout.mine_fragment_layout);
      // Last of the 73 entries. Any tag not listed here makes getLayoutId return 0.
      sKeys.put("layout/recommend_fragment_layout_0", com.obvalor.xingyu.R.layout.recommend_fragment_layout);
    }
  }
}

/*
 * Loads one user's home page by id and fills the header, tags, photo banner and category list from
 * it. It also lets the viewer follow or unfollow the user and open a private chat. initView reads
 * the extras and picks which controls show. initData fetches the page into homePage, and
 * setHomePage renders it; the chat button reads homePage later for the conversation title.
 * attention mirrors the follow button and changes only after the server accepts a change.
 */
package com.obvalor.xingyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.base_library.banner.BannerImageAdapter;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.base_library.utils.SetDrawableHelper;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityHomepageBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.main.utils.GenderHelper;
import com.obvalor.xingyu.recommend.adapter.HomePagerAdapter;
import com.obvalor.xingyu.recommend.model.UserHomePage;
import com.obvalor.xingyu.recommend.widget.SetTagsToViewHelper;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.Locale;

import io.rong.imlib.model.Conversation;

/**
 * A user's home page; isMine shows the edit control instead of follow and chat.
 */
public class HomepageActivity extends BaseBindActivity<ActivityHomepageBinding> {

    private int userId;
    /**
     * Set by initData's success callback and read by setHomePage and the chat button.
     */
    private UserHomePage homePage;
    /**
     * Whether the viewer follows this user; it decides whether the next tap on tvAttention sends 2
     * or 1.
     */
    private boolean attention;

    public static void start(Context context, boolean isMine, int userId) {
        Intent intent = new Intent(context, HomepageActivity.class);
        intent.putExtra("isMine", isMine);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homepage;
    }

    @Override
    public void initView() {
        userId = getIntent().getIntExtra("userId", 0);
        boolean isMine = getIntent().getBooleanExtra("isMine", false);
        // On the viewer's own page the edit icon shows and the follow and chat bar is hidden; on
        // anyone else's page it is the reverse.
        mBinding.ivEditPersonal.setVisibility(isMine ? View.VISIBLE : View.GONE);
        mBinding.llBottomAttentionLayout.setVisibility(isMine ? View.GONE : View.VISIBLE);
        mBinding.homePageRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initData() {
        HttpRequest.getUserHomePage(this, userId, new HttpCallBack<UserHomePage>() {
            @Override
            public void onSuccess(UserHomePage data) {
                homePage = data;
                setHomePage();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    private void setHomePage() {
        GlideUtils.loadObjectImage(mContext, homePage.getProfilePictureKey(), mBinding.civUserHeadPhoto);
        mBinding.tvUserNickName.setText(homePage.getAvatar());
        mBinding.tvUserSex.setText(String.valueOf(homePage.getAge()));
        // An empty gender skips the styling, leaving the layout's default background and no icon.
        if (!TextUtils.isEmpty(homePage.getGender())) {
            mBinding.tvUserSex.setBackgroundResource(GenderHelper.getSexBackground(homePage.getGender()));
            // "男" picks man_icon and any other non-empty gender picks girl_icon.
            SetDrawableHelper.setLeftDrawable(mContext, mBinding.tvUserSex, TextUtils.equals("男", homePage.getGender()), 2, R.drawable.man_icon, R.drawable.girl_icon);
        }
        GlideUtils.loadObjectImage(mContext, homePage.getLevelPictureKey(), mBinding.ivUserLevel);
        // With no rank the knight badge is hidden rather than left blank.
        if (homePage.getRank() != null) {
            GlideUtils.loadObjectImage(mContext, homePage.getRank().getRankPictureKey(), mBinding.ivUserKnight);
        } else {
            mBinding.ivUserKnight.setVisibility(View.GONE);
        }
        mBinding.tvUserMuNumber.setText("ID:" + homePage.getUsername());
        mBinding.tvUserSignText.setText(homePage.getStatus());
        SetTagsToViewHelper.setInterestListTagToView(mContext, mBinding.flInterestTagsLayout, homePage.getLabels(), null);
        mBinding.userHomeBanner.setAdapter(new BannerImageAdapter(homePage.getPhotos(), 1));
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(homePage.getCategoryList());
        // Tapping "more" on a category row opens that category in full. The row position becomes
        // GiftReceivedActivity's index into getCategoryList().
        homePagerAdapter.setOnHomePageMoreGiftListener(position -> GiftReceivedActivity.start(mContext, userId, position));
        mBinding.homePageRecyclerView.setAdapter(homePagerAdapter);
        // Relation 1 counts as followed; any other value shows the unfollowed state.
        setAttention(homePage.getRelation() == 1);
    }

    /**
     * Keeps the field, the selected state and the label in step, and is the only place attention
     * changes.
     */
    private void setAttention(boolean attention) {
        this.attention = attention;
        mBinding.tvAttention.setSelected(attention);
        mBinding.tvAttention.setText(attention ? "已关注" : "关注");
    }

    @Override
    public void initListener() {
        mBinding.ivBackReturn.setOnClickListener(v -> finish());
        mBinding.tvAttention.setOnClickListener(v -> {
            // Sends 2 to undo a follow and 1 to follow, based on the state before the tap. The
            // flag flips only in onSuccess, so a failed call leaves the button as it was.
            HttpRequest.addAttentionOrBlackList(this, attention ? 2 : 1, userId, new HttpCallBack<Object>() {
                @Override
                public void onSuccess(Object data) {
                    setAttention(!attention);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                }
            });
        });
        mBinding.tvChatWith.setOnClickListener(v -> {
            Uri uri = Uri.parse("rong://" + getApplicationInfo().processName).buildUpon()
                    .appendPath("conversation")
                    .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter("targetId", String.valueOf(userId))
                    .appendQueryParameter("title", homePage.getAvatar())
                    .build();
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
    }
}

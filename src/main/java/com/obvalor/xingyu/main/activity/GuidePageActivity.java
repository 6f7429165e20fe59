/*
 * Screen bound to the guide page layout. Its view and data hooks are empty, so it shows only what
 * that layout declares.
 */
package com.obvalor.xingyu.main.activity;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityGuidePageBinding;

public class GuidePageActivity extends BaseBindActivity<ActivityGuidePageBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}

/*
 * onCreate fixes the order. mContext is set, the layout from getLayoutId is inflated into
 * mBinding, then initView, initData and initListener run, so every hook can use mBinding.
 * initListener is optional and does nothing unless a subclass overrides it.
 */
package com.obvalor.xingyu.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A screen whose layout is a data-binding layout: binds it, then sets up views, data and listeners.
 */
public abstract class BaseBindActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Inflates the layout, makes it the screen's content and returns its binding in one call.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
        initListener();
    }

    public String getTAG() {
        // Uses the runtime class, so each subclass gets its own name as its tag.
        return getClass().getSimpleName();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public void initListener() {
    }
}

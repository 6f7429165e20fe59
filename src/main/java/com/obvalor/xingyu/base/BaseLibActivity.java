package com.obvalor.xingyu.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen with a plain layout: sets it, then runs init, initView and initData in that order.
 */
public abstract class BaseLibActivity extends AppCompatActivity {
    protected AppCompatActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init runs, so init can already find views.
        setContentView(getLayoutId());
        mContext = this;
        init();
        initView();
        initData();
    }

    /**
     * T follows the caller's target type; a wrong type fails with ClassCastException at the
     * assignment, and a missing id gives null.
     */
    public <T extends View> T get(@IdRes int id) {
        return findViewById(id);
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    /**
     * Optional hook, run before initView.
     */
    public void init() {
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}

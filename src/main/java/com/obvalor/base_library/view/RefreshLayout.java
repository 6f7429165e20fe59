package com.obvalor.base_library.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh layout around a list.
 */
public class RefreshLayout extends SmartRefreshLayout {

    /**
     * Built from layout XML; there is no Context-only constructor.
     */
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Abstract BaseAdapter over a String array. Each row is inflated from the layout resource given to
 * the constructor, and subclasses fill it in initView using the row position. A null array is
 * treated as an empty list.
 */
package com.obvalor.xingyu.rongIM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

//列表数据的基本适配器
public abstract class BaseDialogListAdapter extends BaseAdapter {


    private String[] mDatas;
    private Context mContext;
    private int mResource;

    /**
     * The resource must be a layout whose root is a ConstraintLayout, because getView casts the
     * inflated root to that type.
     */
    public BaseDialogListAdapter(Context context, int resource, String[] datas) {
        mContext = context;
        mResource = resource;
        mDatas = datas;
    }

    @Override
    public int getCount() {
        // A null array gives a count of zero, so the list shows no rows and getItem is never asked
        // for a position.
        return mDatas == null ? 0 : mDatas.length;
    }

    @Override
    public Object getItem(int position) {
        if (null != mDatas) {
            return mDatas[position];
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    //加载列表项布局
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call. Passing false for attachToRoot applies the parent's
        // layout params while leaving the list to attach the view itself.
        convertView = (ConstraintLayout) LayoutInflater.from(mContext).inflate(
                mResource, parent, false);
        initView(position, convertView);
        return convertView;
    }

    /**
     * Called right after inflation with the row's position, before the view is returned to the
     * list.
     */
    public abstract void initView(int position, View view);

}

/*
 * Puts a drawable on one side of a TextView, picking one of two drawable resources, and sets the
 * gap to the text from a dp value. The three methods differ only in which argument of
 * setCompoundDrawables receives the drawable.
 */
package com.obvalor.base_library.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Puts one drawable on a single side of a TextView. The drawable is chosen by isSelected: pressed
 * when true, normal otherwise.
 */
public class SetDrawableHelper {

    //设置drawableLeft
    public static void setLeftDrawable(Context context, TextView view, boolean isSelected, int paddingDp, int pressed, int normal) {
        Drawable drawable = null;
        if (isSelected) {
            // pressed and normal are drawable resource IDs; the chosen drawable's minimum width
            // and height become its bounds below.
            drawable = context.getResources().getDrawable(pressed);
        } else {
            drawable = context.getResources().getDrawable(normal);
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //左上右下
        view.setCompoundDrawablePadding(SizeUtils.dp2px(paddingDp));
        // Passing null for the top, right and bottom sides clears any drawables already there, so
        // a call leaves only this one drawable on the view.
        view.setCompoundDrawables(drawable, null, null, null);
    }

    //设置drawableRight
    public static void setRightDrawable(Context context, TextView view, boolean isSelected, int paddingDp, int pressed, int normal) {
        Drawable drawable = null;
        if (isSelected) {
            drawable = context.getResources().getDrawable(pressed);
        } else {
            drawable = context.getResources().getDrawable(normal);
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //左上右下
        view.setCompoundDrawablePadding(SizeUtils.dp2px(paddingDp));
        // Only the right side is kept; a left drawable set earlier is removed.
        view.setCompoundDrawables(null, null, drawable, null);
    }

    //设置drawableBottom
    public static void setBottomDrawable(Context context, TextView view, boolean isSelected, int paddingDp, int pressed, int normal) {
        Drawable drawable = null;
        if (isSelected) {
            drawable = context.getResources().getDrawable(pressed);
        } else {
            drawable = context.getResources().getDrawable(normal);
        }
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //左上右下
        view.setCompoundDrawablePadding(SizeUtils.dp2px(paddingDp));
        // Only the bottom side is kept; drawables on the other sides are removed.
        view.setCompoundDrawables(null, null, null, drawable);
    }

}

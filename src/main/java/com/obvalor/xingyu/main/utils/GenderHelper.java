package com.obvalor.xingyu.main.utils;

import android.text.TextUtils;

import com.obvalor.xingyu.R;

/**
 * Icon and badge background for a gender, which the server sends as "男" or "女"; anything else
 * gets none (0).
 */
public class GenderHelper {

    public static int getSexResource(String gender) {
        if (TextUtils.equals("男", gender)) {
            return R.drawable.man_icon;
        }
        // Null or any other value gives 0, so callers must treat 0 as no drawable rather than a
        // resource id.
        return TextUtils.equals("女", gender) ? R.drawable.girl_icon : 0;
    }

    public static int getSexBackground(String gender) {
        if (TextUtils.equals("男", gender)) {
            return R.drawable.sex_man_bg;
        }
        return TextUtils.equals("女", gender) ? R.drawable.sex_girl_bg : 0;
    }
}

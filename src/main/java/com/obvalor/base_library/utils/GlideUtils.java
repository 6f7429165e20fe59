/*
 * Every loader starts from Glide.with(context), passes the source through imageUrl, and differs
 * only in its request options. These are no options, a placeholder that also serves on error, or a
 * circle crop. loadUserPhotoForLogin is the placeholder loader with the default head picture.
 */
package com.obvalor.base_library.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obvalor.base_library.BuildConfig;
import com.obvalor.base_library.R;

/**
 * Image loads. A string key without "http" is a file on the image server and gets its address.
 */
public class GlideUtils {

    public static void loadObjectImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(imageUrl(url)).into(imageView);
    }

    public static void loadObjectImage(Context context, Object url, int placeholder, ImageView imageView) {
        Glide.with(context).load(imageUrl(url))
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadUserPhotoForLogin(Context context, Object url, ImageView imageView) {
        loadObjectImage(context, url, R.drawable.baselib_default_head, imageView);
    }

    public static void loadCircleIcon(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(imageUrl(url))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * Only a String that lacks "http" anywhere gets the prefix, so "room/1.png" becomes Img_server
     * + "room/1.png". Full addresses, resource ids, Uris and null pass through unchanged.
     */
    private static Object imageUrl(Object url) {
        if (url instanceof String && !((String) url).contains("http")) {
            return BuildConfig.Img_server + url;
        }
        return url;
    }
}

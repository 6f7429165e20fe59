// Stand-in for Glide 4's RequestOptions: placeholder, error drawable, cache strategy, transform.
package com.bumptech.glide.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class RequestOptions {
    private int placeholderId;
    private int errorId;
    private CircleCrop transformation;

    public static RequestOptions bitmapTransform(CircleCrop transformation) {
        RequestOptions options = new RequestOptions();
        options.transformation = transformation;
        return options;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    // Nothing is cached on disk here, whatever the strategy.
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public Drawable placeholderDrawable(Context context) {
        return placeholderId == 0 ? null : context.getDrawable(placeholderId);
    }

    // Without an error drawable a failed load keeps showing the placeholder.
    public Drawable errorDrawable(Context context) {
        return errorId == 0 ? placeholderDrawable(context) : context.getDrawable(errorId);
    }

    public Bitmap transform(Bitmap bitmap) {
        return transformation == null ? bitmap : transformation.transform(bitmap);
    }
}

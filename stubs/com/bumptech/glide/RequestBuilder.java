// Stand-in for Glide 4's RequestBuilder. Local models (drawables, resource ids) load for real on the
// main looper; a remote URL fails (there is no image server here), so the view shows the placeholder,
// then the error drawable. The view's tag holds the last model asked.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

public class RequestBuilder<T> {
    private final Context context;
    private final Class<T> type;
    private Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Class<T> type) {
        this.context = context;
        this.type = type;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        // Replaces any options applied before, whereas Glide's apply merges the new options into
        // the earlier ones.
        this.options = options;
        return this;
    }

    // Local loads finish in one pass, so no smaller image is shown first.
    public RequestBuilder<T> thumbnail(float sizeMultiplier) {
        return this;
    }

    public void into(ImageView view) {
        Object asked = model;
        view.setTag(asked);
        view.setImageDrawable(options.placeholderDrawable(context));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view.getTag() != asked) {
                return;
            }
            Bitmap bitmap = decode(asked);
            view.setImageDrawable(bitmap != null
                    ? new BitmapDrawable(context.getResources(), bitmap) : options.errorDrawable(context));
        });
    }

    public void into(SimpleTarget<T> target) {
        Object asked = model;
        new Handler(Looper.getMainLooper()).post(() -> {
            Bitmap bitmap = decode(asked);
            // A failed load calls nothing on the target here, while Glide reports the failure to
            // the target's onLoadFailed.
            if (bitmap != null) {
                target.onResourceReady(type.cast(type == Bitmap.class
                        ? bitmap : new BitmapDrawable(context.getResources(), bitmap)), null);
            }
        });
    }

    private Bitmap decode(Object model) {
        Bitmap bitmap = null;
        try {
            if (model instanceof Drawable) {
                bitmap = toBitmap((Drawable) model);
            } else if (model instanceof Integer) {
                bitmap = toBitmap(context.getResources().getDrawable((Integer) model, context.getTheme()));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return bitmap == null ? null : options.transform(bitmap);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}

/*
 * Test helper that hosts one adapter at a time in a RecyclerView, set as the content of a
 * Robolectric activity, and reads bound row views by child index. Each show call builds a new list
 * and stores it in list, so every reader works on the most recent list. Calling a reader before
 * show throws a NullPointerException. json turns compact single-quoted JSON into typed lists
 * through Gson.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Puts an adapter in a RecyclerView on a screen and reads its rows. */
public class Rows {
    /**
     * setup moves the activity through create, start and resume, so setContentView and layout work
     * on it.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public RecyclerView list;

    /**
     * A null manager falls back to a vertical LinearLayoutManager, and callers pass a
     * GridLayoutManager for grids.
     */
    public RecyclerView show(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        list = new RecyclerView(activity);
        list.setLayoutManager(manager == null ? new LinearLayoutManager(activity) : manager);
        list.setAdapter(adapter);
        activity.setContentView(list);
        return list;
    }

    /**
     * getChildAt indexes attached child views, not adapter positions, so the two match only while
     * the list shows from its first item without scrolling.
     */
    public View row(int position) {
        return list.getChildAt(position);
    }

    public String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    public int visibility(int position, int id) {
        return row(position).findViewById(id).getVisibility();
    }

    /**
     * Returns the tag rather than the drawable, so image checks compare whatever was stored as the
     * view's tag.
     */
    public Object image(int position, int id) {
        return row(position).findViewById(id).getTag();
    }

    public int drawable(int position, int id) {
        return res(((ImageView) row(position).findViewById(id)).getDrawable());
    }

    public int background(int position, int id) {
        return res(row(position).findViewById(id).getBackground());
    }

    public void tap(int position, int id) {
        row(position).findViewById(id).performClick();
    }

    /**
     * A null drawable gives 0, so a view with no background reads as 0; otherwise the Robolectric
     * shadow reports the resource id the drawable was created from.
     */
    public static int res(Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Every single quote becomes a double quote, so values in test JSON cannot contain an
     * apostrophe; the TypeToken subclass keeps the element type that erasure would drop.
     */
    public static <T> List<T> json(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json.replace('\'', '"'), type.getType());
    }
}

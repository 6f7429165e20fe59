// Stand-in for Glide 4's entry point: a request manager for a context.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        // A new manager each call, unlike Glide, which reuses one.
        return new RequestManager(context);
    }
}

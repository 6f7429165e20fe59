/*
 * Reads the navigation bar height in pixels, then listens to the activity's window insets and
 * tells a listener whether the bottom inset equals that height. The height is read once at setup
 * and reused on every later inset pass.
 */
package com.zenvinex

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class UIExt {

    fun getNavigationBarHeight(context: Context): Int {
        val resources = context.resources
        // Resolves the platform dimension by name at runtime; the id is turned into pixels on the
        // next line.
        val navigationBarId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(navigationBarId)
    }

    fun isNavigationBarChanged(
        activity: Activity,
        onNavigationStateListener: OnNavigationStateListener?
    ) {
        val bottomNavigationHeight: Int = getNavigationBarHeight(activity)
        // The inset listener is installed only on API 20 and up, so older devices get no
        // callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val decorView: View = activity.window.decorView
            ViewCompat.setOnApplyWindowInsetsListener(
                decorView,
                object : OnApplyWindowInsetsListener {
                    override fun onApplyWindowInsets(
                        v: View?,
                        insets: WindowInsetsCompat?
                    ): WindowInsetsCompat {
                        var showing = false
                        var bottom = 0
                        insets?.run {
                            bottom = systemWindowInsetBottom
                            // Showing means an exact match: with a 126 px bar, an inset of 126
                            // gives true and 0 gives false.
                            showing = bottom == bottomNavigationHeight
                        }
                        // Insets taller than the bar are not reported, so an inset of 800 against
                        // a 126 px bar triggers no callback.
                        if (onNavigationStateListener != null && bottom <= bottomNavigationHeight) onNavigationStateListener.onNavigationState(
                            showing,
                            bottom
                        )
                        return v?.run { ViewCompat.onApplyWindowInsets(v, insets) }!!
                    }
                })
        }
    }

    /**
     * 底部导航栏回调
     */
    interface OnNavigationStateListener {
        fun onNavigationState(isShowing: Boolean, bottom: Int)
    }
}

/*
 * Starts GuidePageActivity and checks that its content holds exactly one LinearLayout root, set up
 * through its data binding.
 */
package com.obvalor.xingyu.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {
    @Test
    public void showsItsBoundLayout() {
        // setup runs create, start and resume, so onCreate has already set the content.
        GuidePageActivity activity = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof LinearLayout);
        assertNull(content.getChildAt(0).getTag()); // the binding took the root's layout tag
    }
}

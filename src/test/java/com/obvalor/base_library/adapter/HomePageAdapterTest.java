/*
 * Checks that HomePageAdapter serves the given fragments in order and takes page titles from its
 * titles array once set, otherwise from the list.
 */
package com.obvalor.base_library.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class HomePageAdapterTest {
    @Test
    public void pagesAreTheListsFragmentsTitledFromTheArrayElseTheList() {
        List<Fragment> pages = Arrays.asList(new Fragment(), new Fragment());
        HomePageAdapter adapter = new HomePageAdapter(null, pages, Arrays.asList("房间", "用户"));

        assertEquals(2, adapter.getCount());
        assertSame(pages.get(1), adapter.getItem(1));
        assertEquals("用户", adapter.getPageTitle(1));
        // With the array set, page 1's title becomes its second element, "乙", instead of the
        // list's.
        adapter.titles = new String[]{"甲", "乙"};
        assertEquals("乙", adapter.getPageTitle(1));
    }
}

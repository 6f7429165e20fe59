package com.obvalor.base_library.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageAdapterTest {
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new TextView(getContext());
        }
    }

    private FragmentActivity activity;
    private ViewPager pager;
    private final List<Fragment> pages = Arrays.asList(new Page(), new Page(), new Page());

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
    }

    @Test
    public void pagerShowsTheListsFragmentsTitledFromTheArray() {
        HomePageAdapter adapter = new HomePageAdapter(activity.getSupportFragmentManager(), pages,
                new String[]{"推荐", "关注", "附近"});
        pager.setAdapter(adapter);

        assertEquals(3, adapter.getCount());
        assertEquals("关注", adapter.getPageTitle(1));
        assertSame(pager, pages.get(0).getView().getParent());
        assertTrue(pages.get(0).getView().isShown());

        pager.setCurrentItem(2);
        assertTrue(pages.get(2).getView().isShown());
        assertTrue(pages.get(2).getUserVisibleHint());
        assertFalse(pages.get(1).getView().isShown());
    }

    @Test
    public void titlesComeFromTheListUnlessAnArrayIsSet() {
        HomePageAdapter adapter = new HomePageAdapter(activity.getSupportFragmentManager(),
                pages.subList(0, 2), Arrays.asList("房间", "用户"));
        pager.setAdapter(adapter);

        assertEquals(2, adapter.getCount());
        assertEquals("用户", adapter.getPageTitle(1));
        adapter.titles = new String[]{"甲", "乙"};
        assertEquals("乙", adapter.getPageTitle(1));
    }
}

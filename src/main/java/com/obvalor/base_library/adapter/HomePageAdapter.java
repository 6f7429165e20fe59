/*
 * Supplies pager pages from a fixed list of fragments, with tab titles taken from either an array
 * or a list depending on which constructor was used.
 */
package com.obvalor.base_library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomePageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    public String[] titles;

    public List<String> titleList;

    public HomePageAdapter(FragmentManager fm, List<Fragment> list, String[] titles) {
        super(fm);
        // The list is stored by reference, not copied, and getCount and getItem read it directly.
        this.mFragments = list;
        this.titles = titles;
    }

    public HomePageAdapter(FragmentManager fm, List<Fragment> list, List<String> titleList) {
        super(fm);
        this.mFragments = list;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The list constructor leaves `titles` null, so the list is used then; either title source
        // must hold at least getCount() entries.
        if (titles != null) {
            return titles[position];
        } else {
            return titleList.get(position);
        }

    }
}

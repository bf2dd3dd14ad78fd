/*
 * Serves the given fragments as pager pages, with the title at the same index. Only the current
 * page reaches the resumed state. The page count comes from the fragment list, so titles needs at
 * least as many entries.
 */
package com.zenrotec.activity.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标题与页面一一对应的 Fragment 分页
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, Context context, String[] titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

package com.ixvera.zhuangxiugong.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页的四个底部 tab 页: 一页一个 Fragment, 顺序同列表 (MainActivity 依此切页). The four pages are
 * kept: the tab fragments set up their views once, so a page is never taken down when the pager moves away.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}

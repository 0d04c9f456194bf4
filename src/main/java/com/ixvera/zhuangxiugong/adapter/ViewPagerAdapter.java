/*
 * Adds nothing to TabFragmentPagerAdapter; it pages the given fragments in exactly the same way
 * under another class name.
 */
package com.ixvera.zhuangxiugong.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 首页推荐/关注两页 (与 TabFragmentPagerAdapter 相同: 一页一个 Fragment).
 */
public class ViewPagerAdapter extends TabFragmentPagerAdapter {
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}

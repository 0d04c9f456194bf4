/*
 * Builds a three-page pager of search results. initView creates the fragments with their type
 * argument and an empty keyword, and ties the tab labels' styling to the selected page. It also
 * routes the keyboard's search action and the tv_search button into search(), which hands the
 * trimmed keyword to each kept fragment. The tab labels switch pages, and imgBack closes the
 * screen.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.contract.BasicsMVPContract;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.ViewPagerAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.fragment.PVFragment;
import com.ixvera.zhuangxiugong.view.fragment.UserFragment;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索 (首页、装修工页的搜索框): 视频、图片 (PVFragment, type 1/2) 和附近的用户 (UserFragment) 三页;
 * 搜索时发 isKeywordChange 并让三页按新关键词从第一页重新加载.
 */
public class SearchActivity extends BasicsMVPActivity<BasicsMVPContract.Presenter> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.vp_search)
    ViewPager vpSearch;

    /**
     * Kept as fields so search() reaches the same instances the adapter shows.
     */
    private PVFragment videoFragment;
    private PVFragment photoFragment;
    private UserFragment userFragment;

    @Override
    public void initView() {
        videoFragment = args(new PVFragment(), 1);
        photoFragment = args(new PVFragment(), 2);
        userFragment = args(new UserFragment(), 0);
        // With three pages, an offscreen limit of 2 lets the pager keep every page alive from any
        // position, so leaving a tab does not destroy its fragment.
        vpSearch.setOffscreenPageLimit(2);
        vpSearch.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),
                Arrays.<Fragment>asList(videoFragment, photoFragment, userFragment)));
        vpSearch.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Restyles every tab on each page change: the selected one gets size 20 in
                // blue_4167FF, the rest size 16 in black_606378. Selecting page 1 makes tvImg
                // large and blue, and tvVideo and tvUser small.
                TextView[] tabs = {tvVideo, tvImg, tvUser};
                for (int i = 0; i < tabs.length; i++) {
                    tabs[i].setTextSize(i == position ? 20 : 16);
                    tabs[i].setTextColor(getResources().getColor(i == position ? R.color.blue_4167FF : R.color.black_606378));
                }
            }
        });
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    /**
     * Gives a fragment its type and an empty starting keyword; the generic return lets the result
     * go into the concrete fragment field without a cast.
     */
    private <F extends Fragment> F args(F fragment, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keyword", "");
        fragment.setArguments(bundle);
        return fragment;
    }

    private void search() {
        // A blank entry is trimmed to an empty string and still searched; nothing here skips it.
        String keyword = etSearch.getText().toString().trim();
        EventBus.getDefault().post(new MessageEvent(Const.isKeywordChange, keyword));
        videoFragment.setSearchChange(keyword);
        photoFragment.setSearchChange(keyword);
        userFragment.setSearchChange(keyword);
    }

    @OnClick({R.id.imgBack, R.id.tv_search, R.id.tv_video, R.id.tv_img, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_video:
                vpSearch.setCurrentItem(0);
                break;
            case R.id.tv_img:
                vpSearch.setCurrentItem(1);
                break;
            case R.id.tv_user:
                vpSearch.setCurrentItem(2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * No presenter is created, and nothing in this class calls one.
     */
    @Override
    protected BasicsMVPContract.Presenter initPresenter() {
        return null;
    }
}

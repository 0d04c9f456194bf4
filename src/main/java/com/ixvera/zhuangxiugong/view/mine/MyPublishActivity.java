/*
 * Shows the user's published items as two pager pages, an ExampleFragment and an OfferFragment,
 * each given a "type" string argument. Two header labels act as tabs. Selecting a page, by swiping
 * or by tapping a label, enlarges and colours the active label and dims the other. The same size
 * and colour pairs appear in both onPageSelected and onViewClicked, so a style change has to be
 * made in both places.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.TabFragmentPagerAdapter;
import com.ixvera.zhuangxiugong.contract.MyPublishContract;
import com.ixvera.zhuangxiugong.view.fragment.ExampleFragment;
import com.ixvera.zhuangxiugong.view.fragment.OfferFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPublishActivity extends BasicsMVPActivity<MyPublishContract.MyPublishPresenter> implements MyPublishContract.View {
    @BindView(R.id.tv_example)
    TextView tvExample;
    @BindView(R.id.tv_offer)
    TextView tvOffer;
    @BindView(R.id.vp_publish)
    ViewPager vpPublish;

    @Override
    public void initView() {
        initTitle("我的发布");
        // ExampleFragment is position 0 and OfferFragment is position 1, matching the cases in
        // onPageSelected and onViewClicked.
        List<Fragment> fragments = new ArrayList<>();
        //项目实例
        ExampleFragment fragment = new ExampleFragment();
        Bundle bundle = new Bundle();
        // Each page gets its own value: "3" for the example page and "1" for the offer page.
        bundle.putString("type", "3");
        fragment.setArguments(bundle);
        fragments.add(fragment);
        //房屋报价
        OfferFragment fragment1 = new OfferFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpPublish.setAdapter(pagerAdapter);
        vpPublish.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The active label gets size 20 and the blue colour, and the other label gets size
                // 16 and the dark grey colour. setTextSize with one argument uses sp units.
                switch (i) {
                    case 0:
                        tvExample.setTextSize(20);
                        tvOffer.setTextSize(16);
                        tvExample.setTextColor(getResources().getColor(R.color.blue_4167FF));
                        tvOffer.setTextColor(getResources().getColor(R.color.black_606378));
                        break;
                    case 1:
                        tvExample.setTextSize(16);
                        tvOffer.setTextSize(20);
                        tvExample.setTextColor(getResources().getColor(R.color.black_606378));
                        tvOffer.setTextColor(getResources().getColor(R.color.blue_4167FF));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.tv_example, R.id.tv_offer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_example:
                // setCurrentItem fires onPageSelected only when the page actually changes. Styling
                // here as well also covers a tap on the tab that is already current.
                vpPublish.setCurrentItem(0);
                tvExample.setTextSize(20);
                tvOffer.setTextSize(16);
                tvExample.setTextColor(getResources().getColor(R.color.blue_4167FF));
                tvOffer.setTextColor(getResources().getColor(R.color.black_606378));
                break;
            case R.id.tv_offer:
                vpPublish.setCurrentItem(1);
                tvExample.setTextSize(16);
                tvOffer.setTextSize(20);
                tvExample.setTextColor(getResources().getColor(R.color.black_606378));
                tvOffer.setTextColor(getResources().getColor(R.color.blue_4167FF));
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_publish;
    }


    @Override
    protected MyPublishContract.MyPublishPresenter initPresenter() {
        return null;
    }
}

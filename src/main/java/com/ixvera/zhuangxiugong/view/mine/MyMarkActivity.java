/*
 * Shows either followed items or saved items, chosen by the "type" intent extra, as one ViewPager
 * page per career category with a horizontal tab strip above it. initView sets the title and the
 * edit toggle, links the strip and the pager so each follows the other, and asks the presenter for
 * the career list. The presenter answers through saveCareer, which fills the strip and builds one
 * fragment per career. The edit toggle posts EventBus messages for the pages. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.MarkTitleAdapter;
import com.ixvera.zhuangxiugong.adapter.TabFragmentPagerAdapter;
import com.ixvera.zhuangxiugong.bean.CareerBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.MyMarkContract;
import com.ixvera.zhuangxiugong.presenter.MyMarkPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.fragment.MyCollectFragment;
import com.ixvera.zhuangxiugong.view.fragment.MyMarkFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心-我的关注/收藏
 */

public class MyMarkActivity extends BasicsMVPActivity<MyMarkContract.MyMarkPresenter> implements MyMarkContract.View {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rec_title)
    RecyclerView recTitle;
    @BindView(R.id.vp_mark)
    ViewPager vpMark;
    private MarkTitleAdapter titleAdapter;
    /**
     * 1 selects followed items and 2 selects saved items. The value is read from the intent, with
     * 1 as the default.
     */
    private int type = 1;
    /**
     * Edit state flipped by the right title text. Each flip posts the matching MessageEvent.
     */
    private boolean isEdit = false;

    @Override
    protected MyMarkContract.MyMarkPresenter initPresenter() {
        return new MyMarkPresenter(context);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        // Any type other than 1 gets the second title, but saveCareer builds pages only for 1 and
        // 2.
        if (type == 1) {
            initTitle("我的关注");
        } else {
            initTitle("我的收藏");
        }
        rightTitle.setText("编辑");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving edit mode posts isAttentionFinish and restores the label, while entering
                // it posts isAttentionEdit, so subscribers see the two events strictly
                // alternating.
                if (isEdit) {
                    isEdit = false;
                    EventBus.getDefault().post(new MessageEvent(Const.isAttentionFinish));
                    rightTitle.setText("编辑");

                } else {
                    rightTitle.setText("完成");
                    isEdit = true;
                    EventBus.getDefault().post(new MessageEvent(Const.isAttentionEdit));

                }
            }
        });

        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        recTitle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new MarkTitleAdapter(context);
        titleAdapter.setOnClickLisnter(new MarkTitleAdapter.onClickLisnter() {
            @Override
            public void onClicke(int position) {
                // A tapped tab only moves the pager. The pager's onPageSelected then highlights
                // the tab, so tapping and swiping end in the same state.
                vpMark.setCurrentItem(position);
            }
        });
        recTitle.setAdapter(titleAdapter);
        // The pager has no adapter until saveCareer receives the list.
        presenter.getCareerList();
        vpMark.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Highlights the tab and scrolls the strip to it, so the selected tab stays
                // visible when the user swipes the pager.
                titleAdapter.chosePosition(i);
                recTitle.scrollToPosition(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void saveCareer(List<CareerBean> list) {
        titleAdapter.setList(list);
        List<Fragment> fragments = new ArrayList<>();
        //我的关注
        type = getIntent().getIntExtra("type", 1);
        // Fragments are created in list order, so pager position i matches tab i and list.get(i).
        // For a type other than 1 or 2 the list stays empty and the pager has no pages.
        if (type == 1) {
            for (int i = 0; i < list.size(); i++) {
                MyMarkFragment fragment = new MyMarkFragment();
                fragment.setCareerId(list.get(i).getId());
                fragments.add(fragment);
            }
        } else if (type == 2) {
            for (int i = 0; i < list.size(); i++) {
                MyCollectFragment fragment = new MyCollectFragment();
                fragment.setCareerId(list.get(i).getId());
                fragments.add(fragment);
            }
        }
        TabFragmentPagerAdapter pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpMark.setAdapter(pagerAdapter);
        // Keeps up to five pages on each side of the current one alive, so swiping back does not
        // rebuild their fragments.
        vpMark.setOffscreenPageLimit(5);
        vpMark.setCurrentItem(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so EventBus no longer holds the activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_mark;
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }
}

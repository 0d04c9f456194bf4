/*
 * Shows a paged list of published entries in a RecyclerView, with pull-to-refresh and load-more.
 * Every request passes "3" to the presenter. init builds the adapter over mList and asks the
 * presenter for page 1. The presenter answers through savePublish, which replaces mList on page 1
 * or appends to it on later pages, advances mPage and toggles the empty-state layout. mPage is
 * shared state: refresh and the EventBus handler reset it to 1, load-more reuses its current
 * value, and only a non-null result in savePublish increments it.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.ExampleAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.MyPublishData;
import com.ixvera.zhuangxiugong.bean.PublishData;
import com.ixvera.zhuangxiugong.contract.ExampleContract;
import com.ixvera.zhuangxiugong.presenter.MyPublishFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.mine.MakeTopActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExampleFragment extends BasicsMVPFragment<ExampleContract.ExamplePresenter> implements ExampleContract.View {

    /**
     * The adapter is built over this same list, which is changed in place and never reassigned, so
     * notify calls are enough for the adapter to see new contents.
     */
    private List<PublishData> mList = new ArrayList<>();
    /**
     * Holds a copy of mList taken just before an append. It is used only to work out where the
     * inserted range starts and how many items it has.
     */
    private List<PublishData> mListYuan = new ArrayList<>();
    private ExampleAdapter exampleAdapter;
    /**
     * The next page to request, starting at 1.
     */
    private int mPage = 1;


    @BindView(R.id.rec_example)
    RecyclerView recExample;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.frag_example;
    }

    @Override
    protected MyPublishFragmentPresenter initPresenter() {
        return new MyPublishFragmentPresenter(context);
    }

    @Override
    protected void init() {
        recExample.setNestedScrollingEnabled(false);
        recExample.setLayoutManager(new LinearLayoutManager(context));
        exampleAdapter = new ExampleAdapter(context, mList);
        exampleAdapter.setOnClickListener(new ExampleAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // position comes from the adapter and indexes mList directly, which holds because
                // the adapter was built over mList.
                startActivity(new Intent(context, ExampleDetailActivity.class)
                        .putExtra("type", 3)
                        .putExtra("id", mList.get(position).getId()));
            }

            @Override
            public void exampleTop(int position) {
                startActivity(new Intent(context, MakeTopActivity.class)
                        .putExtra("id", mList.get(position).getId()));
            }
        });
        initRefreshLayout();
        recExample.setAdapter(exampleAdapter);

        // The first load passes isShowView true, so a loading dialog appears. isRefresh is false
        // because no refresh or load-more gesture is running.
        presenter.getPublish(true, false, "3", mPage, Const.limit);
    }


    /**
     * Has no body, so a delete result reported by the presenter does not change this list.
     */
    @Override
    public void deleteSuccess(BasicsResponse<Object> data, int dataPosition) {

    }

    private void initRefreshLayout() {
        // Refresh resets mPage to 1 so savePublish replaces the list. isRefresh is true so
        // savePublish finishes the refresh animation.
        refreshLayout.setOnRefreshListener(layout -> {
            mPage = 1;
            presenter.getPublish(false, true, "3", mPage, Const.limit);
        });

        // Load-more requests the current mPage, which savePublish already advanced past the last
        // page it stored.
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getPublish(false, true, "3", mPage, Const.limit));
    }


    private void setDialogShow(boolean isShowView) {
        if (isShowView) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * isCanNotData only shows the empty layout when the list is on page 1. savePublish always
     * passes false here.
     */
    private void setDialogDismiss(boolean isShowView, boolean isRefresh, boolean isCanNotData) {
        if (isShowView) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isRefresh) {
            // Both animations are finished because refresh and load-more share this path and the
            // caller does not say which one is running.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (isCanNotData) {
            if (mPage == 1) {
                llytNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Makes the empty layout visible exactly when mList has no items.
     */
    private void setDataChange() {
        if (mList.size() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void savePublish(boolean isShowView, boolean isRefresh, MyPublishData data) {
        setDialogDismiss(isShowView, isRefresh, false);

        if (data!=null&&data.getData() != null) {
            // 没有更多数据
            if (data.getData().size() < 10) {
                // Checked before the list is updated. For example, a page of 7 items is fewer than
                // 10, so further load-more is turned off.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

        if (data != null && data.getData() != null && data.getData().size() >= 0) {
            // Page 1 replaces the list outright. For example, 12 old items followed by a refresh
            // that returns 10 leaves 10 items.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(data.getData());
                exampleAdapter.notifyDataSetChanged();
            } else {
                // For example, if mList holds 10 items and the page brings 6, then mListYuan has
                // 10 items, mList has 16, and the call becomes notifyItemRangeInserted(10, 6).
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(data.getData());
                exampleAdapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
            }
            // mPage advances only when data came back, so a load-more that gets null data retries
            // the same page next time.
            mPage++;
        } else {
            // Null data clears the list only on page 1. On later pages, the items already loaded
            // stay.
            if (mPage == 1) {
                mList.clear();
                exampleAdapter.notifyDataSetChanged();
                setDataChange();
            }
        }
        setDataChange();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy. The unregister call in onDestroy is needed so
        // EventBus stops holding this fragment and calling onMessageEvent.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // After a successful top order or a deleted case, reload from page 1 with no dialog and
        // no refresh finishing.
        if (event.type == Const.isTopOrderSuccess || event.type == Const.isProjectDelete) {
            mPage = 1;
            presenter.getPublish(false, false, "3", mPage, Const.limit);
        }
    }

}

/*
 * Shows a paged list of fans in a RecyclerView with pull-to-refresh and load-more, and fetches
 * each page through MyFriendsPresenter. initView requests page 1, and the presenter answers
 * through saveFans. saveFans either replaces the list on page 1, or appends and notifies only the
 * inserted range, then advances mPage. mPage is the shared cursor: refresh resets it to 1,
 * load-more reuses its current value, and saveFans increments it after any non-null result. After
 * each answer the empty-data layout is shown or hidden from mList's size.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.MyMarkAdapter;
import com.ixvera.zhuangxiugong.bean.MarkBean;
import com.ixvera.zhuangxiugong.bean.MyMarkData;
import com.ixvera.zhuangxiugong.contract.MyFriendContract;
import com.ixvera.zhuangxiugong.presenter.MyFriendsPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心-我的粉丝
 */

public class MyFriendsActivity extends BasicsMVPActivity<MyFriendContract.MyFriendPresenter> implements MyFriendContract.View {
    @BindView(R.id.rec_friend)
    RecyclerView recFriend;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Page to request next. It starts at 1 and is incremented in saveFans after each non-null
     * result, so it already points past the last page loaded.
     */
    private int mPage = 1;

    private MyMarkAdapter adapter;
    /**
     * The adapter holds this list directly, so it is only changed in place with clear and addAll
     * and the adapter's reference stays valid.
     */
    private List<MarkBean> mList = new ArrayList<>();
    /**
     * Snapshot of mList taken before an append, used only to work out the start position and count
     * for notifyItemRangeInserted.
     */
    private List<MarkBean> mListYuan = new ArrayList<>();

    @Override
    protected MyFriendsPresenter initPresenter() {
        return new MyFriendsPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("我的粉丝");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        recFriend.setLayoutManager(new LinearLayoutManager(context));
        recFriend.setNestedScrollingEnabled(false);
        adapter = new MyMarkAdapter(context, mList);
        recFriend.setAdapter(adapter);
        initRefreshLayout();
        // First load for page 1, with the flags false and true. saveFans takes flags of the same
        // names and uses them to dismiss the dialog and to finish the refresh indicators.
        presenter.getFans(false, true, mPage, Const.limit);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting to page 1 makes saveFans replace mList instead of appending to it.
            mPage = 1;
            presenter.getFans(false, true, mPage, Const.limit);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more leaves mPage alone because saveFans has already advanced it past the last
            // page loaded.
            presenter.getFans(false, true, mPage, Const.limit);
        });
    }

    private void setDialogShow(boolean isShow) {
        if (isShow) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * isDismiss hides the loading dialog, and isFinish ends both the refresh and the load-more
     * animations. isVisibEmpty shows the empty layout only while still on the first page.
     */
    private void setDialogDismiss(boolean isDismiss, boolean isFinish, boolean isVisibEmpty) {
        if (isDismiss) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isFinish) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (isVisibEmpty && mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setDataChange() {
        if (mList.size() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saveFans(boolean isShow, boolean isRefresh, MyMarkData data) {
        setDialogDismiss(isShow, isRefresh, false);
        // A page with fewer than 10 items is taken as the last one, so load-more switches to its
        // no-more-data state. For example, 7 items ends paging, while 10 leaves it open.
        if (data.getData() != null && data.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data.getData() != null && data.getData().size() >= 0) {
            // Page 1 replaces the whole list and redraws everything, which covers both the first
            // load and a pull-to-refresh.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            } else {
                // Append example: with 10 rows shown and 6 arriving, the snapshot has size 10 and
                // mList grows to 16, so 6 rows are reported as inserted from position 10.
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(data.getData());
                adapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
            }
            // Incremented only when data is non-null, so a null payload leaves the page unchanged
            // and the next load-more asks for the same page again.
            mPage++;
        }
        // Runs even when data is null, so the empty layout always reflects whatever mList holds
        // now.
        setDataChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_friend;
    }

}

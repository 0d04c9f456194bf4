/*
 * Recharge screen that lists options in a RecyclerView with pull-to-refresh and load-more, with
 * pages fetched through RechargeInfoPresenter and delivered back to saveRecharge. mPage is shared
 * state: a refresh resets it to 1, and each page that saveRecharge accepts increments it. Its
 * value decides whether new results replace or extend mList, and which spinner is stopped. Tapping
 * an option opens PayActvity with that option's money and id.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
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
import com.ixvera.zhuangxiugong.adapter.RechargeAdapter;
import com.ixvera.zhuangxiugong.bean.RechargeBean;
import com.ixvera.zhuangxiugong.bean.RechargeInfo;
import com.ixvera.zhuangxiugong.contract.RechargeContract;
import com.ixvera.zhuangxiugong.presenter.RechargeInfoPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值
 */
public class ReChargeActivity extends BasicsMVPActivity<RechargeContract.RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_recharge)
    RecyclerView recRecharge;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request; starts at 1 and goes up by one after each page that saveRecharge
     * accepts.
     */
    private int mPage = 1;
    private RechargeAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place and each change is
     * followed by a notify call.
     */
    private List<RechargeBean> mList = new ArrayList<>();
    /**
     * Snapshot of mList taken before appending, used only to compute where the new rows are
     * inserted.
     */
    private List<RechargeBean> mListYuan = new ArrayList<>();

    @Override
    protected RechargeInfoPresenter initPresenter() {
        return new RechargeInfoPresenter(context);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(ReChargeActivity.this, R.color.color_FFFFFF);
        initTitle("充值");
        recRecharge.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RechargeAdapter(context, mList);
        adapter.setOnClickListener(new RechargeAdapter.onClickListener() {
            @Override
            public void onClick(RechargeBean data) {
                // Passes the chosen option's amount and id as the extras money and id.
                startActivity(new Intent(context, PayActvity.class).putExtra("money", data.getMoney()).putExtra("id", data.getId()));
            }
        });
        initRefreshLayout();
        recRecharge.setAdapter(adapter);
        presenter.getRechargeList(false, true, mPage, Const.limit);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Reset before requesting, so saveRecharge replaces the list instead of appending to
            // it.
            mPage = 1;
            presenter.getRechargeList(false, true, mPage, Const.limit);
        });
        // Load-more requests the current mPage, which already points one past the last accepted
        // page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.getRechargeList(false, true, mPage, Const.limit));

    }

    private void setDialogShow(boolean needShow) {
        if (needShow) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * needClose stops either the refresh or the load-more spinner, picked by mPage: 1 means the
     * page 1 request is in progress. The empty view is only ever shown from here for the first
     * page.
     */
    private void setDialogDismiss(boolean needDismiss, boolean needClose, boolean showEmptyView) {
        if (needDismiss) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (needClose) {
            if (mPage == 1)
                refreshLayout.finishRefresh();
            else
                refreshLayout.finishLoadMore();
        }

        if (showEmptyView && mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the empty view from the list contents alone, so it can also hide an empty view that
     * setDialogDismiss showed.
     */
    private void setDataChange() {
        if (mList.size() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saveRecharge(boolean dismissDialog, boolean isRefresh, RechargeInfo data) {
        // Runs before mPage is incremented, so the spinner it stops matches the page that was just
        // requested.
        setDialogDismiss(dismissDialog, isRefresh, false);
        // A page with fewer than 10 items is treated as the last one; for example, 7 items
        // disables further load-more.
        if (data.getData() != null && data.getData().size() < 10)
            refreshLayout.finishLoadMoreWithNoMoreData();


        // A null page leaves both mList and mPage unchanged.
        if (data.getData() != null && data.getData().size() >= 0) {
            if (mPage == 1) {
                // Page 1 replaces everything, so a refresh drops rows from earlier loads.
                mList.clear();
                mList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            } else {
                // Example: with 10 rows shown and 4 arriving, mListYuan holds 10, so
                // notifyItemRangeInserted(10, 4) animates only the new rows.
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(data.getData());
                adapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());

            }
            // Advanced only when a page arrived, so the next load-more asks for the following
            // page.
            mPage++;
        }
        setDataChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields declared above from the activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }


}

/*
 * Shows the user's offers as a paged, pull-to-refresh list, and opens or deletes an offer when the
 * user taps it. init wires the adapter and the refresh listeners, then asks the presenter for page
 * 1. The presenter answers through savePublish and deleteSuccess. mList is the list the adapter
 * was built on, so every change to it is followed by a notify call, and mPage tracks the next page
 * to request.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.OfferAdapter;
import com.ixvera.zhuangxiugong.bean.MyPublishData;
import com.ixvera.zhuangxiugong.bean.PublishData;
import com.ixvera.zhuangxiugong.contract.ExampleContract;
import com.ixvera.zhuangxiugong.presenter.MyPublishFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.mine.OfferDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OfferFragment extends BasicsMVPFragment<ExampleContract.ExamplePresenter> implements ExampleContract.View {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_example)
    RecyclerView recExample;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private OfferAdapter offerAdapter;
    /**
     * Same instance handed to the adapter, so edits here are what the list shows.
     */
    private List<PublishData> mList = new ArrayList<>();
    /**
     * Snapshot of mList taken just before a page is appended; only its size is used, to find where
     * the new rows start.
     */
    private List<PublishData> mListYuan = new ArrayList<>();

    /**
     * Next page to request: reset to 1 on refresh and raised after each non-null page.
     */
    private int mPage = 1;//页码

    @Override
    protected MyPublishFragmentPresenter initPresenter() {
        return new MyPublishFragmentPresenter(context);
    }

    @Override
    protected void init() {

        recExample.setNestedScrollingEnabled(false);
        recExample.setLayoutManager(new LinearLayoutManager(context));
        offerAdapter = new OfferAdapter(context, mList);
        offerAdapter.setOnClickListener(new OfferAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // The detail screen gets type 1 and the id of the tapped row, read from mList at
                // the adapter position.
                startActivity(new Intent(context, OfferDetailActivity.class)
                        .putExtra("type", 1)
                        .putExtra("id", mList.get(position).getId()));
            }

            @Override
            public void onDelete(PublishData publishData, int position) {
                presenter.deleteOffice(publishData, position);
            }
        });

        initRefreshLayout();
        recExample.setAdapter(offerAdapter);
        // Initial request for page 1 of kind "1", with the first flag set and the second clear,
        // the reverse of the refresh-layout requests below.
        presenter.getPublish(true, false, "1", mPage, Const.limit);
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                presenter.getPublish(false, true, "1", mPage, Const.limit);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends mPage unchanged, because savePublish already advanced it; after a first
                // page arrives this requests page 2.
                presenter.getPublish(false, true, "1", mPage, Const.limit);
            }
        });
    }

    private void setDialogShow(boolean isShow) {
        if (isShow) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * Ends whichever loading UI the request used. On an error while still on page 1, the
     * empty-state view is shown.
     */
    private void setDialogDismiss(boolean isShowDialog, boolean isRefresh, boolean isError) {
        if (isShowDialog) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (isError) {
            if (mPage == 1) {
                llytNoData.setVisibility(View.VISIBLE);
            }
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
    public void savePublish(boolean isShowDialog, boolean isRefresh, MyPublishData data) {
        setDialogDismiss(isShowDialog, isRefresh, false);
        // A page with fewer than 10 items is taken as the last one, and further load-more is
        // switched off.
        if (data.getData() != null && data.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Any non-null list, even an empty one, takes this branch and advances mPage.
        if (data.getData() != null && data.getData().size() >= 0) {
            if (mPage == 1) {
                mList.clear();
                mList.addAll(data.getData());
                offerAdapter.notifyDataSetChanged();
            } else {
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(data.getData());
                // Only the appended rows are announced. With 20 rows before and 7 new ones, the
                // range starts at 20 with a count of 7.
                offerAdapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
            }
            mPage++;
        } else {
            if (mPage == 1) {
                mList.clear();
                offerAdapter.notifyDataSetChanged();
                setDataChange();
            }
        }
        // The empty-state view follows the final size of mList.
        setDataChange();
    }

    @Override
    public void deleteSuccess(BasicsResponse<Object> response, int index) {
        showToast(response.getMsg());
        // The adapter removes the row at the position the delete was issued for, and then the
        // empty-state check runs.
        offerAdapter.setDeleteItem(index);
        setDataChange();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_example;
    }
}

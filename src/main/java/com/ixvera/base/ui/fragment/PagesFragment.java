/*
 * Keeps the list, the page number and the status view in step. Every successful load advances or
 * resets the page, replaces mDataList, has the subclass redraw, stops both refresh indicators and
 * picks the empty or content state. The status view is fetched lazily from the subclass on the
 * first result.
 */
package com.ixvera.base.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.contract.PagesContract;
import com.ixvera.base.presenter.PagesPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表: 下拉刷新取第 1 页, 上拉加载取下一页 (option 3), 数据到了交给 refreshAdapter()
 */
public abstract class PagesFragment<D, P extends PagesPresenter> extends BasicsMVPFragment<P>
        implements PagesContract.View {
    /** 加载更多 */
    private static final int OPTION_MORE = 3;

    public List<D> mDataList = new ArrayList<>();
    private LoadingLayout statusView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        refreshLayout.setOnRefreshListener(layout -> presenter.getItemList(1, 1));
        // Load-more asks for the page number currently stored, which was set by the previous
        // getItemListSuccess.
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getItemList(presenter.getPage(), OPTION_MORE));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getItemListSuccess(List data, int option) {
        // Option 3 moves the page forward by one and any other option resets it to 1: after a
        // refresh the page is 1, and after one load-more it is 2.
        presenter.setPage(option == OPTION_MORE ? presenter.getPage() + 1 : 1);
        // A null result becomes an empty list, so the checks below need no null test.
        mDataList = data == null ? new ArrayList<>() : data;
        refreshAdapter();
        SmartRefreshLayout refreshLayout = getRefreshLayout();
        // Both finish calls run because either gesture may have started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (statusView == null) {
            statusView = getMultiplesStatusView();
        }
        // The empty view appears only on page 1, so an empty load-more result still shows the
        // content.
        if (presenter.getPage() == 1 && mDataList.isEmpty()) {
            statusView.showEmpty();
        } else {
            statusView.showContent();
        }
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public abstract void refreshAdapter();

    public abstract LoadingLayout getMultiplesStatusView();
}

/*
 * Shows search results as a two-column staggered grid with paging, pull-to-refresh and likes.
 * Results are filtered by keyword, by a type taken from the fragment arguments and by a city code.
 * Requests go to the presenter, which answers through saveSearchData, setError and
 * saveThumbDynamic, and the adapter owns the list. The keyword can change through setSearchChange,
 * setKey or an event. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, so reloads and like or view updates made on other screens reach it while it exists.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SearchCommonAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.SearchBean;
import com.ixvera.zhuangxiugong.bean.SearchCommonModel;
import com.ixvera.zhuangxiugong.contract.PVFragmentContract;
import com.ixvera.zhuangxiugong.playling.TiktokActivity;
import com.ixvera.zhuangxiugong.presenter.PVFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PVFragment extends BasicsMVPFragment<PVFragmentContract.PVFragmentPresenter> implements PVFragmentContract.View {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_order)
    RecyclerView recImg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SearchCommonAdapter imgAdapter;

    private String keyword = "";//搜索名称
    private String cityId = "";//所在城市
    /**
     * Next page to request. It is set back to 1 before any request that should replace the grid
     * and raised after each non-null page.
     */
    private int mPage = 1;//页码
    /**
     * Overwritten in init from the arguments, becoming -1 when the argument is absent.
     */
    private int type = 2;

    @Override
    protected PVFragmentPresenter initPresenter() {
        return new PVFragmentPresenter(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_refresh2;
    }

    @Override
    protected void init() {

        // Arguments must be set before init runs; both values read here go into every list
        // request.
        type = getArguments().getInt("type", -1);

        keyword = getArguments().getString("keyword");

        recImg.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        imgAdapter = new SearchCommonAdapter(context);
        imgAdapter.setOnClickListener(new SearchCommonAdapter.onClickListener() {
            @Override
            public void onClick(SearchBean bean, int position) {
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                currentIndex = position;
                // is_type 1 opens the video player with type 3 and the id as text. Any other item
                // opens the detail screen with its published type.
                if (bean.getIs_type() == 1) {
                    //视频
                    startActivity(new Intent(context, TiktokActivity.class)
                            .putExtra("type", 3)
                            .putExtra("id", bean.getId() + ""));
                } else {
                    //跳转到详情
                    startActivity(new Intent(context, ExampleDetailActivity.class)
                            .putExtra("type", bean.getPublished_type())
                            .putExtra("id", bean.getId()));
                }
            }

            @Override
            public void thumbDynamic(SearchBean bean, int position) {
                // The like request carries the user id and item id as strings, the adapter
                // position used later by saveThumbDynamic, and the fixed kind "3".
                presenter.thumbDynamin(bean.getUser_id() + "", bean.getId() + "", position, "3");
            }
        });
        recImg.setAdapter(imgAdapter);
        initRefreshLayout();
        // City code: Const.cityCode when non-empty, otherwise the one stored in preferences. Every
        // request in this class repeats this choice.
        presenter.getListData(true, false, mPage, Const.limit, keyword, type,
                TextUtils.isEmpty(Const.cityCode)
                        ? MyApplication.mPreferenceProvider.getCityCode()
                        : Const.cityCode);
    }

    public void setSearchChange(String s) {
        keyword = s;
        // autoRefresh fires the refresh listener, which resets mPage and requests page 1 with the
        // new keyword.
        refreshLayout.autoRefresh();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {

        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            presenter.getListData(false, true, mPage, Const.limit, keyword, type,
                    TextUtils.isEmpty(Const.cityCode)
                            ? MyApplication.mPreferenceProvider.getCityCode()
                            : Const.cityCode);
        });
        // Uses the current mPage, which saveSearchData has already moved past the last page shown.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.getListData(false, true,
                mPage, Const.limit, keyword, type,
                TextUtils.isEmpty(Const.cityCode)
                        ? MyApplication.mPreferenceProvider.getCityCode()
                        : Const.cityCode));
    }

    private void setDialogShow(boolean isShow) {
        if (isShow) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * An error on page 1 shows the empty-state view; on later pages, the rows already listed stay.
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
        // Counts through the adapter, since the adapter holds the list.
        if (imgAdapter.getItemCount() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saveSearchData(boolean isShowDialog, boolean isRefresh, SearchCommonModel imgData) {
        setDialogDismiss(isShowDialog, isRefresh, false);
        // Fewer than 10 items marks the end and disables further load-more.
        if (imgData.getData() != null && imgData.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (imgData.getData() != null && imgData.getData().size() >= 0) {
            // Page 1 replaces the adapter's list and later pages append. Any non-null list, even
            // an empty one, advances mPage.
            if (mPage == 1) {
                imgAdapter.reFresheList(imgData.getData());
            } else {
                imgAdapter.addList(imgData.getData());
            }
            mPage++;
        } else {
            if (mPage == 1) {
                // A null list on page 1 empties the grid so the empty-state view shows.
                imgAdapter.reFresheList(new ArrayList<>());
            }
        }
        setDataChange();
    }

    int currentIndex = -1;

    @Override
    public void setError(boolean isShowDialog, boolean isRefresh, String msg) {
        // Only closes the loading UI and, on page 1, shows the empty state; msg is not displayed.
        setDialogDismiss(isShowDialog, isRefresh, true);
    }

    @Override
    public void saveThumbDynamic(String msg, int index) {
        // index is the position passed with the like request, so the adapter updates that row.
        imgAdapter.setThumbChange(index);
    }

    /**
     * Unlike setSearchChange, this reloads with the loading dialog instead of the refresh header.
     */
    public void setKey(String key) {
        keyword = key;
        if (presenter != null) {
            // Back to page 1 so the new keyword's result replaces the grid. Before the presenter
            // exists, only the keyword is kept.
            mPage = 1;
            presenter.getListData(true, false, mPage, Const.limit, keyword, type,
                    TextUtils.isEmpty(Const.cityCode)
                            ? MyApplication.mPreferenceProvider.getCityCode()
                            : Const.cityCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(context);
        // Paired with the unregister in onDestroy, so events arrive only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        //发布成功，刷新数据
        if (messageEvent.type == Const.isEditExampleSuccess
                || messageEvent.type == Const.isExampleDetailChange) {
            // Reset to page 1 so the reload replaces the grid rather than appending to it.
            mPage = 1;
            presenter.getListData(true, false, mPage, Const.limit, keyword, type,
                    TextUtils.isEmpty(Const.cityCode)
                            ? MyApplication.mPreferenceProvider.getCityCode()
                            : Const.cityCode);
        }

        if (messageEvent.type == Const.isDetailChangeThumb) {
            // time and day are parsed to integers and passed in the slots the video-like event
            // below fills with id and status. Integer.valueOf throws on non-numeric text.
            imgAdapter.setThumbChangeOther(-1, Integer.valueOf(messageEvent.time), Integer.valueOf(messageEvent.day));
        }

        if (messageEvent.type == Const.isKeywordChange) {
            // Only stores the keyword; the grid keeps its results until the next refresh or load.
            keyword = messageEvent.label;
        }

        if (messageEvent.type == Const.isScanChange) {
            imgAdapter.setVideoScanChange(messageEvent.status);
        }

        if (messageEvent.type == Const.isVideoThumbChange) {
            imgAdapter.setThumbChangeOther(-1, messageEvent.id, messageEvent.status);
        }
    }
}

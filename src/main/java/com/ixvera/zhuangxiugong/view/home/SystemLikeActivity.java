/*
 * Shows a paged list of comment, like or favourite messages, picked by the intent's "type" extra.
 * initView builds the list on mList and requests page 1. Pull-to-refresh resets mPage to 1,
 * load-more requests mPage as it stands, and the presenter replies through saveMessge or setError.
 * Each reply closes the loading dialog or the refresh animation and then decides whether the empty
 * view shows.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SysLikeAdapter;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;
import com.ixvera.zhuangxiugong.contract.SysLikeContract;
import com.ixvera.zhuangxiugong.presenter.LikeMsgPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemLikeActivity extends BasicsMVPActivity<SysLikeContract.MsgLikePresenter> implements SysLikeContract.View {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_sys_like)
    RecyclerView recSysLike;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * initView replaces this with the intent extra, whose default is 1; only 2, 3 and 4 set a
     * title.
     */
    private int type = 3;

    /**
     * The same instance the adapter holds, so rows are changed in place.
     */
    private List<MessageBean> mList = new ArrayList<>();
    private List<MessageBean> mListYuan = new ArrayList<>();
    /**
     * Next page to request; it rises by one after each reply that carries data.
     */
    private int mPage = 1;
    private SysLikeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_like;
    }

    @Override
    protected LikeMsgPresenter initPresenter() {
        return new LikeMsgPresenter(context);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 2: // 评论提醒
                initTitle("评论提醒");
                break;
            case 3: // 点赞提醒
                initTitle("点赞提醒");
                break;
            case 4: // 收藏提醒
                initTitle("收藏提醒");
                break;
        }
        recSysLike.setNestedScrollingEnabled(false);
        recSysLike.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SysLikeAdapter(context, type, mList);
        recSysLike.setAdapter(adapter);
        initRefreshLayout();
        // isShow true and isRefresh false: the reply closes the dialog and leaves the refresh
        // layout as it is.
        presenter.getMessage(true, false, mPage, Const.limit, type + "");
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            presenter.getMessage(false, true, mPage, Const.limit, type + "");
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.getMessage(false, true, mPage, Const.limit, type + "");
        });
    }

    private void setDialogShow(boolean isShow) {
        if (isShow) StyledDialogUtils.getInstance().loading(context);
    }

    /**
     * This must run before mPage++ in saveMessge, because mPage == 1 is what decides whether the
     * empty view is shown. isEmpty is true only from setError.
     */
    private void setDialogDismiss(boolean isShow, boolean isRefresh, boolean isEmpty) {
        if (isShow) StyledDialogUtils.getInstance().dismissLoading();
        if (isRefresh) {
            // The layout's own state picks which animation to end, so this choice does not depend
            // on mPage.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // On error the empty view appears while mPage is 1, which is so before any page arrives
        // and after a pull-to-refresh resets it.
        if (isEmpty && mPage == 1) {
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
    public void saveMessge(boolean isShow, boolean isRefresh, MessageCommonModel model) {
        setDialogDismiss(isShow, isRefresh, false);
        if (model.getData() != null) {
            // Fewer than 10 rows marks the last page and turns load-more off.
            if (model.getData().size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (model.getData() != null && model.getData().size() >= 0) {
            // Page 1 replaces the rows; later pages append, e.g. 20 shown plus 4 new gives
            // notifyItemRangeInserted(20, 4).
            if (mPage == 1) {
                mList.clear();
                mList.addAll(model.getData());
                adapter.notifyDataSetChanged();
            } else {
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(model.getData());
                adapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
            }
            mPage++;
        }
        // Runs after every reply, null data included, and sets the empty view from mList alone.
        setDataChange();
    }

    @Override
    public void setError(boolean isShow, boolean isRefresh, int type, String message) {
        // mList and mPage keep their values on error; only the dialog, the animation and the empty
        // view change.
        toast(message);
        setDialogDismiss(isShow, isRefresh, true);
    }
}

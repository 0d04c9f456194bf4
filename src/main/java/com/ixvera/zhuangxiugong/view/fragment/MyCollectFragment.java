/*
 * Shows the user's collected items in a paged, pull-to-refresh list and lets the user delete them.
 * init sets up the RecyclerView over mList and asks the presenter for page 1. The presenter
 * answers through saveCollect, which replaces or extends mList and advances mPage. It answers
 * through setDeleteSuccess after the adapter requests a delete. EventBus messages restart loading
 * at page 1 or switch the adapter's edit mode. mPage is always the page the next load will
 * request.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.MyCollectAdapter;
import com.ixvera.zhuangxiugong.bean.CollectBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.MyCollectData;
import com.ixvera.zhuangxiugong.contract.MyCollectFragmentContract;
import com.ixvera.zhuangxiugong.presenter.MyCollectFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectFragment extends BasicsMVPFragment<MyCollectFragmentContract.MyCollectFragmentPresenter> implements MyCollectFragmentContract.View {


    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_mark)
    RecyclerView recMark;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private MyCollectAdapter adapter;

    /**
     * Filter sent with every load; it stays empty until setCareerId is called, and a new value
     * affects only loads made after that.
     */
    private String typeId = "";


    private int mPage = 1;
    private List<CollectBean> mList = new ArrayList<>();
    /**
     * Scratch copy of mList taken just before a page is appended; only its size is used, as the
     * start of the inserted range.
     */
    private List<CollectBean> mListYuan = new ArrayList<>();
    private String keywords = "";

    @Override
    protected MyCollectFragmentPresenter initPresenter() {
        return new MyCollectFragmentPresenter(context);
    }

    @Override
    protected void init() {
        recMark.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given mList itself, which saveCollect later edits in place before
        // notifying it.
        adapter = new MyCollectAdapter(context, mList);
        recMark.setAdapter(adapter);
        recMark.setHasFixedSize(true);
        recMark.setNestedScrollingEnabled(false);
        initRefreshLayout();
        // The first load asks for page 1 with the page size "50". Unlike refresh and load-more, it
        // passes true, false for the two flags.
        presenter.getCollect(true, false, keywords, typeId, mPage, "50");
        adapter.setCollectListener(new MyCollectAdapter.MyCollectListener() {
            @Override
            public void setDel(CollectBean data, int position) {
                presenter.delete(data, position, "2");
            }
        });
    }


    private void initRefreshLayout() {
        // A refresh resets mPage to 1, so saveCollect replaces the list. Load-more reuses mPage as
        // it stands: after page 1 loads it is 2, so the next request is page 2.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            mPage = 1;
            presenter.getCollect(false, true, keywords, typeId, mPage, "50");
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> presenter.getCollect(false, true, keywords, typeId, mPage, "50"));
    }

    private void setDialogShow(boolean isDialog) {
        if (isDialog) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * Both finish calls run whenever isRef is set, so the indicator of whichever gesture started
     * the load is stopped.
     */
    private void setDialogDismiss(boolean isDialog, boolean isRef, boolean mIsEmptyView) {
        if (isDialog) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isRef) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (mIsEmptyView && mPage == 1) {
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
    public void saveCollect(boolean isDialog, boolean isRef, MyCollectData data) {
        setDialogDismiss(isDialog, isRef, false);
        // A page shorter than 10 items ends paging: 7 items disables load-more, while 10 does not.
        if (data.getData() != null && data.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data.getData() != null && data.getData().size() >= 0) {
            // Page 1 replaces the list; later pages are appended. For example, with 50 items shown
            // and 20 received, the snapshot holds 50 and the insert starts at 50 with a count of
            // 70 - 50 = 20.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(data.getData());
                adapter.notifyDataSetChanged();
            } else {
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(data.getData());
                adapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
            }
            mPage++;
        } else {
            // A null data list on page 1 empties the list; on later pages it leaves the shown
            // items alone.
            if (mPage == 1) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        setDataChange();
    }

    @Override
    public void setDeleteSuccess(CollectBean data, int position) {
        adapter.setDeleteSuceess(data, position);
        setDataChange();
    }

    public void setCareerId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_mark;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy. With no thread mode given, @Subscribe
        // delivers on the posting thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // A collection change made elsewhere reloads from page 1. The edit events set the
        // adapter's edit state to 1, or back to 0.
        if (event.type == Const.isDetailChangeCollect || event.type == Const.isVideoCollectChange) {
            mPage = 1;
            presenter.getCollect(false, true, keywords, typeId, mPage, "50");
        }
        if (event.type == Const.isAttentionEdit) {
            adapter.setIsEditChange(1);

        }

        if (event.type == Const.isAttentionFinish) {
            adapter.setIsEditChange(0);

        }
    }
}

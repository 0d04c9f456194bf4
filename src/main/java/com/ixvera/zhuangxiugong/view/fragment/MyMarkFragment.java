/*
 * Lists the user's marks in a paged, pull-to-refresh RecyclerView and lets the user delete them.
 * init builds the adapter over mList and requests page 1. The presenter answers through saveMark,
 * which replaces the list on page 1, appends on later pages and advances mPage. It also answers
 * through setDeleteSuccess after the adapter requests a delete. That delete posts an EventBus
 * message which this fragment also receives, so every delete is followed by a reload from page 1.
 * Other attention events trigger the same reload or switch the adapter's edit mode.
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
import com.ixvera.zhuangxiugong.adapter.MyMarkAdapter;
import com.ixvera.zhuangxiugong.bean.MarkBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.MyMarkData;
import com.ixvera.zhuangxiugong.contract.MarkFragmentContract;
import com.ixvera.zhuangxiugong.presenter.MyMarkFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyMarkFragment extends BasicsMVPFragment<MarkFragmentContract.MarkFragmentPresenter> implements MarkFragmentContract.View {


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
    private MyMarkAdapter adapter;

    private int type = 1;
    /**
     * Filter sent with every load; setCareerId changes it only for loads made after the call.
     */
    private String typeId = "";
    private String keywords = "";

    private int mPage = 1;
    private List<MarkBean> mList = new ArrayList<>();
    /**
     * Snapshot of mList taken just before appending; only its size is read, to find where the new
     * rows begin.
     */
    private List<MarkBean> mListYuan = new ArrayList<>();

    @Override
    protected MyMarkFragmentPresenter initPresenter() {
        return new MyMarkFragmentPresenter(context);
    }

    @Override
    protected void init() {
        recMark.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives mList itself, which saveMark edits in place before notifying it.
        adapter = new MyMarkAdapter(context, mList);
        recMark.setAdapter(adapter);
        recMark.setHasFixedSize(true);
        recMark.setNestedScrollingEnabled(false);
        initRefreshLayout();
        // The first load requests page 1 with Const.limit as the page size; refresh and load-more
        // send the same limit.
        presenter.getMarks(true, false, keywords, typeId, mPage, Const.limit);
        adapter.setMarkListener(new MyMarkAdapter.MyMarkListener() {
            @Override
            public void setDel(MarkBean data, int position) {
                presenter.delete(data, position, "1");
            }
        });
    }


    private void initRefreshLayout() {
        // A refresh goes back to page 1, so saveMark replaces the list instead of appending to it.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            mPage = 1;
            presenter.getMarks(false, true, keywords, typeId, mPage, Const.limit);
        });
        // Load-more sends mPage unchanged, because saveMark has already moved it past the last
        // page received.
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> presenter.getMarks(false, true, keywords, typeId, mPage, Const.limit));

    }

    private void setDialogShow(boolean isDialog) {
        if (isDialog) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    /**
     * With isRef set, both indicators are stopped, whichever gesture started the load.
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

    /**
     * The empty layout is shown exactly when mList has no items, overriding whatever
     * setDialogDismiss did.
     */
    private void setDataChange() {
        if (mList.size() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }

    }

    public void setCareerId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_my_mark;
    }


    @Override
    public void saveMark(boolean isDialog, boolean isRef, MyMarkData data) {
        setDialogDismiss(isDialog, isRef, false);
        // Fewer than 10 items means no further pages: 9 items disables load-more, while 10 keeps
        // it enabled.
        if (data.getData() != null && data.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Example of an append: with 20 rows shown and 8 received, the insert is announced at
        // position 20 with a count of 28 - 20 = 8.
        if (data.getData() != null && data.getData().size() >= 0) {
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
            // mPage advances only when data arrived, so the next load-more asks for the following
            // page.
            mPage++;
        } else {
            // A null data list clears the rows only on page 1; a later page keeps what is shown.
            if (mPage == 1) {
                mList.clear();
                adapter.notifyDataSetChanged();
            }
        }
        setDataChange();
    }

    @Override
    public void setDeleteSuccess(MarkBean data, int position) {
        adapter.setDeleteSuceess(data, position);
        setDataChange();
        // Announces the removal with 2 and the item's user id. Because this fragment is
        // registered, it also receives the event and reloads from page 1.
        EventBus.getDefault().post(new MessageEvent(Const.isVideoAttentionChange, 2, Integer.valueOf(data.getUser_id()).intValue()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, matching the unregister below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // These reloads pass false for both flags, unlike a pull refresh. The edit events set the
        // adapter's edit state to 1, or back to 0.
        if (event.type == Const.isVideoAttentionChange || event.type == Const.isAttentionChange
                || event.type == Const.isSingleAttentionChange) {
            mPage = 1;
            presenter.getMarks(false, false, keywords, typeId, mPage, Const.limit);
        }
        if (event.type == Const.isAttentionEdit) {
            adapter.setIsEditChange(1);

        }

        if (event.type == Const.isAttentionFinish) {
            adapter.setIsEditChange(0);

        }
    }
}

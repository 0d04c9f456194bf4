/*
 * Shows a paged list of notice messages and lets the user mark the user behind a row. The kind of
 * notice is the intent's "type" extra, 5 by default, and only 5 and 6 set a title. initView builds
 * the list and asks the presenter for page 1. Pull-to-refresh and load-more ask for further pages,
 * and the presenter answers through saveMessge or setError, which share mList, mPage and the empty
 * view. A successful mark comes back through saveMarkPerson, which posts a MessageEvent on the
 * EventBus this activity joins in onCreate and leaves in onDestroy.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.os.Bundle;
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
import com.ixvera.zhuangxiugong.adapter.SysNoticeAdapter;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;
import com.ixvera.zhuangxiugong.contract.SysNoticeContract;
import com.ixvera.zhuangxiugong.presenter.NoticeMsgPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SysNoticeActivity extends BasicsMVPActivity<SysNoticeContract.SysNoticePresenter> implements SysNoticeContract.View {
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_sys_notice)
    RecyclerView recSysNotice;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Kind sent to the presenter as a string; initView replaces it with the intent extra.
     */
    private int type = 5;

    /**
     * The adapter holds this same instance, so rows are changed in place and the list is never
     * reassigned.
     */
    private List<MessageBean> mList = new ArrayList<>();
    /**
     * Copy of mList taken just before a page is appended; only its size is used, as the insert
     * position.
     */
    private List<MessageBean> mListYuan = new ArrayList<>();
    /**
     * Next page to request; it rises by one after each reply that carries data.
     */
    private int mPage = 1;
    /**
     * Value of mPage when a pull-to-refresh last reset it, kept so setError can put it back.
     */
    private int mPageBeforeRefresh = 1;
    private SysNoticeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_notice;
    }

    @Override
    protected NoticeMsgPresenter initPresenter() {
        return new NoticeMsgPresenter(context);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 5); // 默认5关注提醒
        switch (type) {
            case 5: // 关注提醒
                initTitle("关注提醒");
                break;
            case 6: // 留言提醒
                initTitle("留言提醒");
                break;
        }
        recSysNotice.setNestedScrollingEnabled(false);
        recSysNotice.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SysNoticeAdapter(context, type, mList);
        recSysNotice.setAdapter(adapter);
        adapter.setNoticeListener(listener);

        initRefreshLayout();
        // On the first load isShow is true and isRefresh false, so the reply closes the loading
        // dialog but leaves the refresh layout alone.
        presenter.getMessage(true, false, mPage, Const.limit, type + "");
    }

    // 点击标记用户，成功后回调saveMarkPerson
    private SysNoticeAdapter.NoticeListener listener = new SysNoticeAdapter.NoticeListener() {
        @Override
        public void clickMark(MessageBean bean, int position) {
            presenter.markPerson(bean.getUser_id(), bean, position);
        }
    };

    private void initRefreshLayout() {
        // After two pages mPage is 3, so mPageBeforeRefresh becomes 3 and the request restarts at
        // page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPageBeforeRefresh = mPage;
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
     * Here mPage == 1 tells a refresh from a load-more, which holds only while this runs before
     * saveMessge increments mPage and before setError restores it.
     */
    private void setDialogDismiss(boolean isShow, boolean isRefresh, boolean showEmptyView) {
        if (isShow) StyledDialogUtils.getInstance().dismissLoading();
        if (isRefresh) {
            if (mPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // showEmptyView is true only from setError. A failed load leaves the rows that are already
        // shown visible.
        if (showEmptyView && mList.isEmpty()) {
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
        // A page with fewer than 10 rows is taken as the last one and turns load-more off.
        if (model.getData() != null) {
            if (model.getData().size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (model.getData() != null && model.getData().size() >= 0) {
            // Page 1 replaces every row; later pages append, e.g. 10 rows shown and 7 received
            // gives notifyItemRangeInserted(10, 7).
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
        setDataChange();
    }

    @Override
    public void setError(boolean isShow, boolean isRefresh, int type, String message) {
        toast(message);
        // With mPage still 1 this calls finishRefresh; restoring mPage first, e.g. to 3, would
        // call finishLoadMore instead.
        setDialogDismiss(isShow, isRefresh, true);
        // The rows stay on screen after a failed refresh, so mPage returns to, e.g., 3 and the
        // next load-more follows them.
        if (isRefresh && mPage == 1) {
            mPage = mPageBeforeRefresh;
        }
    }

    @Override
    public void saveMarkPerson(String msg, MessageBean bean, int position) {
        // The adapter updates the row at position, and the event tells other EventBus subscribers
        // that a follow state changed.
        adapter.setMarkChange(position);
        // 通知关注状态变化
        MessageEvent event = new MessageEvent(Const.isSingleAttentionChange);
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event){
    }
}

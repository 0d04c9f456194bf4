/*
 * Shows the paged system message list, always requested with kind "1", and lets the user delete a
 * message from its row. initView sets the title and the status bar colour, builds the list on
 * mList and asks for page 1. Pull-to-refresh and load-more ask again, and the presenter answers
 * through saveMessge, setError or, after a delete, deleteSuccess. Each answer closes the loading
 * dialog or the refresh animation and then sets the empty view from mList or mPage.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SysMsgAdapter;
import com.ixvera.zhuangxiugong.bean.MessageBean;
import com.ixvera.zhuangxiugong.bean.response.MessageCommonModel;
import com.ixvera.zhuangxiugong.contract.SystemMsgContract;
import com.ixvera.zhuangxiugong.presenter.SystemMsgPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends BasicsMVPActivity<SystemMsgContract.SysMsgPresenter> implements SystemMsgContract.View {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_sys_msg)
    RecyclerView recSysMsg;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same instance the adapter holds, so rows are changed in place.
     */
    private List<MessageBean> mList = new ArrayList<>();
    private List<MessageBean> mListYuan = new ArrayList<>();
    /**
     * Next page to request; it rises by one after each reply that carries data.
     */
    private int mPage = 1;
    private SysMsgAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_msg;
    }

    @Override
    protected SystemMsgPresenter initPresenter() {
        return new SystemMsgPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("系统消息");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        recSysMsg.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SysMsgAdapter(context, mList);
        recSysMsg.setAdapter(adapter);
        // A delete tap only sends the bean and position to the presenter; the row goes away in
        // deleteSuccess.
        adapter.setSystemMsgListener(new SysMsgAdapter.SystemMsgListener() {
            @Override
            public void setMessageDelete(MessageBean bean, int position) {
                presenter.deleteMessage(bean, position);
            }
        });

        initRefreshLayout();
        // isShow true and isRefresh false: the reply closes the dialog and does not touch the
        // refresh layout.
        presenter.getMessage(true, false, mPage, Const.limit, "1");
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            presenter.getMessage(false, true, mPage, Const.limit, "1");
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            presenter.getMessage(false, true, mPage, Const.limit, "1");
        });
    }

    private void setDialogShow(boolean isShow) {
        if (isShow) StyledDialogUtils.getInstance().loading(context);
    }

    /**
     * The layout state tells a refresh apart from a load-more. showEmptyView is true only from
     * setError.
     */
    private void setDialogDismiss(boolean isShow, boolean isRefresh, boolean showEmptyView) {
        if (isShow) StyledDialogUtils.getInstance().dismissLoading();
        if (isRefresh) {
            // Anything other than an active load-more counts as a refresh, so finishRefresh is the
            // fallback.
            if (!refreshLayout.isLoading()) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // On error the empty view appears while mPage is 1, before any page has arrived or right
        // after a refresh reset it.
        if (showEmptyView && mPage == 1) {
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SystemMsgActivity_ViewBinding, which searches the
        // window's decor view; a missing id throws.
        ButterKnife.bind(this);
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
            // Page 1 replaces the rows; later pages append, e.g. 10 shown plus 3 new gives
            // notifyItemRangeInserted(10, 3).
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
        setDialogDismiss(isShow, isRefresh, true);
    }

    @Override
    public void deleteSuccess(BasicsResponse<Object> response, int position) {
        // Shows the response message, has the adapter drop the row at position, then re-reads
        // mList to set the empty view.
        toast(response.getMsg());
        adapter.setDeleteItem(position);
        setDataChange();
    }
}

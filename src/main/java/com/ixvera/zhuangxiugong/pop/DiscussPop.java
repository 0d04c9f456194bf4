/*
 * Shows a comment list in a popup sized to two thirds of the screen, with pull-to-refresh, paged
 * loading and a text-input dialog for posting or replying. Every network action is handed to a
 * LoadDiscussListener, and the caller reports back through setDataSuccess, setDataError and
 * setReplySuccess. mPage, replyType, bean and currentIndex are shared state between those
 * callbacks and the input dialog. setLoadListener must be called before any refresh, load-more or
 * send, because those paths call the listener.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.DiscussPopAdapter;
import com.ixvera.zhuangxiugong.bean.CommentInfo;
import com.ixvera.zhuangxiugong.bean.CommentListBean;
import com.ixvera.zhuangxiugong.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Explain: 评论列表
 */
public class DiscussPop extends BasePopup implements InputTextMsgDialog.OnTextSendListener {

    @BindView(R.id.et_view)
    TextView etView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_talk_list)
    RecyclerView recTalkList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_top)
    LinearLayout llytTop;
    @BindView(R.id.llyt_tv_comment)
    LinearLayout llytTvComment;
    /**
     * Used only to read the screen height in the constructor.
     */
    private DensityUtils utils;
    /**
     * Page of the last successful load; it is changed by setDataSuccess and by a first-page
     * refresh, and setDialogDismiss reads it to pick which animation to end.
     */
    private int mPage = 1;
    /**
     * Backing list shared with the adapter, so changes must be followed by an adapter notify call.
     */
    private List<CommentListBean> mList = new ArrayList<>();
    /**
     * Snapshot of mList taken before a page is appended, used only to work out the inserted range.
     */
    private List<CommentListBean> mListYuan = new ArrayList<>();
    private DiscussPopAdapter adapter;
    private InputTextMsgDialog mInputTextMsgDialog;

    LoadDiscussListener listener;
    private int replyType = -1;//-1、无操作  1、回复动态 2、回复评论
    /**
     * Comment being replied to, with currentIndex as its adapter position; both are set by the
     * adapter callback and read by onTextSend.
     */
    private CommentListBean bean;
    private int currentIndex = -1;

    public DiscussPop(Activity context) {
        // The bound views are used right after this call, so they must already be bound when super
        // returns.
        super(context, 1);
        utils = new DensityUtils(context);
        int screenHeight = utils.getScreenHeight();
        // Integer division comes first: a 1920 px screen gives 1920 / 3 = 640, times 2 = 1280 px.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 3 * 2);
        llytTop.setLayoutParams(params);
        recTalkList.setLayoutManager(new LinearLayoutManager(context));
        recTalkList.setNestedScrollingEnabled(false);//禁止嵌套滑动
        adapter = new DiscussPopAdapter(context, mList);
        recTalkList.setAdapter(adapter);

        // One dialog is built here and reused; every send comes back through onTextSend.
        mInputTextMsgDialog = new InputTextMsgDialog(context);
        mInputTextMsgDialog.onCreateView();
        mInputTextMsgDialog.setmOnTextSendListener(this);

        initRefreshLayout();
        llytTvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the next send as a new comment rather than a reply.
                replyType = 1;
                mInputTextMsgDialog.setHint("发表评论");
                showInputMsgDialog();
            }
        });
    }

    /**
     * 刷新加载
     */
    private void initRefreshLayout() {
        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from page 1 before asking the listener.
            mPage = 1;
            listener.refreshList(mPage);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> listener.loadMore(mPage + 1));
    }

    /**
     * loading be show
     */
    private void setDialogShow(boolean dialog) {
        if (dialog) {
            StyledDialogUtils.getInstance().loading(mActivity);
        }
    }

    /**
     * loading be dismiss
     *
     * @param dismissLoading 是否关闭加载框
     */
    private void setDialogDismiss(boolean dismissLoading, boolean endRefresh, boolean showNoData) {
        if (dismissLoading) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (endRefresh) {
            // Page 1 means the request came from a refresh, any other page from load-more.
            if (mPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

        // The empty view is only forced on for the first page, so a failed later page keeps the
        // existing list visible.
        if (showNoData && mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }


    private void setDataChange() {
        // Toggles the empty view from the list contents alone.
        if (mList.size() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_discuss_list;
    }


    /**
     * 数据相关listener设置
     */
    public void setLoadListener(LoadDiscussListener listener) {
        this.listener = listener;
        // The first load starts as soon as a listener is registered.
        listener.loadData();
        adapter.setDiscussListener(new DiscussPopAdapter.DiscussAdapterListener() {
            @Override
            public void setReply(CommentListBean bean, int position) {
                // Stores the reply target so onTextSend can pass it to replyComment.
                DiscussPop.this.bean = bean;
                currentIndex = position;
                replyType = 2;
                mInputTextMsgDialog.setHint("回复" + bean.getUser_nickname());
                showInputMsgDialog();
                //自动弹出软键盘
                SoftInputUtils.showSystemKeyBord(mActivity, etView);
            }
        });
    }

    /**
     * 成功获取数据
     */
    public void setDataSuccess(CommentInfo info, boolean dismissLoading, boolean endRefresh, int index) {
        // dismissLoading decides whether the loading dialog closes. endRefresh decides whether the
        // refresh or load-more animation ends.
        mPage = index;
        // Passes false for showNoData because setDataChange sets the empty view at the end.
        setDialogDismiss(dismissLoading, endRefresh, false);
        // A page with fewer than 10 items is taken as the last page, which turns off further
        // load-more.
        if (info.getData() != null && info.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (info.getData() != null && info.getData().size() >= 0) {
            // Page 1 replaces the whole list; later pages append. For example, with 10 items shown
            // and 4 arriving, the snapshot size is 10 and the insert covers positions 10 to 13.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(info.getData());
                adapter.notifyDataSetChanged();
            } else {
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(info.getData());
                adapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
            }
        }
        setDataChange();
    }

    /**
     * 获取失败
     */
    public void setDataError(String message, boolean dismissLoading, boolean endRefresh, int index) {
        ToastUtils.show(mActivity, message);
        // mPage is set to the failed request's page only for the duration of setDialogDismiss, so
        // the right animation ends, and is then restored so a failed load-more does not move the
        // page forward.
        int page = mPage;
        mPage = index;
        setDialogDismiss(dismissLoading, endRefresh, false);
        mPage = page;
    }


    /**
     * 回复成功
     */
    public void setReplySuccess(int type, int position, String content) {
        // Type 1 reloads everything from page 1. Any other type appends a locally built reply,
        // signed with the stored user name, to the comment at position, creating its reply list
        // when it has none.
        if (type == 1) {
            mPage = 1;
            listener.loadData();
        } else {
            CommentListBean.ReplyContentBean bean = new CommentListBean.ReplyContentBean();
            bean.setComment_content(content);
            bean.setUser_nickname(MyApplication.mPreferenceProvider.getUserName());
            if (mList.get(position).getReply_content() != null) {
                List<CommentListBean.ReplyContentBean> list = mList.get(position).getReply_content();
                list.add(bean);
                mList.get(position).setReply_content(list);
                adapter.notifyItemInserted(0);
                adapter.notifyDataSetChanged();
            } else {
                List<CommentListBean.ReplyContentBean> list = new ArrayList<>();
                list.add(bean);
                mList.get(position).setReply_content(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTextSend(String msg) {
        // Any replyType other than 1 is sent as a reply to the stored comment.
        if (replyType == 1) {
            listener.replyDynamic(msg);
        } else {
            listener.replyComment(bean, currentIndex, msg);
        }
    }

    private void showInputMsgDialog() {
        mInputTextMsgDialog.setCancelable(true);
        // Asks for the soft keyboard to be shown together with the dialog.
        mInputTextMsgDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * 数据操作相关
     */
    public interface LoadDiscussListener {
        void loadData();

        void loadMore(int num);

        void refreshList(int pageNum);

        void replyDynamic(String content);

        void replyComment(CommentListBean bean, int index, String content);
    }
}

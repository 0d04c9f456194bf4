/*
 * Shows a team screen with two tabs of invited people, each with its own list, adapter and page
 * counter, and shares one RecyclerView between them by swapping adapters. initView asks the
 * presenter for the display flag and for page 1 of tab 1. Pull-to-refresh resets the shown tab's
 * counter to 1 and reloads; load-more requests the counter's current value. Results come back
 * through saveTeanDetail, which replaces or appends rows for the tab the page was requested for
 * and then advances that tab's counter, so each counter names the next page to fetch. A tab click
 * loads that tab's first page only while its adapter is still empty.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.InviteAdapter;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.IntroduceBean;
import com.ixvera.zhuangxiugong.bean.MineTeamInfo;
import com.ixvera.zhuangxiugong.contract.MyTeamContract;
import com.ixvera.zhuangxiugong.presenter.MineTeamPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队
 */
public class MyTeamActivity extends BasicsMVPActivity<MyTeamContract.TeamPresenter> implements MyTeamContract.View {

    @BindView(R.id.tv_my_invite)
    TextView tvMyInvite;
    @BindView(R.id.tv_friend)
    TextView tvFriend;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_invite)
    RecyclerView recInvite;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * myAdapter renders mList and otherAdapter renders mListFriend; the lists are changed in
     * place, so the adapters only see new rows after a notify call.
     */
    private InviteAdapter myAdapter;
    private InviteAdapter otherAdapter;

    private List<IntroduceBean> mList = new ArrayList<>();
    /**
     * mListYuan and mListFriendYuan only hold a copy of a list taken just before an append, so its
     * old size can be read for notifyItemRangeInserted.
     */
    private List<IntroduceBean> mListYuan = new ArrayList<>();
    private List<IntroduceBean> mListFriend = new ArrayList<>();
    private List<IntroduceBean> mListFriendYuan = new ArrayList<>();


    /**
     * The tab shown: selects which list, adapter and page counter the listeners touch, while
     * saveTeanDetail goes by the tab a page was requested for. It is only ever set to 1 or 2.
     */
    private int type = 1;//1我的邀请 2 朋友邀请
    /**
     * Each counter holds the next page to request for its tab; saveTeanDetail increments it after
     * storing a page, and a refresh or a tab's first load resets it to 1.
     */
    private int mPage = 1;//我的邀请分页
    private int mPage2 = 1;//朋友邀请 分页

    @Override
    protected MineTeamPresenter initPresenter() {
        return new MineTeamPresenter(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and click handlers are attached here; the fields are null until
        // this runs.
        ButterKnife.bind(this);
    }



    @Override
    public void initView() {
        recInvite.setLayoutManager(new LinearLayoutManager(context));
        myAdapter = new InviteAdapter(context, mList);
        otherAdapter = new InviteAdapter(context, mListFriend);
        // The shared RecyclerView starts on tab 1's adapter, which is empty until the first page
        // arrives.
        recInvite.setAdapter(myAdapter);
        initRefreshLayout();
        presenter.getShow();
        // Only tab 1 is loaded at start; tab 2 waits until its tab is first clicked.
        presenter.getPersonList(false, true, type, mPage, Const.limit);
    }

    private void initRefreshLayout() {
        // Refresh resets only the shown tab's counter, so saveTeanDetail takes its page-1 branch
        // and replaces that tab's rows instead of appending.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (type == 1) {
                mPage = 1;
                presenter.getPersonList(false, true, type, mPage, Const.limit);
            } else {
                mPage2 = 1;
                presenter.getPersonList(false, true, type, mPage2, Const.limit);
            }
        });
        // Load-more sends the counter unchanged because it was already advanced past the last
        // stored page; for example, after pages 1 and 2 of tab 1 arrive, mPage is 3.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (type == 1) {
                presenter.getPersonList(false, true, type, mPage, Const.limit);
            } else {
                presenter.getPersonList(false, true, type, mPage2, Const.limit);
            }
        });
    }

    /**
     * Only opens the loading dialog; a false argument does nothing.
     */
    private void setDialogShow(boolean isShow) {
        if (isShow) StyledDialogUtils.getInstance().loading(context);

    }

    /**
     * dialogFinish closes the loading dialog, isRefresh ends both the refresh and load-more
     * animations, and showEmptyView shows the empty view while either tab is on its first page.
     */
    private void setDialogDismiss(boolean dialogFinish, boolean isRefresh, boolean showEmptyView) {
        if (dialogFinish) StyledDialogUtils.getInstance().dismissLoading();
        if (isRefresh) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (showEmptyView) {
            // The test is on either counter rather than the shown tab's, so the empty view appears
            // while either tab is still on page 1.
            if (mPage == 1 || mPage2 == 1) llytNoData.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the empty view when the shown tab's list has no rows and hides it otherwise; it runs
     * after every result and every tab switch.
     */
    private void setDataChange() {
        if (type == 1) {
            if (mList.size() > 0) llytNoData.setVisibility(View.GONE);
            else llytNoData.setVisibility(View.VISIBLE);
        } else {
            if (mListFriend.size() > 0) llytNoData.setVisibility(View.GONE);
            else llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void saveTeanDetail(boolean dialogFinish, boolean isRefresh, MineTeamInfo baseBean, int type) {
        setDialogDismiss(dialogFinish, isRefresh, false);
        if (baseBean.getTeam_list().getData() != null) {
            // A page with fewer than 10 rows, say 7, is taken as the last and load-more shows
            // no-more-data; a full page reopens load-more, which a refresh after reaching the end
            // needs.
            if (baseBean.getTeam_list().getData().size() < 10)
                refreshLayout.finishLoadMoreWithNoMoreData();
            else
                refreshLayout.setNoMoreData(false);
        }
        if (baseBean.getTeam_list().getData() != null && baseBean.getTeam_list().getData().size() >= 0) {
            if (type == 1) {
                if (mPage == 1) {
                    // The tab titles carry the two counts and are rewritten only from a first page
                    // of tab 1.
                    tvMyInvite.setText("我的邀请（" + baseBean.getFirst_count() + "）");
                    tvFriend.setText("朋友邀请（" + baseBean.getSecond_count() + "）");
                    mList.clear();
                    mList.addAll(baseBean.getTeam_list().getData());
                    if (this.type == type) recInvite.setAdapter(myAdapter);
                    myAdapter.notifyDataSetChanged();
                } else {
                    // Example: with 10 rows shown and 4 arriving, the copy has size 10 and items
                    // 10 to 13 are announced as inserted, so the existing rows are not rebound.
                    mListYuan.clear();
                    mListYuan.addAll(mList);
                    mList.addAll(baseBean.getTeam_list().getData());
                    myAdapter.notifyItemRangeInserted(mListYuan.size(), mList.size() - mListYuan.size());
                }
                // The counter advances even when the page came back empty.
                mPage++;
            } else {
                if (mPage2 == 1) {
                    mListFriend.clear();
                    mListFriend.addAll(baseBean.getTeam_list().getData());
                    if (this.type == type) recInvite.setAdapter(otherAdapter);
                    otherAdapter.notifyDataSetChanged();
                } else {
                    mListFriendYuan.clear();
                    mListFriendYuan.addAll(mListFriend);
                    mListFriend.addAll(baseBean.getTeam_list().getData());
                    otherAdapter.notifyItemRangeInserted(mListFriendYuan.size(), mListFriend.size() - mListFriendYuan.size());
                }
                mPage2++;
            }
        }

        setDataChange();
    }

    @Override
    public void saveFriend(CommonModel baseBean) {
        if (baseBean.getModule_class().equals("1")) {
            tvFriend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_team;
    }

    @OnClick({R.id.rel_back, R.id.tv_my_invite, R.id.tv_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_back:
                onBackPressed();
                break;
            case R.id.tv_my_invite:
                // Clicking the tab already shown returns early, so its adapter is not set again.
                if (type == 1) {
                    return;
                }
                type = 1;
                // Once a tab's adapter holds rows, switching back reuses them and keeps its page
                // counter.
                if (myAdapter.getItemCount() == 0) {
                    mPage = 1;
                    presenter.getPersonList(true, false, type, mPage, Const.limit);
                }
                tvMyInvite.setTextSize(18);
                tvMyInvite.getPaint().setFakeBoldText(true);
                tvFriend.setTextSize(16);
                tvFriend.getPaint().setFakeBoldText(false);
                tvMyInvite.setTextColor(Color.parseColor("#4167FF"));
                tvFriend.setTextColor(Color.parseColor("#606378"));
                // Swapping adapters is how the one RecyclerView shows both tabs; setDataChange
                // then sets the empty view for the newly shown list.
                recInvite.setAdapter(myAdapter);
                setDataChange();
                break;
            case R.id.tv_friend:
                if (type == 2) {
                    return;
                }
                type = 2;
                if (otherAdapter.getItemCount() == 0) {
                    mPage2 = 1;
                    presenter.getPersonList(true, false, type, mPage2, Const.limit);
                }
                tvMyInvite.setTextSize(16);
                tvMyInvite.getPaint().setFakeBoldText(false);
                tvFriend.setTextSize(18);
                tvFriend.getPaint().setFakeBoldText(true);
                tvMyInvite.setTextColor(Color.parseColor("#606378"));
                tvFriend.setTextColor(Color.parseColor("#4167FF"));
                recInvite.setAdapter(otherAdapter);
                setDataChange();
                break;
        }
    }
}

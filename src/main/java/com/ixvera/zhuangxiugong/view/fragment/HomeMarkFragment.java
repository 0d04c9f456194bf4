/*
 * Paged, pull-to-refresh list of followed-user posts built on PagesFragment with a
 * HomeMarkPresenter. init sets up the RecyclerView and adapter, starts the first load, and
 * forwards the adapter's like, collect and follow actions to the presenter along with the row
 * index. The presenter reports results back through saveThumbDynamic, saveCollectDynamic and
 * setMarkPeople, which update that row. EventBus events from other screens either reload from the
 * first page or update matching rows in place.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.fragment.PagesFragment;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.HomeMarkAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkBean;
import com.ixvera.zhuangxiugong.contract.HomeMarkContract;
import com.ixvera.zhuangxiugong.pop.ShareArticlePop;
import com.ixvera.zhuangxiugong.presenter.home.HomeMarkPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeMarkFragment extends PagesFragment<HomeMarkBean, HomeMarkPresenter> implements HomeMarkContract.View {


    @BindView(R.id.rec_mark)
    RecyclerView recMark;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;


    /**
     * Passed to the presenter on every reload. This class never adds entries to it.
     */
    private HashMap<String, String> map = new HashMap<>();
    private HomeMarkAdapter mAdapter;
    /**
     * Starts at -1 and holds the index last passed to videoOnClicke.
     */
    private int currentIndex = -1;

    @Override
    protected HomeMarkPresenter initPresenter() {
        return new HomeMarkPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Builds the layout that wraps the activity's content and shows error and empty states
        // with the given texts.
        return LoadingLayout.wrap(getActivity()).setErrorText("出错啦~请稍后重试！").setEmptyText("抱歉，暂无数据");
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlRefreshe;
    }

    @Override
    protected boolean isZoomPicture() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_mark;
    }

    /**
     * Created on the first share and reused for every later share.
     */
    private ShareArticlePop articlePop;
    @Override
    protected void init() {
        recMark.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new HomeMarkAdapter(context);
        recMark.setAdapter(mAdapter);
        mAdapter.setPhotoAndVideoOnClicke(new HomeMarkAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(int index, List<String> imgs, List<View> photoView) {
            }

            @Override
            public void videoOnClicke(int index) {
                currentIndex = index;
            }

            @Override
            public void thumbDynamic(HomeMarkBean bean, int index) {
                // The ids are turned into strings by concatenation. The index is handed to the
                // presenter so its result callback can update the same row.
                presenter.thumbDynamin(bean.getUser_id()+"", bean.getId()+"", index, "2");
            }

            @Override
            public void collectDynamic(HomeMarkBean bean, int index) {
                presenter.collectDynamic(bean.getUser_id()+"", bean.getId()+"", index);
            }

            @Override
            public void shareDynamic(HomeMarkBean bean, int index) {
                if(null==articlePop){
                    articlePop = new ShareArticlePop(context);
                }
                // Because the popup is reused, each share resets its report state and replaces the
                // listener before showing it at the bottom of the refresh layout.
                articlePop.setReportDis();
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {

                    }
                });
                articlePop.showAtLocation(srlRefreshe, Gravity.BOTTOM,0,0);
            }

            @Override
            public void markDynamic(HomeMarkBean bean, int index) {
                presenter.markDynamic(bean.getUser_id()+"", index);
            }
        });
        // setMap returns the presenter, so the call can be chained; this starts the first load.
        presenter.setMap(map).getItemList(1, 1);
    }


    @Override
    public void refreshAdapter() {
        Log.e("Home", mDataList.toString());
        // When the presenter is on page 1, a fresh load or refresh, mDataList replaces the
        // adapter's rows; any later page appends it.
        if (presenter.getPage() == 1) {
            mAdapter.reFresheList(mDataList);
        } else {
            mAdapter.addList(mDataList);
        }
    }

    @Override
    public void error(int code) {
        // Both spinners are stopped because an error can end either a refresh or a load-more.
        srlRefreshe.finishLoadMore();
        srlRefreshe.finishRefresh();
    }

    @Override
    public void homeHomeMark(HomeMarkBean data) {

    }

    @Override
    public void saveThumbDynamic(String id, int pos) {
        // pos is the index passed in thumbDynamic, so the row changes only after the presenter
        // reports success.
        mAdapter.setThumbChange(pos);
    }

    @Override
    public void saveCollectDynamic(String id, int pos) {
        mAdapter.collectDynamic(pos);
    }

    @Override
    public void setMarkPeople(String id, int pos) {
        mAdapter.setMarkChange(pos);
        // Posts isSingleAttentionChange so other subscribers can update; this fragment's handler
        // does not react to that type.
        EventBus.getDefault().post(new MessageEvent(Const.isSingleAttentionChange));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment registers here and unregisters in onDestroy, so events also reach it while
        // its views are unbound.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.type == Const.isPublishDynamic || event.type == Const.isDynamicDelete) {
            // A publish or delete anywhere reloads the list from page 1 with the same map.
            presenter.setMap(map).getItemList(1, 1);
        }
        if(event.type==Const.isDetailChangeThumb){
            // For detail-screen events the two values come as strings in time and day and are
            // parsed with Integer.valueOf, which throws NumberFormatException on non-numeric text.
            // Video events pass id and status directly.
            mAdapter.setThumbChangeOther(-1,Integer.valueOf(event.time),Integer.valueOf(event.day));
        }
        if(event.type==Const.isDetailChangeCollect){
            mAdapter.collectDynamicOther(-1,Integer.valueOf(event.time),Integer.valueOf(event.day));
        }
        if(event.type==Const.getIsDetailChangeComment){
            mAdapter.setCommentChange(-1,Integer.valueOf(event.time),Integer.valueOf(event.day));
        }
        if(event.type==Const.isVideoThumbChange){
            mAdapter.setThumbChangeOther(-1,event.id, event.status);
        }
        if(event.type==Const.isVideoCollectChange){
            mAdapter.collectDynamicOther(-1,event.id, event.status);
        }
        if(event.type==Const.isVideoCommentChange){
            mAdapter.setCommentChange(-1,event.id, event.status);
        }
        // Both attention events update the follow state of matching rows in the same way.
        if(event.type==Const.isAttentionChange || event.type==Const.isVideoAttentionChange){
            mAdapter.setMarkChangeOther(-1,event.id, event.status);
        }
    }
}

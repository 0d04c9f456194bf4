/*
 * Shows a paged list of HomeMarkBean items in a RecyclerView inside a SmartRefreshLayout, and
 * sends each row action to the presenter. init wires the adapter callbacks and requests page 1.
 * Pull-to-refresh resets mPage to 1, and load-more requests the current mPage. getItemListSuccess
 * replaces the list on page 1, appends on later pages, then advances mPage. Presenter callbacks
 * for thumb, collect and follow update one adapter row by position, and EventBus messages from
 * other screens either reload from page 1 or patch rows by id and status.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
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
import com.ixvera.zhuangxiugong.adapter.HomeMarkAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.home.HomeMarkBean;
import com.ixvera.zhuangxiugong.contract.HomeMarkContract2;
import com.ixvera.zhuangxiugong.pop.ShareArticlePop;
import com.ixvera.zhuangxiugong.presenter.home.HomeMarkPresenter2;
import com.ixvera.zhuangxiugong.utils.Const;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeMarkFragment2 extends BasicsMVPFragment<HomeMarkContract2.HomeMarkPresenter> implements HomeMarkContract2.View {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rec_mark)
    RecyclerView recMark;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    private HomeMarkAdapter mAdapter;
    private ShareArticlePop articlePop;

    private HashMap<String, String> map = new HashMap<>();

    /**
     * Holds the row position of the last video tap, and is -1 until a video is tapped.
     */
    private int currentIndex = -1;
    /**
     * Next page to request, starting at 1. Each non-null result advances it, so it is 2 after the
     * first page arrives. Pull-to-refresh and the publish or delete events put it back to 1, and a
     * null result leaves it unchanged.
     */
    private int mPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_mark;
    }

    @Override
    protected void init() {
        recMark.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new HomeMarkAdapter(context);
        recMark.setAdapter(mAdapter);
        mAdapter.setPhotoAndVideoOnClicke(new HomeMarkAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(int position, List<String> allPic, List<View> imgList) {

            }

            @Override
            public void videoOnClicke(int position) {
                currentIndex = position;
            }

            @Override
            public void thumbDynamic(HomeMarkBean bean, int position) {
                // Ids become strings by concatenation with an empty string. The row position goes
                // with the request, and saveThumbDynamic later updates the adapter row at the
                // position it is given.
                presenter.thumbDynamin("" + bean.getUser_id(), "" + bean.getId(), position, "2");
            }

            @Override
            public void collectDynamic(HomeMarkBean bean, int position) {
                presenter.collectDynamic("" + bean.getUser_id(), "" + bean.getId(), position);
            }

            @Override
            public void shareDynamic(HomeMarkBean bean, int position) {
                // The popup is built on the first share and reused afterwards, while its listener
                // is replaced on every share.
                if (articlePop == null) {
                    articlePop = new ShareArticlePop(context);
                }
                articlePop.setReportDis();
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {

                    }
                });
                // The refresh layout serves only as the anchor view for the window, and
                // Gravity.BOTTOM places the popup at the bottom of the screen.
                articlePop.showAtLocation(srlRefreshe, Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void markDynamic(HomeMarkBean bean, int position) {
                // Only the author's user id is sent, not the item id. setMarkPeople later toggles
                // the row at the position it receives.
                presenter.markDynamic("" + bean.getUser_id(), position);
            }
        });
        initRefreshLayout();
        // The first load passes true then false, a pair that setDialogDismiss reads as dismissing
        // the loading dialog while leaving the refresh layout alone.
        presenter.getMarkList(true, false, mPage, Const.limit);
    }


    /**
     * @描述 刷新控件
     */
    private void initRefreshLayout() {
        srlRefreshe.setOnRefreshListener(refreshlayout -> {
            // Refresh must restart at page 1 so that getItemListSuccess replaces the list instead
            // of appending to it.
            mPage = 1;
            presenter.getMarkList(false, true, mPage, Const.limit);
        });
        srlRefreshe.setOnLoadMoreListener(refreshlayout -> {
            // mPage is not reset here because getItemListSuccess has already advanced it to the
            // next page. For example, after pages 1 and 2 have loaded it is 3.
            presenter.getMarkList(false, true, mPage, Const.limit);
        });
    }

    /**
     * @描述 是否需要刷新和数据改变
     */
    private void setDialogDismiss(boolean isLoading, boolean isRefresh, boolean showEmptyView) {
        if (isLoading) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        // Both refresh and load-more are finished, since both listeners pass the same true flag.
        if (isRefresh) {
            srlRefreshe.finishRefresh();
            srlRefreshe.finishLoadMore();
        }
        // The empty view is only ever shown here while on page 1, so an empty later page never
        // covers rows already loaded.
        if (showEmptyView) {
            if (mPage == 1) {
                llytNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * @描述 数据是否改变
     */
    private void setDataChange() {
        // Visibility follows the adapter's total count rather than the last result, so an empty
        // load-more page keeps the list visible.
        if (mAdapter.getItemCount() > 0) {
            llytNoData.setVisibility(View.GONE);

        } else {
            //暂无数据
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected HomeMarkPresenter2 initPresenter() {
        return new HomeMarkPresenter2(context);
    }


    @Override
    public void error(int code) {

    }

    /**
     * @描述 处理关注的数据
     */
    @Override
    public void getItemListSuccess(List<HomeMarkBean> list, boolean isLoading, boolean isRefresh) {
        // false is passed for the empty view because setDataChange decides it at the end from the
        // adapter count.
        setDialogDismiss(isLoading, isRefresh, false);
        if (list != null) {
            // Fewer than nine rows is treated as the last page, so a page of 5 stops further
            // load-more. A non-null empty list on page 1 also ends here, replaces the adapter
            // contents with nothing, and still advances mPage to 2.
            if (list.size() < 9) {
                srlRefreshe.finishLoadMoreWithNoMoreData();
            }
            if (mPage == 1) {
                mAdapter.reFresheList(list);
            } else {
                mAdapter.addList(list);
            }
            mPage++;
        } else {
            // A null result on page 1 empties the adapter. On later pages nothing changes, and
            // mPage stays where it is, so the same page is requested next time.
            if (mPage == 1) {
                //清空数据
                mAdapter.clearData();
            }
        }
        //判断数据是否更改
        setDataChange();
    }

    @Override
    public void getItemListSuccess(List<HomeMarkBean> dataLis) {

    }

    /**
     * @描述 点赞改变
     */
    @Override
    public void saveThumbDynamic(String msg, int position) {
        mAdapter.setThumbChange(position);
    }

    @Override
    public void homeHomeMark(HomeMarkBean homeHomeMarkBean) {

    }

    /**
     * @描述 收藏
     */
    @Override
    public void saveCollectDynamic(String msg, int position) {
        mAdapter.collectDynamic(position);
    }

    /**
     * @描述 关注
     */
    @Override
    public void setMarkPeople(String msg, int position) {
        mAdapter.setMarkChange(position);
        // After the local row changes, other screens are told through EventBus with
        // Const.isSingleAttentionChange.
        EventBus.getDefault().post(new MessageEvent(Const.isSingleAttentionChange));
    }


    @Override
    protected boolean isZoomPicture() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, and onMessageEvent receives posts during
        // that span on the posting thread, which is the EventBus default for @Subscribe.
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
            // The reload waits 200 ms and then restarts at page 1 with the same loading-dialog
            // flags that init uses.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPage = 1;
                    presenter.getMarkList(true, false, mPage, Const.limit);
                }
            }, 200);

        }
        //刷新点赞
        if (event.type == Const.isDetailChangeThumb) {
            // The time and day fields are converted with Integer.valueOf and fill the same
            // argument slots that the video events fill with id and status. -1 takes the slot
            // where the click callbacks pass a row position.
            mAdapter.setThumbChangeOther(-1, Integer.valueOf(event.time), Integer.valueOf(event.day));
        }
        //刷新收藏
        if (event.type == Const.isDetailChangeCollect) {
            mAdapter.collectDynamicOther(-1, Integer.valueOf(event.time), Integer.valueOf(event.day));
        }

        //刷新评论
        if (event.type == Const.getIsDetailChangeComment) {
            mAdapter.setCommentChange(-1, Integer.valueOf(event.time), Integer.valueOf(event.day));
        }

        //刷新点赞
        if (event.type == Const.isVideoThumbChange) {
            mAdapter.setThumbChangeOther(-1, event.id, event.status);
        }

        //刷新收藏
        if (event.type == Const.isVideoCollectChange) {
            mAdapter.collectDynamicOther(-1, event.id, event.status);
        }

        //刷新评论
        if (event.type == Const.isVideoCommentChange) {
            mAdapter.setCommentChange(-1, event.id, event.status);
        }

        //关注改变
        if (event.type == Const.isAttentionChange || event.type == Const.isVideoAttentionChange) {
            // Both follow-change event types share one adapter update.
            mAdapter.setMarkChangeOther(-1, event.id, event.status);
        }

    }
}

/*
 * Shows a home recommendation feed: a banner carousel above one RecyclerView that switches between
 * a video list and a photo list, each with its own adapter, page counter and end-of-data flag.
 * Every list request goes through the presenter with the shared map of query parameters. Results
 * come back in getItemListSuccess, which replaces or appends depending on that tab's page counter
 * and then advances it. Pull-to-refresh, load-more, tab taps, city changes from LocationObserver
 * and EventBus messages all reset or reuse these counters before asking for data. onCreate
 * registers for EventBus, and onDestroy removes that registration and the city observer.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.HomeRecommendAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;
import com.ixvera.zhuangxiugong.contract.home.HomeBanerConstract2;
import com.ixvera.zhuangxiugong.playling.TiktokActivity;
import com.ixvera.zhuangxiugong.presenter.home.HoemBanerPresenter2;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.DensityUtils;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.ixvera.zhuangxiugong.widget.GlideImageLoaderHomeBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommendFragment2 extends BasicsMVPFragment<HomeBanerConstract2.HomePresenter> implements HomeBanerConstract2.View {

    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.rec_img)
    RecyclerView recImg;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe;
    /**
     * Query parameters shared by both tabs; "type" and "page" are overwritten before each request,
     * so the presenter receives whatever tab and page were written last.
     */
    private HashMap<String, String> map = new HashMap<>();

    private HomeRecommendAdapter mAdapter;
    private HomeRecommendAdapter mAdapterPhoto;
    /**
     * Selected tab: 1 for videos, 2 for photos; it also picks which adapter and page counter a
     * callback uses.
     */
    private int type = 1;

    private int currentIndex = -1;
    /**
     * Next page to request for each tab; reset to 1 before a fresh load and incremented only after
     * a successful response, so load-more reads it without incrementing.
     */
    private int mPage = 1;
    private int mPagePhoto = 1;
    /**
     * Set once a tab receives a short page; decides whether switching to that tab clears the
     * refresh layout's no-more-data state.
     */
    private boolean isVideoNoData = false;
    private boolean isPhotoNoData = false;
    /**
     * Kept so onDestroy can hand the same instance to LocationObserver.clean.
     */
    private Observer cityObserver;

    @Override
    protected void init() {
        // 轮播图高度为宽度的五分之二
        ViewGroup.LayoutParams layoutParams = homeBanner.getLayoutParams();
        DensityUtils densityUtils = new DensityUtils(context);
        // The banner spans the screen width minus dip2px(24); e.g. a 1080 px screen where
        // dip2px(24) returns 72 gives width 1008 and height (int)(1008 / 5 * 2) = 403.
        layoutParams.width = densityUtils.getScreenWidth() - densityUtils.dip2px(24.0F);
        layoutParams.height = (int) (layoutParams.width / 5.0F * 2.0F);
        homeBanner.setLayoutParams(layoutParams);

        // Two-column staggered grid; the two adapters are swapped on this one RecyclerView, so
        // each tab keeps its loaded items while hidden.
        recImg.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapterPhoto = new HomeRecommendAdapter(MyApplication.mContext);
        mAdapter = new HomeRecommendAdapter(MyApplication.mContext);
        recImg.setAdapter(mAdapter);
        recImg.setNestedScrollingEnabled(false);
        mAdapter.setOnClickListener(new HomeRecommendAdapter.onClickListener() {
            @Override
            public void onClick(HomeVideoOrPhotoBean.DataBean dataBean, int position) {
                currentIndex = position;
                // is_type 1 opens the video player with the id as a String; anything else opens
                // the case detail with the id in the type getId returns, so each receiver must
                // read its matching extra type.
                if (dataBean.getIs_type() == 1) {
//视频
                    startActivity(new Intent(context, TiktokActivity.class)
                            .putExtra("type", 3)
                            .putExtra("id", dataBean.getId() + ""));
                } else {
//案例
                    startActivity(new Intent(context, ExampleDetailActivity.class)
                            .putExtra("type", 3)
                            .putExtra("id", dataBean.getId()));
                }
            }

            @Override
            public void thumbDynamic(HomeVideoOrPhotoBean.DataBean dataBean, int position) {
                // The like request carries the author id, item id and list position; the position
                // comes back in saveThumbDynamic to update that row.
                presenter.thumbDynamin(dataBean.getUser_id() + "", dataBean.getId() + "", position, "3");
            }
        });

        // Same routing as the video adapter, so a photo-tab item with is_type 1 still opens the
        // video player.
        mAdapterPhoto.setOnClickListener(new HomeRecommendAdapter.onClickListener() {
            @Override
            public void onClick(HomeVideoOrPhotoBean.DataBean dataBean, int position) {
                currentIndex = position;
                if (dataBean.getIs_type() == 1) {
//视频
                    startActivity(new Intent(context, TiktokActivity.class)
                            .putExtra("type", 3)
                            .putExtra("id", dataBean.getId() + ""));
                } else {
//案例
                    startActivity(new Intent(context, ExampleDetailActivity.class)
                            .putExtra("type", 3)
                            .putExtra("id", dataBean.getId()));
                }
            }

            @Override
            public void thumbDynamic(HomeVideoOrPhotoBean.DataBean dataBean, int position) {
                presenter.thumbDynamin(dataBean.getUser_id() + "", dataBean.getId() + "", position, "3");
            }
        });
        map.put("type", type + "");
        map.put("search", "");
        map.put("limit", Const.limit);
        // A city code already held in Const wins over the one saved in preferences.
        if (!TextUtils.isEmpty(Const.cityCode)) {
            map.put("city_id", Const.cityCode);
        } else {
            map.put("city_id", MyApplication.mPreferenceProvider.getCityCode());
        }
        map.put("page", mPage + "");
        initRefreshLayout();
        srlRefreshe.setOnTouchListener(touchListener);
        // Banner and page 1 of the video tab are requested together; neither waits for the other.
        presenter.homeBanner();
        presenter.getHomeVideoOrPhoto(map, true, false);
        // On a city change both end-of-data flags reset, the visible tab reloads page 1 for the
        // new city_id, and the hidden tab is cleared so that its next tab tap refetches, since tab
        // taps only fetch into an empty adapter.
        LocationObserver.getInstance().addObserver(cityObserver = new Observer() {
            @Override
            public void update(Observable observable, Object arg) {
                if (arg instanceof String) {
                    map.put("city_id", (String) arg);
                    isPhotoNoData = false;
                    isVideoNoData = false;
                    srlRefreshe.setNoMoreData(false);
                    if (type == 1) {
                        mPage = 1;
                        map.put("page", mPage + "");
                        presenter.getHomeVideoOrPhoto(map, false, false);
                        mPagePhoto = 1;
                        mAdapterPhoto.clearData();
                    } else {
                        mPagePhoto = 1;
                        map.put("page", mPagePhoto + "");
                        presenter.getHomeVideoOrPhoto(map, false, false);
                        mPage = 1;
                        mAdapter.clearData();
                    }
                }
            }
        });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts only the visible tab at page 1; the map's type entry was
        // already set by the last tab switch.
        srlRefreshe.setOnRefreshListener(refreshLayout -> {
            if (type == 1) {
                isVideoNoData = false;
                mPage = 1;
                map.put("page", mPage + "");
            } else {
                mPagePhoto = 1;
                isPhotoNoData = false;
                map.put("page", mPagePhoto + "");
            }
            presenter.getHomeVideoOrPhoto(map, false, true);
        });
        // Load-more sends the visible tab's stored counter as is; e.g. after page 1 succeeds the
        // counter is 2, so page 2 is requested.
        srlRefreshe.setOnLoadMoreListener(refreshLayout -> {
            if (type == 1) {
                map.put("page", mPage + "");
            } else {
                map.put("page", mPagePhoto + "");
            }
            presenter.getHomeVideoOrPhoto(map, false, true);
        });
    }

    /**
     * isFinish hides the shared loading dialog; isLoadFinish ends both the refresh and load-more
     * animations, whichever one is running.
     */
    private void setDialogDismiss(boolean isFinish, boolean isLoadFinish, boolean isShowStatusPage) {
        if (isFinish) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isLoadFinish) {
            srlRefreshe.finishRefresh();
            srlRefreshe.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_video, R.id.tv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_video:
                // Tapping the tab already shown does nothing, so there is no refetch or reset.
                if (type == 1) {
                    return;
                }
                // The no-more-data state is cleared only if the video tab has not reached its last
                // page; otherwise the layout's state is left as it is.
                if (!isVideoNoData) {
                    srlRefreshe.setNoMoreData(false);
                }
                type = 1;
                // The selected tab gets the larger text size and R.color.blue_4167FF, the other
                // the smaller size and R.color.black_606378.
                tvVideo.setTextSize(20);
                tvVideo.setTextColor(getResources().getColor(R.color.blue_4167FF));
                tvImg.setTextSize(16);
                tvImg.setTextColor(getResources().getColor(R.color.black_606378));
                recImg.setAdapter(mAdapter);
                map.put("type", type + "");
                if (mAdapter.getItemCount() == 0) {
                    mPage = 1;
                    map.put("page", mPage + "");
                    presenter.getHomeVideoOrPhoto(map, true, false);
                }
                break;
            case R.id.tv_img:
                if (type == 2) {
                    return;
                }
                if (!isPhotoNoData) {
                    srlRefreshe.setNoMoreData(false);
                }
                type = 2;
                tvImg.setTextSize(20);
                tvImg.setTextColor(getResources().getColor(R.color.blue_4167FF));
                tvVideo.setTextSize(16);
                tvVideo.setTextColor(getResources().getColor(R.color.black_606378));
                recImg.setAdapter(mAdapterPhoto);
                map.put("type", type + "");
                // The photo tab only fetches when its list is empty, either on first open or after
                // it was cleared. The video tab does the same.
                if (mAdapterPhoto.getItemCount() == 0) {
                    mPagePhoto = 1;
                    map.put("page", mPagePhoto + "");
                    presenter.getHomeVideoOrPhoto(map, true, false);
                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_commend;
    }

    @Override
    protected HoemBanerPresenter2 initPresenter() {
        return new HoemBanerPresenter2(context);
    }

    @Override
    public void homeBanner(List<HomeBannerBean> homeBannerBeans) {
        Log.e("TAG", homeBannerBeans.toString());
        //放图片地址的集合
        ArrayList<String> list_path = new ArrayList<>();
        //放标题的集合
        ArrayList<String> list_title = new ArrayList<>();

        // One image URL and one empty title per banner item keeps both lists the same length and
        // in the same order as homeBannerBeans, which the click handler indexes into.
        for (HomeBannerBean homeBannerBean : homeBannerBeans) {
            list_path.add(homeBannerBean.getImage_url());
            list_title.add("");
        }

        //设置内置样式
        homeBanner.setBannerStyle(1);
        //设置图片加载器
        homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
        //设置图片网址或地址的集合
        homeBanner.setImages(list_path);
        //设置轮播图的标题集合
        homeBanner.setBannerTitles(list_title);
        //设置轮播间隔时间
        homeBanner.isAutoPlay(true);
        homeBanner.setDelayTime(3000);
        //设置指示器的位置
        homeBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.start();
        // i indexes the list captured by this call; items without a link do nothing on click.
        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                if (!StringUtils.isEmpty(homeBannerBeans.get(i).getHerf_url())) {
                    Intent intent = new Intent(MyApplication.mContext, AboutWebActivity.class);
                    intent.putExtra("url", homeBannerBeans.get(i).getHerf_url());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void saveThumbDynamic(String model, int position) {
        // Routes by the tab shown now, not the tab the like was sent from, so a like answered
        // after a tab switch updates that position in the other adapter.
        if (type == 1) {
            mAdapter.setThumbChange(position);
        } else {
            mAdapterPhoto.setThumbChange(position);
        }
    }

    @Override
    public void getItemListSuccess(HomeVideoOrPhotoBean model, boolean isFinish, boolean isLoadFinish, int type) {
        // The loading dialog and pull animations are ended before the data check, so they stop
        // even when data is null.
        setDialogDismiss(isFinish, isLoadFinish, false);
        if (model.getData() != null) {
            // A page shorter than the page size of 10 ends loading and marks the requested tab as
            // exhausted.
            if (model.getData().size() < 10) {
                srlRefreshe.finishLoadMoreWithNoMoreData();
                if (type == 1) {
                    isVideoNoData = true;
                } else {
                    isPhotoNoData = true;
                }
            }
        }
        // With any non-null data, including an empty list, page 1 replaces the list and the
        // counter advances.
        if (model.getData() != null && model.getData().size() >= 0) {
            if (type == 1) {
                // Page 1 replaces the list and reattaches this adapter while its tab is shown. Later
                // pages append. type is the tab the request was sent for.
                if (mPage == 1) {
                    if (this.type == type) recImg.setAdapter(mAdapter);
                    mAdapter.reFresheList(model.getData());
                } else {
                    mAdapter.addList(model.getData());
                }
            } else {
                if (mPagePhoto == 1) {
                    if (this.type == type) recImg.setAdapter(mAdapterPhoto);
                    mAdapterPhoto.reFresheList(model.getData());
                } else {
                    mAdapterPhoto.addList(model.getData());
                }
            }
            // The counter moves on only after the items are applied; e.g. a refresh that reset it
            // to 1 leaves it at 2.
            if (type == 1) {
                mPage++;
            } else {
                mPagePhoto++;
            }

        }
        setDataChange();
    }

    private void setDataChange() {

    }


    /**
     * Asks the parent not to intercept while a finger is down or moving over the refresh layout
     * and releases it on lift, so the parent does not take the drag; returning false lets the
     * layout still handle the event itself.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the city observer added in init, so LocationObserver stops calling into this
        // fragment.
        LocationObserver.getInstance().clean(cityObserver);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Any of these list-changing events reloads page 1 of the visible tab with the loading
        // dialog and clears the hidden tab, which then refetches on its next tap.
        if (event.type == Const.isTopOrderSuccess || event.type == Const.isPublishTrueCase ||
                event.type == Const.isProjectDelete || event.type == Const.isEditExampleSuccess) {
            if (type == 1) {
                mPage = 1;
                map.put("page", mPage + "");
                presenter.getHomeVideoOrPhoto(map, true, false);
                mPagePhoto = 1;
                mAdapterPhoto.clearData();
            } else {
                mPagePhoto = 1;
                map.put("page", mPagePhoto + "");
                presenter.getHomeVideoOrPhoto(map, true, false);
                mPage = 1;
                mAdapter.clearData();
            }
        }
        if (event.type == Const.isDetailChangeThumb) {
            if (type == 1) {
                // Position -1 is passed along with the two values taken from the event's time and
                // day fields through Integer.valueOf.
                mAdapter.setThumbChangeOther(-1, Integer.valueOf(event.time), Integer.valueOf(event.day));
            } else {
                mAdapterPhoto.setThumbChangeOther(-1, Integer.valueOf(event.time), Integer.valueOf(event.day));
            }
        }
        // Scan and video-like events only touch the video adapter, whatever tab is shown.
        if (event.type == Const.isScanChange) {
            mAdapter.setVideoScanChange(event.status);
        }
        if (event.type == Const.isVideoThumbChange) {
            mAdapter.setThumbChangeOther(-1, event.id, event.status);
        }
        // Switches to the video tab without changing the no-more-data state, fetching page 1 when
        // its list is empty as the video tab's tap does.
        if (event.type == Const.isCommend) {
            tvVideo.setTextSize(20);
            tvVideo.setTextColor(getResources().getColor(R.color.blue_4167FF));
            tvImg.setTextSize(16);
            tvImg.setTextColor(getResources().getColor(R.color.black_606378));
            type = 1;
            map.put("type", 1 + "");
            recImg.setAdapter(mAdapter);
            if (mAdapter.getItemCount() == 0) {
                mPage = 1;
                map.put("page", mPage + "");
                presenter.getHomeVideoOrPhoto(map, true, false);
            }
        }
    }
}

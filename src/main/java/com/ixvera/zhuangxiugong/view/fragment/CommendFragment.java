/*
 * Shows a recommendation feed: an auto-playing image banner above a two-column staggered list that
 * switches between a video tab (type 1) and an image tab (type 2). Every list request goes to the
 * presenter with one shared map of query parameters (type, search, limit, city_id). Results come
 * back through the view callbacks homeBanner, refreshAdapter, saveThumbDynamic and error. Tab
 * clicks, city changes from LocationObserver and EventBus messages from other screens each update
 * the map and request the list again. The city observer is added in init and removed in
 * onDestroyView, while the EventBus registration lasts from onCreate to onDestroy.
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

import com.ixvera.base.ui.fragment.PagesFragment;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.HomeRecommendAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.home.HomeBannerBean;
import com.ixvera.zhuangxiugong.bean.home.HomeVideoOrPhotoBean;
import com.ixvera.zhuangxiugong.contract.home.HomeBanerConstract;
import com.ixvera.zhuangxiugong.playling.TiktokActivity;
import com.ixvera.zhuangxiugong.presenter.home.HoemBanerPresenter;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.DensityUtils;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.ixvera.zhuangxiugong.widget.GlideImageLoaderHomeBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommendFragment extends PagesFragment<HomeVideoOrPhotoBean.DataBean, HoemBanerPresenter> implements HomeBanerConstract.View {


    @BindView(R.id.home_banner)
    Banner homeBanner; //主页轮播图
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.rec_img)
    RecyclerView recImg; //图片列表
    @BindView(R.id.srl_refreshe)
    SmartRefreshLayout srlRefreshe; //上下拉刷新 加载更多


    private HomeRecommendAdapter mAdapter;
    /**
     * The query parameters shared by every list request. Tab, city and event handlers change it in
     * place, and it is passed to the presenter with setMap before each getItemList call.
     */
    private HashMap<String, String> map = new HashMap<>();
    /**
     * The selected tab, 1 for video and 2 for image, always copied into the map's "type" entry.
     */
    private int type = 1;
    private int currentIndex = -1;
    private Observer cityObserver;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_commend;
    }

    @Override
    protected void init() {
        // Sizes the banner to the screen width minus dip2px(24), with a 5:2 width to height ratio.
        // For example, on a 1080 px screen where dip2px(24) gives 72, the width is 1008 and the
        // height is (int)(1008 / 5f * 2) = 403.
        ViewGroup.LayoutParams imgParams = homeBanner.getLayoutParams();
        DensityUtils densityUtils = new DensityUtils(context);
        imgParams.width = densityUtils.getScreenWidth() - densityUtils.dip2px(24);
        imgParams.height = (int) (imgParams.width / 5f * 2);
        homeBanner.setLayoutParams(imgParams);

        recImg.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new HomeRecommendAdapter(MyApplication.mContext);
        recImg.setAdapter(mAdapter);
        // The list sits inside another scrolling parent, so its own nested scrolling is turned off
        // to keep the two from fighting over the scroll.
        recImg.setNestedScrollingEnabled(false); //滑动事件不冲突
        mAdapter.setOnClickListener(new HomeRecommendAdapter.onClickListener() {
            @Override
            public void onClick(HomeVideoOrPhotoBean.DataBean data, int position) {
                currentIndex = position;
                // is_type 1 opens the video player. Any other value opens the photo case detail.
                // Both screens get type 3, but the id goes as a String to the first and in its raw
                // type to the second.
                if (data.getIs_type() == 1) {//视频
                    startActivity(new Intent(context, TiktokActivity.class).putExtra("type", 3).putExtra("id", "" + data.getId()));
                } else {
                    startActivity(new Intent(context, ExampleDetailActivity.class).putExtra("type", 3).putExtra("id", (data.getId())));
                }
            }

            // Sends the like with the user id and item id as strings, the row position and "3".
            // saveThumbDynamic later flips the like state of the row at the position it is given.
            @Override
            public void thumbDynamic(HomeVideoOrPhotoBean.DataBean dataBean, int position) {
                //点赞
                presenter.thumbDynamin(dataBean.getUser_id() + "", dataBean.getId() + "", position, "3");
            }
        });
        map.put("type", String.valueOf(type));
        map.put("search", "");
        map.put("limit", Const.limit);
        // Uses the selected city code when it is set, and otherwise falls back to the city code
        // saved in preferences.
        map.put("city_id", TextUtils.isEmpty(Const.cityCode) ? MyApplication.mPreferenceProvider.getCityCode() : Const.cityCode);
        srlRefreshe.setOnTouchListener(touchListener);
        // The initial load asks for both the banner and the list.
        presenter.homeBanner();
        presenter.setMap(map).getItemList(1, 1);

        // 选择城市监听城市变化刷新页面
        cityObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Ignores notifications whose argument is not a String city id. Otherwise it
                // stores the new city in the map and reloads the banner and the list.
                if (arg instanceof String) {
                    map.put("city_id", (String) arg);
                    setDataChange();
                }
            }
        };
        LocationObserver.getInstance().addObserver(cityObserver);
    }

    /**
     * Reloads the banner and the list with the current map, including the new city_id.
     */
    private void setDataChange() {
        presenter.homeBanner();
        presenter.setMap(map).getItemList(1, 1);
    }

    @OnClick({R.id.tv_img, R.id.tv_video})
    public void onViewClicked(View view) {
        // The chosen tab is enlarged to 20 and turned blue, and the other drops to 16 in grey.
        // type and the map are updated before the list is requested again.
        switch (view.getId()) {
            case R.id.tv_img: {
                tvImg.setTextSize(20);
                tvImg.setTextColor(getResources().getColor(R.color.blue_4167FF));
                tvVideo.setTextSize(16);
                tvVideo.setTextColor(getResources().getColor(R.color.black_606378));
                type = 2;
                map.put("type", String.valueOf(2));
                presenter.setMap(map).getItemList(1, 1);
                break;
            }
            case R.id.tv_video: {
                tvVideo.setTextSize(20);
                tvVideo.setTextColor(getResources().getColor(R.color.blue_4167FF));
                tvImg.setTextSize(16);
                tvImg.setTextColor(getResources().getColor(R.color.black_606378));
                type = 1;
                map.put("type", String.valueOf(1));
                presenter.setMap(map).getItemList(1, 1);
                break;
            }
        }
    }

    @Override
    protected HoemBanerPresenter initPresenter() {
        return new HoemBanerPresenter(context);
    }

    /**
     * Builds an image URL list and a title list of the same length, one entry per banner item, and
     * uses empty strings as titles.
     */
    @Override
    public void homeBanner(List<HomeBannerBean> data) {
        Log.e("TAG", data.toString());
        List<String> imageList = new ArrayList<>();
        List<String> title = new ArrayList<>();
        for (HomeBannerBean homeBannerBean : data) {
            imageList.add(homeBannerBean.getImage_url());
            title.add("");
        }
        homeBanner.setBannerStyle(1);  //有点
        homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
        homeBanner.setImages(imageList);
        homeBanner.setBannerTitles(title);
        homeBanner.isAutoPlay(true);
        homeBanner.setDelayTime(3000); //轮播速度
        homeBanner.setIndicatorGravity(6); //小圆点的位置
        homeBanner.start();

        homeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the data list captured when the banner was built. An item with
                // an empty link does nothing when clicked.
                if (StringUtils.isEmpty(data.get(position).getHerf_url())) return;
                Intent mIntent = new Intent(MyApplication.mContext, AboutWebActivity.class);
                mIntent.putExtra("url", data.get(position).getHerf_url());
                startActivity(mIntent);
            }
        });
    }

    /**
     * Stops both the refresh and the load-more indicators, whatever type is passed, so the refresh
     * layout never stays spinning after a failed request.
     */
    @Override
    public void error(int type) {
        srlRefreshe.finishLoadMore();
        srlRefreshe.finishRefresh();
    }

    @Override
    public void homeVideoOrPhoto(HomeVideoOrPhotoBean data) {

    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlRefreshe;
    }

    @Override
    public void refreshAdapter() {
        Log.e("Home", mDataList.toString());
        // Page 1 means a fresh load, so the adapter's list is replaced. Any later page appends
        // mDataList to the rows already shown.
        if (presenter.getPage() == 1) {
            mAdapter.reFresheList(mDataList);
        } else {
            mAdapter.addList(mDataList);
        }
    }

    @Override
    public void saveThumbDynamic(String id, int position) {
        mAdapter.setThumbChange(position);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Wraps the activity in a LoadingLayout whose error and empty states show these messages.
        return LoadingLayout.wrap(getActivity()).setErrorText("出错啦~请稍后重试！").setEmptyText("抱歉，暂无数据");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Removed here to match the addObserver call in init, so city changes stop reaching this
        // fragment once its views are gone.
        LocationObserver.getInstance().deleteObserver(cityObserver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //下拉刷新
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While a finger is down or moving, the parent is asked not to intercept, so the
            // refresh layout keeps the gesture. The block is released on ACTION_UP.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                // 按住事件发生后执行代码的区域
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 抬起事件发生后执行代码的区域
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event unconsumed, so the refresh layout still handles it
            // as usual.
            return false;
        }
    };

    //别的界面跳回来的页面刷新数据
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Publishing, editing, deleting or pinning elsewhere reloads both the banner and the list.
        // Each event type is checked in its own if, with no else between them.
        if (messageEvent.type == Const.isTopOrderSuccess || messageEvent.type == Const.isPublishTrueCase
                || messageEvent.type == Const.isProjectDelete || messageEvent.type == Const.isEditExampleSuccess) {
            presenter.homeBanner();
            presenter.setMap(map).getItemList(1, 1);
        }
        if (messageEvent.type == Const.isDetailChangeThumb) {
            // For this event, time and day carry numbers as strings. Integer.valueOf throws
            // NumberFormatException if either is not numeric.
            mAdapter.setThumbChangeOther(-1, Integer.valueOf(messageEvent.time), Integer.valueOf(messageEvent.day));
        }
        if (messageEvent.type == Const.isScanChange) { //浏览数变化
            mAdapter.setVideoScanChange(messageEvent.status);
        }
        if (messageEvent.type == Const.isVideoThumbChange) { //视频点赞
            mAdapter.setThumbChangeOther(-1, messageEvent.id, messageEvent.status);
        }

        // Selects the video tab, with the same styling and reload as tapping tv_video.
        if (messageEvent.type == Const.isCommend) { //推荐
            tvVideo.setTextSize(20);
            tvVideo.setTextColor(getResources().getColor(R.color.blue_4167FF));
            tvImg.setTextSize(16);
            tvImg.setTextColor(getResources().getColor(R.color.black_606378));
            type = 1;
            map.put("type", String.valueOf(1));
            presenter.setMap(map).getItemList(1, 1);
        }
    }

}

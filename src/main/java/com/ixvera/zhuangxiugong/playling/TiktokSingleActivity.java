/*
 * Plays one video, looked up by the id passed in the intent, in a vertical pager that shares a
 * single VideoView among its pages. initView reads the "id" and "type" extras and requests the
 * video list. It then builds the pager, the player and the refresh layout. When the response
 * arrives, only the first returned item goes into mVideoList, and it is played after a short
 * delay. Adapter callbacks route like, collect, follow, comment, share and report actions to API
 * calls, which update the tapped views and the cached VideoBean and then post change events on the
 * default EventBus for other screens.
 */
package com.ixvera.zhuangxiugong.playling;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tiktok.tiktok.BaseTiktokActivity;
import com.ixvera.tiktok.tiktok.PreloadManager;
import com.ixvera.tiktok.tiktok.ProxyVideoCacheManager;
import com.ixvera.tiktok.tiktok.TikTokController;
import com.ixvera.tiktok.tiktok.Utils;
import com.ixvera.tiktok.tiktok.VerticalViewPager;
import com.ixvera.tiktok.videoplayer.player.VideoView;
import com.ixvera.tiktok.videoplayer.util.L;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.CommentInfo;
import com.ixvera.zhuangxiugong.bean.CommentListBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.ReportCase;
import com.ixvera.zhuangxiugong.playling.adapter.TiktokAdapter;
import com.ixvera.zhuangxiugong.playling.bean.ClassificationBean;
import com.ixvera.zhuangxiugong.playling.bean.ShareInfoBean;
import com.ixvera.zhuangxiugong.playling.bean.VideoBean;
import com.ixvera.zhuangxiugong.playling.bean.VideoBeanInfo;
import com.ixvera.zhuangxiugong.playling.bean.VideoTabListBean;
import com.ixvera.zhuangxiugong.playling.listener.onTiktoVideoDatasListener;
import com.ixvera.zhuangxiugong.playling.listener.onTiktokUpdateListener;
import com.ixvera.zhuangxiugong.playling.utils.DownloadUtils;
import com.ixvera.zhuangxiugong.pop.DiscussPop;
import com.ixvera.zhuangxiugong.pop.ReportCasePop;
import com.ixvera.zhuangxiugong.pop.ShareArticlePop;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Extends BaseTiktokActivity typed on VideoView and overrides its layout and title hooks. The
 * mVideoView field assigned in initVideoView is inherited, as it is not declared in this class.
 */
public class TiktokSingleActivity extends BaseTiktokActivity<VideoView> {

    /**
     * Tag for the download log lines written in downLoadVideo.
     */
    private static final String TAG = "TiktokActivity";
    private TikTokController mController;
    private TiktokAdapter mTiktokAdapter;
    /**
     * Backing list handed to TiktokAdapter. addData appends to it and notifies the adapter, and
     * every position passed back by the adapter callbacks is used as an index into it.
     */
    private List<VideoBean> mVideoList = new ArrayList<>();
    private VerticalViewPager mViewPager;
    private PreloadManager mPreloadManager;
    /**
     * Position of the page the player is attached to. startPlay sets it, onPageSelected compares
     * against it to avoid restarting the same page, and the preload pause and resume calls receive
     * it.
     */
    private int mCurPos;
    private PersonalApi api;
    private SmartRefreshLayout stfLayout;
    public static onTiktoVideoDatasListener listenerDatas;
    public static onTiktokUpdateListener tlistener;
    private static final String PATH_CHALLENGE_VIDEO = "/storage/emulated/0/DCIM/Camera";
    private ShareArticlePop articlePop;
    private DiscussPop discussPop;
    private ReportCasePop typePop;
    private String cateId="";
    private int index=0;
    private boolean islist=false;
    private boolean isRefresh=false;
    List<ClassificationBean> listTabVideo=new ArrayList<>();


    private String mFileName;
    private String mVideoUrl;
    /**
     * Sent as the first argument of getVideo. It is null when the starting intent carries no "id"
     * extra.
     */
    private String videoId = "";
    /**
     * Page number sent to getVideo. postVideoList only fills the list when this equals 1.
     */
    private int mPage = 1;
    /**
     * Defaults to 3 and is replaced by the "type" extra. It is sent both to getVideo and to
     * thumbDynamic when liking.
     */
    private int publish_type = 3;
    /**
     * Sent as a string to getVideo alongside the publish type and page.
     */
    private int is_type = 1;
    private VideoTabListBean videoBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected int getTitleResId() {
        return R.string.str_tiktok_2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarTransparent();   // 设置状态为透明状态
        // Every network call in this activity goes through this api instance, so it must be
        // created before postVideoList runs on the next lines.
        api = RetrofitFactory.getInstance(this).create(PersonalApi.class);

        stfLayout = findViewById(R.id.stf_layout);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is missing, and that value is passed on
        // unchanged.
        videoId = intent.getStringExtra("id");
        publish_type = intent.getIntExtra("type", 3);
        // The request is started before the pager and player exist. Its success callback uses
        // mViewPager, mTiktokAdapter and mVideoView, so it relies on arriving after initViewPager
        // and initVideoView have run.
        postVideoList(false);

        initViewPager();
        initVideoView();

        initBack();
        // startPlay needs this to resolve play URLs, the page listener needs it to pause and
        // resume preloading, and onDestroy needs it to cancel preload tasks.
        mPreloadManager = PreloadManager.getInstance(this);
        initRefreshLayout();
        // The download dialog is built up front so that the download callbacks can later show and
        // cancel it without creating it.
        popDownLoad();

    }

    private void initRefreshLayout() {
        // Both pull-to-refresh and load-more are switched off, so the single video cannot be
        // paged. The load-more listener below only takes effect if load-more is enabled again.
        stfLayout.setEnableRefresh(false);
        stfLayout.setEnableLoadMore(false);
        stfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                postVideoList(true);
            }
        });
    }

    private void initVideoView() {
        // One player instance serves every page. startPlay detaches it from its current parent and
        // re-adds it to the container of the selected page.
        mVideoView = new VideoView<>(this);
        // Looping makes the clip restart when it ends instead of stopping.
        mVideoView.setLooping(true);

        mController = new TikTokController(this);
        // The controller is attached once here. startPlay then adds each page's TikTokView to it
        // as a control component.
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to three pages on each side of the current one alive. startPlay finds a page's
        // holder only by scanning the pager's attached children.
        mViewPager.setOffscreenPageLimit(3);
        // The adapter receives the same list object and the click listener. That listener is a
        // field initialised at construction, so it is already non-null when initView runs.
        mTiktokAdapter = new TiktokAdapter(mVideoList, listener);
        mTiktokAdapter.notifyDataSetChanged();
        mViewPager.setAdapter(mTiktokAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            // True when the last drag moved toward a lower position. It is passed with mCurPos to
            // the preload pause and resume calls.
            private boolean mIsReverseScroll;
            // Pager item recorded at the moment a drag starts. onPageScrolled compares the
            // reported position against it.
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // ViewPager reports the page at the top edge. Dragging forward from item 2 keeps
                // reporting 2 and returns here, while dragging back reports 1, which sets the
                // reverse flag.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(final int position) {
                super.onPageSelected(position);
                // mCurPos starts at 0, so selecting page 0 returns here. The first page is started
                // by the delayed startPlay in updateVideoList instead.
                if (position == mCurPos) {
                    return;
                }
                startPlay(position);

                if (mCurItem == mVideoList.size() - 1) {
                    int page = mPage;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Capturing the item only when dragging begins gives onPageScrolled a fixed
                // reference for the whole gesture.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                //空闲时恢复预加载，滑动中暂停预加载
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // During a drag mCurPos still holds the page that was playing, because
                    // onPageSelected has not yet moved the player.
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    //举报类型
    private List<ReportCase> cases=new ArrayList<>();
    /**
     * Creates the report pop on its first call with the current cases list and a listener that
     * posts cause_id and published_id to api.report. Later calls reuse the same pop and only show
     * it again.
     */
    private void showPopType(String pubId) {
        if (null == typePop) {
            typePop = new ReportCasePop(this, 2);
            typePop.setData(cases);
            typePop.setProjectListener((name, id) -> {
                // The request body pairs the chosen cause id with the published item id given as
                // pubId.
                HashMap<String, String> map = new HashMap<>();
                map.put("cause_id", id);
                map.put("published_id", "" + pubId);
                api.report(map)
                        .flatMap(new RxBasicsFunc3())
                        .compose(RxSchedulersHelper.toMain())
                        .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokSingleActivity.this, true, "举报中...") {
                            @Override
                            protected void success(BasicsResponse<Object> response) {
                                // On success the message returned by the server is shown as a
                                // toast.
                                ToastUtils.show(TiktokSingleActivity.this, response.getMsg());
                            }
                        });
            });
        }

        // Anchored to the bottom of the window's decor view, so it does not depend on any page
        // view.
        typePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //获取举报各类型
    private void getCases(String pubId) {
        // Fetches the report types, replaces the contents of cases, and then opens the report pop.
        // shareClick only calls this while cases is empty, so after one non-empty result the types
        // are not requested again.
        api.getReportType()
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<ReportCase>>(TiktokSingleActivity.this, true, "获取中...") {
                    @Override
                    protected void success(List<ReportCase> list) {
                        // Clearing before addAll keeps a repeated fetch from duplicating entries
                        // in the list the pop was given.
                        cases.clear();
                        cases.addAll(list);
                        showPopType(pubId);
                    }
                });
    }

    //分享评论点赞收藏用户关注
    private void setEvent(int type, boolean isOn, int id) {
        //变化通知
        EventBus.getDefault().post(new MessageEvent(Const.isExampleDetailChange));
        // The generic detail-change event above is posted for every call. Type codes are 1 like, 2
        // collect, 4 comment and 0 follow, and any other type sends nothing more. isOn maps to 1
        // and off to 2; for example, an unlike becomes MessageEvent(isVideoThumbChange, 2, id).
        if (type == 1) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoThumbChange, (isOn) ? 1 : 2, id));
        } else if (type == 2) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoCollectChange, (isOn) ? 1 : 2, id));
        } else if (type == 4) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoCommentChange, (isOn) ? 1 : 2, id));
        } else if (type == 0) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoAttentionChange, (isOn) ? 1 : 2, id));
        }
    }

    /**
     * Requests page mPage of Const.limit items for videoId, publish_type and is_type, all sent as
     * strings. Success stops both refresh indicators and, on page 1, resets the list to the first
     * returned item. Errors only stop the indicators.
     */
    void postVideoList(boolean isLoadMore) {
        api.getVideo(videoId, "" + publish_type, "" + is_type, "" + mPage, Const.limit)
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<VideoBeanInfo>(this, true) {
                    @Override
                    protected void success(VideoBeanInfo response) {
                        // Both indicators are finished because this method serves the initial load
                        // as well as load-more.
                        stfLayout.finishRefresh();
                        stfLayout.finishLoadMore();
                        // Only a page-1 response with non-null data reaches this branch. Otherwise
                        // mVideoList keeps whatever it held before.
                        if (response.getData() != null && response.getData().size() >= 0 && mPage == 1) {
                            //如果是初始化则清空 list，并把起始下标设为0
                            if (!mVideoList.isEmpty()) {
                                mVideoList.clear();
                            }
                            if (response.getData().size() > 0) {
                                // Only the first returned item is kept, even when the server sends
                                // more. This is why the pager holds a single video.
                                List<VideoBean> list=new ArrayList<>();
                                list.add(response.getData().get(0));
                                updateVideoList(list, 0);
                            }
                        }
                    }

                    @Override
                    protected void error(int code, String msg) {
                        // A failed request leaves mVideoList and the pager as they were.
                        stfLayout.finishRefresh();
                        stfLayout.finishLoadMore();
                    }
                });

    }

    //更新 list
    void updateVideoList(List<VideoBean> list, int index) {
        // Appending and notifying first makes the new page exist in the adapter before
        // setCurrentItem selects it.
        addData(list);
        mViewPager.setCurrentItem(index);
        // The 100 ms delay gives the pager time to create and attach the page. startPlay looks the
        // page up among the pager's children and does nothing if it is not yet there.
        mViewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPlay(index);
            }
        }, 100);
    }

    /**
     * 开始播放
     *
     * @param position 列表位置
     */
    private void startPlay(int position) {
        // Only attached children are scanned. If no holder matches the position, the method
        // returns without changing the player or mCurPos.
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            // Every child's tag is expected to be a TiktokAdapter.ViewHolder, and the cast fails
            // for any other tag.
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                // Releasing and detaching first stops the previous clip and frees the shared
                // player, so it can be added to the new container.
                mVideoView.release();
                Utils.removeViewFormParent(mVideoView);

                VideoBean tiktokBean = mVideoList.get(position);
                // PreloadManager turns the video path into the URL that is actually played.
                String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getVideo_path());
                L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
                mVideoView.setUrl(playUrl);

                // The selected page's overlay becomes the controller's component, so controls
                // follow the player from page to page.
                mController.addControlComponent(viewHolder.mTikTokView, true);

                // Index 0 places the player below the container's other children, keeping the
                // page's overlay views drawn on top.
                viewHolder.mPlayerContainer.addView(mVideoView, 0);
                mVideoView.start();
                // mCurPos is only updated once the player has moved, which onPageSelected relies
                // on to skip re-selecting the playing page.
                mCurPos = position;

                addVideoScan(position);
                break;
            }
        }
    }

    /**
     * Set after the first successful view report. From then on addVideoScan returns at once, so a
     * successful report is sent at most once per activity instance.
     */
    boolean isRecord=false;
    private void addVideoScan(int position){
        if(isRecord){
            return;
        }
        VideoBean tiktokBean = mVideoList.get(position);
        // Reports a view of the video at this position. A failure leaves isRecord false, so the
        // next startPlay tries again.
        api.AddScan(""+tiktokBean.getId())
                .flatMap(new RxBasicsFunc3())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this,false) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        isRecord=true;
                        // Posts isScanChange with the video id so other screens can update their
                        // view counts.
                        EventBus.getDefault().post(new MessageEvent(Const.isScanChange, tiktokBean.getId()));
                    }

                    @Override
                    protected void error(int code, String msg) {
                    }
                });
    }

    /**
     * Appends without checking for duplicates and then refreshes the pager through the adapter.
     */
    public void addData(List<VideoBean> list) {
        mVideoList.addAll(list);
        mTiktokAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(this);
        EventBus.getDefault().unregister(this);
    }

    private void initBack() {
        LinearLayout linear_back = findViewById(R.id.linear_back);
        linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is released before finish so playback stops immediately instead of
                // waiting for onDestroy.
                if (mVideoView != null)
                    mVideoView.release();
                finish();
            }
        });

    }

    /**
     * Counts below 10000 are shown as plain integers. Larger counts are divided by 10000 and shown
     * with one decimal and a "w" suffix, so 9999 gives "9999" and 12345 gives "1.2w".
     */
    private String getValueNum(int count) {
        String num = "";
        if (count < 10000) {
            num = count + "";
        } else {
            num = String.format("%.1f", count / 10000f) + "w";
        }
        return num;
    }

    /**
     * Toggles the collect state through the API. On success it flips the cached is_collect and
     * adjusts the count by one, then posts a type 2 event. When getCollect_count is null the views
     * are left unchanged and the event reports "off".
     */
    private void clickCollect(final VideoBean item, int position, ImageView view, TextView tvCollectNum) {
        api.collectDynamic("" + item.getUser_id(), "" + item.getId())
                .flatMap(new RxBasicsFunc3())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // The count is read before the toggle. For example, a count of 5 with
                        // is_collect 0 becomes 6 with the flag set to 1, and a count of 5 with the
                        // flag at 1 becomes 4.
                        int num = 0;
                        boolean iscollect = false;
                        if (item.getCollect_count() != null) {
                            num = item.getCollect_count().getCount();
                        }
                        if (item.getCollect_count() != null) {
                            if (item.getCollect_count().getIs_collect() == 0) {
                                num = num + 1;
                                tvCollectNum.setText(getValueNum(num));
                                mVideoList.get(position).getCollect_count().setIs_collect(1);
                                iscollect = true;
                            } else {
                                num = num - 1;
                                tvCollectNum.setText(getValueNum(num));
                                mVideoList.get(position).getCollect_count().setIs_collect(0);
                            }
                        }

                        if (item.getCollect_count() != null) {
                            // The new count is written back through mVideoList so the page shows
                            // the same value when it is rebuilt.
                            mVideoList.get(position).getCollect_count().setCount(num);
                        }
                        setEvent(2, iscollect, item.getId());
                    }
                });
    }

    /**
     * Same toggle as clickCollect, but on prise_count and is_give_like, with publish_type sent to
     * the API and a type 1 event posted.
     */
    private void clickLick(final VideoBean bean, int position, ImageView imgIslike, TextView tvLikeNum) {
        // Disabling the icon blocks repeated taps while the request is in flight. Both success and
        // error enable it again.
        imgIslike.setEnabled(false);
        api.thumbDynamic("" + bean.getUser_id(), "" + bean.getId(), "" + publish_type)
                .flatMap(new RxBasicsFunc3())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        imgIslike.setEnabled(true);
                        int num = 0;
                        boolean isLike = false;
                        if (bean.getPrise_count() != null) {
                            num = bean.getPrise_count().getCount();
                        }
                        if (bean.getPrise_count() != null) {
                            // A flag of 0 means not liked yet. For example, a count of 9 becomes
                            // 10 with the flag set to 1, and the text "10" comes from getValueNum.
                            if (bean.getPrise_count().getIs_give_like() == 0) {
                                num = num + 1;
                                tvLikeNum.setText(getValueNum(num));
                                mVideoList.get(position).getPrise_count().setIs_give_like(1);
                                isLike = true;
                            } else {
                                num = num - 1;
                                tvLikeNum.setText(getValueNum(num));
                                mVideoList.get(position).getPrise_count().setIs_give_like(0);
                            }
                        }

                        if (bean.getPrise_count() != null) {
                            mVideoList.get(position).getPrise_count().setCount(num);
                        }
                        setEvent(1, isLike, bean.getId());
                    }

                    @Override
                    protected void error(int code, String msg) {
                        super.error(code, msg);
                        // Without this the icon would stay disabled after a failed request.
                        imgIslike.setEnabled(true);
                    }
                });

    }

    /**
     * Receives the adapter's per-page actions. Like, comment and share first require a login,
     * showing the login dialog and stopping otherwise. Several callbacks have empty bodies.
     */
    private TiktokAdapter.onAdapterClickListener listener = new TiktokAdapter.onAdapterClickListener() {
        @Override
        public void addClick(VideoBean item, int position, ImageView view) {

        }

        @Override
        public void jumpProduct(VideoBean bean, int position) {

        }

        @Override
        public void likeClick(VideoBean bean, int position, ImageView imgIslike, TextView tvLikeNum) {
            if(!MyApplication.mPreferenceProvider.getIsLogin()){
                LoginCheckUtils.showLoginDialog(TiktokSingleActivity.this,false);
                return;
            }
            clickLick(bean, position, imgIslike, tvLikeNum);
        }

        @Override
        public void avaClick(VideoBean bean, int position, ImageView view) {


        }

        @Override
        public void commentClick(VideoBean bean, int position, TextView tv) {
            if(!MyApplication.mPreferenceProvider.getIsLogin()){
                LoginCheckUtils.showLoginDialog(TiktokSingleActivity.this,false);
                return;
            }
            // The comment pop is created once, but its load listener is replaced on every tap so
            // the callbacks capture the current bean and count view.
            if (null == discussPop) {
                discussPop = new DiscussPop(TiktokSingleActivity.this);
            }
            discussPop.setLoadListener(new DiscussPop.LoadDiscussListener() {
                @Override
                public void loadData() {
                    // The first load always requests page 1 and passes the flags true,false.
                    // Refresh and load-more pass false,true together with the page requested by
                    // the pop.
                    api.getCommentList("" + bean.getId(), 1, Const.limit)
                            .flatMap(new RxBasicsFunc1())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<CommentInfo>(TiktokSingleActivity.this, true) {
                                @Override
                                protected void success(CommentInfo response) {
                                    discussPop.setDataSuccess(response, true, false, 1);

                                }

                                @Override
                                protected void error(int code, String msg) {
                                    discussPop.setDataError(msg, true, false, 1);
                                }
                            });
                }

                @Override
                public void refreshList(int page) {
                    // refreshList and loadMore send the same request and make the same pop calls.
                    // Only the page number supplied by the pop differs.
                    api.getCommentList("" + bean.getId(), page, Const.limit)
                            .flatMap(new RxBasicsFunc1())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<CommentInfo>(TiktokSingleActivity.this, true) {
                                @Override
                                protected void success(CommentInfo response) {
                                    discussPop.setDataSuccess(response, false, true, page);

                                }

                                @Override
                                protected void error(int code, String msg) {
                                    discussPop.setDataError(msg, false, true, page);
                                }
                            });
                }

                @Override
                public void loadMore(int page) {
                    api.getCommentList("" + bean.getId(), page, Const.limit)
                            .flatMap(new RxBasicsFunc1())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<CommentInfo>(TiktokSingleActivity.this, true) {
                                @Override
                                protected void success(CommentInfo response) {
                                    discussPop.setDataSuccess(response, false, true, page);

                                }

                                @Override
                                protected void error(int code, String msg) {
                                    discussPop.setDataError(msg, false, true, page);
                                }
                            });
                }

                @Override
                public void replyComment(CommentListBean item, int position, String content) {
                    // Replying to a comment sends type "2" with that comment's id. replyDynamic
                    // sends type "1" without a comment id.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("published_id", "" + bean.getId());
                    map.put("content", content);
                    map.put("type", "2");
                    map.put("comment_id", "" + item.getComment_id());
                    api.replyCommentAndDynamic2(map)
                            .flatMap(new RxBasicsFunc3())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokSingleActivity.this, true) {
                                @Override
                                protected void success(BasicsResponse<Object> response) {
                                    // Passes the tapped comment's position so the pop can place
                                    // the reply under it.
                                    discussPop.setReplySuccess(2, position, content);
                                    //看案例详情评论状态变化
                                    setEvent(4, true, bean.getId());
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    ToastUtils.show(TiktokSingleActivity.this, msg);
                                }
                            });
                }

                @Override
                public void replyDynamic(String content) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("published_id", "" + bean.getId());
                    map.put("content", content);
                    map.put("type", "1");
                    api.replyCommentAndDynamic2(map)
                            .flatMap(new RxBasicsFunc3())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokSingleActivity.this, true) {
                                @Override
                                protected void success(BasicsResponse<Object> response) {
                                    // -1 is passed as the position because a top-level reply
                                    // belongs to no existing comment.
                                    discussPop.setReplySuccess(1, -1, content);
                                    int num = 0;
                                    // The count is taken from the first comment entry of the bean
                                    // and incremented for display. For example, 7 becomes "8".
                                    // When the bean has no comment entries the text shows "1".
                                    if (bean.getComment() != null && !bean.getComment().isEmpty()) {
                                        num = bean.getComment().get(0).getCount();
                                    }
                                    num = num + 1;
                                    tv.setText(num + "");
                                    //看案例详情评论状态变化
                                    setEvent(4, true, bean.getId());
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    ToastUtils.show(TiktokSingleActivity.this, msg);
                                }
                            });
                }
            });
            // Anchored to the bottom of the refresh layout, which fills the screen.
            discussPop.showAtLocation(stfLayout, Gravity.BOTTOM, 0, 0);
        }

        @Override
        public void shareClick(VideoBean bean, int position, TextView shareNum) {
            if(!MyApplication.mPreferenceProvider.getIsLogin()){
                LoginCheckUtils.showLoginDialog(TiktokSingleActivity.this,false);
                return;
            }
            // The share pop is built once and reused on later taps.
            if (null == articlePop) {
                articlePop = new ShareArticlePop(TiktokSingleActivity.this);
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {
                        // Cached report types open the pop straight away. Otherwise getCases
                        // fetches them first and then opens it.
                        if (cases.size() > 0) {
                            showPopType("" + bean.getId());
                        } else {
                            getCases("" + bean.getId());
                        }
                    }
                });
            }
            articlePop.showAtLocation(stfLayout, Gravity.BOTTOM, 0, 0);

        }

        @Override
        public void clickBack() {
            // Routed through onBackPressed so the player gets first chance to handle the back
            // action.
            onBackPressed();
        }

        @Override
        public void collectClick(VideoBean item, int position, ImageView view, TextView tvCollectNum) {
            clickCollect(item, position, view, tvCollectNum);
        }

        @Override
        public void attentionClick(VideoBean item, int position, TextView tv_attention) {
            // markPerson toggles following of the video's author. On success the cached
            // is_attention decides the new state: any value other than 1 becomes followed, with a
            // gray background and text change, while 1 becomes unfollowed.
            api.markPerson("" + item.getUser_id())
                    .flatMap(new RxBasicsFunc3())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokSingleActivity.this, true) {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            boolean isfans = false;
                            // When attention is null the button is left unchanged and the event
                            // reports "off".
                            if (item.getAttention() != null) {
                                if (item.getAttention().getIs_attention() != 1) {
                                    tv_attention.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                                    tv_attention.setText("已关注");
                                    mVideoList.get(position).getAttention().setIs_attention(1);
                                    isfans = true;
                                } else {
                                    tv_attention.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                                    tv_attention.setText("关注");
                                    mVideoList.get(position).getAttention().setIs_attention(0);
                                    isfans = false;
                                }
                            }
                            //看案例详情中关注的变化
                            setEvent(0, isfans, item.getUser_id());
                        }
                    });

        }

        @Override
        public void imageHeadClick(VideoBean item, int position) {
            // Opens the author's home page, passing the user id as a string under "id".
            startActivity(new Intent(TiktokSingleActivity.this, PersonHomeActivity.class).putExtra("id", "" + item.getUser_id()));
        }

    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share library needs activity results forwarded to it so that its share callbacks can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Kept in a field so the download progress callback can dismiss the popup once the download
     * reaches 100.
     */
    private CommonSharePopupWindow mCommonSharePopupWindow;

    /**
     * Builds a new share popup on each call. Each of the three platform buttons forwards to
     * shareToPlatform with the same share info and ignores the bitmap it receives. The download
     * row is made visible and wired to downLoadVideo.
     */
    private void openSelectSharePop(ShareInfoBean shareInfoBean, int position,TextView shareNum) {
        mCommonSharePopupWindow = new CommonSharePopupWindow(this, null);
        mCommonSharePopupWindow.setOnButtonClickListener(new CommonSharePopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickWeiXin(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, shareInfoBean,position,shareNum);
            }

            @Override
            public void OnClickPengYouQuan(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean,position,shareNum);

            }

            @Override
            public void OnClickXinLang(Bitmap bitmap) {
                shareToPlatform(SHARE_MEDIA.SINA, shareInfoBean,position,shareNum);

            }
        });
        RelativeLayout rlrt_downlovideo = mCommonSharePopupWindow.getContentView().findViewById(R.id.rlyt_downlovideo);
        rlrt_downlovideo.setVisibility(View.VISIBLE);
        rlrt_downlovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("xiazjindu", "下载的点击时间");
              downLoadVideo();
            }
        });
        mCommonSharePopupWindow.showWindow(getWindow().getDecorView().getRootView(), "");
    }
    /**
     * Picks the URL to download from either the list item at index or videoBean, depending on
     * islist, and stores it in mVideoUrl. It then starts DownloadUtils and drives the progress
     * dialog from its callbacks.
     */
    private void downLoadVideo(){
        if (islist) {
            String videoUrl = mVideoList.get(index).getVideo_path();
            mFileName ="";
            mVideoUrl = videoUrl;
        } else {
            String videoName = videoBean.getFile_name();
            String videoUrl = videoBean.getVideo_url();
            mFileName = videoName;
            mVideoUrl = videoUrl;
        }
        new DownloadUtils(this)
                .downloadFile(mVideoUrl, new DownloadUtils.DownloadListener() {
                    @Override
                    public void onStart() {
                        Log.e(TAG, "onStart: ");
                        // View work from the download callbacks is posted with runOnUiThread, so
                        // it happens on the main thread whatever thread calls back.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.show();
                            }
                        });
                    }

                    @Override
                    public void onProgress(int currentLength) {

                        Log.e(TAG, "onLoading: " + currentLength);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // currentLength is shown with a percent sign, so it is treated as
                                // a value from 0 to 100.
                                tv_loading.setText(currentLength + "%");
                                // Reaching 100 is what closes the dialog, shows the success toast
                                // and dismisses the share popup. onFinish only cancels the dialog.
                                if (currentLength == 100) {
                                    dialog.cancel();
                                    ToastUtils.show(
                                            TiktokSingleActivity.this,
                                            "下载成功");
                                    mCommonSharePopupWindow.dismiss();
                                }

                            }
                        });

                    }

                    @Override
                    public void onFinish(String localPath) {

                        Log.e(TAG, "onFinish: " + localPath);
                        dialog.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                    @Override
                    public void onFailure(String erroInfo) {

                        Log.e(TAG, "onFailure: " + erroInfo);
                        // The dialog is cancelled first, and the failure text is then shown as a
                        // toast on the main thread.
                        dialog.cancel();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(TiktokSingleActivity.this, erroInfo);
                            }
                        });
                    }
                });

    }

    /**
     * Shares a web link with the app icon as thumbnail to the chosen platform. Concatenating with
     * "" turns a null URL, description or title into the text "null" instead of throwing.
     */
    private void shareToPlatform(SHARE_MEDIA type, ShareInfoBean bean, final int position, TextView shareNum) {
        UMImage thumb = new UMImage(this, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(bean.getShare_url() + "");
        web.setDescription(bean.getShare_content() + "");
        web.setThumb(thumb);
        web.setTitle(bean.getShare_title() + "");
        new ShareAction(this).withMedia(web).setPlatform(type)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        //分享之后 案例分享的变化
                        int num = Integer.parseInt(StringUtils.isEmpty(shareNum.getText().toString().trim()) ? "0" : shareNum.getText().toString().trim());
                        num = num + 1;
                        shareNum.setText(num + "");

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Exceptions from the player are printed and swallowed, so a failed resume does not crash
        // the activity.
        try {
            if (mVideoView != null) {
                mVideoView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing is guarded the same way as resuming, so a player error while leaving the screen
        // is only logged.
        try {
            if (mVideoView != null) {
                mVideoView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first. The activity only handles it when there is no
        // player or the player returns false.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }


    /**
     * Built once in popDownLoad and then shown, updated and cancelled by the download callbacks in
     * downLoadVideo.
     */
    AlertDialog dialog;
    TextView tv_loading ;
    private void popDownLoad() {
        View inflate = LayoutInflater.from(TiktokSingleActivity.this)
                .inflate(R.layout.layout_download_pop, null);
        ImageView img_loading = inflate.findViewById(R.id.img_loading);
        tv_loading = inflate.findViewById(R.id.tv_loading);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_start_download);
        // The animation is started on the image before its duration is set to 5000000 ms.
        img_loading.startAnimation(animation);
        animation.setDuration(5000000);
        animation.start();
        dialog = new AlertDialog.Builder(TiktokSingleActivity.this)
                .setView(inflate).create();
        // A transparent window background leaves only the inflated progress layout visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // 设置window背景
    }

    /**
     * Shows a toast on share success, failure or cancel. shareToPlatform uses its own inline
     * listener instead, which only updates the share count on success.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            CommonUtil.showToask(TiktokSingleActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonUtil.showToask(TiktokSingleActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            CommonUtil.showToask(TiktokSingleActivity.this, "分享取消");
        }
    };
}

/*
 * Shows a vertically paged feed of videos fetched page by page from PersonalApi, with one shared
 * VideoView moved into whichever page is selected and played there. The pager's adapter, the
 * request code and the action handlers share mVideoList: page 1 fills it, later pages are
 * appended, and reaching the last item asks for the next page while more remain. Scroll state
 * pauses and resumes the PreloadManager around the playing position. Like, collect and follow
 * toggle flags and counts in the list's beans and update the tapped views, and these and comment
 * posts are announced on EventBus, registered in onCreate and unregistered in onDestroy.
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
import android.view.Window;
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
import com.ixvera.tiktok.videoplayer.render.RenderView;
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
 * mVideoView and the initView hook come from BaseTiktokActivity; this class supplies the layout,
 * title, pager, player and the per-video actions.
 */
public class TiktokActivity extends BaseTiktokActivity<VideoView> {
    private static final String TAG = "TiktokActivity";
    private static final String PATH_CHALLENGE_VIDEO = "/storage/emulated/0/DCIM/Camera";
    private VerticalViewPager mViewPager;
    private TiktokAdapter mTiktokAdapter;
    private PreloadManager mPreloadManager;
    private TikTokController mController;
    /**
     * Position of the video currently playing; starts at 0 and changes only when startPlay finds
     * the matching page, so onPageSelected can skip a reselect of the same position.
     */
    private int mCurPos;
    private SmartRefreshLayout stfLayout;
    /**
     * The list handed to the adapter; addData appends to it and it is cleared only when page 1
     * arrives.
     */
    private List<VideoBean> mVideoList = new ArrayList<>();
    private CommonSharePopupWindow mCommonSharePopupWindow;
    private String cateId = "";//分类id
    private int index = 0;//定位到那个视频
    /**
     * Selects the list branch in downLoadVideo, which then takes the URL from mVideoList at index.
     */
    private boolean islist = false;

    private boolean isRefresh = false;
    List<ClassificationBean> listTabVideo = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; onMessageEvent gives this class the subscriber
        // method that registration needs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tiktok;
    }

    @Override
    protected int getTitleResId() {
        return R.string.str_tiktok_2;
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarTransparent();
        // The API must exist before postVideoList below, which uses it straight away.
        api = RetrofitFactory.getInstance(this).create(PersonalApi.class);
        stfLayout = findViewById(R.id.stf_layout);
        Intent intent = getIntent();
        // The id and type extras pick the feed; a missing type falls back to 3, the same as the
        // field's default.
        videoId = intent.getStringExtra("id");
        publish_type = intent.getIntExtra("type", 3);

        // The first page is requested before the pager and player are built; its success handler
        // uses mViewPager, mTiktokAdapter and, through startPlay, mVideoView, so these must be set
        // by the time the response is handled.
        postVideoList(false);
        initViewPager();
        initVideoView();
        initBack();
        // The scroll listener and startPlay call mPreloadManager, so it is set here before any
        // page can be selected or played.
        mPreloadManager = PreloadManager.getInstance(this);

        initRefreshLayout();
        // Builds the download dialog and its progress label ahead of time; downLoadVideo's
        // callbacks show, update and close them.
        popDownLoad();
    }
    /**刷新
     */
    private void initRefreshLayout() {
        // Pull-to-refresh and load-more are both off; further pages are requested from
        // onPageSelected, and postVideoList turns load-more off again after each success.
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
        // One VideoView serves every page; startPlay detaches it from its previous container and
        // adds it to the selected one.
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);

        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        mVideoView.setScreenScaleType(RenderView.SCALE_MATCH_PARENT);

        mController = new TikTokController(this);
        // Each page's TikTokView is later attached to this controller as a control component in
        // startPlay.
        mVideoView.setVideoController(mController);
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps up to three pages on each side of the current one alive, so neighbouring items
        // remain among the pager children that startPlay searches.
        mViewPager.setOffscreenPageLimit(3);
        mTiktokAdapter = new TiktokAdapter(mVideoList, listener);
        mTiktokAdapter.notifyDataSetChanged();
        mViewPager.setAdapter(mTiktokAdapter);
        // 去除滑动到底部和顶部的光晕
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Pager position when the latest drag began; scrolled positions are compared against
            // it to tell the direction.
            private int mCurItem;
            private boolean mIsReverseScroll;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == mCurItem) {
                    return;
                }
                // A scrolled position below the drag's start item means moving toward earlier
                // videos; dragging from item 5 back to 4 reports position 4, so the flag becomes
                // true and is passed with mCurPos to the preload manager.
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 滑动到最后一个条目时加载下一页
                if (position == mVideoList.size() - 1 && mPage > 1&&isHave) {
                    postVideoList(true);
                }
                // Reselecting the playing position does nothing; since mCurPos starts at 0, the
                // first video is started by updateVideoList's delayed startPlay rather than here.
                if (position == mCurPos) return;
                startPlay(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // The item is recorded when a drag starts; while dragging or settling preloading
                // around mCurPos is paused, and it resumes once the pager is idle.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }

    /**
     * Callbacks for one page's buttons, each given the tapped bean, its pager position and the
     * views to update. Like, comment and share show the login dialog and stop when the user is not
     * logged in.
     */
    private TiktokAdapter.onAdapterClickListener listener = new TiktokAdapter.onAdapterClickListener() {
        @Override
        public void addClick(VideoBean bean, int position, ImageView img_follow) {
        }

        @Override
        public void avaClick(VideoBean bean, int position, ImageView tv_avatar) {
        }

        @Override
        public void jumpProduct(VideoBean bean, int position) {

        }

        @Override
        public void likeClick(VideoBean bean, int position, ImageView img_likes, TextView tv_likes) {
            if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                LoginCheckUtils.showLoginDialog(TiktokActivity.this, false);
                return;
            }

            clickLick(bean, position, img_likes, tv_likes);
        }

        @Override
        public void commentClick(VideoBean bean, int position, TextView tv_comment_num) {
            if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                LoginCheckUtils.showLoginDialog(TiktokActivity.this, false);
                return;
            }
            // The comment popup is created once and reused; the listener set below is replaced on
            // every tap, so its requests target the newly tapped bean and label.
            if (discussPop == null) {
                discussPop = new DiscussPop(TiktokActivity.this);
            }
            discussPop.setLoadListener(new DiscussPop.LoadDiscussListener() {
                @Override
                public void loadData() {
                    // The initial load always asks for page 1 and reports it with flags true,
                    // false; refreshList and loadMore both pass false, true together with the page
                    // they asked for.
                    api.getCommentList(bean.getId() + "", 1, Const.limit)
                            .flatMap(new RxBasicsFunc1<>())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<CommentInfo>(TiktokActivity.this, true) {
                                @Override
                                protected void success(CommentInfo info) {
                                    discussPop.setDataSuccess(info, true, false, 1);
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    discussPop.setDataError(msg, true, false, 1);
                                }
                            });
                }

                @Override
                public void refreshList(int page) {
                    api.getCommentList(bean.getId() + "", page, Const.limit)
                            .flatMap(new RxBasicsFunc1<>())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<CommentInfo>(TiktokActivity.this, true) {
                                @Override
                                protected void success(CommentInfo info) {
                                    discussPop.setDataSuccess(info, false, true, page);
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    discussPop.setDataError(msg, false, true, page);
                                }
                            });
                }

                @Override
                public void loadMore(int page) {
                    api.getCommentList(bean.getId() + "", page, Const.limit)
                            .flatMap(new RxBasicsFunc1<>())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<CommentInfo>(TiktokActivity.this, true) {
                                @Override
                                protected void success(CommentInfo info) {
                                    discussPop.setDataSuccess(info, false, true, page);
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    discussPop.setDataError(msg, false, true, page);
                                }
                            });
                }

                @Override
                public void replyComment(CommentListBean cbean, int position, String content) {
                    // A reply to a comment is sent with type 2 and that comment's id, while
                    // replyDynamic sends type 1 without a comment id.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("published_id", bean.getId() + "");
                    map.put("content", content);
                    map.put("type", "2");
                    map.put("comment_id", cbean.getComment_id() + "");
                    api.replyCommentAndDynamic2(map)
                            .flatMap(new RxBasicsFunc3<>())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokActivity.this, true) {


                                @Override
                                protected void success(BasicsResponse<Object> response) {
                                    discussPop.setReplySuccess(2, position, content);
                                    // Type 3 matches no branch in setEvent, so only the general
                                    // detail-change event is posted for comment replies.
                                    setEvent(3, true, bean.getId());
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    ToastUtils.show(TiktokActivity.this, msg);
                                }
                            });
                }

                @Override
                public void replyDynamic(String content) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("published_id", bean.getId() + "");
                    map.put("content", content);
                    map.put("type", "1");
                    api.replyCommentAndDynamic2(map)
                            .flatMap(new RxBasicsFunc3<>())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokActivity.this, true) {
                                @Override
                                protected void success(BasicsResponse<Object> response) {
                                    discussPop.setReplySuccess(1, -1, content);
                                    // The displayed count comes from the first entry of
                                    // getComment(); a null or empty list counts as 0. The bean is not
                                    // updated, so the label is one more than the bean's stored
                                    // count.
                                    int num = bean.getComment() != null && !bean.getComment().isEmpty()
                                            ? bean.getComment().get(0).getCount() : 0;
                                    tv_comment_num.setText((num + 1) + "");
                                    // With isOn true this posts the comment-change event with
                                    // value 1 for the video's id.
                                    setEvent(4, true, bean.getId());
                                }

                                @Override
                                protected void error(int code, String msg) {
                                    ToastUtils.show(TiktokActivity.this, msg);
                                }
                            });
                }
            });
            // The popup is anchored to the bottom of the refresh layout.
            discussPop.showAtLocation(stfLayout, Gravity.BOTTOM, 0, 0);
        }

        @Override
        public void shareClick(VideoBean bean, int position, TextView mTv_share_num) {
            if (!MyApplication.mPreferenceProvider.getIsLogin()) {
                LoginCheckUtils.showLoginDialog(TiktokActivity.this, false);
                return;
            }
            // The share popup is created on the first tap; its report listener is set on every tap.
            if (articlePop == null) {
                articlePop = new ShareArticlePop(TiktokActivity.this);
            }
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {
                        // Report causes are fetched once: when cases already holds entries the
                        // popup opens at once, otherwise getCases loads them first and then opens
                        // it.
                        if (cases.size() > 0) {
                            showPopType(bean.getId() + "");
                        } else {
                            getCases(bean.getId() + "");
                        }
                    }
                });

            articlePop.showAtLocation(stfLayout, Gravity.BOTTOM, 0, 0);

        }

        @Override
        public void clickBack() {
            // Routed through onBackPressed so the player gets the first chance to consume Back.
            onBackPressed();
        }

        @Override
        public void collectClick(VideoBean bean, int position, ImageView img_collect, TextView tv_collect_num) {
            clickCollect(bean, position, img_collect, tv_collect_num);

        }

        @Override
        public void attentionClick(VideoBean bean, int position, TextView tv_attention) {
            // The same call is used to follow and to unfollow; the success handler decides which
            // happened from the bean's current flag.
            api.markPerson(bean.getUser_id() + "")
                    .flatMap(new RxBasicsFunc3<>())
                    .compose(RxSchedulersHelper.toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokActivity.this, true) {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            boolean isAttention = false;
                            // A flag other than 1 counts as not yet followed, so success turns the
                            // button gray with 已关注 and stores 1; a flag of 1 goes back to the blue
                            // style and 0. With no attention object nothing changes on screen and
                            // the event still goes out with isOn false, that is value 2.
                            if (bean.getAttention() != null) {
                                if (bean.getAttention().getIs_attention() != 1) {
                                    isAttention = true;
                                    tv_attention.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                                    tv_attention.setText("已关注");
                                    mVideoList.get(position).getAttention().setIs_attention(1);
                                } else {
                                    isAttention = false;
                                    tv_attention.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                                    tv_attention.setText("关注");
                                    mVideoList.get(position).getAttention().setIs_attention(0);
                                }
                            }
                            setEvent(0, isAttention, bean.getUser_id());
                        }
                    });
        }

        // Opens the poster's home screen, passing the user id as a string extra.
        @Override
        public void imageHeadClick(VideoBean bean, int position) {
            // 个人主页
            startActivity(new Intent(TiktokActivity.this, PersonHomeActivity.class)
                    .putExtra("id", bean.getUser_id() + ""));
        }
    };

    /**
     * Opens the report-cause popup for one published item and sends the chosen cause together with
     * that item's id.
     */
    private void showPopType(String pubId) {
        // The report popup is built once; its listener is set on every call, with this pubId.
        if (typePop == null) {
            // Built with mode 2, and setData is called only here, so the popup receives cases when
            // it is first constructed.
            typePop = new ReportCasePop(TiktokActivity.this,2);
            typePop.setData(cases);
        }
            typePop.setProjectListener(new ReportCasePop.ReportCaseListener() {
                @Override
                public void setCase(String content, String caseId) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("cause_id", caseId);
                    map.put("published_id", pubId + "");
                    // The report carries cause_id and published_id; on success the server's
                    // message is shown as a toast.
                    api.report(map)
                            .flatMap(new RxBasicsFunc3<>())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokActivity.this, true, "举报中...") {
                                @Override
                                protected void success(BasicsResponse<Object> response) {
                                    ToastUtils.show(TiktokActivity.this, response.getMsg());
                                }
                            });
                }
            });
        // Anchored to the window's decor view rather than to the refresh layout used by the other
        // popups.
        typePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Report causes kept for the activity's lifetime; filled by getCases and checked by the share
     * popup's report action.
     */
    private List<ReportCase> cases = new ArrayList<>();
    private ShareArticlePop articlePop;
    private DiscussPop discussPop;
    private ReportCasePop typePop;

    /**
     * Fetches the report causes, replaces the cached list with them and opens the popup for pubId;
     * only the success path is handled here.
     */
    private void getCases(String pubId) {
        api.getReportType()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<ReportCase>>(TiktokActivity.this, true, "获取中...") {
                    @Override
                    protected void success(List<ReportCase> list) {
                        cases.clear();
                        cases.addAll(list);
                        showPopType(pubId);
                    }
                });
    }

    /**
     * Always posts the generic detail-change event first, then one typed event whose value is 1
     * for on and 2 for off: type 0 follow, 1 like, 2 collect, 4 comment; any other type posts
     * nothing more. Example: setEvent(2, false, 42) posts the detail-change event, then the
     * collect-change event with 2 and id 42.
     */
    private void setEvent(int type, boolean isOn, int id) {
        EventBus.getDefault().post(new MessageEvent(Const.isExampleDetailChange));
        if (type == 1) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoThumbChange, isOn ? 1 : 2, id));
        } else if (type == 2) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoCollectChange, isOn ? 1 : 2, id));
        } else if (type == 4) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoCommentChange, isOn ? 1 : 2, id));
        } else if (type == 0) {
            EventBus.getDefault().post(new MessageEvent(Const.isVideoAttentionChange, isOn ? 1 : 2, id));
        }
    }

    private int publish_type = 3;//发布类型

    /**
     * Sent unchanged as a request parameter; nothing in this class assigns it.
     */
    private int is_type = 1;
    private VideoTabListBean videoBean;
    /**
     * Next page to request; starts at 1 and grows by one after each successful response, so a
     * failed request is retried with the same page.
     */
    private int mPage = 1;

    private String videoId = "";
    private PersonalApi api;
    /**
     * Cleared once a page returns fewer than 10 videos; from then on postVideoList returns at
     * once, so no more pages are fetched in this activity.
     */
    private boolean isHave = true;
    /**
     * Requests page mPage of the feed for videoId and publish_type; page 1 replaces the list and
     * starts playback at the top, later pages are appended.
     */
    void postVideoList(boolean isLoader) {
        if (isHave==false){
            return;
        }

        api.getVideo(videoId, publish_type+"", is_type+"", mPage+"",Const.limit)
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<VideoBeanInfo>(TiktokActivity.this, true) {
                    @Override
                    protected void success(VideoBeanInfo datas) {

                        stfLayout.finishRefresh();
                        stfLayout.finishLoadMore();
                        // Any non-null page is taken; one with fewer than 10 videos, say 7, is
                        // still shown but marks the feed as finished.
                        if (datas.getData()!=null&&datas.getData().size() >= 0) {
                            if (datas.getData().size() < 10) {
                                isHave = false;
                            }
                            // Page 1 clears the list first so a reload never duplicates entries,
                            // then jumps to index 0 and starts playing.
                            if (mPage == 1) {
                                if (!mVideoList.isEmpty()) {
                                    mVideoList.clear();
                                }
                                updateVideoList(datas.getData(), 0);
                            } else {
                                addData(datas.getData());
                            }

                            // Incremented only on success, so the next request from onPageSelected
                            // asks for the following page.
                            mPage++;
                        }

                        stfLayout.setEnableLoadMore(false);
                    }

                    @Override
                    protected void error(int code, String msg) {
                        stfLayout.finishRefresh();
                        stfLayout.finishLoadMore();
                    }
                });

    }
    /**
     * Appends the videos, moves the pager to index and plays that video 100 ms later; if the page
     * has not been laid out yet, startPlay finds no child with that position and plays nothing,
     * which the delay leaves time for.
     */
    void updateVideoList(List<VideoBean> videoBeanList, int index) {
        addData(videoBeanList);
        // The parameter index hides the field of the same name; postVideoList always passes 0.
        mViewPager.setCurrentItem(index);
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
     * @param position 要播放视频的position
     */
    private void startPlay(int position) {
        // 找到要播放的那个itemView
        int count = mViewPager.getChildCount();
        // Only pages currently attached as children are searched, and each child's tag must be a
        // TiktokAdapter.ViewHolder whose mPosition holds its adapter position. When no child
        // matches, nothing plays and mCurPos keeps its old value.
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            final TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;

            // The shared player is released and taken out of its old page before reuse, since a
            // View can have only one parent.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);
            VideoBean tiktokBean = mVideoList.get(position);
            // 根据位置获取到对应的视频地址
            String playUrl = mPreloadManager.getPlayUrl(tiktokBean.getVideo_path());
            L.i("startPlay: position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl);
            // The page's overlay view is registered with the controller so it follows this
            // playback.
            mController.addControlComponent(viewHolder.mTikTokView, true);
            // Inserting at index 0 places the video under the container's other children.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            // Set only after playback starts; the preload calls and onPageSelected compare against
            // this value.
            mCurPos = position;
            //开始播放一条视频增加一次播放浏览记录
            addVideoScan(position);
            break;
        }
    }


    /**
     * Share callback that only shows a toast for success, failure or cancellation.
     */
    UMShareListener listenerShare = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            CommonUtil.showToask(TiktokActivity.this, "分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            CommonUtil.showToask(TiktokActivity.this, "分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

            CommonUtil.showToask(TiktokActivity.this, "分享取消");
        }
    };

    public static onTiktokUpdateListener tlistener;

    public static onTiktoVideoDatasListener listenerDatas;

    //追加视频数据
    public void addData(List<VideoBean> videoBeanList) {

        // Appends to the list given to the adapter and asks it to redraw; no duplicate check is
        // made, so the caller decides what is new.
        mVideoList.addAll(videoBeanList);
        mTiktokAdapter.notifyDataSetChanged();

    }

    /**
     * Ids, as strings, of videos whose view has already been accepted by the server in this
     * activity.
     */
    private List<String> ids = new ArrayList<>();
    private void addVideoScan(int position) {

        VideoBean tiktokBean = mVideoList.get(position);
        // A video already recorded is skipped, so swiping back to it sends nothing; the id is
        // added only after success, so a failed call is retried the next time the video plays.
        if (ids.contains(tiktokBean.getId()+"")){
            return;
        }

        api.AddScan(tiktokBean.getId()+"")
                .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(this, false) {


                    @Override
                    protected void success(BasicsResponse<Object> datas) {
                        ids.add(tiktokBean.getId()+"");
                        // Tells other screens, through EventBus, that this video id gained a view.
                        EventBus.getDefault().post(new MessageEvent(Const.isScanChange,tiktokBean.getId()));
                    }

                    @Override
                    protected void error(int code, String msg) {


                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the shared player, drops pending preload work and clears the proxy video cache,
        // then stops receiving events.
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
                // The player is released before finishing so playback stops here; onDestroy
                // releases it again.
                if (mVideoView != null) {
                    mVideoView.release();
                }
                finish();
            }
        });
    }

    /**
     * 格式化数字
     */
    private String getValueNum(int value) {
        // Counts under 10000 are shown as they are; larger ones in units of ten thousand with one
        // decimal and a w, so 9999 gives 9999 and 12345 gives 1.2w. String.format uses the default
        // locale, so the decimal mark follows the device.
        if (value < 10000) {
            return value + "";
        } else {
            return String.format("%.1f", (float) value / 10000) + "w";
        }
    }

    /**
     * Toggles collection of a video on the server, then flips the stored is_collect flag, updates
     * the count and shows the new number.
     */
    private void clickCollect(VideoBean item, int position, ImageView img_collect, TextView tv_collect_num) {
        api.collectDynamic(item.getUser_id() + "", item.getId() + "")
                .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokActivity.this, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // Starts from the stored count: with count 5 and is_collect 0 the label
                        // becomes 6, the flag 1 and the event is sent as on; with is_collect 1 it
                        // becomes 4 and the flag 0. Without a collect_count object num stays 0,
                        // nothing on screen changes and the event goes out as off.
                        int num = item.getCollect_count() != null
                                ? item.getCollect_count().getCount() : 0;

                        boolean isCollect = false;
                        if (item.getCollect_count() != null) {
                            if (item.getCollect_count().getIs_collect() == 0) {
                                isCollect = true;
                                tv_collect_num.setText(getValueNum(++num));
                                mVideoList.get(position).getCollect_count().setIs_collect(1);
                            } else {
                                isCollect = false;
                                tv_collect_num.setText(getValueNum(--num));
                                mVideoList.get(position).getCollect_count().setIs_collect(0);
                            }
                        }

                        // The list entry's count is written back so the next tap starts from the
                        // number now shown.
                        if (item.getCollect_count() != null) {
                            mVideoList.get(position).getCollect_count().setCount(num);
                        }
                        setEvent(2, isCollect, item.getId());
                    }
                });
    }

    private void clickLick(VideoBean bean, int position, ImageView img_likes, TextView tv_likes) {
        // The like icon stays disabled until the request ends, on success or error, so repeated
        // taps cannot send overlapping toggles.
        img_likes.setEnabled(false);
        // publish_type from the intent is sent along with the user and video ids.
        api.thumbDynamic(bean.getUser_id() + "", bean.getId() + "", publish_type + "")
                .flatMap(new RxBasicsFunc3<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(TiktokActivity.this, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        img_likes.setEnabled(true);
                        int num = bean.getPrise_count() != null
                                ? bean.getPrise_count().getCount() : 0;

                        boolean isLike = false;
                        if (bean.getPrise_count() != null) {
                            // Same toggle as clickCollect but on is_give_like: 0 means not yet
                            // liked, so success adds one and stores 1; any other value subtracts
                            // one and stores 0.
                            if (bean.getPrise_count().getIs_give_like() == 0) {
                                isLike = true;
                                tv_likes.setText(getValueNum(++num));
                                mVideoList.get(position).getPrise_count().setIs_give_like(1);
                            } else {
                                isLike = false;
                                tv_likes.setText(getValueNum(--num));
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
                        // The base error handling still runs before the icon is enabled again.
                        super.error(code, msg);
                        img_likes.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK so it can complete platform share flows
        // and deliver its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new share popup on each call, maps its three buttons to WeChat Moments, WeChat and
     * Sina Weibo, and reveals the download row; the bitmap passed to each button is not used.
     */
    private void openSelectSharePop(ShareInfoBean shareBean, int position, TextView tv_share_num) {
        mCommonSharePopupWindow = new CommonSharePopupWindow(this, null);
        mCommonSharePopupWindow.setOnButtonClickListener(new CommonSharePopupWindow.OnButtonClickListener() {
            @Override
            public void OnClickPengYouQuan(Bitmap bmp) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, shareBean, position, tv_share_num);
            }
            @Override
            public void OnClickWeiXin(Bitmap bmp) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, shareBean, position, tv_share_num);
            }
            @Override
            public void OnClickXinLang(Bitmap bmp) {
                shareToPlatform(SHARE_MEDIA.SINA, shareBean, position, tv_share_num);
            }
        });
        View contentView = mCommonSharePopupWindow.getContentView();
        RelativeLayout rlyt_downlovideo = contentView.findViewById(R.id.rlyt_downlovideo);
        rlyt_downlovideo.setVisibility(View.VISIBLE);
        rlyt_downlovideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("xiazjindu", "下载的点击时间");
                downLoadVideo();
            }
        });
        mCommonSharePopupWindow.showWindow(getWindow().getDecorView().getRootView(), "");
    }

    //下载视频
    private void downLoadVideo() {
        String fileName;
        String url;
        // In list mode the video at the field index of mVideoList is used with an empty file name;
        // otherwise name and URL come from videoBean.
        if (islist) {
            url = mVideoList.get(index).getVideo_path();
            fileName = "";
        } else {
            fileName = videoBean.getFile_name();
            url = videoBean.getVideo_url();
        }
        // Kept in fields beyond this call; only the URL is passed to the downloader.
        mFileName = fileName;
        mVideoUrl = url;
        // UI work in these callbacks is wrapped in runOnUiThread, so the label and toasts are
        // handled on the main thread whichever thread calls them.
        new DownloadUtils(this).downloadFile(mVideoUrl, new DownloadUtils.DownloadListener() {
            @Override
            public void onStart() {
                Log.e(TAG, "onStart: ");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                    }
                });
            }

            @Override
            public void onProgress(final int currentLength) {
                Log.e(TAG, "onLoading: " + currentLength);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_loading.setText(currentLength + "%");
                        // Progress is read as a percentage; reaching 100 closes the dialog, shows
                        // success and dismisses the share popup created by openSelectSharePop, the
                        // only place that reaches this method.
                        if (currentLength == 100) {
                            dialog.cancel();
                            ToastUtils.show(TiktokActivity.this, "下载成功");
                            mCommonSharePopupWindow.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFinish(String destinationPath) {
                Log.e(TAG, "onFinish: " + destinationPath);
                dialog.cancel();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onFailure(final String erroInfo) {
                Log.e(TAG, "onFailure: " + erroInfo);
                dialog.cancel();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the downloader's error text as it was given.
                        ToastUtils.show(TiktokActivity.this, erroInfo);

                    }
                });

            }
        });
    }

    private void shareToPlatform(SHARE_MEDIA platform, ShareInfoBean shareBean, int position, TextView tv_share_num) {
        // The launcher icon is the thumbnail; each text field is appended to an empty string, so a
        // null field becomes the literal text null.
        UMImage image = new UMImage(this, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(shareBean.getShare_url() + "");
        web.setDescription(shareBean.getShare_content() + "");
        web.setThumb(image);
        web.setTitle(shareBean.getShare_title() + "");

        // This callback is used for the share instead of listenerShare and only raises the shown
        // share count.
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {

                        // Reads the shown count, taking blank as 0, and displays one more, so 12
                        // becomes 13; the label must hold a plain integer for parseInt, and the
                        // bean's stored count is not changed.
                        int num = Integer.parseInt(StringUtils.isEmpty(tv_share_num.getText().toString().trim())
                                ? "0" : tv_share_num.getText().toString().trim());
                        tv_share_num.setText((num + 1) + "");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared player; any exception is printed and swallowed so returning to the
        // screen does not fail here.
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
        // Pauses playback when the activity leaves the foreground, with the same catch-all
        // handling.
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
        // The player gets the first chance at Back; the activity handles it only when there is no
        // player or the player does not consume it.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    /**
     * The download URL and name saved by downLoadVideo.
     */
    private String mVideoUrl;
    private String mFileName;
    /**
     * Built by popDownLoad and then shown, updated and closed by downLoadVideo's callbacks.
     */
    AlertDialog dialog;
    TextView tv_loading;

    /**
     * Builds the download progress dialog once, from initView, before any download can start.
     */
    private void popDownLoad() {
        View pop = LayoutInflater.from(this).inflate(R.layout.layout_download_pop, null);
        ImageView img_loading = pop.findViewById(R.id.img_loading);
        tv_loading = pop.findViewById(R.id.tv_loading);
        Animation operatingAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pop_start_download);

        img_loading.startAnimation(operatingAnim);
        // The duration is set after the animation has already been started; 5000000 ms is roughly
        // 83 minutes for one cycle.
        operatingAnim.setDuration(5000000);
        operatingAnim.start();

        // 下载进度弹框，透明背景
        dialog = new AlertDialog.Builder(TiktokActivity.this)
                .setView(pop).create();
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}

/*
 * Shows one user's profile page. The header is filled from the user-info call, and below it sit
 * two paged lists: a home tab (selectType 3) and a recent tab (selectType 2). Each tab has its own
 * MarkAdapter and page counter, but both share one RecyclerView and one SmartRefreshLayout.
 * Requests go through the presenter, except reporting, which calls PersonalApi directly; results
 * come back through the PersonHomeContract.View callbacks. loadingType records which tab a list
 * request was made for, so a response is filed under that tab even if the user has switched tabs
 * meanwhile. Likes, collects, follows and deletions made on other screens arrive as EventBus
 * MessageEvents and update the header counts and the visible tab's adapter.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.MarkAdapter;
import com.ixvera.zhuangxiugong.bean.CaseBean;
import com.ixvera.zhuangxiugong.bean.ImageBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.ReportCase;
import com.ixvera.zhuangxiugong.bean.UserCaseInfo;
import com.ixvera.zhuangxiugong.bean.UserInfoBean;
import com.ixvera.zhuangxiugong.contract.PersonHomeContract;
import com.ixvera.zhuangxiugong.pop.AddWechatPop;
import com.ixvera.zhuangxiugong.pop.LeavelMsgPop;
import com.ixvera.zhuangxiugong.pop.ReportCasePop;
import com.ixvera.zhuangxiugong.pop.ShareArticlePop;
import com.ixvera.zhuangxiugong.presenter.PersonHomePresenter;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.utils.PhotoSelectSingleUtile;
import com.ixvera.zhuangxiugong.view.mine.PersonDetailActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The page opens in owner mode when the isMine extra is true or when the "id" extra equals the
 * logged-in user's id. Owner mode swaps the follow button for profile editing, hides the contact
 * row and lets the background image be replaced.
 */
public class PersonHomeActivity extends BasicsMVPActivity<PersonHomeContract.PersonHomePresenter> implements PersonHomeContract.View {
    @BindView(R.id.rec_mark)
    RecyclerView recMark;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_recently)
    TextView tvRecently;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_fu_job1)
    TextView tvFuJob1;
    @BindView(R.id.tv_fu_job2)
    TextView tvFuJob2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_thumb)
    TextView tvThumb;
    @BindView(R.id.tv_mark_edit)
    TextView tvMarkEdit;
    @BindView(R.id.tv_work_status)
    TextView tvWorkStatus;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.img_leave_mag)
    ImageView imgLeaveMag;
    @BindView(R.id.img_call_phone)
    ImageView imgCallPhone;
    @BindView(R.id.img_wechat)
    ImageView imgWechat;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.comment_expand)
    ExpandableLayout expandableLayout;

    @BindView(R.id.tv_service_wide)
    TextView tvServiceWide;
    @BindView(R.id.tv_service_area)
    TextView tvServiceArea;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_service_style)
    TextView tvServiceStyle;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_show_service)
    TextView tvShowService;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.tv_web_address)
    TextView tvWebAddress;
    @BindView(R.id.ll_bottom)
    View llBottom;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.v_view)
    View vView;
    /**
     * Used directly only for the report flow; every other request goes through the presenter.
     */
    private PersonalApi api;
    /**
     * Two pops of the same class: one built with type 1 for the WeChat number and one with type 2
     * for the phone number. Each is created on first use and reused afterwards.
     */
    private AddWechatPop addWechatPop, callPhonePop;
    private ShareArticlePop articlePop;
    private LeavelMsgPop leavelMsgPop;
    /**
     * Id of the profile shown, taken from the "id" extra. It is also sent with messages, reports
     * and follow requests, and parsed as an int when a follow change is posted.
     */
    private String user_id = "";
    /**
     * Next page to request for the home tab. It starts at 1, goes back to 1 on pull-to-refresh,
     * and advances by one after each home response that carries data.
     */
    private int mPage = 1;
    /**
     * The same counter for the recent tab, kept separately so switching tabs loses neither tab's
     * position.
     */
    private int mPageRecent = 1;
    private boolean isMine; //是否是自己
    //分类筛选
    private int selectType = 3;
    // Tab type of the list request in flight, 0 when none, so each response goes to its own list.
    private int loadingType = 0;
    /**
     * adapter holds the home tab and adapterRecent the recent tab; only one of them is attached to
     * recMark at a time.
     */
    private MarkAdapter adapter, adapterRecent;
    /**
     * Photo picker selection for the background image; it is handed to the picker and replaced by
     * the picker's result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private String photoUrl = "";
    /**
     * Position of the item last opened through videoOnClicke in either list, or -1 before any.
     * Like and collect events from the detail screen update the item at this position.
     */
    private int currentIndex = -1;
    private boolean isAttention = false;
    /**
     * Header total of collects plus likes, kept locally so events can change it by one without
     * reloading the profile.
     */
    private int collectThumbNum = 0;
    /**
     * Fan count shown in tvFans; it moves by one when a follow toggle succeeds.
     */
    private int attentNum = 0;

    @Override
    protected PersonHomePresenter initPresenter() {
        return new PersonHomePresenter(context);
    }


    /**
     * Reads the intent, picks adapter modes and button texts for owner or visitor, wires the list
     * callbacks, then queues the first loads.
     */
    @SuppressLint("SetTextI18n")
    public void initView() {
        StatusBarUtils.setAndroidNativeLightStatusBar(context, false);
        api = RetrofitFactory.getInstance(this).create(PersonalApi.class);
        isMine = getIntent().getBooleanExtra("isMine", false);
        user_id = getIntent().getStringExtra("id");
        // The "id" extra must be present, because equals is called on it directly. A match with
        // the stored user id forces owner mode even when the isMine extra is false.
        if (user_id.equals(MyApplication.mPreferenceProvider.getUId())) {
            isMine = true;
        }

        // Sizes the placeholder bar to the status bar height so the header content starts below
        // it.
        vBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        recMark.setLayoutManager(new LinearLayoutManager(context));
        recMark.setNestedScrollingEnabled(false);
        // Owner mode builds the adapters with modes 4 and 5, visitor mode with 1 and 2. The home
        // adapter is attached first because selectType starts at 3.
        if (isMine) {
            adapter = new MarkAdapter(context, 4);
            adapterRecent = new MarkAdapter(context, 5);
        } else {
            adapter = new MarkAdapter(context, 1);
            adapterRecent = new MarkAdapter(context, 2);
        }

        recMark.setAdapter(adapter);

        if (isMine) {
            tvMarkEdit.setText("编辑个人资料");
            llContract.setVisibility(View.GONE);
        } else {
            tvMarkEdit.setText("已关注");
            llContract.setVisibility(View.VISIBLE);
        }

        initRefreshLayout();
        // Both first loads run 100 ms later through a Handler on the thread running initView.
        // loadingType is set before the list request so its response is filed under the home tab.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getUserInfo(user_id);
                loadingType = selectType;
                presenter.getUserCommonList(false, true, user_id, selectType, mPage, Const.limit);
            }
        }, 100);
        adapter.setPhotoAndVideoOnClicke(new MarkAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(int position, List<String> photoPaths, List<View> photoViews) {

            }

            @Override
            public void videoOnClicke(int position) {
                // Remembers the opened item so later detail-screen events can find it by position.
                currentIndex = position;
            }

            //点赞
            @Override
            public void thumbDynamic(CaseBean caseBean, int position) {
                // The home adapter tags likes with "3" while the home tab is selected and "2"
                // otherwise. The fourth argument is passed to the presenter unchanged.
                if (selectType == 3) {
                    presenter.thumbDynamin("" + caseBean.getUser_id(), "" + caseBean.getId(), position, "3");
                }else {
                    presenter.thumbDynamin("" + caseBean.getUser_id(), "" + caseBean.getId(), position, "2");
                }

            }

            //收藏
            @Override
            public void collectDynamic(CaseBean caseBean, int position) {
                presenter.collectDynamic("" + caseBean.getUser_id(), "" + caseBean.getId(), position);
            }

            //分享
            @Override
            public void shareDynamic(CaseBean caseBean, int position) {
                // The share pop is shared with the top share button. From a list item the report
                // entry is always hidden, and report() does nothing.
                if (articlePop == null) {
                    articlePop = new ShareArticlePop(context);
                }
                articlePop.setReportDis();
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {

                    }
                });
                articlePop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
            }

            //关注用户
            @Override
            public void markDynamic(CaseBean caseBean, int position) {
                // Follows the item's author; the presenter answers through saveMarkPerson with the
                // same position.
                presenter.markPerson("" + caseBean.getUser_id(), position);
            }
        });

        adapterRecent.setPhotoAndVideoOnClicke(new MarkAdapter.PhotoAndVideoOnClicke() {
            @Override
            public void photoOnClicke(int position, List<String> photoPaths, List<View> photoViews) {

            }

            @Override
            public void videoOnClicke(int position) {
                // Same bookkeeping as in the home adapter, so currentIndex holds the last item
                // opened in whichever list was used.
                currentIndex = position;
            }

            //点赞
            @Override
            public void thumbDynamic(CaseBean caseBean, int position) {
                // The recent adapter sends "1" while selectType is 3 and "2" otherwise, unlike the
                // home adapter's "3".
                if (selectType == 3) {
                    presenter.thumbDynamin("" + caseBean.getUser_id(), "" + caseBean.getId(), position, "1");
                }else {
                    presenter.thumbDynamin("" + caseBean.getUser_id(), "" + caseBean.getId(), position, "2");
                }
            }

            //收藏
            @Override
            public void collectDynamic(CaseBean caseBean, int position) {
                presenter.collectDynamic("" + caseBean.getUser_id(), "" + caseBean.getId(), position);
            }

            //分享
            @Override
            public void shareDynamic(CaseBean caseBean, int position) {
                if (articlePop == null) {
                    articlePop = new ShareArticlePop(context);
                }
                articlePop.setReportDis();
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {

                    }
                });
                articlePop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
            }

            //关注用户
            @Override
            public void markDynamic(CaseBean caseBean, int position) {
                presenter.markPerson("" + caseBean.getUser_id(), position);
            }
        });
    }

    /**
     * Both listeners act on the tab selected at that moment and stamp loadingType with it, so the
     * response is filed under that tab.
     */
    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadingType = selectType;
            if (selectType == 3) {
                // A refresh restarts at page 1, which makes the response replace the list instead
                // of appending to it.
                mPage = 1;
                presenter.getUserCommonList(false, true, user_id, selectType, mPage, Const.limit);
            } else {
                mPageRecent = 1;
                presenter.getUserCommonList(false, true, user_id, selectType, mPageRecent, Const.limit);
            }
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadingType = selectType;
            // Load more sends the counter unchanged, because each response already advanced it to
            // the next page. For example, once page 1 is shown mPage is 2, so this asks for page
            // 2.
            if (selectType == 3)
                presenter.getUserCommonList(false, true, user_id, selectType, mPage, Const.limit);
            else
                presenter.getUserCommonList(false, true, user_id, selectType, mPageRecent, Const.limit);
        });
    }

    //加载框出现
    private void setDialogShow(boolean isLoading) {
        // Shows the loading dialog only when isLoading is true; false does nothing.
        if (isLoading) {
            StyledDialogUtils.getInstance().loading(context);
        }
    }

    //加载框消失
    private void setDialogDismiss(boolean isLoading, boolean isRefresh, boolean showEmptyView) {
        // Ends what a request started: the loading dialog when isLoading is set, and both the
        // refresh and load-more animations when isRefresh is set. The empty view appears only when
        // showEmptyView is set and the home counter mPage is still 1, whichever tab is visible.
        if (isLoading) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if (showEmptyView && mPage == 1) {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    private void setDataChange() {
        // Shows the empty view exactly when the visible tab's adapter has no items, so it follows
        // tab switches as well as loads.
        if (selectType == 3) {
            if (adapter.getItemCount() > 0) {
                llytNoData.setVisibility(View.GONE);
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (adapterRecent.getItemCount() > 0) {
                llytNoData.setVisibility(View.GONE);
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick({R.id.img_back, R.id.img_bg, R.id.img_header, R.id.tv_home, R.id.tv_mark_edit,
            R.id.tv_recently, R.id.img_call_phone, R.id.img_wechat,
            R.id.img_share, R.id.tv_show_service, R.id.ll_service, R.id.llyt_all,
            R.id.img_leave_mag, R.id.tv_web_address})
    public void onViewClicked(View view) {
        // One handler for all bound clickable views, dispatched by view id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_web_address:
                // Opens the web page whose address is the text currently shown in tvWebAddress.
                Intent intent = new Intent(MyApplication.mContext, AboutWebActivity.class);
                intent.putExtra("url", tvWebAddress.getText().toString());
                startActivity(intent);
                break;
            case R.id.llyt_all:
                // Needs a loaded profile; until saveUserInfo sets model, the click does nothing.
                if (model == null) {
                    return;
                }
                // Passes the four service texts as currently displayed, so edits received through
                // isSaveService events are carried along. Owner mode here comes from comparing the
                // stored user id with model.getId(), not from the isMine field.
                intent = new Intent(context, ServiceInfoActivity.class);
                intent.putExtra("service_wide", tvServiceWide.getText().toString());
                intent.putExtra("service_area", tvServiceArea.getText().toString());
                intent.putExtra("service_price", tvServicePrice.getText().toString());
                intent.putExtra("service_style", tvServiceStyle.getText().toString());
                if (MyApplication.mPreferenceProvider.getUId().equals(model.getId())) {
                    intent.putExtra("isMine", true);
                } else {
                    intent.putExtra("isMine", false);
                }
                startActivity(intent);
                break;
            case R.id.img_leave_mag:
                // The message pop is created once. Its listener is set again on each show and
                // sends the entered text for this profile's user_id.
                if (leavelMsgPop == null) {
                    leavelMsgPop = new LeavelMsgPop(context);
                }
                leavelMsgPop.setTakeMessageListener(new LeavelMsgPop.onTakeMessageListener() {
                    @Override
                    public void message(String content) {
                        presenter.takeMessage(content, user_id);
                    }
                });
                leavelMsgPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);

                break;
            case R.id.img_share:
                if (articlePop == null) {
                    articlePop = new ShareArticlePop(context);
                }
                // The report entry is hidden on one's own profile. Report reasons are fetched from
                // the server only while the cached cases list is empty; otherwise the pop opens at
                // once.
                if (user_id.equals(MyApplication.mPreferenceProvider.getUId())) {
                    articlePop.setReportDis();
                } else {
                    articlePop.setReportShow();
                }
                articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                    @Override
                    public void report() {
                        if (cases.size() > 0) {
                            showPopType("" + user_id);
                        } else {
                            getCases("" + user_id);
                        }
                    }
                });
                articlePop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.img_call_phone:
                if (model == null) {
                    return;
                }
                // The mobile field holds the literal "未公开" when the number is not public; in that
                // case only a toast is shown.
                if ("未公开".equals(model.getMobile())){
                    toast("对方未公开");
                    return;
                }
                if (callPhonePop == null) {
                    callPhonePop = new AddWechatPop(context, 2);
                }
                // setType is applied again on each show, even though the pop was built with the
                // same type.
                callPhonePop.setType(2);
                callPhonePop.setNumber(model.getMobile());
                callPhonePop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_wechat:
                if (model == null) {
                    return;
                }
                // A null or empty WeChat number shows a toast instead of the pop.
                if (TextUtils.isEmpty(model.getWx_number())) {
                    toast("暂无微信号");
                    return;
                }
                if (addWechatPop == null) {
                    addWechatPop = new AddWechatPop(context, 1);
                }
                addWechatPop.setType(1);
                addWechatPop.setNumber(model.getWx_number());
                addWechatPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_show_service:
                // Toggles the service section and switches the label between the expand and
                // collapse texts.
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false);
                    tvShowService.setText("展开");
                } else {
                    expandableLayout.setExpanded(true);
                    tvShowService.setText("折叠");
                }
                break;
            case R.id.ll_service:
                // Unlike llyt_all, this path needs no loaded model and takes owner mode from the
                // isMine field.
                startActivity(new Intent(context, ServiceInfoActivity.class).putExtra("isMine", isMine)
                        .putExtra("service_wide", tvServiceWide.getText().toString())
                        .putExtra("service_area", tvServiceArea.getText().toString())
                        .putExtra("service_price", tvServicePrice.getText().toString())
                        .putExtra("service_style", tvServiceStyle.getText().toString()));
                break;
            case R.id.img_bg:
                // Only the owner may change the background. Request code 101 routes the picked
                // photo to onActivityResult.
                if (isMine) {
                    PhotoSelectSingleUtile.selectSinglePhoto(context, mSelectList, 101);
                }
                break;
            case R.id.tv_mark_edit:
                // Visitors toggle follow here; saveUserMarkPerson flips the button once the
                // request succeeds.
                if (isMine){
                    startActivity(new Intent(context, PersonDetailActivity.class));
                }else {
                    presenter.userMarkPerson(user_id);
                }

                break;
            case R.id.tv_home:
                // Selecting the tab already shown does nothing. Switching re-attaches the kept
                // adapter and resets the no-more-data flag, which both tabs share on the refresh
                // layout; the home list is not reloaded here.
                if (selectType == 3) {
                    return;
                }
                selectType = 3;
                refreshLayout.resetNoMoreData();
                llService.setVisibility(View.VISIBLE);
                recMark.setAdapter(adapter);
                adapter.setSelectType(selectType);
                tvHome.setTextColor(Color.parseColor("#ff4167ff"));
                tvRecently.setTextColor(Color.parseColor("#ff999999"));
                break;
            case R.id.tv_recently:
                if (selectType == 2) {
                    return;
                }
                // The service section belongs to the home tab, so it is hidden while recent items
                // are listed.
                selectType = 2;
                refreshLayout.resetNoMoreData();
                llService.setVisibility(View.GONE);
                recMark.setAdapter(adapterRecent);
                adapterRecent.setSelectType(selectType);
                tvHome.setTextColor(Color.parseColor("#ff999999"));
                tvRecently.setTextColor(Color.parseColor("#ff4167ff"));
                // The recent tab is fetched only the first time it is shown empty. After that its
                // list and page counter are kept across tab switches.
                // While a home request is in flight, the recent fetch waits for its response.
                if (adapterRecent.getItemCount() == 0 && loadingType != 3) {
                    loadingType = selectType;
                    presenter.getUserCommonList(false, true, user_id, selectType, mPageRecent, Const.limit);
                }
                break;
        }
    }

    /**
     * Report pop, created on the first report and reused afterwards. It receives the cases list
     * itself, which getCases fills before the first showPopType call.
     */
    private ReportCasePop typePop;
    private List<ReportCase> cases = new ArrayList<>();

    /**
     * The report listener is attached only when the pop is built, so every later report sends the
     * id from the first call. Choosing a reason posts cause_id and published_id, then toasts the
     * server's message.
     */
    private void showPopType(String id) {
        if (typePop == null) {
            typePop = new ReportCasePop(this, 2);
            typePop.setData(cases);
            typePop.setProjectListener((name, causeId) -> {
                HashMap map = new HashMap<>();
                map.put("cause_id", causeId);
                map.put("published_id", "" + id);
                api.report(map).flatMap(new RxBasicsFunc3())
                        .compose(RxSchedulersHelper.toMain())
                        .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "举报中...") {
                            @Override
                            protected void success(BasicsResponse<Object> baseData) {
                                ToastUtils.show(context, baseData.getMsg());
                            }
                        });
            });
        }
        typePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replaces the cached reasons with the server list and then opens the report pop. The cache is
     * only filled in success, so after a failed request the next report fetches again.
     */
    private void getCases(String id) {
        api.getReportType()
                .flatMap(new RxBasicsFunc1())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<ReportCase>>(context, true, "获取中...") {
                    @Override
                    protected void success(List<ReportCase> baseData) {
                        cases.clear();
                        cases.addAll(baseData);
                        showPopType(id);
                    }
                });
    }

    /**
     * Last profile received. It is null until the first user-info response, and the contact and
     * service clicks check for that.
     */
    private UserInfoBean model;

    @Override
    public void saveUserInfo(UserInfoBean userInfoBean) {
        model = userInfoBean;
        ImageUtils.getPic(userInfoBean.getHead_img(), imgHeader, context, R.mipmap.ic_default_header);
        tvName.setText(userInfoBean.getUser_nickname());
        tvWorkStatus.setText(userInfoBean.getWork_name());
        if (TextUtils.isEmpty(userInfoBean.getBusiness_name())) {
            tvJob.setVisibility(View.GONE);
        } else {
            tvJob.setVisibility(View.VISIBLE);
            tvJob.setText(userInfoBean.getBusiness_name());
        }
        if (!TextUtils.isEmpty(userInfoBean.getBusiness_vice_name())) {
            // Secondary jobs arrive as a comma-separated string, and at most the first two are
            // shown. "A,B,C" fills both views with A and B; "A" shows only the first; "," splits
            // to an empty array and hides both.
            String[] split = userInfoBean.getBusiness_vice_name().split(",");
            if (split.length == 0) {
                tvFuJob1.setVisibility(View.GONE);
                tvFuJob2.setVisibility(View.GONE);
            } else if (split.length == 1) {
                tvFuJob1.setVisibility(View.VISIBLE);
                tvFuJob2.setVisibility(View.GONE);
                tvFuJob1.setText(split[0]);
            } else {
                tvFuJob1.setVisibility(View.VISIBLE);
                tvFuJob2.setVisibility(View.VISIBLE);
                tvFuJob1.setText(split[0]);
                tvFuJob2.setText(split[1]);
            }
        } else {
            tvFuJob1.setVisibility(View.GONE);
            tvFuJob2.setVisibility(View.GONE);
        }

        // With no address set, falls back to the province, city and county held in Const.
        tvAddress.setText(TextUtils.isEmpty(userInfoBean.getAddress()) ? Const.privince + Const.city + Const.country : userInfoBean.getAddress());
        attentNum = userInfoBean.getFans_count();
        tvFans.setText("" + userInfoBean.getFans_count());
        // Likes and collects share one counter: 3 collects and 5 likes show 8. collectThumbNum
        // starts from that sum for later event updates.
        tvThumb.setText("" + (userInfoBean.getCollect_count() + userInfoBean.getGive_like_count()));
        collectThumbNum = userInfoBean.getCollect_count() + userInfoBean.getGive_like_count();
        tvContent.setText(userInfoBean.getIndividual_resume());
        // Follow state and the phone icon matter only to visitors. The phone icon appears only
        // when is_show is "1".
        if (!isMine) {
            if (userInfoBean.getIs_attention() == 1) {
                isAttention = true;
                tvMarkEdit.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                tvMarkEdit.setText("已关注");
            } else {
                isAttention = false;
                tvMarkEdit.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                tvMarkEdit.setText("关注");
            }

            if ("1".equals(userInfoBean.getIs_show())) {
                imgCallPhone.setVisibility(View.VISIBLE);
            } else {
                imgCallPhone.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(userInfoBean.getUrl())) {
            tvWebAddress.setVisibility(View.VISIBLE);
            tvWebAddress.setText(userInfoBean.getUrl());
        } else {
            tvWebAddress.setVisibility(View.GONE);
        }
        ImageUtils.getPic(userInfoBean.getBackground_img(), imgBg, context, R.mipmap.banner_default);
        // These four texts are what the service clicks forward to ServiceInfoActivity.
        tvServiceWide.setText(userInfoBean.getService_wide_name());
        tvServiceArea.setText(userInfoBean.getService_area());
        tvServicePrice.setText(userInfoBean.getDraw_offer());
        tvServiceStyle.setText(userInfoBean.getDisgn_good_at_name());

    }

    @Override
    public void saveUserInfo(UserCaseInfo userCaseInfo, boolean isLoading, boolean isRenew) {
        setDialogDismiss(isLoading, isRenew, false);
        int type = loadingType != 0 ? loadingType : selectType;
        loadingType = 0;
        if (userCaseInfo.getData() != null) {
            // A page shorter than 10 items marks the end on the shared refresh layout. A null page
            // leaves both the flag and the lists unchanged.
            if (userCaseInfo.getData().size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        if (userCaseInfo.getData() != null) {
            if (userCaseInfo.getData().size() >= 0) {
                if (type == 3) {
                    // Page 1 replaces the list and re-attaches the adapter to the RecyclerView
                    // when its tab is shown. Later pages append.
                    if (mPage == 1) {
                        if (selectType == 3) recMark.setAdapter(adapter);
                        adapter.refreshList(userCaseInfo.getData());
                    } else {
                        adapter.appendList(userCaseInfo.getData());
                    }
                } else {
                    if (mPageRecent == 1) {
                        if (selectType != 3) recMark.setAdapter(adapterRecent);
                        adapterRecent.refreshList(userCaseInfo.getData());
                    } else {
                        adapterRecent.appendList(userCaseInfo.getData());
                    }
                }
                // Counters advance only for non-null data. For example, home page 1 with 10 items
                // replaces the list and sets mPage to 2; a following page of 4 is appended, sets
                // no-more-data and moves mPage to 3.
                if (type == 3) {
                    mPage++;
                } else {
                    mPageRecent++;
                }
            }
        }
        setDataChange();
        // Starts the recent fetch that the tv_recently click deferred, because a home response has
        // arrived while the empty recent tab is shown. The no-more flag is reset first, since the
        // home page may just have set it.
        if (type == 3 && selectType == 2 && adapterRecent.getItemCount() == 0) {
            refreshLayout.resetNoMoreData();
            loadingType = selectType;
            presenter.getUserCommonList(false, true, user_id, selectType, mPageRecent, Const.limit);
        }
    }

    @Override
    public void saveThumbDynamic(Object o, int position) {
        // The position is applied to the adapter of whichever tab is shown when the response
        // arrives.
        if (selectType == 3) {
            adapter.setThumbChange(position);
        } else {
            adapterRecent.setThumbChange(position);
        }
    }

    @Override
    public void saveCollectDynamic(Object o, int position) {
        // Same rule as for likes: the visible tab's adapter receives the position.
        if (selectType == 3) {
            adapter.collectDynamic(position);
        } else {
            adapterRecent.collectDynamic(position);
        }
    }

    @Override
    public void saveMarkPerson(Object o, int position) {
        // Same rule: the follow change goes to the visible tab's item at that position.
        if (selectType == 3) {
            adapter.setMarkChange(position);
        } else {
            adapterRecent.setMarkChange(position);
        }
    }

    @Override
    public void setImage(List<ImageBean> message) {
        // Takes the first uploaded image and sets it as the background with type "3"; the list
        // must hold at least one entry.
        photoUrl = message.get(0).getId();
        presenter.updateBgImage("3", photoUrl, message.get(0).getPath());
    }

    @Override
    public void setImageBg(Object message, String path) {
        // The server message is cast to String for the toast. The new background is loaded from
        // the path passed along.
        toast((String) message);
        dismissProgressDialog();
        ImageUtils.getPic(path, imgBg, context, R.mipmap.banner_default);
    }

    @Override
    public void setError(String error) {
        // Clearing loadingType after a failure lets the recent tab's first fetch start again the
        // next time it is selected.
        loadingType = 0;
        toast(error);
        dismissProgressDialog();
    }

    @Override
    public void saveLeaveMessage(String message) {
        toast(message);
    }

    @Override
    public void saveUserMarkPerson(String baseData) {
        // Flips the follow state locally once the request succeeds and moves the fan count by one.
        // The posted event carries 1 for followed and 2 for unfollowed, with user_id parsed as an
        // int, which throws if it is not numeric.
        int attentionStatus = 0;
        if (isAttention) {
            isAttention = false;
            tvMarkEdit.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
            tvMarkEdit.setText("关注");
            attentNum--;
        } else {
            isAttention = true;
            tvMarkEdit.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
            tvMarkEdit.setText("已关注");
            attentNum++;
            attentionStatus = 1;
        }
        tvFans.setText("" + attentNum);

        EventBus.getDefault().post(new MessageEvent(Const.isVideoAttentionChange,attentionStatus==0?2:attentionStatus,Integer.valueOf(user_id)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_home;
    }

    protected boolean isZoomPicture() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the UMeng share API first; after that, only a successful
        // pick with request code 101 is handled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            // 图片、视频、音频选择结果回调
            mSelectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selection is uploaded; setImage continues the chain when the upload
            // returns.
            if (mSelectList.size() > 0) {
                showProgressDialog("上传中...");
                presenter.upLoadImage(MyApplication.selectPhotoShow(context, mSelectList.get(0)));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the views and registers for EventBus. onDestroy unregisters, so events stop
        // reaching a destroyed page.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent eventMessage) {
        // Checks every branch for each event. The MessageEvent fields are reused per type:
        // deletions carry the item in status; dynamic deletions go to the recent list and project
        // deletions to the home list.
        if (eventMessage.type == Const.isDynamicDelete) {
            adapterRecent.deleteDynamic(eventMessage.status);
        }
        if (eventMessage.type == Const.isProjectDelete) {
            adapter.deleteDynamic(eventMessage.status);
        }
        if (eventMessage.type == Const.isSaveService) {
            // For isSaveService, the four service texts travel in areaId, address, lat and lng.
            tvServiceWide.setText(eventMessage.areaId);
            tvServiceArea.setText(eventMessage.address);
            tvServicePrice.setText(eventMessage.lat);
            tvServiceStyle.setText(eventMessage.lng);
        }
        if (eventMessage.type == Const.isUpdateData) {
            // A profile-updated event triggers a reload only when this page shows the logged-in
            // user.
            if (MyApplication.mPreferenceProvider.getUId().equals(user_id)) {
                presenter.getUserInfo(user_id);
            }
        }
        if (eventMessage.type == Const.isExampleDetailChange) {
            presenter.getUserInfo(user_id);
        }

        //点赞
        if (eventMessage.type == Const.isDetailChangeThumb) {
            // For detail-screen events, day "1" means the like was added and any other value that
            // it was removed. time and day are parsed as ints and applied to the item at
            // currentIndex; this is skipped while currentIndex is -1.
            if ("1".equals(eventMessage.day)) {
                collectThumbNum++;
            } else {
                collectThumbNum--;
            }
            tvThumb.setText("" + collectThumbNum);
            if (currentIndex != -1) {
                if (selectType == 3) {
                    adapter.setThumbChangeOther(currentIndex, Integer.valueOf(eventMessage.time), Integer.valueOf(eventMessage.day));
                } else {
                    adapterRecent.setThumbChangeOther(currentIndex, Integer.valueOf(eventMessage.time), Integer.valueOf(eventMessage.day));
                }

            }
        }
        //收藏
        if (eventMessage.type == Const.isDetailChangeCollect) {
            // Collects follow the same rule as likes and move the same shared header counter.
            if ("1".equals(eventMessage.day)) {
                collectThumbNum++;
            } else {
                collectThumbNum--;
            }
            tvThumb.setText("" + collectThumbNum);
            if (currentIndex != -1) {

                if (selectType == 3) {
                    adapter.collectDynamicOther(currentIndex, Integer.valueOf(eventMessage.time), Integer.valueOf(eventMessage.day));
                } else {
                    adapterRecent.collectDynamicOther(currentIndex, Integer.valueOf(eventMessage.time), Integer.valueOf(eventMessage.day));
                }
            }
        }
        //评论
        if (eventMessage.type == Const.getIsDetailChangeComment) {
            // Comment changes pass position -1 together with time and day, so they do not depend
            // on currentIndex.
            if (selectType == 3) {
                adapter.setCommentChange(-1, Integer.valueOf(eventMessage.time), Integer.valueOf(eventMessage.day));
            } else {
                adapterRecent.setCommentChange(-1, Integer.valueOf(eventMessage.time), Integer.valueOf(eventMessage.day));
            }
        }
        //视频点赞
        if (eventMessage.type == Const.isVideoThumbChange) {
            // Video events use status 1 for added and carry the item's id in id, again with
            // position -1.
            if (eventMessage.status == 1) {
                collectThumbNum++;
            } else {
                collectThumbNum--;
            }
            tvThumb.setText("" + collectThumbNum);
            if (selectType == 3) {
                adapter.setThumbChangeOther(-1, eventMessage.id, eventMessage.status);
            }else {
                adapterRecent.setThumbChangeOther(-1, eventMessage.id, eventMessage.status);
            }

        }
        //视频收藏
        if (eventMessage.type == Const.isVideoCollectChange) {
            if (eventMessage.status == 1) {
                collectThumbNum++;
            } else {
                collectThumbNum--;
            }
            tvThumb.setText("" + collectThumbNum);
            if (selectType == 3) {
                adapter.collectDynamicOther(-1, eventMessage.id, eventMessage.status);
            }else {
                adapterRecent.collectDynamicOther(-1, eventMessage.id, eventMessage.status);
            }

        }
        //视频评论
        if (eventMessage.type == Const.isVideoCommentChange) {
            // Video comment changes reach the visible tab's adapter by id and status only; the
            // header counter is not touched.
            if (selectType == 3) {
                adapter.setCommentChange(-1, eventMessage.id, eventMessage.status);
            }else {
                adapterRecent.setCommentChange(-1, eventMessage.id, eventMessage.status);
            }
        }
        //其他页面关注
        if (eventMessage.type == Const.isAttentionChange){
            // A follow change made on another screen reloads the profile so the follow button and
            // counts match it.
            presenter.getUserInfo(user_id);
        }
    }
}

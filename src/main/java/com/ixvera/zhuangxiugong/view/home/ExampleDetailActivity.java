/*
 * Shows the detail screen for one published item, chosen by the "id" and "type" intent extras, and
 * lets the viewer act on it. initView asks the presenter for the detail, and the answer arrives in
 * saveDetail. saveDetail stores it in model and user_id and fills the header, body, media, comment
 * preview and the like and collect counters. Click handlers open popups that are built on first
 * use; their callbacks call the presenter, or PersonalApi directly. Each contract callback updates
 * local state and often posts a MessageEvent for other screens. Handlers that read model return
 * early until saveDetail has run, and edit or change events reload the detail.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.TopInfoAdapter;
import com.ixvera.zhuangxiugong.bean.CommentInfo;
import com.ixvera.zhuangxiugong.bean.CommentListBean;
import com.ixvera.zhuangxiugong.bean.DynamicBeanInfo;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.ReportCase;
import com.ixvera.zhuangxiugong.bean.TopInfoBean;
import com.ixvera.zhuangxiugong.bean.UserViewInfo;
import com.ixvera.zhuangxiugong.contract.ExampleDetailContract;
import com.ixvera.zhuangxiugong.playling.TiktokSingleActivity;
import com.ixvera.zhuangxiugong.pop.AddWechatPop;
import com.ixvera.zhuangxiugong.pop.DeletePop;
import com.ixvera.zhuangxiugong.pop.DiscussPop;
import com.ixvera.zhuangxiugong.pop.EditPop;
import com.ixvera.zhuangxiugong.pop.LeavelMsgPop;
import com.ixvera.zhuangxiugong.pop.ReportCasePop;
import com.ixvera.zhuangxiugong.pop.ShareArticlePop;
import com.ixvera.zhuangxiugong.presenter.ExampleDetailPresenter;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.utils.CommonUtil;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.widget.GlideImageLoaderHomeBanner;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 案例详情
 */
public class ExampleDetailActivity extends BasicsMVPActivity<ExampleDetailContract.ExampleDetailPresenter> implements ExampleDetailContract.View{

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_header)
    ImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_leave_mag)
    ImageView imgLeaveMag;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.ninegridview)
    NineGridTestLayout ninegridview;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.cv_img)
    CardView cvImg;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.tv_discuss_count)
    TextView tvDiscussCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_reply_num)
    TextView tvReplyNum;
    @BindView(R.id.tv_reply_comment)
    TextView tvReplyComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;
    @BindView(R.id.tv_project_shape)
    TextView tvProjectShape;
    @BindView(R.id.tv_project_design)
    TextView tvProjectDesign;
    @BindView(R.id.tv_design_style)
    TextView tvDesignStyle;
    @BindView(R.id.tv_project_design_price)
    TextView tvProjectDesignPrice;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.rlv_top)
    RecyclerView rlvTop;
    @BindView(R.id.ll_info_top)
    LinearLayout llInfoTop;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.comment_expand)
    ExpandableLayout expandableLayout;
    @BindView(R.id.comment_top)
    ExpandableLayout expandableTop;
    @BindView(R.id.tv_banner_indicator)
    TextView mTvBannerIndicator;
    @BindView(R.id.img_add_wechat)
    ImageView imgAddWechat;
    @BindView(R.id.img_call_phone)
    ImageView imgCallPhone;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.cv_banner)
    CardView cardBanner;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.llyt_comment)
    LinearLayout llytComment;
    @BindView(R.id.llyt_reply)
    LinearLayout llytReply;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Retrofit service created in initView; in this class it is used only for the report flow and
     * the top info list, while every other request goes through the presenter.
     */
    private PersonalApi api;
    private DiscussPop discussPop;//评论
    private EditPop editPop;//编辑
    /**
     * Two separate instances of the same popup class, built in onViewClicked with the arguments 1
     * and 2 respectively, so each keeps its own number.
     */
    private AddWechatPop addWechatPop;//查看微信
    private AddWechatPop callPhonePop;//联系电话
    private LeavelMsgPop leavelMsgPop;//留言
    private ShareArticlePop articlePop;//分享
    private DeletePop deletePop;//删除
    private TopInfoAdapter adapterTop;
    /**
     * Report reason popup, created once in showPopType from the cases list and shown again on
     * later reports.
     */
    private ReportCasePop typePop;
    /**
     * Item type, overwritten in initView from the "type" extra, which defaults to 1 there, so the
     * 2 here only holds before initView. Value 3 loads top info and project fields and sends "3"
     * to thumb. Value 2 shows the intro title, hides the edit option and deletes through
     * deleteDynamic.
     */
    private int type = 2;
    /**
     * Id of the shown item from the "id" extra; when the extra is missing it stays -1 and is still
     * sent to the presenter as "-1".
     */
    private int dynamicId = -1;
    private DynamicBeanInfo model;//详情
    /**
     * Publisher id as a string, empty until saveDetail fills it; message and follow requests send
     * it, and saveMarkPerson parses it as an integer.
     */
    private String user_id = "";//发布者id
    /**
     * Local mirror of the like state and count, seeded by saveDetail and toggled by
     * saveThumbDynamic without refetching the detail.
     */
    private boolean isPrise = false;//是否点赞
    private int priseCount = 0;
    /**
     * Local mirror of the collect state and count, seeded by saveDetail and toggled by
     * saveCollectDynamic.
     */
    private boolean isCollect = false;//是否收藏
    private int collectCount = 0;
    /**
     * Backing list of adapterTop; getTopInfo refills it in place, so the adapter keeps the same
     * list reference and only needs notifyDataSetChanged.
     */
    private List<TopInfoBean> mList = new ArrayList<>();
    /**
     * Cache of report reasons; while it is empty, the report action fetches them through getCases
     * before the popup can be shown.
     */
    private List<ReportCase> cases = new ArrayList<>();
    private List<CommentListBean> comments = new ArrayList<>();
    /**
     * Follow state, set from the detail's attention block and flipped by saveMarkPerson.
     */
    private boolean isAttention = false;

    @Override
    protected ExampleDetailPresenter initPresenter() {
        return new ExampleDetailPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_detail;
    }

    @Override
    public void initView() {
        // Reads the extras, wires the top info list and starts loading; the detail request runs
        // for every type, the top info request only for type 3.
        api = RetrofitFactory.getInstance(this).create(PersonalApi.class);
        dynamicId = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", 1);
        // Nested scrolling is switched off on the list, which keeps it from taking part in nested
        // scrolling with a scrolling parent.
        rlvTop.setNestedScrollingEnabled(false);
        rlvTop.setLayoutManager(new LinearLayoutManager(context));
        adapterTop = new TopInfoAdapter(R.layout.item_top_info, mList);
        rlvTop.setAdapter(adapterTop);
        // Only type 3 fetches top info; for other types llInfoTop keeps the visibility set in the
        // layout.
        if (type == 3) {
            getTopInfo();
        }
        //获取详情
        presenter.getDynamicDetail("" + dynamicId, type, true);
    }

    @OnClick({R.id.img_back, R.id.img_add_wechat, R.id.img_call_phone, R.id.img_header, R.id.tv_mark,
            R.id.img_leave_mag, R.id.img_share, R.id.llyt_to_comment, R.id.tv_like_count, R.id.tv_collect_count,
            R.id.tv_edit, R.id.iv_play, R.id.tv_show, R.id.tv_top, R.id.llyt_comment})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick; branches that need the loaded detail
        // return early while model is still null.
        switch (view.getId()) {
            case R.id.img_add_wechat:
                //查看微信号
                if (model == null) {
                    return;
                }
                // An empty or null WeChat number ends with a toast instead of opening the popup.
                if (TextUtils.isEmpty(model.getInfo().getWx_number())) {
                    toast("暂无微信号");
                    return;
                }
                // Built on first use and reused, so only the number is refreshed before each show.
                if (addWechatPop == null) {
                    addWechatPop = new AddWechatPop(context, 1);
                }

                addWechatPop.setNumber(model.getInfo().getWx_number());
                addWechatPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_call_phone:
                //联系电话
                if (model == null) {
                    return;
                }
                // Only the exact text "未公开" in mobile is refused with a toast; any other value,
                // null included, is passed to the phone popup.
                if ("未公开".equals(model.getInfo().getMobile())) {
                    toast("对方未公开");
                    return;
                }
                if (callPhonePop == null) {
                    callPhonePop = new AddWechatPop(context, 2);
                }
                callPhonePop.setNumber(model.getInfo().getMobile());
                callPhonePop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_header:
                //查看个人主页
                if (model == null) {
                    return;
                }
                // Opens the publisher's profile page, passing the user id as a string extra.
                startActivity(new Intent(context, PersonHomeActivity.class)
                        .putExtra("id", "" + model.getInfo().getUser_id()));
                break;
            case R.id.img_leave_mag:
                //留言
                if (leavelMsgPop == null) {
                    leavelMsgPop = new LeavelMsgPop(context);
                    // The listener is attached only when the popup is first built; it reads
                    // dynamicId and user_id when the message is sent, so it uses whatever
                    // saveDetail last stored. The result returns through saveMessage.
                    leavelMsgPop.setTakeMessageListener(new LeavelMsgPop.onTakeMessageListener() {
                        @Override
                        public void message(String s) {
                            presenter.takeMessage(s, dynamicId, user_id);
                        }
                    });
                }
                // The popup is reused, so its input is cleared before each show.
                leavelMsgPop.setEditClear();
                leavelMsgPop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);

                break;
            case R.id.img_share:
                //分享
                if (articlePop == null) {
                    articlePop = new ShareArticlePop(context);
                    // Only the share popup's report action is handled here; the first report
                    // fetches the reasons, and later reports reuse the cached list.
                    articlePop.setSharePopListener(new ShareArticlePop.SharePopListener() {
                        @Override
                        public void report() {
                            if (cases.size() > 0) {
                                showPopType("" + dynamicId);
                            } else {
                                getCases("" + dynamicId);
                            }

                        }
                    });
                }
                articlePop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_play:
                //播放视频
                if (model == null) {
                    return;
                }
                setVideo();
                break;
            // The bottom bar entry and the comment preview block both open the same comment popup.
            case R.id.llyt_to_comment:
            case R.id.llyt_comment:
                //评论
                if (discussPop == null) {
                    discussPop = new DiscussPop(context);
                }

                // The listener is replaced on every open. The first load requests page 1; refresh
                // and load-more pass the popup's page number. A reply to a comment uses mode 2
                // with its id and list position, and a reply to the item uses mode 1, an empty id
                // and position -1. Results return through saveCommentList, setErrorComment and
                // saveReplyAndComent.
                discussPop.setLoadListener(new DiscussPop.LoadDiscussListener() {
                    @Override
                    public void loadData() {
                        presenter.getCommentList(dynamicId, 1, Const.limit, true, false);
                    }

                    @Override
                    public void refreshList(int currentPage) {
                        presenter.getCommentList(dynamicId, currentPage, Const.limit, false, true);
                    }

                    @Override
                    public void loadMore(int currentPage) {
                        presenter.getCommentList(dynamicId, currentPage, Const.limit, false, true);
                    }

                    @Override
                    public void replyComment(CommentListBean comment, int position, String content) {
                        presenter.replyComment(dynamicId, comment.getComment_id() + "", content, 2, position);
                    }

                    @Override
                    public void replyDynamic(String s) {
                        presenter.replyComment(dynamicId, "", s, 1, -1);
                    }
                });
                discussPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_collect_count:
                //收藏
                if (model == null) {
                    return;
                }
                // Only the request is sent here; the collect flag and count are toggled in
                // saveCollectDynamic once the result arrives.
                presenter.collectDynamic(model.getInfo().getUser_id() + "", dynamicId);
                break;
            case R.id.tv_like_count:
                //点赞
                if (model == null) {
                    return;
                }
                // Type 3 sends "3" as the thumb kind and every other type sends "2"; the toggle
                // itself happens in saveThumbDynamic.
                if (type == 3) {
                    presenter.thumb(model.getInfo().getUser_id() + "", dynamicId, "3");
                } else {
                    presenter.thumb(model.getInfo().getUser_id() + "", dynamicId, "2");
                }

                break;
            case R.id.tv_edit:
                //编辑
                if (editPop == null) {
                    editPop = new EditPop(context);
                    // The listener is set only when the popup is first built, and later opens
                    // reuse it.
                    editPop.setOnClickListener(new EditPop.onClickListener() {
                        @Override
                        public void onEdit() {
                            if (model == null) {
                                return;
                            }
                            editPop.dismiss();
                            // Opens the publish screen in edit mode. Is_type 1, the single-cover
                            // layout in saveDetail, maps to type extra 2, and any other value maps
                            // to 1; for example is_type 1 gives type 2.
                            startActivity(new Intent(context, PublishExampleActivity.class)
                                    .putExtra("isEdit", true)
                                    .putExtra("type", model.getInfo().getIs_type() == 1 ? 2 : 1)
                                    .putExtra("id", dynamicId));
                        }

                        @Override
                        public void onDelete() {
                            // The edit popup is closed first, then the delete confirmation popup,
                            // built on first use, is shown.
                            editPop.dismiss();
                            if (deletePop == null) {
                                deletePop = new DeletePop(context);
                            }
                            deletePop.showAtLocation(rlParent, Gravity.CENTER, 0, 0);
                            // The confirm listener is set again on each delete; confirming calls
                            // deleteDynamic for type 2 and deleteProject for any other type.
                            // Success is handled in saveDeleteDynamic or saveDeleteProject.
                            deletePop.setDeleteListener(new DeletePop.DeleteListener() {
                                @Override
                                public void sure() {
                                    if (type == 2) {
                                        presenter.deleteDynamic(dynamicId + "");
                                    } else {
                                        presenter.deleteProject(dynamicId + "");
                                    }

                                }
                            });

                        }
                    });
                }
                // Hides the edit option for type 2. Type is only assigned in its initializer and
                // initView, so the reused popup matches every later show.
                if (type == 2) {
                    editPop.setEditGone();
                }
                editPop.showAtLocation(rlParent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_show:
                //项目简介展开
                if (expandableLayout.isExpanded()) {
                    expandableLayout.setExpanded(false);
                    tvShow.setText("展开");
                } else {
                    expandableLayout.setExpanded(true);
                    tvShow.setText("折叠");
                }
                break;
            case R.id.tv_top:
                //顶部信息展开
                if (expandableTop.isExpanded()) {
                    expandableTop.setExpanded(false);
                    tvTop.setText("展开");
                } else {
                    expandableTop.setExpanded(true);
                    tvTop.setText("折叠");
                }
                break;
            case R.id.tv_mark:
                //关注
                presenter.markPerson(user_id);
                break;
        }
    }


    /**
     * 举报弹窗
     *
     * @param pubId
     */
    private void showPopType(final String pubId) {

        // Built once with the cached reasons, and later calls only show it again. The listener
        // keeps the pubId of the call that built it, which here is always dynamicId.
        if (typePop == null) {
            typePop = new ReportCasePop(ExampleDetailActivity.this, 2);
            typePop.setData(cases);
            typePop.setProjectListener(new ReportCasePop.ReportCaseListener() {
                @Override
                public void setCase(String name, String id) {

                    // Report body with the chosen reason id and the reported item id, posted
                    // directly through PersonalApi instead of the presenter.
                    HashMap map = new HashMap();
                    map.put("cause_id", id);//原因id
                    map.put("published_id", pubId);//被举报内容id

                    // The response goes through RxBasicsFunc3 and is composed with
                    // RxSchedulersHelper.toMain; on success, the server's message is shown as a
                    // toast.
                    api.report(map)
                            .flatMap(new RxBasicsFunc3())
                            .compose(RxSchedulersHelper.toMain())
                            .subscribe(new RxDialogObserver<BasicsResponse<Object>>(context, true, "举报中...") {
                                @Override
                                protected void success(BasicsResponse<Object> data) {
                                    ToastUtils.show(context, data.getMsg());
                                }
                            });
                }
            });
        }

        // Anchored to the window's decor view at the bottom, independent of the rlParent anchor
        // used by the other popups.
        typePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void getTopInfo() {
        // Fetches the top info rows for this item. The section is shown and the list replaced only
        // when the data is non-null and non-empty, so an empty result leaves the layout unchanged.
        api.getTopInfo(dynamicId + "")
                .flatMap(new RxBasicsFunc1<List<TopInfoBean>>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<TopInfoBean>>(context, false) {
                    @Override
                    protected void success(List<TopInfoBean> data) {
                        if (data != null && data.size() > 0) {
                            llInfoTop.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(data);
                            adapterTop.notifyDataSetChanged();
                        }
                    }

                    // The empty override means a failed top info request ends silently, with no
                    // message and no change to the screen.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    private void getCases(final String pubId) {
        // Fetches the report reasons, replaces the cache with them and then opens the report popup
        // for pubId.
        api.getReportType()
                .flatMap(new RxBasicsFunc1<List<ReportCase>>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<List<ReportCase>>(context, true, "获取中...") {
                    @Override
                    protected void success(List<ReportCase> data) {
                        cases.clear();
                        cases.addAll(data);
                        showPopType(pubId);
                    }
                });
    }


    /**
     * 播放视频
     */
    private void setVideo() {
        //使用抖音播放界面
        startActivity(new Intent(context, TiktokSingleActivity.class)
                .putExtra("type", type)
                .putExtra("id", "" + model.getInfo().getId()));


    }

    @Override
    public void saveDetail(DynamicBeanInfo data) {
        // Entry point for the loaded detail. Data and its info are dereferenced at once, so both
        // must be non-null. The same method runs again on every quiet reload, so each branch sets
        // both states of the views it touches.
        this.model = data;
        user_id = "" + model.getInfo().getUser_id();
        //判断是否自己，编辑  或  微信手机
        if (MyApplication.mPreferenceProvider.getUId().equals("" + model.getInfo().getUser_id())) {

            // Viewer and publisher are the same user: only the edit entry is offered, and the
            // contact and follow controls are hidden; the else branch does the reverse.
            tvEdit.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.GONE);
            tvMark.setVisibility(View.GONE);
        } else {
            tvEdit.setVisibility(View.GONE);
            llContact.setVisibility(View.VISIBLE);
            tvMark.setVisibility(View.VISIBLE);
        }

        // Loads the publisher's avatar, falling back to the default header image.
        ImageUtils.getPic(data.getInfo().getHead_img(), imgHeader, context, R.mipmap.ic_default_header);
        tvName.setText(data.getInfo().getUser_nickname());
        //时间为空时不显示
        tvTime.setText(TextUtils.isEmpty(data.getInfo().getUser_create_time()) ? "" : data.getInfo().getUser_create_time());
        // A missing attention block is treated like is_attention not equal to 1: not followed,
        // with the blue button and "关注" label.
        if (data.getAttention() != null) {
            if (data.getAttention().getIs_attention() == 1) {
                isAttention = true;
                tvMark.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
                tvMark.setText("已关注");
            } else {
                isAttention = false;
                tvMark.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
                tvMark.setText("关注");
            }
        } else {
            isAttention = false;
            tvMark.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
            tvMark.setText("关注");
        }
        tvTitle.setText(data.getInfo().getTitle());
        tvContent.setText(TextUtils.isEmpty(data.getInfo().getContent()) ? "" : data.getInfo().getContent());

        //显示项目信息
        if (type == 3) {
            // Project fields appear only for type 3, with units appended; an area of 120 shows as
            // "120m²" and a price of 5000 as "5000元".
            llInfo.setVisibility(View.VISIBLE);
            tvProjectType.setText(data.getInfo().getCategory_name());
            tvProjectName.setText(data.getInfo().getProject_name());
            tvProjectArea.setText(data.getInfo().getProject_area() + "m²");
            tvProjectShape.setText(data.getInfo().getProject_house_type());
            tvProjectDesign.setText(data.getInfo().getDecor_name());
            tvDesignStyle.setText(data.getInfo().getDrawtype_name());
            tvProjectDesignPrice.setText(data.getInfo().getDraw_money() + "元");
        }



        //简介
        if (type == 2) {
            // The intro title is only made visible for type 2 and is never hidden again here.
            tvTopTitle.setVisibility(View.VISIBLE);
        }


        //根据类型显示封面图或轮播图
        if (data.getInfo().getIs_type() == 1) {
            // Is_type 1 shows the single thumbnail card; any other value shows the banner built
            // from images_url. The nine-grid view is hidden in both branches.
            cvImg.setVisibility(View.VISIBLE);
            ninegridview.setVisibility(View.GONE);
            cardBanner.setVisibility(View.GONE);
            ImageUtils.getPic(data.getInfo().getThumb(), imgView, context, R.mipmap.banner_default);
        } else {
            cvImg.setVisibility(View.GONE);
            ninegridview.setVisibility(View.GONE);
            cardBanner.setVisibility(View.VISIBLE);
            setBannerList(data.getInfo().getImages_url());
        }
        //跳转后点击大图
        ninegridview.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
            @Override
            public void onLoadImgList(int index, List<String> imgList, List<View> viewList) {
                // Builds one preview item per image, each carrying the on-screen bounds of its
                // view for the preview opening. Images after index 8 reuse view 8's bounds; with
                // 12 images, indexes 9 to 11 all start from view 8.
                ArrayList<UserViewInfo> infos = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    Rect bounds = new Rect();
                    UserViewInfo info = new UserViewInfo(imgList.get(i));
                    if (i > 8) {
                        viewList.get(8).getGlobalVisibleRect(bounds);
                    } else {
                        viewList.get(i).getGlobalVisibleRect(bounds);
                    }

                    info.setBounds(bounds);
                    infos.add(info);
                }
                // Opens the image preview at the tapped index with a numeric indicator,
                // single-fling and drag enabled.
                GPreviewBuilder.from(context).setData(infos).setCurrentIndex(index).setSingleFling(true)
                        .setDrag(true).setType(GPreviewBuilder.IndicatorType.Number).start();
            }
        });
        //显示下方评论分享等信息
        //评论列表
        if (data.getComment() != null && data.getComment().size() > 0) {
            // The total comes from the first comment's count field, so 12 gives "查看全部12条评论"; only
            // that first comment is previewed.
            tvReplyNum.setText("查看全部" + data.getComment().get(0).getCount() + "条评论");
            llytComment.setVisibility(View.VISIBLE);
            String sComment = data.getComment().get(0).getUser_nickname() + "：" + data.getComment().get(0).getComment_content();
            // Nickname and text are joined by a full-width colon, and the nickname is coloured and
            // bolded up to the first colon. "Ann" and "hi" give "Ann：hi", so nicknameEnd is 3 and
            // the spans cover 0 to 3. A colon inside the nickname ends the span early.
            int nicknameEnd = sComment.indexOf("：");
            SpannableStringBuilder commentSpanBuilder = new SpannableStringBuilder(sComment);

            ForegroundColorSpan mColor = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333));
            commentSpanBuilder.setSpan(mColor, 0, nicknameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            commentSpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, nicknameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvComment.setText(commentSpanBuilder);

            //回复
            if (data.getComment().get(0).getReply_content() != null) {
                // Shown only when the first comment has reply content; the line reads replier,
                // "回复", commenter, colon, reply text.
                llytReply.setVisibility(View.VISIBLE);
                String sReply =
                        data.getComment().get(0).getReply_content().getUser_nickname() + "回复" + data.getComment().get(0).getUser_nickname() + "：" + data.getComment().get(0).getReply_content().getComment_content();
                // End of the commenter's name, found by its first occurrence. Replier "Bo",
                // commenter "Ann" and text "ok" give "Bo回复Ann：ok"; "Ann" starts at 4 and has
                // length 3, so the dark bold spans cover 0 to 7.
                int repliedNicknameEnd = sReply.indexOf(data.getComment().get(0).getUser_nickname()) + data.getComment().get(0).getUser_nickname().length();
                SpannableStringBuilder replySpanBuilder = new SpannableStringBuilder(sReply);
                ForegroundColorSpan mColor1 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_333));
                replySpanBuilder.setSpan(mColor1, 0, repliedNicknameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // The bold range uses the same end position in sReply as the color_333 span.
                replySpanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, repliedNicknameEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                //给"回复"到冒号的部分添加颜色，包含冒号需要+1
                int colonEnd = sReply.indexOf("：") + 1;
                // The grey span starts after the replier's name and runs through the colon. In the
                // same example it goes from 2 to 8, with the colon at 7 plus one, covering
                // "回复Ann：".
                ForegroundColorSpan mColor2 = new ForegroundColorSpan(context.getResources().getColor(R.color.color_ACB0B7));
                replySpanBuilder.setSpan(mColor2, data.getComment().get(0).getReply_content().getUser_nickname().length(), colonEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvReplyComment.setText(replySpanBuilder);
            } else {
                // Without a reply the reply row is hidden, so stale reply text from an earlier
                // load is not shown.
                llytReply.setVisibility(View.GONE);
            }
        } else {
            // No comments: the preview block is hidden and the label shows a count of zero.
            llytComment.setVisibility(View.GONE);
            tvReplyNum.setText("查看全部0条评论");
        }
        if (data.getComment() != null && data.getComment().size() > 0) {
            // The discuss counter is only written when comments exist; otherwise it keeps its
            // previous text.
            tvDiscussCount.setText(data.getComment().get(0).getCount() + "");
        }
        //是否点赞
        if (data.getPrise_count() != null) {
            if (data.getPrise_count() != null && data.getPrise_count().getIs_give_like() == 1) {
                // Is_give_like equal to 1 counts as liked. The count is stored so later toggles in
                // saveThumbDynamic start from the server value.
                isPrise = true;
            } else {
                isPrise = false;
            }

            // The same drawable is set in both like states; only the number text differs.
            tvLikeCount.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_like_mark), null, null, null);
            tvLikeCount.setText(data.getPrise_count().getCount() + "");
            priseCount = data.getPrise_count().getCount();
        } else {
            // Without like data the flag is cleared, but priseCount and the counter text keep
            // their earlier values.
            isPrise = false;
            tvLikeCount.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_like_mark), null, null, null);
        }

        //是否收藏
        if (data.getCollect_count() != null) {
            // Is_collect equal to 1 counts as collected, and the server count seeds collectCount.
            // When collect_count is null, nothing in this block runs and the earlier state stays.
            if (data.getCollect_count().getIs_collect() == 1) {
                isCollect = true;
            } else {
                isCollect = false;
            }

            tvCollectCount.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_collect_mark), null, null, null);
            tvCollectCount.setText(data.getCollect_count().getCount() + "");
            collectCount = data.getCollect_count().getCount();
        }

    }

    /**
     * 轮播图
     *
     * @param images
     */
    private void setBannerList(final List<String> images) {
        // Images must be non-null. Five images show "1/5" at first, and an empty list hides the
        // indicator.
        if (images.size() > 0) {
            mTvBannerIndicator.setVisibility(View.VISIBLE);
            mTvBannerIndicator.setText("1/" + images.size());
        } else {
            mTvBannerIndicator.setVisibility(View.GONE);
        }

        homeBanner.setBannerStyle(1);
        homeBanner.setImageLoader(new GlideImageLoaderHomeBanner());
        homeBanner.setImages(images);
        //设置是否轮播
        homeBanner.isAutoPlay(true);
        //设置延迟时间
        homeBanner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        homeBanner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        homeBanner.start();

        // The listener is attached after start and keeps the images list for the total. Pages are
        // zero-based, so selecting page 2 of 5 shows "3/5".
        homeBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (mTvBannerIndicator != null) {
                    mTvBannerIndicator.setText((i + 1) + "/" + images.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    @Override
    public void saveMarkPerson(Object data) {
        // Flips the follow state and the button style after a follow request returns, then posts
        // isAttentionChange. The event carries 1 for now followed or 2 for unfollowed, plus the
        // publisher id. Integer.valueOf needs user_id to be a numeric string, which saveDetail
        // provides.
        if (isAttention) {
            isAttention = false;
            tvMark.setBackground(getResources().getDrawable(R.drawable.shape_blue_circle_4167ff));
            tvMark.setText("关注");
        } else {
            isAttention = true;
            tvMark.setBackground(getResources().getDrawable(R.drawable.shape_gray_circle_91929d));
            tvMark.setText("已关注");
        }
        EventBus.getDefault().post(new MessageEvent(Const.isAttentionChange, isAttention ? 1 : 2, Integer.valueOf(user_id)));

    }

    @Override
    public void saveDeleteDynamic(Object data) {
        // After a successful delete, the item id is posted as isDynamicDelete for other screens,
        // and the activity closes.
        toast("删除成功");
        EventBus.getDefault().post(new MessageEvent(Const.isDynamicDelete, dynamicId));
        finish();
    }

    @Override
    public void saveDeleteProject(Object data) {
        // Same as the dynamic delete, but posts isProjectDelete.
        toast("删除成功");
        EventBus.getDefault().post(new MessageEvent(Const.isProjectDelete, dynamicId));
        finish();
    }

    @Override
    public void saveMessage(Object data) {
        toast("留言成功，请耐心等待");
    }

    @Override
    public void saveCommentList(CommentInfo data, boolean needToast, boolean isLoadMore, int position) {
        // Passes the page result to discussPop, which exists only after the comment popup has been
        // opened in onViewClicked.
        discussPop.setDataSuccess(data, needToast, isLoadMore, position);

    }

    @Override
    public void setErrorComment(String error, boolean needToast, boolean isLoadMore, int position) {
        // Passes the error and the same paging flags to the comment popup so it can end its
        // loading state.
        discussPop.setDataError(error, needToast, isLoadMore, position);
    }

    @Override
    public void saveReplyAndComent(Object data, int type, int position, String commentId) {
        // The type parameter hides the field: it is the reply mode, 1 for the item and 2 for a
        // comment, while this.type is the item type used for the reload. The detail is reloaded so
        // the comment preview and counts refresh.
        discussPop.setReplySuccess(type, position, commentId);
        presenter.getDynamicDetail("" + dynamicId, this.type, false);
        // Only replies to the item itself post getIsDetailChangeComment; replies to comments only
        // update the popup.
        if (type == 1) {
            EventBus.getDefault().post(new MessageEvent(Const.getIsDetailChangeComment, dynamicId + "", "1"));
        }

    }

    @Override
    public void saveReplyError(String error) {
        toast(error);
    }

    @Override
    public void saveThumbDynamic(String data) {
        // Toggles the like locally after the request returns, with no refetch. A count of 5 while
        // not liked becomes 6 with the liked flag set, and posts "1"; unliking decrements and
        // posts "2".
        if (isPrise) {
            isPrise = false;
            priseCount--;
            EventBus.getDefault().post(new MessageEvent(Const.isDetailChangeThumb, dynamicId + "", "2"));
        } else {
            isPrise = true;
            priseCount++;
            EventBus.getDefault().post(new MessageEvent(Const.isDetailChangeThumb, dynamicId + "", "1"));
        }

        tvLikeCount.setText(priseCount + "");
        tvLikeCount.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_like_mark), null, null, null);
    }

    @Override
    public void saveCollectDynamic(String data) {
        // Mirrors the like toggle for collecting. 3 while not collected becomes 4 and posts "1",
        // and the reverse posts "2".
        if (isCollect) {
            isCollect = false;
            collectCount--;
            EventBus.getDefault().post(new MessageEvent(Const.isDetailChangeCollect, dynamicId + "", "2"));
        } else {
            isCollect = true;
            collectCount++;
            EventBus.getDefault().post(new MessageEvent(Const.isDetailChangeCollect, dynamicId + "", "1"));
        }

        tvCollectCount.setText(collectCount + "");
        tvCollectCount.setCompoundDrawables(CommonUtil.changeBtnTop(context, R.mipmap.ic_collect_mark), null, null, null);
    }

    @Override
    public void report(String data) {
        toast(data);
    }

    @Override
    public void setErrorDetail(int code, String msg) {
        // Any detail error, whatever its code, is logged, shown as a toast and closes the screen,
        // so a failed load never leaves the page partly filled.
        Log.i("ExampleDetail", "error" + code);
        toast("改发布已被删除");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the Umeng share SDK as well, so share flows started from the
        // share popup get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after super.onCreate and registers this activity with the
        // default EventBus for onMessageEvent.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, paired with onCreate, so the bus stops delivering events to
        // and holding on to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        //编辑发布或详情变化后刷新
        if (event.type == Const.isEditExampleSuccess || event.type == Const.isExampleDetailChange) {
            // Edit-success and detail-change events trigger a quiet reload of the same item and
            // type; all other event types are ignored.
            presenter.getDynamicDetail("" + dynamicId, type, false);
        }
    }
}

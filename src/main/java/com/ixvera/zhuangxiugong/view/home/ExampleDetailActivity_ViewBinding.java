/*
 * Wires the views of an ExampleDetailActivity's layout to its fields and routes taps on sixteen of
 * them to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view and checks its type before assigning the activity field. For tappable views it also
 * keeps its own reference and installs a debouncing click listener. unbind reverses this: it
 * detaches the activity, nulls the activity's view fields and removes every listener it installed.
 * The binding must be built after the layout is in place and unbound at most once; a second unbind
 * throws.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;
import com.youth.banner.Banner;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Butter Knife's Unbinder so the owner can keep this object and later release every
 * binding through unbind.
 */
public class ExampleDetailActivity_ViewBinding implements Unbinder {
    /**
     * The only link back to the activity; it also marks whether the binding is still live, since
     * unbind sets it to null and a null here makes any later unbind throw.
     */
    private ExampleDetailActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove the
     * listener directly. They are needed because by then the matching activity fields are already
     * null, and the view found for llyt_to_comment never had an activity field at all.
     */
    private View view7f090220;
    private View view7f09023a;
    private View view7f090227;
    private View view7f09050a;
    private View view7f0904fe;
    private View view7f0904c9;
    private View view7f0902c0;
    private View view7f09021d;
    private View view7f090222;
    private View view7f09022a;
    private View view7f0904de;
    private View view7f0902fc;
    private View view7f090269;
    private View view7f090546;
    private View view7f090561;
    private View view7f090308;

    /**
     * Searches from the window's decor view, so the whole window is the lookup root. Call it only
     * after the activity has set its content view, or the required lookups fail because the ids
     * are not yet in the hierarchy.
     */
    public ExampleDetailActivity_ViewBinding(ExampleDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: Butter Knife's Utils throws an IllegalStateException using
     * the description string if an id is absent or, for typed lookups, if the view has another
     * class. A failure partway leaves earlier fields assigned and earlier listeners installed, and
     * since the constructor throws, no binding object exists to undo them.
     */
    public ExampleDetailActivity_ViewBinding(final ExampleDetailActivity target, View source) {
        this.target = target;

        // Reused for each tappable view, because those need both a typed field on the activity and
        // the untyped view kept here for unbind.
        View view;
        // The description names both the field and the method, so an error message for this id
        // points to both of its uses.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        // castView only checks the class of the view already found instead of searching again, so
        // each id is looked up once.
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Stored before the listener is attached; unbind later reads this field, not
        // target.imgBack, to clear the listener, because the activity field is nulled first.
        view7f090220 = view;
        // The anonymous listener captures target, so while it stays attached the view keeps the
        // activity reachable; unbind detaches it for that reason. The debouncing base class drops
        // a rapid second tap instead of running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All tappable views share this one handler and pass the tapped view itself, so
                // onViewClicked can tell the source only from v; a tap on img_share arrives with v
                // being that ImageView.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
        view7f09023a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no click binding go through findRequiredViewAsType, which finds and
        // type-checks in one call and keeps no reference here, so unbind only nulls the activity
        // field.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The untyped lookup result is assigned as is, so any view class placed at view_line is
        // accepted.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
        target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
        view7f090227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
        target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
        view7f09050a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDiscussCount = Utils.findRequiredViewAsType(source, R.id.tv_discuss_count, "field 'tvDiscussCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_like_count, "field 'tvLikeCount' and method 'onViewClicked'");
        target.tvLikeCount = Utils.castView(view, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        view7f0904fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect_count, "field 'tvCollectCount' and method 'onViewClicked'");
        target.tvCollectCount = Utils.castView(view, R.id.tv_collect_count, "field 'tvCollectCount'", TextView.class);
        view7f0904c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
        // ll_info is a layout rather than a button; setting a click listener makes the whole
        // LinearLayout tappable, since View.setOnClickListener also marks the view clickable.
        view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
        target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        view7f0902c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_add_wechat, "field 'imgAddWechat' and method 'onViewClicked'");
        target.imgAddWechat = Utils.castView(view, R.id.img_add_wechat, "field 'imgAddWechat'", ImageView.class);
        view7f09021d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'imgCallPhone' and method 'onViewClicked'");
        target.imgCallPhone = Utils.castView(view, R.id.img_call_phone, "field 'imgCallPhone'", ImageView.class);
        view7f090222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_leave_mag, "field 'imgLeaveMag' and method 'onViewClicked'");
        target.imgLeaveMag = Utils.castView(view, R.id.img_leave_mag, "field 'imgLeaveMag'", ImageView.class);
        view7f09022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        view7f0904de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPersonInfo = Utils.findRequiredViewAsType(source, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
        target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
        target.cvImg = Utils.findRequiredViewAsType(source, R.id.cv_img, "field 'cvImg'", CardView.class);
        target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectArea = Utils.findRequiredViewAsType(source, R.id.tv_project_area, "field 'tvProjectArea'", TextView.class);
        target.tvProjectDesign = Utils.findRequiredViewAsType(source, R.id.tv_project_design, "field 'tvProjectDesign'", TextView.class);
        target.tvProjectDesignPrice = Utils.findRequiredViewAsType(source, R.id.tv_project_design_price, "field 'tvProjectDesignPrice'", TextView.class);
        target.tvProjectShape = Utils.findRequiredViewAsType(source, R.id.tv_project_shape, "field 'tvProjectShape'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llyt_comment, "field 'llytComment' and method 'onViewClicked'");
        target.llytComment = Utils.castView(view, R.id.llyt_comment, "field 'llytComment'", LinearLayout.class);
        view7f0902fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llytReply = Utils.findRequiredViewAsType(source, R.id.llyt_reply, "field 'llytReply'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.tvReplyComment = Utils.findRequiredViewAsType(source, R.id.tv_reply_comment, "field 'tvReplyComment'", TextView.class);
        target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view7f090269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name cardBanner differs from the id cv_banner; the description carries the
        // field name so an error points to the Java field.
        target.cardBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cardBanner'", CardView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
        target.mTvBannerIndicator = Utils.findRequiredViewAsType(source, R.id.tv_banner_indicator, "field 'mTvBannerIndicator'", TextView.class);
        target.tvDesignStyle = Utils.findRequiredViewAsType(source, R.id.tv_design_style, "field 'tvDesignStyle'", TextView.class);
        // Bound from the id comment_expand; the same name mismatch applies to expandableTop and
        // comment_top below.
        target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.comment_expand, "field 'expandableLayout'", ExpandableLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        view7f090546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_info_top, "field 'llInfoTop'", LinearLayout.class);
        target.expandableTop = Utils.findRequiredViewAsType(source, R.id.comment_top, "field 'expandableTop'", ExpandableLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop' and method 'onViewClicked'");
        target.tvTop = Utils.castView(view, R.id.tv_top, "field 'tvTop'", TextView.class);
        view7f090561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlvTop is only found and type-checked here; no adapter or layout manager is set by this
        // binding.
        target.rlvTop = Utils.findRequiredViewAsType(source, R.id.rlv_top, "field 'rlvTop'", RecyclerView.class);
        // This view has no field on the activity, so the description names just the method and the
        // view is reachable afterwards only through view7f090308.
        view = Utils.findRequiredView(source, R.id.llyt_to_comment, "method 'onViewClicked'");
        view7f090308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the activity's view references and every listener, so the views and the activity
     * stop referring to each other through this binding.
     */
    @Override
    public void unbind() {
        ExampleDetailActivity target = this.target;
        // A second call finds target already null and throws, so a double teardown is reported
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding is marked spent, while the local copy is still
        // used below to reach the activity.
        this.target = null;

        // Nulls the activity's view fields; any later access to them from the activity gets null.
        target.imgBack = null;
        target.imgShare = null;
        target.rlTitle = null;
        target.viewLine = null;
        target.tvTitle = null;
        target.imgHeader = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvMark = null;
        target.llService = null;
        target.tvContent = null;
        target.tvDiscussCount = null;
        target.tvLikeCount = null;
        target.tvCollectCount = null;
        target.llBottom = null;
        target.rlParent = null;
        target.llInfo = null;
        target.tvTopTitle = null;
        target.imgAddWechat = null;
        target.imgCallPhone = null;
        target.imgLeaveMag = null;
        target.llContact = null;
        target.tvEdit = null;
        target.rlPersonInfo = null;
        target.ninegridview = null;
        target.imgView = null;
        target.cvImg = null;
        target.tvProjectType = null;
        target.tvProjectName = null;
        target.tvProjectArea = null;
        target.tvProjectDesign = null;
        target.tvProjectDesignPrice = null;
        target.tvProjectShape = null;
        target.llytComment = null;
        target.llytReply = null;
        target.tvComment = null;
        target.tvReplyComment = null;
        target.tvReplyNum = null;
        target.ivPlay = null;
        target.cardBanner = null;
        target.homeBanner = null;
        target.mTvBannerIndicator = null;
        target.tvDesignStyle = null;
        target.expandableLayout = null;
        target.tvShow = null;
        target.llInfoTop = null;
        target.expandableTop = null;
        target.tvTop = null;
        target.rlvTop = null;

        // Listeners are removed through the views kept here. Each field is non-null at this point
        // because a constructor that returned set all of them, and a repeat call has already
        // thrown above.
        view7f090220.setOnClickListener(null);
        view7f090220 = null;
        view7f09023a.setOnClickListener(null);
        view7f09023a = null;
        view7f090227.setOnClickListener(null);
        view7f090227 = null;
        view7f09050a.setOnClickListener(null);
        view7f09050a = null;
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;
        view7f0904c9.setOnClickListener(null);
        view7f0904c9 = null;
        view7f0902c0.setOnClickListener(null);
        view7f0902c0 = null;
        view7f09021d.setOnClickListener(null);
        view7f09021d = null;
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
        view7f09022a.setOnClickListener(null);
        view7f09022a = null;
        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
        view7f0902fc.setOnClickListener(null);
        view7f0902fc = null;
        view7f090269.setOnClickListener(null);
        view7f090269 = null;
        view7f090546.setOnClickListener(null);
        view7f090546 = null;
        view7f090561.setOnClickListener(null);
        view7f090561 = null;
        // The last pair also releases the view that had no activity field, which only this binding
        // could still reach.
        view7f090308.setOnClickListener(null);
        view7f090308 = null;
    }
}

/*
 * Wires PersonHomeActivity's layout to the activity. The constructor looks up each required view
 * under a root view and type-checks it into the activity's field. For each clickable view it also
 * installs a debounced listener that calls the activity's single onViewClicked handler, and keeps
 * that view in a field of its own. unbind comes afterwards and may run once: it nulls the
 * activity's fields, then strips those listeners.
 */
package com.ixvera.zhuangxiugong.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds PersonHomeActivity's views to its fields and sends every bound click to
 * target.onViewClicked(View). unbind() undoes both.
 */
public class PersonHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set by the constructor and nulled first in unbind, so a null here means
   * unbinding has already happened.
   */
  private PersonHomeActivity target;

  /**
   * Each of these holds a view that got a click listener, so unbind can remove the listener even
   * for views with no matching activity field, such as img_back and llyt_all.
   */
  private View viewImgBack;
  private View viewImgBg;
  private View viewImgHeader;
  private View viewTvHome;
  private View viewTvMarkEdit;
  private View viewTvRecently;
  private View viewImgCallPhone;
  private View viewImgWechat;
  private View viewImgShare;
  private View viewTvShowService;
  private View viewLlService;
  private View viewLlytAll;
  private View viewImgLeaveMag;
  private View viewTvWebAddress;

  /**
   * Uses the window's decor view as the lookup root, so this works only once the activity's
   * content view is set; before that the required lookups find nothing and fail.
   */
  public PersonHomeActivity_ViewBinding(PersonHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonHomeActivity_ViewBinding(final PersonHomeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view across its lookup, its cast into the activity field and its
    // listener setup.
    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has another type; the description string only feeds that message.
    target.recMark = Utils.findRequiredViewAsType(source, R.id.rec_mark, "field 'recMark'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    // Clickable views are found once as a plain View, then castView checks their type for the
    // field, so the same object fills the field, the listener and the unbind slot.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    viewTvHome = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick; every listener here
    // passes the clicked view itself, so onViewClicked must tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recently, "field 'tvRecently' and method 'onViewClicked'");
    target.tvRecently = Utils.castView(view, R.id.tv_recently, "field 'tvRecently'", TextView.class);
    viewTvRecently = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'imgBg' and method 'onViewClicked'");
    target.imgBg = Utils.castView(view, R.id.img_bg, "field 'imgBg'", ImageView.class);
    viewImgBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'imgHeader' and method 'onViewClicked'");
    target.imgHeader = Utils.castView(view, R.id.img_header, "field 'imgHeader'", ImageView.class);
    viewImgHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: looked up and type-checked but given no listener, so unbind only nulls
    // their fields.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvFuJob1 = Utils.findRequiredViewAsType(source, R.id.tv_fu_job1, "field 'tvFuJob1'", TextView.class);
    target.tvFuJob2 = Utils.findRequiredViewAsType(source, R.id.tv_fu_job2, "field 'tvFuJob2'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mark_edit, "field 'tvMarkEdit' and method 'onViewClicked'");
    target.tvMarkEdit = Utils.castView(view, R.id.tv_mark_edit, "field 'tvMarkEdit'", TextView.class);
    viewTvMarkEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvWorkStatus'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    // img_leave_mag, img_call_phone, img_wechat and img_share follow in a row, each kept in its
    // own slot; unbind clears those slots in a different order, which does not matter because each
    // is handled independently.
    view = Utils.findRequiredView(source, R.id.img_leave_mag, "field 'imgLeaveMag' and method 'onViewClicked'");
    target.imgLeaveMag = Utils.castView(view, R.id.img_leave_mag, "field 'imgLeaveMag'", ImageView.class);
    viewImgLeaveMag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_call_phone, "field 'imgCallPhone' and method 'onViewClicked'");
    target.imgCallPhone = Utils.castView(view, R.id.img_call_phone, "field 'imgCallPhone'", ImageView.class);
    viewImgCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wechat, "field 'imgWechat' and method 'onViewClicked'");
    target.imgWechat = Utils.castView(view, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    viewImgWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name expandableLayout does not follow the id comment_expand; the lookup uses the
    // id and the error text uses the field name as written here.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.comment_expand, "field 'expandableLayout'", ExpandableLayout.class);
    target.tvServiceWide = Utils.findRequiredViewAsType(source, R.id.tv_service_wide, "field 'tvServiceWide'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.tvServiceStyle = Utils.findRequiredViewAsType(source, R.id.tv_service_style, "field 'tvServiceStyle'", TextView.class);
    // ll_service and tv_show_service both route to onViewClicked, so any handling they share must
    // live there, keyed by id.
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_service, "field 'tvShowService' and method 'onViewClicked'");
    target.tvShowService = Utils.castView(view, R.id.tv_show_service, "field 'tvShowService'", TextView.class);
    viewTvShowService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // vBar, llBottom and vView are bound with findRequiredView alone, with no type check, so their
    // fields receive whatever View the layout holds.
    target.vBar = Utils.findRequiredView(source, R.id.v_bar, "field 'vBar'");
    view = Utils.findRequiredView(source, R.id.tv_web_address, "field 'tvWebAddress' and method 'onViewClicked'");
    target.tvWebAddress = Utils.castView(view, R.id.tv_web_address, "field 'tvWebAddress'", TextView.class);
    viewTvWebAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.vView = Utils.findRequiredView(source, R.id.v_view, "field 'vView'");
    // img_back and llyt_all are bound for clicks only; the activity gets no field for them, so the
    // stored view is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llyt_all gets the last listener; if any lookup above fails, the constructor throws before
    // this point, and the listeners already set stay on their views.
    view = Utils.findRequiredView(source, R.id.llyt_all, "method 'onViewClicked'");
    viewLlytAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared before anything else; the local copy keeps the
   * activity reachable for the rest of the method.
   */
  @Override
  public void unbind() {
    PersonHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the old views go with the layout, and any later use of
    // them in the activity fails at once with a NullPointerException.
    target.recMark = null;
    target.refreshLayout = null;
    target.llContract = null;
    target.tvHome = null;
    target.tvRecently = null;
    target.imgBg = null;
    target.imgHeader = null;
    target.tvContent = null;
    target.rlParent = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvFuJob1 = null;
    target.tvFuJob2 = null;
    target.tvAddress = null;
    target.tvFans = null;
    target.tvThumb = null;
    target.tvMarkEdit = null;
    target.tvWorkStatus = null;
    target.llCount = null;
    target.imgLeaveMag = null;
    target.imgCallPhone = null;
    target.imgWechat = null;
    target.imgShare = null;
    target.expandableLayout = null;
    target.tvServiceWide = null;
    target.tvServiceArea = null;
    target.tvServicePrice = null;
    target.tvServiceStyle = null;
    target.llService = null;
    target.tvShowService = null;
    target.llytNoData = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.vBar = null;
    target.tvWebAddress = null;
    target.llBottom = null;
    target.llInfo = null;
    target.vView = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so a view that
    // outlives this binding does not keep the activity alive.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgBg.setOnClickListener(null);
    viewImgBg = null;
    viewImgHeader.setOnClickListener(null);
    viewImgHeader = null;
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewTvMarkEdit.setOnClickListener(null);
    viewTvMarkEdit = null;
    viewTvRecently.setOnClickListener(null);
    viewTvRecently = null;
    viewImgCallPhone.setOnClickListener(null);
    viewImgCallPhone = null;
    viewImgWechat.setOnClickListener(null);
    viewImgWechat = null;
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvShowService.setOnClickListener(null);
    viewTvShowService = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlytAll.setOnClickListener(null);
    viewLlytAll = null;
    viewImgLeaveMag.setOnClickListener(null);
    viewImgLeaveMag = null;
    viewTvWebAddress.setOnClickListener(null);
    viewTvWebAddress = null;
  }
}

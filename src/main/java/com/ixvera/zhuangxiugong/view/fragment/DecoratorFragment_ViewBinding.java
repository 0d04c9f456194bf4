/*
 * Wires the views of a DecoratorFragment layout into the fragment's fields and sends clicks from
 * eleven of them to the fragment's onViewClicked. The constructor looks each view up by id in the
 * source view, checks its type and assigns it to the fragment. For each clickable view it also
 * keeps a private reference, so unbind can remove that view's listener later. unbind clears every
 * field and listener. It may run only once, because it nulls target first and a second call throws
 * IllegalStateException.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.BaiduMapContainer;
import com.ixvera.zhuangxiugong.widget.MyScrollview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DecoratorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is the marker
   * that the bindings are already cleared.
   */
  private DecoratorFragment target;

  /**
   * Clickable views are held here only so unbind can detach their listeners. Each listener
   * captures the target fragment, and by the time listeners are removed the fragment's own fields
   * are already null.
   */
  private View tvLocationView;
  private View etSearchView;
  private View imgMsgView;
  private View rlFindWorkerView;
  private View tvNearbyView;
  private View llAll1View;
  private View llOrderView;
  private View llStateView;
  private View llAll2View;
  private View llOrder2View;
  private View llState2View;

  public DecoratorFragment_ViewBinding(final DecoratorFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that needs both a field and a click listener.
    View view;
    // If the id is absent from the layout, this fails with an error whose message is built from
    // the description string, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    // Fails with an error naming the field if the view found under this id is not a TextView.
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once. Every handler passes the
    // clicked view, so onViewClicked must tell the eleven sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onViewClicked'");
    target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
    imgMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up without a type check, so this field receives the view as a plain View.
    target.vMsgPoint = Utils.findRequiredView(source, R.id.v_msg_point, "field 'vMsgPoint'");
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call. No private copy is kept, since there is no listener to remove.
    target.mvView = Utils.findRequiredViewAsType(source, R.id.mv_view, "field 'mvView'", TextureMapView.class);
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    target.recWorker = Utils.findRequiredViewAsType(source, R.id.rec_worker, "field 'recWorker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_find_worker, "field 'rlFindWorker' and method 'onViewClicked'");
    target.rlFindWorker = Utils.castView(view, R.id.rl_find_worker, "field 'rlFindWorker'", RelativeLayout.class);
    rlFindWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.rl_map, "field 'rlMap'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby' and method 'onViewClicked'");
    target.tvNearby = Utils.castView(view, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    tvNearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll1 = Utils.findRequiredViewAsType(source, R.id.tv_all_1, "field 'tvAll1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_1, "field 'llAll1' and method 'onViewClicked'");
    target.llAll1 = Utils.castView(view, R.id.ll_all_1, "field 'llAll1'", LinearLayout.class);
    llAll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order_1, "field 'tvOrder1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState1 = Utils.findRequiredViewAsType(source, R.id.tv_state_1, "field 'tvState1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_state, "field 'llState' and method 'onViewClicked'");
    target.llState = Utils.castView(view, R.id.ll_state, "field 'llState'", LinearLayout.class);
    llStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop1 = Utils.findRequiredViewAsType(source, R.id.ll_top_1, "field 'llTop1'", LinearLayout.class);
    target.tvAll2 = Utils.findRequiredViewAsType(source, R.id.tv_all_2, "field 'tvAll2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_2, "field 'llAll2' and method 'onViewClicked'");
    target.llAll2 = Utils.castView(view, R.id.ll_all_2, "field 'llAll2'", LinearLayout.class);
    llAll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order_2, "field 'tvOrder2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_2, "field 'llOrder2' and method 'onViewClicked'");
    target.llOrder2 = Utils.castView(view, R.id.ll_order_2, "field 'llOrder2'", LinearLayout.class);
    llOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState2 = Utils.findRequiredViewAsType(source, R.id.tv_state_2, "field 'tvState2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_state_2, "field 'llState2' and method 'onViewClicked'");
    target.llState2 = Utils.castView(view, R.id.ll_state_2, "field 'llState2'", LinearLayout.class);
    llState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top_2, "field 'llTop2'", LinearLayout.class);
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", MyScrollview.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.bcView = Utils.findRequiredViewAsType(source, R.id.bc_view, "field 'bcView'", BaiduMapContainer.class);
  }

  /**
   * Runs at most once per binding. A second call finds target already null and throws.
   */
  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the fragment can still be
    // reached below while a repeat call is already detected.
    DecoratorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself may live on.
    target.tvLocation = null;
    target.etSearch = null;
    target.imgMsg = null;
    target.vMsgPoint = null;
    target.mvView = null;
    target.imgPerson = null;
    target.recWorker = null;
    target.rlFindWorker = null;
    target.rlMap = null;
    target.tvNearby = null;
    target.tvAll1 = null;
    target.llAll1 = null;
    target.tvOrder1 = null;
    target.llOrder = null;
    target.tvState1 = null;
    target.llState = null;
    target.llTop1 = null;
    target.tvAll2 = null;
    target.llAll2 = null;
    target.tvOrder2 = null;
    target.llOrder2 = null;
    target.tvState2 = null;
    target.llState2 = null;
    target.llTop2 = null;
    target.svView = null;
    target.refreshLayout = null;
    target.ivEmpty = null;
    target.tvNoData = null;
    target.llytNoData = null;
    target.bcView = null;

    // Listeners are removed through the saved views because the matching fragment fields were
    // nulled just above. Removing them drops each view's reference to the fragment held by its
    // listener.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    imgMsgView.setOnClickListener(null);
    imgMsgView = null;
    rlFindWorkerView.setOnClickListener(null);
    rlFindWorkerView = null;
    tvNearbyView.setOnClickListener(null);
    tvNearbyView = null;
    llAll1View.setOnClickListener(null);
    llAll1View = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llStateView.setOnClickListener(null);
    llStateView = null;
    llAll2View.setOnClickListener(null);
    llAll2View = null;
    llOrder2View.setOnClickListener(null);
    llOrder2View = null;
    llState2View.setOnClickListener(null);
    llState2View = null;
  }
}

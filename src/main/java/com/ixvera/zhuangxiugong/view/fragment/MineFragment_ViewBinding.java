/*
 * Wires MineFragment's layout views into the fragment's fields and sends taps on thirteen of them
 * to its single onViewClicked handler, then undoes all of it on unbind. The constructor looks up
 * each view by id in the inflated source view and assigns the typed result to the matching
 * fragment field. For each clickable view it also keeps a private reference, so unbind can later
 * remove that view's listener. Every listener passes the clicked view to onViewClicked, so that
 * view is the only thing that tells one row from another. The constructor runs once, and unbind
 * may follow only once.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MineFragment target;

  /**
   * Each *ClickView field holds a view that was given a listener, so unbind can clear that
   * listener; tv_money has no fragment field, so its view is reachable only this way.
   */
  private View llMarkClickView;

  private View llCollectClickView;

  private View llFriendsClickView;

  private View llPersonDetailClickView;

  private View tvRechargeClickView;

  private View llMinePublishClickView;

  private View llSettingClickView;

  private View llReportClickView;

  private View llContactUsClickView;

  private View llJoinUsClickView;

  private View llHelpClickView;

  private View tvUseTipsClickView;

  private View tvMoneyClickView;

  /**
   * source must be the root of the already inflated layout; an absent id, or a view of another
   * type, throws here before the later views are bound.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Scratch holder reused for every clickable view: it is found untyped once, then cast into the
    // fragment field and given the listener, so one lookup serves both.
    View view;
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    // The description string appears only in the exception thrown when the id is missing. It names
    // both the field and the click method, so the failure shows what needed the view.
    view = Utils.findRequiredView(source, R.id.ll_mark, "field 'llMark' and method 'onViewClicked'");
    target.llMark = Utils.castView(view, R.id.ll_mark, "field 'llMark'", LinearLayout.class);
    llMarkClickView = view;
    // The anonymous listener captures the constructor's target parameter, not this.target, so the
    // view keeps the fragment reachable until unbind clears the listener. The debouncing base
    // class drops a repeat click that arrives before clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    llCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFriends = Utils.findRequiredViewAsType(source, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_friends, "field 'llFriends' and method 'onViewClicked'");
    target.llFriends = Utils.castView(view, R.id.ll_friends, "field 'llFriends'", LinearLayout.class);
    llFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get the typed lookup and no listener, so unbind only has to null their
    // fields.
    target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", TextView.class);
    target.llLikes = Utils.findRequiredViewAsType(source, R.id.ll_likes, "field 'llLikes'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_person_detail, "field 'llPersonDetail' and method 'onViewClicked'");
    target.llPersonDetail = Utils.castView(view, R.id.ll_person_detail, "field 'llPersonDetail'", LinearLayout.class);
    llPersonDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_publish, "field 'llMinePublish' and method 'onViewClicked'");
    target.llMinePublish = Utils.castView(view, R.id.ll_mine_publish, "field 'llMinePublish'", LinearLayout.class);
    llMinePublishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = Utils.castView(view, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    llContactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us, "field 'llJoinUs' and method 'onViewClicked'");
    target.llJoinUs = Utils.castView(view, R.id.ll_join_us, "field 'llJoinUs'", LinearLayout.class);
    llJoinUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    llHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_tips, "field 'tvUseTips' and method 'onViewClicked'");
    target.tvUseTips = Utils.castView(view, R.id.tv_use_tips, "field 'tvUseTips'", TextView.class);
    tvUseTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // tv_money is needed only for its click, so it is found without a cast and stored only in
    // tvMoneyClickView.
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onViewClicked'");
    tvMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // The first unbind set this.target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so they do not outlive their hierarchy through
    // the fragment.
    target.imgHeader = null;
    target.tvMine = null;
    target.tvMark = null;
    target.llMark = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.tvFriends = null;
    target.llFriends = null;
    target.tvLikes = null;
    target.llLikes = null;
    target.llTop = null;
    target.llWallet = null;
    target.llList = null;
    target.llPersonDetail = null;
    target.tvRecharge = null;
    target.llMinePublish = null;
    target.llSetting = null;
    target.llReport = null;
    target.llContactUs = null;
    target.llJoinUs = null;
    target.llHelp = null;
    target.tvUseTips = null;
    target.tvUse = null;
    target.tvTotal = null;

    // Clearing each listener breaks the view-to-fragment reference the listener holds; nulling the
    // field then drops this binding's own reference to the view.
    llMarkClickView.setOnClickListener(null);
    llMarkClickView = null;
    llCollectClickView.setOnClickListener(null);
    llCollectClickView = null;
    llFriendsClickView.setOnClickListener(null);
    llFriendsClickView = null;
    llPersonDetailClickView.setOnClickListener(null);
    llPersonDetailClickView = null;
    tvRechargeClickView.setOnClickListener(null);
    tvRechargeClickView = null;
    llMinePublishClickView.setOnClickListener(null);
    llMinePublishClickView = null;
    llSettingClickView.setOnClickListener(null);
    llSettingClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
    llContactUsClickView.setOnClickListener(null);
    llContactUsClickView = null;
    llJoinUsClickView.setOnClickListener(null);
    llJoinUsClickView = null;
    llHelpClickView.setOnClickListener(null);
    llHelpClickView = null;
    tvUseTipsClickView.setOnClickListener(null);
    tvUseTipsClickView = null;
    tvMoneyClickView.setOnClickListener(null);
    tvMoneyClickView = null;
  }
}

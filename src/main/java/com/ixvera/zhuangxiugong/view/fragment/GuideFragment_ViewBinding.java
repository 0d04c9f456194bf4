/*
 * Binds the views of an inflated guide layout to GuideFragment's fields and sends clicks on four
 * text views (rules, team, money and share) to its onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's type. It keeps the four clickable views in its
 * own fields so that unbind can later detach their listeners. Calling unbind releases the
 * fragment's view references, and it may be called only once.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class GuideFragment_ViewBinding implements Unbinder {

    private GuideFragment target;
    /**
     * These four references exist only so unbind can clear each listener after the target's fields
     * have been nulled.
     */
    private View rulesClickView;
    private View teamClickView;
    private View moneyClickView;
    private View shareClickView;

    public GuideFragment_ViewBinding(final GuideFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout has no view with this
        // id, so every id bound here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
        target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
        rulesClickView = view;
        // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
        // first one is handled, so onViewClicked does not fire twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team, "field 'tvTeam' and method 'onViewClicked'");
        target.tvTeam = Utils.castView(view, R.id.tv_team, "field 'tvTeam'", TextView.class);
        teamClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
        target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        moneyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener, so the binding does not need to keep its own reference to
        // them.
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.ic_code, "field 'ivCode'", ImageView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fly_top, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        GuideFragment target = this.target;
        // The target is nulled on the first call, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRules = null;
        target.tvTeam = null;
        target.tvMoney = null;
        target.ivCode = null;
        target.imgHeader = null;
        target.tvName = null;
        target.tvShare = null;
        target.statusBarView = null;
        target.frameLayout = null;

        // The listeners are removed because each anonymous listener captures target, which would
        // otherwise keep the fragment reachable from its views.
        rulesClickView.setOnClickListener(null);
        rulesClickView = null;
        teamClickView.setOnClickListener(null);
        teamClickView = null;
        moneyClickView.setOnClickListener(null);
        moneyClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
    }
}

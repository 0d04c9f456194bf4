/*
 * Binds the views of the inflated home layout to HomeFragment's fields and sends clicks on its
 * five clickable views to onViewClicked. The constructor finds each required view by id and casts
 * it to the field's type. The clickable views are also kept in this class so their listeners can
 * be detached later. unbind nulls the fragment's fields, clears those listeners, and throws if it
 * is called a second time.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;
    /**
     * Only the views that get a click listener are stored here; unbind uses them to remove the
     * listeners.
     */
    private View locationClickView;
    private View searchClickView;
    private View msgClickView;
    private View commendClickView;
    private View markClickView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView fail with the field and method description, so the
        // layout must contain every id listed.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
        locationClickView = view;
        // The debouncing listener drops a click that comes before the previous one is handled, so
        // one tap opens one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_msg, "field 'imgMsg' and method 'onViewClicked'");
        target.imgMsg = Utils.castView(view, R.id.img_msg, "field 'imgMsg'", ImageView.class);
        msgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The unread dot is bound as a plain View because only its visibility is changed.
        target.vMsgPoint = Utils.findRequiredView(source, R.id.v_msg_point, "field 'vMsgPoint'");
        view = Utils.findRequiredView(source, R.id.tv_commend, "field 'tvCommend' and method 'onViewClicked'");
        target.tvCommend = Utils.castView(view, R.id.tv_commend, "field 'tvCommend'", TextView.class);
        commendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mark, "field 'tvMark' and method 'onViewClicked'");
        target.tvMark = Utils.castView(view, R.id.tv_mark, "field 'tvMark'", TextView.class);
        markClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager and status bar view have no listener, so no reference to them is kept here.
        target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already nulled and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLocation = null;
        target.etSearch = null;
        target.imgMsg = null;
        target.vMsgPoint = null;
        target.tvCommend = null;
        target.tvMark = null;
        target.vpHome = null;
        target.statusBarView = null;

        // Removing the listeners breaks the path from each view back to the fragment captured by
        // the anonymous listener.
        locationClickView.setOnClickListener(null);
        locationClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        msgClickView.setOnClickListener(null);
        msgClickView = null;
        commendClickView.setOnClickListener(null);
        commendClickView = null;
        markClickView.setOnClickListener(null);
        markClickView = null;
    }
}

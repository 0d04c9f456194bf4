/*
 * Binds a SearchTopPop to its layout. Six required views are looked up by id under source and
 * stored in the popup's fields. Only cancel and sure get a debouncing click listener that forwards
 * to the popup's onViewClicked. unbind runs once, clearing the six fields and removing the two
 * listeners, and a second call throws.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class SearchTopPop_ViewBinding implements Unbinder {
    private SearchTopPop target;

    /**
     * Only the two clickable views are kept, because only they have listeners to remove in unbind.
     */
    private View tvCancelView;
    private View tvSureView;

    public SearchTopPop_ViewBinding(final SearchTopPop target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etView = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'etView'", EditText.class);
        // findRequiredView plus castView is used where the view also needs a listener; views that
        // only fill a field go through findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Area and price are bound into the popup's fields but get no click handling here.
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        final SearchTopPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etView = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.tvArea = null;
        target.tvPrice = null;

        // Listeners are removed through the kept views because the popup's fields are already null
        // at this point.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}

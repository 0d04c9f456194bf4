/*
 * Binds a PublishPop to its view tree. For each of four ids, the constructor finds the required
 * view under source, casts it into the popup's matching field, keeps a copy, and installs a
 * debouncing click listener that calls the popup's onViewClicked. The ids and types here must
 * match the popup's @BindView and @OnClick annotations and the pop_publish layout, or the lookup
 * or cast fails at construction. unbind can run once: it nulls the popup's fields, then removes
 * each listener through the kept copies.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class PublishPop_ViewBinding implements Unbinder {
    private PublishPop target;

    private View llExampleView;
    private View llActivityView;
    private View llOfferView;
    private View llCloseView;

    /**
     * target is final so the anonymous listeners can capture it; they keep calling this same popup
     * until unbind removes them.
     */
    public PublishPop_ViewBinding(final PublishPop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_example, "field 'llExample' and method 'onViewClicked'");
        target.llExample = Utils.castView(view, R.id.ll_example, "field 'llExample'", LinearLayout.class);
        llExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onViewClicked'");
        target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
        llActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_offer, "field 'llOffer' and method 'onViewClicked'");
        target.llOffer = Utils.castView(view, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
        llOfferView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        // The close view is an ImageView, unlike the three LinearLayout choices; castView throws
        // if the layout declares another class for ll_close.
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", ImageView.class);
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        final PublishPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null before anything else is what makes a second call throw above.
        this.target = null;

        target.llExample = null;
        target.llActivity = null;
        target.llOffer = null;
        target.llClose = null;

        // Listeners are removed through the saved views, since the popup's fields were just
        // cleared.
        llExampleView.setOnClickListener(null);
        llExampleView = null;
        llActivityView.setOnClickListener(null);
        llActivityView = null;
        llOfferView.setOnClickListener(null);
        llOfferView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
    }
}

/*
 * Connects a PublishExamplePop to its inflated layout. The constructor looks up four required
 * views by id under source and stores them in the popup's fields. Clicks on the picture, video and
 * close views go through a debouncing listener to the popup's single onViewClicked method. unbind
 * reverses this once, nulling the popup's fields and detaching the three listeners, and a second
 * call throws.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class PublishExamplePop_ViewBinding implements Unbinder {
    private PublishExamplePop target;

    /**
     * Each clickable view is kept here as well as in the popup, so unbind can still remove its
     * listener after the popup's fields are cleared.
     */
    private View llPictureView;
    private View llVideoView;
    private View llCloseView;

    public PublishExamplePop_ViewBinding(final PublishExamplePop target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method in the description when
        // the id is absent, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.ll_picture, "field 'llPicture' and method 'onViewClicked'");
        target.llPicture = Utils.castView(view, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
        llPictureView = view;
        // All three listeners forward to the same onViewClicked, which has to tell the views apart
        // by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = Utils.castView(view, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        llVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", ImageView.class);
        llCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title only needs a reference, not a click handler, so no separate view field is kept
        // for it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        final PublishExamplePop target = this.target;
        // Clearing target first makes a repeated unbind fail here instead of reaching the
        // already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPicture = null;
        target.llVideo = null;
        target.llClose = null;
        target.tvTitle = null;

        llPictureView.setOnClickListener(null);
        llPictureView = null;
        llVideoView.setOnClickListener(null);
        llVideoView = null;
        llCloseView.setOnClickListener(null);
        llCloseView = null;
    }
}

/*
 * Attaches the views of one search-result card to the matching fields of a
 * SearchCommonAdapter.MyHolder, and later clears them. The constructor looks up each view id
 * inside the row's root view and casts it to the field's declared type. Unbind sets every field
 * back to null and may be called only once.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class SearchCommonAdapter$MyHolder_ViewBinding implements Unbinder {
    private SearchCommonAdapter.MyHolder target;

    /**
     * Must run on the UI thread. If any id is missing from the layout, or its view has a different
     * type, the lookup throws, and the quoted field description appears in the error message.
     */
    @UiThread
    public SearchCommonAdapter$MyHolder_ViewBinding(SearchCommonAdapter.MyHolder target,
            View source) {
        this.target = target;

        target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        // ivPlay is bound as a RelativeLayout, which matches how the holder declares it, so the
        // lookup's type check passes.
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.view_play, "field 'ivPlay'", RelativeLayout.class);
        target.tvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_viewing_num, "field 'tvViewNum'", TextView.class);
        target.llytThumb = Utils.findRequiredViewAsType(source, R.id.llyt_thumb, "field 'llytThumb'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCommonAdapter.MyHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The adapter's reference to the holder is dropped before the holder's fields are cleared.
        this.target = null;

        target.imgView = null;
        target.tvTitle = null;
        target.imgHeader = null;
        target.tvName = null;
        target.imgLike = null;
        target.tvLikeCount = null;
        target.ivPlay = null;
        target.tvViewNum = null;
        target.llytThumb = null;
    }
}

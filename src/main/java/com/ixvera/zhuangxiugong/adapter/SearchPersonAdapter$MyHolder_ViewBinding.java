/*
 * Attaches the six views of one person search row, including the nine-grid image layout, to a
 * SearchPersonAdapter.MyHolder and later detaches them. Each lookup finds the id under the row's
 * root view, casts it to the declared field type, and throws with the quoted field name if the
 * view is missing or has the wrong type. Unbind nulls those same fields.
 */
package com.ixvera.zhuangxiugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.NineGridTestLayout;

public class SearchPersonAdapter$MyHolder_ViewBinding implements Unbinder {
    private SearchPersonAdapter.MyHolder target;

    @UiThread
    public SearchPersonAdapter$MyHolder_ViewBinding(SearchPersonAdapter.MyHolder target,
            View source) {
        this.target = target;

        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        // ninegridview is bound to the project's NineGridTestLayout type, so the layout's view
        // under that id must be that class.
        target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPersonAdapter.MyHolder target = this.target;
        // Calling unbind twice throws, because target was already cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHeader = null;
        target.tvName = null;
        target.tvJob = null;
        target.tvDistance = null;
        target.tvState = null;
        target.ninegridview = null;
    }
}

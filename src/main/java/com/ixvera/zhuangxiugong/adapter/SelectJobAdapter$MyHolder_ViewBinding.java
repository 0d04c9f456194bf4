/*
 * Attaches the job text and delete icon of one chip row to a SelectJobAdapter.MyHolder, and clears
 * them on unbind. Each lookup casts to the declared type and throws, naming the field, if the view
 * is missing or has a different type.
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

public class SelectJobAdapter$MyHolder_ViewBinding implements Unbinder {
    private SelectJobAdapter.MyHolder target;

    @UiThread
    public SelectJobAdapter$MyHolder_ViewBinding(SelectJobAdapter.MyHolder target, View source) {
        this.target = target;

        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectJobAdapter.MyHolder target = this.target;
        // Unbinding a second time throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJob = null;
        target.imgDelete = null;
    }
}

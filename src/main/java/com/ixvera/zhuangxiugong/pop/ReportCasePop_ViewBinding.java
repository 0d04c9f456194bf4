/*
 * Binds a ReportCasePop's four views by id under source, checking each against its declared type,
 * and clears them again in unbind, which throws if called twice. No click listeners are installed
 * here; the popup wires its close and sure clicks itself.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.bigkoo.pickerview.lib.WheelView;

public class ReportCasePop_ViewBinding implements Unbinder {
    private ReportCasePop target;

    /**
     * Every view is required; a missing id or a different view class throws here.
     */
    public ReportCasePop_ViewBinding(ReportCasePop target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
        target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WheelView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    }

    @Override
    public void unbind() {
        final ReportCasePop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgClose = null;
        target.wvView = null;
        target.tvSure = null;
    }
}

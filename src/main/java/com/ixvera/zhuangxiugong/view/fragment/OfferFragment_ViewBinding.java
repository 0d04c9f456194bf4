/*
 * Attaches an OfferFragment to the views of its inflated layout and detaches them again. The
 * constructor looks up five views by id under the root and writes them into the fragment's fields.
 * unbind nulls the same fields so the fragment drops its references.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfferFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound. unbind clears it and uses it to detect a repeated call.
   */
  private OfferFragment target;

  @UiThread
  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes this throw, so the layout must provide
    // every view listed here.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.recExample = Utils.findRequiredViewAsType(source, R.id.rec_example, "field 'recExample'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferFragment target = this.target;
    // Releasing twice throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.ivEmpty = null;
    target.llytNoData = null;
    target.recExample = null;
    target.refreshLayout = null;
  }
}

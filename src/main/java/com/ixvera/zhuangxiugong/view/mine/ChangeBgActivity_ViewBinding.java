/*
 * Looks up the image list and the two text views of a ChangeBgActivity under a root view and
 * stores them in its fields; unbind nulls those fields again. The one-argument constructor uses
 * the window's decor view as that root.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class ChangeBgActivity_ViewBinding implements Unbinder {
  private ChangeBgActivity target;

  @UiThread
  public ChangeBgActivity_ViewBinding(ChangeBgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBgActivity_ViewBinding(ChangeBgActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field text goes into
    // that exception's message.
    target.recImg = Utils.findRequiredViewAsType(source, R.id.rec_img, "field 'recImg'", RecyclerView.class);
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBgActivity target = this.target;
    // Only one unbind is allowed: target is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recImg = null;
    target.tvPreview = null;
    target.tvSure = null;
  }
}

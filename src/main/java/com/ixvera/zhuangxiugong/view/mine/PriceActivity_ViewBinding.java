/*
 * Binds PriceActivity's two EditText inputs and its submit button by id under ButterKnife's
 * Unbinder contract; unbind nulls the three fields and throws on a repeated call.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class PriceActivity_ViewBinding implements Unbinder {
  private PriceActivity target;

  public PriceActivity_ViewBinding(PriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceActivity_ViewBinding(PriceActivity target, View source) {
    this.target = target;

    target.etPre = Utils.findRequiredViewAsType(source, R.id.edt_pre, "field 'etPre'", EditText.class);
    target.etAfter = Utils.findRequiredViewAsType(source, R.id.et_after, "field 'etAfter'", EditText.class);
    // The view under R.id.tv_submit must be a Button, or this typed lookup throws at bind time.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    PriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPre = null;
    target.etAfter = null;
    target.btnSubmit = null;
  }
}

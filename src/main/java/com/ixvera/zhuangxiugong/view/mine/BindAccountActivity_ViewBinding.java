package com.ixvera.zhuangxiugong.view.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  private View viewWechat;

  private View viewAlipay;

  private View viewCode;

  private View viewSubmit;

  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    target.rbtWechat = Utils.findRequiredViewAsType(source, R.id.rbt_wechat, "field 'rbtWechat'", RadioButton.class);
    target.rbtAlipay = Utils.findRequiredViewAsType(source, R.id.rbt_alipay, "field 'rbtAlipay'", RadioButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    viewCode = Utils.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = Utils.castView(viewCode, R.id.img_code, "field 'imgCode'", ImageView.class);
    viewCode.setOnClickListener(click);
    viewWechat = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewWechat.setOnClickListener(click);
    viewAlipay = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    viewAlipay.setOnClickListener(click);
    viewSubmit = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtWechat = null;
    target.rbtAlipay = null;
    target.etName = null;
    target.imgCode = null;

    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

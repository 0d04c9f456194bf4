/*
 * ButterKnife.bind runs it from BasePopup's constructor, so tvTitle and etContent are set before
 * ChangeMsgPop's constructor body uses them. unbind nulls both fields, detaches the handlers kept
 * in clickViews and throws if called a second time.
 */
package com.ixvera.zhuangxiugong.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ChangeMsgPop's title and input; tv_cancel and tv_sure go to onViewClicked.
 */
public class ChangeMsgPop_ViewBinding implements Unbinder {
  private ChangeMsgPop target;

  private List<View> clickViews = new ArrayList<>();

  public ChangeMsgPop_ViewBinding(final ChangeMsgPop target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws when the id is missing or the view is not an EditText.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    int[] ids = {R.id.tv_cancel, R.id.tv_sure};
    for (int id : ids) {
      View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The clicked view is passed on because onViewClicked chooses its branch by view id.
          target.onViewClicked(clicked);
        }
      });
      clickViews.add(view);
    }
  }

  @Override
  public void unbind() {
    ChangeMsgPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etContent = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews.clear();
  }
}

/*
 * Builds its rows in the constructor after BasePopup has bound llState, one centred TextView per
 * StatusBean in list order. Tapping a row reports that status's id and name to the listener, if
 * one is set, and then dismisses; an empty list leaves only the cancel button.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.StatusBean;

import java.util.List;

/**
 * 选择工作状态: 每个状态一行, 点哪行回调哪个.
 */
public class ChageWorkStatePop extends BasePopup {
    @BindView(R.id.ll_state)
    LinearLayout llState;
    private ChageWorkListener listener;

    public ChageWorkStatePop(Activity activity, List<StatusBean> list) {
        super(activity, 1);
        for (StatusBean bean : list) {
            TextView row = new TextView(activity);
            row.setText(bean.getName());
            row.setGravity(Gravity.CENTER);
            // 48 dp in pixels, e.g. density 2.0 gives a 96 px minimum row height.
            row.setMinHeight((int) (48 * activity.getResources().getDisplayMetrics().density));
            row.setOnClickListener(v -> {
                // listener is read at tap time, so setChageWorkListener may be called after
                // construction.
                if (listener != null) {
                    listener.changeStatus(bean.getId(), bean.getName());
                }
                dismiss();
            });
            llState.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_change_work_state;
    }

    public void setChageWorkListener(ChageWorkListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        dismiss();
    }

    public interface ChageWorkListener {
        void changeStatus(int id, String name);
    }
}

/*
 * Shows a popup with three publish choices and a close button, inflated from pop_publish. Clicks
 * arrive in onViewClicked through the binding class. Each choice dismisses the popup and then, if
 * a listener was set through setOnClickListener, calls the matching callback, while close only
 * dismisses.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

public class PublishPop extends BasePopup {
    private Activity activity;
    @BindView(R.id.ll_example)
    LinearLayout llExample;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.ll_offer)
    LinearLayout llOffer;
    @BindView(R.id.ll_close)
    ImageView llClose;
    private onClickListener onClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.pop_publish;
    }

    public PublishPop(Activity activity) {
        super(activity, 1);
        this.activity = activity;
    }


    @OnClick({R.id.ll_example, R.id.ll_activity, R.id.ll_offer, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_example:
                // Dismissing before the callback means the popup is already closed when the
                // listener runs.
                dismiss();
                // The listener is optional; without one, a choice just closes the popup.
                if (onClickListener != null) {
                    onClickListener.onPublishExample();
                }
                break;
            case R.id.ll_activity:
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onPublishActivity();
                }
                break;
            case R.id.ll_offer:
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onPublishOffer();
                }
                break;
            case R.id.ll_close:
                dismiss();
                break;
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * One callback per publish choice; closing has no callback of its own.
     */
    public interface onClickListener {
        void onPublishExample();

        void onPublishActivity();

        void onPublishOffer();

    }
}

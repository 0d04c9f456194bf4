/*
 * Popup that supplies pop_share as its layout id to BasePopup and sends clicks from its close
 * image and three share rows to one handler, where the close image dismisses it.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

public class ShareVideoPop extends BasePopup {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_square)
    LinearLayout llShareSquare;
    @BindView(R.id.ll_share_keep)
    LinearLayout llShareKeep;


    public ShareVideoPop(Activity context) {
        super(context, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_share;
    }


    /**
     * One handler serves all four ids; the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.img_close, R.id.ll_share_wechat, R.id.ll_share_square, R.id.ll_share_keep})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }


}

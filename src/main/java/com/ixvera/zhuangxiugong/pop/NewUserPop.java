/*
 * Promo popup for new users: close just dismisses, while the confirm image calls
 * NewPopListener.setSure and then dismisses. The views and click wiring come from
 * NewUserPop_ViewBinding.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

public class NewUserPop extends BasePopup {
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_sure)
    ImageView imgSure;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private NewPopListener listener;

    public void setNewPopListener(NewPopListener listener){
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_new_user;
    }

    public NewUserPop(Activity activity) {
        // The meaning of the second argument lives in BasePopup.
        super(activity, 1);
    }

    @OnClick({R.id.img_close, R.id.img_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.img_sure:
                // The listener must be set before this image is tapped.
                listener.setSure();
                dismiss();
                break;
        }
    }

    public void setContent(String s){
        // Works only once tvContent is bound. The text is a fixed prefix followed by s.
        if (tvContent != null){
            tvContent.setText("免费领取" + s);
        }
    }

    public interface NewPopListener{
        void setSure();
    }
}

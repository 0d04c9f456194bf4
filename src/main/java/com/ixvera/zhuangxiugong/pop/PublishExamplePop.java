/*
 * Popup for choosing picture or video publishing, for one of two contexts given by type. The type
 * sets the title and is passed back unchanged to publishImage or publishVideo. Close only
 * dismisses. The listener must be set before picture or video is tapped, since it is called
 * without a null check.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

public class PublishExamplePop extends BasePopup {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_close)
    ImageView llClose;
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    private int type = 1;

    private PublishPopListener listener;

    private Activity activity;

    public PublishExamplePop(Activity activity, int type) {
        super(activity, 1);
        this.activity = activity;
        this.type = type;
        // A type other than 1 or 2 keeps the layout's title but is still reported to the listener
        // as given.
        switch (type) {
            case 1:
                tvTitle.setText("真实案例");
                break;
            case 2:
                tvTitle.setText("个人动态");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_publish_example;
    }


    @OnClick({R.id.ll_close, R.id.ll_picture, R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.ll_picture:
                // The listener runs before dismiss, in the same click.
                listener.publishImage(type);
                dismiss();
                break;
            case R.id.ll_video:
                listener.publishVideo(type);
                dismiss();
                break;
        }
    }

    public void setPublishListener(PublishPopListener listener) {
        this.listener = listener;
    }

    public interface PublishPopListener {
        void publishImage(int type);

        void publishVideo(int type);
    }
}

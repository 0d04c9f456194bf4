/*
 * Shows a share sheet that sends a fixed web page through the Umeng social SDK. The constructor
 * sets the page's title, thumbnail and description and builds one UMShareListener that reports the
 * outcome as a toast. Each platform row starts a ShareAction with that page and listener and then
 * closes the popup. The report row hands control to an optional SharePopListener instead.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareArticlePop extends BasePopup {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_square)
    LinearLayout llShareSquare;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_report)
    LinearLayout llShareReport;
    private String url = "";
    @BindView(R.id.ll_)
    LinearLayout ll;


    /**
     * A single page object is shared by every share action, so the title, thumb and description
     * set in the constructor apply to all platforms.
     */
    private UMWeb web = new UMWeb("http://app.example/user/share/sharepage");

    UMShareListener listenerShare;


    public ShareArticlePop(Activity mActivity) {
        super(mActivity, 1);
        //配置分享
        web.setTitle("示例家装");//标题
        web.setThumb(new UMImage(mActivity, R.mipmap.wx_custom));  //缩略图
        web.setDescription("欢迎加入装修工的大家庭");//描述
        // One callback instance serves every platform. Success, error and cancel each show a toast
        // on the activity passed in, and the start of a share shows nothing.
        listenerShare = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                ToastUtils.show(mActivity, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtils.show(mActivity, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtils.show(mActivity, "分享取消");
            }
        };
    }

    @OnClick({R.id.img_close, R.id.ll_share_wechat, R.id.ll_share_square, R.id.ll_share_qq, R.id.ll_share_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            // Each platform case configures a fresh ShareAction and calls share(), then dismisses
            // right away. The toast from listenerShare arrives later through the callback, not
            // before the popup closes.
            case R.id.ll_share_wechat:
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(listenerShare)
                        .share();
                dismiss();
                break;
            case R.id.ll_share_square:
                // setCallback is called before withMedia here, the reverse of the other branches.
                // The builder takes both in either order before share().
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(listenerShare).withMedia(web)
                        .share();
                dismiss();
                break;
            case R.id.ll_share_qq:
                new ShareAction(mActivity).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(listenerShare)
                        .share();
                dismiss();
                break;
            // Report only dismisses when a listener is set. With no listener, tapping the report
            // row does nothing and the popup stays open.
            case R.id.ll_share_report:
                if (listener != null) {
                    listener.report();
                    dismiss();
                }
                break;
        }
    }

    SharePopListener listener;

    public void setSharePopListener(SharePopListener listener) {
        this.listener = listener;
    }

    /**
     * Hides or shows the report row. The null check skips the call when the row has not been
     * bound, for example after unbind.
     */
    public void setReportDis() {
        if (llShareReport != null)
            llShareReport.setVisibility(View.GONE);
    }

    public void setReportShow() {
        if (llShareReport != null)
            llShareReport.setVisibility(View.VISIBLE);
    }

    public interface SharePopListener {
        void report();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_share_article;
    }
}

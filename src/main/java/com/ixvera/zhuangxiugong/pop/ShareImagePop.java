/*
 * Offers the same share sheet layout as the article popup, but delegates every action to a
 * SharePopListener. Tapping WeChat, moments or QQ passes a type code to shareType and closes the
 * popup. The report row calls report and closes only when a listener is set, and the close image
 * just dismisses.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;
import com.umeng.socialize.media.UMWeb;

public class ShareImagePop extends BasePopup {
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

    private UMWeb web;


    /**
     * No share content is configured here; the caller decides what to share from the type code
     * passed to shareType.
     */
    public ShareImagePop(Activity mActivity) {
        super(mActivity, 1);
    }

    @OnClick({R.id.img_close, R.id.ll_share_wechat, R.id.ll_share_square, R.id.ll_share_qq, R.id.ll_share_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.ll_share_wechat:
                // Unlike the report branch, these share branches call the listener without a null
                // check, so setSharePopListener must be called before the rows can be tapped.
                listener.shareType(1);
                dismiss();
                break;
            case R.id.ll_share_square:
                listener.shareType(2);
                dismiss();
                break;
            case R.id.ll_share_qq:
                listener.shareType(3);
                dismiss();
                break;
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
     * Hides the report row when the popup is used for images. The null check skips the call when
     * the row is unbound.
     */
    public void setReportDis() {
        if (llShareReport != null)
            llShareReport.setVisibility(View.GONE);
    }

    public interface SharePopListener {
        void report();

        //      1：微信    2：朋友圈    3.QQ
        void shareType(int type);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the article popup layout, so the bound ids, including ll_, are the same as in
        // ShareArticlePop.
        return R.layout.pop_share_article;
    }
}

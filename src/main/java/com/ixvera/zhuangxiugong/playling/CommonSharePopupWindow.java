package com.ixvera.zhuangxiugong.playling;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.pop.BasePopup;

/**
 * Share sheet of a video: WeChat moments, WeChat, Sina Weibo (each hands the listener the picture
 * given here), and a download row R.id.rlyt_downlovideo, hidden until the caller shows it.
 */
public class CommonSharePopupWindow extends BasePopup {
    private final Bitmap mBitmap;
    private final TextView mTitle;
    private OnButtonClickListener mListener;

    public CommonSharePopupWindow(Activity activity, Bitmap bitmap) {
        super(activity, 1);
        mBitmap = bitmap;
        View content = getContentView();
        mTitle = content.findViewById(R.id.tv_title);
        content.findViewById(R.id.tv_share_moments).setOnClickListener(v -> {
            if (mListener != null) mListener.OnClickPengYouQuan(mBitmap);
            dismiss();
        });
        content.findViewById(R.id.tv_share_wechat).setOnClickListener(v -> {
            if (mListener != null) mListener.OnClickWeiXin(mBitmap);
            dismiss();
        });
        content.findViewById(R.id.tv_share_sina).setOnClickListener(v -> {
            if (mListener != null) mListener.OnClickXinLang(mBitmap);
            dismiss();
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_common_share;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /** Shows the sheet at the bottom of parent's window, with the title above the rows if given. */
    public void showWindow(View parent, String title) {
        mTitle.setText(title);
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface OnButtonClickListener {
        void OnClickPengYouQuan(Bitmap bitmap);

        void OnClickWeiXin(Bitmap bitmap);

        void OnClickXinLang(Bitmap bitmap);
    }
}

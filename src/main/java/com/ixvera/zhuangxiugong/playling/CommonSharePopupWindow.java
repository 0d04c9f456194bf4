package com.ixvera.zhuangxiugong.playling;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;

/**
 * Share sheet of a video: WeChat moments, WeChat, Sina Weibo (each hands the listener the picture
 * given here), and a download row R.id.rlyt_downlovideo, hidden until the caller shows it.
 */
public class CommonSharePopupWindow extends PopupWindow {
    private final Bitmap mBitmap;
    private final TextView mTitle;
    private OnButtonClickListener mListener;

    public CommonSharePopupWindow(Activity activity, Bitmap bitmap) {
        super(activity);
        mBitmap = bitmap;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        mTitle = row(content, "");
        mTitle.setVisibility(View.GONE);
        row(content, "微信朋友圈").setOnClickListener(v -> {
            if (mListener != null) mListener.OnClickPengYouQuan(mBitmap);
            dismiss();
        });
        row(content, "微信好友").setOnClickListener(v -> {
            if (mListener != null) mListener.OnClickWeiXin(mBitmap);
            dismiss();
        });
        row(content, "新浪微博").setOnClickListener(v -> {
            if (mListener != null) mListener.OnClickXinLang(mBitmap);
            dismiss();
        });
        RelativeLayout download = new RelativeLayout(activity);
        download.setId(R.id.rlyt_downlovideo);
        download.setVisibility(View.GONE);
        content.addView(download);
        row(download, "下载视频");
        row(content, "取消").setOnClickListener(v -> dismiss());
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView row(ViewGroup parent, String text) {
        TextView tv = new TextView(parent.getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 36, 0, 36);
        parent.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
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

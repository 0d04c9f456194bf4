/*
 * Full-screen confirmation popup whose title carries two tappable agreement links and whose cancel
 * and confirm buttons report to an OnWornCallback. The constructor inflates pop_worn, binds its
 * views and sets up the window; after that, setButton relabels the buttons and setTitle turns the
 * two bracketed agreement names already in the title text into links. Each link is a MyClickText
 * span that opens AboutWebActivity with a type and a title extra.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

public class WornPopup extends PopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    /**
     * The Activity is kept because the span click handlers need a context that can start
     * activities.
     */
    private Activity mContext;
    private View view;
    private OnWornCallback mOnWornCallback;

    public WornPopup(Activity context, OnWornCallback mOnWornCallback) {
        super(context);
        this.mContext = context;
        this.mOnWornCallback = mOnWornCallback;
        init();
    }


    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with no parent, so the popup's own width and height set below
        // decide its size.
        view = inflater.inflate(R.layout.pop_worn, null);
        ButterKnife.bind(this, view);

        // 取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Neither button dismisses the popup; closing is left to the callback, and a null
                // callback makes the buttons do nothing.
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
            }
        });

        // 确定按钮
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.submit();
                }
            }
        });

        // 设置弹窗的View
        this.setContentView(view);
        // Turning clipping off lets the window extend past the normal screen bounds, which the
        // oversized height below depends on.
        this.setClippingEnabled(false);
        // 设置弹窗动画
        this.setAnimationStyle(R.style.AppTheme);
        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗的高
        this.setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        // 设置弹窗可获取焦点
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹窗的背景
        this.setBackgroundDrawable(dw);
        // 拦截弹窗上的触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                // Returning true consumes every touch that reaches the root view itself.
                return true;
            }
        });

    }

    public void setButton(String no,String yes){
        tvCancel.setText(no);
        tvSubmit.setText(yes);
    }

    /**
     * Precondition: the title text already in tvTitle must contain both 《隐私协议》 and 《用户协议》, since a
     * missing one gives indexOf -1 and setSpan rejects a negative start. The content argument is
     * not read; the existing text is restyled in place.
     */
    public void setTitle(String content) {
        String str = tvTitle.getText().toString();
        SpannableString spannableString = new SpannableString(str);
        MyClickText privacy = new MyClickText(mContext, 0);
        MyClickText user = new MyClickText(mContext, 1);
        //文本中特定字符的位置
        spannableString.setSpan(privacy, str.indexOf("《隐私协议》"), str.indexOf("《隐私协议》") + "《隐私协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(user, str.indexOf("《用户协议》"), str.indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //填充text
        tvTitle.setText(spannableString);
        //设置透明的点击高亮色
        tvTitle.setHighlightColor(mContext.getResources().getColor(R.color.transparent));
        //让TextView中的链接可点击
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Link span whose type picks the page: 0 opens the privacy page with type extra 2, and any
     * other value opens the user agreement with type extra 1.
     */
    private class MyClickText extends ClickableSpan {
        private Context context;
        private int type = 0;

        public MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Link text takes the theme colour with no underline instead of the default link look.
            ds.setColor(context.getResources().getColor(R.color.theme));
            //设置是否有下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (type == 0) {
                context.startActivity(new Intent(context, AboutWebActivity.class).putExtra("type", 2).putExtra("title", "隐私协议"));
            } else {
                context.startActivity(new Intent(context, AboutWebActivity.class).putExtra("type", 1).putExtra("title", "用户协议"));
            }
        }
    }

    public interface OnWornCallback {
        void submit();

        void cancel();
    }

}

/*
 * Popup that asks for one value, either a house area or a decoration price, chosen by the
 * constructor's type argument. The constructor sets the title and hint and shows exactly one of
 * the two unit labels. The sure button rejects blank input, hides the keyboard, passes the trimmed
 * text to the optional listener and dismisses. Cancel only hides the keyboard and dismisses.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.utils.MyWatcher;

public class ProjectAreaPricePop extends BasePopup {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_view)
    EditText etView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private int type = 1;
    private onClickListener onClickListener;

    /**
     * A field initializer runs after super(...) returns and before the constructor body, so it
     * reads mActivity as the base constructor left it.
     */
    InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

    public ProjectAreaPricePop(Activity activity, int type) {
        super(activity, 2);
        etView.addTextChangedListener(new MyWatcher(10, 0));
        // A type other than 1 or 2 leaves the layout's own title, hint and label visibility in
        // place.
        switch (type) {
            case 1:
                tvTitle.setText("房屋面积");
                etView.setHint("请填写面积");
                tvArea.setVisibility(View.VISIBLE);
                tvPrice.setVisibility(View.GONE);
                break;
            case 2:
                tvTitle.setText("参考价格");
                etView.setHint("请填写装修金额");
                tvArea.setVisibility(View.GONE);
                tvPrice.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_area_price;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                imm.hideSoftInputFromWindow(etView.getWindowToken(), 0); //强制隐藏键盘
                dismiss();
                break;
            case R.id.tv_sure:
                // The check uses the trimmed text, so whitespace-only input is treated as empty.
                if (TextUtils.isEmpty(etView.getText().toString().trim())) {
                    ToastUtils.show(mActivity, "请填写数据");
                    // Shows a toast and breaks without dismissing, so the user can correct the
                    // input in place.
                    break;
                }
                imm.hideSoftInputFromWindow(etView.getWindowToken(), 0); //强制隐藏键盘
                // The listener is optional; without one, the popup still closes. It gets the
                // trimmed text, so "  120 " arrives as "120".
                if (onClickListener != null) {
                    onClickListener.onClick(etView.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }


    public void setOnClickListener(ProjectAreaPricePop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the trimmed input for both the area mode and the price mode.
     */
    public interface onClickListener {
        void onClick(String area);
    }
}

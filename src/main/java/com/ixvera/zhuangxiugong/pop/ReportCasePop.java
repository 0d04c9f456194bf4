/*
 * Lets the user pick a report reason from a wheel and hands it back through ReportCaseListener.
 * setData stores a list of ReportCase items and builds a parallel list of their cause strings for
 * the wheel to show, so one wheel index selects the same item in both. Pressing sure reads the
 * current index, passes that item's cause and id to the listener, and dismisses; the close icon
 * only dismisses.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.ReportCase;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ReportCasePop extends BasePopup {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.wv_view)
    WheelView wvView;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private ReportCaseListener listener;

    public ReportCasePop(Activity activity, int type) {
        super(activity, 1);
        // The bound views are used straight after super returns, so they must already be set by
        // then.
        tvTitle.setText("选择举报原因");
        this.type = type;
        // Field initializers have run by this point, so listInfo is still the empty list here and
        // the wheel shows nothing until setData.
        wvView.setAdapter(new ArrayWheelAdapter(listInfo, 4));

        wvView.setCurrentItem(0);
        /**设置每行的文字大小*/
        wvView.setTextSize(20);
        /**设置每行的文字颜色*/
        wvView.setTextColorOut(Color.parseColor("#BFBFBF"));
        /**设置每行的中间的文字颜色*/
        wvView.setTextColorCenter(Color.parseColor("#333333"));
        /**设置是否循环滚动*/
        wvView.setCyclic(false);

        wvView.setIsOptions(true);


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a String by concatenation; for example, with the wheel on index 2
                // the listener gets listInfo.get(2)'s cause and its id as text.
                listener.setCase(listInfo.get(wvView.getCurrentItem()).getCause(),
                        listInfo.get(wvView.getCurrentItem()).getId() + "");
                dismiss();

            }
        });
    }

    public void setProjectListener(ReportCaseListener listener) {
        this.listener = listener;

    }

    private int type = 1;
    private List<ReportCase> listInfo = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    public void setData(List<ReportCase> listInfo) {
        // The given list is stored by reference and read again on every sure click.
        this.listInfo = listInfo;
        // Clearing first keeps list the same length and order as listInfo; without it, a second
        // call would append after the old causes and indices would no longer match.
        list.clear();
        for (int i = 0; i < listInfo.size(); i++) {
            list.add(listInfo.get(i).getCause());
        }
        wvView.setAdapter(new ArrayWheelAdapter(list, 4));

        // Selection goes back to the first row, because the old index may lie past the end of a
        // shorter new list.
        wvView.setCurrentItem(0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_project_info;
    }

    public interface ReportCaseListener {
        void setCase(String cause, String id);
    }
}

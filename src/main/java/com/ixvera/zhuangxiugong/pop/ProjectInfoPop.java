/*
 * Wheel picker popup that lists ServiceBean names. Sure reports the selected bean's name and its
 * id as a string to the listener, then dismisses; close only dismisses. Call setData before sure
 * is tapped. The wheel shows the name list, while sure looks up the same index in listInfo, so
 * both lists must stay the same length and order. Sure also needs at least one loaded item and a
 * listener already set.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ProjectInfoPop extends BasePopup {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.wv_view)
    WheelView wvView;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private ProjectInfoListener listener;
    private int type = 1;
    private List<ServiceBean> listInfo = new ArrayList<>();
    private List<String> list = new ArrayList<>();

    public ProjectInfoPop(Activity activity, int type) {
        super(activity, 1);
        this.type = type;
        // Until setData is called, the wheel shows the initially empty list.
        wvView.setAdapter(new ArrayWheelAdapter(listInfo, 4));
        wvView.setCurrentItem(0);
        wvView.setTextSize(20);
        wvView.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvView.setTextColorCenter(Color.parseColor("#333333"));
        wvView.setCyclic(false);
        // The wheel is non-cyclic, so the selected index stays within 0 to size minus 1.
        wvView.setIsOptions(true);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a string by concatenation, so id 5 is sent as "5". Both
                // lookups use the same current index.
                listener.setType(listInfo.get(wvView.getCurrentItem()).getName(), listInfo.get(wvView.getCurrentItem()).getId() + "");
                dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setProjectListener(ProjectInfoListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_project_info;
    }

    /**
     * Stores the caller's list reference. The name list is rebuilt on each call, so wheel
     * indices match listInfo.
     */
    public void setData(List<ServiceBean> listInfo) {
        this.listInfo = listInfo;
        list.clear();
        for (int i = 0; i < this.listInfo.size(); i++) {
            list.add(this.listInfo.get(i).getName());
        }
        // Builds a new adapter and resets to the first item on each call. Without the reset, a
        // selection of 4 from an earlier, longer list could point past a new two-item list.
        wvView.setAdapter(new ArrayWheelAdapter(list, 4));
        wvView.setCurrentItem(0);
    }

    /**
     * setType receives the selected item's display name and its id as a string.
     */
    public interface ProjectInfoListener {
        void setType(String name, String id);
    }
}

/*
 * Single-column option list shown in a full-width PopupWindow. It works in two modes set by type.
 * In mode 1 it fills itself with two fixed sort options, ids 1 and 2, and sends taps to
 * onClickOrder. In any other mode it starts empty until setStateBeanList is called, and it sends
 * taps to onClickWorkState.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.StateAdapter;
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;

import java.util.ArrayList;
import java.util.List;

public class OrderTypePop extends PopupWindow {

    @BindView(R.id.rec_item)
    RecyclerView recItem;

    private Activity activity;
    private StateAdapter adapter;
    private View view;

    /**
     * Chosen once in the constructor. Only the value 1 selects the order mode; every other value
     * takes the work-state path.
     */
    private int type = 1;  //1 订单 2工人

    public OrderTypePop(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
        // type is set before initView, so the handler and the fixed-option check below see the
        // caller's value.
        initView();
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.pop_order_type, null);
        setContentView(view);
        ButterKnife.bind(this, view);


        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);

        recItem.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new StateAdapter(activity);
        // The handler reads the onClickListener field at tap time, so the listener can be set
        // after construction.
        adapter.setOnClickListener(new StateAdapter.onClickListener() {
            @Override
            public void onClick(WorkStateBean bean) {
                if (type == 1) {
                    // In mode 1 the listener is called directly, so it has to be set before an
                    // option is tapped.
                    onClickListener.onClickOrder(bean);
                } else {
                    if (onClickListener != null) {
                        onClickListener.onClickWorkState(bean);
                    }
                }
            }
        });
        recItem.setAdapter(adapter);

        // Only mode 1 preloads options. The list built here can later be replaced through
        // setStateBeanList.
        if (type == 1) {
            stateBeanList = new ArrayList<>();
            WorkStateBean beam = new WorkStateBean();
            beam.setId(1);
            beam.setName("离我最近");
            stateBeanList.add(beam);

            WorkStateBean beam1 = new WorkStateBean();
            beam1.setId(2);
            beam1.setName("赞评优先");
            stateBeanList.add(beam1);

            adapter.setList(stateBeanList);

        }


    }

    private List<WorkStateBean> stateBeanList;

    /**
     * Replaces whatever the adapter shows, including the fixed options of mode 1.
     */
    public void setStateBeanList(List<WorkStateBean> stateBeanList) {
        this.stateBeanList = stateBeanList;
        this.adapter.setList(stateBeanList);
    }


    private onClickListener onClickListener;

    public void setOnClickListener(OrderTypePop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClickOrder(WorkStateBean bean);

        void onClickWorkState(WorkStateBean bean);
    }
}

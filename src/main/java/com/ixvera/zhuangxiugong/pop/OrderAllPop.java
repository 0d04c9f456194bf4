/*
 * Two-level trade picker in a full-width PopupWindow. A left list of categories drives a
 * three-column grid of sub-trades on the right. Picking a category with no sub-trades, or any
 * sub-trade in the grid, reports its id as a String and its name through onClickListener. Picking
 * a category that has sub-trades first clears the chosen flag on every sub-trade of every category
 * and then fills the grid with that category's items. Callers feed the categories through
 * setRecLeft, which adds an "all" entry in front.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SelectJobAdapter;
import com.ixvera.zhuangxiugong.adapter.TextOrderAdapter;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单筛选 全部工种
 */
public class OrderAllPop extends PopupWindow {

    @BindView(R.id.rec_left)
    RecyclerView recLeft;
    @BindView(R.id.rec_right)
    RecyclerView recRight;
    private Activity activity;
    private View view;

    private SelectJobAdapter rightAdapter;
    private TextOrderAdapter leftAdapter;

    /**
     * initView must run first, because it binds recLeft and recRight; the layout managers and
     * adapters set below would otherwise hit null views.
     */
    public OrderAllPop(Activity activity) {
        this.activity = activity;
        initView();

        recLeft.setLayoutManager(new LinearLayoutManager(activity));
        leftAdapter = new TextOrderAdapter(activity);
        // This handler reads rightAdapter, which is assigned further down. That works because it
        // runs only on a later click.
        leftAdapter.setOnClickListener(new TextOrderAdapter.onClickListener() {
            @Override
            public void onClick(WorkRolesBean bean, List<WorkRolesBean.SecondBean> list) {
                // A category without children is itself the final choice, so it is reported at
                // once and the right grid is cleared.
                if (list == null || list.size() == 0) {
                    if (onClickListener != null) {
                        // The id becomes text by concatenation, so id 5 is sent as "5".
                        onClickListener.onClick(bean.getId() + "", bean.getName());
                    }
                    rightAdapter.setSecondBeanList(new ArrayList<>());
                } else {
                    // Flags are reset across all categories, not just this one, so a sub-trade
                    // chosen under another category is no longer marked when the grid switches.
                    List<WorkRolesBean> beanList = leftAdapter.getList();
                    for (int i = 0; i < beanList.size(); i++) {
                        List<WorkRolesBean.SecondBean> secondList = beanList.get(i).getSecond();
                        if (secondList != null && secondList.size() > 0) {
                            for (int j = 0; j < secondList.size(); j++) {
                                secondList.get(j).setChosed(false);
                            }
                        }
                    }

                    rightAdapter.setSecondBeanList(list);
                }

            }
        });
        recLeft.setAdapter(leftAdapter);

        // Three columns. The meaning of the 4 passed to the adapter lives in SelectJobAdapter.
        recRight.setLayoutManager(new GridLayoutManager(activity, 3));
        rightAdapter = new SelectJobAdapter(activity, 4);
        rightAdapter.setOnClickRolesListener(new SelectJobAdapter.onClickRolesListener() {
            @Override
            public void onClick(WorkRolesBean.SecondBean bean) {
                if (onClickListener != null) {
                    onClickListener.onClick(bean.getId() + "", bean.getName());
                }
            }
        });
        recRight.setAdapter(rightAdapter);


        // Focusable lets the popup take key events such as Back. Taps outside it do not close it.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
    }

    private void initView() {
        view = LayoutInflater.from(activity).inflate(R.layout.pop_order_all, null);
        setContentView(view);
        ButterKnife.bind(this, view);

    }


    /**
     * Changes the caller's list: an "all" entry with id 0, marked chosen and with no children,
     * goes to index 0. For [A, B] the list becomes [all, A, B], and tapping the entry reports "0".
     * Calling this again on the same list adds a second such entry.
     */
    public void setRecLeft(List<WorkRolesBean> list) {
        WorkRolesBean bean = new WorkRolesBean();
        bean.setId(0);
        bean.setChosed(true);
        bean.setName("全部");
        bean.setSecond(null);
        list.add(0, bean);
        leftAdapter.setList(list);
    }


    /**
     * Read when a click happens, so it may be set after construction. While it is null, selections
     * are not reported.
     */
    private OrderAllPop.onClickListener onClickListener;

    public void setOnClickListener(OrderAllPop.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String id, String name);
    }
}

/*
 * A screen for picking a main trade and its sub-trades. It has two lists: first-level careers in a
 * vertical list, and the selected career's sub-items in a two-column grid. presenter.getCareerList
 * fills the first list through saveCareer, which preselects the first career. Tapping a career
 * makes it the only selected one and loads its children into the grid. The confirm button in the
 * title bar joins the checked children into comma-separated ids and names, posts them with the
 * first-level choice as a Const.isSelectJob MessageEvent, and closes. EventBus registration runs
 * from onCreate to onDestroy.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SelectJobAdapter;
import com.ixvera.zhuangxiugong.bean.CareerBean;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.SelecetJonContract;
import com.ixvera.zhuangxiugong.presenter.SelectJobPresenter;
import com.ixvera.zhuangxiugong.utils.Const;

import java.util.ArrayList;
import java.util.List;

import net.idik.lib.slimadapter.SlimAdapter;
import net.idik.lib.slimadapter.SlimInjector;
import net.idik.lib.slimadapter.viewinjector.IViewInjector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectJobActivity extends BasicsMVPActivity<SelecetJonContract.SelectJobPresenter> implements SelecetJonContract.View {
    @BindView(R.id.rec_select_job)
    RecyclerView recSelectJob;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.rec_select_job_first)
    RecyclerView recSelectJobF;
    @BindView(R.id.right_title)
    TextView tvRightTitle;
    private SelectJobAdapter adapter;
    private int type;
    /**
     * The same list instance is given to slimAdapter. saveCareer clears and refills it instead of
     * assigning a new list, then calls notifyDataSetChanged.
     */
    private List<CareerBean> careerBeanList=new ArrayList<>();
    private SlimAdapter slimAdapter;
    /**
     * These stay "" until saveCareer gets a non-empty list or a career is tapped.
     */
    private String firstId="";
    /**
     * They keep their earlier value (first "") when confirm finds nothing checked, because they
     * are only assigned when the buffers are non-empty.
     */
    private String secondId="";
    private String firstName="";
    private String secondName="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_job;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected SelectJobPresenter initPresenter() {
        return new SelectJobPresenter(context);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this,R.color.color_FFFFFF);
        tvRightTitle.setText("确定");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer stringBuffer = new StringBuffer("");
                StringBuffer stringBufferName = new StringBuffer("");

                // Only children with check == 1 are collected, in list order. For example, checked
                // ids 3 and 7 with names A and B build "3,7," and "A,B,".
                for (int i=0;i<adapter.getList().size();i++){
                    if (adapter.getList().get(i).getCheck()==1){
                        stringBuffer.append(adapter.getList().get(i).getId());
                        stringBuffer.append(",");
                        stringBufferName.append(adapter.getList().get(i).getName());
                        stringBufferName.append(",");
                    }
                }
                // Drops the trailing comma, so "3,7," becomes "3,7". The guard stops a delete on
                // an empty buffer.
                if (stringBuffer.length() > 0) {
                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                    secondId = stringBuffer.toString();
                }
                if (stringBufferName.length()>0){
                    stringBufferName.delete(stringBufferName.length()-1,stringBufferName.length());
                    secondName=stringBufferName.toString();
                }
                // The event is posted before finish, so listeners get the choice while this screen
                // is still closing.
                EventBus.getDefault().post(new MessageEvent(Const.isSelectJob,firstId,firstName,secondId,secondName));
                finish();
            }
        });
        // Defaults to 1 if no extra was sent. Any value other than 1 or 2 leaves the title and
        // hint unset, but that type still goes to SelectJobAdapter.
        type = getIntent().getIntExtra("type", 1);
        switch (type){
            //选择主业
            case 1:
                initTitle("选择主业");
                tvTop.setText("主业仅可选择一项");
                break;
                //选择副业
            case 2:
                initTitle("选择副业");
                tvTop.setText("副业仅可选择两项");
                break;
        }
        recSelectJob.setLayoutManager(new GridLayoutManager(context,2));
        adapter = new SelectJobAdapter(context, type);
        recSelectJob.setAdapter(adapter);

        recSelectJobF.setLayoutManager(new LinearLayoutManager(context));
        (slimAdapter = SlimAdapter.create()
                .register(R.layout.item_career_first, new SlimInjector<CareerBean>() {
                    @Override
                    public void onInject(CareerBean data, IViewInjector injector) {
                        injector.with(R.id.tv_career, new IViewInjector.Action<TextView>() {
                            @Override
                            public void action(TextView view) {
                                view.setText(data.getName());
                                // A checked career is shown blue-on-white text for type 1, orange
                                // for other types. Unchecked careers are always dark text on
                                // white.
                                if (type==1){
                                    if (data.getCheck()==1){
                                        view.setTextColor(getResources().getColor(R.color.white));
                                        view.setBackgroundColor(getResources().getColor(R.color.blue_4167FF));
                                    }else {
                                        view.setTextColor(getResources().getColor(R.color.color_333));
                                        view.setBackgroundColor(getResources().getColor(R.color.white));
                                    }

                                }
                                else {
                                    if (data.getCheck()==1){
                                        view.setTextColor(getResources().getColor(R.color.white));
                                        view.setBackgroundColor(getResources().getColor(R.color.orange_FF6E41));
                                    }else {
                                        view.setTextColor(getResources().getColor(R.color.color_333));
                                        view.setBackgroundColor(getResources().getColor(R.color.white));
                                    }
                                }
                            }
                        });
                        injector.clicked(R.id.tv_career, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing every flag first keeps exactly one first-level career
                                // checked.
                                for (CareerBean careerBean : careerBeanList) {
                                    careerBean.setCheck(0);
                                }
                                data.setCheck(1);
                                firstId=data.getId();
                                firstName=data.getName();
                                slimAdapter.notifyDataSetChanged();
                                // The grid switches to the tapped career's children. Checks made
                                // among the previous children are not carried over, because the
                                // old list is replaced.
                                adapter.setListData(data.getSecond());
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }).attachTo(recSelectJobF)).updateData(careerBeanList);
        // Runs after both adapters are attached, so saveCareer can notify them.
        presenter.getCareerList();
    }

    @Override
    public void saveCareer(List<CareerBean> list) {
        // An empty result leaves both lists and the first-level id and name unchanged.
        if (list.size() > 0) {
            list.get(0).setCheck(1);
            firstId=list.get(0).getId();
            firstName=list.get(0).getName();
            careerBeanList.clear();
            careerBeanList.addAll(list);
            slimAdapter.notifyDataSetChanged();
            adapter.setListData(list.get(0).getSecond());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * A picker for one of three lists chosen by the "type" extra: service range (1), service area (2)
 * or preferred style (3). The type sets the title, the heading and the adapter. It also decides
 * which presenter call loads the data, and saveServiceWide puts the loaded list into the adapter.
 * The submit button joins the checked items' names and ids into comma-separated strings and posts
 * them as a MessageEvent before closing. With nothing checked, it shows a prompt instead.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SelectServiceAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.ServiceBean;
import com.ixvera.zhuangxiugong.contract.ServiceEditContract;
import com.ixvera.zhuangxiugong.presenter.ServiceEditTlPresenter;
import com.ixvera.zhuangxiugong.utils.Const;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServiceEditActivity extends BasicsMVPActivity<ServiceEditContract.ServiceEditPresenter> implements ServiceEditContract.View {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.rec_range)
    RecyclerView recRange;
    @BindView(R.id.tv_submit)
    Button btnSubmit;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Defaults to 1 and is read again from the intent in initView. Both the loading branch and the
     * submit branch use it.
     */
    private int type=1;
    private SelectServiceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected ServiceEditTlPresenter initPresenter() {
        return new ServiceEditTlPresenter(context);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        // Items are laid out in four columns.
        recRange.setLayoutManager(new GridLayoutManager(context, 4));
        int typeExtra = getIntent().getIntExtra("type", 1);
        switch (typeExtra) {
            case 1:
                initTitle("选择服务范围");
                tvText.setText("选择服务范围");
                // Types 1 and 3 build the adapter with 5, and type 2 builds it with 6.
                adapter = new SelectServiceAdapter(context, 5);
                break;
            case 2:
                initTitle("选择服务区域");
                rightTitle.setText("确定");
                tvText.setText("选择服务区域");
                adapter = new SelectServiceAdapter(context, 6);
                break;
            case 3:
                initTitle("选择擅长风格");
                tvText.setText("选择擅长风格");
                adapter = new SelectServiceAdapter(context, 5);
                break;
        }
        recRange.setAdapter(adapter);
        // Type 1 loads service ranges and type 2 starts no request. Every other value loads design
        // styles.
        switch (type) {
            case 1:
                presenter.getServiceWide();
                break;
            case 2:
                break;
            default:
                presenter.getDrignStyle();
                break;
        }
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer stringBuffer = new StringBuffer("");
                StringBuffer stringBufferId = new StringBuffer("");
                // checkedCount counts checked items. When it is zero nothing is posted and the
                // screen stays open.
                int checkedCount = 0;
                // Names and ids are appended in the same order, so their positions match. For
                // example, checked items A (id 2) and B (id 9) give "A,B" and "2,9" after
                // trimming.
                for (int j = 0; j < adapter.getListData().size(); j++) {
                    if (adapter.getListData().get(j).getCheck() == 1) {
                        checkedCount++;
                        stringBuffer.append(adapter.getListData().get(j).getName());
                        stringBuffer.append(",");
                        stringBufferId.append(adapter.getListData().get(j).getId());
                        stringBufferId.append(",");
                    }
                }

                if (checkedCount == 0) {
                    // Type 2 has no prompt, so an empty submit there does nothing visible.
                    if (type == 1) {
                        toast("请选择服务范围");
                    } else if (type == 3) {
                        toast("请选择装修风格");
                    }

                } else {
                    // Safe because checkedCount > 0 means each buffer ends with a comma, e.g. "A,B,"
                    // becomes "A,B".
                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                    stringBufferId.delete(stringBufferId.length() - 1, stringBufferId.length());

                    // Type 1 posts Const.isServiceWideChoose, and every other type posts
                    // Const.isServiceDesignChoose.
                    if (type == 1) {
                        EventBus.getDefault().post(new MessageEvent(Const.isServiceWideChoose,stringBuffer.toString(),stringBufferId.toString()));
                    }
                    else {
                        EventBus.getDefault().post(new MessageEvent(Const.isServiceDesignChoose,stringBuffer.toString(),stringBufferId.toString()));
                    }
                    finish();
                }
            }

        });

    }

    @Override
    public void saveServiceWide(List<ServiceBean> list) {
        // Replaces the adapter's items. The submit handler later reads the check flags from this
        // data through getListData.
        adapter.setListData(list);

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

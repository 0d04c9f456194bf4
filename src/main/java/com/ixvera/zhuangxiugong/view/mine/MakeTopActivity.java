package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.AppConfigBean;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.MakeTopContract;
import com.ixvera.zhuangxiugong.contract.PayContract;
import com.ixvera.zhuangxiugong.presenter.MakeTopPresenter;
import com.ixvera.zhuangxiugong.presenter.PayTopPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.city.SelectCity2Activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 置顶: 选天数 (ll_time) 和城市 (SelectCity2Activity 回传 isAreaCityChoose), 价格 = top_point x 天数 x 城市数;
 * 支付先建置顶订单, 再用余额付款, 成功后发 isTopOrderSuccess.
 */
public class MakeTopActivity extends BasicsMVPActivity<MakeTopContract.MakeTopPresenter>
        implements MakeTopContract.View, PayContract.View {
    private static final int[] DAYS = {1, 3, 7, 15, 30};

    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.rec_area)
    RecyclerView recArea;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_area)
    TextView tvArea;

    private int id;
    private int day;
    private int topPoint;
    private final List<String> cities = new ArrayList<>();
    private final List<String> cityIds = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> areaAdapter;
    private PayTopPresenter payPresenter;

    @Override
    protected MakeTopContract.MakeTopPresenter initPresenter() {
        return new MakeTopPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("置顶");
        StatusBarUtils.setStatusBarColor(this, R.color.color_FFFFFF);
        id = getIntent().getIntExtra("id", 0);
        rightTitle.setText("置顶规则");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setOnClickListener(v -> startActivity(new Intent(context, TopRulesActivity.class)));
        areaAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_city, cities) {
            @Override
            protected void convert(BaseViewHolder holder, String name) {
                holder.setText(R.id.tv_city, name);
            }
        };
        areaAdapter.addChildClickViewIds(R.id.iv_delete);
        areaAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            cityIds.remove(position);
            areaAdapter.removeAt(position);
            showChoice();
        });
        recArea.setLayoutManager(new GridLayoutManager(context, 3));
        recArea.setAdapter(areaAdapter);
        payPresenter = new PayTopPresenter(context);
        payPresenter.attachView(this);
        presenter.getAppConfig();
        showChoice();
    }

    private void showChoice() {
        tvTime.setText(day > 0 ? day + "天" : "请选择");
        tvArea.setText(cities.isEmpty() ? "请选择" : "已选" + cities.size() + "个城市");
        tvMoney.setText(topPoint * day * cities.size() + "元");
    }

    @OnClick({R.id.ll_time, R.id.tv_pay, R.id.tv_search, R.id.rl_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                String[] items = new String[DAYS.length];
                for (int i = 0; i < DAYS.length; i++) {
                    items[i] = DAYS[i] + "天";
                }
                ActionSheetDialog dialog = new ActionSheetDialog(context, items, null);
                dialog.isTitleShow(false).show();
                dialog.setOnOperItemClickL((parent, v, position, itemId) -> {
                    dialog.dismiss();
                    day = DAYS[position];
                    showChoice();
                });
                break;
            case R.id.rl_area:
            case R.id.tv_search:
                startActivity(new Intent(context, SelectCity2Activity.class)
                        .putExtra("area", TextUtils.join(",", cities))
                        .putExtra("areaId", TextUtils.join(",", cityIds)));
                break;
            case R.id.tv_pay:
                if (day == 0) {
                    toast("请选择置顶天数");
                    return;
                }
                if (cities.isEmpty()) {
                    toast("请选择置顶区域");
                    return;
                }
                presenter.saveTopOrder(id, TextUtils.join(",", cityIds), day + "", topPoint * day * cities.size() + "");
                break;
        }
    }

    @Override
    public void setAppConfigSuccess(AppConfigBean data) {
        topPoint = data.getTop_point();
        showChoice();
    }

    @Override
    public void setConfigError(String error) {
        toast(error);
    }

    @Override
    public void saveTopOrder(CommonModel data) {
        payPresenter.payTopOrder(data.getOrder_id());
    }

    @Override
    public void savePayOrder(Object data) {
        toast((String) data);
        EventBus.getDefault().post(new MessageEvent(Const.isTopOrderSuccess));
        finish();
    }

    @Override
    public void error(int code, String message) {
        toast(message);
    }

    @Override
    public void saveSuccess(CommonModel model) {
    }

    @Override
    public void setPaySuccess(CommonModel model) {
    }

    @Override
    public void setAliSuccess(String data) {
    }

    @Override
    public void setWxSuccess(String data) {
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.type == Const.isAreaCityChoose) {
            cities.clear();
            cityIds.clear();
            cities.addAll(Arrays.asList(event.time.split(",")));
            cityIds.addAll(Arrays.asList(event.day.split(",")));
            areaAdapter.notifyDataSetChanged();
            showChoice();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        payPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_top;
    }
}

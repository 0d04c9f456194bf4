/*
 * Shows the user's earnings: three totals, a paged list of money records with pull-to-refresh and
 * load-more, a withdraw button and a rules link. initView sets up the list and listeners, then
 * asks the presenter for page 1 and for withdraw data, and record pages come back through
 * saveMoneyDetail. mPage is shared by the listeners, saveMoneyDetail and the event handler. It is
 * reset to 1 for a fresh load and advanced after each response that carries a list. EventBus
 * events reload page 1 after a withdraw and record newly bound payout accounts.
 */
package com.ixvera.zhuangxiugong.view.invite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.MoneyDetailAdapter;
import com.ixvera.zhuangxiugong.bean.CommonModel;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.MoneyBean;
import com.ixvera.zhuangxiugong.bean.MyMoneyData;
import com.ixvera.zhuangxiugong.contract.InviteContract;
import com.ixvera.zhuangxiugong.presenter.MineMoneyDetailPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.mine.BindAccountActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyMoneyActivity extends BasicsMVPActivity<InviteContract.InvitePresenter> implements InviteContract.View {


    @BindView(R.id.tv_my_money)
    TextView tvMyMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_get_cash)
    TextView tvGetCash;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.tv_take_money)
    TextView tvTakeMoney;
    @BindView(R.id.rec_money)
    RecyclerView recMoney;
    private MoneyDetailAdapter adapter;
    /**
     * Number of the next page to request, starting at 1.
     */
    private int mPage = 1;
    /**
     * The adapter holds this same list, so it is changed in place and the adapter notified rather
     * than the list being replaced.
     */
    private List<MoneyBean> mList = new ArrayList<>();

    @Override
    protected InviteContract.InvitePresenter initPresenter() {
        return new MineMoneyDetailPresenter(context);
    }

    @Override
    public void initView() {

        initTitle("我的收益");

        // Two stored account-binding flags decide whether the withdraw tap opens account binding
        // or the withdraw screen.
        isAliBand = MyApplication.mPreferenceProvider.getIsBandAli();
        isWeChat = MyApplication.mPreferenceProvider.getIsBandWx();

        recMoney.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MoneyDetailAdapter(context, mList);
        recMoney.setAdapter(adapter);

        initRefreshLayout();

        // The first load passes isShow=true and isRefresh=false. saveMoneyDetail takes flags of
        // the same names and uses them to decide whether to dismiss the loading dialog and stop
        // the refresh animations.
        presenter.getMoneyDetail(true, false, mPage, Const.limit);
        presenter.getWithDraw();



    }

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
    @BindView(R.id.tv_money_rules)
    TextView tvMoneyRules;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private void initRefreshLayout() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so saveMoneyDetail replaces the list instead
                // of appending to it.
                mPage = 1;
                presenter.getMoneyDetail(false, true, mPage, Const.limit);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses mPage as it stands, because it already points one past the last
                // page loaded.
                presenter.getMoneyDetail(false, true, mPage, Const.limit);
            }
        });

    }

    private void setDialogShow(boolean isShow){
        if(isShow){
            StyledDialogUtils.getInstance().loading(context);
        }
    }
    /**
     * Each flag ends one loading state. isShow closes the dialog, isRefresh stops both refresh and
     * load-more animations, and isNoData shows the empty view only while still on page 1.
     */
    private void setDialogDismiss(boolean isShow ,boolean isRefresh,boolean isNoData){
        if(isShow) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if(isRefresh){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        if(isNoData){
            if (mPage == 1) {
                llytNoData.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * The empty view is hidden when at least one record is listed and shown when the list is
     * empty.
     */
    private void setDataChange(){
        if(mList.size()>0){
            llytNoData.setVisibility(View.GONE);
        }else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }

    private List<MoneyBean> mListYuan = new ArrayList<>();
    /**
     * Balance handed to the withdraw screen. It stays empty until page 1 arrives, and until then a
     * withdraw tap with a bound account does nothing.
     */
    private String money="";
    @Override
    public void saveMoneyDetail(boolean isShow, boolean isRefresh, MyMoneyData bean) {
        // The totals are refreshed only with page 1, so load-more leaves them unchanged. Each
        // total is parsed as a double and shown with two decimals, so "12.5" becomes "12.50".
        if (mPage == 1) {
            // Becomes "0" when my_now_total_money is empty, otherwise takes my_now_total_money.
            money=TextUtils.isEmpty(bean.getMy_now_total_money())?"0":bean.getMy_now_total_money();
            tvMoney.setText(String.format("%.2f", Double.valueOf(bean.getMy_now_total_money())));
            tvBackMoney.setText(String.format("%.2f", Double.valueOf(bean.getMy_total_money())));
            tvTakeMoney.setText(String.format("%.2f", Double.valueOf(bean.getMy_total_withdraw())));
        }
        setDialogDismiss(isShow,isRefresh,false);
        // A page with fewer than 10 records is treated as the last. For example, 7 records
        // disables further load-more, while a full 10 leaves it on.
        if (bean.getMy_money_list().getData() != null && bean.getMy_money_list().getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (bean.getMy_money_list().getData() != null && bean.getMy_money_list().getData().size() >= 0) {
            // Page 1 replaces the list and later pages append to it. With 20 rows shown and 10
            // arriving, mListYuan holds 20, so the insert is reported at position 20 with count
            // 10.
            if (mPage == 1) {
                mList.clear();
                mList.addAll(bean.getMy_money_list().getData());
                adapter.notifyDataSetChanged();
            } else {
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(bean.getMy_money_list().getData());
                adapter.notifyItemRangeInserted(mListYuan.size(),mList.size()-mListYuan.size());
            }

            // Advances only after a response with a list, so the next load-more asks for the
            // following page.
            mPage += 1;
        }
        setDataChange();
    }

    @Override
    public void setDialog(CommonModel model) {
        showDialog(model);
    }

    private void showDialog(CommonModel model) {

        // Builds a new result dialog on each call, whose confirm text only dismisses it.
        PictureCustomDialog resultDialog = new PictureCustomDialog(context, R.layout.dialog_with_result);

        TextView tv_content = (TextView) resultDialog.findViewById(R.id.tv_content);
        TextView tv_result = (TextView) resultDialog.findViewById(R.id.tv_result);
        TextView tv_history_sure = (TextView) resultDialog.findViewById(R.id.tv_history_sure);

        tv_content.setText(model.getContent());
        tv_result.setText(model.getResult());

        tv_history_sure.setOnClickListener(v -> {
            resultDialog.dismiss();
        });

        resultDialog.show();
    }

    @OnClick({R.id.tv_get_cash, R.id.tv_money_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_cash:
                if (DoubleUtils.isFastDoubleClick()) { // 防止重复点击
                    return;
                }
                // With neither account bound, the tap leads to account binding instead of the
                // withdraw screen.
                if (!isAliBand && !isWeChat) {
                    startActivity(new Intent(context, BindAccountActivity.class));
                } else {
                    // Skips the withdraw screen while money is still empty, which is before page 1
                    // has loaded.
                    if(TextUtils.isEmpty(money)){
                        return;
                    }
                    startActivity(new Intent(context, TakeCashActivity.class).putExtra("money",money));
                }
                break;

            case R.id.tv_money_rules:
                startActivity(new Intent(this, AboutWebActivity.class).putExtra("type", 4).putExtra("title", "佣金规则"));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered after binding and unregistered in onDestroy, so onMessageEvent receives
        // events only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // After a withdraw, page 1 is reloaded with no dialog and no refresh flags, so the totals
        // and list pick up the new balance.
        if (messageEvent.type == Const.isApplyWithdraw) {
            mPage = 1;
            presenter.getMoneyDetail(false, false, mPage, Const.limit);
        }
        // A bind event sets both the in-memory flag and the stored preference, so the next tap and
        // later launches treat the account as bound.
        if(messageEvent.type==Const.isAliBand){
            isAliBand=true;
            MyApplication.mPreferenceProvider.setIsBandAli(true);
        }
        if(messageEvent.type==Const.isWxBand){
            isWeChat=true;
            MyApplication.mPreferenceProvider.setIsBandWx(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_money;
    }

    private boolean isAliBand = false;
    private boolean isWeChat = false;

}

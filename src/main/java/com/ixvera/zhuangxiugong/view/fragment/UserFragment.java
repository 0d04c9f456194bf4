/*
 * Shows a paged, pull-to-refresh list of user search results for a keyword near the device's
 * location. init resolves the coordinates, reads the keyword argument, attaches an adapter to the
 * shared mList and requests page 1 with a loading dialog. Refresh resets mPage to 1, while
 * load-more requests the current mPage. The presenter answers through saveSearchData or setError:
 * saveSearchData fills mList in place and advances mPage, and both paths close the dialog, the
 * refresh or the load-more state. EventBus keyword events only change the stored keyword; they do
 * not reload by themselves.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.SearchPersonAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.UserData;
import com.ixvera.zhuangxiugong.bean.UserDataInfo;
import com.ixvera.zhuangxiugong.contract.UserFragmentContract;
import com.ixvera.zhuangxiugong.presenter.UseFragmentPresenter;
import com.ixvera.zhuangxiugong.utils.Const;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends BasicsMVPFragment<UserFragmentContract.UserFragmentPresenter> implements UserFragmentContract.View {

    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.rlv_order)
    RecyclerView rlvCoupon;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private SearchPersonAdapter personAdapter;


    private String keyWords = "";
    /**
     * The adapter holds this same list object, so it is always changed in place and followed by a
     * notify call, never reassigned.
     */
    private List<UserData> mList = new ArrayList<>();
    /**
     * A snapshot of mList taken before an append, used only to work out where the new rows start.
     */
    private List<UserData> mListYuan = new ArrayList<>();
    /**
     * The next page to request: it starts at 1, goes up after each page whose data list is
     * non-null, and is reset to 1 by pull-to-refresh.
     */
    private int mPage = 1;
    /**
     * Coordinates are kept as strings; they stay empty when neither a live nor a stored location
     * is available.
     */
    private String lat = "";
    private String lng = "";


    @Override
    protected UseFragmentPresenter initPresenter() {
        return new UseFragmentPresenter(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_refresh;
    }

    @Override
    protected void init() {
        try {
            // Use the current location, or fall back to the last stored one
            BDLocation bdLocation = MyApplication.getLocation();
            // A non-null city code is taken as the sign of a usable live fix; otherwise the stored
            // location is used.
            if (bdLocation != null && bdLocation.getCityCode() != null) {
                lat = bdLocation.getLatitude() + "";
                lng = bdLocation.getLongitude() + "";
            } else {
                Gson gson = new Gson();
                // A malformed stored string throws JsonSyntaxException, and the catch below then
                // skips every later step of init, including the adapter setup and the first load.
                BDLocation localLocation = gson.fromJson(MyApplication.mPreferenceProvider.getLocation(), BDLocation.class);
                if (localLocation != null) {
                    lat = localLocation.getLatitude() + "";
                    lng = localLocation.getLongitude() + "";
                }
            }

            keyWords = getArguments().getString("keyword");

            rlvCoupon.setLayoutManager(new LinearLayoutManager(context));
            personAdapter = new SearchPersonAdapter(context, mList);
            rlvCoupon.setAdapter(personAdapter);

            initRefreshLayout();
            // The first load shows the dialog (true) and is not a refresh (false), so
            // setDialogDismiss will not touch the refresh layout for it.
            presenter.getUserData(true, false, mPage, Const.limit, lat, lng, keyWords);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    public void setSearchChange(String keyWord) {
        this.keyWords = keyWord;
        // autoRefresh fires the refresh listener, which resets the page and reloads with the new
        // keyword.
        refreshLayout.autoRefresh();
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            mPage = 1;
            presenter.getUserData(false, true, mPage, Const.limit, lat, lng, keyWords);
        });

        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
            // mPage has already moved past the last loaded page, so this asks for the next one;
            // after page 1 loads, it requests 2.
            presenter.getUserData(false, true, mPage, Const.limit, lat, lng, keyWords);
        });
    }

    private void setDialogShow(boolean isShowDialog) {
        if (isShowDialog) StyledDialogUtils.getInstance().loading(context);
    }

    /**
     * mPage is checked before saveSearchData increments it, so a response for page 1 ends the
     * refresh and any later page ends the load-more.
     */
    private void setDialogDismiss(boolean isShowDialog, boolean isRefresh, boolean dataListIsEmpty) {
        if (isShowDialog) {
            StyledDialogUtils.getInstance().dismissLoading();
        }
        if (isRefresh) {
            if (mPage == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        if (dataListIsEmpty) {
            // The empty view is shown only on the first page; a failed later page leaves the rows
            // already shown.
            if (mPage == 1) {
                llytNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setDataChange() {
        if (mList.size() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void saveSearchData(boolean isDialog, boolean refresh, UserDataInfo data) {
        setDialogDismiss(isDialog, refresh, false);
        // A page with fewer than 10 items is treated as the last one: 7 results stop further
        // load-more.
        if (data.getData() != null && data.getData().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Any non-null list is accepted, including an empty one, which still advances mPage.
        if (data.getData() != null && data.getData().size() >= 0) {
            if (mPage == 1) {
                mList.clear();
                mList.addAll(data.getData());
                personAdapter.notifyDataSetChanged();
            } else {
                // With 10 rows shown and 10 new, the snapshot holds 10, so rows 10 to 19 are
                // reported as inserted.
                mListYuan.clear();
                mListYuan.addAll(mList);
                mList.addAll(data.getData());
                personAdapter.notifyItemRangeInserted(mListYuan.size(),mList.size() - mListYuan.size());

            }

            mPage++;
        } else {
            // A null list on the first page clears the old results; on a later page it leaves the
            // list and mPage as they are.
            if (mPage == 1) {
                mList.clear();
                personAdapter.notifyDataSetChanged();
            }
        }
        // The empty view follows the final list size, so it also hides again after an earlier
        // error showed it.
        setDataChange();
    }

    @Override
    public void setError(boolean isDialog, boolean isRefresh, String msg) {
        ToastUtils.show(context,msg);
        // Passing true as the empty flag shows the empty view only when the failure happened on
        // page 1.
        setDialogDismiss(isDialog, isRefresh, true);

    }


    public void setKey(String keyWords) {
        // This only stores the keyword; the list changes on the next refresh or load.
        this.keyWords = keyWords;
    }

    @Override
    protected boolean isZoomPicture() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(context);
        // Registration here is matched by the unregister in onDestroy, so events stop once the
        // fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Only keyword-change events are acted on, and the new keyword is used by the next request
        // rather than straight away.
        if (event.type == Const.isKeywordChange) {
            keyWords = event.label;
        }
    }
}

/*
 * Shows a paged list of workers near Const.lat and Const.lng, with pull-to-refresh, load-more and
 * a search box. One shared requestMap holds page, limit, coordinates and the search title. Each
 * trigger updates the page (and title) and sends the whole map to presenter.getEmployList, so the
 * search term carries into later pages. Results come back through getEmployListData, which
 * replaces the list or shows the empty view, or through getEmployListMoreData, which appends.
 */
package com.ixvera.zhuangxiugong.view.decorator;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.FindWorkerAdapter;
import com.ixvera.zhuangxiugong.bean.response.EmployListBean;
import com.ixvera.zhuangxiugong.contract.EmployContract;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.fragment.Presenter.FindDecorationPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class FindWorkerActivity extends BasicsMVPActivity<EmployContract.EmployContractPresenter> implements EmployContract.View {
    @Override
    protected FindDecorationPresenter initPresenter() {
        // The presenter is built with this activity as its view, so the list callbacks below
        // receive its results.
        return new FindDecorationPresenter(this);
    }

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rec_find_worker)
    RecyclerView recFindWorker;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number, written into requestMap as a string before each request.
     */
    private int page=1;
    private FindWorkerAdapter adapter;
    private List<EmployListBean.DataBean> dataBeanList;
    /**
     * Every request sends all keys set so far; for example, a title typed earlier stays in later
     * refresh and load-more requests.
     */
    private HashMap<String, String> requestMap = new HashMap<>();

    @Override
    public void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recFindWorker.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FindWorkerAdapter(context);
        recFindWorker.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 but keeps the current title and coordinates.
                page=1;
                requestMap.put("page", page + "");
                presenter.getEmployList(requestMap);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so after page 1 the load-more asks for
                // "2".
                page++;
                requestMap.put("page", page + "");
                presenter.getEmployList(requestMap);
            }
        });

        // The first query is page 1 with 15 rows; the coordinates are read from Const only at this
        // point.
        requestMap.put("page","1");
        requestMap.put("limit","15");
        requestMap.put("lat", Const.lat);
        requestMap.put("lng", Const.lng);
        presenter.getEmployList(requestMap);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit restarts from page 1 with the new title; clearing the box sends an
                // empty title rather than removing the key.
                page=1;
                requestMap.put("page", page + "");
                requestMap.put("title",s.toString());
                presenter.getEmployList(requestMap);
            }
        });
    }

    @Override
    public void getEmployListData(EmployListBean employListBean) {
        // Both indicators are stopped so the result ends whichever action started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response, null data or an empty page hides the list and shows the no-data layout.
        if (employListBean == null || employListBean.getData() == null || employListBean.getData().size()==0) {
            recFindWorker.setVisibility(View.GONE);
            llytNoData.setVisibility(View.VISIBLE);
            return;
        }
        recFindWorker.setVisibility(View.VISIBLE);
        llytNoData.setVisibility(View.GONE);

        dataBeanList = employListBean.getData();
        adapter.setList(employListBean.getData());
    }

    @Override
    public void getEmployListMoreData(EmployListBean employListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response only stops the indicators; an empty page appends nothing.
        if (employListBean == null || employListBean.getData() == null) {
            return;
        }
        // The new rows are added to the adapter's current list, and that list is set back so the
        // screen shows old and new rows together.
        List<EmployListBean.DataBean> employList = adapter.getList();
        employList.addAll(employListBean.getData());
        dataBeanList = employList;
        adapter.setList(employList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_worker;
    }
}

/*
 * Shows nearby workers both as a paged list and as markers on a Baidu map. initView wires the back
 * button, the list and pull-to-refresh, then initData fills requestMap with page, lat, lng and
 * city_id and asks the presenter for page 1. Results come back through getDecorationList or
 * getDecorationMoreList, which update the adapter, the empty view and the count label, then redraw
 * every marker from the adapter's whole list. The page counter and requestMap are shared by
 * refresh, load-more and the result callbacks, and the MapView is driven from the activity's
 * resume, pause and destroy callbacks.
 */
package com.ixvera.zhuangxiugong.view.decorator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.DecoratorAdapter;
import com.ixvera.zhuangxiugong.bean.response.DecorationList;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;
import com.ixvera.zhuangxiugong.contract.DecratorFragmentContract;
import com.ixvera.zhuangxiugong.view.fragment.Presenter.HomeDecPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class MapActivity extends BasicsMVPActivity<HomeDecPresenter> implements DecratorFragmentContract.View {

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.v_bar)
    View vBar;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rec_map)
    RecyclerView recMap;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private UiSettings uiSettings;
    private DecoratorAdapter adapter;
    /**
     * Reused for every request: lat, lng and city_id are written once in initData, and page is
     * overwritten before each call to the presenter.
     */
    private HashMap<String, String> requestMap = new HashMap<>();
    /**
     * The next page to request. It starts at 1, is reset to 1 by initData and by refresh, and is
     * advanced only in getDecorationList after a non-null result.
     */
    private int page = 1;

    @Override
    protected HomeDecPresenter initPresenter() {
        return new HomeDecPresenter(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    public void initView() {
        // Sizes the spacer view to the status bar height so the content below starts under the
        // status bar.
        vBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recMap.setNestedScrollingEnabled(false);
        recMap.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DecoratorAdapter(context);
        recMap.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting to 1 makes getDecorationList replace the adapter list instead of
                    // appending to it.
                    page = 1;
                    requestMap.put("page", page + "");
                    presenter.getList(page, requestMap, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // page already points past the last loaded page, because getDecorationList
                    // advanced it. For example, after page 1 has loaded, page is 2 here.
                    requestMap.put("page", page + "");
                    presenter.getList(page, requestMap, false);
            }
        });

        // Runs after the adapter is created, because the result callbacks write into the adapter.
        initData();
    }

    public void initData(){
        BDLocation location = MyApplication.getLocation();
        page = 1;
        requestMap.put("page", page + "");
        // A location counts only if it has a city code. Otherwise the fixed coordinates and city
        // id below are sent instead.
        if (location!=null&&location.getCityCode()!=null){
            requestMap.put("lat", "" + location.getLatitude());
            requestMap.put("lng", "" + location.getLongitude());
            requestMap.put("city_id", "" + location.getCityCode());
        }else {
            requestMap.put("lat", "" + "39.915446");
            requestMap.put("lng", "" + "116.403869");
            requestMap.put("city_id", "" + "29");
        }
        presenter.getList(page, requestMap, true);
        // Rotation gestures are turned off so the map keeps its fixed orientation.
        uiSettings = mapView.getMap().getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView gets the activity's lifecycle events. Pause and destroy are forwarded before
        // the super call.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getDecorationList(DecorationList.DataBeanX DataBeanX) {
        // Both indicators are stopped, whether this result came from a refresh or from a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (DataBeanX != null&&DataBeanX.getData() != null &&DataBeanX.getData().size()>=0) {
            // Fewer than 10 items means the last page was reached, so load-more is switched off.
            // For example, 7 items on page 3 ends paging.
            if(DataBeanX.getData().size() < 10){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                adapter.setList(DataBeanX.getData());
            } else {
                adapter.addList(DataBeanX.getData());
            }
            // Advanced only on a non-null result. A null result leaves page unchanged, so the next
            // load-more asks for the same page again.
            page++;
        } else {
            if(page == 1) {
                // A null result on the first page empties the list, so items from an earlier query
                // do not stay on screen.
                adapter.clearList();
            }
        }

        // Uses the adapter's total count rather than this page's size, so an empty later page does
        // not bring back the empty view.
        if (adapter.getItemCount()>0){
            llytNoData.setVisibility(View.GONE);
        }else {
            llytNoData.setVisibility(View.VISIBLE);
        }

        // The label shows all items loaded so far, not the size of this page.
        tvNearby.setText("您附近有" + adapter.getItemCount() + "名装修工");

        // Markers are rebuilt from the full adapter list, so earlier pages stay on the map.
        initMap(adapter.getList());

    }

    @Override
    public void getDecorationMoreList(DecorationList.DataBeanX DataBeanX) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Appends only a non-empty page. It neither changes page nor touches the empty view.
        if (DataBeanX.getData() != null &&DataBeanX.getData() != null&&DataBeanX.getData() != null&&DataBeanX.getData().size() != 0) {
            adapter.addList(DataBeanX.getData());
            tvNearby.setText("您附近有" + adapter.getItemCount() + "名装修工");

            initMap(adapter.getList());

        }
    }

    @Override
    public void getWorkRolesList(List<WorkRolesBean> workRolesBean) {

    }

    @Override
    public void getWorkStateList(List<WorkStateBean> workStateBeans) {

    }

    /**
     * Clears every overlay, then adds one marker for each item that has both lat and lng, putting
     * the item's id in the marker's extra bundle under "id". The camera moves to the first item at
     * zoom 18 only if that item has coordinates; otherwise the view stays where it is.
     */
    private void initMap(List<DecorationList.DataBeanX.DataBean> dataBeans) {
        if (dataBeans==null||dataBeans.size()==0){
            mapView.getMap().clear();
            return;
        }
        mapView.getMap().clear();
        // One icon descriptor is shared by all markers in this pass.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_person);
        for (int i=0;i<dataBeans.size();i++){
            if (!TextUtils.isEmpty(dataBeans.get(i).getLat())&&!TextUtils.isEmpty(dataBeans.get(i).getLng())){
                LatLng latLng = new LatLng(Double.parseDouble(dataBeans.get(i).getLat()),Double.parseDouble(dataBeans.get(i).getLng()));
                //构建MarkerOption，用于在地图上添加Marker
                MarkerOptions option = new MarkerOptions()
                        .position(latLng)
                        .icon(bitmapDescriptor);
                //在地图上添加Marker，并显示
                Marker marker = (Marker) mapView.getMap().addOverlay(option);
                // The id bundle lets marker-click handling map a marker back to its list item.
                Bundle bundle = new Bundle();
                bundle.putInt("id", dataBeans.get(i).getId());
                marker.setExtraInfo(bundle);
            }
        }

        //设置缩放级别
        if (!TextUtils.isEmpty(dataBeans.get(0).getLat())&&!TextUtils.isEmpty(dataBeans.get(0).getLng())){
            LatLng latLng = new LatLng(Double.parseDouble(dataBeans.get(0).getLat()),Double.parseDouble(dataBeans.get(0).getLng()));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(18.0f);
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }

        mapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });
    }
}

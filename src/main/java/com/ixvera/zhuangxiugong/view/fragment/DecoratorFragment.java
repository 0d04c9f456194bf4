/*
 * Shows a paged, filterable list of nearby people fetched through HomeDecPresenter and marks each
 * one that has coordinates on a Baidu map. All queries share one parameter map (requestMap) and
 * one page counter. The location observer, pull-to-refresh, load-more and the three filter pop-ups
 * all write into that map, reset or read the page, and call presenter.getList. Results come back
 * through getDecorationList, which advances the page and redraws the map. onCreate asks for the
 * state and role lists first, and the state-list callback then fills in the default location
 * through initData.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.DecoratorAdapter;
import com.ixvera.zhuangxiugong.bean.response.DecorationList;
import com.ixvera.zhuangxiugong.bean.response.WorkRolesBean;
import com.ixvera.zhuangxiugong.bean.response.WorkStateBean;
import com.ixvera.zhuangxiugong.contract.DecratorFragmentContract;
import com.ixvera.zhuangxiugong.pop.OrderAllPop;
import com.ixvera.zhuangxiugong.pop.OrderTypePop;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.view.decorator.FindWorkerActivity;
import com.ixvera.zhuangxiugong.view.decorator.MapActivity;
import com.ixvera.zhuangxiugong.view.fragment.Presenter.HomeDecPresenter;
import com.ixvera.zhuangxiugong.view.home.LocationActivity;
import com.ixvera.zhuangxiugong.view.home.MsgActivity;
import com.ixvera.zhuangxiugong.view.home.SearchActivity;
import com.ixvera.zhuangxiugong.widget.BaiduMapContainer;
import com.ixvera.zhuangxiugong.widget.MyScrollview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Presenter-backed view for the nearby list; it implements the contract callbacks that
 * HomeDecPresenter uses to deliver list, state and role data.
 */
public class DecoratorFragment extends BasicsMVPFragment<HomeDecPresenter> implements DecratorFragmentContract.View {

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_order_1)
    TextView tvOrder1;
    @BindView(R.id.ll_order_2)
    LinearLayout llOrder2;
    @BindView(R.id.tv_order_2)
    TextView tvOrder2;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_state_1)
    TextView tvState1;
    @BindView(R.id.ll_state_2)
    LinearLayout llState2;
    @BindView(R.id.tv_state_2)
    TextView tvState2;
    @BindView(R.id.ll_all_1)
    LinearLayout llAll1;
    @BindView(R.id.tv_all_1)
    TextView tvAll1;
    @BindView(R.id.ll_all_2)
    LinearLayout llAll2;
    @BindView(R.id.tv_all_2)
    TextView tvAll2;
    @BindView(R.id.v_msg_point)
    View vMsgPoint;
    @BindView(R.id.rl_find_worker)
    RelativeLayout rlFindWorker;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;
    @BindView(R.id.ll_top_1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top_2)
    LinearLayout llTop2;
    @BindView(R.id.rec_worker)
    RecyclerView recWorker;
    @BindView(R.id.bc_view)
    BaiduMapContainer bcView;
    @BindView(R.id.sv_view)
    MyScrollview svView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mv_view)
    TextureMapView mvView;
    /**
     * Taken from the map in initData and used there only to turn off rotate gestures.
     */
    UiSettings uiSettings;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Both pop-ups use the OrderTypePop class: mode 1 is the sort pop-up and mode 2 is the
     * work-state pop-up. All pop-ups are created lazily on first click and then reused.
     */
    private OrderTypePop orderTypePop, statePop;
    private OrderAllPop orderAllPop;
    /**
     * Query parameters shared by every list request: lat, lng, city_id, page and the optional
     * intelligent, business_id and work_status_id filters. Filters stay in the map across
     * refreshes until replaced or removed.
     */
    private HashMap<String, String> requestMap = new HashMap<>();
    private Observer locationObserver;
    /**
     * Stays null until getWorkRolesList runs, and the role pop-up refuses to open while it is
     * null.
     */
    private List<WorkRolesBean> rolesBeanList;
    /**
     * After getWorkStateList runs, this is the server list with a synthetic "全部" entry (id -1) at
     * index 0.
     */
    private List<WorkStateBean> stateBeanList = new ArrayList<>();
    private DecoratorAdapter adapter;
    @BindView(R.id.tv_nearby)
    TextView tvNearby;
    /**
     * Page to request next, starting at 1. It is reset to 1 by refresh, a location fix and any
     * filter change, and incremented only when getDecorationList receives a non-null page.
     */
    private int page = 1;

    @Override
    protected HomeDecPresenter initPresenter() {
        // Assumes the hosting context is a BasicsMVPActivity; the cast fails for any other host.
        return new HomeDecPresenter((BasicsMVPActivity) getContext(), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_decorator;
    }

    @Override
    protected void init() {
        // Nested scrolling is off so the list scrolls as part of the outer scroll view instead of
        // on its own.
        recWorker.setNestedScrollingEnabled(false);
        recWorker.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DecoratorAdapter(context);
        recWorker.setAdapter(adapter);
        // Hands the outer scroll view to the map container so the two can coordinate touch
        // handling.
        bcView.setScrollView(svView);
        // Posted so it runs after layout, when rlFindWorker has a real height to measure.
        svView.post(new Runnable() {
            @Override
            public void run() {
                // Threshold at which the header pins: the find-worker block's height plus a 15dp
                // margin. For example, a 300px block on a 3x screen gives 345px.
                int topHeight = rlFindWorker.getHeight() + DensityUtil.dip2px(context, 15);
                svView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Once scrolled past the block, the pinned copy of the filter bar (llTop1)
                        // replaces the inline one (llTop2). The pop-ups anchor to whichever copy
                        // is visible.
                        if (scrollY >= topHeight) {
                            llTop1.setVisibility(View.VISIBLE);
                            llTop2.setVisibility(View.GONE);
                        } else {
                            llTop1.setVisibility(View.GONE);
                            llTop2.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, and getDecorationList then replaces the
                // adapter contents rather than appending to them.
                page = 1;
                requestMap.put("page", page + "");
                presenter.getList(page, requestMap, false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next unread page, because getDecorationList
                // increments it after each delivery.
                requestMap.put("page", page + "");
                presenter.getList(page, requestMap, false);
            }
        });

        locationObserver = new Observer() {
            @Override
            public void update(Observable observable, Object arg) {
                // Only BDLocation updates are handled; other notification payloads are ignored.
                if (arg instanceof BDLocation) {
                    BDLocation location = (BDLocation) arg;
                    if (location != null) {
                        requestMap.put("lat", location.getLatitude() + "");
                        requestMap.put("lng", location.getLongitude() + "");
                        requestMap.put("city_id", location.getCityCode() + "");
                        // A fresh fix overwrites the coordinates and city and restarts paging, so
                        // results from an older position are replaced.
                        page = 1;
                        requestMap.put("page", page + "");
                        presenter.getList(page, requestMap, false);
                        tvLocation.setText(location.getDistrict());
                        // The observer unregisters itself after the first usable fix, so later
                        // location changes do not reload the list.
                        LocationObserver.getInstance().clean(this);
                    }
                }
            }
        };
        LocationObserver.getInstance().addObserver(locationObserver);

    }

    @Override
    public void onDestroyView() {
        // Unregisters in case no fix ever arrived. This keeps the observer from touching views
        // that are already destroyed.
        if (locationObserver != null) {
            LocationObserver.getInstance().clean(locationObserver);
            locationObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests start as soon as the fragment is created. The state-list reply is what
        // triggers initData.
        presenter.getWorkStateList();
        presenter.getWorkRoles();

    }

    /**
     * Called from getWorkStateList. It only seeds the location parameters and does not request the
     * list itself; loading starts on a location fix or a refresh.
     */
    public void initData() {
        //获取本地缓存的定位城市数据
        BDLocation bdLocation = MyApplication.getLocation();
        // The cached location is used only when it has a city code; otherwise the fixed fallback
        // coordinates and city id are stored.
        if (bdLocation != null && bdLocation.getCityCode() != null) {
            requestMap.put("lat", bdLocation.getLatitude() + "");
            requestMap.put("lng", bdLocation.getLongitude() + "");
            requestMap.put("city_id", bdLocation.getCityCode() + "");
        } else {
            //定位城市默认为北京
            requestMap.put("lat", 39.915446 + "");
            requestMap.put("lng", 116.403869 + "");
            requestMap.put("city_id", 29 + "");
        }

        // Needs mvView to be bound already, so this must run after the view has been created.
        uiSettings = mvView.getMap().getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
    }

    @Override
    public void getDecorationList(DecorationList.DataBeanX dataBean) {
        // Both spinners are stopped whichever way the request was started, because refresh and
        // load-more share this callback.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null bean or null data only clears the list when it was the first page. An empty but
        // non-null list goes to the else branch instead.
        if (dataBean == null || dataBean.getData() == null || dataBean.getData().size() < 0) {
            if (page == 1) {
                adapter.clearList();
            }
        } else {
            // A page shorter than 10 items is treated as the last one. For example, 7 items on
            // page 2 append those 7 and disable further load-more.
            if (dataBean.getData().size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Page 1 replaces the adapter contents and later pages append to them. Either way page
            // then moves on to the next number.
            if (page == 1) {
                adapter.setList(dataBean.getData());
            } else {
                adapter.addList(dataBean.getData());
            }
            page++;
        }

        // The empty-state view depends on the adapter's total count, not on this response, so an
        // empty later page keeps earlier rows visible.
        if (adapter.getItemCount() > 0) {
            llytNoData.setVisibility(View.GONE);
        } else {
            llytNoData.setVisibility(View.VISIBLE);
        }
        // The nearby count is the total number of loaded rows, not a server-side total.
        tvNearby.setText("您附近有" + adapter.getItemCount() + "名装修工");
        // The map is redrawn from the whole accumulated list, not just the new page.
        initMap(adapter.getList());

    }


    @Override
    public void getDecorationMoreList(DecorationList.DataBeanX dataBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Null or empty results return early, leaving the list, count text and map unchanged.
        // Unlike getDecorationList, this method never advances page.
        if (dataBean == null || dataBean.getData() == null) {
            return;
        } else {
            if (dataBean.getData() == null || dataBean.getData().size() == 0) {
                return;
            } else {
                List<DecorationList.DataBeanX.DataBean> list = adapter.getList();
                // Appends to the adapter's own list object and then passes that same object back
                // to setList.
                list.addAll(dataBean.getData());
                adapter.setList(list);
            }
        }
        tvNearby.setText("您附近有" + adapter.getItemCount() + "名装修工");
        initMap(adapter.getList());
    }

    //在地图上标出装修工的位置
    private void initMap(List<DecorationList.DataBeanX.DataBean> list) {
        // Clearing removes all overlays, including old markers, so an empty list leaves a blank
        // map.
        if (list == null || list.size() == 0) {
            mvView.getMap().clear();
            return;
        }
        mvView.getMap().clear();
        BitmapDescriptor bitmap = BitmapDescriptorFactory.
                fromResource(R.mipmap.ic_map_person);
        LatLng latLng = null;
        LatLng firstLatLng = null;

        for (int i = 0; i < list.size(); i++) {
            // Rows without both coordinates are skipped. Non-empty values must parse as doubles,
            // or parseDouble throws.
            if (TextUtils.isEmpty(list.get(i).getLat()) || TextUtils.isEmpty(list.get(i).getLng())) {
                continue;
            }
            latLng = new LatLng(Double.parseDouble(list.get(i).getLat()),
                    Double.parseDouble(list.get(i).getLng()));
            if (firstLatLng == null) {
                firstLatLng = latLng;
            }
            MarkerOptions option = new MarkerOptions().position(latLng)
                    .icon(bitmap);

            Marker maker = (Marker) mvView.getMap().addOverlay(option);
            Bundle bundle = new Bundle();
            // Each marker carries the row's id in its extra-info bundle under the key "id".
            bundle.putInt("id", list.get(i).getId());
            maker.setExtraInfo(bundle);
        }

        //对地图的中心点进行动画平移
        if (firstLatLng != null) {
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(firstLatLng).zoom(18.0f);
            mvView.getMap().animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        mvView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returns false and takes no other action on marker taps.
                return false;
            }
        });
    }

    @Override
    public void getWorkStateList(List<WorkStateBean> stateList) {
        // A null reply is ignored, leaving the previous state list and the location parameters
        // untouched.
        if (stateList == null) {
            return;
        }
        stateBeanList.clear();
        // The field now points at the caller's list, and the "全部" entry (id -1) is inserted into
        // that same list. After this, stateList.get(0) is the inserted entry, so both labels show
        // "全部".
        stateBeanList = stateList;
        WorkStateBean bean = new WorkStateBean();
        bean.setId(-1);
        bean.setName("全部");
        stateBeanList.add(0, bean);

        tvState1.setText(TextUtils.isEmpty(stateList.get(0).getName()) ? "全部" : stateList.get(0).getName());
        tvState2.setText(!TextUtils.isEmpty(stateList.get(0).getName()) ? stateList.get(0).getName() : "全部");
        //初始化 定位信息
        initData();

    }

    @Override
    public void getWorkRolesList(List<WorkRolesBean> rolesBeans) {
        // Stored as given, null included. A null value keeps the role pop-up disabled.
        rolesBeanList = rolesBeans;
    }

    @OnClick({R.id.et_search, R.id.ll_order, R.id.ll_order_2, R.id.ll_state, R.id.ll_state_2, R.id.ll_all_1, R.id.ll_all_2, R.id.rl_find_worker, R.id.tv_location, R.id.img_msg, R.id.tv_nearby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.ll_order:
            case R.id.ll_order_2:
                // Only the sort callback matters for the mode-1 pop-up; its work-state callback
                // just dismisses it.
                if (orderTypePop == null) {
                    orderTypePop = new OrderTypePop(context, 1);
                    orderTypePop.setOnClickListener(new OrderTypePop.onClickListener() {
                        @Override
                        public void onClickWorkState(WorkStateBean workStateBean) {
                            orderTypePop.dismiss();
                        }

                        @Override
                        public void onClickOrder(WorkStateBean orderTypeBean) {
                            orderTypePop.dismiss();
                            tvOrder1.setText(orderTypeBean.getName());
                            tvOrder2.setText(orderTypeBean.getName());
                            tvOrder1.setTextColor(Color.parseColor("#333333"));
                            tvOrder2.setTextColor(Color.parseColor("#333333"));

                            // Choosing a sort option stores its id under "intelligent" and
                            // restarts from page 1. The other filters already in requestMap stay
                            // applied.
                            requestMap.put("page", "1");
                            requestMap.put("intelligent", orderTypeBean.getId() + "");
                            page = 1;
                            presenter.getList(page, requestMap, true);
                        }
                    });
                }
                if (llTop1.getVisibility() == View.VISIBLE) {
                    orderTypePop.showAsDropDown(llTop1);
                } else {
                    orderTypePop.showAsDropDown(llTop2);
                }
                break;
            case R.id.ll_all_1:
            case R.id.ll_all_2:
                // The click is ignored until the role list has arrived.
                if (rolesBeanList == null) {
                    return;
                }
                if (orderAllPop == null) {
                    orderAllPop = new OrderAllPop(context);
                    // The role list is handed over once, when the pop-up is first built.
                    orderAllPop.setRecLeft(rolesBeanList);
                    orderAllPop.setOnClickListener(new OrderAllPop.onClickListener() {
                        @Override
                        public void onClick(String id, String name) {
                            orderAllPop.dismiss();
                            tvAll1.setText(name);
                            tvAll2.setText(name);
                            tvAll1.setTextColor(Color.parseColor("#333333"));
                            tvAll2.setTextColor(Color.parseColor("#333333"));
                            requestMap.put("page", "1");
                            // Id "0" means no role filter, so business_id is removed; any other id
                            // becomes the filter value.
                            if (id.equals("0")) {
                                requestMap.remove("business_id");
                            } else {
                                requestMap.put("business_id", id);
                            }
                            page = 1;
                            presenter.getList(page, requestMap, true);
                        }
                    });
                }
                if (llTop1.getVisibility() == View.VISIBLE) {
                    orderAllPop.showAsDropDown(llTop1);
                } else {
                    orderAllPop.showAsDropDown(llTop2);
                }
                break;
            case R.id.ll_state:
            case R.id.ll_state_2:
                // Opens only after getWorkStateList has filled the list, which then includes the
                // "全部" entry.
                if (stateBeanList == null || stateBeanList.isEmpty()) {
                    return;
                }
                if (statePop == null) {
                    statePop = new OrderTypePop(context, 2);
                    // The current list reference is passed once at creation. A later
                    // getWorkStateList reassigns the field but does not update this pop-up.
                    statePop.setStateBeanList(stateBeanList);
                    statePop.setOnClickListener(new OrderTypePop.onClickListener() {
                        @Override
                        public void onClickWorkState(WorkStateBean workStateBean) {
                            statePop.dismiss();
                            tvState1.setText(workStateBean.getName());
                            tvState2.setText(workStateBean.getName());
                            tvState1.setTextColor(Color.parseColor("#333333"));
                            tvState2.setTextColor(Color.parseColor("#333333"));

                            requestMap.put("page", "1");

                            // Both branches have the same net effect: a real id is stored as
                            // work_status_id, and the -1 "全部" entry removes that filter.
                            if (requestMap.containsKey("work_status_id")) {
                                if (workStateBean.getId() != -1) {
                                    requestMap.put("work_status_id", workStateBean.getId() + "");
                                } else {
                                    requestMap.remove("work_status_id");
                                }
                            } else {
                                if (workStateBean.getId() != -1) {
                                    requestMap.put("work_status_id", workStateBean.getId() + "");
                                }
                            }
                            page = 1;
                            presenter.getList(page, requestMap, true);
                        }

                        @Override
                        public void onClickOrder(WorkStateBean orderTypeBean) {
                            statePop.dismiss();
                        }
                    });
                }
                if (llTop1.getVisibility() == View.VISIBLE) {
                    statePop.showAsDropDown(llTop1);

                } else {
                    statePop.showAsDropDown(llTop2);
                }
                break;
            case R.id.rl_find_worker:
                startActivity(new Intent(context, FindWorkerActivity.class));
                break;

            case R.id.tv_location:
                startActivity(new Intent(getContext(), LocationActivity.class));
                break;
            case R.id.img_msg:
                startActivity(new Intent(getContext(), MsgActivity.class));
                break;
            // Tapping the nearby count opens the full map screen.
            case R.id.tv_nearby:
                startActivity(new Intent(context, MapActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Returns true for the base fragment's isZoomPicture hook.
     */
    @Override
    protected boolean isZoomPicture() {
        return true;
    }
}

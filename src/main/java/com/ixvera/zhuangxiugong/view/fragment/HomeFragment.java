/*
 * Home screen with two pages in a ViewPager (a recommended feed and a followed feed), a location
 * label, a search entry and a message icon with an unread dot. init sets up the pager and
 * subscribes an Observer to the LocationObserver singleton. Each location fix updates the located
 * province, city and district in Const. While isNeedChange is true, a fix also updates the chosen
 * location and the label, and then the codes are resolved through getCityId. EventBus events turn
 * isNeedChange off when the user picks a city by hand and turn it back on when they choose to
 * follow the located one. onResume refreshes the unread dot.
 */
package com.ixvera.zhuangxiugong.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.rx.RxBasicsFunc1;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.base.ui.fragment.BasicsMVPFragment;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.ViewPagerAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.MsgInfoBean;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;
import com.ixvera.zhuangxiugong.contract.HomeFragmentContract;
import com.ixvera.zhuangxiugong.repository.api.PersonalApi;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.home.LocationActivity;
import com.ixvera.zhuangxiugong.view.home.MsgActivity;
import com.ixvera.zhuangxiugong.view.home.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BasicsMVPFragment<HomeFragmentContract.HomeFragmentPresenter> implements HomeFragmentContract.View {

    private static final String TAG = "HomeFragment";
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.img_msg)
    ImageView imgMsg;
    @BindView(R.id.v_msg_point)
    View vMsgPoint;
    @BindView(R.id.tv_commend)
    TextView tvCommend;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.vp_home)
    ViewPager vpHome;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    /**
     * Filled in init from the data.json content; each province carries a name, an id and child
     * cities, and getCityId searches these.
     */
    private List<PrivinceListBean> listProvince = new ArrayList<>();
    private PersonalApi api;
    /**
     * When true, location fixes overwrite the chosen location and the label. A manual city pick
     * sets it to false, and a location-choose event sets it back to true.
     */
    private boolean isNeedChange = true;
    /**
     * Kept so onDestroy can pass the same instance to LocationObserver.clean.
     */
    private Observer locationObserver;

    /**
     * Location, search and message clicks open activities. The two tab labels only switch the
     * pager to page 0 or page 1.
     */
    @OnClick({R.id.tv_location, R.id.et_search, R.id.img_msg, R.id.tv_commend, R.id.tv_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                startActivity(new Intent(getContext(), LocationActivity.class));
                break;
            case R.id.et_search:
                startActivity(new Intent(getContext(), SearchActivity.class));
                break;
            case R.id.img_msg:
                startActivity(new Intent(getContext(), MsgActivity.class));
                break;
            case R.id.tv_commend:
                vpHome.setCurrentItem(0);
                break;
            case R.id.tv_mark:
                vpHome.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected HomeFragmentContract.HomeFragmentPresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected void init() {
        // Sizes the placeholder view to the height of the status bar.
        statusBarView.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(context);
        api = RetrofitFactory.getInstance(context).create(PersonalApi.class);

        // The page order matters: index 0 is CommendFragment2 and index 1 is HomeMarkFragment2.
        // This matches the setCurrentItem(0) and setCurrentItem(1) calls in onViewClicked and
        // onMessageEvent.
        List<Fragment> list = new ArrayList<>();
        list.add(new CommendFragment2());
        list.add(new HomeMarkFragment2());
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), list);
        vpHome.setAdapter(adapter);

        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab label gets size 20 and colour black_111111, and the other gets
                // size 16 and colour black_606378. A position other than 0 or 1 changes nothing.
                if (position == 0) {
                    tvCommend.setTextSize(20);
                    tvMark.setTextSize(16);
                    tvCommend.setTextColor(getResources().getColor(R.color.black_111111));
                    tvMark.setTextColor(getResources().getColor(R.color.black_606378));
                } else if (position == 1) {
                    tvMark.setTextSize(20);
                    tvCommend.setTextSize(16);
                    tvMark.setTextColor(getResources().getColor(R.color.black_111111));
                    tvCommend.setTextColor(getResources().getColor(R.color.black_606378));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The observer is assigned inline to locationObserver so that onDestroy removes exactly
        // this instance.
        LocationObserver.getInstance().addObserver(locationObserver = new Observer() {
            @Override
            public void update(Observable observable, Object o) {
                if (o instanceof BDLocation) {
                    BDLocation bdLocation = (BDLocation) o;
                    if (bdLocation != null) {
                        // The located values are always recorded. The chosen values and the label
                        // follow them only while isNeedChange is true.
                        Const.locationProvince = bdLocation.getProvince();
                        Const.locationCity = bdLocation.getCity();
                        Const.locationCountry = bdLocation.getDistrict();
                        if (isNeedChange) {
                            Const.privince = bdLocation.getProvince();
                            Const.city = bdLocation.getCity();
                            Const.country = bdLocation.getDistrict();
                            tvLocation.setText(bdLocation.getDistrict());
                            // Source 1 reads Const.privince and Const.city, which were just set
                            // from this fix, so the codes match the new location.
                            getCityId(1);
                        }
                    }
                }
            }
        });

        // A fix delivered before this line would make getCityId search the initial empty list, and
        // no code would be set.
        listProvince = JSONUtils.jsonString2Beans(getJson("data.json", context), PrivinceListBean.class);
        // Resolves the codes for whatever chosen province and city Const holds at startup.
        getCityId(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the dot reflects messages read in MsgActivity once the user
        // comes back.
        getUnreadMessage();
    }

    private void getUnreadMessage(){
        api.getUnread()
                .flatMap(new RxBasicsFunc1<>())
                .compose(RxSchedulersHelper.toMain())
                .subscribe(new RxDialogObserver<MsgInfoBean>(context,false){
                    @Override
                    protected void success(MsgInfoBean bean) {
                        // The dot is shown for a count above zero. It is hidden for zero or less,
                        // or if reading the count throws.
                        if(null!=bean){
                            try {
                                if(bean.getCount()>0){
                                    vMsgPoint.setVisibility(View.VISIBLE);
                                }else {
                                    vMsgPoint.setVisibility(View.GONE);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                vMsgPoint.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    // source 1 matches the chosen province/city, otherwise the located one
    private void getCityId(int source) {
        // Const.privince and Const.city (or the located pair) must be non-null, or replace throws.
        // The suffixes 省 and 市 are stripped so that, for example, 湖南省 becomes 湖南, which is
        // contained in a list name such as 湖南省.
        String privinceData = "";
        String cityData = "";
        if (source == 1) {
            privinceData = Const.privince.replace("省", "");
            cityData = Const.city.replace("市", "");
        } else {
            privinceData = Const.locationProvince.replace("省", "");
            cityData = Const.locationCity.replace("市", "");
        }
        for (int i = 0; i < listProvince.size(); i++) {
            // Only the first province whose name contains the stripped text is used.
            if (listProvince.get(i).getName().contains(privinceData)) {
                // provinceCode is set even if no child city matches; in that case cityCode keeps
                // its earlier value and no code change is reported.
                Const.provinceCode = "" + listProvince.get(i).getId();
                for (int j = 0; j < listProvince.get(i).getChild().size(); j++) {
                    if (listProvince.get(i).getChild().get(j).getName().contains(cityData)) {
                        Const.cityCode = "" + listProvince.get(i).getChild().get(j).getId();
                        // A matched city code is passed to LocationObserver, which presumably
                        // relays it to its other observers.
                        LocationObserver.getInstance().setCodeChange(Const.cityCode);
                        break;
                    }
                }
                // Breaks after the first matching province, whether or not any of its cities
                // matched.
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment registers here and unregisters in onDestroy, so it receives events for its
        // whole lifetime, not just while its views exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocationObserver.getInstance().clean(locationObserver);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Each event type is checked separately rather than with else-if, so an event matching
        // several constants runs each matching branch.
        if (event.type == Const.isHomeCityChange) {
            tvLocation.setText(event.label);
            // After a manual pick the label shows event.label, and later location fixes stop
            // overwriting the choice.
            isNeedChange = false;
        }
        if (event.type == Const.isCommend) {
            // The null check covers an event that arrives while vpHome is not bound.
            if(null!=vpHome){
                vpHome.setCurrentItem(0);
            }
        }
        if(event.type==Const.isLocationChooise){
            tvLocation.setText(Const.locationCountry);
            // Source 2 resolves the codes from the located province and city, and isNeedChange
            // lets later fixes update the label again.
            getCityId(2);
            isNeedChange = true;
        }
    }
}

package com.ixvera.zhuangxiugong.view.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.adapter.PCityAdapter;
import com.ixvera.zhuangxiugong.adapter.PDistrictAdapter;
import com.ixvera.zhuangxiugong.adapter.ProvinceAdapter;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;
import com.ixvera.zhuangxiugong.contract.LocationContract;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.utils.Const;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe: 三级联动城市选择
 */
public class LocationActivity extends BasicsMVPActivity<LocationContract.LocationPresneter>
        implements LocationContract.View {

    /**
     * The bound views are filled in by LocationActivity_ViewBinding. Their ids must exist in
     * activity_location or binding throws.
     */
    @BindView(R.id.imgBack)
    ImageView mImgBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rly_province)
    RecyclerView mRlyProvince;
    @BindView(R.id.rly_city)
    RecyclerView mRlyCity;
    @BindView(R.id.rly_district)
    RecyclerView mRlyDistrict;
    @BindView(R.id.tv_location)
    TextView tvLocation;

    private ProvinceAdapter provinceAdapter;
    private PCityAdapter pCityAdapter;
    private PDistrictAdapter pDistrictAdapter;

    private List<PrivinceListBean> province = new ArrayList<>();
    private List<PrivinceListBean.CiytBean> city = new ArrayList<>();
    private List<PrivinceListBean.CiytBean.AreaBean> district = new ArrayList<>();

    /**
     * provinceString holds the name of the selected province. The initial preselection sets it
     * together with provinceId.
     */
    private String provinceString = "";  //省
    private String cityString = ""; //三级联动-市
    private String districtString = ""; //三级联动-区
    private String provinceId = "";
    private String cityId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initView() {

        // Shows the region currently held in Const. Tapping it closes the screen without storing a
        // picked district.
        tvLocation.setText(Const.locationProvince + Const.locationCity + Const.locationCountry);

        // The first province and its first city start preselected. So data.json must hold at least
        // one province whose first entry has at least one city, or get(0) throws.
        province = JSONUtils.jsonString2Beans(getJson("data.json", context), PrivinceListBean.class);
        province.get(0).setCheck(1);
        // Ids are kept as strings by appending "", e.g. id 110000 becomes "110000".
        provinceId = province.get(0).getId() + "";
        provinceString = province.get(0).getName();
        city.addAll(province.get(0).getChild());
        city.get(0).setCheck(1);
        cityId = city.get(0).getId() + "";
        cityString = city.get(0).getName();
        // The district column starts with the areas of the preselected first city.
        district.addAll(province.get(0).getChild().get(0).getChild());

        mRlyProvince.setLayoutManager(new LinearLayoutManager(this));
        // The listeners below refill city and district in place with clear/addAll rather than
        // reassigning the fields, then notify the adapters.
        provinceAdapter = new ProvinceAdapter(R.layout.item_location_city, province, provinceListener);
        mRlyProvince.setAdapter(provinceAdapter);

        mRlyCity.setLayoutManager(new LinearLayoutManager(this));
        pCityAdapter = new PCityAdapter(R.layout.item_location_city, city, cityListener);
        mRlyCity.setAdapter(pCityAdapter);

        mRlyDistrict.setLayoutManager(new LinearLayoutManager(this));
        pDistrictAdapter = new PDistrictAdapter(R.layout.item_location_city, district, districtListener);
        mRlyDistrict.setAdapter(pDistrictAdapter);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the search IME action hides the keyboard. Returning false leaves the
                // default editor handling in place.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                    }
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit reruns the match, so the selected columns follow the text as it is
                // typed.
                selectMatching(editable.toString());
            }
        });
    }

    /**
     * describe: 选择器
     */
    ProvinceAdapter.ProvinceAdapterListener provinceListener = new ProvinceAdapter.ProvinceAdapterListener() {
        @Override
        public void itemClick(PrivinceListBean model) {
            // A province click switches the city column to that province's cities with the first
            // one preselected. The district column switches to that city's areas. The clicked
            // province needs at least one city.
            provinceId = model.getId() + "";
            city.clear();
            city.addAll(model.getChild());
            delCity();

            city.get(0).setCheck(1);
            cityString = city.get(0).getName();
            cityId = city.get(0).getId() + "";

            district.clear();
            district.addAll(city.get(0).getChild());
            pCityAdapter.notifyDataSetChanged();
            pDistrictAdapter.notifyDataSetChanged();

            provinceString = model.getName();
        }
    };

    PCityAdapter.PCityAdapterListener cityListener = new PCityAdapter.PCityAdapterListener() {
        @Override
        public void itemClick(PrivinceListBean.CiytBean model) {
            // A city click refills only the district column. The province selection is unchanged.
            district.clear();
            district.addAll(model.getChild());
            pDistrictAdapter.notifyDataSetChanged();

            cityString = model.getName();
            cityId = model.getId() + "";
        }
    };

    PDistrictAdapter.PDistrictAdapterListener districtListener = new PDistrictAdapter.PDistrictAdapterListener() {
        @Override
        public void itemClick(PrivinceListBean.CiytBean.AreaBean model) {
            // Picking a district commits the whole path. Preferences get the district name and the
            // city id as city code. Const gets the province and city ids, and observers
            // receive the city id.
            districtString = model.getName();

            //设置用户选择的区域
            MyApplication.mPreferenceProvider.setCity(districtString);
            MyApplication.mPreferenceProvider.setCityCode(cityId);

            Const.privince = provinceString;
            Const.city = cityString;
            Const.country = districtString;
            Const.provinceCode = provinceId;
            Const.cityCode = cityId;

            // This reads Const.cityCode, so the assignments above must run first.
            LocationObserver.getInstance().setCodeChange(Const.cityCode);

            //通知定位已更新
            EventBus.getDefault().post(new MessageEvent(Const.isHomeCityChange, districtString));
            finish();
        }
    };

    /**
     * Provinces are scanned in order, and a province's own name is tested before its cities. The
     * first province match selects its first city. Otherwise the first matching city in that
     * province is selected. Later provinces are reached only when earlier ones have no match. An
     * empty query matches the first province, since contains("") is always true.
     */
    private void selectMatching(String q) {
        for (int i = 0; i < province.size(); i++) {
            if (province.get(i).getName().contains(q)) {
                // Clears every province mark first so only the matched one stays checked.
                delProvinceChoose();
                province.get(i).setCheck(1);
                provinceString = province.get(i).getName();
                provinceId = province.get(i).getId() + "";
                city.clear();
                city.addAll(province.get(i).getChild());
                delCity();
                city.get(0).setCheck(1);
                cityString = province.get(i).getName();
                cityId = city.get(0).getId() + "";
                cityString = city.get(0).getName();
                district.clear();
                district.addAll(city.get(0).getChild());
                pCityAdapter.notifyDataSetChanged();
                pDistrictAdapter.notifyDataSetChanged();
                provinceAdapter.notifyDataSetChanged();
                // Both branches end the search at the first match, this one by break and the city
                // branch by return.
                break;
            } else {
                for (int j = 0; j < province.get(i).getChild().size(); j++) {
                    if (province.get(i).getChild().get(j).getName().contains(q)) {
                        delProvinceChoose();
                        province.get(i).setCheck(1);
                        provinceString = province.get(i).getName();
                        provinceId = province.get(i).getId() + "";
                        city.clear();
                        city.addAll(province.get(i).getChild());
                        // The city beans belong to the province tree and may keep a check from an
                        // earlier pick, so all are cleared before marking index j.
                        delCity();
                        city.get(j).setCheck(1);
                        cityString = city.get(j).getName();
                        cityId = city.get(j).getId() + "";
                        district.clear();
                        district.addAll(city.get(j).getChild());
                        pCityAdapter.notifyDataSetChanged();
                        pDistrictAdapter.notifyDataSetChanged();
                        provinceAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    private void delCity() {
        for (int i = 0; i < city.size(); i++) {
            city.get(i).setCheck(0);
        }
    }

    private void delProvinceChoose() {
        for (int i = 0; i < province.size(); i++) {
            province.get(i).setCheck(0);
        }
    }

    @OnClick({R.id.imgBack, R.id.tv_search, R.id.tv_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.tv_location:
                EventBus.getDefault().post(new MessageEvent(Const.isLocationChooise));
                finish();
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the subscription matches the activity's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected LocationContract.LocationPresneter initPresenter() {
        return null;
    }
}

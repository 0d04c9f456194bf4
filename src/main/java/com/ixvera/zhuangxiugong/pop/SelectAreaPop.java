/*
 * Shows a three-level province, city and county picker as a popup and reports the chosen names to
 * listeners. The area tree is read from the data.json asset and parsed into PrivinceListBean
 * objects; listCity and listCountry always hold the children of the current province and city.
 * Scrolling the province wheel rebuilds the city and county wheels, and scrolling the city wheel
 * rebuilds the county wheel, each reset to its first entry. On confirm, the three wheel positions
 * index those lists to build the result before the popup closes.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:选择地区
 *
 */
public class SelectAreaPop extends BasePopup {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.wv_province)
    WheelView wvProvince;
    @BindView(R.id.wv_city)
    WheelView wvCity;
    @BindView(R.id.wv_count)
    WheelView wvCount;
    @BindView(R.id.tv_sure)
    TextView tvSure;


    /**
     * Full tree parsed from the asset. The two lists below only ever hold one branch of it: the
     * cities of the selected province and the counties of the selected city.
     */
    private List<PrivinceListBean> listProvince = new ArrayList<>();
    private List<PrivinceListBean.CiytBean> listCity = new ArrayList<>();
    private List<PrivinceListBean.CiytBean.AreaBean> listCountry = new ArrayList<>();

    /**
     * Name lists shown by the wheels. Each getString* helper clears and refills one of these
     * fields, so the same list instance is reused on every rebuild.
     */
    private List<String> provinces = new ArrayList<>();
    private List<String> citys = new ArrayList<>();
    private List<String> countrys = new ArrayList<>();

    public SelectAreaPop(Activity activity) {
        // initDate uses the wheel fields straight away, so they must already be bound when the
        // super constructor returns.
        super(activity, 1);
        initDate();
    }

    private void initDate() {
        // The asset needs at least one province whose first city exists and has a child list,
        // because the next lines call get(0) on both levels and would throw otherwise.
        listProvince = JSONUtils.jsonString2Beans(getJson("data.json", mActivity), PrivinceListBean.class);
        listCity.clear();
        listCity.addAll(listProvince.get(0).getChild());
        listCountry.clear();
        listCountry.addAll(listProvince.get(0).getChild().get(0).getChild());
        // Each wheel starts at index 0 and is non-cyclic, matching the index-0 city and county
        // lists loaded just above.
        wvProvince.setAdapter(new ArrayWheelAdapter<>(getStringList(listProvince), 4));// 设置显示数据
        wvProvince.setCurrentItem(0);// 初始化时显示的数据
        wvProvince.setTextSize(20);
        wvProvince.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvProvince.setTextColorCenter(Color.parseColor("#333333"));
        wvProvince.setIsOptions(true);
        wvProvince.setCyclic(false);

        wvCity.setAdapter(new ArrayWheelAdapter<>(getStringCityList(listCity), 4));// 设置显示数据
        wvCity.setCurrentItem(0);// 初始化时显示的数据
        wvCity.setTextSize(20);
        wvCity.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvCity.setTextColorCenter(Color.parseColor("#333333"));
        wvCity.setIsOptions(true);
        wvCity.setCyclic(false);

        wvCount.setAdapter(new ArrayWheelAdapter<>(getStringCountryList(listCountry), 4));// 设置显示数据
        wvCount.setCurrentItem(0);// 初始化时显示的数据
        wvCount.setTextSize(20);
        wvCount.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvCount.setTextColorCenter(Color.parseColor("#333333"));
        wvCount.setIsOptions(true);
        wvCount.setCyclic(false);

        // A province change must rebuild listCity before listCountry, because the counties are
        // taken from the first city of the new list. A province with no cities makes
        // listCity.get(0) throw.
        wvProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                listCity.clear();
                listCity.addAll(listProvince.get(index).getChild());
                wvCity.setAdapter(new ArrayWheelAdapter<>(getStringCityList(listCity), 4));
                wvCity.setCurrentItem(0);// 初始化时显示的数据
                listCountry.clear();
                listCountry.addAll(listCity.get(0).getChild());
                wvCount.setAdapter(new ArrayWheelAdapter<>(getStringCountryList(listCountry), 4));
                wvCount.setCurrentItem(0);// 初始化时显示的数据
            }
        });

        // A city change leaves the province untouched and only swaps the county list for the
        // children of the chosen city, then resets the county wheel to 0.
        wvCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                listCountry.clear();
                listCountry.addAll(listCity.get(index).getChild());
                wvCount.setAdapter(new ArrayWheelAdapter<>(getStringCountryList(listCountry), 4));
                wvCount.setCurrentItem(0);// 初始化时显示的数据
            }
        });
        // Nothing to update here, because the county position is read directly from the wheel when
        // the confirm button is pressed.
        wvCount.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }
        });
    }

    /**
     * 获取地区
     * @param areaBeanList
     * @return
     */
    private List getStringCountryList(List<PrivinceListBean.CiytBean.AreaBean> areaBeanList) {
        // Copies each area name in order into the shared countrys list and returns that list. For
        // an empty input, it returns the cleared, empty list.
        countrys.clear();
        for (int i = 0; i < areaBeanList.size(); i++) {
            countrys.add(areaBeanList.get(i).getName());
        }
        return countrys;
    }

    /**
     * 获取城市
     * @param cityBeanList
     * @return
     */
    private List getStringCityList(List<PrivinceListBean.CiytBean> cityBeanList) {
        // Same pattern as the county helper, but over cities and into the shared citys list.
        citys.clear();
        for (int i = 0; i < cityBeanList.size(); i++) {
            citys.add(cityBeanList.get(i).getName());
        }
        return citys;
    }

    /**
     * 获取省
     * @param privinceListBeanList
     * @return
     */
    private List getStringList(List<PrivinceListBean> privinceListBeanList) {
        // Same pattern again, over provinces and into the shared provinces list.
        provinces.clear();
        for (int i = 0; i < privinceListBeanList.size(); i++) {
            provinces.add(privinceListBeanList.get(i).getName());
        }
        return provinces;
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The wheel positions index the current lists. For example, positions 2, 0 and 1
                // over provinces A, B, C, cities X, Y and counties P, Q give "C-X-Q".
                String selectArea = listProvince.get(wvProvince.getCurrentItem()).getName() + "-" +
                        listCity.get(wvCity.getCurrentItem()).getName() + "-" +
                        listCountry.get(wvCount.getCurrentItem()).getName();
                if (tvSureLisnter != null) {
                    // Ids become strings by concatenating with "", so an id of 11 arrives as "11".
                    // Only the province and city ids are passed on; no county id is passed.
                    tvSureLisnter.setCity(listProvince.get(wvProvince.getCurrentItem()).getName(),
                            listCity.get(wvCity.getCurrentItem()).getName(),
                            listCountry.get(wvCount.getCurrentItem()).getName(),
                            listProvince.get(wvProvince.getCurrentItem()).getId()+"",
                            listCity.get(wvCity.getCurrentItem()).getId()+"");
                }
                if (selectAreaListener != null) {
                    selectAreaListener.setArea(selectArea);
                }
                // The popup closes after confirm whether or not either listener was set.
                dismiss();
                break;
        }
    }

    private SelectAreaListener selectAreaListener;
    private SelectCityListener tvSureLisnter;


    public void setSelectAreaListener(SelectAreaListener listener) {
        this.selectAreaListener = listener;
    }

    public void setSelectCityListener(SelectCityListener tvSureLisnter) {
        this.tvSureLisnter = tvSureLisnter;
    }

    public interface SelectAreaListener {
        void setArea(String area);
    }
    public interface SelectCityListener {
        void setCity(String province, String city, String country
        , String provinceId , String cityId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_select_area;
    }

    /**
     * Concatenates every line of the asset without line breaks, which leaves JSON text valid. On
     * an IOException the trace is printed and whatever was read so far is returned, which may be
     * an empty string.
     */
    public String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}

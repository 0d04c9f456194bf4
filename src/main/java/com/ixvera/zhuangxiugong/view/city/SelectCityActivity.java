/*
 * Lets the user pick one or more service areas from a letter-indexed list of cities read from a
 * string array resource, starting from the comma-joined names passed in the "area" extra. The
 * running selection lives in citys, and a chip grid over locationList mirrors it. Removing a chip
 * drops the name from citys and clears that city's select flag in mlist_cities. The title-bar
 * confirm button joins citys with commas, posts the result on EventBus and closes the screen.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.ixvera.zhuangxiugong.view.city;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.contract.SelectCityContract;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.widget.MyGridView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectCityActivity extends BasicsMVPActivity<SelectCityContract.SelectCityPresenter> implements SelectCityContract.View {
    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    private CityAdapter adapter;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    private HotCityAdapter hotCityAdapter;
    private HotCityAdapter locationAdapter;
    @BindView(R.id.grad_location)
    MyGridView gridViewLocation;

    private List<String> bannerList = new ArrayList<>();
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private List<CityEntity> mlist_cities = new ArrayList<>();
    private List<CityEntity> hotList = new ArrayList<>();
    private List<CityEntity> locationList = new ArrayList<>();
    private String city = "";
    private String areaId = "";
    private int type = -1;
    /**
     * Names chosen so far, in the order they were added; this is what the confirm button joins and
     * posts.
     */
    private List<String> citys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("选择服务区域");
        //注册EventBus
        EventBus.getDefault().register(SelectCityActivity.this);
    }

    @Override
    protected SelectCityContract.SelectCityPresenter initPresenter() {
        // No presenter is created; nothing in this screen calls one.
        return null;
    }

    @Override
    public void initView() {
        mRightTitle.setText("确定");
        mRightTitle.setTextColor(context.getResources().getColor(R.color.color_333));
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection only shows a toast and keeps the screen open.
                if (citys.size() == 0) {
                    toast("请选择服务区域");
                    return;
                }
                // Each name is followed by a comma and the last comma is then cut, so ["上海","杭州"]
                // gives "上海,杭州"; the size check above guarantees there is a character to delete.
                StringBuffer stringBuffer = new StringBuffer("");
                for (int i = 0; i < citys.size(); i++) {
                    stringBuffer.append(citys.get(i)).append(",");
                }
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                EventBus.getDefault().post(new MessageEvent(Const.isAreaChoose,stringBuffer.toString()));
                finish();

            }
        });

        //获取传递进来的城市名
        String area = TextUtils.isEmpty(getIntent().getStringExtra("area")) ? "" : getIntent().getStringExtra("area");
        // The extra is split back into names, the reverse of the confirm join, and this must
        // happen before setCityData so the row flags and chips reflect the incoming selection.
        if(!TextUtils.isEmpty(area)){
            String[] areas = area.split(",");
            for (int i = 0; i < areas.length; i++) {
               citys.add(areas[i]);
            }
        }
        //填充城市数据
        setCityData();
        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // Pinyin gets the city-name dictionary before any data is set, so characters in city names
        // convert with their city readings when the list is grouped by letter.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this)));
        mIndexableLayout.setCompareMode(0);
        mIndexableLayout.showAllLetter(false);
        adapter = new CityAdapter(this, listener);
        mIndexableLayout.setAdapter(adapter);
        mIndexableLayout.setOverlayStyle_Center();
        // Tapping a city row adds it only if absent and then fires the confirm button, so one tap
        // posts the whole selection, earlier picks included, and closes the screen.
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                if (!citys.contains(entity.getName())) {
                    citys.add(entity.getName());
                }
                mRightTitle.performClick();
            }
        });

        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });
        adapter.setDatas(mlist_cities);


        // Tapping a chip removes it from the grid, removes the name from the selection and
        // unchecks the matching row.
        locationAdapter = new HotCityAdapter(context, locationList, new HotCityAdapter.TipChooseListener() {
            @Override
            public void itemClick(CityEntity entity) {
                locationAdapter.setDeleteItem(entity);
                citys.remove(entity.getName());
                changeState(entity.getName());
            }
        });

        gridViewLocation.setAdapter(locationAdapter);
        gridViewLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    /**
     * Called from CityAdapter's add action; it appends the city both to the chip grid and to the
     * selection.
     */
    CityAdapter.CityAdapterListener listener = new CityAdapter.CityAdapterListener() {
        @Override
        public void addClick(CityEntity entity) {
            locationAdapter.setAddItem(entity);
            citys.add(entity.getName());
        }
    };

    /**
     * Only the first row whose name matches is unchecked; the data is set again either way, so the
     * list redraws even when no row matched.
     */
    private void changeState(String cityName){
        for (CityEntity entity:mlist_cities){
            if (entity.getName().equals(cityName)){
                entity.setSelect(false);
                break;
            }
        }
        adapter.setDatas(mlist_cities);
    }


    /**
     * The local list shadows the field, hence this.citys. With resource [上海, 北京, 杭州] and selection
     * [杭州], three rows are built with only 杭州 selected, plus one chip; a selected name absent from
     * the resource still gets a chip.
     */
    private void setCityData() {
        List<String> citys = Arrays.asList(getResources().getStringArray(R.array.city_array));
        for (String city : citys) {
            CityEntity entity = new CityEntity();
            if (this.citys.contains(city)) {
                entity.setSelect(true);
            }
            entity.setName(city);
            mlist_cities.add(entity);
        }
        for (int i = 0; i < this.citys.size(); i++) {
            locationList.add(new CityEntity(this.citys.get(i)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    /**
     * Header section for the indexable list whose content view holds a chip grid over the given
     * selection list.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {

        private int TYPE = 2;
        private List<CityEntity> hotLists;
        private List<CityEntity> locationLists;

        public BannerHeaderAdapter(String index, String indexTitle, List<String> datas, List hotLists, List<CityEntity> locationLists) {
            super(index, indexTitle, datas);
            this.hotLists = hotLists;
            this.locationLists = locationLists;
        }


        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            return new HotCityViewHolder(LayoutInflater.from(context).inflate(R.layout.header_hot_choose, parent, false));
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            HotCityViewHolder viewHolder = (HotCityViewHolder) holder;
            // Binding replaces the activity's locationAdapter field, so later add and remove calls
            // update this header's grid.
            locationAdapter = new HotCityAdapter(context, locationLists, new HotCityAdapter.TipChooseListener() {
                @Override
                public void itemClick(CityEntity entity) {
                    locationAdapter.setDeleteItem(entity);
                    citys.remove(entity.getName());
                    changeState(entity.getName());
                }
            });
            viewHolder.gridViewLocation.setAdapter(locationAdapter);
            viewHolder.gridViewLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A plain tap on a grid cell closes the screen without posting the selection.
                    finish();
                }
            });
        }

        class HotCityViewHolder extends RecyclerView.ViewHolder {

            MyGridView gridViewLocation;

            public HotCityViewHolder(View itemView) {
                super(itemView);
                gridViewLocation = itemView.findViewById(R.id.grad_location);
            }

        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    /**
     * 注销EventBus
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so the bus no longer holds this finished
        // activity.
        EventBus.getDefault().unregister(SelectCityActivity.this);
    }
}

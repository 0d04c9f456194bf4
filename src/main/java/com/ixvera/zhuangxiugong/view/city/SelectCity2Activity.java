/*
 * Lets the user pick service areas from a city list read from a bundled data.json and returns the
 * picks through EventBus. Previously chosen names and ids arrive as comma-separated intent extras
 * and are kept in two parallel lists, citys and ids, paired by position. setCityData marks those
 * cities selected in the indexable list and fills the chosen-city grid. Adding from the list
 * appends to both lists and the grid; deleting from the grid removes from both and clears the
 * city's selected flag. The confirm button joins both lists back into comma-separated strings,
 * posts them and closes the screen.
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
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.bean.PrivinceListBean;
import com.ixvera.zhuangxiugong.contract.SelectCityContract;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.widget.MyGridView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectCity2Activity extends BasicsMVPActivity<SelectCityContract.SelectCityPresenter> implements SelectCityContract.View {
    @BindView(R.id.indexableLayout)
    IndexableLayout mIndexableLayout;
    @BindView(R.id.right_title)
    TextView mRightTitle;
    private List<String> bannerList = new ArrayList<>();
    private List<CityEntity> mlist_cities = new ArrayList<>();
    private List<CityEntity> hotList = new ArrayList<>();

    @BindView(R.id.grad_location)
    MyGridView gridViewLocation;
    private List<CityEntity> locationList = new ArrayList<>();

    private CityAdapter adapter;
    private HotCityAdapter locationAdapter, hotCityAdapter;
    private String city = "";
    private String areaId = "";

    @Override
    protected SelectCityContract.SelectCityPresenter initPresenter() {
        return null;
    }

    private BannerHeaderAdapter mBannerHeaderAdapter;
    private int type = -1;
    /**
     * Names of chosen cities; ids holds each one's id at the same index, and setCityData and the
     * confirm handler pair them by index.
     */
    private List<String> citys = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    /**
     * provinces is parsed from data.json; cityIds collects every province's child cities into one
     * flat list.
     */
    private List<PrivinceListBean> provinces = new ArrayList<>();
    private List<PrivinceListBean.CiytBean> cityIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("选择服务区域");
        // Registered here and unregistered in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        mRightTitle.setText("确定");
        mRightTitle.setTextColor(context.getResources().getColor(R.color.color_333));
        mRightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen the user gets a toast and the screen stays open.
                if (citys.size() == 0) {
                    toast("请选择置顶区域");
                    return;
                }
                // Example: citys [A, B] and ids [1, 2] build "A,B," and "1,2,", and the deletes
                // below strip the trailing comma to give "A,B" and "1,2". ids must hold at least
                // as many entries as citys, since ids.get(i) runs for every index of citys.
                StringBuffer name = new StringBuffer("");
                StringBuffer id = new StringBuffer("");
                for (int i = 0; i < citys.size(); i++) {
                    name.append(citys.get(i)).append(",");
                    id.append(ids.get(i)).append(",");
                }
                name.delete(name.length() - 1, name.length());
                id.delete(id.length() - 1, id.length());
                // Both strings travel in one MessageEvent tagged Const.isAreaCityChoose.
                EventBus.getDefault().post(new MessageEvent(Const.isAreaCityChoose, name.toString(), id.toString()));

                finish();
            }
        });

        String areas = "";
        String areId = "";
        if (!TextUtils.isEmpty(getIntent().getStringExtra("area"))) {
            areas = getIntent().getStringExtra("area");
        }
        if (!TextUtils.isEmpty(areas)) {
            // Example: an area extra of "A,B" yields citys [A, B]; String.split drops trailing
            // empty pieces, so "A,B," gives the same result.
            String[] arr = areas.split(",");
            for (int i = 0; i < arr.length; i++) {
                citys.add(arr[i]);
            }
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("areaId"))) {
            areId = getIntent().getStringExtra("areaId");
        }
        if (!TextUtils.isEmpty(areId)) {
            String[] arr = areId.split(",");
            for (int i = 0; i < arr.length; i++) {
                ids.add(arr[i]);
            }
        }

        // Must run after the extras are parsed and before setCityData, which needs both provinces
        // and citys.
        provinces = JSONUtils.jsonString2Beans(getJson("data.json", context), PrivinceListBean.class);

        setCityData();

        mIndexableLayout.setLayoutManager(new LinearLayoutManager(this));

        // Pinyin is set up with the Chinese city lexicon before the adapter is created and given
        // data.
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this)));
        mIndexableLayout.setCompareMode(0);
        //不显示索引栏的所有索引字母
        mIndexableLayout.showAllLetter(false);

        // The adapter reports additions through the listener field, which keeps citys, ids and the
        // grid in step.
        adapter = new CityAdapter(this, listener);
        mIndexableLayout.setAdapter(adapter);
        //设置悬停索引字母在中央
        mIndexableLayout.setOverlayStyle_Center();
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                if (citys.contains(entity.getName())) {

                } else {

                }
            }
        });
        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
            }
        });

        adapter.setDatas(mlist_cities);
        // A delete removes the city from the grid, then removes the first matching name and id
        // string from citys and ids, and changeState clears its selected flag so the list shows it
        // as addable again.
        locationAdapter = new HotCityAdapter(context, locationList, new HotCityAdapter.TipChooseListener() {
            @Override
            public void itemClick(CityEntity tip) {
                locationAdapter.setDeleteItem(tip);
                citys.remove(tip.getName());
                ids.remove(tip.getId() + "");
                changeState(tip.getName());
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
     * Only the first city with a matching name is cleared; the whole list is then handed to the
     * adapter again to redraw it.
     */
    private void changeState(String name) {
        for (CityEntity entity : mlist_cities) {
            if (entity.getName().equals(name)) {
                 entity.setSelect(false);
                 break;
            }
        }
        adapter.setDatas(mlist_cities);
    }

    private void setCityData() {
        // Each province's children are appended to cityIds, which starts empty, so this is meant
        // to run once.
        for (PrivinceListBean bean : provinces) {
            cityIds.addAll(bean.getChild());
        }
        for (PrivinceListBean.CiytBean bean : cityIds) {
            CityEntity entity = new CityEntity();
            // Every city whose name appears in citys starts selected, so two cities sharing a name
            // are both marked.
            if (citys.contains(bean.getName())) {
                entity.setSelect(true);
            }
            entity.setName(bean.getName());
            // Ids are kept as strings so they compare equal with the split intent values in ids.
            entity.setId(bean.getId() + "");
            mlist_cities.add(entity);
        }

        // Grid cells for prior picks are new entities built from citys[i] and ids[i], not the
        // objects in mlist_cities; ids.get(i) needs ids at least as long as citys.
        for (int i = 0; i < citys.size(); i++) {
            locationList.add(new CityEntity(citys.get(i), ids.get(i)));
        }

    }

    /**
     * The entity added to the grid is the same object the list row holds, already marked selected
     * by CityAdapter.
     */
    CityAdapter.CityAdapterListener listener = new CityAdapter.CityAdapterListener() {
        @Override
        public void addClick(CityEntity tip) {
            locationAdapter.setAddItem(tip);
            citys.add(tip.getName());
            ids.add(tip.getId() + "");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe
    public void onMessageEvent(MessageEvent event) {
    }

    /**
     * A header section for the indexable list whose content row holds a grid of chosen cities.
     * Binding it replaces the activity's locationAdapter with one over locationLists, so later add
     * and delete calls go to that grid.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private int TYPE = 2;
        private List<CityEntity> hotLists;
        private List<CityEntity> locationLists;

        public BannerHeaderAdapter(String tag, String title, List<String> datas, List hotLists, List<CityEntity> locationLists) {
            super(tag, title, datas);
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

            // A new adapter is built on each bind, and the delete handler mirrors the one in
            // initView.
            locationAdapter = new HotCityAdapter(context, locationLists, new HotCityAdapter.TipChooseListener() {
                @Override
                public void itemClick(CityEntity tip) {
                    locationAdapter.setDeleteItem(tip);
                    citys.remove(tip.getName());
                    ids.remove(tip.getId() + "");
                    changeState(tip.getName());
                }
            });
            viewHolder.gridViewLocation.setAdapter(locationAdapter);
            viewHolder.gridViewLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

        }

        class HotCityViewHolder extends RecyclerView.ViewHolder {
            MyGridView gridViewLocation;
            public HotCityViewHolder(View v) {
                super(v);
                gridViewLocation = v.findViewById(R.id.grad_location);
            }
        }
    }
}

/*
 * Shows a grid of chosen cities backed by the list handed to the constructor, which it keeps and
 * changes directly rather than copying. Each cell shows the city name and a delete icon that
 * reports that city to the listener; setAddItem and setDeleteItem change the shared list and
 * refresh the grid.
 */
package com.ixvera.zhuangxiugong.view.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;

import java.util.ArrayList;
import java.util.List;

public class HotCityAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty list is replaced by the constructor argument, so adds and removes change the
     * caller's list.
     */
    private List<CityEntity> list = new ArrayList<>();
    private HotCityAdapter.TipChooseListener listener;
    public HotCityAdapter(Context c, List<CityEntity> list, HotCityAdapter.TipChooseListener listener) {
        this.context = c;
        this.list = list;
        this.listener = listener;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only inflated when none is given; its views are looked up
        // again on each call.
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, null);
        }
        TextView tv_name = convertView.findViewById(R.id.tv_city);
        ImageView iv_delete = convertView.findViewById(R.id.iv_delete);
        tv_name.setText(list.get(position).getName());
        // position is captured per bind, and the city is read from the list at click time.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClick(list.get(position));
            }
        });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return convertView;
    }

    /**
     * Leaves the list unchanged and only refreshes the grid.
     */
    public void setClear() {
        for (int i = 0;i < list.size();i++) {
        }
        notifyDataSetChanged();
    }

    public void setAddItem(CityEntity s) {
        list.add(s);
        notifyDataSetChanged();
    }

    public void setDeleteItem(CityEntity s) {
        // remove(Object) drops only the first element equal to s; a city not in the list leaves it
        // unchanged.
        list.remove(s);
        notifyDataSetChanged();
    }

    public interface TipChooseListener {
        void itemClick(CityEntity tip);
    }
}

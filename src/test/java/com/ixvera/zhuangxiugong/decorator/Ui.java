package com.ixvera.zhuangxiugong.decorator;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the user sees: list rows and map markers. */
final class Ui {
    private Ui() {
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The row at this position of the list, laid out with room for every row. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of view id in every row of the list, in order (id 0: the row itself is the text). */
    static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            out.add(text(id == 0 ? row : row.findViewById(id)));
        }
        return out;
    }

    /** Positions of the markers on the map stand-in. */
    static List<LatLng> markers(BaiduMap map) {
        try {
            List<LatLng> out = new ArrayList<>();
            for (Object o : (List<?>) field(BaiduMap.class, "overlays").get(map)) {
                if (o instanceof Marker) out.add((LatLng) field(Marker.class, "position").get(o));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Where the map is centred. */
    static LatLng centre(BaiduMap map) {
        try {
            Object status = field(BaiduMap.class, "mapStatus").get(map);
            return (LatLng) field(status.getClass(), "target").get(status);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}

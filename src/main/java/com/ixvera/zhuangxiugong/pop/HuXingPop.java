/*
 * Lets the user pick a floor plan from four wheels for bedrooms, living rooms, kitchens and
 * bathrooms. Each wheel is filled from a list of number strings starting at "1". On confirm, the
 * selected strings are joined with unit characters into a single text, passed to the listener, and
 * the popup is dismissed. The close icon dismisses the popup without a result.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.zhuangxiugong.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Explain: 户型选择
 */
public class HuXingPop extends BasePopup {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.wv_bedroom)
    WheelView wvBedroom;
    @BindView(R.id.wv_living_room)
    WheelView wvLivingRoom;
    @BindView(R.id.wv_kitchen)
    WheelView wvKitchen;
    @BindView(R.id.wv_toilet)
    WheelView wvToilet;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private HuXingPopListener listener;
    /**
     * Each list holds display strings, and a wheel's current index reads straight back into its
     * list on confirm.
     */
    private List<String> listBedRoom = new ArrayList<>();
    private List<String> listLivingRoom = new ArrayList<>();
    private List<String> listKitchen = new ArrayList<>();
    private List<String> listToilet = new ArrayList<>();

    public HuXingPop(Activity activity) {
        super(activity, 1);

        // Bedrooms range from "1" to "5", living rooms and kitchens from "1" to "9", and bathrooms
        // from "1" to "4".
        for (int i = 0; i < 5; i++) {
            listBedRoom.add((i + 1) + "");
        }
        for (int i = 0; i < 9; i++) {
            listLivingRoom.add((i + 1) + "");
        }
        for (int i = 0; i < 9; i++) {
            listKitchen.add((i + 1) + "");
        }
        for (int i = 0; i < 4; i++) {
            listToilet.add((i + 1) + "");
        }


        wvBedroom.setAdapter(new ArrayWheelAdapter<>(listBedRoom, 4));
        // Index 0 selects "1", so every wheel starts at one.
        wvBedroom.setCurrentItem(0);//初始化时显示的数据
        wvBedroom.setTextSize(20);
        wvBedroom.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvBedroom.setTextColorCenter(Color.parseColor("#333333"));
        wvBedroom.setIsOptions(true);
        // Non-cyclic, so each wheel stops at its first and last value instead of wrapping.
        wvBedroom.setCyclic(false);

        wvLivingRoom.setAdapter(new ArrayWheelAdapter<>(listLivingRoom, 4));
        wvLivingRoom.setCurrentItem(0);//初始化时显示的数据
        wvLivingRoom.setTextSize(20);
        wvLivingRoom.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvLivingRoom.setTextColorCenter(Color.parseColor("#333333"));
        wvLivingRoom.setIsOptions(true);
        wvLivingRoom.setCyclic(false);

        wvKitchen.setAdapter(new ArrayWheelAdapter<>(listKitchen, 4));
        wvKitchen.setCurrentItem(0);//初始化时显示的数据
        wvKitchen.setTextSize(20);
        wvKitchen.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvKitchen.setTextColorCenter(Color.parseColor("#333333"));
        wvKitchen.setIsOptions(true);
        wvKitchen.setCyclic(false);

        wvToilet.setAdapter(new ArrayWheelAdapter<>(listToilet, 4));
        wvToilet.setCurrentItem(0);//初始化时显示的数据
        wvToilet.setTextSize(20);
        wvToilet.setTextColorOut(Color.parseColor("#BFBFBF"));
        wvToilet.setTextColorCenter(Color.parseColor("#333333"));
        wvToilet.setIsOptions(true);
        wvToilet.setCyclic(false);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, wheel indexes 1, 0, 0, 0 give "2室1厅1厨1卫". setHuXingListener must
                // have been called before this tap.
                listener.setHouser(listBedRoom.get(wvBedroom.getCurrentItem()) + "室" + listLivingRoom.get(wvLivingRoom.getCurrentItem()) + "厅" + listKitchen.get(wvKitchen.getCurrentItem()) + "厨" + listToilet.get(wvToilet.getCurrentItem()) + "卫");
                dismiss();
            }
        });


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the listener.
                dismiss();
            }
        });


    }

    public void setHuXingListener(HuXingPopListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_huxing;
    }

    public interface HuXingPopListener {
        void setHouser(String house);
    }
}

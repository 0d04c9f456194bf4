// Stand-in for FlycoDialog's ActionSheetDialog (not served): a bottom list of items (optional title) with a
// cancel row; a tapped item goes to OnOperItemClickL.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BottomBaseDialog;

public class ActionSheetDialog extends BottomBaseDialog<ActionSheetDialog> {
    private final String[] items;
    private boolean titleShow = true;
    private int itemTextColor = 0xFF44A2FF;
    private float itemTextSize = 17.5f;
    private int cancelTextColor = 0xFF44A2FF;
    private String cancelText = "取消";
    private float cancelTextSize = 17.5f;
    private LayoutAnimationController layoutAnimation;
    private OnOperItemClickL onOperItemClickL;

    /**
     * The animateView argument is ignored in this stub, while FlycoDialog's ActionSheetDialog
     * passes it on to BottomBaseDialog.
     */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        this.titleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog itemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
        return this;
    }

    public ActionSheetDialog cancelText(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public ActionSheetDialog cancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ActionSheetDialog cancelTextSize(float cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
        return this;
    }

    public ActionSheetDialog layoutAnimation(LayoutAnimationController animation) {
        this.layoutAnimation = animation;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        int pad = dp(10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(rounded());
        if (titleShow) {
            TextView title = row("提示", 0xFF8F8F8F, 17.5f);
            sheet.addView(title);
        }
        ListView list = new ListView(context);
        list.setLayoutAnimation(layoutAnimation);
        list.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(items[position], itemTextColor, itemTextSize);
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onOperItemClickL != null) onOperItemClickL.onOperItemClick(parent, view, position, id);
        });
        sheet.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sheet);

        TextView cancel = row(cancelText, cancelTextColor, cancelTextSize);
        cancel.setBackground(rounded());
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(cancel, lp);
        return root;
    }

    @Override
    public void setUiBeforShow() {
    }

    private TextView row(String text, int color, float size) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(size);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(48));
        return tv;
    }

    private GradientDrawable rounded() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setCornerRadius(dp(5));
        return shape;
    }

    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * Shows bottom action sheets with preset or phone-based rows and reports the tapped row's 0-based
 * index to a callback. Each public entry point writes the context and callback into fields of one
 * shared instance, then a show method builds an ActionSheetDialog from those fields. The click
 * handler reads the callback field when a row is tapped, not when the sheet is built. The class
 * never calls doBack.
 */
package com.ixvera.zhuangxiugong.pop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ixvera.zhuangxiugong.R;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;

public class PopupWindowCommonBottomUtils {

    /**
     * Created lazily on first use; the synchronized accessor ensures that concurrent first calls
     * all get the same object.
     */
    private static PopupWindowCommonBottomUtils instance;

    public static synchronized PopupWindowCommonBottomUtils getInstance() {
        if (instance == null) {
            instance = new PopupWindowCommonBottomUtils();
        }
        return instance;
    }

    /**
     * These fields are overwritten on every call. If a second sheet is opened before a row in the
     * first is tapped, taps on the first sheet go to the second caller's callback.
     */
    private Context activity;
    private int type;
    private PopupYearWindowCallBack callBack;


    /**
     * The type argument selects the rows, and phone is used only for type 4. For example, type 2
     * shows two rows, and tapping the second calls doWork(1). Any type other than 1 to 4 shows
     * nothing, so the callback is never called.
     */
    public void getCommonDialog(Context activity, int type, String phone, final PopupYearWindowCallBack callBack) {
        this.activity = activity;
        this.type = type;
        this.callBack = callBack;
        //1:身份，2:性别 3：头像,4:拨打电话
        if (type == 1) {
            String[] items = new String[]{"单身", "恋爱中", "已婚"};
            showDialog(items);
        } else if (type == 2) {
            String[] items = new String[]{"男", "女"};
            showDialog(items);
        } else if (type == 3) {
            String[] items = new String[]{"拍照上传", "相册选择"};
            showDialog(items);
        } else if (type == 4) {
            String[] items = new String[]{"拨打  " + phone};
            showDialog(items);
        }
    }
    /**
     * Shows the same single call row as type 4 but leaves the stored type unchanged.
     */
    public void getCommonDialog(Context activity, String phone, final PopupYearWindowCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        String[] items = new String[]{"拨打  " + phone};
        showDialog(items);
    }

    /**
     * Shows only one row, so the only callback this sheet can produce is doWork(0).
     */
    public void getReportDialog(Context activity, final PopupYearWindowCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        String[] items = new String[]{"举报"};
        showReportDialog(items);
    }

    private void showReportDialog(String[] item) {
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, item, null);
        dialog.isTitleShow(true).isTitleShow(false).itemTextColor(activity.getResources().getColor(R.color.color_EC5413)).itemTextSize(15).cancelText(activity.getResources().getColor(R.color.color_666666)).cancelText("取消")
                .cancelTextSize(15).widthScale(0.9f).layoutAnimation(null).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, then passes the position through unchanged: row n calls
                // doWork(n). Positions above 2 fall outside the switch and are ignored.
                dialog.dismiss();
                switch (position) {
                    case 0:
                        callBack.doWork(0);
                        break;
                    case 1:
                        callBack.doWork(1);
                        break;
                    case 2:
                        callBack.doWork(2);
                        break;
                }
            }
        });
    }
    private void showDialog(String[] item) {
        final ActionSheetDialog dialog = new ActionSheetDialog(activity, item, null);
        dialog.isTitleShow(true).isTitleShow(false).itemTextColor(activity.getResources().getColor(R.color.color_EC5413)).itemTextSize(15).cancelText(activity.getResources().getColor(R.color.color_666666)).cancelText("取消")
                .cancelTextSize(15).widthScale(0.9f).layoutAnimation(null).show();
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same mapping as the report sheet: rows 0 to 2 become doWork(0) to doWork(2), and
                // any other position does nothing.
                dialog.dismiss();
                switch (position) {
                    case 0:
                        callBack.doWork(0);
                        break;
                    case 1:
                        callBack.doWork(1);
                        break;
                    case 2:
                        callBack.doWork(2);
                        break;
                }
            }
        });
    }

    /**
     * doWork receives the tapped row's 0-based index, so its meaning depends on which sheet was
     * shown.
     */
    public interface PopupYearWindowCallBack {
        void doBack();

        void doWork(int number);
    }
}

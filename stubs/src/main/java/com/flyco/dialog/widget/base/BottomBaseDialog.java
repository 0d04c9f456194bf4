// Stand-in for FlycoDialog's BottomBaseDialog (not served): a full-screen transparent Dialog that shows the
// subclass's onCreateView() at the bottom (widthScale of the screen width); a tap beside it dismisses.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Shows the view at the bottom with no slide-in or slide-out animation, unlike FlycoDialog's
 * BottomBaseDialog, which slides its view in from the bottom and out again by default.
 */
public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends Dialog {
    private float widthScale = 1f;

    public BottomBaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @SuppressWarnings("unchecked")
    public T widthScale(float widthScale) {
        this.widthScale = widthScale;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(getContext());
        root.setOnClickListener(v -> dismiss());
        View content = onCreateView();
        content.setClickable(true);
        int width = widthScale >= 1f ? ViewGroup.LayoutParams.MATCH_PARENT
                : (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthScale);
        root.addView(content, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
    }
}

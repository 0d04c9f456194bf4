// Stand-in for ezy LoadingLayout (ezy.ui.layout, not served): wraps an Activity's content and shows either
// its content or the empty text; it keeps the error text the app sets.
package ezy.ui.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {
    private final TextView emptyView;
    private final TextView errorView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = stateText(context);
        errorView = stateText(context);
    }

    private TextView stateText(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF999999);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Puts a LoadingLayout in place of the activity's content view (once; later calls return it). */
    public static LoadingLayout wrap(Activity activity) {
        ViewGroup parent = activity.findViewById(android.R.id.content);
        View content = parent.getChildAt(0);
        if (content instanceof LoadingLayout) return (LoadingLayout) content;
        LoadingLayout layout = new LoadingLayout(activity);
        if (content != null) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            layout.addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            parent.addView(layout, 0, lp);
        } else {
            parent.addView(layout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    public LoadingLayout setEmptyText(String text) {
        emptyView.setText(text);
        return this;
    }

    public LoadingLayout setErrorText(String text) {
        errorView.setText(text);
        return this;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(emptyView);
    }

    /** Shows the given state view, or (null) every child that is not a state view. */
    private void show(View state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == emptyView || child == errorView;
            child.setVisibility((state == null ? !isState : child == state) ? VISIBLE : GONE);
        }
    }
}

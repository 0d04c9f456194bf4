// Stand-in for IndexableRecyclerView's IndexableLayout (not served). A RecyclerView of the adapter's
// letter-grouped rows with a letter bar on the right; touching a letter scrolls to its group and, with the
// centre overlay style, shows the letter in the middle.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    private final RecyclerView recyclerView;
    private final LinearLayout letterBar;
    private final TextView overlay;
    private IndexableAdapter<?> adapter;
    private int compareMode;
    private boolean showAllLetter = true;
    private boolean centerOverlay;

    public IndexableLayout(Context context, AttributeSet attrs) {
        // Only FrameLayout reads attrs here, so the index bar styling attributes that the
        // library's IndexableLayout takes from XML (such as indexBar_textColor or
        // indexBar_textSize) have no effect in this stub, which uses the fixed sizes and colours
        // set below.
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        letterBar = new LinearLayout(context);
        letterBar.setOrientation(LinearLayout.VERTICAL);
        letterBar.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(letterBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        letterBar.setOnTouchListener((v, event) -> onLetterTouch(event));
        overlay = new TextView(context);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        overlay.setTextColor(Color.WHITE);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(0x99000000);
        shape.setCornerRadius(dp(8));
        overlay.setBackground(shape);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        if (adapter != null) adapter.compareMode = mode;
    }

    public void showAllLetter(boolean show) {
        showAllLetter = show;
        buildLetters();
    }

    public void setOverlayStyle_Center() {
        centerOverlay = true;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.compareMode = compareMode;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                buildLetters();
            }
        });
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        buildLetters();
    }

    private void buildLetters() {
        List<String> letters = new ArrayList<>();
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) letters.add(String.valueOf(c));
            letters.add("#");
        } else if (adapter != null) {
            for (IndexableAdapter.Row row : adapter.rows) {
                if (row.entity == null) letters.add(row.letter);
            }
        }
        letterBar.removeAllViews();
        for (String letter : letters) {
            TextView tv = new TextView(getContext());
            tv.setText(letter);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(0xFF666666);
            tv.setPadding(dp(8), dp(1), dp(8), dp(1));
            letterBar.addView(tv);
        }
    }

    private boolean onLetterTouch(MotionEvent event) {
        int count = letterBar.getChildCount();
        if (count == 0 || adapter == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            overlay.setVisibility(GONE);
            return true;
        }
        int index = (int) (event.getY() / Math.max(1, letterBar.getHeight()) * count);
        index = Math.max(0, Math.min(count - 1, index));
        String letter = ((TextView) letterBar.getChildAt(index)).getText().toString();
        if (centerOverlay) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
        }
        scrollToLetter(letter);
        return true;
    }

    private void scrollToLetter(String letter) {
        List<IndexableAdapter.Row> rows = adapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            IndexableAdapter.Row row = rows.get(i);
            if (row.entity == null && (row.letter.equals(letter) || IndexableAdapter.letterOrder(row.letter) > IndexableAdapter.letterOrder(letter))) {
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) lm).scrollToPositionWithOffset(i, 0);
                } else if (lm != null) {
                    lm.scrollToPosition(i);
                }
                return;
            }
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

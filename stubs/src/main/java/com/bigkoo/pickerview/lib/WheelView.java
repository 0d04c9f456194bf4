// Stand-in for Android-PickerView 3.x's WheelView (not served). A View that draws the rows around the
// selected one, scrolls by dragging (or a tap on a row) and reports the row it settles on.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int current;
    private float textSize;
    private int colorOut = 0xFFA8A8A8;
    private int colorCenter = 0xFF2A2A2A;
    private boolean cyclic = true;
    private boolean isOptions;
    private float offset;
    private float downY;
    private float lastY;
    private int startItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        current = Math.max(0, Math.min(current, count() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        current = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setTextSize(float size) {
        textSize = getResources().getDisplayMetrics().density * size;
        paint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    /** Linked-wheel mode (province/city/district); this stand-in draws the same either way. */
    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(colorOut);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
        if (n == 0) return;
        int half = VISIBLE_ROWS / 2 + 1;
        // Rows are drawn flat and at one size here, while Android-PickerView's WheelView draws
        // them on a curved wheel and shrinks the rows farther from the centre.
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * row + offset;
            paint.setColor(Math.abs(y - centerY) < row / 2 ? colorCenter : colorOut);
            String text = String.valueOf(adapter.getItem(index));
            canvas.drawText(text, getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) return super.onTouchEvent(event);
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                startItem = current;
                return true;
            // Dragging here moves the selection one row for each row height dragged, with no fling
            // or inertia, while the library's WheelView keeps scrolling after a fling and then
            // settles on the nearest row.
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > row / 2 && step(-1)) offset -= row;
                while (offset < -row / 2 && step(1)) offset += row;
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < row / 4) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / row);
                    for (int i = 0; i < Math.abs(rows); i++) step(rows > 0 ? 1 : -1);
                }
                offset = 0;
                invalidate();
                if (current != startItem && listener != null) listener.onItemSelected(current);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean step(int delta) {
        int n = count();
        int next = current + delta;
        if (cyclic) {
            current = ((next % n) + n) % n;
            return true;
        }
        if (next < 0 || next >= n) return false;
        current = next;
        return true;
    }
}

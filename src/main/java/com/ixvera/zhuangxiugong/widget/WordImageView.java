package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 图标按钮: an ImageView whose placeholder art is a bare shape, so it writes its
 * android:contentDescription (a short word for its action, e.g. 分享) across the middle. The word
 * shows and hides with the view itself.
 */
public class WordImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setShadowLayer(2, 0, 0, Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word == null || word.length() == 0) return;
        // as large as fits the art inside the padding: half its height, the word's width at most
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(h / 2f, (float) w / word.length());
        paint.setTextSize(Math.max(size, 8 * getResources().getDisplayMetrics().scaledDensity));
        float x = getPaddingLeft() + w / 2f;
        float y = getPaddingTop() + h / 2f - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(word.toString(), x, y, paint);
    }
}

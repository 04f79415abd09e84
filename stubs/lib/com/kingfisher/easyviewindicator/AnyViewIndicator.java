// Stand-in for EasyViewIndicator (kingfisher, JitPack only), which the registries reachable here do
// not serve: a row of page dots with the current page's dot highlighted.
package com.kingfisher.easyviewindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws itemCount dots, each 8 dp across with one dot's width between them, centred across the
 * view; the dot at currentPosition is darker. It measures to fit them plus padding: for example, 3
 * dots take 5 × 8 = 40 dp.
 */
public class AnyViewIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot;
    private int itemCount;
    private int currentPosition;

    public AnyViewIndicator(Context context) {
        this(context, null);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnyViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dot = 8 * getResources().getDisplayMetrics().density;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(itemCount, 0);
        requestLayout();
        invalidate();
    }

    /** Highlights the dot at position; a position outside 0..itemCount-1 highlights none. */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (itemCount > 0 ? dot * (2 * itemCount - 1) : 0) + getPaddingLeft() + getPaddingRight();
        int height = (int) dot + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = dot / 2;
        float x = (getWidth() - dot * (2 * itemCount - 1)) / 2 + radius;
        float y = getHeight() / 2F;
        for (int i = 0; i < itemCount; i++, x += 2 * dot) {
            paint.setColor(i == currentPosition ? 0xFF555555 : 0xFFCCCCCC);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}

// Stand-in for CircularTimerView (uzairiqbal, JitPack only), which the registries reachable here
// do not serve. Counts down for real with a CountDownTimer, draws the time left as an arc with the
// listener's text in the middle, and tells the listener on each tick and at the end.
package com.uzairiqbal.circulartimerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Colours, text size and ring width are fixed in this stub, and the layout's custom attributes are
 * not read, unlike the library, which takes them from the layout XML.
 */
public class CircularTimerView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private CircularTimerListener listener;
    private long totalMillis;
    private long intervalMillis = 1000L;
    private long remainingMillis;
    private String text = "";
    public CountDownTimer countDownTimer;

    public CircularTimerView(Context context) {
        this(context, null);
    }

    public CircularTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0xFFE0E0E0);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFF32BCAD);
        textPaint.setColor(0xFF333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        setStrokeWidthDimension(8);
    }

    /** Width of the ring, in dp. */
    public void setStrokeWidthDimension(float strokeWidth) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth, getResources().getDisplayMetrics());
        trackPaint.setStrokeWidth(px);
        arcPaint.setStrokeWidth(px);
        invalidate();
    }

    /** Sets the listener and a countdown of time units, ticking every 1000 ms. */
    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum timeFormat) {
        setCircularTimerListener(listener, time, timeFormat, 1000L);
    }

    /** Sets the listener and a countdown of time units, ticking every intervalDuration ms. */
    public void setCircularTimerListener(CircularTimerListener listener, long time, TimeFormatEnum timeFormat,
            long intervalDuration) {
        this.listener = listener;
        this.totalMillis = time * timeFormat.millis;
        this.intervalMillis = intervalDuration;
        this.remainingMillis = totalMillis;
        this.text = listener == null ? "" : listener.updateDataOnTick(totalMillis);
        invalidate();
    }

    /** Shows progress percent (0 to 100) of the countdown as elapsed: the ring keeps the rest. */
    public void setProgress(float progress) {
        float elapsed = Math.max(0F, Math.min(100F, progress));
        remainingMillis = (long) (totalMillis * (100F - elapsed) / 100F);
        invalidate();
    }

    public void setProgress(double progress) {
        setProgress((float) progress);
    }

    /** Starts (or restarts) the countdown set by setCircularTimerListener. */
    public void startTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0L);
                if (listener != null) {
                    listener.onTimerFinished();
                }
            }
        };
        countDownTimer.start();
    }

    private void show(long millis) {
        remainingMillis = millis;
        if (listener != null) {
            text = listener.updateDataOnTick(millis);
        }
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = arcPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        oval.set(left, top, left + side, top + side);
        canvas.drawOval(oval, trackPaint);
        float sweep = totalMillis > 0 ? 360F * remainingMillis / totalMillis : 0F;
        canvas.drawArc(oval, -90F, sweep, false, arcPaint);
        float baseline = getHeight() / 2F - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2F, baseline, textPaint);
    }
}

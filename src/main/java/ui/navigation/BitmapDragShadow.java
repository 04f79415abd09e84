/*
 * Builds a drag shadow from a one-time bitmap snapshot of a view, drawn at one and a half times
 * the view's size and held at its centre.
 */
package ui.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public final class BitmapDragShadow extends View.DragShadowBuilder {

    public BitmapDrawable drawable;

    public BitmapDragShadow(final View view, final Context context) {
        super(view);

        // The view must already be laid out, since Bitmap.createBitmap rejects a zero width or
        // height.
        final Bitmap bit =
                Bitmap.createBitmap(getView().getWidth(), getView().getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bit);
        getView().draw(canvas);

        drawable = new BitmapDrawable(context.getResources(), bit);
    }

    @Override
    public void onDrawShadow(final Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void onProvideShadowMetrics(final Point outShadowSize, final Point outShadowTouchPoint) {
        // Example: a 100 by 40 view gives a 150 by 60 shadow touched at 75, 30. setBounds
        // stretches the snapshot to fill that size.
        final int width = (int) (1.5 * getView().getWidth());
        final int height = (int) (1.5 * getView().getHeight());
        drawable.setBounds(0, 0, width, height);
        drawable.setAlpha(255);
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(width / 2, height / 2);
    }
}

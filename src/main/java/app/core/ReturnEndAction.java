package app.core;

/**
 * After the first block slid away, the second page's animation starts over.
 */
public final class ReturnEndAction implements Runnable {
    public final AnimatedItemHolder holder;
    public final float density;

    public ReturnEndAction(AnimatedItemHolder holder, float density) {
        this.holder = holder;
        this.density = density;
    }

    @Override
    public void run() {
        holder.resetViews();
    }
}

/*
 * Holds a FrameLayout root, a SpinnerView indicator and the countdownFrame FrameLayout, all stored
 * by the constructor as given; getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.caltanor.core.views.SpinnerView;

/** The countdownFrame include of order_finalization_activity: a frame over the screen with its own activityIndicator. */
public final class CountdownFrameBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SpinnerView activityIndicator;

  @NonNull
  public final FrameLayout countdownFrame;

  /**
   * root and countdownFrame share the FrameLayout type, so swapping those two arguments compiles
   * without error.
   */
  public CountdownFrameBinding(@NonNull FrameLayout root,
      @NonNull SpinnerView activityIndicator,
      @NonNull FrameLayout countdownFrame, int variant) {
    this.root = root;
    this.activityIndicator = activityIndicator;
    this.countdownFrame = countdownFrame;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}

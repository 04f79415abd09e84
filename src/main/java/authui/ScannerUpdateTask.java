/*
 * Runs one of three actions on an Object target, chosen by kind. 0 hides a ProgressFragment's
 * spinner and overlay and clears its start time. 1 hands a CallbackTask of kind 5 to a
 * SchedulerClient's executor. Any other value restarts scanning in a BarScannerActivity.
 */
package authui;

import callbacks.CallbackTask;

import camera.CameraPreview;

import com.caltanor.core.activities.BarScannerActivity;

import scanner.ScannerView;

import scheduler.SchedulerClient;
import android.view.View;

public final class ScannerUpdateTask implements Runnable{
    public final Object target;
    public final int kind;

    public ScannerUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProgressFragment fragment = (ProgressFragment) target;
                fragment.shownAt = 0;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.progressOverlay.setVisibility(View.GONE);
                return;
            }
            case 1: {
                SchedulerClient holder = (SchedulerClient) target;
                // Only queues the work; it runs on whatever thread the executor supplies.
                holder.executor.execute(new CallbackTask(holder, 5));
                return;
            }
            default: {
                BarScannerActivity barScannerActivity = (BarScannerActivity) target;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barScannerActivity, "this$0");
                ScannerView view = barScannerActivity.scannerView;
                if (view != null) {
                    // The activity is set as the result handler again before the preview starts,
                    // so that scan results go back to it.
                    view.resultHandler = barScannerActivity;
                    CameraPreview preview = view.cameraPreview;
                    if (preview != null) {

                        preview.start();
                        return;
                    }
                    return;
                }

                // A null scannerView throws here, while a null preview is skipped without error.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                throw null;
            }
        }
    }
}

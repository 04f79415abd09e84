// Stand-in for dm7 barcodescanner-core's CameraPreview: while shown, it takes the camera's frames
// on the main thread, one every FRAME_INTERVAL_MS, and hands each to the callback.
package camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class CameraPreview {
    public static final long FRAME_INTERVAL_MS = 100L;

    /** Receives the preview frames. */
    public interface PreviewCallback {
        void onPreviewFrame(Bitmap frame, CameraWrapper camera);
    }

    public CameraWrapper cameraWrapper;
    public PreviewCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean previewing;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!previewing || cameraWrapper == null || callback == null) {
                return;
            }
            Bitmap frame = CameraDevice.nextFrame();
            if (frame != null) {
                callback.onPreviewFrame(frame, cameraWrapper);
            }
            if (previewing) {
                handler.postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public CameraPreview(CameraWrapper cameraWrapper, PreviewCallback callback) {
        this.cameraWrapper = cameraWrapper;
        this.callback = callback;
    }

    /** Shows the preview again (after a result paused it). */
    public void start() {
        if (!previewing) {
            previewing = true;
            handler.post(tick);
        }
    }

    /** Pauses the frames without closing the camera. */
    public void pause() {
        previewing = false;
        handler.removeCallbacks(tick);
    }

    public boolean isPreviewing() {
        return previewing;
    }
}

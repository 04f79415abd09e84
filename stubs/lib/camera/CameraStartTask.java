// Stand-in for dm7 barcodescanner-core's camera opening (CameraHandlerThread.startCamera): opens
// the camera on the handler thread, then sets up the scanner view's preview on the main thread.
package camera;

import android.os.Handler;
import android.os.Looper;

public final class CameraStartTask implements Runnable {
    public final CameraHandler handlerThread;
    public final int cameraId;

    public CameraStartTask(CameraHandler handlerThread, int cameraId) {
        this.handlerThread = handlerThread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        final CameraWrapper wrapper = new CameraWrapper(CameraDevice.open(cameraId), cameraId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handlerThread.scannerView.setupCameraPreview(wrapper);
            }
        });
    }
}

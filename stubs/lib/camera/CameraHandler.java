// Stand-in for dm7 barcodescanner-core's CameraHandlerThread: the background thread that opens
// the camera for a scanner view. It starts itself.
package camera;

import android.os.HandlerThread;

public final class CameraHandler extends HandlerThread {
    public final CameraScannerView scannerView;

    public CameraHandler(CameraScannerView scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        start();
    }
}

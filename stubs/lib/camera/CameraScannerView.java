// Stand-in for dm7 barcodescanner-core's BarcodeScannerView: the view that owns the camera, its
// preview and the thread that opens it. Subclasses decode the frames (onPreviewFrame).
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

public abstract class CameraScannerView extends FrameLayout implements CameraPreview.PreviewCallback {
    public CameraWrapper cameraWrapper;
    public CameraController preview;
    public CameraPreview cameraPreview;
    public CameraHandler cameraHandlerThread;
    public boolean flashOn;
    public boolean autoFocus = true;

    public CameraScannerView(Context context) {
        super(context);
    }

    /** Called on the main thread once the camera is open: the preview starts. */
    public final void setupCameraPreview(CameraWrapper wrapper) {
        cameraWrapper = wrapper;
        if (wrapper == null) {
            return;
        }
        preview = new CameraController(wrapper, this);
        cameraPreview = preview;
        setFlash(flashOn);
        preview.start();
    }

    public void setFlash(boolean flag) {
        flashOn = flag;
        if (cameraWrapper != null) {
            cameraWrapper.camera.torchOn = flag;
        }
    }

    public void setAutoFocus(boolean state) {
        autoFocus = state;
    }

    @Override
    public abstract void onPreviewFrame(Bitmap frame, CameraWrapper camera);
}

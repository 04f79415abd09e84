// Stand-in for the part of dm7 barcodescanner-core's CameraPreview that the scanner view stops
// before it releases the camera.
package camera;

public final class CameraController extends CameraPreview {

    public CameraController(CameraWrapper cameraWrapper, PreviewCallback callback) {
        super(cameraWrapper, callback);
    }

    public void stopPreview() {
        pause();
    }
}

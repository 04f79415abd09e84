// Stand-in for dm7 barcodescanner-core's CameraWrapper: an open camera and its id.
package camera;

public final class CameraWrapper {
    public final CameraDevice camera;
    public final int cameraId;

    public CameraWrapper(CameraDevice camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }
}

// Stand-in for the phone's camera (the device behind the barcode scanner view, dm7
// barcodescanner-core's CameraWrapper.mCamera). There is no camera under Robolectric: the frames
// queued here (by a test, say) are what the open camera shows, one per preview tick.
package camera;

import android.graphics.Bitmap;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CameraDevice {
    private static final Deque<Bitmap> FRAMES = new ArrayDeque<>();

    public final int cameraId;
    public boolean torchOn;
    public boolean released;

    private CameraDevice(int cameraId) {
        this.cameraId = cameraId;
    }

    /** Puts a frame in front of the camera; the next preview tick hands it to the scanner. */
    public static synchronized void queueFrame(Bitmap frame) {
        FRAMES.addLast(frame);
    }

    /** Drops the frames not seen yet. */
    public static synchronized void clearFrames() {
        FRAMES.clear();
    }

    static synchronized Bitmap nextFrame() {
        return FRAMES.pollFirst();
    }

    /** Opens the camera with this id; -1 means the default (back) camera. */
    public static CameraDevice open(int cameraId) {
        return new CameraDevice(cameraId < 0 ? 0 : cameraId);
    }

    public void release() {
        released = true;
    }
}

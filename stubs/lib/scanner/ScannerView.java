// Stand-in for dm7 barcodescanner-zxing's ZXingScannerView: decodes the camera's preview frames
// with ZXing's MultiFormatReader (the formats set by setFormats) and hands the first result to the
// result handler on the main thread. The preview pauses on a result until it is started again.
package scanner;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import camera.CameraScannerView;
import camera.CameraWrapper;

/**
 * A frame with no code is dropped without the library's retry on the inverted image, and the
 * handler is called straight from onPreviewFrame rather than posted to the main looper as the
 * library does.
 */
public class ScannerView extends CameraScannerView {

    /** Receives a decoded barcode. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    public static final List<BarcodeFormat> ALL_FORMATS = new ArrayList<>(Arrays.asList(BarcodeFormat.values()));

    public ResultHandler resultHandler;
    private final MultiFormatReader reader = new MultiFormatReader();

    public ScannerView(Context context) {
        super(context);
        setFormats(ALL_FORMATS);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    @Override
    public void onPreviewFrame(Bitmap frame, CameraWrapper camera) {
        if (resultHandler == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return;
        } finally {
            reader.reset();
        }
        ResultHandler handler = resultHandler;
        resultHandler = null;
        if (cameraPreview != null) {
            cameraPreview.pause();
        }
        handler.handleResult(result);
    }
}

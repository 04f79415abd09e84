/*
 * Interface turning contents, a ZXing BarcodeFormat and hints into a BitMatrix, or failing with
 * ApiException.
 */
package app.geometry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface RequestSender {
    BitMatrix send(String contents, BarcodeFormat format, Map hints) throws ApiException;
}

/*
 * Decodes an Aztec symbol from a binary bitmap using ZXing's Aztec detector and decoder, behind
 * the generic Reader interface. The one-argument decode delegates to the two-argument form with no
 * hints. Detection and decoding run first with detect(false), and run again with detect(true) on
 * the same detector only if the first attempt throws. When both attempts fail, the exception from
 * the first attempt is rethrown. On success, the result points go to an optional callback hint,
 * and a Result is built with the text, raw bytes, points and any metadata. The class has no
 * fields, so no state carries over between calls.
 */
package app.barcode.reader;

import java.util.List;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * Reads a code with the detector in its normal mode and, if that fails, retries with the detector's flag set.
 */
public final class QrCodeReader implements Reader {

  @Override
  public final void reset() {
    // do nothing
  }

  @Override
  public final Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException {
    // Binarizes the image; ZXing's getBlackMatrix can itself throw NotFoundException, which
    // escapes before either attempt runs.
    BitMatrix matrix = image.getBlackMatrix();
    // One detector, built on the same matrix, serves both attempts.
    com.google.zxing.aztec.detector.Detector detector = new com.google.zxing.aztec.detector.Detector(matrix);
    // decoderResult stays null until an attempt both detects and decodes, and that null is what
    // triggers the second attempt.
    DecoderResult decoderResult = null;
    // These two slots keep the first attempt's failure so it can be rethrown in place of the
    // second attempt's error.
    NotFoundException notFoundException = null;
    FormatException decodeFailureException = null;
    ResultPoint[] points = null;

    // First, try the detector in its normal mode
    try {
      AztecDetectorResult r = detector.detect(false);
      points = r.getPoints();
      // points is set before decoding, so a decode failure here can leave stale points; the second
      // attempt overwrites them.
      decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(r);
    } catch (NotFoundException e) {
      notFoundException = e;
    } catch (FormatException e) {
      decodeFailureException = e;
    }

    // If that failed, try again with the flag set
    if (decoderResult == null) {
      try {
        // Runs only when the first attempt produced no decoder result; the same detector is asked
        // again with the flag set to true.
        AztecDetectorResult r = detector.detect(true);
        points = r.getPoints();
        decoderResult = new com.google.zxing.aztec.decoder.Decoder().decode(r);
      } catch (NotFoundException | FormatException e) {
        // Prefer the exception from the first attempt
        if (notFoundException != null) {
          // Example: the first attempt finds no symbol, and the second finds one but cannot decode
          // it. The caller sees the first attempt's NotFoundException, not the second attempt's
          // FormatException.
          throw notFoundException;
        } else if (decodeFailureException != null) {
          throw decodeFailureException;
        } else {
          // Reached only if the first attempt left decoderResult null without throwing either
          // exception.
          throw e;
        }
      }
    }

    // Points are reported only when a hints map is given and it holds a NEED_RESULT_POINT_CALLBACK
    // entry. Any other map is ignored here.
    if (hints != null) {
      // The cast throws ClassCastException if that hint holds a value of another type.
      ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (ResultPoint point : points) {
          rpcb.foundPossibleResultPoint(point);
        }
      }
    }

    String text = decoderResult.getText();
    byte[] rawBytes = decoderResult.getRawBytes();
    System.currentTimeMillis();
    // The format is always AZTEC, whichever detector mode succeeded.
    Result result = new Result(text, rawBytes, 
                                    points, BarcodeFormat.AZTEC);
    // Each metadata entry is attached only when the decoder supplied it, so a missing value simply
    // leaves that key out of the result.
    List byteSegments = decoderResult.getByteSegments();
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }
}

package app.barcode.reader;

import java.util.List;
import java.util.Map;

import app.geometry.c_2;
import app.geometry.e_2;
import app.geometry.g_2;
import app.geometry.k_2;
import app.geometry.m_2;
import app.geometry.o_2;
import app.geometry.p;
import app.geometry.q;
import app.geometry.r_2;

/**
 * Reads a code with the detector in its normal mode and, if that fails, retries with the detector's flag set.
 */
public final class QrCodeReader implements m_2 {

  @Override
  public final void b() {
    // do nothing
  }

  @Override
  public final o_2 a(c_2 image, Map<e_2, ?> hints) throws k_2, g_2 {
    cc.b matrix = image.a();
    bc.a detector = new bc.a(matrix);
    cc.e_2 decoderResult = null;
    k_2 notFoundException = null;
    g_2 decodeFailureException = null;
    q[] points = null;

    // First, try the detector in its normal mode
    try {
      DetectionResult r = detector.a(false);
      points = (q[]) r.v;
      decoderResult = new ac.a().a(r);
    } catch (k_2 e) {
      notFoundException = e;
    } catch (g_2 e) {
      decodeFailureException = e;
    }

    // If that failed, try again with the flag set
    if (decoderResult == null) {
      try {
        DetectionResult r = detector.a(true);
        points = (q[]) r.v;
        decoderResult = new ac.a().a(r);
      } catch (k_2 | g_2 e) {
        // Prefer the exception from the first attempt
        if (notFoundException != null) {
          throw notFoundException;
        } else if (decodeFailureException != null) {
          throw decodeFailureException;
        } else {
          throw e;
        }
      }
    }

    if (hints != null) {
      r_2 rpcb = (r_2) hints.get(e_2.NEED_RESULT_POINT_CALLBACK);
      if (rpcb != null) {
        for (q point : points) {
          rpcb.a();
        }
      }
    }

    String text = decoderResult.c;
    byte[] rawBytes = decoderResult.a;
    System.currentTimeMillis();
    o_2 result = new o_2(text, rawBytes, 
                                    points);
    List byteSegments = decoderResult.d;
    if (byteSegments != null) {
      result.b(p.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.e;
    if (ecLevel != null) {
      result.b(p.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }
}

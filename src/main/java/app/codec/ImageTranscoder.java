/*
 * Bundles unrelated roles in one class: it copies a resource's byte buffer into a byte-array
 * resource, rejects barcode encode requests after reading their hints, and reports the default
 * locale's language tag. The int given to the constructor only steers the encode method. The
 * buffer copy and the language lookup ignore it.
 */
package app.codec;

import a7.k6_2;

import a9.z_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import n8.k_2;

import q2.h_2;

import t2.w_2;

import v8.e0_2;

import app.geometry.BarcodeFormat;
import app.geometry.EncodeHintType;
import app.geometry.s_2;

public class ImageTranscoder implements Transcoder, z_2, s_2, ce.b {

    /**
     * Picks the branch in b: 4 takes the hint-parsing path, and any other value takes the contents
     * check.
     */
    public final int mode;

    @Override
    public final Object a() {
            return new e0_2();
    }

    @Override
    public final w_2 transcode(w_2 resource, h_2 options)
    {
        // A read-only view has its own position and limit, so reading it leaves the resource's
        // buffer as it was.
        ByteBuffer buffer = ((e3.c_2)resource.get()).t.a.a.g().asReadOnlyBuffer();
        AtomicReference bufferRef = n3.a.a;
        n3.a.b byteBufferCopy;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byteBufferCopy = new n3.a.b(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            byteBufferCopy = null;
        }

        byte[] bytes;
        // The backing array is used directly only when it covers exactly the whole buffer.
        if (byteBufferCopy != null && byteBufferCopy.a == 0 && byteBufferCopy.b == byteBufferCopy.c.length) {
            bytes = buffer.array();
        } else {
            ByteBuffer rewound = buffer.asReadOnlyBuffer();
            bytes = new byte[rewound.limit()];
            ((Buffer) rewound).position(0);
            rewound.get(bytes);
        }
        return new b3.b(bytes);
    }

    public ImageTranscoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final cc.b b(String contents,
                        BarcodeFormat format,
                        Map hints) {
        // Every branch ends in an IllegalArgumentException, so this method never returns a matrix.
        switch (mode) {
            case 4:
                // The hints are still parsed, so malformed values fail before the format is rejected.
                EncodeHintType key = EncodeHintType.CHARACTER_SET;
                Charset charset = StandardCharsets.ISO_8859_1;
                if (hints.containsKey(key)) {
                    // Charset.forName throws for a name it cannot resolve, which ends the call
                    // before the later hints are read.
                    charset = Charset.forName(hints.get(key).toString());
                }
                key = EncodeHintType.ERROR_CORRECTION;
                if (hints.containsKey(key)) {
                    Integer.parseInt(hints.get(key).toString());
                }
                key = EncodeHintType.AZTEC_LAYERS;
                if (hints.containsKey(key)) {
                    Integer.parseInt(hints.get(key).toString());
                }
                throw new IllegalArgumentException("Can only encode AZTEC, but got " + BarcodeFormat.QR_CODE);
            default:
                // Empty contents give the empty-contents message; any other contents give the
                // DATA_MATRIX message.
                if (!contents.isEmpty()) {
                    throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + BarcodeFormat.QR_CODE);
                }
                throw new IllegalArgumentException("Found empty contents");
        }

    }

    public void applyTransform(k_2 target, float x, float y) {
        throw null;
    }

    @Override
    public final String d() {
        // Locale.getLanguage can report the legacy codes in, iw and ji, which the switch maps to
        // id, he and yi.
        String languageCode = Locale.getDefault().getLanguage();
        switch (Objects.requireNonNull(languageCode)) {
            case "zh":
                // Chinese keeps a region: the default country, such as TW, is appended to the
                // builder that k6_2.o returns for the code and "-".
                languageCode = k6_2.o(languageCode, "-").append(Locale.getDefault().getCountry()).toString();
                break;
            case "in":
                languageCode = "id";
                break;
            case "iw":
                languageCode = "he";
                break;
            case "ji":
                languageCode = "yi";
                break;
            default:
                // Intentionally empty
        }
        return languageCode;
    }
}

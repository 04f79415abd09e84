package app.barcode.reader;

import t2.t;

import app.geometry.q;

/**
 * Detector result that also carries a flag and two sizes.
 */
public final class DetectionResult extends t {

    public final boolean mirrored;
    public final int dataWidth;
    public final int dataHeight;

    public DetectionResult(cc.b image, q[] points, boolean isMirrored, int dataWidth, int dataHeight) {
        super(image, points, 11);
        this.mirrored = isMirrored;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }
}

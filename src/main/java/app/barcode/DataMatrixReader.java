/*
 * Decodes a Data Matrix symbol from a binary image as a ZXing Reader. With the PURE_BARCODE hint,
 * it takes the symbol as axis-aligned, measures the module size from the top-left black run and
 * samples one bit per module. Otherwise MatrixDetector supplies four corners. Two sides picked by
 * its comparator fix the L-shaped edges, and a refined fourth corner plus transition counts set
 * the grid size before sampling. Both paths pass the bit grid to the Decoder held in the field,
 * then wrap the text, raw bytes, corner points and any metadata in a Result.
 */
package app.barcode;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.datamatrix.decoder.Decoder;

import app.detection.MatrixDetector;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.detector.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataMatrixReader implements Reader {
    /**
     * A shared zero-length array, used as the points of pure-barcode results, which carry no
     * location.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    /**
     * Despite its name, this field is ZXing's Data Matrix Decoder; it turns a sampled BitMatrix
     * into text.
     */
    public final Decoder detector = new Decoder();

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        // Passes no hints, so this overload always takes the corner-detection path.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the presence of the key matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();

            // The code fills the image: the module size is the run of black from the top-left black module
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // An image with no black pixel has neither corner, so nothing is found.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            int width = bits.getWidth();
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            // Walks right along the row of the top-left black pixel. Reaching the image edge means
            // the run never ended, and nothing is found.
            while (x < width && bits.get(x, y)) {
                x++;
            }
            if (x == width) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Example: top-left black at (10,20) with the run ending at x=14 gives moduleSize 4.
            int moduleSize = x - leftTopBlack[0];
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            int left = leftTopBlack[0];
            // Example: bottom-right black at (49,59), with left 10, top 20 and module 4, gives
            // (49-10+1)/4 = 10 columns and (59-20+1)/4 = 10 rows. Integer division drops any
            // partial module left over.
            int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
            int matrixHeight = (bottom - top + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }

            // sample every module at its centre
            int nudge = moduleSize / 2;
            // With module 4, nudge is 2: the first sample lands at (12,22) and the rest follow
            // every 4 pixels up to (48,58).
            int originY = top + nudge;
            int originX = left + nudge;

            BitMatrix decodeGrid = new BitMatrix(matrixWidth, matrixHeight);

            for (int row = 0; row < matrixHeight; row++) {
                int smplY = row * moduleSize + originY;
                for (int column = 0; column < matrixWidth; column++) {
                    // Only black samples are set, since a new BitMatrix starts all white.
                    if (bits.get(column * moduleSize + originX, smplY)) {
                        decodeGrid.set(column, row);
                    }
                }
            }

            decoderResult = detector.decode(decodeGrid);
            points = EMPTY_POINTS;
        } else {
            // This local shadows the Decoder field; the field is reached through
            // this.detector.
            MatrixDetector detector = new MatrixDetector(image.getBlackMatrix());

            // Points 0 and 3, and points 1 and 2, are never joined as a side below, so detect's
            // order decides which corners count as opposite.
            ResultPoint[] points4 = detector.sampler.detect();
            ResultPoint topRight = points4[0];
            ResultPoint pointB = points4[1];
            ResultPoint pointC = points4[2];
            ResultPoint pointD = points4[3];

            // The four sides of the quadrilateral: topRight-pointB, topRight-pointC, pointB-pointD
            // and pointC-pointD. topRight holds the first detected corner until the L is known.
            List<MatrixDetector.PointTransition> transitions = new ArrayList<>(4);
            transitions.add(detector.calculateTransitions(topRight, pointB));
            transitions.add(detector.calculateTransitions(topRight, pointC));
            transitions.add(detector.calculateTransitions(pointB, pointD));
            transitions.add(detector.calculateTransitions(pointC, pointD));
            // The first two entries after this sort are taken as the two sides of the L.
            Collections.sort(transitions, new MatrixDetector.TransitionComparator());

            MatrixDetector.PointTransition lSideOne = transitions.get(0);
            MatrixDetector.PointTransition lSideTwo = transitions.get(1);

            // Figure out which point is their intersection by tallying up the number of times we see the
            // endpoints in the four endpoints. One will show up twice.
            Map<ResultPoint, Integer> pointCount = new HashMap<>();
            // ResultPoint compares by coordinates, so a corner shared by both sides lands on one
            // key with count 2.
            MatrixDetector.incrementCount(pointCount, lSideOne.from);
            MatrixDetector.incrementCount(pointCount, lSideOne.to);
            MatrixDetector.incrementCount(pointCount, lSideTwo.from);
            MatrixDetector.incrementCount(pointCount, lSideTwo.to);

            ResultPoint bottomRight = null;
            // The point that shows up twice is the corner shared by both sides
            ResultPoint bottomLeft = null;
            // The two other endpoints
            ResultPoint maybeTopLeft = null;
            ResultPoint maybeBottomRight = null;

            // HashMap iteration order is unspecified, so either single-count point may become
            // maybeTopLeft. orderBestPatterns below settles their roles.
            for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
                ResultPoint point = entry.getKey();
                if (entry.getValue() == 2) {
                    bottomLeft = point;
                } else if (maybeTopLeft == null) {
                    maybeTopLeft = point;
                } else {
                    maybeBottomRight = point;
                }
            }

            // If the two chosen sides are opposite each other, every point counts once, bottomLeft
            // stays null and nothing is found.
            if (maybeTopLeft == null || bottomLeft == null || maybeBottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // The order orderBestPatterns leaves these in decides which point becomes bottomRight
            // and which the far corner.
            ResultPoint[] corners = {maybeTopLeft, bottomLeft, maybeBottomRight};
            // orderBestPatterns moves the corner that is not on the longest of the three distances
            // to index 1, so the corner roles come from geometry rather than from the tally.
            ResultPoint.orderBestPatterns(corners);
            bottomRight = corners[0];
            bottomLeft = corners[1];
            ResultPoint topLeft = corners[2];

            // The fourth corner is the one that lies on neither side
            if (pointCount.containsKey(topRight)) {
                // If topRight lies on either side, replace it with the first of pointB, pointC,
                // pointD that does not.
                topRight = pointCount.containsKey(pointB) ? (pointCount.containsKey(pointC) ? pointD : pointC) : pointB;
            }

            // Both counts run to topRight, along the top and right edges, and they drive both size
            // estimates.
            int transitions1 = detector.calculateTransitions(topLeft, topRight).transitionCount;
            int transitions2 = detector.calculateTransitions(bottomRight, topRight).transitionCount;
            // An odd count is rounded up to even, then 2 is added. Example: 13 transitions give 14
            // + 2 = 16.
            int dimOne = transitions1 + ((transitions1 & 1) == 1 ? 1 : 0) + 2;
            int dimTwo = transitions2 + ((transitions2 & 1) == 1 ? 1 : 0) + 2;

            BitMatrix grid;

            // The symbol is square unless one estimate is at least 7/4 of the other. Example: 16
            // and 18 pass (64 < 126 and 72 < 112), while 12 and 26 fail because 104 is not below
            // 84.
            if (dimOne * 4 < dimTwo * 7 && dimTwo * 4 < dimOne * 7) {
                // square symbol
                int dimension = Math.min(dimTwo, dimOne);

                int xSize = MathUtils.round(ResultPoint.distance(bottomLeft, bottomRight));
                // Estimated module size along the bottom side, in pixels per module.
                float xModSize = (float)xSize / (float)dimension;

                int ySize = MathUtils.round(ResultPoint.distance(topLeft, topRight));


                float dirU1X = topRight.getX() - topLeft.getX();
                float dirU1Y = topRight.getY() - topLeft.getY();

                // Dividing by the rounded side length gives a roughly unit-length direction from
                // topLeft towards topRight.
                float dirU1size = (float)ySize;
                dirU1X /= dirU1size;
                dirU1Y /= dirU1size;

                // Candidate positions for the fourth corner, one module further along each side
                ResultPoint candidate1 = new ResultPoint(topRight.getX() + dirU1X * xModSize,
                        topRight.getY() + dirU1Y * xModSize);

                // The size variables are reused here: xSize now holds the left side (bottomLeft to
                // topLeft) and ySize the right side, for the second candidate.
                xSize = MathUtils.round(ResultPoint.distance(bottomLeft, topLeft));
                // The same dimension divides both sides because this branch treats the symbol as
                // square.
                float yModSize = xSize / (float)dimension;

                ySize = MathUtils.round(ResultPoint.distance(bottomRight, topRight));

                float dirU2X = topRight.getX() - bottomRight.getX();
                float dirU2Y = topRight.getY() - bottomRight.getY();

                float dirU2size = (float)ySize;
                dirU2X /= dirU2size;
                dirU2Y /= dirU2size;

                ResultPoint candidate2 = new ResultPoint(topRight.getX() + dirU2X * yModSize,
                        topRight.getY() + dirU2Y * yModSize);

                // If only one candidate lies inside the image, it wins. If neither does,
                // candidate1 becomes null.
                if (!detector.isInside(candidate1)) {
                    if (detector.isInside(candidate2)) {
                        candidate1 = candidate2;
                    } else {
                        candidate1 = null;
                    }
                } else if (detector.isInside(candidate2)) {
                    // With both inside, the candidate whose counts from topLeft and from
                    // bottomRight differ least wins, since a square needs equal counts on both
                    // sides. A tie keeps candidate1.
                    if (Math.abs(detector.calculateTransitions(topLeft, candidate1).transitionCount - detector
                            .calculateTransitions(bottomRight, candidate1).transitionCount) > Math.abs(detector.calculateTransitions(topLeft, candidate2).transitionCount - detector
                            .calculateTransitions(bottomRight, candidate2).transitionCount)) {
                        candidate1 = candidate2;
                    }
                }

                // When neither candidate is inside the image, the earlier estimate of topRight is
                // kept.
                if (candidate1 != null) {
                    topRight = candidate1;
                }

                // Counts are taken again, now from the refined corner.
                transitions1 = detector.calculateTransitions(topLeft, topRight).transitionCount;
                transitions2 = detector.calculateTransitions(bottomRight, topRight).transitionCount;
                // The larger count plus one, rounded up to even. Example: counts 15 and 17 give
                // 18; counts 16 and 14 give 17, which becomes 18.
                dimension = Math.max(transitions2, transitions1) + 1;
                if ((dimension & 1) == 1) {
                    dimension++;
                }
                // The corners go in topLeft, bottomLeft, bottomRight, topRight order, with one
                // size used for both width and height.
                grid = MatrixDetector.sampleGrid(detector.matrix, topLeft, bottomLeft, bottomRight, topRight, dimension, dimension);
            } else {
                // Rectangular case: each side's pixel length is divided by its own estimate,
                // dimOne for the bottom side and dimTwo for the left side.
                float moduleSizeOne = ((float)MathUtils.round(ResultPoint.distance(bottomLeft, bottomRight))) / ((float)dimOne);
                int ySize = MathUtils.round(ResultPoint.distance(topLeft, topRight));

                float dirU1X = topRight.getX() - topLeft.getX();
                float dirU1Y = topRight.getY() - topLeft.getY();

                float dirU1Size = (float)ySize;
                dirU1X /= dirU1Size;
                dirU1Y /= dirU1Size;

                // Candidate positions for the fourth corner, one module further along each side
                ResultPoint candidate1 = new ResultPoint(topRight.getX() + dirU1X * moduleSizeOne,
                        topRight.getY() + dirU1Y * moduleSizeOne);

                float moduleSizeTwo = ((float)MathUtils.round(ResultPoint.distance(bottomLeft, topLeft))) / ((float)dimTwo);
                int xSize = MathUtils.round(ResultPoint.distance(bottomRight, topRight));

                float dirU2X = topRight.getX() - bottomRight.getX();
                float dirU2Y = topRight.getY() - bottomRight.getY();

                float dirU2Size = (float)xSize;
                dirU2X /= dirU2Size;
                dirU2Y /= dirU2Size;

                ResultPoint candidate2 = new ResultPoint(topRight.getX() + dirU2X * moduleSizeTwo,
                        topRight.getY() + dirU2Y * moduleSizeTwo);

                if (!detector.isInside(candidate1)) {
                    if (detector.isInside(candidate2)) {
                        candidate1 = candidate2;
                    } else {
                        candidate1 = null;
                    }
                } else if (detector.isInside(candidate2)) {
                    // With both inside, the candidate whose counts from topLeft and bottomRight
                    // have the smaller summed distance from dimOne and dimTwo wins. A tie keeps
                    // candidate1.
                    if (Math.abs(dimOne - detector.calculateTransitions(topLeft, candidate1).transitionCount) + Math.abs(dimTwo - detector
                            .calculateTransitions(bottomRight, candidate1).transitionCount) > Math.abs(dimOne - detector.calculateTransitions(topLeft, candidate2).transitionCount) + Math.abs(dimTwo - detector
                            .calculateTransitions(bottomRight, candidate2).transitionCount)) {
                        candidate1 = candidate2;
                    }
                }

                if (candidate1 != null) {
                    topRight = candidate1;
                }
                transitions1 = detector.calculateTransitions(topLeft, topRight).transitionCount;
                transitions2 = detector.calculateTransitions(bottomRight, topRight).transitionCount;

                // Each axis is rounded up to even on its own, without the +1 of the square case.
                // Example: counts 17 and 36 give an 18 by 36 grid.
                int dimensionX = (transitions1 & 1) == 1 ? transitions1 + 1 : transitions1;
                int dimensionY = (transitions2 & 1) == 1 ? transitions2 + 1 : transitions2;

                grid = MatrixDetector.sampleGrid(detector.matrix, topLeft, bottomLeft, bottomRight, topRight, dimensionX, dimensionY);
            }

            // Corner points are reported in the same order they were passed to sampleGrid.
            points = new ResultPoint[] {
                    topLeft, bottomLeft, bottomRight, topRight
            };

            decoderResult = this.detector.decode(grid);
        }

        // If decoding fails, the decoder's ChecksumException or FormatException leaves before any
        // Result is built.
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);

        List<byte[]> byteSegments = decoderResult.getByteSegments();
        // Metadata is attached only when the decoder supplied it.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return result;
    }

    /**
     * The reader's own fields hold no per-image state, so reset has nothing to clear.
     */
    @Override
    public final void reset() {
        // do nothing
    }
}

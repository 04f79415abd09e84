/*
 * Turns a sampled bit matrix of a square barcode into text and raw data bytes. decode runs
 * decodeBitStream once and, if it throws, sets the same BitMatrixParser to mirror mode and tries
 * again, tagging a successful retry with a DecodeFlag. decodeBitStream reads version and format
 * information, applies the data mask, marks the non-data regions, reads codewords in a two-column
 * zigzag, splits them into interleaved blocks, corrects each block with the shared Reed-Solomon
 * decoder and parses the corrected bytes as a run of mode segments.
 */
package app.telvetro;

import app.reedsolomon.GaloisField;
import app.reedsolomon.ReedSolomonDecoder;
import app.reedsolomon.ReedSolomonException;

import app.geometry.DecodeException;
import app.geometry.DecodeFailure;
import app.geometry.DecodeHint;

import common.BitMatrix;
import common.BitSource;
import common.CharacterSetEci;
import common.DecoderResult;

import format.MessageFormatter;

import app.util.ResponseJsonUtils;

import java.util.ArrayList;
import java.util.Map;

public final class Decoder {
    public final ReedSolomonDecoder reedSolomonDecoder;

    /**
     * Built once per Decoder and reused for every block of every call; the field has to match the
     * one the symbol's error-correction codewords were computed over.
     */
    public Decoder() {
        reedSolomonDecoder = new ReedSolomonDecoder(GaloisField.FIELD_256_ZERO_BASED);
    }

    /**
     * The first attempt has priority: its exception is kept and rethrown only if the mirrored
     * retry also fails. Exactly one of failed and failedException is set once control reaches the
     * retry, because the first try either returns or lands in one catch.
     */
    public final DecoderResult decode(BitMatrix bits, Map<DecodeHint, ?> hints) throws DecodeFailure, DecodeException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        DecodeFailure failed = null;
        DecodeException failedException = null;
        try {
            return decodeBitStream(parser, hints);
        } catch (DecodeFailure ex) {
            failed = ex;
        } catch (DecodeException ex) {
            failedException = ex;
        }
        // Second attempt with the mirror flag set
        try {
            // Mirror is set before the version, format and codeword reads, so all three are made
            // with the flag on.
            parser.remask();
            parser.parsedVersion = null;
            parser.parsedFormatInfo = null;
            parser.mirror = true;
            parser.readVersion();
            parser.readFormatInformation();
            parser.readCodewords();
            DecoderResult result = decodeBitStream(parser, hints);
            // Only results from the mirrored path get this flag here.
            result.decodeFlag = new DecodeFlag();
            return result;
        } catch (DecodeFailure | DecodeException ignored) {
            if (failed != null) {
                throw failed;
            }
            throw failedException;
        }
    }

    /**
     * Version and format are each read twice: version, from the first read, picks the block layout
     * and the character-count widths, while version2 drives the matrix layout and the codeword
     * count. i holds the error-correction level used for the block layout and the result.
     */
    public final DecoderResult decodeBitStream(BitMatrixParser parser, Map<DecodeHint, ?> map) throws DecodeFailure, DecodeException {
        Version version = parser.readVersion();
        int i = parser.readFormatInformation().errorCorrectionLevel;
        FormatInformation formatInfo = parser.readFormatInformation();
        Version version2 = parser.readVersion();
        int mask = formatInfo.dataMask;
        // The format's mask index picks one DataMask constant by ordinal, and that mask is applied
        // over the parser's matrix at the matrix's own dimension.
        DataMask dataMask = DataMask.values()[mask];
        int dimension = parser.matrix.dimension;
        dataMask.unmaskBitMatrix(parser.matrix, dimension);

        // Mark the function patterns, which carry no data
        int dimension2 = version2.dimensionForVersion();
        // Set bits in functionPattern mark modules that carry no data and are skipped while
        // reading. The three corner areas are marked first: 9 by 9 at the top left, plus 8 by 9
        // areas at the top right and bottom left, which for dimension 21 start at column 13 and
        // row 13.
        BitMatrix functionPattern = new BitMatrix(dimension2, dimension2);
        functionPattern.setRegion(0, 0, 9, 9);
        int dimension3 = dimension2 - 8;
        functionPattern.setRegion(dimension3, 0, 8, 9);
        functionPattern.setRegion(0, dimension3, 9, 8);
        int max = version2.alignmentPatterns.length;
        for (int i2 = 0; i2 < max; i2++) {
            // Alignment coordinates are centres; subtracting 2 gives the corner of a 5 by 5
            // square.
            int y = version2.alignmentPatterns[i2] - 2;
            for (int i3 = 0; i3 < max; i3++) {
                // Every pair of coordinates gets a square except (first, first), (first, last) and
                // (last, first), which fall on the corner areas already marked; with coordinates
                // {6, 22}, only the square centred at (22, 22) is marked.
                if ((i2 != 0 || i3 != 0) && ((i2 != 0 || i3 != max - 1) && (i2 != max - 1 || i3 != 0))) {
                    functionPattern.setRegion(version2.alignmentPatterns[i3] - 2, y, 5, 5);
                }
            }
        }
        // The timing row and column start 9 modules in and run dimension - 17 modules, up to where
        // the other corner areas begin; for dimension 21 that is 4 modules.
        int timing = dimension2 - 17;
        functionPattern.setRegion(6, 9, 1, timing);
        functionPattern.setRegion(9, 6, timing, 1);
        // Versions above 6 also reserve two 3 by 6 blocks beside the top-right and bottom-left
        // corner areas, starting 11 modules from the far edge.
        if (version2.versionNumber > 6) {
            int versionInfo = dimension2 - 11;
            functionPattern.setRegion(versionInfo, 0, 3, 6);
            functionPattern.setRegion(0, versionInfo, 6, 3);
        }

        // Read two-column strips from the right, alternating up and down
        byte[] codewords = new byte[version2.totalCodewords];
        // i12 is the right column of the current strip and z says whether the strip runs from the
        // bottom row up or from the top down. i14 counts the bits in the byte being built, i15
        // holds that byte and i16 counts finished codewords.
        int i12 = dimension - 1;
        boolean z = true;
        int i13 = i12;
        int i14 = 0;
        int i15 = 0;
        int i16 = 0;
        while (i12 > 0) {
            // Skip the vertical timing pattern column
            if (i12 == 6) {
                // Once column 6 is skipped the strips pair columns 5-4, 3-2 and 1-0, so the walk
                // still ends at column 0.
                i12--;
            }
            for (int i18 = 0; i18 < dimension; i18++) {
                int i19 = z ? i13 - i18 : i18;
                for (int i20 = 0; i20 < 2; i20++) {
                    int i21 = i12 - i20;
                    // In each row the right column is read first, bits are packed most significant
                    // first, and function modules are skipped without being counted.
                    if (!functionPattern.get(i21, i19)) {
                        i14++;
                        i15 <<= 1;
                        if (parser.matrix.get(i21, i19)) {
                            i15 |= 1;
                        }
                        // Each 8 data modules complete one codeword; fewer than 8 bits left over
                        // at the end are discarded.
                        if (i14 == 8) {
                            codewords[i16] = (byte) i15;
                            i16++;
                            i14 = 0;
                            i15 = 0;
                        }
                    }
                }
            }
            int i22 = i12 - 2;
            z ^= true;
            i12 = i22;
        }
        // The walk must yield exactly the version's codeword count, and any other count ends
        // decoding with DecodeFailure.
        if (i16 != version2.totalCodewords) {
            throw DecodeFailure.getInstance();
        }

        // Checked against the first version read; the IllegalArgumentException is outside the
        // segment loop's try, so it reaches the caller unconverted.
        if (codewords.length != version.totalCodewords) {
            throw new IllegalArgumentException();
        }

        // The error-correction level selects one ECBlocks layout, and i23 is its total block
        // count. Each block gets room for its own data count plus the shared EC count; for
        // example, a group of 2 blocks with 15 data and 18 EC codewords makes two 33-byte blocks.
        Version.ECBlocks ecBlocks = version.ecBlocks[MessageFormatter.levelIndex(i)];
        int i23 = 0;
        for (Version.ECBlock eCBlock : ecBlocks.ecBlockArray) {
            i23 += eCBlock.count;
        }
        DataBlock[] dataBlockArr = new DataBlock[i23];
        int i24 = 0;
        for (Version.ECBlock eCBlock2 : ecBlocks.ecBlockArray) {
            for (int i25 = 0; i25 < eCBlock2.count; i25++) {
                int i26 = eCBlock2.dataCodewords;
                dataBlockArr[i24] = new DataBlock(i26, new byte[ecBlocks.ecCodewordsPerBlock + i26]);
                i24++;
            }
        }
        // Blocks from i29 on are one data codeword longer than the first ones
        int length = dataBlockArr[0].codewords.length;
        // Blocks are taken as shortest first: scanning back for the last block as long as block 0
        // leaves i29 at the first longer block, or at i23 when all blocks are equal.
        int i28 = i23 - 1;
        while (i28 >= 0 && dataBlockArr[i28].codewords.length != length) {
            i28--;
        }
        int i29 = i28 + 1;
        // i30 is the shorter blocks' data count. Data codewords are dealt round-robin, one per
        // block per pass, for i30 passes, then one more goes to each block from i29 on.
        int i30 = length - ecBlocks.ecCodewordsPerBlock;
        int i32 = 0;
        for (int i33 = 0; i33 < i30; i33++) {
            for (int i35 = 0; i35 < i24; i35++) {
                dataBlockArr[i35].codewords[i33] = codewords[i32];
                i32++;
            }
        }
        for (int i34 = i29; i34 < i24; i34++) {
            dataBlockArr[i34].codewords[i30] = codewords[i32];
            i32++;
        }
        // EC codewords are dealt round-robin too, one index later in the longer blocks. Example:
        // blocks 0-1 hold 15 data and blocks 2-3 hold 16, each with 18 EC: 60 codewords fill index
        // 0-14, 2 go to index 15 of blocks 2 and 3, then EC fills 15-32 and 16-33 respectively.
        int length2 = dataBlockArr[0].codewords.length;
        for (int i36 = i30; i36 < length2; i36++) {
            for (int i37 = 0; i37 < i24; i37++) {
                int i38 = i37 < i29 ? i36 : i36 + 1;
                dataBlockArr[i37].codewords[i38] = codewords[i32];
                i32++;
            }
        }
        // i39 is the data codeword total over all blocks, the size of the corrected data stream.
        int i39 = 0;
        for (int i40 = 0; i40 < i23; i40++) {
            i39 += dataBlockArr[i40].numDataCodewords;
        }
        byte[] bArr = new byte[i39];
        int i41 = 0;
        for (int i42 = 0; i42 < i23; i42++) {
            DataBlock dataBlock = dataBlockArr[i42];
            byte[] bArr2 = dataBlock.codewords;
            int i43 = dataBlock.numDataCodewords;
            int length3 = bArr2.length;
            int[] iArr = new int[length3];
            for (int i44 = 0; i44 < length3; i44++) {
                // Bytes are widened to unsigned values 0-255 for the field arithmetic; byte -1
                // becomes 255.
                iArr[i44] = bArr2[i44] & 255;
            }
            try {
                // The EC count passed is the block length minus its data count. Only the first
                // numDataCodewords values of iArr are copied back and appended to bArr in block
                // order, so EC bytes never reach the bit stream.
                reedSolomonDecoder.decode(iArr, bArr2.length - i43);
                for (int i45 = 0; i45 < i43; i45++) {
                    bArr2[i45] = (byte) iArr[i45];
                }
                for (int i46 = 0; i46 < i43; i46++) {
                    bArr[i41] = bArr2[i46];
                    i41++;
                }
            } catch (ReedSolomonException e) {
                // One uncorrectable block fails the whole attempt as DecodeException, which decode
                // then meets with the mirrored retry.
                throw DecodeException.getInstance();
            }
        }

        char[] cArr = DecodedBitStreamParser.alphabet;
        Mode mode = Mode.TERMINATOR;
        // The corrected bytes are read as segments, each led by a 4-bit mode indicator. sb
        // collects text, arrayList collects byte segments and z2 records the flag passed to
        // alphanumeric decoding. i47 and i48 stay -1 unless the 16-bit branch reads them, and
        // characterSetEci holds the latest ECI choice for byte segments.
        BitSource bitSource = new BitSource(bArr);
        StringBuilder sb = new StringBuilder(50);
        ArrayList arrayList = new ArrayList(1);
        boolean z2 = false;
        int i47 = -1;
        int i48 = -1;
        CharacterSetEci characterSetEci = null;
        while (true) {
            try {
                // Fewer than 4 bits left count as a terminator, so a stream without an explicit
                // 0000 still ends; unlisted indicators such as 6 or 14 throw
                // IllegalArgumentException, which the catch turns into DecodeFailure.
                if (bitSource.available() >= 4) {
                    int bits = bitSource.readBits(4);
                    switch (bits) {
                        case 0:
                            mode = Mode.TERMINATOR;
                            break;
                        case 1:
                            mode = Mode.NUMERIC;
                            break;
                        case 2:
                            mode = Mode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = Mode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = Mode.BYTE;
                            break;
                        case 5:
                            mode = Mode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = Mode.ECI;
                            break;
                        case 8:
                            mode = Mode.KANJI;
                            break;
                        case 9:
                            mode = Mode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = Mode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                } else {
                    mode = Mode.TERMINATOR;
                }
                // Branches go by Mode ordinal; the default branch reads a character count, whose
                // width depends on the mode and the first version read, then hands off to that
                // mode's segment decoder.
                switch (mode.ordinal()) {
                    case 0:
                        break;
                    case 3:
                        // Needs 16 bits; the two 8-bit fields go to the result unchanged.
                        if (bitSource.available() >= 16) {
                            i47 = bitSource.readBits(8);
                            i48 = bitSource.readBits(8);
                            break;
                        } else {
                            throw DecodeFailure.getInstance();
                        }
                    case 5:
                        // The ECI value takes 1 to 3 bytes chosen by its leading bits: 0xxxxxxx
                        // gives 7 bits, 10xxxxxx plus a byte gives 14, and 110xxxxx plus two bytes
                        // gives 21. For example, 0x81 then 0x05 gives (1 << 8) | 5 = 261. A 111
                        // prefix, or a value with no known character set, fails the decode.
                        int bits3 = bitSource.readBits(8);
                        int n2;
                        if ((bits3 & 128) == 0) {
                            n2 = bits3 & 127;
                        } else if ((bits3 & 192) == 128) {
                            n2 = bitSource.readBits(8) | ((bits3 & 63) << 8);
                        } else if ((bits3 & 224) == 192) {
                            n2 = bitSource.readBits(16) | ((bits3 & 31) << 16);
                        } else {
                            throw DecodeFailure.getInstance();
                        }
                        characterSetEci = CharacterSetEci.getCharacterSetECIByValue(n2);
                        if (characterSetEci == null) {
                            throw DecodeFailure.getInstance();
                        }
                        break;
                    case 7:
                    case 8:
                        // Both ordinals set the same flag, which is then passed to every later
                        // alphanumeric segment and never cleared.
                        z2 = true;
                        break;
                    case 9:
                        int subset = bitSource.readBits(4);
                        int hanziCount = bitSource.readBits(mode.getCharacterCountBits(version));
                        // Only subset 1 is decoded into sb; for any other subset just the subset
                        // and count bits are consumed.
                        if (subset == 1) {
                            DecodedBitStreamParser.decodeHanziSegment(bitSource, sb, hanziCount);
                        }
                        break;
                    default:
                        int bits2 = bitSource.readBits(mode.getCharacterCountBits(version));
                        switch (mode.ordinal()) {
                            case 1:
                                DecodedBitStreamParser.decodeNumericSegment(bitSource, sb, bits2);
                                break;
                            case 2:
                                DecodedBitStreamParser.decodeAlphanumericSegment(bitSource, sb, bits2, z2);
                                break;
                            case 4:
                                DecodedBitStreamParser.decodeByteSegment(bitSource, sb, bits2, characterSetEci, arrayList, map);
                                break;
                            case 6:
                                DecodedBitStreamParser.decodeKanjiSegment(bitSource, sb, bits2);
                                break;
                            default:
                                throw DecodeFailure.getInstance();
                        }
                        break;
                }
            } catch (IllegalArgumentException e) {
                throw DecodeFailure.getInstance();
            }
            // Only a terminator ends the loop. arrayList becomes null if still empty, and the
            // result carries the corrected data bytes, the text, that list, the level converted by
            // ResponseJsonUtils.fromBits and the two 8-bit fields, or -1.
            if (mode == Mode.TERMINATOR) {
                if (arrayList.isEmpty()) {
                    arrayList = null;
                }
                return new DecoderResult(bArr, sb.toString(), arrayList, ResponseJsonUtils.fromBits(i), i47, i48);
            }
        }
    }
}

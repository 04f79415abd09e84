/*
 * Precomputes exponent and logarithm tables for GF(size) from a primitive polynomial, so
 * GfPolynomial can multiply and invert field elements by table lookups instead of polynomial
 * arithmetic. The static presets cover sizes 16 to 4096, and FIELD_256_ALIAS and FIELD_64_ALIAS
 * are the same instances as FIELD_256 and FIELD_64.
 */
package app.reedsolomon;

public final class GaloisField {
    public static final GaloisField FIELD_1024;
    public static final GaloisField FIELD_16;
    public static final GaloisField FIELD_256;
    public static final GaloisField FIELD_256_ALIAS;
    public static final GaloisField FIELD_256_ZERO_BASED;
    public static final GaloisField FIELD_4096;
    public static final GaloisField FIELD_64;
    public static final GaloisField FIELD_64_ALIAS;
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial one;
    public final GfPolynomial zero;

    static {
        GaloisField galoisField = new GaloisField(4201, 4096, 1);
        FIELD_4096 = galoisField;
        FIELD_1024 = new GaloisField(1033, 1024, 1);
        FIELD_64 = new GaloisField(67, 64, 1);
        FIELD_16 = new GaloisField(19, 16, 1);
        FIELD_256_ZERO_BASED = new GaloisField(285, 256, 0);
        GaloisField galoisField2 = new GaloisField(301, 256, 1);
        FIELD_256 = galoisField2;
        FIELD_256_ALIAS = galoisField2;
        FIELD_64_ALIAS = FIELD_64;
    }

    public GaloisField(int primitive, int size, int initialRoot) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = initialRoot;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Fill the exponent table by repeated doubling reduced by the primitive polynomial,
        // then derive the logarithm table from it.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // Reaching size means the top bit overflowed; XOR with the primitive clears that bit
            // and the size-1 mask keeps the value below size. In GF(16) with primitive 19, x=8
            // doubles to 16, and 16^19 gives 3.
            if (x >= size) {
                x = (x ^ primitive) & size - 1;
            }
        }
        // Runs only to size-2, so logTable[1] keeps the 0 written at i=0; multiply and inverse
        // test for zero before they read logTable.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GfPolynomial(this, new int[]{0});
        this.one = new GfPolynomial(this, new int[]{1});
    }

    /**
     * Index 0 is the highest degree, so placing the coefficient there and leaving the rest 0 gives
     * coefficient times x^degree.
     */
    public final GfPolynomial monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GfPolynomial(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The inverse is exp[size-1-log a]: in GF(16), a=2 has log 1, so the result is exp[14],
        // and the product's log is (1+14) mod 15 = 0, which gives exp[0]=1.
        return this.expTable[(this.size - this.logTable[a]) - 1];
    }

    public final int multiply(int a, int b) {
        // Logs add modulo size-1, the order of the nonzero elements; zero has no log, so either
        // operand being zero yields 0.
        return (a == 0 || b == 0) ? 0 : this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}

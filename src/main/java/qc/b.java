/*
 * Arithmetic over the integers modulo 929 using exponent and logarithm tables, with one shared
 * instance in e. The constructor fills the tables and builds two e_2 values from the
 * single-element arrays {0} and {1}. a builds an e_2 from a coefficient array of length degree+1
 * with the coefficient first. b returns a multiplicative inverse, and c multiplies two values by
 * adding their logarithms.
 */
package qc;

import c1.e_2;

public final class b {

    public static final b e = new b();

    public final e_2 c;
    public final e_2 d;

    // exponent and logarithm tables of the integers modulo 929 with generator 3
    public final int[] a = new int[929];
    public final int[] b = new int[929];

    public b() {
        int x = 1;
        for (int i = 0; i<929; i++ ) {
            a[i] = x;
            x = (x*3)%929;
        }

        // Only 928 entries are logged because a[928] wraps back to 1. b[1] therefore stays 0, and
        // b[0] is never set.
        for (int i = 0; i<929-1; i++) {
            b[a[i]] = i;
        }

        c = new e_2(this, new int[] { 0 });
        d = new e_2(this, new int[] { 1 });

    }

    public final e_2 a(int degree, int coefficient) {
        if ( degree<0 ) { throw new IllegalArgumentException(); }

        // A zero coefficient returns the shared c whatever the degree is.
        if ( coefficient == 0 ) { return c; }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new e_2(this, coefficients);

    }

    public final int b(int a) {
        if ( a == 0 ) { throw new ArithmeticException(); }
        // The inverse is 3 raised to 928 minus the logarithm; for a = 1 the logarithm is 0, and
        // index 928 gives a[928] = 1.
        return this.a[929-this.b[a]-1];
    }

    public final int c(int a, int b) {
        if ( a == 0 || b == 0 ) { return 0; }
        // Example: c(3, 9) adds logarithms 1 and 2 to give a[3] = 27.
        return this.a[(this.b[a]+this.b[b]) % (929-1)];
    }
}

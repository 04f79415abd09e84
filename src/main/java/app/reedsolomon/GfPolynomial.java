/*
 * Represents a polynomial over a GaloisField as coefficients ordered from the highest degree down,
 * with add, multiply, scaling, monomial shift and evaluation built on the field's table-based
 * multiply. The constructor strips leading zeros so coefficients[0] is nonzero unless the
 * polynomial is {0}; isZero and coefficientAt depend on that form. Addition is coefficientwise
 * XOR, and the two-operand add and multiply throw IllegalArgumentException when the operands'
 * fields are not equal.
 */
package app.reedsolomon;

public final class GfPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GfPolynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Keeps the caller's array itself, without copying, when it has one element or a nonzero
        // lead, so later writes to that array change this polynomial.
        if (coefficientsLength <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
        } else {
            // Scans for the first nonzero entry; {0,0,5,1} trims to {5,1}, and an all-zero array
            // becomes {0}.
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                int newLength = coefficientsLength - firstNonZero;
                this.coefficients = new int[newLength];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, newLength);
            }
        }
    }

    public final int coefficientAt(int degree) {
        // Degree d sits at index length-1-d: for {5,1}, degree 0 reads 1 and degree 1 reads 5. A
        // degree above the stored one, or a negative one, throws ArrayIndexOutOfBoundsException.
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    public final int evaluateAt(int a) {
        if (a == 0) {
            return coefficientAt(0);
        }
        // Every power of 1 is 1, so the value is the XOR of all the coefficients, with no field
        // multiply.
        if (a == 1) {
            int result = 0;
            int[] values = this.coefficients;
            int index = 0;
            int length = values.length;

            while(index < length) {
                result ^= values[index];
                ++index;
            }

            return result;
        } else {
            // Horner's rule: each step multiplies the running value by a and XORs in the next
            // lower coefficient, so {5,1} evaluated at a gives 5·a XOR 1.
            int[] values = this.coefficients;
            int result = values[0];
            int index = 1;

            for(int length = values.length; index < length; ++index) {
                result = this.field.multiply(a, result) ^ this.coefficients[index];
            }

            return result;
        }
    }

    public final boolean isZero() {
        // Holds only because the constructor gives every polynomial except {0} a nonzero lead.
        return this.coefficients[0] == 0;
    }

    public final GfPolynomial add(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // The shortcuts return an operand itself rather than a new instance.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }

        // Aligns the shorter array at the low end: the first lengthDiff high-order terms are
        // copied and the rest are XORed. {1,2,3} plus {4,5} gives {1,6,6}, and the constructor
        // trims any lead that cancels.
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }

        return new GfPolynomial(this.field, sumDiff);
    }

    public final GfPolynomial multiply(GfPolynomial other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The output length is the two lengths added minus one, so the degrees add; each term i+j
        // accumulates by XOR, and two length-2 inputs yield length 3.
        int[] product = new int[(aLength + bLength) - 1];

        for(int i = 0; i < aLength; ++i) {
            int aCoeff = aCoefficients[i];

            for(int j = 0; j < bLength; ++j) {
                product[i + j] ^= this.field.multiply(aCoeff, bCoefficients[j]);
            }
        }

        return new GfPolynomial(this.field, product);
    }

    public final GfPolynomial multiply(int scalar) {
        // Zero and one return the field's zero or this instance instead of allocating.
        if (scalar == 0) {
            return this.field.zero;
        } else if (scalar == 1) {
            return this;
        } else {
            int[] source = this.coefficients;
            int size = source.length;
            int[] product = new int[size];

            for(int i = 0; i < size; ++i) {
                product[i] = this.field.multiply(source[i], scalar);
            }

            return new GfPolynomial(this.field, product);
        }
    }

    public final GfPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            // The extra degree slots stay 0 at the low end, which shifts every term up: {1,1} with
            // degree 2 and coefficient c becomes {c,c,0,0}.
            int[] product = new int[length + degree];

            for(int i = 0; i < length; ++i) {
                product[i] = this.field.multiply(this.coefficients[i], coefficient);
            }

            return new GfPolynomial(this.field, product);
        }
    }

    @Override
    public final String toString() {
        // Each nonzero coefficient prints as a^k using the field's logTable, and a coefficient of
        // 1 is omitted except on the constant term; a coefficient with log 3 at degree 2 prints
        // a^3x^2.
        StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));

        int degree = this.coefficients.length;
        while (--degree >= 0) {
            int coefficient = this.coefficientAt(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }

                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int log = this.field.logTable[coefficient];
                    if (log == 0) {
                        result.append('1');
                    } else if (log == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(log);
                    }
                }

                if (degree == 0) {
                    continue;
                }

                if (degree == 1) {
                    result.append('x');
                    continue;
                }

                result.append("x^");
                result.append(degree);
            }
        }

        return result.toString();
    }
}

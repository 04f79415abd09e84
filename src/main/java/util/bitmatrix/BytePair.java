/*
 * Pairs two byte arrays; the references are final, their contents are not.
 */
package util.bitmatrix;

public final class BytePair {
    
    public final byte[] first;
    public final byte[] second;

    public BytePair(final byte[] first, final byte[] second) {
        this.first = first;
        this.second = second;
    }
}

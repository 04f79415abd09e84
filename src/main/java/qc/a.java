/*
 * Holds a reference to the single shared b instance kept in b's static field e.
 */
package qc;

public final class a{public final b a = b.e;}

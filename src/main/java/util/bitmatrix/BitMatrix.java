package util.bitmatrix;

/**
 * Simple light-weight class to contain a bit matrix
 */
public final class BitMatrix {
	/**
	 * The bit-matrix itself as a byte array of arrays, using y as the first dimension, and x as the second
	 */
	public final byte[][] cells;
	
	/**
	 * The width of the matrix
	 */
	public final int width;
	/**
	 * The height of the matrix
	 */
	public final int height;

	/**
	 * Initializes a new bit-matrix
	 * @param width The width of the matrix in bits
	 * @param height The height of the matrix in bits
	 */
	public BitMatrix(final int width, final int height) {
		// Height rows of width bytes, indexed [y][x]; a negative size throws
		// NegativeArraySizeException.
		cells = new byte[height][width];
		this.width = width;
		this.height = height;
	}

	/**
	 * Gets the value at a given x,y location in the matrix
	 * @param x The x-coordinate of the bit to be read
	 * @param y The y-coordinate of the bit to be read
	 * @return the value stored at that location
	 */
	public byte get(final int x, final int y) {
		return cells[y][x];
	}

	/**
	 * Sets the value at a given x,y location in the matrix to a given value
	 * @param x The x-coordinate of the bit to be set
	 * @param y The y-coordinate of the bit to be set
	 * @param val The value to store, narrowed to a byte
	 */
	public void set(final int x, final int y, final int val) {
		// Only the low 8 bits are kept, e.g. 256 stores 0 and 255 reads back as -1.
		cells[y][x] = (byte) val;
	}

	public void setFlag(final int x, final int y, final boolean flag) {
		cells[y][x] = (byte) (flag ? 1 : 0);
	}

	@Override public String toString() {
		// Only a starting capacity: each cell takes two characters plus one newline per row, e.g.
		// 2x4 gives 18 but needs 20.
		final int len = width * height * 2 + 2;
		final StringBuilder sb = new StringBuilder(len);
		for (int y = 0; y < height; y++) {
			final byte[] row = cells[y];
			for (int x = 0; x < width; x++) {
				final byte thing = row[x];
				// Values other than 0 and 1 show as blank cells.
				final String str = thing == 0 ? " 0" : thing == 1 ? " 1" : "  ";
				sb.append(str);
			}
			sb.append('\n');
		}
		return sb.toString();
	}
}

package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads lines through an 8192-byte buffer. readLine and close both lock on the stream, so one
 * instance may be shared across threads.
 */
public final class LineReader implements Closeable {
    public final InputStream stream;
    public final Charset charset;

    /*
     * Buffered data is stored in {@code buffer}. The unread buffered data
     * lies between {@code pos} (inclusive) and {@code limit} (exclusive).
     */
    public byte[] buffer;
    public int pos;

    public int limit;

    /**
     * Constructs a new {@code LineReader} with the specified charset.
     *
     * @param in
     *            the {@code InputStream} to read data from.
     * @param charset
     *            the charset used to decode data. Only {@code Util.CHARSET}
     *            is supported.
     * @throws NullPointerException
     *             if {@code charset} is null.
     * @throws IllegalArgumentException
     *             if {@code charset} is not {@code Util.CHARSET}.
     */
    public LineReader(InputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }

        // Any charset other than Util.CHARSET is rejected, so decoding below always uses that one
        // charset.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        // Lines longer than this buffer are still returned whole; readLine gathers them across
        // refills.
        this.buffer = new byte[8192];
    }

    /**
     * Overwrites the buffer from index 0. At end of stream it throws EOFException and leaves pos
     * and limit unchanged.
     */
    public final void fill() throws IOException {
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    /**
     * Reads the next line. A line ends with {@code "\r\n"} or {@code '\n'}.
     *
     * @return the string containing the contents of the line, without the
     *         newline-termination characters
     * @throws EOFException
     *             if the end of the stream has been reached.
     * @throws IOException
     *             for underlying {@code InputStream} errors.
     */
    public final String readLine() throws IOException {
        synchronized (stream) {
            // A null buffer is the closed marker set by close.
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // fill buffer if required
            if (pos >= limit) fill();

            // search for LF in the buffer
            for (int i = pos; i != limit; ++i) {
                if (buffer[i] == '\n') {
                    // A CR directly before the LF is dropped. For bytes "ab\r\n" from pos 0, i is
                    // 3 and c is 2, so the line is "ab". The i != pos test keeps the check inside
                    // the unread bytes.
                    int c = i != pos && buffer[i - 1] == '\r' ? i - 1 : i;
                    String res = new String(buffer, pos, c - pos, charset.name());
                    // Moves past the LF so the next call starts on the following line.
                    pos = i + 1;
                    return res;
                }
            }

            // no LF yet, so build a buffer with the rest of the line
            ByteArrayOutputStream out = new ByteArrayOutputStream(
                    (limit - pos) + 80 /* expected line length */) {
                @Override
                public String toString() {
                    // A CR at the end of the gathered bytes is trimmed. This covers a CR at the
                    // end of one fill with its LF at the start of the next.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buffer, pos, limit - pos);
                // Marks the buffer empty before refilling. If fill throws, the next readLine
                // refills instead of returning bytes already copied into out.
                limit = -1;
                fill();

                // this time there should be a LF in the buffer
                for (int i = pos; i != limit; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos) out.write(buffer, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (stream) {
            // A second close does nothing.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }
}

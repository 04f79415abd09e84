package app.api;

import c5.a0;
import c5.b0_2;
import kotlin.jvm.internal.Intrinsics;
import pb.i_2;

import java.io.InputStream;
import java.io.Reader;

/**
 * Only the Reader path yields a value; byte, stream and string inputs are null-checked at most and
 * otherwise ignored.
 */
public final class MixesResponseParser implements b0_2 {
    public final i_2 codec;

    @Override
    public final Object c(a0 response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return b0_2.a.a(this, response);
    }

    @Override
    public final void k(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

    @Override
    public final Object n(Reader reader) {
        i_2 jc = this.codec;
        // A new type object is made per call and only its b field reaches the codec.
        MixesCrmResponseType type = new MixesCrmResponseType();
        return jc.b(reader, type.b);
    }

    @Override
    public final void e(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final void d(String s) {
    }

    public MixesResponseParser(i_2 codec) {
        this.codec = codec;
    }
}

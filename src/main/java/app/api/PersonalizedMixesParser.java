package app.api;

import c5.a0;
import c5.b0_2;
import kotlin.jvm.internal.Intrinsics;
import pb.i_2;

import java.io.InputStream;
import java.io.Reader;

/**
 * Same contract as MixesResponseParser: only the Reader path returns a value; the other input
 * kinds are ignored.
 */
public final class PersonalizedMixesParser implements b0_2 {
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
        // A fresh type object per call; only its b field is handed to the codec.
        PersonalizedMixesType type = new PersonalizedMixesType();
        return jc.b(reader, type.b);
    }

    @Override
    public final void e(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    @Override
    public final void d(String s) {
    }

    public PersonalizedMixesParser(i_2 codec) {
        this.codec = codec;
    }
}

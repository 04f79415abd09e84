package app.api;

import c5.a0;
import c5.b0_2;
import g3.b;
import pb.i_2;

import java.io.InputStream;
import java.io.Reader;

public final class ApiResponseConverter implements b0_2 {
    public final i_2 codec;

    public ApiResponseConverter(i_2 codec) {
        // The codec is stored as given, and a null codec makes n throw NullPointerException.
        this.codec = codec;
    }

    @Override // c5.b0_2
    public final Object c(a0 response) {
        b.k(response, "response");
        return b0_2.a.a(this, response);
    }

    @Override // c5.b0_2
    public final void k(byte[] bytes) {
        b.k(bytes, "bytes");
    }

    @Override // c5.b0_2
    public final void e(InputStream inputStream) {
        b.k(inputStream, "inputStream");
    }

    @Override // c5.b0_2
    public final void d(String text) {
    }

    @Override // c5.b0_2
    public final Object n(Reader reader) {
        // A new ApiResponseToken is built on each call, and only its b goes to the codec.
        return this.codec.b(reader, new ApiResponseToken().b);
    }
}

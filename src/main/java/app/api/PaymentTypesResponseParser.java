package app.api;

import java.io.InputStream;
import java.io.Reader;

public final class PaymentTypesResponseParser implements c5.b0_2 {
    public final pb.i_2 codec;

    public PaymentTypesResponseParser(pb.i_2 jsonCodec) {
        this.codec = jsonCodec;
    }

    @Override
    public void k(byte[] bArr) {
        g3.b.k(bArr, "bytes");
    }

    @Override
    public Object n(Reader reader) {
        return this.codec.b(reader, new PaymentTypesResponseToken().b);
    }

    @Override
    public Object c(c5.a0 apiResponseInfo) {
        g3.b.k(apiResponseInfo, "response");
        return c5.b0_2.a.a(this, apiResponseInfo);
    }

    @Override
    public void e(InputStream inputStream) {
        g3.b.k(inputStream, "inputStream");
    }

    @Override
    public void d(String str) {
    }
}

package app.api.mock

import app.api.model.MockPayload
import java.io.InputStream
import java.io.Reader

class JsonBodyConverter(private val codec: pb.i_2) : c5.b0_2 {
    override fun c(response: c5.a0): Any? {
        return c5.b0_2.a.a(this, response)
    }

    // Only the reader-based variant parses the body
    override fun n(reader: Reader?): Any? {
        // The anonymous subclass keeps MockPayload in its generic supertype, which survives
        // erasure at runtime.
        return codec.b(reader, object : wb.a<MockPayload>() {}.b)
    }

    /**
     * These variants return Unit and ignore their input.
     */
    override fun k(bytes: ByteArray) {
    }

    override fun e(inputStream: InputStream) {
    }

    override fun d(str: String?) {
    }
}

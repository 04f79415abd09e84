package app.api.mock

import c5.b0_2
import com.caltanor.core.api.responses.CaptureUpResponse
import pb.i_2
import java.io.Reader

public class CaptureUpResponseParser(
    private val jsonCodec: i_2
) : b0_2<CaptureUpResponse> {

    // region Methods
    override fun n(reader: Reader): CaptureUpResponse? {
        // Nothing is caught here; a null from the codec is returned as is.
        return jsonCodec.b(reader, CaptureUpResponseTypeToken().b)
    }
    // endregion
}

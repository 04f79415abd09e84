package app.api.mock

import c5.b0_2
import com.caltanor.core.model.AppNotice
import pb.i_2
import java.io.Reader

public class AppNoticeParser(
    private val jsonCodec: i_2
) : b0_2<AppNotice> {

    // region Methods
    override fun n(reader: Reader): AppNotice? {
        // Nothing is caught here; a null from the codec is returned unchanged.
        return jsonCodec.b(reader, AppNoticeTypeToken().b)
    }
    // endregion
}

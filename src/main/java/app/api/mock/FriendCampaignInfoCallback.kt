package app.api.mock

import c5.a0
import c5.w_2
import com.caltanor.core.model.FriendCampaignInfo
import j5.a
import u8.d

public class FriendCampaignInfoCallback(
    private val callback: (FriendCampaignInfo, String?) -> Unit
) : (w_2, a0, a<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: w_2, responseInfo: a0, result: a<*, *>) {
        // Both wrappers receive the same result on each call; request and responseInfo are unused.
        d.a0(result, FriendCampaignInfoCallbackSuccess(callback))
        d.I(result, FriendCampaignInfoCallbackFailure(callback))
    }
    // endregion
}

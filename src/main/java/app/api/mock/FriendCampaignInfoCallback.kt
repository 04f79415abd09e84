/*
 * Routes a Fuel result for friend campaign info: success values go to FriendCampaignParser and
 * errors to FriendCampaignFailure. Each is built around a callback whose first argument, a
 * FriendCampaignInfo, is non-nullable.
 */
package app.api.mock

import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.Request
import com.caltanor.core.model.FriendCampaignInfo
import com.github.kittinunf.result.Result
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success

public class FriendCampaignInfoCallback(
    private val callback: (FriendCampaignInfo, String?) -> Unit
) : (Request, Response, Result<*, *>) -> Unit {

    // region Methods
    override fun invoke(request: Request, responseInfo: Response, result: Result<*, *>) {
        result.success(FriendCampaignParser(callback))
        result.failure(FriendCampaignFailure(callback))
    }
    // endregion
}

/*
 * Holds a set of campaign terms (credit amounts, limits, dates, title, code) and a credit value,
 * read from JSON by Gson. Keys come from the SerializedName annotations; parseJson builds an
 * instance, and showCredit turns the credit value into display text.
 */
package com.caltanor.core.model

import app.helpers.ApiHelpers
import app.util.GsonProvider
import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import org.json.JSONObject

/**
 * Keep stops the shrinker from renaming or removing this class and its fields, which Gson finds by
 * reflection.
 */
@Keep
data class FriendCampaignInfo(
    var id: Int,
    @SerializedName("amount_of_credit_to_be_paid_to_the_new_customer") var creditForNewCustomer: Double,
    @SerializedName("credit_to_be_paid_to_owner_of_the_friend_code") var creditForOwnerCode: Double,
    @SerializedName("credit_limit_per_order") var creditLimitPerOrder: Double,
    @SerializedName("limit_of_use_of_the_friend_code") var limitOfUses: Int,
    var title: String,
    @SerializedName("start_date") var startDate: String,
    @SerializedName("end_date_to_use_the_credit") var endDateToUseCredit: String,
    @SerializedName("end_date_to_use_friend_code") var endDateToUseFriendCode: String,
    var instructions: String?,
    var credit: Double,
    @SerializedName("friend_code") var friendCampaignCode: String
) {
    fun showCredit(): String {
        // formatPrice may give null; show an empty string instead.
        return ApiHelpers.formatPrice(credit) ?: ""
    }

    companion object {
        /**
         * The JSONObject is turned back into a string and parsed again by Gson. Fields without
         * SerializedName, such as id, title and credit, match keys of the same name.
         */
        fun parseJson(obj: JSONObject): FriendCampaignInfo {
            val info = GsonProvider.gson()
                .fromJson<FriendCampaignInfo>(obj.toString(), FriendCampaignInfo::class.java)
            return info
        }
    }
}

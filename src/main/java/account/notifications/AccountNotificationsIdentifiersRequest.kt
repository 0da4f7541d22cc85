/*
 * Request body holding identifiers, which Gson serializes under the "identifiers" key.
 */
package account.notifications

import com.google.gson.annotations.SerializedName

data class AccountNotificationsIdentifiersRequest(
    @SerializedName("identifiers")
    val identifiers: List<String>,
)

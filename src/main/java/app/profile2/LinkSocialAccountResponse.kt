/*
 * Gson answer to a social account link; status is read through
 * LinkSocialAccountResponseStatusAdapter, not Gson's default enum mapping, and stays null when
 * absent.
 */
package app.profile2

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.user.remote.LinkSocialAccountResponseStatusAdapter

class LinkSocialAccountResponse(
    @JsonAdapter(LinkSocialAccountResponseStatusAdapter::class)
    @SerializedName("status")
    val status: LinkSocialAccountStatus? = null
)

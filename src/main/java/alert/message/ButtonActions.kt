/*
 * Holds the OpenLinkAction run on tap or click; the field is non-null and has no default.
 */
package alert.message

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class ButtonActions(
    @SerializedName("tapOrClick") val tapOrClick: OpenLinkAction
) {
    override fun toString(): String {
        return "ButtonActions(tapOrClick=$tapOrClick)"
    }
}

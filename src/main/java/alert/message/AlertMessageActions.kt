/*
 * Holds the LogAction read from JSON key displayMessageActions as impression; it stays null when
 * that key is missing.
 */
package alert.message

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.LogAction

data class AlertMessageActions(
    @SerializedName("displayMessageActions") val impression: LogAction? = null
) {

    override fun toString(): String {
        return "AlertMessageActions(impression=$impression)"
    }
}

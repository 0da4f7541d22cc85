/*
 * Gson model of an alert section: JSON key localizedMessage fills message, actions holds
 * DynamicActions, and both are null when absent. It can be used as a CarouselSection.
 */
package alert.message

import app.lorrazo.FormattedText
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.DynamicActions

data class AlertMessage(
    @SerializedName("localizedMessage") val message: FormattedText? = null,
    @SerializedName("actions") val actions: DynamicActions? = null
) : CarouselSection {

    override fun toString(): String {
        return "ActionMessage(message=$message, actions=$actions)"
    }
}

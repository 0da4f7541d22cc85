/*
 * Gson-mapped model of one dynamic unit: an optional header with a slot style and title, label,
 * description and link action, an optional layout style, and a mutable content section whose
 * runtime class the factory uses to pick a view model.
 */
package app.lorrazo

import app.ui.model.HeaderSlot
import app.ui.model.LayoutType
import app.lannenex.instruction.CarouselSection
import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class DynamicUnit(
    @SerializedName("header")
    val header: Header? = null,
    @SerializedName("style")
    val style: LayoutType? = null,
    @SerializedName("content")
    var content: CarouselSection? = null,
) {

    /**
     * Constructor defaults are the TITLE slot and an empty HeaderContent.
     */
    data class Header(
        @SerializedName("style")
        val style: HeaderSlot = HeaderSlot.TITLE,
        @SerializedName("content")
        val content: HeaderContent = HeaderContent()
    ) {

        data class HeaderContent(
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("label")
            val label: String? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("action")
            val action: OpenLinkAction? = null
        )
    }
}

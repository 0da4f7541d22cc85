/*
 * Gson-mapped save widget with save and delete actions and a saved flag, defaulting to empty
 * actions and false.
 */
package app.carousel

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.OpenLinkAction

data class SaveWidget(
        @SerializedName("saveAction")
        val saveAction: OpenLinkAction = OpenLinkAction(),

        @SerializedName("deleteAction")
        val deleteAction: OpenLinkAction = OpenLinkAction(),

        @SerializedName("isSaved")
        val isSaved: Boolean = false
)

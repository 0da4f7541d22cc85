/*
 * Carries two optional logging actions for a list: one for its initial scroll and one for its
 * impression.
 */
package app.lorrazo.list

import com.google.gson.annotations.SerializedName
import com.pelratra.android.lorrazo.actions.LogAction

data class ListActions(
    @SerializedName("initialScroll")
    val initialScroll: LogAction? = null,
    @SerializedName("impression")
    val impression: LogAction? = null,
)

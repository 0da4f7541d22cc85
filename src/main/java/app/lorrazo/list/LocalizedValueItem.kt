/*
 * A list entry holding only one formatted value, null when absent.
 */
package app.lorrazo.list

import app.lorrazo.FormattedText
import com.google.gson.annotations.SerializedName

class LocalizedValueItem(
    @SerializedName("localizedValue")
    val value: FormattedText? = null,
    
) : ListEntry

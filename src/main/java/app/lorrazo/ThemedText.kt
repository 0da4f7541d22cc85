/*
 * Gson model with one string per theme; toString labels it Text and prints both.
 */
package app.lorrazo

import com.google.gson.annotations.SerializedName

data class ThemedText(
    @SerializedName("light") val light: String? = null,
    @SerializedName("dark") val dark: String? = null
) {
    override fun toString(): String = "Text(light=$light, dark=$dark)"
}

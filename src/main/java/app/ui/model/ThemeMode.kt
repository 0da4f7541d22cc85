package app.ui.model

import com.google.gson.annotations.SerializedName

/**
 * Theme modes, which Gson reads and writes as "light" and "dark".
 */
enum class ThemeMode {
    @SerializedName("light")
    LIGHT, 

    @SerializedName("dark")
    DARK,
}

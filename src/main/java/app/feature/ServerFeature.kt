package app.feature

/**
 * ServerFeature represents a feature with its loading and checked state.
 */
data class ServerFeature(
    val name: String,             // Name of the feature
    val description: String,      // Description of the feature
    val isLoading: Boolean = false, // Is the feature loading?
    val isChecked: Boolean = false // Is the feature checked?
)

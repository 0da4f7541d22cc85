package app.legal.consent

import com.google.gson.annotations.SerializedName
import com.pelratra.android.tracking.MivaTroFlags

/**
 * A message class containing the currently known consent information
 */
data class MivaTroStatusResponse(
    /**
     * By default no full user consent is recorded
     */
    @SerializedName("hasFullUserConsent")
    val isFullConsentRecorded: Boolean = false,

    /**
     * The list of categories that have been consented to
     */
    @SerializedName("acceptedCategories")
    val acceptedCategories: List<ConsentCategory> = emptyList(),

    /**
     * The Google consent mode flags
     */
    @SerializedName("googleConsentMode")
    val flags: MivaTroFlags = MivaTroFlags(),
)

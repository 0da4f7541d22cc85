package app.survey

import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Provides survey settings for the app.
 */
interface SurveySettingsService {
    /**
     * Fetches the survey settings for the app.
     *
     * @return The survey settings response containing the survey groups.
     */
    @GET("/a/api/device/sessionInfo")
    @Headers("x-kayak-session-error-check: 401")
    suspend fun getSurveySettings(): SurveySettingsResponse
}

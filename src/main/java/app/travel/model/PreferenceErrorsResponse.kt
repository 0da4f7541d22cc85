package app.travel.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.pelratra.android.core.util.AppLog
import retrofit2.Response

/**
 * The response object containing the error description(s) as a result of an unsuccessful update
 * of a preference. Example:
 *
 *      {
 *          "errors": [
 *              {
 *                  "code": "",
 *                  "description": "You have no access to modify this preference"
 *              }
 *          ]
 *      }
 *
 */
data class PreferenceErrorsResponse(
        @SerializedName("errors") val errors: List<Error> = emptyList()) {

    companion object {

        /**
         * Returns {@code PreferenceErrorsResponse} with a list of error descriptions parsed from the error body.
         * It returns {@code null} if there is no error body or if there is an exception.
         *
         * @return {@code PreferenceErrorsResponse} with a list of error descriptions. Otherwise, {@code null}.
         */
        fun fromResponse(response: Response<*>): PreferenceErrorsResponse? {
            // Without an error body, the elvis returns null before Gson runs.
            try {
                // Consumes the error body stream, so the body cannot be read again afterwards.
                return Gson().fromJson(
                        response.errorBody()?.charStream() ?: return null,
                        PreferenceErrorsResponse::class.java)
            } catch (e: Exception) {
                // Any read or parse failure is logged and turned into null instead of being
                // thrown.
                AppLog.crashlytics(e)
            }

            return null
        }
    }
}

/*
 * Decides whether the CES survey is due by comparing the clock with a last-survey time read from
 * AppPreferences, while updateLastSurveyTime writes the current time through SettingsEditor
 * instead.
 */
package survey2

import app.preferences.AppPreferences
import com.pelratra.android.preferences.SettingsEditor

class CesSurveyScheduler(
    private val applicationSettings: AppPreferences,
    private val applicationSettingsRepository: SettingsEditor,
    ) : CesSurveyPolicy {

    companion object {
        const val SIX_MONTHS_IN_MILLIS = 15552000000 // 6 months of 30 days in milliseconds
    }


    /**
     * The survey is due at exactly 180 days; a stored time in the future gives a negative gap and
     * returns false.
     */
    private fun isTimeToReshowSurvey(lastSurveyInMillis: Long, now: Long) = now - lastSurveyInMillis >= SIX_MONTHS_IN_MILLIS

    override fun shouldShowCESSurvey(): Boolean {
        return isTimeToReshowSurvey(applicationSettings.getLastCESSurveyTime(), System.currentTimeMillis())
    }

    override fun updateLastSurveyTime() {
        val cesSurveyTime = System.currentTimeMillis()
        applicationSettingsRepository.updateLastCESSurveyTime(cesSurveyTime)
    }
}

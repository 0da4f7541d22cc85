/*
 * Contract for deciding when the CES survey is due and recording it.
 */
package survey2

interface CesSurveyPolicy {

    fun shouldShowCESSurvey(): Boolean

    fun updateLastSurveyTime()
}

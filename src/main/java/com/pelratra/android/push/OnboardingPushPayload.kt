/*
 * Holds a fixed onboarding push message as a JSON string, built from a margin-trimmed raw literal
 * with an emoji escape in the title.
 */
package com.pelratra.android.push

class OnboardingPushPayload {

    companion object {
        /**
         * As a mutable static Java field, Java callers read it directly and any code can replace
         * it.
         */
        @JvmField
        var PUSH_ONBOARDING: String = """
            |{
            |"pushId":"abcdef",
            |"affiliate":"onboarding",
            |"body":"Thanks for downloading the app - now, let's make travel happen. Tap to plan your next trip",
            |"url":"http://www.tripplanner.example",
            |"title":"Welcome to TripPlanner${"\uD83D\uDC4B"}",
            |"type":"onboarding"
            |}""".trimMargin()
    }
}

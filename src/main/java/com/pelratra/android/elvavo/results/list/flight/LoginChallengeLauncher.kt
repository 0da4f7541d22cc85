package com.pelratra.android.elvavo.results.list.flight

import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import app.dispatch.BaseCommand

/**
 * Commands issued to the view, such as launching a login challenge.
 */
sealed interface LoginChallengeLauncher : BaseCommand {

    /**
     * Holds the challenge type and the event invoker that the view needs to start the login
     * challenge.
     */
    data class LaunchLoginChallenge(
        val challengeType: LoginChallengeType,
        val eventInvoker: LannenexLoginPayloadEventInvoker,
    ) : LoginChallengeLauncher
}

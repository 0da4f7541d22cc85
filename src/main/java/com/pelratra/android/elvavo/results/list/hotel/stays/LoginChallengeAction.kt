/*
 * Defines one dispatchable command that launches a login challenge of a given type and carries the
 * invoker for its payload event.
 */
package com.pelratra.android.elvavo.results.list.hotel.stays

import app.dispatch.BaseCommand
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker

sealed interface LoginChallengeAction : BaseCommand {
    data class LaunchLoginChallenge(
        val challengeType: LoginChallengeType,
        val eventInvoker: LannenexLoginPayloadEventInvoker
    ) : LoginChallengeAction
}

package com.pelratra.android.elvavo.results.list.car

import app.dispatch.BaseCommand
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker

/**
 * Commands the car results view model sends to the view, such as launching a login challenge.
 */
sealed interface CarResultsEvent : BaseCommand {
    data class LaunchLoginChallenge(
        val cause: LoginChallengeType,
        val invoker: LannenexLoginPayloadEventInvoker,
    ) : CarResultsEvent
}

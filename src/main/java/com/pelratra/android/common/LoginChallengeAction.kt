/*
 * A UiAction that starts a login challenge of the given type, passing the event invoker to a
 * LoginChallengeLauncher supplied by Koin.
 */
package com.pelratra.android.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.action.UiAction

data class LoginChallengeAction(
    private val challengeType: LoginChallengeType,
    private val eventInvoker: LannenexLoginPayloadEventInvoker,
) : UiAction, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so the launcher must be registered before execute
     * runs.
     */
    private val loginChallenge: LoginChallengeLauncher by inject()

    /**
     * The fragment argument is ignored.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        loginChallenge.launchLoginChallenge(activity, challengeType, eventInvoker);
    }
}

package com.pelratra.android.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.appbase.LoginChallengeLauncher
import com.pelratra.android.appbase.LoginChallengeType
import com.pelratra.android.core.lannenex.model.payload.LannenexLoginPayloadEventInvoker
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.action.UiAction

data class LoginChallengeActionWithContract(
    private val challengeType: LoginChallengeType,
    private val eventInvoker: LannenexLoginPayloadEventInvoker,
    private val loginHints: List<String>? = null,
    private val obfuscatedEmail: String? = null,
    private val activityLauncher: ActivityResultLauncher<Intent>,
) : UiAction, KoinComponent {

    /**
     * Koin injects this lazily on its first use in execute, so a binding must exist by then.
     */
    private val loginChallenge: LoginChallengeLauncher by inject()

    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        loginChallenge.launchLoginChallenge(activity, challengeType, eventInvoker, loginHints?.toTypedArray(), obfuscatedEmail, activityLauncher);
    }
}

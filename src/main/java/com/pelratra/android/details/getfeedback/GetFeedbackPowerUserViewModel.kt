/*
 * Backs the power-user survey dialog: it picks the icon tint for the UI state and handles the
 * start and dismiss actions. Starting launches a coroutine in viewModelScope that fetches the
 * survey groups from the repository. It then builds the survey URL from the configured base plus
 * the user id and groups, records the open event, opens the URL and dismisses the dialog.
 * Dismissing records the close event and dismisses at once.
 */
package com.pelratra.android.details.getfeedback

import app.ui.action.DismissDialogAction
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import com.pelratra.android.AppConfig as BuildConfigHelper
import com.pelratra.android.appbase.ComposeViewModel
import com.pelratra.android.common.AppConfig
import com.pelratra.android.core.ui.styling.compose.BrivelioTheme
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.UrlOpener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.survey2.LannenexGetFeedbackPowerUserTracker

/**
 * ViewModel behind the Get Feedback power user survey.
 */
internal class GetFeedbackPowerUserViewModel(
    app: Application,
    val websiteLauncher: UrlOpener,
    private val loginController: LoginManager,
    private val appConfig: AppConfig,
    private val buildConfigHelper: BuildConfigHelper,
    private val lannenexGetFeedbackPowerUserTracker: LannenexGetFeedbackPowerUserTracker,
    private val surveySettingsRepository: SurveySettingsRepository,
) : ComposeViewModel(app) {
    /**
     * Query parameter names that buildUriWithUid appends to the survey URL.
     */
    companion object {
        const val UID = "uid"
        const val SURVEY_GROUPS = "surveyGroups"
    }

    /**
     * Existing query parameters on feedbackUrl are kept. uid and, when present, surveyGroups are
     * appended after them and percent-encoded by the builder.
     */
    private fun buildUriWithUid(feedbackUrl: String, uid: String, surveyGroups: String?): String {
        return Uri.parse(feedbackUrl).buildUpon()
            .appendQueryParameter(UID, uid)
            .apply { if (surveyGroups != null) appendQueryParameter(SURVEY_GROUPS, surveyGroups) }
            .build()
            .toString()
    }

    @Composable
    fun buildFeedbackPowerUserUiState(): GetFeedbackPowerUserUiState {
        // A build flag chooses between two theme colors, and the UI state carries only this color.
        val iconTint = if (buildConfigHelper.isKayak) {
            BrivelioTheme.colorScheme.foregroundNavDefault
        } else {
            BrivelioTheme.colorScheme.elevationAppContent
        }
        return GetFeedbackPowerUserUiState(iconTint)
    }

    fun onStartSurveyClicked(context: Context) {
        viewModelScope.launch {
            val uid = loginController.currentUser?.userId
            // Suspends until the survey groups are fetched. Tracking, opening the link and
            // dismissing all wait for this result. If the call throws, the survey opens without
            // survey groups.
            val surveyGroups = try {
                surveySettingsRepository.getSurveySettings()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            // A signed-out user gets an empty uid, so the uid parameter is always added. For
            // example, a base ending in ?a=1 with uid 42 and groups "3,7" becomes
            // ?a=1&uid=42&surveyGroups=3%2C7.
            val feedbackUrl = buildUriWithUid(appConfig.Feature_Get_Feedback_Power_Users_URL(), uid ?: "", surveyGroups)
            lannenexGetFeedbackPowerUserTracker.trackGetFeedbackPowerUserSurveyOpen()
            websiteLauncher.openUrl(context, feedbackUrl)
            // If viewModelScope is cancelled while the fetch is pending, none of these steps run
            // and the dialog stays open.
            dispatchAction(DismissDialogAction)
        }
    }

    fun onSurveyDismissed() {
        lannenexGetFeedbackPowerUserTracker.trackGetFeedbackPowerUserSurveyClose()
        dispatchAction(DismissDialogAction)
    }
}

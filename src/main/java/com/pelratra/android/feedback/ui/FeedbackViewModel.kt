/*
 * Keeps the feedback form's fields in a SavedStateHandle so they survive recreation, validates
 * input, submits through FeedbackRepository and reports outcomes as one-shot events. Validation in
 * performFeedbackSentClick only emits feedbackSubmittedCommand; the network send is a separate
 * call to sendFeedback. That call ends with dismissProgressDialogCommand and, on success,
 * sendFeedbackCompleteCommand. When prompt data is set, the close and submit tracking also reports
 * to the rating tracker.
 */
package com.pelratra.android.feedback.ui

import android.app.Application
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.explore.search.FeedbackTracker
import app.feedback.prompt.AppRatingTracker
import com.pelratra.android.appbase.BaseViewModel
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.user.login.LoginManager
import com.pelratra.android.core.util.StringUtils
import com.pelratra.android.core.viewmodel.SingleLiveEvent
import com.pelratra.android.feedback.R
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import schedulers.SchedulersProvider

class FeedbackViewModel(
    app: Application,
    private val savedStateHandle: SavedStateHandle,
    private val repository: FeedbackRepository,
    private val legalConfig: LegalRepository,
    private val lannenexReviewUserPromptTracker: AppRatingTracker,
    private val lannenexFeedbackTracker: FeedbackTracker,
    loginController: LoginManager,
    private val schedulersProvider: SchedulersProvider,
) : BaseViewModel(app) {

    val userComment: MutableLiveData<String> = savedStateHandle.getLiveData(KEY_COMMENT, "")

    /**
     * The default is the logged-in user's email, or empty when no user is logged in. A value
     * already saved in the handle takes precedence.
     */
    val userEmail: MutableLiveData<String> =
        savedStateHandle.getLiveData(KEY_EMAIL, loginController.currentUser?.email.orEmpty())

    val userName: MutableLiveData<String> = savedStateHandle.getLiveData(KEY_NAME, "")

    /**
     * Consent starts checked when no privacy banner is configured and unchecked when one is. The
     * getter reads a constructor property, so using it during initialisation works even though it
     * is declared below.
     */
    val consentChecked: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(KEY_CONSENT, !dataCollectionPermissionRequired)

    val retainFragmentState: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(KEY_RETAIN_STATE, true)

    /**
     * This is restored from the handle so that prompt data set earlier survives recreation, and
     * setLannenexData keeps both in sync.
     */
    private var lannenexUserPromptData = savedStateHandle.get<LannenexUserPromptData?>(KEY_LANNENEX_USER_PROMPT_REFERENCE)

    /**
     * Carries the string resource id of the validation message to show.
     */
    val validationFailedCommand = SingleLiveEvent<Int>()

    val feedbackSubmittedCommand = SingleLiveEvent<Unit>()

    val sendFeedbackCompleteCommand = SingleLiveEvent<Unit>()

    val dismissProgressDialogCommand = SingleLiveEvent<Int>()

    val dataCollectionPermissionRequired: Boolean
        get() = legalConfig.getPrivacyBanner() != null

    fun onCommentEditorAction(actionId: Int): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            performFeedbackSentClick()
            true
        } else {
            false
        }
    }

    fun performFeedbackSentClick() {
        val comment = userComment.value.orEmpty().trim()
        val email = userEmail.value.orEmpty().trim()
        when {
            // The comment is checked before the email, so when both are invalid only the comment
            // message is emitted. A whitespace-only comment counts as empty after trimming.
            comment.isEmpty() -> validationFailedCommand.value = R.string.FEEDBACK_SCREEN_ENTER_COMMENTS
            !StringUtils.isValidEmailAddress(email) -> validationFailedCommand.value = R.string.LOGIN_SCREEN_MESSAGE_VALIED_EMAIL
            else -> feedbackSubmittedCommand.call()
        }
    }

    /**
     * No validation happens here. The values are sent as they are, trimmed, and may be null.
     */
    fun sendFeedback() {
        val email = userEmail.value?.trim()
        val name = userName.value?.trim()
        val comment = userComment.value?.trim()
        // Consent is sent only when the privacy banner requires it. Otherwise null is passed,
        // whatever the checkbox state.
        val consent = if (dataCollectionPermissionRequired) consentChecked.value else null
        repository.sendFeedback(email, name, comment, consent)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // The progress dialog is dismissed on both success and error, but completion
                    // is signalled only on success.
                    dismissProgressDialogCommand.call()
                    sendFeedbackCompleteCommand.call()
                },
                handleError { dismissProgressDialogCommand.call() },
            )
            .autoDispose()
    }

    /**
     * A null or blank prefill leaves any restored or typed comment untouched.
     */
    fun setUserCommentPrefill(text: String?) {
        text?.takeIf { it.isNotBlank() }?.let { userComment.value = it }
    }

    fun setLannenexData(value: LannenexUserPromptData?) {
        // The value is written to the handle as well as the field so that it survives process
        // recreation.
        savedStateHandle[KEY_LANNENEX_USER_PROMPT_REFERENCE] = value
        lannenexUserPromptData = value
    }

    /**
     * Nothing is tracked when no prompt data was set.
     */
    fun trackFeedbackClosed() {
        lannenexUserPromptData?.let(lannenexReviewUserPromptTracker::trackDenyCloseFeedback)
    }

    /**
     * Feedback submission is always tracked, and the rating-prompt tracker is called only when
     * prompt data exists.
     */
    fun trackFeedbackSubmitted() {
        lannenexFeedbackTracker.trackFeedbackSubmitted()
        lannenexUserPromptData?.let(lannenexReviewUserPromptTracker::trackDenySendFeedback)
    }

    companion object {
        const val KEY_RETAIN_STATE = "FeedbackViewModel.RETAIN_STATE"

        const val KEY_COMMENT = "FeedbackViewModel.KEY_COMMENT"
        const val KEY_EMAIL = "FeedbackViewModel.KEY_EMAIL"
        const val KEY_NAME = "FeedbackViewModel.KEY_NAME"
        const val KEY_CONSENT = "FeedbackViewModel.KEY_CONSENT"
        const val KEY_LANNENEX_USER_PROMPT_REFERENCE = "FeedbackViewModel.KEY_LANNENEX_USER_PROMPT_REFERENCE"
    }
}

/*
 * Chooses how to ask for an app rating. If the Google review path applies, it hands the request to
 * InAppReviewDialog. Otherwise it schedules the custom prompt, which waits two seconds, re-checks
 * the conditions on the main thread and launches UserExperiencePromptLauncher. The pending
 * subscription is added to the injected CompositeDisposable, so disposing that composite cancels a
 * prompt that has not run yet.
 */
package com.pelratra.android.feedback.ui.rating

import app.feedback.di.AppRatingManager
import com.pelratra.android.common.AppConfig
import com.pelratra.android.common.data.tracking.TrackingCategory
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.util.RxUtils
import com.pelratra.android.feedback.ui.userprompt.LannenexUserPromptData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import prompts.UserFeedbackPromptCapable
import app.pending.GoogleServicesChecker
import app.pending.RatingDialogPresenter as RatingDialogLauncher
import feedback.prompt.PromptStartType
import feedback.prompt.UserExperiencePromptLauncher
import schedulers.SchedulersProvider
import app.preferences.AppPreferences
import java.util.concurrent.TimeUnit

class RatingDialogPresenter(
    private val appRatingConditionRepository: AppRatingManager,
    private val schedulersProvider: SchedulersProvider,
    private val appConfig: AppConfig,
    private val applicationSettings: AppPreferences,
    private val compositeDisposable: CompositeDisposable,
    private val inAppReviewDialog: InAppReviewDialog,
    private val playServicesController: GoogleServicesChecker
) : RatingDialogLauncher {

    /**
     * All three checks must pass, and && stops at the first false one. While the feature flag is
     * off, the Play services check and the blocking wait on shouldShowAppRating are never run.
     */
    private val shouldDisplayInAppReview: Boolean
        get() = appConfig.Feature_Google_In_App_Review_API() && isGooglePlayServicesAvailable && appRatingConditionRepository.shouldShowAppRating().blockingGet()!!

    /**
     * Returns true when either launch extra is set on the intent, and false when the activity has
     * no intent.
     */
    private fun BaseActivity.isDeeplink(): Boolean =
        intent
            ?.let { intent ->
                intent.getBooleanExtra("com.pelratra.android.linking.KEY_LAUNCHED_FROM_DEEP_LINK", false) ||
                        intent.getBooleanExtra("com.pelratra.android.push.payload.GcmPayload.KEY_LAUNCHED_FROM_NOTIFICATION", false)
            }
            ?: false

    private val isGooglePlayServicesAvailable: Boolean
        get() {
            // The availability check runs first so that the property below reflects a fresh
            // result.
            playServicesController.checkAvailability()
            return playServicesController.isGooglePlayServicesAvailable
        }
    /**
     * Besides the emitted flag, the activity must not come from a deep link or notification, must
     * be UserFeedbackPromptCapable and must accept prompts, and isPwC must be false.
     */
    private fun shouldPromptDialog(showDialog: Boolean, activity: BaseActivity): Boolean =
        showDialog && !activity.isDeeplink() &&
                activity is UserFeedbackPromptCapable && activity.shouldHandleUserPrompts() && !applicationSettings.isPwC

    /**
     * The two-second delay runs on the computation scheduler. The result is delivered on the main
     * thread because the launcher uses the activity, and any error is logged through RxUtils
     * rather than crashing.
     */
    fun promptRatingDialogIfReady(b: BaseActivity): Disposable =
        appRatingConditionRepository
            .shouldShowAppRating()
            .delay(2, TimeUnit.SECONDS, schedulersProvider.computation())
            .subscribeOn(schedulersProvider.computation())
            .observeOn(schedulersProvider.main())
            .subscribe({ shouldDisplayDialog ->
                if (shouldPromptDialog(shouldDisplayDialog, b)) {
                    val trackingEventName = appRatingConditionRepository.getUserTriggerCondition()
                    val triggerCondition: TrackingCategory = TrackingCategory.of(appRatingConditionRepository.getUserTriggerConditionVertical())
                    // The dialog is recorded as shown before the prompt launches, after the
                    // trigger values above have been read.
                    appRatingConditionRepository.dialogShown()

                    // This cast holds because shouldPromptDialog has already checked the type.
                    val eventInfo = LannenexUserPromptData(triggerCondition, (b as UserFeedbackPromptCapable).pageType, trackingEventName?.eventName)
                    UserExperiencePromptLauncher(PromptStartType.PENDING_ACTION, eventInfo).execute(b, null)
                }
            }, RxUtils.rx3LogExceptions())

    /**
     * This method decides between the Google flow and the delayed custom prompt. The custom prompt
     * re-checks shouldShowAppRating on its own.
     */
    override fun showRatingDialog(activity: BaseActivity) {
        if (shouldDisplayInAppReview) {
            inAppReviewDialog.startAppReviewFlow(activity)
        } else {
            compositeDisposable.add(promptRatingDialogIfReady(activity))
        }
    }
}

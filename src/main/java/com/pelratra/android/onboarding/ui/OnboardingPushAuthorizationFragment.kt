/*
 * Shows the notification-permission explanation as a dialog. The positive button asks the delegate
 * for permission, and the negative button counts as a denial. A grant or denial records the
 * matching opt-in or opt-out event and advances the activity-scoped pager view model. A dismissal
 * with no recorded result is tracked as opt-out in onDismiss.
 */
package com.pelratra.android.onboarding.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.util.StringResources
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.onboarding.Resources2
import databinding.OnboardingPushAuthorizationBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OnboardingPushAuthorizationFragment : DialogFragment() {

    companion object {
        /**
         * Used as the fragment tag in show.
         */
        private const val TAG = "com.pelratra.android.onboarding.ui.OnboardingPushAuthorizationFragment"

        fun show(fragmentManager: FragmentManager) {
            OnboardingPushAuthorizationFragment().show(
                fragmentManager,
                TAG,
            )
        }
    }

    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate by inject()
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker by inject()
    private val i18NUtils: StringResources by inject()
    /**
     * Set by trackOnGranted or trackOnDenied, so onDismiss does not record a second opt-out after
     * an explicit result.
     */
    private var resultTracked = false

    /**
     * Activity-scoped, so this dialog and the pager share one instance, and nextScreenCommand
     * reaches the pager.
     */
    private val sharedViewModel: OnboardingPagerViewModel by activityViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = OnboardingPushAuthorizationBinding.inflate(layoutInflater)

        // The brand name is inserted into the localized title, and that same substring is then
        // made bold.
        binding.title.text =
            SpanTextUtils.makeSubstringBold(
                i18NUtils.getString(
                    Resources2.Strings.ONBOARDING_NOTIFICATION_PERMISSION_DIALOG_TITLE,
                    getString(Resources2.Strings.BRAND_NAME),
                ),
                getString(Resources2.Strings.BRAND_NAME),
            )

        // dismissAllowingStateLoss is used so that closing the dialog from a permission callback
        // does not throw if the state has already been saved.
        val onGranted = {
            trackOnGranted()
            dismissAllowingStateLoss()
        }
        val onDenied = {
            trackOnDenied()
            dismissAllowingStateLoss()
        }

        binding.positiveCTA.setOnClickListener {
            // The fifth callback only dismisses. Because resultTracked is still false in that
            // case, onDismiss then records opt-out and advances the pager.
            notificationsPermissionsDelegate.requestPermission(
                this,
                NotificationsPermissionsDelegate.PermissionLevel.USER,
                onGranted,
                onDenied,
                ::dismissAllowingStateLoss,
            )
        }
        // Skips the system prompt and is handled exactly like a denial.
        binding.negativeCTA.setOnClickListener { onDenied() }

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create().apply {
                // Removes the dialog's title area and sets a transparent drawable on the window's
                // background.
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                window?.decorView?.background = ContextCompat.getDrawable(
                    requireContext(),
                    Resources2.Colors.transparent,
                )
            }
    }

    /**
     * Tells the hosting BaseActivity on every dismissal, whatever the outcome.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (activity as? BaseActivity)?.onNoUserPromptsShown()
        if (!resultTracked) {
            trackOnDenied()
        }
        super.onDismiss(dialog)
    }

    /**
     * Forwards the result to the delegate, because the request was started from this fragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        notificationsPermissionsDelegate.onRequestPermissionsResult(
            requireActivity() as BaseActivity,
            requestCode,
            permissions,
            grantResults,
        )
    }

    override fun onResume() {
        super.onResume()
        notificationsPermissionsDelegate.onResume()
    }

    /**
     * The flag is set before tracking, so the dismissal that follows skips the fallback opt-out.
     */
    private fun trackOnDenied() {
        resultTracked = true
        lannenexPushNotificationPermissionTracker.trackOptOutEvent(PushNotificationSource.ONBOARDING)
        sharedViewModel.nextScreenCommand.call()
    }

    /**
     * Marks the result as tracked, records opt-in and then moves the pager to the next screen.
     */
    private fun trackOnGranted() {
        resultTracked = true
        lannenexPushNotificationPermissionTracker.trackOptInEvent(PushNotificationSource.ONBOARDING)
        sharedViewModel.nextScreenCommand.call()
    }
}

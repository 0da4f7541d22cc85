/*
 * Shows a dialog, which the user cannot cancel, asking them to allow push notifications. show()
 * puts the title, subtitle and optional event source into the fragment arguments. onCreateDialog
 * reads them back and passes them, with accept and reject callbacks, to an activity-scoped view
 * model that the layout binds to. Accept starts a user-level permission request through the
 * delegate, tracks opt-in or opt-out, and dismisses. Reject and the view model's dismiss event
 * also dismiss. Permission results and onResume are passed on to the delegate.
 */
package com.pelratra.android.preferences.pushauthorization

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.NotificationsPermissionsDelegate.PermissionLevel
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.databinding.DialogPushAuthorizationBinding
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PushAuthorizationFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this dialog and is set up again
     * by init on every onCreateDialog.
     */
    private val viewModel by activityViewModel<PushAuthorizationViewModel>()

    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogPushAuthorizationBinding.inflate(layoutInflater, null, false)
        val eventContext = when {
            // The typed getSerializable overload exists only from API 33. Older versions use the
            // untyped call with a safe cast, which gives null for a missing or mistyped value.
            Build.VERSION.SDK_INT >= 33 -> requireArguments().getSerializable(KEY_EVENT_CONTEXT, PushNotificationSource::class.java)
            else -> requireArguments().getSerializable(KEY_EVENT_CONTEXT) as? PushNotificationSource
        }
        // Title and subtitle are asserted non-null, so a fragment created without show() throws
        // here.
        viewModel.init(
            title = requireArguments().getString(KEY_TITLE)!!,
            subTitle = requireArguments().getString(KEY_SUBTITLE)!!,
            eventContext = eventContext,
            acceptCallback = {
                notificationsPermissionsDelegate.requestPermission(
                    this@PushAuthorizationFragment,
                    PermissionLevel.USER,
                    onGranted = {
                        lannenexPushNotificationPermissionTracker.trackOptInEvent(eventContext)
                        dismissAllowingStateLoss()
                    },
                    onDenied = {
                        lannenexPushNotificationPermissionTracker.trackOptOutEvent(eventContext)
                        dismissAllowingStateLoss()
                    },
                    onRedirectedToSettings = ::dismissAllowingStateLoss,
                )
            },
            rejectCallback = { dismissAllowingStateLoss() }
        )
        binding.model = viewModel
        // The view model fires this event before it runs either button callback, so any button
        // press dismisses the dialog through this path too.
        viewModel.dismissDialog.observe(this) { dismissAllowingStateLoss() }
        // Both the fragment flag and the builder flag are set, so back presses and outside taps
        // never close the dialog; only the dismiss paths above do.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        notificationsPermissionsDelegate.onRequestPermissionsResult(requireActivity() as BaseActivity, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        notificationsPermissionsDelegate.onResume()
    }

    companion object {
        private const val KEY_TITLE = "com.pelratra.android.preferences.pushauthorization.KEY_TITLE"
        private const val KEY_SUBTITLE = "com.pelratra.android.preferences.pushauthorization.KEY_SUBTITLE"
        private const val KEY_EVENT_CONTEXT = "com.pelratra.android.preferences.pushauthorization.KEY_EVENT_CONTEXT"

        /**
         * Tag under which the dialog transaction is added to the fragment manager.
         */
        private const val TAG = "com.pelratra.android.preferences.pushauthorization.PushAuthorizationFragment"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, title: String, subtitle: String, eventContext: PushNotificationSource? = null) {
            val dialog = PushAuthorizationFragment().apply {
                Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_SUBTITLE, subtitle)
                    // A null source is stored as null, and the reading side in onCreateDialog then
                    // yields null.
                    putSerializable(KEY_EVENT_CONTEXT, eventContext)
                    // Inside the Bundle's apply, arguments resolves to the outer fragment's
                    // property, so the filled bundle becomes this fragment's arguments.
                    arguments = this
                }
            }
            dialog.show(fragmentManager, TAG)
        }
    }
}

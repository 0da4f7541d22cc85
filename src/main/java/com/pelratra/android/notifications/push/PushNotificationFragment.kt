/*
 * Shows the push-notification settings list by binding an activity-scoped view model's live events
 * to the list, loading and empty-state views. Observers are registered in onActivityCreated
 * against viewLifecycleOwner, so they stop with the view. An allow-notifications event records a
 * show event and asks an injected delegate for user-level permission: its first callback reloads
 * and records opt-in, the second records opt-out. Permission results are passed on to the
 * delegate, and onResume reloads unless the delegate's onResume returns true.
 */
package com.pelratra.android.notifications.push

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.pelratra.android.R
import com.pelratra.android.common.NotificationsPermissionsDelegate
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.BaseListFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.notifications.push.viewmodels.PushNotificationsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PushNotificationFragment : BaseListFragment<AdapterItem>() {
    /**
     * Obtained from the host activity's scope, so fragments of the same activity share one
     * instance and its state survives this fragment being recreated.
     */
    private val viewModel: PushNotificationsViewModel by activityViewModel()

    private val notificationsPermissionsDelegate: NotificationsPermissionsDelegate by inject()

    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker by inject()

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.itemsLiveData.observe(viewLifecycleOwner, Observer { onItemsReady(it) })
        viewModel.loadingLayoutSingleLiveEvent.observe(viewLifecycleOwner, Observer { setLoading(it) })
        // A null retry action hides the empty layout; any non-null action shows the error title
        // and a button that invokes it.
        viewModel.emptyLayoutSingleLiveEvent.observe(viewLifecycleOwner, Observer { retry ->
            if (retry == null) {
                hideEmptyLayout()
                return@Observer
            }
            showEmptyLayout(R.string.PREFERENCES_NOTIFICATIONS_PUSH_EMPTY_ERROR_TITLE,
                    R.string.PREFERENCES_NOTIFICATIONS_PUSH_EMPTY_ERROR_BUTTON_LABEL) { retry() }
        })
        viewModel.allowNotificationsClickSingleLiveEvent.observe(viewLifecycleOwner, Observer {
            lannenexPushNotificationPermissionTracker.trackShowEvent(PushNotificationSource.NOTIFICATIONS)
            // Reloading after the first callback brings the list in line with the new permission
            // state.
            notificationsPermissionsDelegate.requestPermission(this, NotificationsPermissionsDelegate.PermissionLevel.USER,
                    {
                        viewModel.reloadData()
                        lannenexPushNotificationPermissionTracker.trackOptInEvent(PushNotificationSource.NOTIFICATIONS)
                    },
                    {
                        lannenexPushNotificationPermissionTracker.trackOptOutEvent(PushNotificationSource.NOTIFICATIONS)
                    })
        })
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner, Observer { showNoInternetDialog(true) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val parent = super.onCreateView(inflater, container, savedInstanceState)
        parent?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_white))

        return parent
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Requires the host activity to be a BaseActivity; otherwise this cast throws.
        notificationsPermissionsDelegate.onRequestPermissionsResult(requireActivity() as BaseActivity, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume except when the delegate's onResume returns true.
        if (notificationsPermissionsDelegate.onResume().not()) {
            viewModel.reloadData()
        }
    }
}

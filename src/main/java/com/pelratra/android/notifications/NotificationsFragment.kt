/*
 * Shows notification settings from a view model and opens the push, email-subscription or
 * flight-status SMS screen when the view model fires the matching event. The layout is inflated
 * and bound in onCreateView, the view model is attached in onViewCreated, content reloads on every
 * resume, and the binding is dropped in onDestroyView.
 */
package com.pelratra.android.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelratra.android.R
import com.pelratra.android.account.trips.flightstatusalerts.TripsFlightStatusAlertsSendersActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.notifications.push.PushNotificationActivity
import com.pelratra.android.subscriptions.SubscriptionsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so reading binding outside
     * that window throws because of the non-null assertion.
     */
    private var _binding: ViewDataBinding? = null
    private val binding: ViewDataBinding
        get() = _binding!!

    private val viewModel by viewModel<NotificationPreferencesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The profile flag picks which of two layouts is inflated and bound.
        val layoutId = if (applicationSettings.isPwCProfileEnabled) R.layout.notifications_fragment_pwc else R.layout.notifications_fragment
        val view = inflater.inflate(layoutId, container, false)
        _binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the settings after returning from any of the screens
        // this fragment opens.
        viewModel.loadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle owner stops bound LiveData from updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // data binding variable id of the view model
        binding.setVariable(29, viewModel)

        viewModel.pushNotificationsEvent.observe(viewLifecycleOwner) {
            startNotificationActivity(it)
        }

        viewModel.emailsEvent.observe(viewLifecycleOwner) {
            startEmailsActivity(it)
        }

        viewModel.flightStatusSMSEvent.observe(viewLifecycleOwner) {
            startCaltaRixSMSActivity(it)
        }
    }

    private fun startNotificationActivity(view: View) {
        startActivity(Intent(view.context, PushNotificationActivity::class.java))
    }

    private fun startEmailsActivity(view: View) {
        startActivity(Intent(view.context, SubscriptionsActivity::class.java))
    }

    private fun startCaltaRixSMSActivity(view: View) {
        startActivity(Intent(view.context, TripsFlightStatusAlertsSendersActivity::class.java))
    }
}

/*
 * Shows the user's subscriptions in a RecyclerView driven by the activity-scoped
 * SubscriptionsViewModel. onCreateView inflates the binding and looks up the views, and
 * onActivityCreated then binds the view model and subscribes to its LiveData streams, so that
 * order must be kept. Subscriptions are reloaded on each start and on login, and a successful
 * delivery-options result sends the edited Subscription back to the view model.
 */
package com.pelratra.android.subscriptions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelratra.android.R
import com.pelratra.android.common.view.FinishActivityDialogFragment
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.subscriptions.model.Subscription
import com.pelratra.android.subscriptions.viewmodel.SubscriptionsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SubscriptionsFragment : BaseFragment() {

    companion object {
        const val TAG: String = "com.pelratra.android.subscriptions.SubscriptionsFragment"
        const val EXTRA_SUBSCRIPTION_CONFIG: String = "SubscriptionsFragment.EXTRA_SUBSCRIPTION_CONFIG"
    }

    /**
     * Assigned in onCreateView, so any access before it throws.
     */
    private lateinit var binding: ViewDataBinding
    private val adapter = DefaultMutableAnyAdapter<AdapterItem>()
    private var refreshLayout: SwipeRefreshLayout? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingView: View
    /**
     * Scoped to the activity, so the fragment and its host share one instance and loaded state
     * survives recreation of the fragment.
     */
    private val viewModel: SubscriptionsViewModel by activityViewModel<SubscriptionsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Binding to the view lifecycle lets LiveData expressions in the layout stop updating when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // 58 is the data binding variable id of the view model
        binding.setVariable(58, viewModel)
        // The emitted value is a string resource id for the dialog message.
        viewModel.showExpectedErrorDialogCommand.observe { displayErrorDialog(it) }

        viewModel.subscriptionsLiveData.observe {
            adapter.updateItems(it)
        }
        viewModel.loadingViewVisibility.observe {
            loadingView.visibility = it
        }
        viewModel.showNoInternetDialogCommand.observe {
            showNoInternetDialog()
        }
        viewModel.showUnexpectedErrorDialogCommand.observe {
            showUnexpectedErrorDialog(true)
        }
        viewModel.listItemDecoration.observe {
            addItemDecoration(it)
        }
    }

    fun onLogin() {
        viewModel.loadSubscriptions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val requestCodeDeliveryOptions = resources.getInteger(R.integer.REQUEST_CODE_DELIVERY_OPTIONS)
        // All three must hold, so a cancelled result, another request code or a missing intent is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCodeDeliveryOptions && data != null) {
            val subscriptionConfig = data.getParcelableExtra<Subscription>(EXTRA_SUBSCRIPTION_CONFIG)
            // A result without the parcelable extra is dropped silently.
            if (subscriptionConfig != null) {
                viewModel.updateSubscription(subscriptionConfig)
            }
        }
    }
    private fun displayErrorDialog(messageId: Int) {
        addPendingAction { FinishActivityDialogFragment.showDialog(fragmentManager, messageId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent; the fragment manager attaches the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.subscriptions_fragment, null, false)

        recyclerView = binding.root.findViewById(R.id.subscriptionsList)
        recyclerView.adapter = adapter
        refreshLayout = binding.root.findViewById(R.id.refreshLayout)
        loadingView = binding.root.findViewById(R.id.loadingView)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the delivery-options screen, so the list
        // refreshes each time.
        viewModel.loadSubscriptions()
    }

    private fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        // Removing first keeps the same decoration from being added twice when the LiveData emits
        // it again.
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Ties each observer to viewLifecycleOwner, so observers registered in onActivityCreated are
     * dropped with the view and do not pile up after the view is recreated.
     */
    private fun <T> LiveData<T>.observe(observer: Observer<T>) {
        observe(viewLifecycleOwner, observer)
    }
}

/*
 * Shows the email addresses that share trips with the user and draws each state the view model
 * publishes. A row's delete button opens DeleteTripsEmailDialogFragment, whose confirm button
 * calls back into deleteEmailThatSharesTripsWithMe. The request goes to the view model, and the
 * updated list comes back through liveState into handleState. One failureOrEmpty view serves as
 * the empty-list notice, the offline or error notice and the retry button.
 */
package com.pelratra.android.account.trips.tripshares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources.LayoutIds
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.AppResources.ViewIds
import com.pelratra.android.account.AccountRemixActivity
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DividerItemDecoration2
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import com.pelratra.android.databinding.AccountTripsSharesWithMeBinding

class TripsSharesWithMeActivity : AccountRemixActivity() {

    private val adapter = EmailAdapter()
    private lateinit var viewModel: TripsSharesViewModel
    private lateinit var binding: AccountTripsSharesWithMeBinding

    /**
     * Called by the confirm button of the delete dialog; the request is passed to the view model
     * inside doIfOnline.
     */
    fun deleteEmailThatSharesTripsWithMe(email: String, deleteSharedTrips: Boolean) {
        doIfOnline { viewModel.deleteEmailThatSharesTripsWithMe(email, deleteSharedTrips) }
    }

    /**
     * Used on first load and on each tap of the failure view; when offline no request is made and
     * the no-connectivity message is shown instead of the spinner.
     */
    private fun fetchEmails() {
        val deviceOnline = networkStateManager.isDeviceOnline
        if (deviceOnline) {
            binding.failureOrEmpty.visibility = View.GONE
            binding.loading.visibility = View.VISIBLE
            viewModel.fetchShareTripsWithMe()
        } else {
            binding.loading.visibility = View.GONE
            binding.failureOrEmpty.visibility = View.VISIBLE
            binding.failureOrEmpty.setTitleSubtitle(StringResources.NO_INTERNET_CONNECTIVITY, StringResources.TRY_AGAIN)
        }
    }

    private fun handleState(state: TripsSharesViewModel.ViewState) {
        when (state.errorType) {
            TripsSharesViewModel.ErrorType.NONE -> {
                val emails = state.emails
                // NONE states come from handleSuccess, which fills emails from the response; an
                // empty list shows the no-emails notice with no subtitle.
                if (emails!!.isEmpty()) {
                    binding.failureOrEmpty.visibility = View.VISIBLE
                    binding.failureOrEmpty.setTitleSubtitle(getString(StringResources.TRIPS_USERS_WHO_SHARE_TRIPS_WITH_YOU_NO_EMAILS), null)
                } else {
                    binding.failureOrEmpty.visibility = View.GONE
                }
                // The adapter is updated even for an empty list, so rows from the previous list
                // are cleared.
                adapter.setEmails(emails)
                binding.loading.visibility = View.GONE
            }

            // A failed delete leaves the list and spinner as they were and only adds an alert,
            // built inside addPendingAction, whose message is the server text and may be null.
            TripsSharesViewModel.ErrorType.DIALOG -> addPendingAction {
                BrandedAlertDialog.BrandedAlertDialogBuilder(this@TripsSharesWithMeActivity)
                        .setTitle(StringResources.TRIPS_ERROR_TITLE)
                        .setMessage(state.error)
                        .setPositiveButton(StringResources.OK, null)
                        .create()
                        .show()
            }

            // A failed fetch puts the server message in the failure view, and tapping the view
            // fetches again.
            TripsSharesViewModel.ErrorType.INLINE -> {
                binding.loading.visibility = View.GONE
                binding.failureOrEmpty.visibility = View.VISIBLE
                binding.failureOrEmpty.setTitleSubtitle(state.error, getString(StringResources.TRY_AGAIN))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountTripsSharesWithMeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerItemDecoration2(this))
        binding.failureOrEmpty.setClickListener { fetchEmails() }
        viewModel = ViewModelProvider(this)[TripsSharesViewModel::class.java]
        // The ViewModel outlives rotation, and LiveData hands its latest state to the new
        // observer. So a fresh start fetches, and so does a restart with no state yet (a new
        // ViewModel after the process was restarted) or whose latest state is a DIALOG, which
        // carries no list; that replayed DIALOG is not shown again.
        val restored = if (savedInstanceState != null) viewModel.liveState.value else null
        // The check uses object identity, so only the replayed state is skipped and later states
        // are handled, later DIALOG states included. For example, if the device rotates after a
        // failed delete, the replayed DIALOG state is skipped, fetchEmails runs, and the NONE or
        // INLINE state that follows is drawn.
        viewModel.liveState
                .observe(this) { if (it !== restored || it.errorType != TripsSharesViewModel.ErrorType.DIALOG) this.handleState(it) }
        // After a rotation whose latest state is NONE, no request is made and the replayed list is
        // redrawn; with INLINE, the replayed error view shows until the user taps retry.
        if (restored == null || restored.errorType == TripsSharesViewModel.ErrorType.DIALOG) fetchEmails()
    }

    /**
     * An inner class, so rows can reach addPendingAction and supportFragmentManager of the
     * activity.
     */
    inner class EmailAdapter : RecyclerView.Adapter<EmailAdapter.EmailViewHolder>() {

        private var emails: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.trips_shares_with_me_row, parent, false)
            return EmailViewHolder(view)
        }

        override fun onBindViewHolder(holder: EmailViewHolder, position: Int) {
            holder.bindTo(emails[position])
        }

        override fun getItemCount(): Int {
            return emails.size
        }

        /**
         * Replaces the list and redraws every row, because the new list carries no change details.
         */
        fun setEmails(emails: List<String>) {
            this.emails = emails
            notifyDataSetChanged()
        }

        inner class EmailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private val emailAddress: TextView = itemView.findViewById(ViewIds.email)
            private val delete: View = itemView.findViewById(ViewIds.delete)

            fun bindTo(email: String) {
                emailAddress.text = email
                // The listener is set again on each bind because view holders are recycled, so the
                // email it captures always matches the row now shown.
                delete.setOnClickListener {
                    addPendingAction {
                        DeleteTripsEmailDialogFragment.showWith(
                            supportFragmentManager,
                            email
                        )
                    }
                }
            }
        }
    }

}

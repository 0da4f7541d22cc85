/*
 * Lists synced inboxes in the platform simple_list_item_1 row, one row per entry of accounts with
 * its email as the text; setAccounts replaces the data and redraws all rows.
 */
package com.pelratra.android.account.trips

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.trips.models.preferences.InboxSubscription
import com.pelratra.android.trips.models.preferences.SyncedEmail

/**
 * The inboxes synced with trips, one row per email address.
 */
class SyncedEmailsAdapter : RecyclerView.Adapter<SyncedEmailsAdapter.ViewHolder>() {

    private var accounts: List<SyncedEmail> = emptyList()
    private var expiredSubscriptions: List<InboxSubscription> = emptyList()

    /**
     * A null expired list becomes empty. notifyDataSetChanged rebinds every row, so call this on
     * the main thread.
     */
    fun setAccounts(accounts: List<SyncedEmail>, expiredSubscriptions: List<InboxSubscription>?) {
        this.accounts = accounts
        this.expiredSubscriptions = expiredSubscriptions.orEmpty()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    /**
     * Positions run from 0 to accounts.size minus 1, as getItemCount reports.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.email.text = accounts[position].email
    }

    override fun getItemCount(): Int = accounts.size

    /**
     * Finds text1 once per inflated row.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val email: TextView = view.findViewById(android.R.id.text1)
    }
}

/*
 * View holder that fills a sign-in banner's header and link text and routes link clicks to the
 * item's sign-in callback.
 */
package com.pelratra.android.trips.summaries.adapters.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.trips.summaries.R
import com.pelratra.android.trips.summaries.adapters.items.SignInBannerItem

class SignInBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<SignInBannerItem> {
    override fun bindTo(item: SignInBannerItem) {
        // The header is optional: if the layout has no such view, it is skipped. Views are looked
        // up again on every bind.
        val header: TextView? = itemView.findViewById(R.id.header)
        header?.text = item.header

        val link: TextView = itemView.findViewById(R.id.link)
        link.text = item.buttonText
        link.setOnClickListener { item.buttonListener.openSignIn() }
    }
}

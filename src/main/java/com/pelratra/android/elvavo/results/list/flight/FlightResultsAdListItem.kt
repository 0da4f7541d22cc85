/*
 * Supplies the list-item delegate that binds AdImpression items to the inline-ad layout. Each view
 * holder it creates gets the same factory, preferences and legal repository, all resolved through
 * Koin.
 */
package com.pelratra.android.elvavo.results.list.flight

import android.view.View
import app.preferences.AppPreferences
import com.pelratra.android.R
import com.pelratra.android.common.data.legal.LegalRepository
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewItemDelegateWithViewModel
import dralevik.AdImpression
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class FlightResultsAdListItem : RecyclerViewItemDelegateWithViewModel<AdImpression>(
    R.layout.elvavo_flights_results_listitem_kninlinead, AdImpression::class.java), KoinComponent {

    /**
     * These are resolved lazily on first access, which happens in createViewHolder, and one
     * instance of each is shared by every holder.
     */
    private val factory: FlightDraleVikFactory by inject()
    private val applicationSettings: AppPreferences by inject()
    private val legalConfig: LegalRepository by inject()

    override fun createViewHolder(itemView: View): FlightResultsAdViewHolder {
        return FlightResultsAdViewHolder(itemView, factory, applicationSettings, legalConfig)
    }
}

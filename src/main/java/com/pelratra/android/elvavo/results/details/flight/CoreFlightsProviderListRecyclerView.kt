/*
 * A flight provider list that builds its adapter with a revamp flag and reports fare-family tab
 * selections to an optional listener. Each index change first goes through the superclass. It then
 * reads the adapter's selected fare family id and forwards it only when one exists.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter

/**
 * A wrapper class of FlightsProviderListRecyclerView for the core environment.
 */
class CoreFlightsProviderListRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FlightsProviderListRecyclerView(context, attrs, defStyleAttr) {

    private var clickListener: ProviderTabListener? = null
    private var isRevampEnabled = false

    override fun createAdapter(adapterSwitches: Int): ProviderListDisplayAdapter {
        // Uses the flag's current value; setRevampFeatureStatus also pushes later changes to the
        // adapter that already exists.
        return FlightProviderListDisplayAdapter(adapterSwitches, isRevampEnabled)
    }

    fun setFlightProvidersListTabClickedListener(listener: ProviderTabListener?) {
        this.clickListener = listener
    }

    override fun setProviderDisplaysIndex(providerDisplaysIndex: Int) {
        super.setProviderDisplaysIndex(providerDisplaysIndex)
        // Read after the superclass call so it reflects whatever selection that call made. With no
        // selected fare family, no callback fires.
        val fareFamilyId = getProviderListDisplayAdapter().getSelectedFareFamilyId()
        if (fareFamilyId != null) {
            clickListener?.onTabClickedListener(fareFamilyId, providerDisplaysIndex)
        }
    }

    override fun setProviderDisplaysIndexById(indexId: String) {
        super.setProviderDisplaysIndexById(indexId)
        val fareFamilyId = getProviderListDisplayAdapter().getSelectedFareFamilyId()
        if (fareFamilyId != null) {
            // Selection by id reports a null index to the listener.
            clickListener?.onTabClickedListener(fareFamilyId, null)
        }
    }

    fun setRevampFeatureStatus(isRevampEnabled: Boolean) {
        this.isRevampEnabled = isRevampEnabled
        getProviderListDisplayAdapter().setRevampEnabled(isRevampEnabled)
    }
}

/*
 * Builds this list's adapter from the hosting context: the context is cast to d0, which serves as
 * the ViewModelProvider owner for o3, and both go to t2 with the switches. A revamp flag can later
 * be pushed into the current adapter.
 */
package com.pelratra.android.elvavo.results.details.flight

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.common.view.d0
import com.pelratra.android.elvavo.results.details.common.ProviderListDisplayAdapter

class BottomSheetFlightsProviderListRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : k3(context, attrs, defStyleAttr) {

    private var isRevampEnabled = true

    override fun createAdapter(adapterSwitches: Int): ProviderListDisplayAdapter {
        // The !! on the next line throws if castContextTo returns null, so this view must sit in a
        // context it can cast to d0.
        val viewLifecycleOwner = com.pelratra.android.core.d0.d0.castContextTo(context, d0::class.java)
        val vm = ViewModelProvider(viewLifecycleOwner!!).get(o3::class.java)
        return t2(adapterSwitches, vm, viewLifecycleOwner)
    }

    /**
     * Forwards the flag straight to the existing providerListDisplayAdapter, so the adapter must
     * already exist when this is called.
     */
    fun setRevampFeatureStatus(isRevampEnabled: Boolean) {
        this.isRevampEnabled = isRevampEnabled
        providerListDisplayAdapter.setRevampEnabled(isRevampEnabled)
    }
}

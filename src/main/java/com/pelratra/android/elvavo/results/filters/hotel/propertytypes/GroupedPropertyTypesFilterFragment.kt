/*
 * Shows the property-type filter screen by inflating a data-binding layout and, after the base
 * class sets up its observers, giving that binding the view lifecycle owner and the model so the
 * layout reads its state directly.
 */
package com.pelratra.android.elvavo.results.filters.hotel.propertytypes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.FilterPropertyTypesBinding
import com.pelratra.android.elvavo.results.filters.TrackingLabeled
import com.pelratra.android.elvavo.results.filters.hotel.AbsFilterFragment

class GroupedPropertyTypesFilterFragment : AbsFilterFragment<PropertyTypeFilterViewModel>(), TrackingLabeled {
    override val modelClass: Class<PropertyTypeFilterViewModel>
        get() = PropertyTypeFilterViewModel::class.java
    override val titleResId get() = AppResources.StringResources.FILTERS_PROPERTY_TYPE_TITLE_V2
    override fun getTrackingLabel(): String = "Property Type"
    private lateinit var binding: FilterPropertyTypesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = FilterPropertyTypesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Relies on onCreateView having run first, since reading the lateinit binding before then
     * throws.
     */
    override fun setupObservers() {
        super.setupObservers()
        // Using viewLifecycleOwner ties the binding's observations to this view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
    }
}

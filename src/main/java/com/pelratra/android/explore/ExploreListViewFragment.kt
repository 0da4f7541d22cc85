/*
 * Hosts the explore list layout and binds it to ExploreListViewModel, which is scoped to the
 * activity. Its state is shared with other fragments that use the same activity view model, such
 * as ExploreCountryDestinationsFragment. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.pelratra.android.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.ExploreListViewFragmentBinding
import com.pelratra.android.explore.viewmodels.ExploreListViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ExploreListViewFragment : BaseFragment() {

    companion object {
        const val TAG = "ExploreListViewFragment.TAG"
    }

    private var _binding: ExploreListViewFragmentBinding? = null
    /**
     * Throws outside the view lifecycle, when _binding is null.
     */
    private val binding: ExploreListViewFragmentBinding
        get() = _binding!!

    private val viewModel: ExploreListViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ExploreListViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets bound LiveData update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding variable id of the view model
        binding.setVariable(58, viewModel)
    }
}

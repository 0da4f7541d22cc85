/*
 * Hosts a lookup screen driven by an OptionPickerViewModel. It inflates the binding, binds the
 * model to it and then starts the model. It leaves the screen through navigateUp in three cases:
 * when the model emits a choice, which is first handed back as the navigation result; when it
 * emits a finish command; and when the toolbar's navigation button is pressed. Subclasses supply
 * viewModel and may extend setup.
 */
package com.pelratra.android.appbase.profile.travelers.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.pelratra.android.appbase.AppResources.NavigationIds
import com.pelratra.android.appbase.databinding.SimpleLookupFragmentBinding
import com.pelratra.android.common.view.tab.BaseFragment

abstract class AbsTravelersPwCSimpleLookupFragment<CHOICE> : BaseFragment() {

    private lateinit var binding: SimpleLookupFragmentBinding

    protected abstract val viewModel: OptionPickerViewModel<CHOICE, *, *>

    override fun isNavigable() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SimpleLookupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is set before navigateUp, so the previous destination has it when it resumes.
        viewModel.choiceCommand.observe(viewLifecycleOwner, Observer { setNavigationResult(it); navigateUp() })
        viewModel.finishActivityCommand.observe(viewLifecycleOwner, Observer { navigateUp() })

        binding.let {
            // Without a lifecycle owner, LiveData expressions in the layout would not refresh
            // after the first bind.
            it.lifecycleOwner = viewLifecycleOwner
            it.model = viewModel

            it.toolbarFragment.findViewById<Toolbar>(NavigationIds.toolbar).setNavigationOnClickListener { navigateUp() }
        }

        // Runs after the observers above are attached, so commands fired while the model loads
        // already have a listener.
        setup()
    }

    /**
     * An override that does not call super skips viewModel.setup entirely.
     */
    protected open fun setup() {
        viewModel.setup()
    }

}

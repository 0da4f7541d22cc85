/*
 * Shows the airline preference lists and turns the view model's commands into navigation and
 * dialogs. The view model is scoped to the hosting activity, so it survives this fragment's view
 * being destroyed and recreated. onViewCreated binds the layout and ties the four command
 * observers to the view lifecycle. On first creation it also asks the view model for a UI update.
 * The airline search is started for a result, and that result comes back through onActivityResult
 * to the view model. Each airline list gets its own wrapping flex layout manager.
 */
package com.pelratra.android.profile.airlines

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.FragmentAirlinesBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.smarty.CurrentLocationConfig
import com.pelratra.android.smarty.SmartyIntentBuilder
import com.pelratra.android.smarty.SmartySearchType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import app.lannenex.LannenexIntentFactory

class AirlinesFragment : BaseFragment() {

    private var _binding: FragmentAirlinesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentAirlinesBinding get() = _binding!!

    private val viewModel: AirlinesViewModel by viewModel(
        ownerProducer = { requireActivity() },
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, including the airline search started below, so the view model
        // decides what each request code means.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    private val launchSelectHomeAirportPageObserver = Observer<Unit?> {
        val intent = SmartyIntentBuilder(requireActivity())
            .setSmartyKind(SmartySearchType.AIRLINES)
            .setCurrentLocationConfig(CurrentLocationConfig.HIDDEN)
            .setSmartyHint(R.string.SMARTY_AIRLINES_HINT)
            .setLannenexDataBundle(
                (KoinJavaComponent.get<Any?>(LannenexIntentFactory::class.java) as LannenexIntentFactory).fromPreferedAirlines()
            )
            .build()
        // The request code is read from a resource, so the same value arrives back in
        // onActivityResult above.
        startActivityForResult(intent, resources.getInteger(R.integer.REQUEST_SMARTY_SOURCE))
    }

    private val noInternetDialogObserver = Observer<Unit?> {
        showNoInternetDialog(true)
    }

    private val unexpectedErrorDialogObserver = Observer<Unit?> {
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
            .setFinishActivityOnClose(true)
            .showWithPendingAction()
    }


    private val showExpectedErrorDialogObserver = Observer<Int> {
        // The command's value is the string resource id of the message the dialog shows.
        ExpectedErrorDialog.withMessage(it).show(requireActivity().supportFragmentManager, "ExpectedErrorDialog.TAG")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAirlinesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add a second set.
        viewModel.launchSelectHomeAirportPageCommand.observe(viewLifecycleOwner, launchSelectHomeAirportPageObserver)
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner, unexpectedErrorDialogObserver)
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner, noInternetDialogObserver)
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner, showExpectedErrorDialogObserver)
        // On a configuration change the activity-scoped view model still holds its data, so
        // updateUI runs only when there is no saved state.
        if (savedInstanceState == null) {
            viewModel.updateUI()
        }

        binding.preferredAirlines.layoutManager = createLayoutManager()
        binding.suggestedAirlines.layoutManager = createLayoutManager()
        binding.avoidAirlines.layoutManager = createLayoutManager()
    }

    /**
     * A fresh instance per list, since a RecyclerView layout manager can be attached to only one
     * RecyclerView; ROW with WRAP lays items left to right and wraps onto new lines.
     */
    private fun createLayoutManager() = FlexboxLayoutManager(context).apply {
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP
    }

}

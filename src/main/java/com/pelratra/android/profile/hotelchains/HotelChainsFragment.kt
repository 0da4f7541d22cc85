/*
 * Shows the user's preferred, suggested and avoided hotel chains in three wrapping lists bound to
 * a view model that is shared with the hosting activity. The binding exists only between
 * onCreateView and onDestroyView. On first creation, onViewCreated requests the chains, attaches a
 * flexbox layout manager to each list and subscribes to the view model's dialog commands. Activity
 * results are forwarded to the view model, which handles them.
 */
package com.pelratra.android.profile.hotelchains

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.databinding.HotelChainsBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HotelChainsFragment : BaseFragment() {

    private var _binding: HotelChainsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must be used only while the
     * view exists.
     */
    private val binding: HotelChainsBinding get() = _binding!!

    // shared with the hosting activity
    private val viewModel by activityViewModel<HotelChainPreferencesViewModel>()

    private val noInternetDialogObserver = Observer<Unit?> {
        showNoInternetDialog(true)
    }

    /**
     * Requires the host activity to be a BaseActivity; closing this dialog also finishes the
     * activity.
     */
    private val unexpectedErrorDialogObserver = Observer<Unit?> {
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
            .setFinishActivityOnClose(true)
            .showWithPendingAction()
    }

    /**
     * The command carries an Int, which is passed unchanged to ExpectedErrorDialog.withMessage.
     */
    private val showExpectedErrorDialogObserver = Observer<Int> { message ->
        ExpectedErrorDialog.withMessage(message).show(
            requireActivity().supportFragmentManager,
            "ExpectedErrorDialog.TAG",
        )
    }

    /**
     * A new manager is built for each list because a RecyclerView layout manager can be attached
     * to only one RecyclerView.
     */
    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            // Row direction with wrapping lays items left to right and starts a new line when the
            // width runs out.
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelChainsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding a destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update while the view is alive and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The view model is activity scoped, so its data survives recreation; fetching only
        // without saved state avoids a repeat request on configuration changes.
        if (savedInstanceState == null) {
            viewModel.fetchHotelChains()
        }

        binding.rvPreferredHotelChains.layoutManager = createLayoutManager()
        binding.rvSuggestedHotelChains.layoutManager = createLayoutManager()
        binding.rvAvoidedHotelChains.layoutManager = createLayoutManager()

        // Observing with viewLifecycleOwner removes these observers in onDestroyView, so a
        // recreated view does not add duplicates.
        viewModel.showUnexpectedErrorDialogCommand.observe(
            viewLifecycleOwner,
            unexpectedErrorDialogObserver,
        )
        viewModel.showNoInternetDialogCommand.observe(
            viewLifecycleOwner,
            noInternetDialogObserver,
        )

        viewModel.showExpectedErrorDialogCommand.observe(
            viewLifecycleOwner,
            showExpectedErrorDialogObserver,
        )
    }
}

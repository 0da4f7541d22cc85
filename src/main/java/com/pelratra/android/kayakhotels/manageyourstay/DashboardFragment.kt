/*
 * Shows the stay dashboard by joining two view models. The activity-shared ManageYourStayViewModel
 * publishes this screen's data and error commands, and the fragment feeds them into its own
 * DashboardViewModel, which the binding displays. Retry requests flow the other way, from the
 * dashboard model back to the shared one. Every observer is tied to the view lifecycle, so it
 * stops with the view.
 */
package com.pelratra.android.kayakhotels.manageyourstay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.kayakhotels.e.DashboardBinding
import com.pelratra.android.kayakhotels.manageyourstay.v.DashboardViewModel
import com.pelratra.android.kayakhotels.manageyourstay.v.ManageYourStayViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other screens in it get the same
     * instance; the dashboard model below belongs to this fragment alone.
     */
    private val viewModel: ManageYourStayViewModel by sharedViewModel()

    private val dashBoardViewModel: DashboardViewModel by viewModel()

    private lateinit var binding: DashboardBinding

    companion object {
        /**
         * Key under which the shared model publishes this screen's data.
         */
        const val SCREEN_ID_DASHBOARD = "main"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DashboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        makeStatusBarTransparent()

        //Setup bindings
        binding.run {
            // Lets binding expressions observe LiveData only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            model = dashBoardViewModel
        }

        viewModel.getLiveDataForScreen(SCREEN_ID_DASHBOARD).observe(viewLifecycleOwner, Observer {
            // The emitted value may be null, in which case both models and info reach update as
            // null.
            dashBoardViewModel.update(it?.models, it?.info, view.context)
        })

        viewModel.showUnexpectedErrorDialogCommand.observe(
            viewLifecycleOwner,
            Observer { showUnexpectedErrorDialog(false) }
        )

        viewModel.showNoInternetDialogCommand.observe(
            viewLifecycleOwner,
            Observer { dashBoardViewModel.showNoInternetError() }
        )

        // Retry taps on the no-internet state go back to the shared model's tryAgain.
        dashBoardViewModel.tryAgainCommand.observe(
            viewLifecycleOwner,
            Observer { viewModel.tryAgain() }
        )

        binding.toolbar.setNavigationOnClickListener {
            // If the context can't be cast to BaseActivity, the safe call skips navigation.
            ContextUtils.castContextTo(it.context, BaseActivity::class.java)?.navigateUp()
        }
    }
}

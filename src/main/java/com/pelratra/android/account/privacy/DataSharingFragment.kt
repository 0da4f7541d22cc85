/*
 * Shows the data sharing settings screen, bound to a DataSharingViewModel scoped to the activity
 * so it outlives view and fragment recreation. onViewCreated gets the view model, hands it the
 * injected repository, binds it to the layout, makes the explanation text clickable, fetches the
 * options when needed and then observes the view model's commands. The three learn-more commands
 * open a web view with a title and a URL read from the view model, and log and show an error
 * dialog when that URL is null. Every error dialog here finishes the activity when it is closed.
 */
package com.pelratra.android.account.privacy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.R
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.toolkit.text.SpanTextUtils
import com.pelratra.android.core.util.AppLog
import com.pelratra.android.databinding.DataSharingFragmentBinding
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.web.WebViewActivity
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import app.text.spans.SpanClickListener

/**
 * Fragment for the settings page where users choose their data sharing options.
 */
class DataSharingFragment : BaseFragment() {

    /**
     * Handed to the view model in onViewCreated on every view creation, before the fetch call
     * there runs.
     */
    private val dataSharingRepository: DataSharingRepository by inject()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: DataSharingFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so every view created for this fragment gets the same instance and the
     * state it holds.
     */
    private lateinit var viewModel: DataSharingViewModel

    /**
     * Learn more about group companies command observer.
     */
    private val learnMoreAboutGroupCompaniesObserver = Observer<Void?> {
        // The URL is read from the view model rather than carried by the command, so it is null
        // when the privacy URLs were not loaded; that case is logged and shown as an error.
        val url = viewModel.groupCompaniesPrivacyPolicyUrl
        if (url != null) {
            val title = getString(R.string.ACCOUNT_DATA_SHARING_WITH_GROUP_COMPANIES)
            loadWebViewActivity(title, url)
        } else {
            AppLog.crashlytics(IllegalStateException("Null group companies data sharing url"))
            showUnexpectedDialog()
        }
    }

    /**
     * Learn more about travel partners command observer.
     */
    private val learnMoreAboutTravelPartnersObserver = Observer<Void?> {
        val url = viewModel.travelPartnersPrivacyPolicyUrl
        if (url != null) {
            val title = getString(R.string.ACCOUNT_DATA_SHARING_WITH_TRAVEL_PARTNERS)
            loadWebViewActivity(title, url)
        } else {
            AppLog.crashlytics(IllegalStateException("Null travel partners data sharing url"))
            showUnexpectedDialog()
        }
    }

    /**
     * Learn more about business partners command observer.
     */
    private val learnMoreAboutBusinessPartnersObserver = Observer<Void?> {
        val url = viewModel.businessPartnersPrivacyPolicyUrl
        if (url != null) {
            val title = getString(R.string.ACCOUNT_DATA_SHARING_WITH_BUSINESS_PARTNERS)
            loadWebViewActivity(title, url)
        } else {
            AppLog.crashlytics(IllegalStateException("Null business partners data sharing url"))
            showUnexpectedDialog()
        }
    }

    /**
     * Unexpected error dialog observer.
     */
    private val unexpectedErrorDialogObserver = Observer<Unit?> {
        showUnexpectedDialog()
    }

    /**
     * No internet dialog observer.
     */
    private val noInternetDialogObserver = Observer<Unit?> {
        showNoInternetDialog(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.data_sharing_fragment, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not the fragment, so a recreated view receives the same view
        // model and the last-fetched check below can compare instances.
        viewModel = ViewModelProvider(requireActivity()).get(DataSharingViewModel::class.java)
        viewModel.repository = dataSharingRepository

        binding.apply {
            // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            // 58 is the data binding variable id of the view model
            setVariable(58, this@DataSharingFragment.viewModel)
        }

        setupExplanationViewText()
        // Fetch on first creation or when this view model has not fetched yet; otherwise a recreated
        // view shows the options already held by the activity-scoped view model.
        if (savedInstanceState == null || lastFetchedViewModel?.get() !== viewModel) {
            viewModel.fetchDataSharingOptions()
            // Records which view model has fetched, weakly so the view model is not kept alive
            // after its store clears it. On rotation the saved state is non-null and the same view
            // model returns, so there is no second fetch; after the process restarts the saved
            // state is non-null but this static is null, so it fetches.
            lastFetchedViewModel = WeakReference(viewModel)
        }

        // Observed on viewLifecycleOwner so each recreated view replaces its observers instead of
        // adding duplicates.
        viewModel.loadLearnMoreAboutGroupCompaniesCommand.observe(viewLifecycleOwner, learnMoreAboutGroupCompaniesObserver)
        viewModel.loadLearnMoreAboutTravelPartnersCommand.observe(viewLifecycleOwner, learnMoreAboutTravelPartnersObserver)
        viewModel.loadLearnMoreAboutBusinessPartnersCommand.observe(viewLifecycleOwner, learnMoreAboutBusinessPartnersObserver)
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner, unexpectedErrorDialogObserver)
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner, noInternetDialogObserver)
    }

    private fun loadWebViewActivity(title: String, url: String) {
        val intent = WebViewActivity.getIntent(requireActivity(), title, url, true)
        startActivity(intent)
    }

    /**
     * Set the ClickableSpan on specific text in the explanation text view.
     */
    private fun setupExplanationViewText() {
        binding.apply {
            // makeSpanTextClickable builds the clickable span from the string and style;
            // LinkMovementMethod is needed for the span to receive taps.
            explanationViewOne.text = SpanTextUtils.makeSpanTextClickable(getString(R.string.ACCOUNT_DATA_SHARING_EXPLANATION_1), requireContext(), OverallUrlClickListener(this@DataSharingFragment), R.style.DataSharingLearnMoreText)
            explanationViewOne.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Handle clicks on the clickable text, opening the overall url in a webview.
     */
    inner class OverallUrlClickListener(internal var fragment: DataSharingFragment) : SpanClickListener() {

        /**
         * Reads overallUrl at click time, so it uses whatever the view model holds then; a null
         * URL shows the error dialog without logging.
         */
        override fun onClick(view: View) {
            val url = fragment.viewModel.overallUrl
            if (url != null) {
                val title = fragment.getString(R.string.BRAND_NAME)
                fragment.loadWebViewActivity(title, url)
            } else {
                showUnexpectedDialog()
            }
        }
    }

    private fun showUnexpectedDialog() {
        // The host must be a BaseActivity or the cast throws; closing the dialog finishes that
        // activity.
        UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
            .setFinishActivityOnClose(true)
            .showWithPendingAction()
    }

    companion object {

        /**
         * Tag under which DataSharingActivity adds this fragment.
         */
        const val TAG = "DataSharingFragment.TAG"

        /**
         * Static, so it outlives fragment and view instances but starts as null again whenever the
         * process restarts.
         */
        private var lastFetchedViewModel: WeakReference<DataSharingViewModel>? = null
    }
}

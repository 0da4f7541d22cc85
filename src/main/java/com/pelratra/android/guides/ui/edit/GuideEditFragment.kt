/*
 * Runs the create-or-edit guide screen as a thin shell around GuideEditViewModel. The fragment
 * reads its inputs from the host activity's intent and builds the view model with them. It then
 * hands the view model a set of callbacks for navigation, dialogs and the place picker, and starts
 * a load when a guide key is given. A place picked in the picker activity comes back through
 * onActivityResult and is passed to the view model. Back presses are routed to the view model
 * instead of the default behaviour.
 */
package com.pelratra.android.guides.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelratra.android.common.view.BackPressHandler
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.g1.ErrorDialog
import com.pelratra.android.BR
import com.pelratra.android.guides.R
import com.pelratra.android.guides.c1.GuideEditFragmentBinding
import com.pelratra.android.guides.g1.DiscardChangesDialog
import com.pelratra.android.guides.ui.details.GuideDetailsActivity
import com.pelratra.android.smarty.m0
import com.pelratra.android.smarty.model.SmartyResultBase
import com.pelratra.android.smarty.q0
import com.pelratra.android.smarty.r0
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GuideEditFragment : BaseFragment(), BackPressHandler {

    private lateinit var binding: GuideEditFragmentBinding

    /**
     * These getters read the host activity's intent on every access, so they are valid only while
     * the fragment is attached. The literal keys must match GuideEditActivity's constants.
     */
    private val guideKey: String?
        get() = requireActivity().intent.getStringExtra("com.pelratra.android.guides.create.CreateGuideActivity.EXTRA_GUIDE_KEY")

    private val isEditMode: Boolean
        get() = requireActivity().intent.getBooleanExtra("com.pelratra.android.guides.create.CreateGuideActivity.EXTRA_EDIT_MODE", false)

    private val isRoadTrip: Boolean
        get() = requireActivity().intent.getBooleanExtra("com.pelratra.android.guides.create.CreateGuideActivity.EXTRA_ROAD_TRIP", false)

    /**
     * The view model is created lazily on first access, so road-trip and edit mode are captured
     * from the intent at that moment and passed as Koin parameters in that order.
     */
    private val viewModel: GuideEditViewModel by viewModel { parametersOf(isRoadTrip, isEditMode) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.guide_edit_fragment, null, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        // Callbacks are registered before loadGuide below, so anything the view model triggers
        // during loading already has a way to act on the screen.
        viewModel.setCallbacks(
            closeScreen = { activity?.finish() },
            openGuide = { e ->
                startActivity(GuideDetailsActivity.getGuideDetailIntent(requireContext(), e.guideKey, e.title, e.isRoadTrip))
            },
            startSmartyActivity = { isRoadTrip -> startSmartyActivity(isRoadTrip) },
            showErrorDialog = { showErrorDialog() },
            doIfOnline = { action -> doIfOnline(action) },
            showDiscardChangesDialog = { showDiscardChangesDialog() }
        )

        // A guide is loaded only on first creation and only when a key was supplied. After
        // recreation the fragment relies on the view model it gets back instead of loading again.
        if (savedInstanceState == null) {
            val guideKey = this.guideKey

            guideKey?.run {
                viewModel.loadGuide(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // The result is used only when all three checks pass: OK result, the request code used
            // in startSmartyActivity, and non-null data. A parcelable that is not a
            // SmartyResultBase is silently ignored by the safe cast.
            resultCode == Activity.RESULT_OK && requestCode == getIntResource(R.integer.REQUEST_SMARTY_SOURCE) && data != null -> {
                (data.getParcelableExtra<Parcelable?>("SmartyResults.EXTRA_SMARTY_ITEM") as? SmartyResultBase)?.apply {
                    viewModel.setSmartyResult(this)
                }
            }
        }
    }

    /**
     * Back handling is left entirely to the view model, which can close the screen or ask about
     * discarding changes through the registered callbacks.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    private fun showDiscardChangesDialog() {
        DiscardChangesDialog.showWithPendingAction(this)
    }

    private fun showErrorDialog() {
        activity?.let { activity ->
            ErrorDialog.Builder(activity as BaseActivity)
                .showWithPendingAction()
        }
    }

    private fun startSmartyActivity(isRoadTrip: Boolean) {
        // The picker activity is looked up by class name at runtime; Class.forName throws
        // ClassNotFoundException if that class is absent. The kind extra is picked from
        // isRoadTrip, and the request code ties the result to onActivityResult.
        val intent = Intent(context, Class.forName("com.pelratra.android.smarty.SmartyActivity"))
        intent.putExtra("SmartyIntentBuilder.EXTRA_SMARTY_KIND", if (isRoadTrip) q0.ROAD_TRIP else q0.GUIDE)
        intent.putExtra("SmartyIntentBuilder.EXTRA_CURRENT_LOCATION_CONFIG", m0.RESOLVE_IMMEDIATELY)
        intent.putExtra("SmartyIntentBuilder.EXTRA_ENABLE_CUSTOM_TEXT", true)
        intent.putExtra("SmartyIntentBuilder.EXTRA_NEARBY_AIRPORTS_CONFIG", r0.HIDDEN)
        intent.putExtra("SmartyIntentBuilder.EXTRA_RECENT_LOCATIONS_ENABLED", true)
        startActivityForResult(intent, getIntResource(R.integer.REQUEST_SMARTY_SOURCE))
    }
}

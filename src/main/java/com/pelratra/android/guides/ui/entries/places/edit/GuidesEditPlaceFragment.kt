/*
 * Runs the screen that adds, edits and deletes a guide place, on top of GuidesEditPlaceViewModel.
 * On first creation it uses the activity's intent extras to choose between editing a given place
 * and launching place search, and it feeds the search result back into the view model. The view
 * model drives the screen through the lambdas registered in onActivityCreated. These finish the
 * activity with a result, show confirmation, error, discard and section dialogs, or gate work on
 * connectivity. Section choices arrive through the callbacks and are saved into an existing or a
 * new section, and each lifecycle step is also forwarded to the embedded map view.
 */
package com.pelratra.android.guides.ui.entries.places.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.pelratra.android.appbase.ui.t.ToolbarDelegate
import com.pelratra.android.common.view.BackPressHandler
import com.pelratra.android.common.view.CommonActivity
import com.pelratra.android.common.view.CommonFragment
import com.pelratra.android.g1.ErrorDialog
import com.pelratra.android.BR
import com.pelratra.android.guides.R
import com.pelratra.android.guides.c1.GuideEditPlaceFragmentBinding
import com.pelratra.android.guides.g1.DiscardChangesDialog
import com.pelratra.android.guides.ui.details.models.GuideDetailPlaceItem
import com.pelratra.android.guides.ui.sections.GuidesCreateSectionDialog
import com.pelratra.android.guides.ui.sections.GuidesSectionsCallbacks
import com.pelratra.android.guides.ui.sections.GuidesSectionsDialog
import com.pelratra.android.placesearch.PlaceSearch
import com.pelratra.android.placesearch.PlaceSearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuidesEditPlaceFragment : CommonFragment(), GuidesSectionsCallbacks, BackPressHandler {

    companion object {
        const val PLACE_TYPES_GRID_COLUMNS_COUNT = 2
    }

    private val viewModel: GuidesEditPlaceViewModel by viewModel()
    private lateinit var binding: GuideEditPlaceFragmentBinding
    private lateinit var toolbarDelegate: ToolbarDelegate

    /**
     * Sets RESULT_OK with a boolean true extra and finishes; does nothing if the fragment is no
     * longer attached to an activity.
     */
    private fun finishSuccessfully(placeDeleted: Boolean) {
        activity?.let {
            val result = Intent().apply {
                if (placeDeleted) {
                    putExtra(GuidesEditPlaceActivity.EXTRA_PLACE_DELETED, true)
                } else {
                    putExtra(GuidesEditPlaceActivity.EXTRA_PLACE_ADDED, true)
                }
            }
            it.setResult(Activity.RESULT_OK, result)
            it.finish()
        }
    }

    private fun showDeleteConfirmationDialog() {
        addPendingAction {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.GUIDES_DELETE_ENTRY_DIALOG_TITLE)
                .setMessage(R.string.GUIDES_DELETE_ENTRY_DIALOG_MESSAGE)
                .setNegativeButton(R.string.CANCEL, null)
                .setPositiveButton(R.string.GUIDES_DELETE_ENTRY_DIALOG_CONFIRMATION_BUTTON) { _, _ ->
                    doIfOnline {
                        // Reached only after the user confirms and doIfOnline lets the action
                        // through; cancelling leaves the place untouched.
                        viewModel.deletePlace()
                    }
                }.show()
        }
    }

    /**
     * Each getter re-reads the host activity's intent on every access. guideKey throws if its
     * extra is missing, and lat/lon default to Double.MAX_VALUE when the caller set none, as in
     * edit intents. isRoadTrip is never null, since it defaults to false.
     */
    private val intent: Intent get() = requireActivity().intent!!
    private val guideKey: String get() = intent.getStringExtra(GuidesEditPlaceActivity.EXTRA_GUIDE_KEY)!!
    private val guideLat: Double get() = intent.getDoubleExtra(GuidesEditPlaceActivity.EXTRA_GUIDE_LAT, Double.MAX_VALUE)
    private val guideLon: Double get() = intent.getDoubleExtra(GuidesEditPlaceActivity.EXTRA_GUIDE_LON, Double.MAX_VALUE)
    private val locationId: String? get() = intent.getStringExtra(GuidesEditPlaceActivity.EXTRA_GUIDE_LOCATION_ID)
    private val locationType: String? get() = intent.getStringExtra(GuidesEditPlaceActivity.EXTRA_GUIDE_LOCATION_TYPE)
    private val placeDetails: GuideDetailPlaceItem? get() = intent.getParcelableExtra(GuidesEditPlaceActivity.EXTRA_PLACE_DETAILS_ITEM)
    private val placeId: String? get() = intent.getStringExtra(GuidesEditPlaceActivity.EXTRA_PLACE_ID)
    private val isRoadTrip: Boolean? get() = intent.getBooleanExtra(GuidesEditPlaceActivity.EXTRA_IS_ROAD_TRIP, false)

    private fun showDiscardChangesDialog() {
        DiscardChangesDialog.showWithPendingAction(this)
    }

    private fun showErrorDialog() {
        activity?.let {
            ErrorDialog.Builder(it as CommonActivity).showWithPendingAction()
        }
    }

    /**
     * Opens place search around the guide's coordinates and location; the answer returns to
     * onActivityResult under the REQUEST_FIND_PLACE_ACTIVITY code.
     */
    private fun startPlacesSmarty() {
        startActivityForResult(
            PlaceSearchActivity.createIntent(requireContext(), guideLat, guideLon, locationId, locationType, true, true),
            getIntResource(R.integer.REQUEST_FIND_PLACE_ACTIVITY)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Toolbar state written in onSaveInstanceState is restored here, so the delegate has to be
        // created and initialized first.
        toolbarDelegate = ToolbarDelegate(requireActivity(), ContextCompat.getColor(requireContext(), R.color.brand_black))
        toolbarDelegate.initialize()
        toolbarDelegate.restoreInstanceState(savedInstanceState)
        toolbarDelegate.updateTitleColor()
        // Callbacks are registered before any init call below, so the view model can already
        // finish, warn or show dialogs while initializing.
        viewModel.setCallbacks(
            finishSavePlace = { finishSuccessfully(false) },
            finishDeletePlace = { finishSuccessfully(true) },
            askPlaceToDelete = { showDeleteConfirmationDialog() },
            showErrorDialog = { showErrorDialog() },
            sectionsReceived = { GuidesSectionsDialog.show(childFragmentManager, it) },
            executeIfOnline = { doIfOnline { it.invoke() } },
            askForDiscardChanges = { showDiscardChangesDialog() },
            exitActivity = { activity?.finish() }
        )
        binding.apply {
            // Giving the binding a lifecycle owner lets LiveData-bound views update while this
            // fragment is active.
            lifecycleOwner = this@GuidesEditPlaceFragment
            setVariable(BR.viewModel, viewModel)
        }

        // Runs only on first creation, because the Koin-scoped view model keeps its state across
        // recreation and would otherwise reload or search again. A parceled place item wins first,
        // then a non-empty place id. An empty or missing id opens place search, so
        // createNewPlaceIntent, which sets no id, goes straight to search.
        if (savedInstanceState == null) {
            placeDetails?.let {
                viewModel.initPlaceEditing(guideKey, it)
            } ?: placeId?.let {
                if (it.isNotEmpty()) {
                    viewModel.initPlaceEditing(guideKey, it, isRoadTrip)
                } else {
                    startPlacesSmarty()
                }
            } ?: run { startPlacesSmarty() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as the user cancelling search or a null result, ends the screen.
        if (resultCode == Activity.RESULT_OK && requestCode == getIntResource(R.integer.REQUEST_FIND_PLACE_ACTIVITY) && data != null) {
            val place = data.getParcelableExtra<PlaceSearch.Details>("com.pelratra.android.placesearch.PlaceSearchActivity.EXTRA_PLACE_DETAILS")
            // Throws if the result carries no place under that key.
            viewModel.initPlaceCreation(guideKey, place!!, isRoadTrip)
        } else {
            activity?.finish()
        }
    }

    override fun onBackPressed() {
        // Back handling is left to the view model, which holds the askForDiscardChanges and
        // exitActivity callbacks to act on it.
        viewModel.onBackPressed()
    }

    override fun onCreateNewSectionClicked() {
        // Shown as a child of this fragment, like the sections list dialog.
        GuidesCreateSectionDialog.show(childFragmentManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent. The map view must receive onCreate with the saved state
        // before any other lifecycle call is forwarded to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.guide_edit_place_fragment, null, false)
        binding.mapView.onCreate(savedInstanceState)
        binding.placeTypesList.layoutManager = GridLayoutManager(context, PLACE_TYPES_GRID_COLUMNS_COUNT)
        return binding.root
    }

    /**
     * This and the following lifecycle overrides forward the matching call to the map view, which
     * needs its host's lifecycle to manage its own resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
        // Saves both map and toolbar state; the toolbar part is read back in onActivityCreated.
        toolbarDelegate.saveInstanceState(outState)
    }

    override fun onSectionNameSubmitted(sectionName: String) {
        // Saves the place into a section newly created under this name.
        viewModel.savePlaceIntoNewSection(sectionName)
    }

    override fun onSectionSelected(sectionId: String) {
        // Saves the place into the existing section with this id.
        viewModel.savePlaceIntoSection(sectionId)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }
}

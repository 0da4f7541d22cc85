/*
 * Debug screen whose layout is bound to two view models shared with the hosting activity. Its
 * action bar switches between a normal mode (refresh, clear, filter) and a selection mode (share,
 * select-all). Each change of viewModel.selectAllState invalidates the options menu, so
 * onPrepareOptionsMenu reruns and sets item visibility and the select-all checkbox. Share sends
 * the view model's shareable text through a system chooser. Filter opens a dialog of event type
 * names that writes the chosen name, or null, to eventTypeSelection.
 */
package com.pelratra.android.setting.lannenex

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.ViewModelProvider
import com.pelratra.android.AppResources
import com.pelratra.android.common.view.tab.BaseNavigationFragment
import com.pelratra.android.core.lannenex.model.LannenexEventType
import com.pelratra.android.databinding.LannenexDebugBinding

class LannenexDebugFragment : BaseNavigationFragment() {

    companion object {
        /**
         * Used as the MIME type of the share intent.
         */
        private const val CONTENT_TYPE_JSON = "text/plain"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * span.
     */
    private var _binding: LannenexDebugBinding? = null
    private val binding: LannenexDebugBinding
        get() = _binding!!

    private var selectAllCheckBox: AppCompatCheckBox? = null

    /**
     * Set only in onCreateView, and only when an activity is attached; every later callback reads
     * them and assumes they were set.
     */
    private lateinit var productionViewModel: ProductionViewModel
    private lateinit var viewModel: LannenexDebugViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LannenexDebugBinding.inflate(inflater)
        val mainActivity = getActivity()
        if (mainActivity != null) {
            // Scoped to the activity, so the same instances outlive this fragment's view and are
            // shared with other fragments in that activity.
            viewModel = ViewModelProvider(mainActivity).get(LannenexDebugViewModel::class.java)
            // Observing with viewLifecycleOwner stops callbacks once the view is destroyed; each
            // emitted value only triggers a menu rebuild.
            viewModel.selectAllState.observe(viewLifecycleOwner) { _ ->
                getActivity()?.invalidateOptionsMenu()
            }
            productionViewModel = ViewModelProvider(mainActivity).get(ProductionViewModel::class.java)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used in the layout's binding expressions update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.productionViewModel = productionViewModel
    }

    override fun onResume() {
        super.onResume()
        // Reloads the data each time the fragment returns to the foreground.
        viewModel.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(AppResources.Menus.actionbar_lannenex_debug, menu)
        // The select-all item's action view is an AppCompatCheckBox whose clicks go to the view
        // model. Its checked state is then reapplied from selectAllState in onPrepareOptionsMenu.
        menu.findItem(AppResources.Ids.actionbarLannenexDebugSelectAll).let {
            selectAllCheckBox = (it.actionView as AppCompatCheckBox).apply {
                setOnClickListener { viewModel.selectOrDeselectAll() }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // first: selection mode is active, second: all items are selected
        val (selection: Boolean, selectAll: Boolean) = viewModel.selectAllState.value ?: Pair(false, false)
        menu.findItem(AppResources.Ids.actionbarLannenexDebugRefresh).isVisible = !selection
        menu.findItem(AppResources.Ids.actionbarLannenexDebugClear).isVisible = !selection
        menu.findItem(AppResources.Ids.actionbarLannenexDebugFilter).isVisible = !selection
        menu.findItem(AppResources.Ids.actionbarLannenexDebugShare).isVisible = selection
        menu.findItem(AppResources.Ids.actionbarLannenexDebugSelectAll).apply {
            isVisible = selection
            (actionView as AppCompatCheckBox).isChecked = selectAll
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the four handled items; any other item goes to the superclass.
        return when (item.itemId) {
            AppResources.Ids.actionbarLannenexDebugRefresh -> {
                viewModel.refresh()
                true
            }

            AppResources.Ids.actionbarLannenexDebugClear -> {
                viewModel.clear()
                true
            }

            AppResources.Ids.actionbarLannenexDebugShare -> {
                shareSelectedItems()
                true
            }

            AppResources.Ids.actionbarLannenexDebugFilter -> {
                showFilterPopup()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun shareSelectedItems() {
        // Does nothing when the fragment has no activity.
        getActivity()?.let { activity ->
            val textBuilder = viewModel.getShareableContent()
            val shareContentIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, textBuilder)
                type = CONTENT_TYPE_JSON
            }
            // Passing null gives the chooser no custom title.
            val shareItemsIntent = Intent.createChooser(shareContentIntent, null)
            activity.startActivity(shareItemsIntent)
        }
    }

    private fun showFilterPopup() {
        getActivity()?.let { activity ->
            val items = LannenexEventType.values().map { it.name }.toMutableList()
            items.add(activity.getString(AppResources.CarLocationStrings.DEBUG_LANNENEX_EVENT_TYPE_CLEAR))
            AlertDialog.Builder(activity)
                .setItems(items.toTypedArray()) { dialog, which ->
                    viewModel.eventTypeSelection.value = if (which <= LannenexEventType.values().lastIndex) {
                        LannenexEventType.values()[which].name
                    } else {
                        null
                    }
                    dialog.dismiss()
                }
                .setTitle(AppResources.CarLocationStrings.DEBUG_LANNENEX_EVENT_TYPE_TITLE)
                .create()
                .show()
        }
    }
}

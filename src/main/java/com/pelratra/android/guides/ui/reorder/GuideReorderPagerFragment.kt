/*
 * Drives the guide reorder screen through GuideReorderViewModel, showing a pager whose pages
 * include a sections fragment and a tips fragment. onActivityCreated wires the adapter and
 * registers callbacks that let the view model push entry lists into whichever of those pages
 * currently exists, finish the activity, gate actions on connectivity and ask about discarding
 * changes. Pages call the public methods here to report reorders, edits and deletions. Deletions
 * pass through a confirmation dialog and then the online check before reaching the view model.
 */
package com.pelratra.android.guides.ui.reorder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.pelratra.android.appbase.ui.s.c.ReorderItemViewModel
import com.pelratra.android.common.view.OnBackPressedListener
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.util.ViewPagerUtils
import com.pelratra.android.BR
import com.pelratra.android.guides.R
import com.pelratra.android.guides.c1.GuideReorderPagerFragmentBinding
import com.pelratra.android.guides.g1.DiscardChangesDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideReorderPagerFragment : BaseFragment(), OnBackPressedListener {

    private val viewModel: GuideReorderViewModel by viewModel()

    private lateinit var binding: GuideReorderPagerFragmentBinding
    private lateinit var pagerAdapter: GuideReorderPagerAdapter
    private val intent: Intent
        get() = requireActivity().intent

    /**
     * Read from the activity intent on every access; throws if the activity was started without
     * the extra.
     */
    private val guideKey: String
        get() = intent.getStringExtra(GuideReorderActivity.EXTRA_GUIDE_KEY)!!

    private val sectionsFragment: GuideSectionsFragment?
        get() = getFragment(GuideSectionsFragment::class.java)

    private val tipsFragment: GuideTipsFragment?
        get() = getFragment(GuideTipsFragment::class.java)

    // Returns the first pager page that is an instance of the given class.
    private fun <T> getFragment(fragmentClass: Class<T>): T? = pagerAdapter.run {
        // Scans positions 0 through count - 1. The while test compares i before incrementing it,
        // so with count 3 it visits 0, 1 and 2 and stops once i is 2. A page the pager has not
        // created has no fragment under its tag, so it is skipped.
        if (count > 0) {
            var i = 0
            do {
                val tag = ViewPagerUtils.getSpecifiedViewPagerChildTag(binding.pager, i)
                val fragment = childFragmentManager.findFragmentByTag(tag)
                if (fragmentClass.isInstance(fragment)) {
                    return fragmentClass.cast(fragment)
                }
            } while (i++ < count - 1)
        }
        return null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here because it needs a context and the child fragment manager. getFragment reads
        // it, so it must be set before any callback can run.
        pagerAdapter = GuideReorderPagerAdapter(requireContext(), childFragmentManager)
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.viewModel, viewModel)
        binding.pager.adapter = pagerAdapter
        // The lambdas are positional and must match setCallbacks' parameter order. The two list
        // updates use ?. so they are dropped when the target page does not exist yet.
        viewModel.setCallbacks(
            { entries -> tipsFragment?.setViewModels(entries) },
            { entries -> sectionsFragment?.setViewModels(entries) },
            { activity?.finish() },
            { action -> doIfOnline { action() } },
            { showDiscardChangesDialog() }
        )
        // A fresh start loads the guide by key. After recreation the fragment calls
        // showGuideIdReady instead of loading again.
        if (savedInstanceState == null) {
            viewModel.loadGuide(guideKey)
        } else {
            viewModel.showGuideIdReady()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.guide_reorder_pager_fragment, null, false)
        return binding.getRoot()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    fun onContentChanged() {
        viewModel.onContentChanged()
    }

    fun sectionsOrderHasChanged(sections: List<ReorderItemViewModel>) {
        viewModel.updateEntriesOrder(sections)
    }

    fun entriesOrderHasChanged(entries: List<ReorderItemViewModel>) {
        viewModel.updateSectionsOrder(entries)
    }

    fun deleteEntry(id: String) {
        val message = getString(R.string.GUIDES_DELETE_ENTRY_DIALOG_MESSAGE)
        showConfirmDeletionDialog(message) {
            doIfOnline {
                viewModel.deleteEntry(id)
            }
        }
    }

    fun deleteSection(id: String, entriesCount: Int) {
        // A section with no entries reuses the single-entry message. Otherwise entriesCount both
        // selects the plural form and fills the format argument, so 3 picks the form for 3 and
        // inserts 3.
        val message: String = if (entriesCount == 0) {
            getString(R.string.GUIDES_DELETE_ENTRY_DIALOG_MESSAGE)
        } else {
            resources.getQuantityString(R.plurals.GUIDES_DELETE_RECOMMENDATIONS_MESSAGE, entriesCount, entriesCount)
        }
        showConfirmDeletionDialog(message) {
            doIfOnline {
                viewModel.deleteSection(id)
            }
        }
    }

    private fun showConfirmDeletionDialog(message: String, action: () -> Unit) {
        // The dialog is built inside addPendingAction rather than shown directly. Only the
        // positive button runs action; Cancel passes null and just dismisses.
        addPendingAction {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.GUIDES_DELETE_ENTRY_DIALOG_TITLE)
                .setMessage(message)
                .setNegativeButton(R.string.CANCEL, null)
                .setPositiveButton(R.string.GUIDES_DELETE_ENTRY_DIALOG_CONFIRMATION_BUTTON) { _, _ -> action() }
                .show()
        }
    }

    private fun showDiscardChangesDialog() {
        DiscardChangesDialogFragment.showWithPendingAction(this)
    }
}

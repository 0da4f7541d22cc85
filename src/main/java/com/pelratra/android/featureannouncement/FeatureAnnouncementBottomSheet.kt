/*
 * Shows announcement items as swipeable pages in a bottom sheet, with one dot tab per page.
 * onViewCreated takes the item list from saved state if present, or else from the activity-scoped
 * AnnouncementViewModel. It gives that same list to the pager adapter and to a page callback that
 * passes each selected item to viewModel.setViewed. The view model's closeDialogCommand dismisses
 * the sheet, and every dismissal notifies the host when it is a BaseActivity.
 */
package com.pelratra.android.featureannouncement

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.core.ui.tooling.widget.dialog.setExpandedWhenShown
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementBinding2
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FeatureAnnouncementBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FrontDoorFeatureAnnouncementBinding2? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel by activityViewModel<AnnouncementViewModel>()

    /**
     * Set in onViewCreated and written to the state bundle, so a recreated sheet shows the same
     * pages.
     */
    private lateinit var announcements: ArrayList<AnnouncementItem>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setExpandedWhenShown()
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrontDoorFeatureAnnouncementBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        (activity as? BaseActivity)?.onNoUserPromptsShown()
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(KEY_VALID_ANNOUNCEMENTS, announcements)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Must run before the adapter and page callback are built, because both use this list.
        announcements = getAnnouncements(savedInstanceState)

        val featuresList = binding.featuresList
        featuresList.adapter = DefaultMutableAnyAdapter(announcements)
        featuresList.registerOnPageChangeCallback(saveFeatureViewedCallback(announcements))

        // Creates one tab per pager page for the dot indicator; the empty lambda leaves the tabs
        // unlabelled.
        TabLayoutMediator(binding.dotIndicator, featuresList) { _, _ -> }.attach()

        // Allows state loss so the command can still dismiss after the fragment state has been
        // saved.
        viewModel.closeDialogCommand
            .observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    private fun getAnnouncements(savedInstanceState: Bundle?): ArrayList<AnnouncementItem> =
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_VALID_ANNOUNCEMENTS)) {
            savedInstanceState.getParcelableArrayList<AnnouncementItem>(KEY_VALID_ANNOUNCEMENTS)!!
        } else {
            viewModel.getAnnouncements() as ArrayList<AnnouncementItem>
        }

    private fun saveFeatureViewedCallback(announcementList: List<AnnouncementItem>) =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position indexes the same list the adapter was built from, so page and item
                // stay aligned.
                viewModel.setViewed(announcementList[position])
            }
        }

    companion object {

        /**
         * Used as the fragment tag when the sheet is added to the FragmentManager.
         */
        private const val TAG = "com.pelratra.android.featureannouncement.FrontDoorAnnouncementBottomSheet"
        const val KEY_VALID_ANNOUNCEMENTS = "validAnnouncements"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            FeatureAnnouncementBottomSheet().show(fragmentManager, TAG)
        }
    }
}

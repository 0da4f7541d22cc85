/*
 * Shows announcement items as swipeable pages in a styled, animated dialog, with one dot tab per
 * page. The list comes from saved state or from the activity-scoped AnnouncementViewModel, and
 * each page the user selects is passed to viewModel.setViewed. newInstance makes the dialog
 * non-cancelable. Dismissal instead comes from a back-key listener, a touch outside the window, or
 * the view model's closeDialogCommand.
 */
package com.pelratra.android.featureannouncement

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pelratra.android.AppResources
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.databinding.FrontDoorFeatureAnnouncementBinding2
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class FeatureAnnouncementDialog : DialogFragment() {

    private var _binding: FrontDoorFeatureAnnouncementBinding2? = null
    private val binding get() = _binding!!

    private val viewModel by activityViewModel<AnnouncementViewModel>()

    private lateinit var announcements: ArrayList<AnnouncementItem>

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The dialog window already exists at this point; if it does not, the null-safe chain
        // skips the animation.
        dialog?.window?.attributes?.windowAnimations = AppResources.Style.StandardDialogAnimation
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set in onCreate so the style is in place before DialogFragment creates the dialog.
        setStyle(STYLE_NORMAL, AppResources.Style.FeatureAnnouncementDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FrontDoorFeatureAnnouncementBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(KEY_VALID_ANNOUNCEMENTS, announcements)
    }

    override fun onStart() {
        super.onStart()
        // Re-enables cancelling by a touch outside the window, although newInstance set
        // isCancelable to false.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismissAllowingStateLoss()
                true
            } else false
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // Binds the view model through the data-binding variable id API rather than a typed
        // setter.
        binding.setVariable(58, viewModel)

        // Must precede the adapter and callback setup, which both read this list.
        announcements = getAnnouncements(savedInstanceState)

        val featuresList = binding.featuresList
        featuresList.adapter = DefaultMutableAnyAdapter(announcements)
        // Each page selection marks its item as viewed, using the same list the adapter was given.
        featuresList.registerOnPageChangeCallback(saveFeatureViewedCallback(announcements))

        TabLayoutMediator(binding.dotIndicator, featuresList) { _, _ -> }.attach()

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
                viewModel.setViewed(announcementList[position])
            }
        }

    companion object {

        const val KEY_VALID_ANNOUNCEMENTS = "validAnnouncements"
        const val FEATURE_ANNOUNCEMENT_TAG = "featureAnnouncement"

        @JvmStatic
        fun newInstance(): FeatureAnnouncementDialog = FeatureAnnouncementDialog().apply {
            // Turns off the default back and outside-touch cancelling; the back key is handled by
            // the listener set in onViewCreated.
            isCancelable = false
        }
    }
}

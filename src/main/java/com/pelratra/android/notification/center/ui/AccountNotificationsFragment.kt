/*
 * Shows the account's notifications in a bottom-sheet dialog that opens fully expanded a fixed gap
 * below the top of the screen, with an optional permission prompt row stacked above the
 * notification rows in one list. The view model drives the screen. The fragment observes its
 * notification list, loading flag, missing-permission flag and error and close commands, and
 * passes taps, menu actions, swipes, refreshes and permission results back to it. The binding
 * exists only between onCreateView and onDestroyView, so every observer is attached in
 * onViewCreated against the view lifecycle, and viewModel.init() runs only after all of them are
 * in place.
 */
package com.pelratra.android.notification.center.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.NavigationDelegate
import com.pelratra.android.common.view.NavigationHost
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.DefaultMutableAnyAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.ConfigListAdapter
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.item.lazyListAdapter
import com.pelratra.android.notification.center.R
import com.pelratra.android.notification.center.databinding.AccountNotificationsBottomSheetBinding
import com.pelratra.android.notification.center.filtering.AccountNotificationFilter
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationSource
import com.pelratra.android.notification.center.tracking.pushnotification.PushNotificationTracker
import com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationViewHolder
import com.pelratra.android.notification.center.ui.accountnotificationsadapter.AccountNotificationsPermissionsItem
import kotlin.LazyThreadSafetyMode.NONE
import app.account.notification.AccountNotification
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.notificationcenter.NotificationCenterTracker

internal class AccountNotificationsFragment : BottomSheetDialogFragment(), NavigationHost by NavigationDelegate() {

    private var _binding: AccountNotificationsBottomSheetBinding? = null
    /**
     * Throws instead of returning null, so any access outside the view's lifetime fails at once
     * rather than touching a released view.
     */
    private val binding: AccountNotificationsBottomSheetBinding
        get() = _binding ?: error("This property is only valid between onCreateView and onDestroyView.")

    private val lannenexTracker: NotificationCenterTracker by inject()
    private val lannenexPushNotificationPermissionTracker: PushNotificationTracker by inject()

    /**
     * One offset serves two uses: it sets where the expanded sheet stops in onCreateDialog, and it
     * is subtracted from the screen height for the root view in onViewCreated.
     */
    private val topOffset: Int by lazy(NONE) {
        resources.getDimensionPixelOffset(R.dimen.gap_xxxx_large)
    }

    /**
     * Each row binds an AccountNotificationViewHolder, and a tap hands the clicked notification
     * and the context to the view model.
     */
    private val notificationsAdapter: ConfigListAdapter<AccountNotification> by lazyListAdapter {
        defaultViewHolder(::AccountNotificationViewHolder)

        onClick {
            viewModel.notificationClicked(requireContext(), it)
        }
    }

    private val notificationsPermissionsAdapter: DefaultMutableAnyAdapter<AccountNotificationsPermissionsItem> by lazy(NONE) {
        DefaultMutableAnyAdapter()
    }

    /**
     * The permissions adapter comes first, so its single optional row sits at the top. While that
     * row is shown, every notification's overall position is shifted by one, which is why swipe
     * handling uses bindingAdapterPosition.
     */
    private val concatAdapter: ConcatAdapter by lazy(NONE) {
        ConcatAdapter(notificationsPermissionsAdapter, notificationsAdapter)
    }

    /**
     * The filter is read from the arguments under "filter". If it is absent or of another type,
     * null is passed as the view model parameter.
     */
    internal val viewModel: AccountNotificationsViewModel by viewModel {
        val filter = arguments?.get("filter") as? AccountNotificationFilter
        parametersOf(filter)
    }

    private val notificationsPermissionsItem: AccountNotificationsPermissionsItem by lazy(NONE) {
        // The allow action goes through requestNotificationsPermission so tracking runs first; the
        // close action goes straight to the view model.
        AccountNotificationsPermissionsItem(this::requestNotificationsPermission, viewModel::closeNotificationPermissionClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NotificationsCenterBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // With isFitToContents off, expandedOffset makes the expanded sheet stop topOffset pixels
        // below the top. skipCollapsed makes a downward drag go straight to hidden instead of
        // stopping at a peek height.
        dialog.behavior.apply {
            expandedOffset = topOffset
            state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = false
            skipCollapsed = true
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AccountNotificationsBottomSheetBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The host activity is cast to BaseActivity without a check, so a host of another type
        // throws ClassCastException here.
        viewModel.onRequestPermissionsResult(requireActivity() as BaseActivity, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // The permission state is checked again on every resume, so a change made while the sheet
        // was in the background updates the prompt row.
        viewModel.recheckPushNotificationsPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.model = viewModel

        setupAccountNotificationsToolbar(binding.toolbar)

        setupList(binding.notificationsList)
        setupAdapters()

        setupSwipeToRefreshListener()

        listenForErrors()
        listenForClose()

        // Sizes the content to the space left below the expanded offset; for example, a 2000 px
        // screen with a 200 px offset gives an 1800 px root.
        binding.root.layoutParams.height = Resources.getSystem().displayMetrics.heightPixels - topOffset
        binding.emptyDescription.text = viewModel.getEmptyDescriptionText(requireContext())

        viewModel.init()
    }

    private fun setupAccountNotificationsToolbar(toolbar: MaterialToolbar) {
        toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        // Returning false reports the item as unhandled; both known actions return true after
        // delegating to the view model.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.deleteAll -> {
                    viewModel.deleteAllNotifications()
                }

                R.id.markAllRead -> {
                    viewModel.markAllNotificationsAsRead()
                }

                else -> {
                    return@setOnMenuItemClickListener false
                }
            }

            true
        }

        val deleteAllString = SpannableString(getString(R.string.NOTIFICATIONS_CENTER_ACTION_DELETE_ALL))
        val redColor = ContextCompat.getColor(requireContext(), R.color.foreground_negative_default)
        // The span covers the whole title, so the entire "delete all" label is drawn in the
        // negative foreground color.
        deleteAllString.setSpan(ForegroundColorSpan(redColor), 0, deleteAllString.length, 0)
        val deleteAllMenuItem = toolbar.menu.findItem(R.id.deleteAll)
        deleteAllMenuItem.title = deleteAllString
    }

    private fun setupAdapters() {
        // The permissions adapter holds at most one item. It is added only when permission is
        // missing and the adapter is empty, and removed at index 0 only when an item exists and
        // permission is no longer missing, so repeated emissions of the same value change nothing.
        viewModel.notificationsMissingShow.observe(viewLifecycleOwner) { missingNotifications ->
            if (missingNotifications && notificationsPermissionsAdapter.itemCount == 0) {
                notificationsPermissionsAdapter.addItem(notificationsPermissionsItem)
            }

            if (notificationsPermissionsAdapter.itemCount > 0 && !missingNotifications) {
                notificationsPermissionsAdapter.removeItem(0)
            }
        }

        viewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            binding.emptyLayout.isVisible = notifications.isEmpty()
            notificationsAdapter.submitList(notifications)

            // The scroll is deferred to the next layout pass so it applies to the newly laid-out
            // rows; an empty list skips it and shows the empty layout instead.
            if (notifications.isNotEmpty()) {
                binding.notificationsList.doOnNextLayout {
                    binding.notificationsList.scrollToPosition(0)
                }
            }
        }
    }

    private fun setupList(recyclerView: RecyclerView) {
        recyclerView.adapter = concatAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        setupSwipeToDelete(recyclerView)
    }

    private fun setupSwipeToDelete(recyclerView: RecyclerView) {
        val context = requireContext()
        // Drag directions are 0 and onMove returns false, so rows can only be swiped left, never
        // reordered.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Only rows of the notifications adapter can be deleted, not the permissions item
                if (viewHolder.bindingAdapter !== notificationsAdapter) {
                    return
                }
                // getOrNull skips the delete when the position is stale, such as NO_POSITION (-1)
                // after the row has already left the list.
                val notification = notificationsAdapter.currentList.getOrNull(viewHolder.bindingAdapterPosition) ?: return
                viewModel.deleteNotifications(listOf(notification))
            }
        }
        ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(recyclerView)
    }

    private fun setupSwipeToRefreshListener() {
        // The refresh gesture starts only when the list is at its top; canScrollVertically(-1)
        // stays true while there is still content above to scroll to.
        binding.swipeToRefresh.setOnChildScrollUpCallback { _, _ -> binding.notificationsList.canScrollVertically(-1) }

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeToRefresh.isRefreshing = isLoading
        }

        binding.swipeToRefresh.setOnRefreshListener {
            viewModel.swipeToRefreshActivated()
        }
    }

    private fun listenForClose() {
        viewModel.finishActivityCommand.observe(viewLifecycleOwner) {
            // Checks isAdded so a close command arriving after the fragment has detached does not
            // try to dismiss it.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun listenForErrors() {
        // With the safe cast, a host that is not a BaseActivity simply shows no dialog for either
        // command.
        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.showUnexpectedErrorDialog()
        }

        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) {
            (requireActivity() as? BaseActivity)?.showNoInternetDialog()
        }
    }

    private fun requestNotificationsPermission() {
        // Both tracking events are recorded on each tap of the allow action, before the view model
        // makes the permission request.
        lannenexTracker.trackOptInNotificationCenter()
        lannenexPushNotificationPermissionTracker.trackShowEvent(PushNotificationSource.NOTIFICATION_CENTER)
        viewModel.allowNotificationPermissionClicked(this)
    }

    companion object {

        private const val TAG = "AccountNotificationsFragment.TAG"

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // TAG is the tag under which the dialog's transaction is added to the fragment
            // manager.
            AccountNotificationsFragment().show(fragmentManager, TAG)
        }
    }
}

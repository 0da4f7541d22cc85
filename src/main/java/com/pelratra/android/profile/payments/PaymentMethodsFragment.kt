/*
 * Shows the saved cards in a RecyclerView driven by the activity-scoped PaymentMethodsViewModel,
 * and turns the toolbar add button and row swipes into add and delete actions. The layout binding
 * is created in onCreateView, wired to the view model and its dialog commands in
 * onActivityCreated, and released in onDestroyView. Swiping a row opens a confirmation dialog
 * where Delete hands the card to the view model and Cancel redraws the list. The add button's
 * visibility follows emptyStateViewsVisible and is applied both from the observer and from
 * onCreateOptionsMenu, so the order of those two does not matter.
 */
package com.pelratra.android.profile.payments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.AppResources
import com.pelratra.android.appbase.ui.component.SwipeToDeleteCallback
import com.pelratra.android.common.data.profile.model.AccountPaymentsCreditCard
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.core.ui.tooling.widget.recyclerview.AnyItemViewHolder
import com.pelratra.android.databinding.PaymentMethodsBaseBinding
import com.pelratra.android.errors.ExpectedErrorDialog
import com.pelratra.android.errors.UnexpectedErrorDialog
import com.pelratra.android.profile.payments.adapters.PaymentMethodAdapterItemViewModel
import com.pelratra.android.profile.payments.edit.AccountPaymentsAddEditCardActivity
import com.pelratra.android.profile.places.DividerDecoration
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Shows list of payment methods and allows adding and deleting them
 */
class PaymentMethodsFragment : BaseFragment() {

    private var _binding: PaymentMethodsBaseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    private var addTravelerMenuButton: MenuItem? = null

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is shared with other
     * requesters in the same activity.
     */
    private val viewModel by activityViewModel<PaymentMethodsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets LiveData used in the layout update the views and stop with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.showUnexpectedErrorDialogCommand.observe(viewLifecycleOwner) {
            // The error dialog is told to finish the activity when it closes.
            UnexpectedErrorDialog.UnexpectedErrorDialogBuilder(requireActivity() as BaseActivity)
                .setFinishActivityOnClose(true)
                .showWithPendingAction()
        }
        viewModel.showNoInternetDialogCommand.observe(viewLifecycleOwner) { showNoInternetDialog(true) }
        viewModel.showExpectedErrorDialogCommand.observe(viewLifecycleOwner) { message ->
            ExpectedErrorDialog.withMessage(message).show(requireActivity().supportFragmentManager, "ExpectedErrorDialog.TAG")
        }

        // The button is null until onCreateOptionsMenu runs, which applies the current value
        // itself. The add button hides while the empty state shows.
        viewModel.emptyStateViewsVisible.observe(viewLifecycleOwner) { emptyStateViewsVisible -> addTravelerMenuButton?.setVisible(!emptyStateViewsVisible) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the view model unfiltered.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(AppResources.menu.actionbar_payment_methods, menu)
        addTravelerMenuButton = menu.findItem(AppResources.id.add)
        viewModel.emptyStateViewsVisible.value?.let { addTravelerMenuButton?.setVisible(!it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PaymentMethodsBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled here; every other item falls through to the superclass.
        return if (item.itemId == AppResources.id.add) {
            AccountPaymentsAddEditCardActivity.launchAddMode(activity as BaseActivity)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val swipeCallback = object : SwipeToDeleteCallback(requireContext()) {
            override fun isMovementAllowed(viewHolder: RecyclerView.ViewHolder): Boolean = true

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // Every row is expected to carry a PaymentMethodAdapterItemViewModel under
                // MODEL_TAG; any other tag value makes this cast throw.
                val adapterItem = viewHolder.itemView.getTag(AnyItemViewHolder.MODEL_TAG) as PaymentMethodAdapterItemViewModel
                showDeleteCardConfirmationDialog(adapterItem.creditCard)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvPaymentMethods)

        val divider = ContextCompat.getDrawable(requireContext(), AppResources.drawable.divider_border_default)
        // getDrawable can return null, in which case the list just has no divider.
        if (divider != null) {
            binding.rvPaymentMethods.addItemDecoration(DividerDecoration(divider))
        }
    }

    /**
     * The dialog can't be dismissed without a choice, so a swiped row ends in either Delete or
     * Cancel, and Cancel's notifyDataSetChanged rebinds the rows, drawing the swiped one back in
     * place.
     */
    fun showDeleteCardConfirmationDialog(card: AccountPaymentsCreditCard) = doIfOnline {
        AlertDialog.Builder(requireActivity())
            .setTitle(AppResources.string.PAYMENT_METHODS_DELETE_CARD_DIALOG_TITLE)
            .setMessage(AppResources.string.PAYMENT_METHODS_DELETE_CARD_DIALOG_BODY)
            .setPositiveButton(AppResources.string.DELETE) { _, _ ->
                viewModel.deleteCard(card)
            }
            .setNegativeButton(AppResources.string.CANCEL) { _, _ ->
                binding.rvPaymentMethods.adapter?.notifyDataSetChanged()
            }
            .setCancelable(false)
            .show()
    }
}

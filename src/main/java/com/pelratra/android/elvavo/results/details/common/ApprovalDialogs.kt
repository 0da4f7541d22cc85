package com.pelratra.android.elvavo.results.details.common

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.AppResources.StringResources
import com.pelratra.android.common.uicomponents.standarddialog.SimpleStandardDialogFragment
import com.pelratra.android.common.uicomponents.standarddialog.StandardDialogParams
import java.util.Locale

/**
 * Helper responsible for handling all the approval related dialog construction and display.
 */
class ApprovalDialogs {

    /**
     * Show warning dialog when user wants to proceed to checkout, but cart contains items that can't be booked.
     *
     * @param allItemsNonBookable true if the cart contains only items that can't be booked, false if cart contains at least one item that can be booked
     * @param context context of the activity from which dialog will be shown
     * @param callback called when user confirms that he wants to proceed to checkout (not called if all items are non-bookable)
     */
    fun showCartApprovalWarningDialog(allItemsNonBookable: Boolean, context: Context?, callback: (() -> Unit)?) {
        // With no context, no dialog is shown and the callback is never invoked.
        context ?: return
        val title = if (allItemsNonBookable) {
            context.getString(StringResources.CART_CHECKOUT_DIALOG_TITLE_IF_ALL_NON_BOOKABLE_ITEMS)
        } else {
            context.getString(StringResources.CART_CHECKOUT_DIALOG_TITLE_IF_SOME_NON_BOOKABLE_ITEMS)
        }
        val message = if (allItemsNonBookable) {
            context.getString(StringResources.CART_CHECKOUT_DIALOG_MESSAGE_IF_ALL_NON_BOOKABLE_ITEMS)
        } else {
            // The partial-cart message takes the full all-non-bookable message text as its format
            // argument.
            context.getString(StringResources.CART_CHECKOUT_DIALOG_MESSAGE_IF_SOME_NON_BOOKABLE_ITEMS,
                    context.getString(StringResources.CART_CHECKOUT_DIALOG_MESSAGE_IF_ALL_NON_BOOKABLE_ITEMS))
        }
        val positiveButtonLabel = context.getString(if (allItemsNonBookable) StringResources.OK else StringResources.SHOPPING_CART_CONTINUE_TO_CHECKOUT)
        val onPositiveBlock: ((DialogInterface) -> Unit) = {
            when {
                // When nothing can be booked, OK only dismisses; checkout proceeds only if at
                // least one item is bookable.
                !allItemsNonBookable -> callback?.invoke()
            }
            it.dismiss()
        }
        // The all-non-bookable dialog has a single button: a null label and a null handler drop
        // the negative action.
        val negativeButtonLabel = if (allItemsNonBookable) null else context.getString(StringResources.BACK)
        val onNegativeBlock: ((DialogInterface) -> Unit)? = if (allItemsNonBookable) null else {
            {
                it.dismiss()
            }
        }
        val standardDialogParams = StandardDialogParams(title, message, positiveButtonLabel, negativeButtonLabel, onPositiveBlock, onNegativeBlock)
        // Throws ClassCastException if the context is not a FragmentActivity, such as an
        // application context.
        SimpleStandardDialogFragment.show((context as FragmentActivity).supportFragmentManager, standardDialogParams)
    }

    /**
     * Display approval dialog for a given booking type.
     *
     * @param itemTypeStr a string resource representing the booking type
     * @param context context of the activity from which dialog will be shown
     * @param callback action on confirm
     */
    fun showApprovalConfirmationDialog(@StringRes itemTypeStr: Int, context: Context?, callback: (() -> Unit)?) {
        context ?: return
        val title = context.getString(StringResources.APPROVAL_REQUIRED)
        // The booking type name is lowercased with the default locale so it reads naturally
        // mid-sentence.
        val messageTemplate = context.getString(StringResources.APPROVAL_REQUIRED_DIALOG_MESSAGE, context.getString(itemTypeStr).lowercase(Locale.getDefault()))
        val positiveButtonLabel = context.getString(StringResources.REQUEST_APPROVAL)
        val negativeButtonLabel = context.getString(StringResources.CANCEL)
        // The callback runs before the dialog is dismissed; a null callback only closes it.
        val positiveButtonClickListener: ((DialogInterface) -> Unit) = {
            callback?.invoke()
            it.dismiss()
        }
        val negativeOnClickListener: ((DialogInterface) -> Unit) = {
            it.dismiss()
        }
        val standardDialogParams = StandardDialogParams(title, messageTemplate, positiveButtonLabel, negativeButtonLabel, positiveButtonClickListener, negativeOnClickListener)
        SimpleStandardDialogFragment.show((context as FragmentActivity).supportFragmentManager, standardDialogParams)
    }
}

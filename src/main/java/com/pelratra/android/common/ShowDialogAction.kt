package com.pelratra.android.common

import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelratra.android.appbase.R
import com.pelratra.android.common.uicomponents.BrandedAlertDialog
import ui.action.UiAction

/**
 * Shows an [androidx.appcompat.app.AlertDialog] dialog with given parameters.
 *
 * @param title The title of the dialog.
 * @param messageResId The message of the dialog as a string resource.
 * @param message The message of the dialog as a string. If set, overrides @param messageResId .
 * @param positiveButtonResId The text of the positive button as a string resource.
 * @param positiveButtonClickListener The click listener for the positive button.
 * @param negativeButtonResId The text of the negative button as a string resource.
 * @param negativeButtonClickListener The click listener for the negative button.
 */
data class ShowDialogAction(
    @StringRes private val title: Int,
    @StringRes private val messageResId: Int? = null,
    private val message: String? = null,
    @StringRes private val positiveButtonResId: Int = R.string.OK,
    private val positiveButtonClickListener: DialogInterface.OnClickListener? = null,
    @StringRes private val negativeButtonResId: Int = R.string.CANCEL,
    private val negativeButtonClickListener: DialogInterface.OnClickListener? = null
) : UiAction {

    /**
     * A non-null message, even an empty one, takes precedence over messageResId. The resource is
     * only read when message is null.
     */
    override fun execute(activity: FragmentActivity, fragment: Fragment?) {
        // An empty message with a null messageResId is rejected, as is a null one, so the dialog
        // never shows without a message.
        if (messageResId == null && message.isNullOrEmpty()) {
            throw IllegalArgumentException("MessageResId and message can't be null at the same time.")
        }

        BrandedAlertDialog.BrandedAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message ?: messageResId?.let { activity.getString(it) })
            .apply {
                // A button is added only when its listener is set. A custom button resource id
                // with no listener shows no button.
                positiveButtonClickListener?.let { setPositiveButton(positiveButtonResId, it) }
                negativeButtonClickListener?.let { setNegativeButton(negativeButtonResId, it) }
            }
            .show()
    }
}

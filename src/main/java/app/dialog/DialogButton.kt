package app.dialog

import android.content.DialogInterface

/**
 * One button of a dialog shown by [ShowMaterialDialogAction]: its label and what a tap does.
 */
class DialogButton(
    val title: CharSequence,
    val clickListener: (dialog: DialogInterface, which: Int) -> Unit,
)

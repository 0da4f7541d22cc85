/*
 * show creates the fragment, keeps the callback on it, puts the child number and preselected age
 * string in its arguments, and adds it by tag. onCreateDialog reads those arguments, parses the
 * age, and builds a RecyclerView list around ChildAgeAdapter. A pick invokes the callback with the
 * child number and the age as a string, then dismisses.
 */
package com.pelratra.android.elvavo.params

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import functions.ValueCallback2

/**
 * Picks the age of one child, 0 to 17, with ChildAgeAdapter. The result is a pair of
 * (childNumber, age).
 */
class ChildAgePickerDialog : DialogFragment() {

    companion object {
        private const val KEY_CHILD_NUMBER = "ChildAgePickerDialog.KEY_CHILD_NUMBER"
        private const val KEY_SELECTED_AGE = "ChildAgePickerDialog.KEY_SELECTED_AGE"

        private const val TAG = "ChildAgePickerDialog.TAG"

        @JvmStatic
        fun show(
            activity: FragmentActivity,
            childNumber: Int,
            selectedAge: String?,
            childAgeUpdatedCommand: (Pair<Int, String?>) -> Unit
        ) {
            val dialogFragment = ChildAgePickerDialog()
            // The command is kept on this instance, not in the arguments.
            dialogFragment.childAgeUpdatedCommand = childAgeUpdatedCommand
            val args = Bundle()
            args.putInt(KEY_CHILD_NUMBER, childNumber)
            args.putString(KEY_SELECTED_AGE, selectedAge)
            dialogFragment.arguments = args
            // Adding the fragment shows it once the transaction commits, which happens
            // asynchronously.
            activity.supportFragmentManager.beginTransaction()
                .add(dialogFragment, TAG)
                .commit()
        }
    }

    private var childAgeUpdatedCommand: ((Pair<Int, String?>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val childNumber: Int = args.getInt(KEY_CHILD_NUMBER)
        // No age chosen yet leaves every row unchecked.
        val selectedAge: Int = args.getString(KEY_SELECTED_AGE)?.toIntOrNull() ?: -1
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val childAgesList = RecyclerView(requireContext())
        childAgesList.layoutManager = linearLayoutManager
        childAgesList.adapter = ChildAgeAdapter(selectedAge, ValueCallback2 { age ->
            childAgeUpdatedCommand?.invoke(Pair(childNumber, age.toString()))
            // Allowing state loss keeps the dismissal from throwing if the activity has already
            // saved its state.
            dismissAllowingStateLoss()
        })
        // The parsed age is used directly as the row position to scroll to.
        linearLayoutManager.scrollToPosition(selectedAge)
        return AlertDialog.Builder(requireContext())
            .setView(childAgesList)
            .create()
    }
}

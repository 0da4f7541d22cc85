/*
 * Shows a dialog listing child ages from 1 to maxAge, with the current age checked, and reports
 * the chosen age through a single-shot event before closing. The show function subscribes the
 * caller's observer to that event, packs the child number, selected age and maximum age into the
 * arguments, and adds the fragment by transaction. onCreateDialog reads those arguments back and
 * puts a vertical RecyclerView inside an AlertDialog. The adapter turns each position into an age
 * and hands a click callback to the view holder, which attaches it to the row.
 */
package com.pelratra.android.frontdoor.searchforms.symetor.parameters

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R as AppR
import com.pelratra.android.core.viewmodel.SingleLiveEvent

class PackageSearchOptionsChildAgeDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_CHILD_NUMBER = "PackageSearchOptionsChildAgeDialogFragment.KEY_CHILD_NUMBER"
        private const val KEY_MAX_AGE = "PackageSearchOptionsChildAgeDialogFragment.KEY_MAX_AGE"
        private const val KEY_SELECTED_AGE = "PackageSearchOptionsChildAgeDialogFragment.KEY_SELECTED_AGE"

        private const val TAG = "PackageSearchOptionsChildAgeDialogFragment.TAG"

        @JvmStatic
        fun show(
            fm: FragmentManager,
            childNumber: Int,
            selectedAge: Int,
            maxAge: Int,
            lifecycleOwner: LifecycleOwner,
            observer: Observer<Pair<Int, Int>>
        ) {
            val dialogFragment = PackageSearchOptionsChildAgeDialogFragment()
            // The caller subscribes to this instance's event before the transaction, so the
            // observer is already in place when a row can first be clicked.
            dialogFragment.childAgeUpdatedCommand.observe(lifecycleOwner, observer)
            // The values go through the arguments bundle because onCreateDialog reads them back
            // with requireArguments().
            val args = Bundle()
            args.putInt(KEY_CHILD_NUMBER, childNumber)
            args.putInt(KEY_SELECTED_AGE, selectedAge)
            args.putInt(KEY_MAX_AGE, maxAge)
            dialogFragment.arguments = args
            fm.beginTransaction()
                .add(dialogFragment, TAG)
                .commit()
        }
    }

    /**
     * Each value is a pair of (child number, chosen age), emitted once per row click.
     */
    val childAgeUpdatedCommand = SingleLiveEvent<Pair<Int, Int>>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val childNumber: Int = args.getInt(KEY_CHILD_NUMBER)
        val selectedAge: Int = args.getInt(KEY_SELECTED_AGE)
        val maxAge: Int = args.getInt(KEY_MAX_AGE)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val childAgesList = RecyclerView(requireContext())
        childAgesList.layoutManager = linearLayoutManager
        // A click emits the pair and closes the dialog. For example, child 2 picking age 7 emits
        // (2, 7). dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
        // has been saved.
        childAgesList.adapter = AgeAdapter(selectedAge, maxAge) {
            childAgeUpdatedCommand.setValue(Pair(childNumber, it))
            dismissAllowingStateLoss()
        }
        dialogBuilder.setView(childAgesList)
        val dialog = dialogBuilder.create()
        // Positions start at 0 and the age is position + 1, so this targets the row for
        // selectedAge. For example, 5 scrolls to the row for age 5.
        linearLayoutManager.scrollToPosition(selectedAge - 1)
        return dialog
    }

    private class AgeAdapter(
        private val checkedItem: Int,
        private val maxAge: Int,
        private val listener: (Int) -> Unit
    ) : RecyclerView.Adapter<AgeViewHolder>() {

        override fun onBindViewHolder(viewHolder: AgeViewHolder, position: Int) {
            // Position 0 is age 1, so with maxAge 17 the rows run from age 1 to age 17.
            val age = position + 1
            viewHolder.bindTo(age, checkedItem == age, listener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgeViewHolder = AgeViewHolder(
                LayoutInflater.from(parent.context).inflate(AppR.layout.hotelsearch_params_search_options_child_age_dialog_item, parent, false))

        /**
         * The row count equals maxAge, which makes maxAge the last age offered.
         */
        override fun getItemCount(): Int = maxAge

    }

    private class AgeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val ageText: TextView = itemView.findViewById(AppR.id.ageText)
        private val ageCheckedRadio: RadioButton = itemView.findViewById(AppR.id.ageCheckedRadio)
        fun bindTo(age: Int, checked: Boolean, listener: (Int) -> Unit) {
            // The check state is set on every bind because holders are recycled; without it, a
            // reused row could keep another age's check.
            ageCheckedRadio.isChecked = checked
            // Age 1 shows a fixed string instead of the plural years text used for the other ages.
            if (age == 1) {
                ageText.setText(AppR.string.PACKAGE_PARAMS_CHILD_UNDER_TWO_YEARS)
            } else {
                ageText.text = itemView.resources.getQuantityString(AppR.plurals.HOTEL_SEARCH_OPTIONS_CHILD_YEARS, age, age)
            }
            // The click listener is replaced on each bind, so a recycled row reports the age it
            // currently shows.
            itemView.setOnClickListener {
                listener(age)
            }
        }
    }

}

/*
 * Lets the user browse and change experiment assignments: three child fragments list experiments
 * under all, active-only and inactive-only filters, and the action bar offers adding an assignment
 * by name or clearing all of them. Both menu actions go through the ExperimentsViewModel that
 * createViewModel builds, so the casts on viewModel hold only while it holds that instance.
 */
package com.pelratra.android.features.experiment.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.pelratra.android.AppResources
import com.pelratra.android.features.base.ActiveFilter
import com.pelratra.android.features.base.BaseHostFragment
import com.pelratra.android.features.experiment.repositories.ExperimentsRepository
import com.pelratra.android.features.experiment.viewmodels.ExperimentsViewModel

class ExperimentsHostFragment : BaseHostFragment() {

    /**
     * The typed text is read only when OK is pressed and goes to assignXPs as typed; with no
     * context, no dialog appears.
     */
    private fun promptForExperiment() {
        val editText = EditText(context)
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(AppResources.CarLocationStrings.ENTER_EXPERIMENT_TO_ASSIGN)
                .setView(editText)
                .setPositiveButton(AppResources.CarLocationStrings.OK) { _, _ ->
                    (viewModel as ExperimentsViewModel).assignXPs(
                        editText.text.toString()
                    )
                }
                .show()
        }
    }

    /**
     * Builds fresh child instances on each call, in the order all, active, inactive.
     */
    override fun createChildFragments(): List<ExperimentsFragment> {
        return listOf(
            ExperimentsFragment.newInstance(ActiveFilter.ALL),
            ExperimentsFragment.newInstance(ActiveFilter.ONLY_ACTIVE),
            ExperimentsFragment.newInstance(ActiveFilter.ONLY_INACTIVE)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(AppResources.Menus.actionbar_experiments, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == AppResources.Ids.actionbar_new) {
            promptForExperiment()
            return true
        } else if (item.itemId == AppResources.Ids.actionbar_clean) {
            (viewModel as ExperimentsViewModel).unassignAll()
            return true
        }
        // Items other than new and clean fall through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun createViewModel(): ExperimentsViewModel {
        // Scoped to the activity, so fragments of one activity share a view model, yet each call
        // gives it a new repository.
        return ViewModelProviders.of(requireActivity()).get(ExperimentsViewModel::class.java)
            .apply { repository = ExperimentsRepository() }
    }
}

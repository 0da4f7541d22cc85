/*
 * Drives the add-or-edit note screen inside GuidesEditNoteActivity: it inflates a data-bound
 * layout, gives the binding the view model, and registers lambdas with the view model that finish
 * the activity, show dialogs or run work through doIfOnline. Section picks and new section names
 * forwarded by the activity become save calls on the view model. The guide key and optional note
 * ID are read from the activity's launching intent whenever they are needed.
 */
package com.pelratra.android.guides.ui.entries.notes.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelratra.android.common.view.c0
import com.pelratra.android.common.view.d0
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.g1.a0
import com.pelratra.android.guides.b1
import com.pelratra.android.guides.c1.u1
import com.pelratra.android.guides.n0
import com.pelratra.android.guides.ui.sections.e_2
import com.pelratra.android.guides.ui.sections.f_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuidesEditNoteFragment : BaseFragment(), f_2, c0 {

    private val viewModel: q by viewModel()
    private lateinit var binding: u1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, b1.n.guides_edit_note_fragment, null, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Setting the fragment as lifecycle owner lets bound LiveData values refresh the layout
        // while the fragment is active.
        binding.lifecycleOwner = this
        binding.setVariable(n0.viewModel, viewModel)

        // The lambdas are passed by position, so their order must match the parameter order of
        // setCallbacks.
        viewModel.setCallbacks(
            { finishSuccessfully(false) },
            { finishSuccessfully(true) },
            { showDeleteConfirmationDialog() },
            { showErrorDialog() },
            { finishWithCancelResult() },
            { sections -> e_2.show(childFragmentManager, sections) },
            { callback -> doIfOnline { callback() } },
            { showDiscardChangesDialog() }
        )

        // init runs only on a fresh start; on recreation from saved state the call is skipped.
        if (savedInstanceState == null) {
            viewModel.init(guideKey, noteId)
        }
    }

    override fun onCreateNewSectionClicked() {
        com.pelratra.android.guides.ui.sections.d_2.show(childFragmentManager)
    }

    override fun onSectionSelected(sectionId: String) {
        viewModel.saveNoteIntoSection(sectionId)
    }

    override fun onSectionNameSubmitted(sectionName: String) {
        viewModel.saveNoteIntoNewSection(sectionName)
    }

    /**
     * Finishes the activity with the result indicating that the note has been saved. If the note was deleted,
     * [GuidesEditNoteActivity.EXTRA_NOTE_DELETED] is set to true.
     */
    private fun finishSuccessfully(noteDeleted: Boolean) {
        // If the fragment is already detached, activity is null and nothing is set or finished.
        activity?.apply {
            val intent = Intent()
                // The extra is added only for deletions, so finishSuccessfully(true) returns
                // RESULT_OK with EXTRA_NOTE_DELETED true, while a plain save returns RESULT_OK
                // with no extra.
                if (noteDeleted) intent.putExtra(GuidesEditNoteActivity.EXTRA_NOTE_DELETED, true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    /** Finishes the activity with the result indicating that the screen was canceled. */
    private fun finishWithCancelResult() {
        activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun showDiscardChangesDialog() {
        com.pelratra.android.guides.g1.f_2.showWithPendingAction(this)
    }

    private fun showErrorDialog() {
        activity?.let {
            a0.a(it as d0).showWithPendingAction()
        }
    }

    private fun showDeleteConfirmationDialog() {
            // The dialog is built inside addPendingAction rather than shown directly.
            addPendingAction {
                androidx.appcompat.app.AlertDialog.Builder(requireContext())
                        .setTitle(b1.r.GUIDES_DELETE_ENTRY_DIALOG_TITLE)
                        .setMessage(b1.r.GUIDES_DELETE_ENTRY_DIALOG_MESSAGE)
                        .setNegativeButton(b1.r.CANCEL, null)
                        .setPositiveButton(b1.r.GUIDES_DELETE_ENTRY_DIALOG_CONFIRMATION_BUTTON) { _, _ ->
                            doIfOnline {
                                // Deletion starts only after the user confirms and only inside
                                // doIfOnline; Cancel just closes the dialog.
                                viewModel.deleteNote()
                            }
                        }
                        .show()
            }
        }

    private val intent: Intent
        get() = requireActivity().intent

    /**
     * The !! throws if the activity was started without EXTRA_GUIDE_KEY; createIntent always puts
     * it.
     */
    private val guideKey: String
        get() = intent.getStringExtra(GuidesEditNoteActivity.EXTRA_GUIDE_KEY)!!

    private val noteId: String?
        get() = intent.getStringExtra(GuidesEditNoteActivity.EXTRA_NOTE_ID)
}

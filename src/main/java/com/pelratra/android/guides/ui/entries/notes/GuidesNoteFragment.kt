/*
 * Shows a single guide note and lets the user open an editor for it. The guide key and note id
 * come from the host intent and drive loadGuideNote. The view model reaches back through two
 * callbacks: one closes the screen, and one starts GuidesEditNoteActivity for a result. When that
 * editor returns, the note is reloaded unless it reports a deletion, in which case this screen
 * closes too.
 */
package com.pelratra.android.guides.ui.entries.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelratra.android.common.view.tab.BaseFragment
import com.pelratra.android.BR
import com.pelratra.android.guides.R
import com.pelratra.android.guides.c1.GuidesNoteFragmentBinding
import com.pelratra.android.guides.ui.entries.notes.edit.GuidesEditNoteActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuidesNoteFragment : BaseFragment() {

    private lateinit var binding: GuidesNoteFragmentBinding

    /**
     * Each !! turns a detached fragment, a missing intent or a missing extra into a
     * NullPointerException. Callers must therefore launch the activity through
     * GuidesNoteActivity.createIntent.
     */
    private val intent: Intent
        get() = activity!!.intent!!

    private val guideKey: String
        get() = intent.getStringExtra("com.pelratra.android.guides.ui.entries.notes.GuidesNoteActivity.EXTRA_GUIDE_KEY")!!

    private val placeId: String
        get() = intent.getStringExtra("com.pelratra.android.guides.ui.entries.notes.GuidesNoteActivity.EXTRA_NOTE_ID")!!

    private val viewModel: GuidesNoteViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.guide_note_fragment, null, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)

        viewModel.setCallbacks(
            finishState = { activity?.finish() },
            editNote = { startActivityForResult(GuidesEditNoteActivity.createIntent(context!!, guideKey, placeId), getIntResource(R.integer.REQUEST_EDIT_GUIDE_NOTE)) }
        )

        // Loading is skipped after recreation, on the expectation that the retained view model
        // still holds the note.
        if (savedInstanceState == null) {
            viewModel.loadGuideNote(guideKey, placeId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the edit request, an OK result carrying EXTRA_NOTE_DELETED = true finishes this
        // screen. Any other outcome reloads the note, including a cancel or an OK without data,
        // because the displayed note may now be stale.
        if (requestCode == getIntResource(R.integer.REQUEST_EDIT_GUIDE_NOTE)) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("com.pelratra.android.guides.ui.entries.notes.edit.GuidesEditNoteActivity.EXTRA_NOTE_DELETED", false)) {
                activity?.finish()
            } else {
                viewModel.loadGuideNote(guideKey, placeId)
            }
        }
    }
}

package com.pelratra.android.guides.ui.entries.notes.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R
import com.pelratra.android.guides.ui.sections.GuidesSectionsCallbacks

/**
 * Hosts the edit-note fragment from its layout and forwards every section callback to it, since
 * dialogs report back to this activity.
 */
class GuidesEditNoteActivity : BaseActivity(), GuidesSectionsCallbacks {

    /**
     * Looked up on every call rather than cached, so after recreation it resolves to the fragment
     * instance currently attached to the layout.
     */
    private val fragment: GuidesSectionsCallbacks
        get() = supportFragmentManager.findFragmentById(R.id.guidesEditNoteFragment) as GuidesSectionsCallbacks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guides_edit_note_activity)
    }

    override fun onCreateNewSectionClicked() {
        fragment.onCreateNewSectionClicked()
    }

    override fun onSectionSelected(sectionId: String) {
        fragment.onSectionSelected(sectionId)
    }

    override fun onSectionNameSubmitted(sectionName: String) {
        fragment.onSectionNameSubmitted(sectionName)
    }

    companion object {

        /** Activity result key, set to true if the user deleted a note. */
        const val EXTRA_NOTE_DELETED = "com.pelratra.android.guides.ui.entries.notes.edit.GuidesEditNoteActivity.EXTRA_NOTE_DELETED"

        /**
         * Required extra; the fragment reads it with a non-null assertion, so starting this
         * activity without it crashes.
         */
        const val EXTRA_GUIDE_KEY = "com.pelratra.android.guides.ui.entries.notes.edit.GuidesEditNoteActivity.EXTRA_GUIDE_KEY"
        /**
         * Optional extra; when absent the screen adds a new note instead of editing one.
         */
        const val EXTRA_NOTE_ID = "com.pelratra.android.guides.ui.entries.notes.edit.GuidesEditNoteActivity.EXTRA_NOTE_ID"

        /**
         * Creates an intent for adding or editing a note. If a note ID is not supplied, this activity adds a new
         * note. If a note ID is supplied, the contents of the note with that ID will be loaded.
         *
         * @param context context to allow creating the intent
         * @param guideKey the guide where this note will be added
         * @param noteId optional note ID to edit, if editing instead of adding
         */
        fun createIntent(context: Context, guideKey: String, noteId: String? = null) =
            Intent(context, GuidesEditNoteActivity::class.java)
                .putExtra(EXTRA_GUIDE_KEY, guideKey)
                .putExtra(EXTRA_NOTE_ID, noteId)
    }
}

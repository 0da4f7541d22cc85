/*
 * Hosts the guide note view. onCreate only sets the layout, and createIntent supplies the guide
 * key and note id that GuidesNoteFragment later reads, unchecked, from this activity's intent.
 */
package com.pelratra.android.guides.ui.entries.notes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelratra.android.common.view.BaseActivity
import com.pelratra.android.guides.R

class GuidesNoteActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.guide_note_activity)
    }

    companion object {

        const val EXTRA_GUIDE_KEY = "com.pelratra.android.guides.ui.entries.notes.GuidesNoteActivity.EXTRA_GUIDE_KEY"
        const val EXTRA_NOTE_ID = "com.pelratra.android.guides.ui.entries.notes.GuidesNoteActivity.EXTRA_NOTE_ID"

        /**
         * Both arguments are non-null, which matches the fragment's use of !! when reading them.
         * The fragment takes the note id under the name placeId.
         */
        fun createIntent(context: Context, guideKey: String, noteId: String): Intent {
            return Intent(context, GuidesNoteActivity::class.java).apply {
                putExtra(EXTRA_GUIDE_KEY, guideKey)
                putExtra(EXTRA_NOTE_ID, noteId)
            }
        }
    }
}

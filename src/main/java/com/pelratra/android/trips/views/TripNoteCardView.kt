/*
 * Renders one trip note as a card showing the author's avatar or initial, name, formatted date,
 * text and an attachments list. setupWithTripNote binds a note and then defers the line-count
 * check, so wrapping is measured once the text view has a width. Notes longer than five lines
 * collapse behind see-more and see-less controls. Collapsing again asks the hosting
 * TripDetailsActivity to focus the card. Editable notes open the note editor through that same
 * activity.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.content.Intent
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelratra.android.R
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.trips.common.TripTextUtils
import com.pelratra.android.trips.details.TripDetailsActivity
import com.pelratra.android.trips.details.items.timeline.TripNoteItem
import com.pelratra.android.trips.models.details.TripNote
import com.pelratra.android.trips.notes.TripCreateNoteActivity
import com.pelratra.android.trips.notes.MimeNexAdapter
import com.squareup.picasso.Picasso
import app.datetime.DateTimeUtils
import com.squareup.picasso.Callback as ImageLoadCallback
import image.transform.ImageTransformation

class TripNoteCardView : FrameLayout {
    private val dateFormat: String
    private val tripNoteAvatarInitial: TextView
    private val tripNoteUserName: TextView
    private val tripNoteDate: TextView
    private val tripNoteTextContent: TextView
    private val tripNoteAvatar: ImageView

    private val tripNoteAttachmentsHolder: RecyclerView
    private val tripNoteSeeMore: View
    private val tripNoteSeeLess: View

    /**
     * Created once per card and reattached on every bind, with its content replaced by the note's
     * places followed by its links.
     */
    private val contentAdapter: MimeNexAdapter

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * The layout must be inflated before the findViewById calls below. The 8dp padding is
     * converted to pixels for the display, so a density of 2.0 gives 16px on every side.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.contentAdapter = MimeNexAdapter()
        dateFormat = context.getString(R.string.WEEKDAY_COMMA_MONTH_DAY)
        LayoutInflater.from(context).inflate(R.layout.trip_details_note_view, this)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, MARGIN, context.resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)

        tripNoteAvatarInitial = findViewById(R.id.tripNoteAvatarInitial)
        tripNoteUserName = findViewById(R.id.tripNoteUserName)
        tripNoteDate = findViewById(R.id.tripNoteDate)
        tripNoteTextContent = findViewById(R.id.tripNoteTextContent)
        tripNoteAvatar = findViewById(R.id.tripNoteAvatar)
        tripNoteAttachmentsHolder = findViewById(R.id.tripNoteAttachmentsHolder)
        tripNoteSeeMore = findViewById(R.id.tripNoteSeeMore)
        tripNoteSeeLess = findViewById(R.id.tripNoteSeeLess)
    }

    /**
     * Does nothing unless the view's context resolves to a TripDetailsActivity.
     */
    private fun focusTopOfCard() {
        val activity = ContextUtils.castContextTo(context, TripDetailsActivity::class.java)
        if (activity != null) {
            activity.focusNoteView(this)
        }
    }

    /**
     * Counts how many lines the text would wrap to at the view's current width, using its paint
     * and line spacing without extra font padding. The result is only meaningful once the view has
     * been laid out with a real width.
     */
    private fun getLineCountFromTextView(textView: TextView, text: CharSequence): Int {
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, textView.width)
                .setLineSpacing(textView.lineSpacingExtra, textView.lineSpacingMultiplier)
                .setIncludePad(false)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build()

        return layout.lineCount
    }

    /**
     * Missing name, avatar URL or trip id are passed as empty strings and a missing note as a new
     * TripNote, so the editor always receives non-null values.
     */
    private fun goToEditScreen(view: View, note: TripNoteItem) {
        val intent = TripCreateNoteActivity.getIntent(view.context, note.displayName ?: "", note.avatarUrl ?: "",
                note.encodedTripId ?: "", note.tripNote ?: TripNote())
        ContextUtils.castContextTo(view.context, TripDetailsActivity::class.java)?.goToCreateNoteActivity(intent)
    }

    private fun setProfilePhoto(profilePhotoUrl: String?) {
        val picasso = Picasso.get()
        // Cancelling first stops a still-running load for a previously bound note from landing on
        // this avatar.
        picasso.cancelRequest(tripNoteAvatar)
        picasso.load(profilePhotoUrl)
                .placeholder(R.drawable.ic_anonymous_profile_picture)
                .transform(ImageTransformation())
                .into(tripNoteAvatar, object : ImageLoadCallback {
                    // When the photo fails to load, the avatar is hidden and the text initial is
                    // shown in its place; onSuccess reverses this.
                    override fun onError(e: Exception) {
                        tripNoteAvatar.visibility = GONE
                        tripNoteAvatarInitial.visibility = VISIBLE
                    }

                    override fun onSuccess() {
                        tripNoteAvatarInitial.visibility = GONE
                        tripNoteAvatar.visibility = VISIBLE
                    }
                })
    }

    private fun setupEditNoteClickListener(note: TripNoteItem) {
        // A null canEdit counts as not editable. In that case both listeners are cleared, so a
        // card last bound to an editable note stops opening the editor.
        if (note.canEdit == true) {
            setOnClickListener { view -> goToEditScreen(view, note) }
            tripNoteTextContent.setOnClickListener { view -> goToEditScreen(view, note) }
        } else {
            setOnClickListener(null)
            tripNoteTextContent.setOnClickListener(null)
        }
    }

    /**
     * For example, text wrapping to 7 lines is cut to 5 with see-more shown, while text of exactly
     * 5 lines shows in full with both controls hidden.
     */
    private fun setupSeeMoreAndLess() {
        val text = tripNoteTextContent.text
        val lineCount = getLineCountFromTextView(tripNoteTextContent, text)
        // Only a note of more than MAX_LINE_COUNT_FOR_COLLAPSED_CONTENT lines counts as over the
        // limit and gets the see-more control.
        val isMoreLinesThanMax: Boolean = lineCount > MAX_LINE_COUNT_FOR_COLLAPSED_CONTENT

        if (isMoreLinesThanMax) {
            tripNoteTextContent.maxLines = MAX_LINE_COUNT_FOR_COLLAPSED_CONTENT
            tripNoteSeeMore.visibility = VISIBLE
            tripNoteSeeMore.visibility = VISIBLE
            tripNoteSeeLess.visibility = GONE

            tripNoteSeeMore.setOnClickListener {
                tripNoteSeeMore.visibility = GONE
                tripNoteSeeLess.visibility = VISIBLE
                tripNoteTextContent.maxLines = Int.MAX_VALUE
            }

            tripNoteSeeLess.setOnClickListener { view ->
                view.visibility = GONE
                tripNoteSeeMore.visibility = VISIBLE
                tripNoteTextContent.maxLines = MAX_LINE_COUNT_FOR_COLLAPSED_CONTENT
                // The focus request waits for the same short delay, so it runs after the text has
                // shrunk back to five lines.
                view.postDelayed(
                        { focusTopOfCard() },
                        DELAY_FOR_WRAPPING_IN_MILLIS)
            }

        } else {
            tripNoteTextContent.maxLines = Integer.MAX_VALUE
            tripNoteSeeLess.visibility = GONE
            tripNoteSeeMore.visibility = GONE
        }
    }

    /**
     * A null note leaves the card showing whatever it was last bound to.
     */
    fun setupWithTripNote(note: TripNoteItem?) {
        if (note != null) {
            // The initial is the first character of the display name, so "Ana" gives "A"; a null
            // or empty name gives an empty initial.
            tripNoteAvatarInitial.text = note.displayName?.firstOrNull()?.toString() ?: ""
            tripNoteUserName.text = note.displayName
            // A null creation date sets null, which clears the date text.
            tripNoteDate.text = note.creationDate?.let { DateTimeUtils.format(it, dateFormat) }

            val text = note.text
            // A null note text, or a null result from tag extraction, both end up as empty
            // content.
            val content = if (text != null) TripTextUtils.extractTagsFromNote(text) ?: "" else ""
            tripNoteTextContent.text = content
            // Deferred so the line count is measured after layout, when the text view has its
            // width for the new text.
            postDelayed({ setupSeeMoreAndLess() }, DELAY_FOR_WRAPPING_IN_MILLIS)

            setupEditNoteClickListener(note)
            setProfilePhoto(note.avatarUrl)
            contentAdapter.content = note.places + note.links

            tripNoteAttachmentsHolder.adapter = contentAdapter
        }
    }

    companion object {
        /**
         * Wait before measuring wrapped text, card padding in dp, and the number of lines a
         * collapsed note shows.
         */
        const val DELAY_FOR_WRAPPING_IN_MILLIS = 20L
        const val MARGIN = 8f
        const val MAX_LINE_COUNT_FOR_COLLAPSED_CONTENT = 5
    }
}

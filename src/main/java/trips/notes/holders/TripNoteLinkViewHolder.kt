package trips.notes.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.core.util.UrlHelper
import com.pelratra.android.databinding.TripNoteLinkPreviewBinding
import com.pelratra.android.trips.notes.TripCreateNoteActivity
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.listitems.TripNoteDataObject

/**
 * A ViewHolder for notes created with links.
 */
class TripNoteLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<TripNoteDataObject.Link>, KoinComponent {

    private val urlUtils: UrlHelper by inject()
    private val applicationSettings: AppPreferences by inject()

    private val binding = TripNoteLinkPreviewBinding.bind(itemView)
    override fun bindTo(data: TripNoteDataObject.Link?) {
        // With null data the holder keeps whatever its views showed before.
        if (data == null) {
            return
        }

        // setting the values of the creation of a link
        binding.tripNoteLinkTitle.text = data.title
        binding.tripNoteLinkUrl.text = data.url
        binding.tripNoteLinkDescription.text = data.description

        Picasso.get()
            .load(data.imageUrl)
            .error(R.drawable.ic_note_link)
            .into(binding.tripNoteLinkPreviewImageView)

        // if the note is not being edited, then we don't want to enable the remove button
        if (data.isEditable) {
            // The remove button and its listener are set only for editable notes.
            binding.tripNoteLinkRemove.setVisibility(View.VISIBLE)
            binding.tripNoteLinkRemove.setOnClickListener {
                // The click does nothing unless the view's context is a TripCreateNoteActivity.
                // The link is removed by data.position, not by this holder's adapter position.
                ContextUtils
                    .castContextTo(itemView.context, TripCreateNoteActivity::class.java)?.removeLink(data.position)
            }
        } else {
            binding.tripNoteLinkRemove.setVisibility(View.GONE)
            binding.tripNoteLinkRemove.setOnClickListener(null)
        }

        // open on click
        binding.root.setOnClickListener { view ->
            val context = view.context
            // The lambda runs when openUrl cannot open the link, and shows the long snackbar
            // duration from app preferences.
            urlUtils.openUrl(data.url.orEmpty(), context) {
                // show a snackbar error if we don't have a browser to open
                Snackbar.make(
                    view,
                    R.string.TRIPS_NOTES_NO_BROWSER_AVAILABLE,
                    applicationSettings.getLongSnackbarTime()
                ).show()
            }
        }
    }
}

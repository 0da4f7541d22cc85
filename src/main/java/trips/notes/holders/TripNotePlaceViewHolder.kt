/*
 * Binds one place entry of a trip note to its view, showing the name and address. A remove button
 * appears only for editable entries. Tapping the row opens a map search. Removal is forwarded to
 * the hosting TripCreateNoteActivity, but only when the view's context can be cast to it.
 * Otherwise the click does nothing.
 */
package trips.notes.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.preferences.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.pelratra.android.R
import com.pelratra.android.core.ui.tooling.widget.recyclerview.Bindable
import com.pelratra.android.core.util.ContextUtils
import com.pelratra.android.databinding.TripNotePlacePreviewBinding
import com.pelratra.android.trips.notes.TripCreateNoteActivity
import com.pelratra.android.trips.util.PlaceUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.listitems.TripNoteDataObject

/**
 * A ViewHolder for the places inside of trip notes.
 */
class TripNotePlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Bindable<TripNoteDataObject.Place>, KoinComponent {
    private val binding = TripNotePlacePreviewBinding.bind(itemView)
    private val applicationSettings: AppPreferences by inject()
    override fun bindTo(data: TripNoteDataObject.Place?) {
        if (data == null) {
            return
        }
        binding.tripNotePlaceName.text = data.name
        binding.tripNotePlaceAddress.text = data.address

        // if this is being edited, show the remove button
        if (data.isEditable) {
            binding.tripNotePlaceRemove.setVisibility(View.VISIBLE)
            // layoutPosition is read when the click happens, not at bind time, so the current row
            // position is passed.
            binding.tripNotePlaceRemove.setOnClickListener { ContextUtils.castContextTo(itemView.context, TripCreateNoteActivity::class.java)?.removePlace(layoutPosition) }
        } else {
            binding.tripNotePlaceRemove.setVisibility(View.GONE)
            // Clearing the listener keeps a recycled holder from keeping a remove action set by an
            // earlier editable binding.
            binding.tripNotePlaceRemove.setOnClickListener(null)
        }

        // open on click
        binding.root.setOnClickListener { v ->
            val locationQuery: String = data.name + ", " + data.address
            // With name A and address B the query is "A, B"; placeId goes along with it. The
            // lambda runs if no map or browser can open it.
            PlaceUtils.openMap(locationQuery, data.placeId, v.context) {
                // show a snackbar error if we don't have a browser to open
                Snackbar.make(
                    v,
                    R.string.TRIPS_NOTES_NO_BROWSER_AVAILABLE,
                    applicationSettings.getLongSnackbarTime()
                ).show()
            }
        }
    }
}

package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.databinding.TaxiViewBinding
import com.pelratra.android.trips.util.TripsPlaceAddress

/**
 * The taxi view for a trip event's place, opened from the event's directions and taxi block.
 * Shows the place's name, localized name, address lines, phone number and the company the event is with;
 * a row with no text is hidden. Done closes the screen.
 */
class TaxiViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = TaxiViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val placeAddress = intent.getParcelableExtra<TripsPlaceAddress>(KEY_PLACE_ADDRESS)
        if (placeAddress == null) {
            finish()
            return
        }
        val place = placeAddress.place
        // Callers open this screen only for a place with a raw address; address1 may be unset.
        show(binding.locationName, place.name)
        show(binding.locationLocalizedName, place.clientLocalizedName?.takeIf { it != place.name })
        show(binding.locationAddress1, place.address1?.takeIf { it.isNotBlank() } ?: place.rawAddress)
        show(binding.locationAddress2, place.address2)
        show(binding.locationHotelNumber, place.phoneNumber)
        show(binding.carAgencyName, placeAddress.companyCode)
        binding.doneButton.setText(android.R.string.ok)
        binding.doneButton.setOnClickListener { finish() }
    }

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    companion object {
        private const val KEY_PLACE_ADDRESS = "TaxiViewActivity.KEY_PLACE_ADDRESS"

        @JvmStatic
        fun newIntent(context: Context?, placeAddress: TripsPlaceAddress): Intent =
            Intent(context, TaxiViewActivity::class.java).putExtra(KEY_PLACE_ADDRESS, placeAddress)
    }
}

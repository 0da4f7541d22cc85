package com.pelratra.android.trips

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelratra.android.core.ui.tooling.widget.text.textOrGone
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
        binding.locationName.textOrGone = place.name
        binding.locationLocalizedName.textOrGone = place.clientLocalizedName?.takeIf { it != place.name }
        binding.locationAddress1.textOrGone = place.address1?.takeIf { it.isNotBlank() } ?: place.rawAddress
        binding.locationAddress2.textOrGone = place.address2
        binding.locationHotelNumber.textOrGone = place.phoneNumber
        binding.carAgencyName.textOrGone = placeAddress.companyCode
        binding.doneButton.setText(android.R.string.ok)
        binding.doneButton.setOnClickListener { finish() }
    }

    companion object {
        private const val KEY_PLACE_ADDRESS = "TaxiViewActivity.KEY_PLACE_ADDRESS"

        @JvmStatic
        fun newIntent(context: Context?, placeAddress: TripsPlaceAddress): Intent =
            Intent(context, TaxiViewActivity::class.java).putExtra(KEY_PLACE_ADDRESS, placeAddress)
    }
}

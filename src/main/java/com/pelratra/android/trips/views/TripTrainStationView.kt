/*
 * Card for one stop on a train route. The constructor inflates the station layout straight into
 * the card. setViewModel then gives the binding its view model and a lifecycle owner, which the
 * layout needs before it shows data or follows changes.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.TripsTrainEventDetailStationBinding
import com.pelratra.android.trips.viewmodel.TripTrainStationViewModel

/**
 * A card view showing a stop on a train route, bound to a [TripTrainStationViewModel].
 */
class TripTrainStationView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {
    // attachToParent is true, so the layout becomes this card's child as soon as the view is
    // constructed.
    private val binding: TripsTrainEventDetailStationBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.trips_train_event_detail_station,
            this,
            true,
        )

    fun setViewModel(viewModel: TripTrainStationViewModel, lifecycleOwner: LifecycleOwner) {
        // data binding variable id of the view model
        binding.setVariable(58, viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates.
        binding.lifecycleOwner = lifecycleOwner
    }
}

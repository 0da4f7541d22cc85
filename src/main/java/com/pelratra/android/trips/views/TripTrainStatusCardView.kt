/*
 * Card for train status. The train event layout is inflated into the card at construction, and
 * nothing is shown until setViewModel supplies the view model and the lifecycle owner that drive
 * its binding expressions.
 */
package com.pelratra.android.trips.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.pelratra.android.AppResources
import com.pelratra.android.databinding.TrainEventViewBinding
import com.pelratra.android.trips.viewmodel.TripEventDetails2

/**
 * A custom view for showing train status information.
 */
class TripTrainStatusCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {
    // Attached to this card during construction, so the layout's views exist before setViewModel
    // is called.
    private val binding: TrainEventViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.LayoutIds.trip_details_train_event_view,
            this,
            true,
        )

    fun setViewModel(viewModel: TripEventDetails2, lifecycleOwner: LifecycleOwner) {
        // data binding variable id of the view model
        binding.setVariable(58, viewModel)
        // Lets bound LiveData update the layout while this owner is active.
        binding.lifecycleOwner = lifecycleOwner
    }
}

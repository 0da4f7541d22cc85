/*
 * View binding for a train event's detail content, whose views are inflated straight into a parent
 * that must be given. inflate attaches the layout to that parent and binds the parent as the root.
 * bind wraps the booking-processing include in its own binding first, then finds the two station
 * views and the status card. It stops at the first child it cannot find and names that child in a
 * NullPointerException.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.trips.views.TripTrainStationView;
import com.pelratra.android.trips.views.TripTrainStatusCardView;

public final class TripTrainEventDetailBinding implements ViewBinding {
	/**
	 * Typed as plain View because the root is whatever parent was passed to inflate.
	 */
	@NonNull
	private final View rootView;

	/**
	 * A nested binding for the included booking-processing layout.
	 */
	@NonNull
	public final BookingProcessingLayoutBinding bookingProcessingLayout;

	@NonNull
	public final TripTrainStationView trainArrivalStation;

	@NonNull
	public final TripTrainStationView trainDepartureStation;

	@NonNull
	public final TripTrainStatusCardView trainStatusCard;

	private TripTrainEventDetailBinding(@NonNull View rootView,
										@NonNull BookingProcessingLayoutBinding bookingProcessingLayout,
										@NonNull TripTrainStationView trainArrivalStation,
										@NonNull TripTrainStationView trainDepartureStation,
										@NonNull TripTrainStatusCardView trainStatusCard) {
		this.rootView = rootView;
		this.bookingProcessingLayout = bookingProcessingLayout;
		this.trainArrivalStation = trainArrivalStation;
		this.trainDepartureStation = trainDepartureStation;
		this.trainStatusCard = trainStatusCard;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static TripTrainEventDetailBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so the error can name the missing one.
		int id;
		// A break leaves id set to the child that was not found.
		missingId: {
			id = ViewIds.bookingProcessingLayout;
			View bookingProcessingLayout = ViewBindings.findChildViewById(rootView, id);
			if (bookingProcessingLayout == null) {
				break missingId;
			}
			// Runs before the station lookups, so an error inside the include is thrown by
			// BookingProcessingLayoutBinding.bind first.
			BookingProcessingLayoutBinding bookingProcessingLayoutBinding = BookingProcessingLayoutBinding.bind(bookingProcessingLayout);

			id = ViewIds.trainArrivalStation;
			TripTrainStationView trainArrivalStation = ViewBindings.findChildViewById(rootView, id);
			if (trainArrivalStation == null) {
				break missingId;
			}

			id = ViewIds.trainDepartureStation;
			TripTrainStationView trainDepartureStation = ViewBindings.findChildViewById(rootView, id);
			if (trainDepartureStation == null) {
				break missingId;
			}

			id = ViewIds.trainStatusCard;
			TripTrainStatusCardView trainStatusCard = ViewBindings.findChildViewById(rootView, id);
			if (trainStatusCard == null) {
				break missingId;
			}

			// No cast on rootView, since any View can serve as root here.
			return new TripTrainEventDetailBinding(rootView, bookingProcessingLayoutBinding, trainArrivalStation,
					trainDepartureStation, trainStatusCard);
		}
		// getResourceName throws NotFoundException if the id has no resource entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static TripTrainEventDetailBinding inflate(@NonNull LayoutInflater inflater,
													  @NonNull ViewGroup parent) {
		// The annotation does not stop Java callers from passing null; this fails early with a
		// named message.
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// With a non-null root, the two-argument inflate attaches the content to parent.
		inflater.inflate(LayoutIds.trips_train_event_detail_layout_content, parent);
		// Binds parent, so the children are searched under it and getRoot returns the parent.
		return bind(parent);
	}
}

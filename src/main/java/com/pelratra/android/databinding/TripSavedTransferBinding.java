/*
 * View binding whose root is a TripSavedTransferView holding a business-trip badge and an included
 * content layout. inflate inflates without attaching, adds the view to the parent if asked, and
 * calls bind. bind finds each child by id and wraps the include in its own binding class.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.databinding.TripDetailSavedTransferContentBinding;
import com.pelratra.android.trips.views.TripSavedTransferView;

public final class TripSavedTransferBinding implements ViewBinding {
	@NonNull
	private final TripSavedTransferView rootView;

	@NonNull
	public final BusinessTripBadge businessTripBadge;

	/**
	 * A nested binding for the included layout, not a plain view.
	 */
	@NonNull
	public final TripDetailSavedTransferContentBinding tripDetailSavedTransferContent;

	private TripSavedTransferBinding(@NonNull TripSavedTransferView rootView,
									 @NonNull BusinessTripBadge businessTripBadge,
									 @NonNull TripDetailSavedTransferContentBinding tripDetailSavedTransferContent) {
		this.rootView = rootView;
		this.businessTripBadge = businessTripBadge;
		this.tripDetailSavedTransferContent = tripDetailSavedTransferContent;
	}

	@Override
	@NonNull
	public TripSavedTransferView getRoot() {
		return rootView;
	}

	@NonNull
	public static TripSavedTransferBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TripSavedTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
												   boolean attachToParent) {
		// false keeps the returned view as the layout root; attaching is done separately below. A
		// null parent with attachToParent true throws at addView.
		View root = inflater.inflate(LayoutIds.trip_detail_saved_transfer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TripSavedTransferBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so the error can name the missing one.
		int id;
		// Breaking out leaves id set to the child that was not found.
		missingId: {
			id = ViewIds.businessTripBadge;
			BusinessTripBadge businessTripBadge = ViewBindings.findChildViewById(rootView, id);
			if (businessTripBadge == null) {
				break missingId;
			}

			id = ViewIds.trip_detail_saved_transfer_content;
			// The include is found as a plain View, then passed to its own binding's bind. That
			// bind can throw its own missing-view error for a child inside the include.
			View trip_detail_saved_transfer_content = ViewBindings.findChildViewById(rootView, id);
			if (trip_detail_saved_transfer_content == null) {
				break missingId;
			}
			TripDetailSavedTransferContentBinding tripDetailSavedTransferContent = TripDetailSavedTransferContentBinding.bind(trip_detail_saved_transfer_content);

			// Throws ClassCastException if the root is not a TripSavedTransferView.
			return new TripSavedTransferBinding((TripSavedTransferView) rootView, businessTripBadge,
					tripDetailSavedTransferContent);
		}
		// getResourceName turns the missing id into its resource name for the message, and throws
		// NotFoundException if the id has none.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

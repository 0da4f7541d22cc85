/*
 * View binding for an event-details screen whose layout is a single FrameLayout that also serves
 * as the eventDetailsFrame field. inflate inflates without attaching, adds the view to the parent
 * if asked, and calls bind. bind does no child lookup; it casts the root and uses it for both
 * fields.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources.LayoutIds;

public final class TripsEventDetailsActivityBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final FrameLayout eventDetailsFrame;

	private TripsEventDetailsActivityBinding(@NonNull FrameLayout rootView,
											 @NonNull FrameLayout eventDetailsFrame) {
		this.rootView = rootView;
		this.eventDetailsFrame = eventDetailsFrame;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static TripsEventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching.
		return inflate(inflater, null, false
		);
	}

	@NonNull
	public static TripsEventDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup parent, boolean attachToParent) {
		// false keeps the frame itself as the returned view for bind. A null parent with
		// attachToParent true throws at addView.
		View root = inflater.inflate(LayoutIds.trips_event_details_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TripsEventDetailsActivityBinding bind(@NonNull View rootView) {
		// There is no child lookup to fail, so a null root is the only input rejected with a named
		// message.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The frame is the root itself, so getRoot and eventDetailsFrame return the same object.
		// The cast throws ClassCastException if the root is not a FrameLayout.
		FrameLayout eventDetailsFrame = (FrameLayout) rootView;

		return new TripsEventDetailsActivityBinding((FrameLayout) rootView, eventDetailsFrame);
	}
}

/*
 * Wraps an inflated layout whose root is a LinearLayout holding one required child container, and
 * exposes both views as fields. inflate builds the view and hands it to bind, which finds the
 * child and constructs the holder.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TripsEventBookingEmailsViewBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout emailsAndAttachmentsContainer;

	@NonNull
	public static TripsEventBookingEmailsViewBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TripsEventBookingEmailsViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflating with attachToParent false still lets the parent supply layout params. The view
		// is added to the parent afterwards, and only when the caller asks for it.
		View root = inflater.inflate(AppResources.LayoutIds.trips_event_booking_emails_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	private TripsEventBookingEmailsViewBinding(@NonNull final LinearLayout rootView,
			@NonNull final LinearLayout emailsAndAttachmentsContainer) {
		this.rootView = rootView;
		this.emailsAndAttachmentsContainer = emailsAndAttachmentsContainer;
	}

	@NonNull
	public static TripsEventBookingEmailsViewBinding bind(@NonNull final View rootView) {
		final int id;
		id = AppResources.ViewIds.emailsAndAttachmentsContainer;
		// Searches the root's children for the container id. If the child is absent, bind throws
		// with its resource name; otherwise the root is cast to LinearLayout for the holder.
		LinearLayout emailsAndAttachmentsContainer = ViewBindings.findChildViewById(rootView, id);
		if (emailsAndAttachmentsContainer == null) {
			throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
		}
		return new TripsEventBookingEmailsViewBinding((LinearLayout)rootView, emailsAndAttachmentsContainer);
	}
}

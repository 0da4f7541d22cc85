/*
 * Holds a header layout that is a single TextView, so the root and the exposed textView field are
 * the same view. inflate creates it from the layout and passes it to bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class TripsTimezoneListItemHeaderBinding implements ViewBinding {
	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView textView;

	@NonNull
	public static TripsTimezoneListItemHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TripsTimezoneListItemHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
		// The parent supplies layout params during inflation; adding the view to it is a separate
		// step done only when attachToParent is true.
		View root = inflater.inflate(AppResources.LayoutIds.trips_timezone_list_item_header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return this.rootView;
	}

	private TripsTimezoneListItemHeaderBinding(@NonNull final TextView rootView,
			@NonNull final TextView textView) {
		this.rootView = rootView;
		this.textView = textView;
	}

	@NonNull
	public static TripsTimezoneListItemHeaderBinding bind(@NonNull final View rootView) {
		// With no children to look up, bind only checks for a null root and then casts it to
		// TextView once for each field.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		return new TripsTimezoneListItemHeaderBinding((TextView)rootView,
				(TextView)rootView);
	}
}

/*
 * View binding for a list item whose RelativeLayout root holds a "create new trip" radio button
 * and a trip name EditText. inflate builds the view without attaching it, optionally adds it to
 * the parent, then calls bind. bind looks up both children by id and throws as soon as one is
 * missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class ReportInaccuracyCreateNewTripAdapterItemBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	@NonNull
	public final RadioButton createNewTrip;
	@NonNull
	public final EditText newTripName;

	@NonNull
	public static ReportInaccuracyCreateNewTripAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ReportInaccuracyCreateNewTripAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false lets the parent supply layout parameters without
		// adding the view. The view is added below only if attachToParent is true, which then
		// requires a non-null parent.
		View root = inflater.inflate(AppResources.LayoutIds.report_inaccuracy_create_new_trip_adapter_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	private ReportInaccuracyCreateNewTripAdapterItemBinding(@NonNull RelativeLayout rootView,
														   @NonNull RadioButton createNewTrip, @NonNull EditText newTripName) {
		this.rootView = rootView;
		this.createNewTrip = createNewTrip;
		this.newTripName = newTripName;
	}

	@NonNull
	public static ReportInaccuracyCreateNewTripAdapterItemBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so after a break it names the first missing child.
		missingId: {
			id = AppResources.ViewIds.createNewTrip;
			RadioButton createNewTrip = ViewBindings.findChildViewById(rootView, id);
			if (createNewTrip == null) {
				break missingId;
			}

			id = AppResources.ViewIds.newTripName;
			EditText newTripName = ViewBindings.findChildViewById(rootView, id);
			if (newTripName == null) {
				break missingId;
			}

			// The root view is cast to RelativeLayout, so bind accepts only a view whose root is
			// that type and throws ClassCastException otherwise.
			return new ReportInaccuracyCreateNewTripAdapterItemBinding((RelativeLayout) rootView, createNewTrip,
					newTripName);
		}
		// Turns the missing id into its full resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * View binding for the selected office marker on a map. inflate always inflates without attaching,
 * adds the view to the parent by hand if asked, and then calls bind. bind looks up the five
 * children in a fixed order and stops at the first one that is missing. The root must be a
 * LinearLayout, or the cast in bind throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * View binding for elvavo_map_office_selected. Every child field is required, and bind
 * throws if any one is absent.
 */
public final class MapOfficeSelectedBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot with the narrower LinearLayout type.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView bottomTip;

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final ImageView iconBackground;

	@NonNull
	public final ImageView lineSeparator;

	@NonNull
	public final FitTextView text;

	private MapOfficeSelectedBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomTip,
									 @NonNull ConstraintLayout container, @NonNull ImageView iconBackground,
									 @NonNull ImageView lineSeparator, @NonNull FitTextView text) {
		this.rootView = rootView;
		this.bottomTip = bottomTip;
		this.container = container;
		this.iconBackground = iconBackground;
		this.lineSeparator = lineSeparator;
		this.text = text;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MapOfficeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent, so there are no parent layout params and no attaching.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MapOfficeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
												   boolean attachToParent) {
		// Passing false keeps inflate returning the layout's own root rather than the parent, so
		// bind gets the right view. The parent is used only for layout params.
		View root = inflater.inflate(LayoutIds.elvavo_map_office_selected, parent, false);
		if (attachToParent) {
			// If attachToParent is true while parent is null, this throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MapOfficeSelectedBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so the error can name the missing one.
		int id;
		// Each failed lookup breaks out of this block with id still holding the missing view. Only
		// a full run of lookups reaches the return.
		missingId: {
			id = ViewIds.bottomTip;
			ImageView bottomTip = ViewBindings.findChildViewById(rootView, id);
			if (bottomTip == null) {
				break missingId;
			}

			id = ViewIds.container;
			ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
			if (container == null) {
				break missingId;
			}

			id = ViewIds.iconBackground;
			ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
			if (iconBackground == null) {
				break missingId;
			}

			id = ViewIds.lineSeparator;
			ImageView lineSeparator = ViewBindings.findChildViewById(rootView, id);
			if (lineSeparator == null) {
				break missingId;
			}

			id = ViewIds.text;
			FitTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// Throws ClassCastException if the layout's root is not a LinearLayout.
			return new MapOfficeSelectedBinding((LinearLayout) rootView, bottomTip, container, iconBackground,
					lineSeparator, text);
		}
		// Example: if bottomTip is found but container is not, id holds ViewIds.container and the
		// message names that resource. getResourceName throws NotFoundException if the id has no
		// resource entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * View binding for a label and value pair whose layout is inflated straight into a parent that
 * must be given. inflate attaches the layout's children to that parent and then binds the parent
 * itself as the root. bind fails on the first of the two TextViews that it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;

public final class SubscriptionsChoiceViewBinding implements ViewBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final TextView label;

	@NonNull
	public final TextView value;

	private SubscriptionsChoiceViewBinding(@NonNull View rootView, @NonNull TextView label, @NonNull TextView value) {
		this.rootView = rootView;
		this.label = label;
		this.value = value;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static SubscriptionsChoiceViewBinding inflate(@NonNull LayoutInflater inflater,
														 @NonNull ViewGroup parent) {
		// The annotation does not stop Java callers from passing null, so the check fails early
		// with a named message.
		if (parent == null) {
			throw new NullPointerException("parent");
		}

		// With a non-null root, the two-argument inflate attaches the inflated views to parent.
		inflater.inflate(LayoutIds.subscriptions_choice_view_vertical, parent);
		// Binds the parent rather than the return of inflate, so label and value are searched
		// under parent. getRoot will return the parent.
		return bind(parent);
	}

	@NonNull
	public static SubscriptionsChoiceViewBinding bind(@NonNull View rootView) {
		// id holds the view being looked up, so the error can name the missing one.
		int id;
		missingId: {
			id = ViewIds.label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			id = ViewIds.value;
			TextView value = ViewBindings.findChildViewById(rootView, id);
			if (value == null) {
				break missingId;
			}

			// Both views are found; rootView is stored as it was given, with no cast.
			return new SubscriptionsChoiceViewBinding(rootView, label, value);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

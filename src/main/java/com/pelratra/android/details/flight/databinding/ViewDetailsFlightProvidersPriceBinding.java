/*
 * Binds the views of a price section that is inflated into a supplied parent, and exposes the info
 * icon, progress bar, price texts and receipt touch area as fields. inflate adds the layout's
 * children directly to the parent, and bind then looks each one up by id under that parent, so the
 * parent becomes the binding root. If any of the six views is absent, bind throws instead of
 * returning a partial binding.
 */
package com.pelratra.android.details.flight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.details.flight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewDetailsFlightProvidersPriceBinding implements ViewBinding {
	/**
	 * The view the lookups ran against. When the binding comes from inflate, this is the parent
	 * that was passed in, not a newly created view.
	 */
	private final View rootView;

	public final ImageView infoIcon;

	public final ProgressBar otafastProgress;

	public final MaterialTextView price;

	public final MaterialTextView priceSubtitle;

	public final View receiptTouchTarget;

	public final MaterialTextView totalPrice;

	private ViewDetailsFlightProvidersPriceBinding(
		View rootView,
		ImageView infoIcon,
		ProgressBar otafastProgress,
		MaterialTextView price,
		MaterialTextView priceSubtitle,
		View receiptTouchTarget,
		MaterialTextView totalPrice
	) {
		this.rootView = rootView;
		this.infoIcon = infoIcon;
		this.otafastProgress = otafastProgress;
		this.price = price;
		this.priceSubtitle = priceSubtitle;
		this.receiptTouchTarget = receiptTouchTarget;
		this.totalPrice = totalPrice;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	public static ViewDetailsFlightProvidersPriceBinding bind(View rootView) {
		// Each lookup records its id first, so a missing view can be reported by name.
		int id;
		// A failed lookup breaks out of this block with id still holding the missing view's id.
		// Reaching the return means all six views were found.
		missingId: {
			id = R.id.infoIcon;
			ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
			if (infoIcon == null) {
				break missingId;
			}

			id = R.id.otafastProgress;
			ProgressBar otafastProgress = ViewBindings.findChildViewById(rootView, id);
			if (otafastProgress == null) {
				break missingId;
			}

			id = R.id.price;
			MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
			if (price == null) {
				break missingId;
			}

			id = R.id.priceSubtitle;
			MaterialTextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (priceSubtitle == null) {
				break missingId;
			}

			id = R.id.receiptTouchTarget;
			View receiptTouchTarget = ViewBindings.findChildViewById(rootView, id);
			if (receiptTouchTarget == null) {
				break missingId;
			}

			id = R.id.totalPrice;
			MaterialTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
			if (totalPrice == null) {
				break missingId;
			}

			return new ViewDetailsFlightProvidersPriceBinding(rootView, infoIcon, otafastProgress, price,
					priceSubtitle, receiptTouchTarget, totalPrice);
		}
		// getResourceName turns the numeric id into its resource name for the error message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static ViewDetailsFlightProvidersPriceBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		// A parent is required because the layout's views are attached to it rather than to a root
		// of their own.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches the inflated views to parent, which is why bind is
		// then called on parent itself.
		inflater.inflate(R.layout.view_details_fligt_providers_price_flights_revamp, parent);
		return ViewDetailsFlightProvidersPriceBinding.bind(parent);
	}
}

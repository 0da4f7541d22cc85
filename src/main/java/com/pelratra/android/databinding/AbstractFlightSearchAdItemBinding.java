/*
 * Base data binding for the inline ad row in flight results. Its static inflate and bind helpers
 * route through ViewDataBinding with that row's layout id, using either DataBinding's default
 * component or one the caller passes in. A subclass constructor hands over the root, the count of
 * observed fields and the nine child views, which are stored once in final fields. The bound model
 * sits in mModel; getModel reads it, and only the subclass's setModel can fill it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.flight.FlightAdViewModel;

/**
 * Base binding for the elvavo_flights_results_listitem_kninlinead layout. A subclass
 * supplies setModel and passes every view field through the constructor.
 */
public abstract class AbstractFlightSearchAdItemBinding extends ViewDataBinding {

	
	/**
	 * Inflates under an optional parent; when root is non-null and attachToRoot is false, the
	 * parent only supplies layout params. The call is forwarded to the four-argument overload with
	 * the default component.
	 */
	public static AbstractFlightSearchAdItemBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup root,
															boolean attachToRoot
	) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent by delegating to the two-argument overload, which passes a null root
	 * and false, so the row gets no layout params from a parent.
	 */
	public static AbstractFlightSearchAdItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view that is already inflated from this layout, using the default component.
	 */
	public static AbstractFlightSearchAdItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static AbstractFlightSearchAdItemBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable ViewGroup root,
															boolean attachToRoot,
															@Nullable Object bindingComponent
	) {
		// inflateInternal inflates the layout and builds the binding class registered for that id.
		// That class must be a subclass of this type for the generic return to hold.
		return ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.elvavo_flights_results_listitem_kninlinead,
				root,
				attachToRoot,
				bindingComponent
		);
	}

	@Deprecated
	public static AbstractFlightSearchAdItemBinding inflate(@NonNull LayoutInflater inflater,
															@Nullable Object bindingComponent
	) {
		// Same as the overload above, but with no parent and no attaching.
		return ViewDataBinding.inflateInternal(
				inflater,
				LayoutIds.elvavo_flights_results_listitem_kninlinead,
				null,
				false,
				bindingComponent
		);
	}

	@Deprecated
	public static AbstractFlightSearchAdItemBinding bind(@NonNull View view,
														 @Nullable Object bindingComponent
	) {
		// ViewDataBinding.bind looks up the binding for this layout id on the given view. The cast
		// throws ClassCastException if the result is not a subclass of this type.
		return (AbstractFlightSearchAdItemBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.elvavo_flights_results_listitem_kninlinead);
	}

	protected AbstractFlightSearchAdItemBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			LinearLayout adContent,
			FitTextView firstPrice,
			FitTextView firstPriceSubtitle,
			FitTextView francePaymentFeeDisclaimer,
			FitTextView secondPrice,
			FitTextView secondPriceSubtitle,
			TextView subtitle,
			ImageView thumbnail,
			TextView title
	) {
		// localFieldCount tells the base class how many observable slots the subclass will
		// register.
		super(bindingComponent, root, localFieldCount);
		this.adContent = adContent;
		this.firstPrice = firstPrice;
		this.firstPriceSubtitle = firstPriceSubtitle;
		this.francePaymentFeeDisclaimer = francePaymentFeeDisclaimer;
		this.secondPrice = secondPrice;
		this.secondPriceSubtitle = secondPriceSubtitle;
		this.subtitle = subtitle;
		this.thumbnail = thumbnail;
		this.title = title;
	}

	/**
	 * getModel returns mModel, so it reflects a model only if the subclass implementation writes
	 * that field.
	 */
	public abstract void setModel(@Nullable FlightAdViewModel model);

	public FlightAdViewModel getModel() {
		return mModel;
	}

	public final LinearLayout adContent;
	public final FitTextView firstPrice;
	public final FitTextView firstPriceSubtitle;
	public final FitTextView francePaymentFeeDisclaimer;
	public final FitTextView secondPrice;
	public final FitTextView secondPriceSubtitle;
	public final TextView subtitle;
	public final ImageView thumbnail;
	public final TextView title;
	/**
	 * Null until a model is set.
	 */
	protected FlightAdViewModel mModel;
}

/*
 * Abstract data-binding base for the search_stays_results_listitem_stay_map_price layout. It holds
 * that layout's six FitTextView price fields and the StayPriceModel that a concrete subclass binds
 * into them. The constructor only stores view references once ViewDataBinding is initialized, and
 * writing values into these views is left to the subclass. Instances come from the inflate
 * overloads or from bind on an already inflated view. Overloads without a component forward to
 * their counterparts with DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;

public abstract class HotelPriceLayoutBinding extends ViewDataBinding {

	// views with ids
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView price;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView pricePV;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView priceTreatment;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView priceTreatmentPV;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView privateTeaserBadgePV;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView strikethroughPrice;

	// variables
	@Nullable
	protected StayPriceModel mModel;

	// setters (setVariable implementations)
	public abstract void setModel(@Nullable StayPriceModel Model);

	/**
	 * Returns the model last stored by the subclass; it is null before any model is set.
	 */
	@Nullable
	public StayPriceModel getModel() {
		return mModel;
	}

	// =================================================================================
	// Methods
	// =================================================================================

	protected HotelPriceLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localeFieldCount
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView price
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView pricePV
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView priceTreatment
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView priceTreatmentPV
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView privateTeaserBadgePV
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView strikethroughPrice) {
		// localeFieldCount passes unchanged to ViewDataBinding; the six view references are then
		// stored exactly as given, with none of them checked here.
		super(bindingComponent, root, localeFieldCount);
		this.price = price;
		this.pricePV = pricePV;
		this.priceTreatment = priceTreatment;
		this.priceTreatmentPV = priceTreatmentPV;
		this.privateTeaserBadgePV = privateTeaserBadgePV;
		this.strikethroughPrice = strikethroughPrice;
	}
	@NonNull
	public static HotelPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static HotelPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a binding whose root has no parent and no layout params based on a parent.
        return ViewDataBinding.<HotelPriceLayoutBinding>inflateInternal(inflater, R.layout.search_stays_results_listitem_stay_map_price, null, false, bindingComponent);
    }

	@NonNull
	public static HotelPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the next overload with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static HotelPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the binding for this layout even when attachToRoot adds the
        // inflated root to root.
        return ViewDataBinding.<HotelPriceLayoutBinding>inflateInternal(inflater, R.layout.search_stays_results_listitem_stay_map_price, root, attachToRoot, bindingComponent);
    }

	@NonNull
	public static HotelPriceLayoutBinding bind(@NonNull View view) {
		// Forwards with the default component; view must be a root inflated from this layout.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static HotelPriceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding for this layout id, and the cast holds because
        // that class extends this one.
        return (HotelPriceLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.search_stays_results_listitem_stay_map_price);
    }
}

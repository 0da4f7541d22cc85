/*
 * Holds the views of the bottom part of a car search result card and the CarSearchResultModel
 * bound to them, as an abstract data-binding base whose concrete subclass implements setModel and
 * writes mModel. Callers get an instance from one of the inflate overloads, which inflate
 * elvavo_cars_results_listitem_searchresult_bottom, or from bind on a view already inflated from
 * that layout. Every overload without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(). The public view fields are final and set once in the
 * constructor, so they stay fixed for the life of the binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;

/**
 * Abstract binding for elvavo_cars_results_listitem_searchresult_bottom. pickupContainer
 * and dropoffContainer are bindings of included layouts, not views, and a subclass binds the
 * CarSearchResultModel.
 */
public abstract class CarCardBottomBinding extends ViewDataBinding {

	// views with ids
	@NonNull
	public final LinearLayout addressInfoContainer;
	@NonNull
	public final TextView carFuelPolicy;
	@NonNull
	public final TextView carHybrid;
	@NonNull
	public final TextView distance;
	@NonNull
	public final CarLocationItemBindingBase dropoffContainer;
	@NonNull
	public final TextView freeCancellationBadge;
	@NonNull
	public final MaterialTextView goodOfferBadgeEU;
	@NonNull
	public final TextView goodOfferTextBadgeEU;
	@NonNull
	public final CarLocationItemBindingBase pickupContainer;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView price;
	@NonNull
	public final MaterialTextView priceSubtitle;
	@NonNull
	public final com.pelratra.android.core.uicomponents.FitTextView strikethroughPrice;

	// variables
	@Nullable
	protected CarSearchResultModel mModel;

	// setters (setVariable implementations)
	public abstract void setModel(@Nullable CarSearchResultModel Model);

	/**
	 * Returns the model field as last written by the subclass; it is null until a model is set.
	 */
	@Nullable
	public CarSearchResultModel getModel() {
		return mModel;
	}

	// =================================================================================
	// Methods
	// =================================================================================

	protected CarCardBottomBinding(@Nullable Object bindingComponent, @NonNull View root, int localeFieldCount
		, @NonNull LinearLayout addressInfoContainer
		, @NonNull TextView carFuelPolicy
		, @NonNull TextView carHybrid
		, @NonNull TextView distance
		, @NonNull CarLocationItemBindingBase dropoffContainer
		, @NonNull TextView freeCancellationBadge
		, @NonNull MaterialTextView goodOfferBadgeEU
		, @NonNull TextView goodOfferTextBadgeEU
		, @NonNull CarLocationItemBindingBase pickupContainer
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView price
		, @NonNull MaterialTextView priceSubtitle
		, @NonNull com.pelratra.android.core.uicomponents.FitTextView strikethroughPrice) {
		// localeFieldCount goes unchanged to ViewDataBinding as its count of observed fields; the
		// view references are then stored as given, with none of them checked here.
		super(bindingComponent, root, localeFieldCount);
		this.addressInfoContainer = addressInfoContainer;
		this.carFuelPolicy = carFuelPolicy;
		this.carHybrid = carHybrid;
		this.distance = distance;
		this.dropoffContainer = dropoffContainer;
		this.freeCancellationBadge = freeCancellationBadge;
		this.goodOfferBadgeEU = goodOfferBadgeEU;
		this.goodOfferTextBadgeEU = goodOfferTextBadgeEU;
		this.pickupContainer = pickupContainer;
		this.price = price;
		this.priceSubtitle = priceSubtitle;
		this.strikethroughPrice = strikethroughPrice;
	}
	@NonNull
	public static CarCardBottomBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static CarCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates the matching binding through the given
        // component; with a null root and attachToRoot false, the returned binding's root is
        // detached.
        return ViewDataBinding.<CarCardBottomBinding>inflateInternal(inflater, R.layout.elvavo_cars_results_listitem_searchresult_bottom,
                null, false, bindingComponent);
    }

	@NonNull
	public static CarCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument overload with the default binding component; when attachToRoot
		// is true the inflated root is added to root.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static CarCardBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CarCardBottomBinding>inflateInternal(inflater, R.layout.elvavo_cars_results_listitem_searchresult_bottom,
                root, attachToRoot, bindingComponent);
    }

	@NonNull
	public static CarCardBottomBinding bind(@NonNull View view) {
		// view must be the root inflated from this layout, because ViewDataBinding.bind resolves
		// the binding class from that layout id.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
    public static CarCardBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on ViewDataBinding.bind returning the binding generated for this layout
        // id, which is a subclass of this type.
        return (CarCardBottomBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.elvavo_cars_results_listitem_searchresult_bottom);
    }
}

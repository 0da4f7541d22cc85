/*
 * Abstract data-binding holder for one top-amenity carousel card. It exposes the card image, title
 * and description views, and a TopAmenityListItemViewModel that a concrete subclass applies
 * through setViewModel. Each inflate and bind overload resolves the same hotel-details carousel
 * item layout through ViewDataBinding and casts the result to this type. The shorter overloads
 * pass DataBindingUtil's default component to the deprecated ones that take an explicit component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.preferred.TopAmenityListItemViewModel;

public abstract class TopAmenityCarouselItemBinding extends ViewDataBinding {
    public final CardView image;
    /**
     * Holds whatever the subclass's setViewModel stored, and stays null before that call.
     * getViewModel reads it back.
     */
    protected TopAmenityListItemViewModel mViewModel;
    public final TextView topAmenityDescription;
    public final TextView topAmenityTitle;

    /**
     * Abstract so that the concrete binding decides how the model reaches the three views.
     */
    public abstract void setViewModel(TopAmenityListItemViewModel topAmenityListItemViewModel);

    /**
     * The description comes before the title in the parameters. Swapping them still compiles but
     * binds the wrong TextView.
     */
    protected TopAmenityCarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView image, TextView topAmenityDescription, TextView topAmenityTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.topAmenityDescription = topAmenityDescription;
        this.topAmenityTitle = topAmenityTitle;
    }

    public TopAmenityListItemViewModel getViewModel() {
        return this.mViewModel;
    }

    public static TopAmenityCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopAmenityCarouselItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root. The cast fails if the layout's
        // generated binding does not extend this class.
        return (TopAmenityCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_hotels_details_top_features_carousel_item, root, attachToRoot, bindingComponent);
    }

    public static TopAmenityCarouselItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopAmenityCarouselItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the card is neither attached nor given params from a
        // container.
        return (TopAmenityCarouselItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.elvavo_hotels_details_top_features_carousel_item, null, false, bindingComponent);
    }

    public static TopAmenityCarouselItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopAmenityCarouselItemBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from the carousel item layout rather than creating a new
        // one.
        return (TopAmenityCarouselItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.elvavo_hotels_details_top_features_carousel_item);
    }
}

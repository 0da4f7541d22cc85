/*
 * Holds typed references to the fourteen views of a car results inline carousel ad item and the
 * model bound to them. The static inflate and bind overloads fill in the default binding component
 * when none is given. They hand the elvavo_cars_results_listitem_inlinecarouselad_item layout id
 * to the data binding library. The library returns a concrete binding, which must subclass this
 * one because setModel is abstract here. getModel reads back whatever has been stored in mModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.list.car.CarsInlineCarouselAdItemModel;

public abstract class CarsInlineCarouselAdItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView agencyLogoIv;
    @NonNull
    public final MaterialTextView bagsCountTv;
    @NonNull
    public final ImageView bagsIv;
    @NonNull
    public final MaterialTextView carBrandTv;
    @NonNull
    public final MaterialTextView carClassTv;
    @NonNull
    public final CardView cardViewAd;
    @NonNull
    public final MaterialTextView displayPriceTv;
    @NonNull
    public final MaterialTextView doorsCountTv;
    @NonNull
    public final ImageView doorsIv;
    @NonNull
    public final ImageView externalCarIv;
    @NonNull
    public final ImageView internalCarIv;
    @NonNull
    public final MaterialTextView passengerCountTv;
    @NonNull
    public final ImageView passengerIv;
    @NonNull
    public final MaterialTextView totalPriceSubtitle;
    /**
     * Read by getModel. This class never writes it, so it stays null until a subclass assigns it.
     */
    protected CarsInlineCarouselAdItemModel mModel;

    /**
     * Receives the views already found in the inflated layout, in the same order as the fields,
     * and keeps them for the life of the binding. The base constructor gets the component, the
     * root and the count of observed fields.
     */
    protected CarsInlineCarouselAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView agencyLogoIv, MaterialTextView bagsCountTv, ImageView bagsIv, MaterialTextView carBrandTv, MaterialTextView carClassTv, CardView cardViewAd, MaterialTextView displayPriceTv, MaterialTextView doorsCountTv, ImageView doorsIv, ImageView externalCarIv, ImageView internalCarIv, MaterialTextView passengerCountTv, ImageView passengerIv, MaterialTextView totalPriceSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agencyLogoIv = agencyLogoIv;
        this.bagsCountTv = bagsCountTv;
        this.bagsIv = bagsIv;
        this.carBrandTv = carBrandTv;
        this.carClassTv = carClassTv;
        this.cardViewAd = cardViewAd;
        this.displayPriceTv = displayPriceTv;
        this.doorsCountTv = doorsCountTv;
        this.doorsIv = doorsIv;
        this.externalCarIv = externalCarIv;
        this.internalCarIv = internalCarIv;
        this.passengerCountTv = passengerCountTv;
        this.passengerIv = passengerIv;
        this.totalPriceSubtitle = totalPriceSubtitle;
    }

    /**
     * Accepts null; the concrete subclass decides how the views respond to the new model.
     */
    public abstract void setModel(@Nullable CarsInlineCarouselAdItemModel model);

    /**
     * Returns null before any model has been stored.
     */
    @Nullable
    public CarsInlineCarouselAdItemModel getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component. All inflate overloads end in the four-argument form,
     * which selects elvavo_cars_results_listitem_inlinecarouselad_item.
     */
    @NonNull
    public static CarsInlineCarouselAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated layout take its layout params from it. The layout is
        // added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static CarsInlineCarouselAdItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated, using the default component.
     */
    public static CarsInlineCarouselAdItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarsInlineCarouselAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                          Object component) {
        // The layout id fixes which layout is inflated and so which concrete binding comes back.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_item,
                root, attachToRoot, component);
    }

    @Deprecated
    public static CarsInlineCarouselAdItemBinding inflate(LayoutInflater inflater, Object component) {
        // Passes null and false, so the result has no parent and is not attached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_item, null, false, component);
    }

    @Deprecated
    public static CarsInlineCarouselAdItemBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from this layout id, because the library
        // picks the binding class from that id.
        return (CarsInlineCarouselAdItemBinding) ViewDataBinding.bind(component, view, LayoutIds.elvavo_cars_results_listitem_inlinecarouselad_item);
    }
}

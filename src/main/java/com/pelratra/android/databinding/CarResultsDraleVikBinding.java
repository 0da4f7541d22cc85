/*
 * Binds the elvavo_cars_results_listitem_kninlinead layout to typed final fields, with a
 * DraleVikItem as its only model variable. Every static factory leads to ViewDataBinding.bind or
 * inflateInternal with that layout id. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. setModel is abstract, so the concrete subclass
 * created by the data binding mapper copies the model into the views.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.common.DraleVikItem;

/**
 * Inline ad row in car results: advert label, title, subtitle, thumbnail and two price/subtitle
 * pairs, with an DraleVikItem model.
 */
public abstract class CarResultsDraleVikBinding extends ViewDataBinding {
    public final TextView advert;
    public final FitTextView firstPrice;
    public final FitTextView firstPriceSubtitle;
    /**
     * Set through the subclass's setModel and returned unchanged by getModel; null before the
     * first call.
     */
    protected DraleVikItem mModel;
    public final FitTextView secondPrice;
    public final FitTextView secondPriceSubtitle;
    public final TextView subtitle;
    public final ImageView thumbnail;
    public final TextView title;

    /**
     * The view must come from the car results inline ad layout. The component comes from
     * DataBindingUtil.getDefaultComponent().
     */
    public static CarResultsDraleVikBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarResultsDraleVikBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Same as the four-argument overload with the default component; when attachToParent is
        // true the inflated root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarResultsDraleVikBinding bind(View view, Object bindingComponent) {
        // The cast to this abstract type holds because the mapper returns the concrete subclass
        // for this layout id.
        return (CarResultsDraleVikBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.elvavo_cars_results_listitem_kninlinead);
    }

    @Deprecated
    public static CarResultsDraleVikBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CarResultsDraleVikBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.elvavo_cars_results_listitem_kninlinead, viewGroup, attachToParent, bindingComponent);
    }

    public static CarResultsDraleVikBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarResultsDraleVikBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied until some parent adds it.
        return (CarResultsDraleVikBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.elvavo_cars_results_listitem_kninlinead, null, false, bindingComponent);
    }

    /**
     * Each field is final and set once here from views the subclass has already found, so it stays
     * the same for the life of the binding.
     */
    protected CarResultsDraleVikBinding(Object bindingComponent, View view, int localFieldCount, TextView advert, FitTextView firstPrice, FitTextView firstPriceSubtitle, FitTextView secondPrice, FitTextView secondPriceSubtitle, TextView subtitle, ImageView thumbnail, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.advert = advert;
        this.firstPrice = firstPrice;
        this.firstPriceSubtitle = firstPriceSubtitle;
        this.secondPrice = secondPrice;
        this.secondPriceSubtitle = secondPriceSubtitle;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    public DraleVikItem getModel() {
        return this.mModel;
    }

    /**
     * Abstract here; the concrete subclass decides how the item reaches the views.
     */
    public abstract void setModel(DraleVikItem draleVikItem);
}

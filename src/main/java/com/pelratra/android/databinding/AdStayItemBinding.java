/*
 * Declares the data-binding contract for a sponsored stay result row: the row's views are exposed
 * as public final fields, and a typed model slot is filled by a setter that a concrete subclass
 * supplies. Every inflate overload and both bind overloads resolve to the
 * search_stays_results_listitem_hsi layout through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.AdStayItem;

public abstract class AdStayItemBinding extends ViewDataBinding {

    public final TextView adLabel;

    public final TextView description;

    public final View divider;

    public final Guideline guideline;

    public final ImageView hotelImage;

    public final TextView hotelName;

    public final FitTextView price;

    public final TextView reviewLabel;

    public final TextView reviewScore;

    public final LinearLayout reviewsStars;

    public final TextView sponsor;

    public final MaterialTextView viewDealButton;

    /**
     * Last model given to the binding; it stays null until something assigns it, and getModel
     * returns it unchanged.
     */
    protected AdStayItem mModel;
    /**
     * Receives the views in a fixed order and stores each one unchanged; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected AdStayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adLabel,
                      TextView description, View divider, Guideline guideline, ImageView hotelImage, TextView hotelName,
                      FitTextView price, TextView reviewLabel, TextView reviewScore, LinearLayout reviewsStars,
                      TextView sponsor, MaterialTextView viewDealButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLabel = adLabel;
        this.description = description;
        this.divider = divider;
        this.guideline = guideline;
        this.hotelImage = hotelImage;
        this.hotelName = hotelName;
        this.price = price;
        this.reviewLabel = reviewLabel;
        this.reviewScore = reviewScore;
        this.reviewsStars = reviewsStars;
        this.sponsor = sponsor;
        this.viewDealButton = viewDealButton;
    }

    /**
     * Abstract here, so the concrete binding decides how a new model reaches the views.
     */
    public abstract void setModel(AdStayItem model);

    public AdStayItem getModel() {
        return mModel;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and becomes the parent
     * when attachToRoot is true.
     */
    public static AdStayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdStayItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdStayItemBinding)ViewDataBinding.<AdStayItemBinding>inflateInternal(inflater, R.layout.search_stays_results_listitem_hsi, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row gets no layout parameters from a container and is not
     * attached.
     */
    public static AdStayItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdStayItemBinding inflate(LayoutInflater inflater, Object component) {
        return (AdStayItemBinding)ViewDataBinding.<AdStayItemBinding>inflateInternal(inflater, R.layout.search_stays_results_listitem_hsi, null, false, component);
    }

    /**
     * Wraps a view already inflated from the row layout instead of inflating a new one.
     */
    public static AdStayItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdStayItemBinding bind(View view, Object component) {
        return (AdStayItemBinding)bind(component, view, R.layout.search_stays_results_listitem_hsi);
    }
}

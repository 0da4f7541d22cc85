/*
 * Data-binding holder for R.layout.trip_details_cart_checkout_card, exposing a RecyclerView of
 * card items, a title text view and two divider views, with a TimelineCartCheckoutCardItem as its
 * model. Each static factory either inflates that layout through ViewDataBinding.inflateInternal
 * or wraps an existing view through ViewDataBinding.bind. The overloads without a binding
 * component substitute DataBindingUtil.getDefaultComponent(). getModel reads mModel, and since
 * setModel is abstract only subclasses write it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.trips.details.items.timeline.TimelineCartCheckoutCardItem;

public abstract class TripDetailsCartCheckoutCardBinding2 extends ViewDataBinding {
    /**
     * Only the reference is held; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView cardItemsList;

    public final View cardListDivider;

    public final MaterialTextView cardTitle;

    public final View cardTitleDivider;

    /**
     * Null until a subclass assigns it, so getModel may return null.
     */
    protected TimelineCartCheckoutCardItem mModel;

    /**
     * _bindingComponent and _localFieldCount are passed to ViewDataBinding unchanged, and the four
     * views are stored without checks.
     */
    protected TripDetailsCartCheckoutCardBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView cardItemsList, View cardListDivider,
            MaterialTextView cardTitle, View cardTitleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItemsList = cardItemsList;
        this.cardListDivider = cardListDivider;
        this.cardTitle = cardTitle;
        this.cardTitleDivider = cardTitleDivider;
    }

    public abstract void setModel(TimelineCartCheckoutCardItem model);

    public TimelineCartCheckoutCardItem getModel() {
        return mModel;
    }

    /**
     * With attachToRoot true the card is added to root; with false, root only lends layout params.
     */
    public static TripDetailsCartCheckoutCardBinding2 inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailsCartCheckoutCardBinding2 inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        return ViewDataBinding.<TripDetailsCartCheckoutCardBinding2>inflateInternal(inflater, R.layout.trip_details_cart_checkout_card, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent; the caller must add the root to a view tree.
     */
    public static TripDetailsCartCheckoutCardBinding2 inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailsCartCheckoutCardBinding2 inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        return ViewDataBinding.<TripDetailsCartCheckoutCardBinding2>inflateInternal(inflater, R.layout.trip_details_cart_checkout_card, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from this layout.
     */
    public static TripDetailsCartCheckoutCardBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailsCartCheckoutCardBinding2 bind(View view,
            Object bindingComponent) {
        // The cast assumes the view came from this layout id.
        return (TripDetailsCartCheckoutCardBinding2)bind(bindingComponent, view, R.layout.trip_details_cart_checkout_card);
    }
}

/*
 * Data-binding holder for R.layout.elvavo_flights_results_listitem_private_deal_to_unlock,
 * exposing a divider, an icon, a sign-in button and a text view alongside a FlightResultViewModel.
 * The inflate overloads, with and without a parent, and the bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with that one layout id. Overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel
 * returns the protected mViewModel field that subclasses fill.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import elvavo.flight.results.FlightResultViewModel;

public abstract class ListItemPrivateDealToUnlockBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only generic View operations such as visibility apply to it.
     */
    public final View unlockPrivateDealsDivider;

    public final ImageView unlockPrivateDealsIcon;

    public final Button unlockPrivateDealsSignInButton;

    public final TextView unlockPrivateDealsText;

    /**
     * Defaults to null and is not set in this class, so getViewModel can return null before a
     * subclass stores a model.
     */
    protected FlightResultViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout; the constructor only stores them.
     */
    protected ListItemPrivateDealToUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View unlockPrivateDealsDivider, ImageView unlockPrivateDealsIcon,
            Button unlockPrivateDealsSignInButton, TextView unlockPrivateDealsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockPrivateDealsDivider = unlockPrivateDealsDivider;
        this.unlockPrivateDealsIcon = unlockPrivateDealsIcon;
        this.unlockPrivateDealsSignInButton = unlockPrivateDealsSignInButton;
        this.unlockPrivateDealsText = unlockPrivateDealsText;
    }

    public abstract void setViewModel(FlightResultViewModel viewModel);

    public FlightResultViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
     * supplies layout params and the view stays detached.
     */
    public static ListItemPrivateDealToUnlockBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPrivateDealToUnlockBinding inflate(final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot,
            final Object bindingComponent) {
        return ViewDataBinding.<ListItemPrivateDealToUnlockBinding>inflateInternal(inflater, R.layout.elvavo_flights_results_listitem_private_deal_to_unlock, root, attachToRoot, bindingComponent);
    }

    /**
     * Produces a binding with no parent, leaving attachment to the caller.
     */
    public static ListItemPrivateDealToUnlockBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPrivateDealToUnlockBinding inflate(final LayoutInflater inflater,
            final Object bindingComponent) {
        return ViewDataBinding.<ListItemPrivateDealToUnlockBinding>inflateInternal(inflater, R.layout.elvavo_flights_results_listitem_private_deal_to_unlock, null, false, bindingComponent);
    }

    /**
     * Wraps a view tree already inflated from this layout instead of creating a new one.
     */
    public static ListItemPrivateDealToUnlockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPrivateDealToUnlockBinding bind(View view,
            Object bindingComponent) {
        // The cast holds only when the view came from this layout id.
        return (ListItemPrivateDealToUnlockBinding)bind(bindingComponent, view, R.layout.elvavo_flights_results_listitem_private_deal_to_unlock);
    }
}

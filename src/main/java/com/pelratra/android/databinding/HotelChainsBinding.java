/*
 * Declares the typed data-binding handle for the hotel chain preferences layout, paired with a
 * HotelChainPreferencesViewModel. It holds three RecyclerViews named for suggested, preferred and
 * avoided chains, the TextViews for their titles, explanations and search entries, a divider and a
 * Barrier. The constructor stores each view once. Every inflate and bind overload passes the
 * hotel_chains_fragment layout id to ViewDataBinding, leaving setViewModel to the concrete
 * subclass registered for that id. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.hotelchains.HotelChainPreferencesViewModel;

public abstract class HotelChainsBinding extends ViewDataBinding {
    public final TextView avoidHotelChainsSearchView;
    public final TextView avoidSectionExplanation;
    public final TextView avoidTitle;
    public final View divider;
    public final TextView preferredHotelChainsSearchView;
    public final TextView preferredSectionExplanation;
    public final TextView preferredTitle;
    public final RecyclerView rvAvoidedHotelChains;
    public final RecyclerView rvPreferredHotelChains;
    public final RecyclerView rvSuggestedHotelChains;
    /**
     * A ConstraintLayout Barrier draws nothing; it gives other views a line to constrain against,
     * taken from the edges of the views it references.
     */
    public final Barrier suggestedHotelChainsBarrier;
    public final TextView suggestedHotelChainsTitle;
    public final TextView tvPageDescription;
    /**
     * Null until the concrete subclass stores a model in setViewModel.
     */
    protected HotelChainPreferencesViewModel mViewModel;

    public abstract void setViewModel(HotelChainPreferencesViewModel viewModel);

    public HotelChainPreferencesViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Views are assigned in parameter order, and neighbouring TextView and RecyclerView parameters
     * share types, so a call site that passes them out of order still compiles but binds the wrong
     * widget.
     */
    protected HotelChainsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView avoidHotelChainsSearchView, TextView avoidSectionExplanation, TextView avoidTitle, View divider, TextView preferredHotelChainsSearchView, TextView preferredSectionExplanation, TextView preferredTitle, RecyclerView rvAvoidedHotelChains, RecyclerView rvPreferredHotelChains, RecyclerView rvSuggestedHotelChains, Barrier suggestedHotelChainsBarrier, TextView suggestedHotelChainsTitle, TextView tvPageDescription) {
        // The base class gets the component, the root and the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.avoidHotelChainsSearchView = avoidHotelChainsSearchView;
        this.avoidSectionExplanation = avoidSectionExplanation;
        this.avoidTitle = avoidTitle;
        this.divider = divider;
        this.preferredHotelChainsSearchView = preferredHotelChainsSearchView;
        this.preferredSectionExplanation = preferredSectionExplanation;
        this.preferredTitle = preferredTitle;
        this.rvAvoidedHotelChains = rvAvoidedHotelChains;
        this.rvPreferredHotelChains = rvPreferredHotelChains;
        this.rvSuggestedHotelChains = rvSuggestedHotelChains;
        this.suggestedHotelChainsBarrier = suggestedHotelChainsBarrier;
        this.suggestedHotelChainsTitle = suggestedHotelChainsTitle;
        this.tvPageDescription = tvPageDescription;
    }

    public static HotelChainsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelChainsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root, which must then be non-null.
        return (HotelChainsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_chains_fragment, root, attachToRoot, component);
    }

    public static HotelChainsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelChainsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root's layout params from the layout file are not applied.
        return (HotelChainsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_chains_fragment, null, false, component);
    }

    public static HotelChainsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelChainsBinding bind(View view, Object component) {
        // The view must be this layout's root, and the cast relies on the binding registered for
        // the id extending this class.
        return (HotelChainsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.hotel_chains_fragment);
    }
}

/*
 * Declares the abstract data-binding type for the preferences_fragment layout. It holds the
 * layout's views as public final fields, seven of them included ProfileItemBinding rows, plus the
 * bindable ProfilePreferencesViewModel that getViewModel returns. The static inflate and bind
 * methods are the way to get an instance: each passes the preferences_fragment layout id to
 * ViewDataBinding.inflateInternal or bind, with the app's default DataBindingComponent unless one
 * is given, and the library supplies the concrete subclass that implements setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.databinding.ProfileItemBinding;
import com.pelratra.android.profile.preferences.ProfilePreferencesViewModel;

public abstract class PreferencesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ProfileItemBinding airlines;
    @NonNull
    public final ProfileItemBinding airports;
    @NonNull
    public final ImageView alertBottom;
    @NonNull
    public final ImageView alertMiddle;
    @NonNull
    public final ImageView alertTop;
    @NonNull
    public final ProfileItemBinding bookingSites;
    @NonNull
    public final ProfileItemBinding paymentMethods;
    @NonNull
    public final ProfileItemBinding places;
    @NonNull
    public final ProfileItemBinding propertyChains;
    @NonNull
    public final TextView text;
    @NonNull
    public final ProfileItemBinding travelers;
    /**
     * This class only reads this field, in getViewModel; it is null until something assigns it.
     */
    @Bindable
    protected ProfilePreferencesViewModel mViewModel;

    /**
     * Receives views already pulled out of the inflated layout; _localFieldCount, the number of
     * observed fields, goes straight to ViewDataBinding.
     */
    protected PreferencesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileItemBinding airlines, ProfileItemBinding airports, ImageView alertBottom, ImageView alertMiddle, ImageView alertTop, ProfileItemBinding bookingSites, ProfileItemBinding paymentMethods, ProfileItemBinding places, ProfileItemBinding propertyChains, TextView text, ProfileItemBinding travelers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airlines = airlines;
        this.airports = airports;
        this.alertBottom = alertBottom;
        this.alertMiddle = alertMiddle;
        this.alertTop = alertTop;
        this.bookingSites = bookingSites;
        this.paymentMethods = paymentMethods;
        this.places = places;
        this.propertyChains = propertyChains;
        this.text = text;
        this.travelers = travelers;
    }

    @NonNull
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which concrete binding to create for the inflated views.
        return ViewDataBinding.<PreferencesFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.preferences_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PreferencesFragmentBinding>inflateInternal(inflater, AppResources.LayoutIds.preferences_fragment, null, false, component);
    }

    public static PreferencesFragmentBinding bind(@NonNull View view) {
        // For a view already inflated from preferences_fragment, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreferencesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library's bind is cast to this type, so the layout id given here must
        // be the one for this binding.
        return (PreferencesFragmentBinding) bind(component, view, AppResources.LayoutIds.preferences_fragment);
    }

    /**
     * Implemented by the concrete binding, which decides how a new model reaches the views.
     */
    public abstract void setViewModel(@Nullable ProfilePreferencesViewModel viewModel);

    @Nullable
    public ProfilePreferencesViewModel getViewModel() {
        return mViewModel;
    }
}

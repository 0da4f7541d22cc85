/*
 * Declares the four views and the model slot of the suggested-airline list item, together with the
 * static factories that produce the binding. setViewModel is abstract, so any instance returned by
 * inflate or bind is a subclass that implements it. The three non-deprecated factories take the
 * default data-binding component and delegate to deprecated overloads that take the component
 * explicitly. Every path uses the same layout id, so each factory yields a binding for that one
 * layout.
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
import com.pelratra.android.profile.airlines.SuggestedAirlineItem;

public abstract class SuggestedAirlineItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView airlineLogo;

    @NonNull
    public final TextView airlineName;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View divider1;

    @Bindable
    protected SuggestedAirlineItem mViewModel;

    /**
     * Stores the views found for the layout so that callers and the subclass reach them directly,
     * without lookups.
     */
    protected SuggestedAirlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView airlineLogo, TextView airlineName, ImageView closeButton, View divider1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airlineLogo = airlineLogo;
        this.airlineName = airlineName;
        this.closeButton = closeButton;
        this.divider1 = divider1;
    }

    /**
     * Abstract: the concrete binding supplies the code that stores the model and updates the
     * views.
     */
    public abstract void setViewModel(@Nullable SuggestedAirlineItem viewModel);

    @Nullable
    public SuggestedAirlineItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SuggestedAirlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestedAirlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SuggestedAirlineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SuggestedAirlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Inflates the item layout through ViewDataBinding.inflateInternal and returns the binding
        // for it. The type argument only fixes the return type.
        return ViewDataBinding.<SuggestedAirlineItemBinding>inflateInternal(inflater, AppResources.LayoutIds.suggested_airline_adapter_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SuggestedAirlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<SuggestedAirlineItemBinding>inflateInternal(inflater, AppResources.LayoutIds.suggested_airline_adapter_item, null, false, component);
    }

    @Deprecated
    public static SuggestedAirlineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one. The cast gives the
        // result this class's type.
        return (SuggestedAirlineItemBinding)bind(component, view, AppResources.LayoutIds.suggested_airline_adapter_item);
    }
}

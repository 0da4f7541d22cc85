package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.flight.filters.FlexFilterItemModel;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding for the contents of elvavo_flights_filters_exposed_flexible_option_item.xml.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FlexibleOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final FitTextView label;

    @NonNull
    public final TextView price;

    /**
     * Written by the concrete subclass's setViewModel. getViewModel returns null until a model is
     * set, or after null is set.
     */
    @Bindable
    protected FlexFilterItemModel mViewModel;

    /**
     * localFieldCount is passed through to ViewDataBinding, which uses it to track observable
     * fields. The three child views must arrive already resolved.
     */
    protected FlexibleOptionItemBinding(
            Object component,
            View rootView,
            int localFieldCount,
            @NonNull CheckBox checkbox,
            @NonNull FitTextView label,
            @NonNull TextView price
    ) {
        super(component, rootView, localFieldCount);
        this.checkbox = checkbox;
        this.label = label;
        this.price = price;
    }

    /**
     * Implemented by the concrete binding for this layout. Null is accepted and clears the model.
     */
    public abstract void setViewModel(@Nullable FlexFilterItemModel viewModel);

    @Nullable
    public FlexFilterItemModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a view hierarchy from the elvavo_flights_filters_exposed_flexible_option_item
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @param component The data binding component. Pass in {@link androidx.databinding.DataBindingUtil#getDefaultComponent() DataBindingUtil.getDefaultComponent()}
     * to use the default data binding component or pass a custom component.
     * @return the binding.
     */
    @Deprecated
    @NonNull
    public static FlexibleOptionItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal returns the binding registered for this layout ID. The cast holds only
        // while that binding extends this class.
        return (FlexibleOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.elvavo_flights_filters_exposed_flexible_option_item, parent,
                attachToParent, component);
    }

    /**
     * Inflates a view hierarchy from the elvavo_flights_filters_exposed_flexible_option_item
     * layout resource and returns a binding to the new hierarchy, optionally attaching it
     * to the provided parent.
     * @param parent the {@link ViewGroup} to attach the view hierarchy to.
     * @param attachToParent whether the inflated view hierarchy should attach
     * to the parent.
     * @return the binding.
     */
    @NonNull
    public static FlexibleOptionItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view hierarchy from the elvavo_flights_filters_exposed_flexible_option_item
     * layout resource and returns a binding to the new hierarchy.
     * @param component The data binding component. Pass in {@link androidx.databinding.DataBindingUtil#getDefaultComponent() DataBindingUtil.getDefaultComponent()}
     * to use the default data binding component or pass a custom component.
     * @return the binding.
     */
    @Deprecated
    public static FlexibleOptionItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is not attached to any parent here, so the root's layout attributes have
        // nothing to resolve against.
        return (FlexibleOptionItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.elvavo_flights_filters_exposed_flexible_option_item,
                null, false, component);
    }

    /**
     * Inflates a view hierarchy from the elvavo_flights_filters_exposed_flexible_option_item
     * layout resource and returns a binding to the new hierarchy.
     * @return the binding.
     */
    @NonNull
    public static FlexibleOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given {@code view} to this component with the provided {@code component}.
     * @param component The data binding component. Pass in {@link androidx.databinding.DataBindingUtil#getDefaultComponent() DataBindingUtil.getDefaultComponent()}
     * to use the default data binding component or pass a custom component.
     * @param view the view to bind.
     * @return a new binding or null if {@code view} isn't a resource tagged with the ID
     * elvavo_flights_filters_exposed_flexible_option_item.
     */
    @Deprecated
    @Nullable
    public static FlexibleOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to create for view. Per the doc,
        // null comes back when view is not this layout's root.
        return (FlexibleOptionItemBinding)bind(component, view, R.layout.elvavo_flights_filters_exposed_flexible_option_item);
    }

    /**
     * Binds the given {@code view} to this component.
     * @param view the view to bind.
     * @return a new binding or null if {@code view} isn't a resource tagged with the ID
     * elvavo_flights_filters_exposed_flexible_option_item.
     */
    @NonNull
    public static FlexibleOptionItemBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}

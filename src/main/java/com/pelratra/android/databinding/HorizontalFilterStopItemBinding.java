/*
 * Declares the common shape of the binding for a horizontal stops filter item. It holds the radio
 * button and the current HorizontalStopsViewModel and leaves setViewModel to a subclass. It also
 * offers static inflate and bind helpers. The short helpers fill in DataBindingUtil's default
 * component and fall through to the deprecated overloads, which inflate or bind the
 * horizontal_filter_stop_item layout through ViewDataBinding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.stops.HorizontalStopsViewModel;

public abstract class HorizontalFilterStopItemBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;

    /**
     * Returned by getViewModel; in the code shown, nothing here writes it, so the subclass's
     * setViewModel is expected to.
     */
    protected HorizontalStopsViewModel mViewModel;

    protected HorizontalFilterStopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton) {
        // _localFieldCount is the number of observables the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }

    public abstract void setViewModel(@Nullable HorizontalStopsViewModel viewModel);

    @Nullable
    public HorizontalStopsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HorizontalFilterStopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalFilterStopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalFilterStopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding for the fixed layout id through inflateInternal and casts the result to
     * this type.
     */
    @Deprecated
    @NonNull
    public static HorizontalFilterStopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        //noinspection unchecked
        return ((HorizontalFilterStopItemBinding)ViewDataBinding.<HorizontalFilterStopItemBinding>inflateInternal(inflater, AppResources.LayoutIds.horizontal_filter_stop_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static HorizontalFilterStopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        //noinspection unchecked
        return ((HorizontalFilterStopItemBinding)ViewDataBinding.<HorizontalFilterStopItemBinding>inflateInternal(inflater, AppResources.LayoutIds.horizontal_filter_stop_item, null, false, component));
    }

    @Deprecated
    @NonNull
    public static HorizontalFilterStopItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells ViewDataBinding which binding
        // to build for it.
        return (HorizontalFilterStopItemBinding)bind(component, view, AppResources.LayoutIds.horizontal_filter_stop_item);
    }
}

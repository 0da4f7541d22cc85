/*
 * Abstract data-binding base for the baggage_info_section layout. It exposes the bound
 * FlightDetailsViewModel2 through getModel and leaves setModel to a subclass. The static inflate
 * and bind overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which name the layout and do the actual work.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FlightDetailsViewModel2;

public abstract class BaggageInfoSectionBinding extends ViewDataBinding {
    /**
     * Current model. getModel returns it directly, so it stays null until something assigns it.
     */
    protected FlightDetailsViewModel2 mModel;

    protected BaggageInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable FlightDetailsViewModel2 Model);

    @Nullable
    public FlightDetailsViewModel2 getModel() {
        return mModel;
    }

    @NonNull
    public static BaggageInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaggageInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaggageInfoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaggageInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. inflateInternal inflates the layout resource and returns
        // its binding, typed by the explicit type argument. attachToRoot decides whether the new
        // view joins root.
        return ViewDataBinding.<BaggageInfoSectionBinding>inflateInternal(inflater, R.layout.baggage_info_section, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static BaggageInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaggageInfoSectionBinding>inflateInternal(inflater, R.layout.baggage_info_section, null, false, component);
    }
    @NonNull
    @Deprecated
    public static BaggageInfoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the general binding type, so the result is cast to this
        // class.
        return (BaggageInfoSectionBinding)bind(component, view, R.layout.baggage_info_section);
    }
}

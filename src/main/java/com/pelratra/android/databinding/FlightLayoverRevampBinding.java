/*
 * Abstract data binding that exposes eight views of one layout and a slot for a
 * FlightLayoverRevampViewModel. Inflation and binding go through ViewDataBinding, which returns a
 * concrete subclass that is cast to this type; that subclass supplies setViewModel. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Only the deprecated overloads name the layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.FlightLayoverRevampLayout;

/**
 * @see AppResources.LayoutIds#elvavo_flights_details_flightleg_layover_revamp
 */
public abstract class FlightLayoverRevampBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView layoverDurationAndLocation;

    @NonNull
    public final LinearLayout layoverWarnings;

    @NonNull
    public final TextView longLayoverWarning;

    @NonNull
    public final ImageView selfTransferIcon;

    @NonNull
    public final TextView selfTransferWarning;

    @NonNull
    public final TextView shortLayoverWarning;

    @NonNull
    public final View topDivider;

    /**
     * Never written in this class, so getViewModel returns null until a subclass assigns it.
     */
    protected FlightLayoverRevampLayout.FlightLayoverRevampViewModel mViewModel;

    /**
     * Called by the concrete subclass with views it has already found; each one is stored without
     * a check, and localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FlightLayoverRevampBinding(final Object dataBindingComponent, final View root,
            final int localFieldCount, final View bottomDivider,
            final TextView layoverDurationAndLocation, final LinearLayout layoverWarnings,
            final TextView longLayoverWarning, final ImageView selfTransferIcon,
            final TextView selfTransferWarning, final TextView shortLayoverWarning,
            final View topDivider) {
        super(dataBindingComponent, root, localFieldCount);
        this.bottomDivider = bottomDivider;
        this.layoverDurationAndLocation = layoverDurationAndLocation;
        this.layoverWarnings = layoverWarnings;
        this.longLayoverWarning = longLayoverWarning;
        this.selfTransferIcon = selfTransferIcon;
        this.selfTransferWarning = selfTransferWarning;
        this.shortLayoverWarning = shortLayoverWarning;
        this.topDivider = topDivider;
    }

    /**
     * Implemented by the concrete subclass; null is allowed as the argument.
     */
    public abstract void setViewModel(
            @Nullable final FlightLayoverRevampLayout.FlightLayoverRevampViewModel viewModel);

    @Nullable
    public FlightLayoverRevampLayout.FlightLayoverRevampViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FlightLayoverRevampBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflating with no container and no attach, because the two-argument overload
        // passes null and false along with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightLayoverRevampBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightLayoverRevampBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object dataBindingComponent) {
        // With no parent and no attach, the returned root is detached and gets no layout params
        // from a container. The cast assumes the layout maps to a subclass of this type.
        return (FlightLayoverRevampBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_details_flightleg_layover_revamp, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static FlightLayoverRevampBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent,
            @Nullable final Object dataBindingComponent) {
        // When attachToParent is true, the root is added to the container during inflation rather
        // than afterward.
        return (FlightLayoverRevampBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_details_flightleg_layover_revamp, container, attachToParent, dataBindingComponent);
    }

    public static FlightLayoverRevampBinding bind(@NonNull final View view) {
        // Adds only the default component and leaves the view as given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightLayoverRevampBinding bind(@NonNull final View view,
            @Nullable final Object dataBindingComponent) {
        // Passes this layout's id to the inherited ViewDataBinding.bind, then casts the result to
        // this type.
        return (FlightLayoverRevampBinding)bind(dataBindingComponent, view, AppResources.LayoutIds.elvavo_flights_details_flightleg_layover_revamp);
    }
}

/*
 * Abstract data binding for the flight search parameters layout. It holds final references to that
 * layout's views and the bound FlightSearchLegViewModel, and a subclass supplies setViewModel and
 * the binding logic. The views include origin and destination inputs with their icons and nearby
 * labels, the departure and return date rows, a swap button, a title and a RecyclerView. The
 * static inflate and bind methods create a binding for that layout or for a view already inflated
 * from it. The short overloads pass DataBindingUtil's default component to the deprecated ones
 * that take a component explicitly.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchLegViewModel;

public abstract class FlightSearchParamsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final TextView dash;
    @NonNull
    public final ConstraintLayout datesLayout;
    @NonNull
    public final TextView departureDate;
    @NonNull
    public final LinearLayout departureDateLayout;
    @NonNull
    public final TextView departureFlexDate;
    @NonNull
    public final EditText destination;
    @NonNull
    public final ImageView destinationIcon;
    @NonNull
    public final ConstraintLayout destinationLayout;
    @NonNull
    public final TextView destinationNearby;
    @NonNull
    public final EditText origin;
    @NonNull
    public final ImageView originIcon;
    @NonNull
    public final ConstraintLayout originLayout;
    @NonNull
    public final TextView originNearby;
    @NonNull
    public final TextView returnDate;
    @NonNull
    public final LinearLayout returnDateLayout;
    @NonNull
    public final TextView returnFlexDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView smarty;
    @NonNull
    public final ImageView swap;
    @NonNull
    public final TextView title;

    @Bindable
    protected FlightSearchLegViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored exactly
     * as given, with no checks of its own.
     */
    protected FlightSearchParamsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarIcon, TextView dash, ConstraintLayout datesLayout, TextView departureDate, LinearLayout departureDateLayout, TextView departureFlexDate, EditText destination, ImageView destinationIcon, ConstraintLayout destinationLayout, TextView destinationNearby, EditText origin, ImageView originIcon, ConstraintLayout originLayout, TextView originNearby, TextView returnDate, LinearLayout returnDateLayout, TextView returnFlexDate, androidx.recyclerview.widget.RecyclerView smarty, ImageView swap, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarIcon = calendarIcon;
        this.dash = dash;
        this.datesLayout = datesLayout;
        this.departureDate = departureDate;
        this.departureDateLayout = departureDateLayout;
        this.departureFlexDate = departureFlexDate;
        this.destination = destination;
        this.destinationIcon = destinationIcon;
        this.destinationLayout = destinationLayout;
        this.destinationNearby = destinationNearby;
        this.origin = origin;
        this.originIcon = originIcon;
        this.originLayout = originLayout;
        this.originNearby = originNearby;
        this.returnDate = returnDate;
        this.returnDateLayout = returnDateLayout;
        this.returnFlexDate = returnFlexDate;
        this.smarty = smarty;
        this.swap = swap;
        this.title = title;
    }

    /**
     * Subclasses implement this to store the view model and push its values into the views; null
     * is permitted.
     */
    public abstract void setViewModel(@Nullable FlightSearchLegViewModel viewModel);

    @Nullable
    public FlightSearchLegViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the deprecated overload with the default component, so callers that never set
     * one get the library's global component.
     */
    @NonNull
    public static FlightSearchParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlightSearchParamsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a layout inflated from flight_search_params.
     */
    @NonNull
    public static FlightSearchParamsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlightSearchParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates flight_search_params under the given root and returns the
        // binding created for it, typed as this class.
        return ViewDataBinding.<FlightSearchParamsBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.flight_search_params, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FlightSearchParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FlightSearchParamsBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.flight_search_params, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FlightSearchParamsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed here selects the flight_search_params
        // binding.
        return (FlightSearchParamsBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.flight_search_params);
    }
}

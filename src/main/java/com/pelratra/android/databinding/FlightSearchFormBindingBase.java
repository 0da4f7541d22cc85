/*
 * Declares the binding type for the embedded flight search form layout. It holds final references
 * to the form's views and a bindable FlightSearchLegViewModel, and offers static factories that
 * inflate or bind that layout. A concrete subclass supplies the views through the constructor and
 * implements setViewModel. Callers get a typed binding from bind or inflate and then assign the
 * view model.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchLegViewModel;

/**
 * Stores views and the view model but does no binding work itself; setViewModel and the binding
 * logic are left to subclasses.
 */
public abstract class FlightSearchFormBindingBase extends ViewDataBinding {

    /**
     * The last view model stored by the implementation. It is protected so the subclass can read
     * it while binding, and getViewModel returns it as is; it is null until set.
     */
    @Bindable
    protected FlightSearchLegViewModel mViewModel;
    /**
     * View references are final and non-null, assigned once in the constructor and fixed for the
     * life of the binding.
     */
    @NonNull
    public final ImageView dash;
    @NonNull
    public final MaterialCardView datesContainer;
    @NonNull
    public final ConstraintLayout datesLayout;
    @NonNull
    public final MaterialTextView departureDate;
    @NonNull
    public final FlexboxLayout departureDateLayout;
    @NonNull
    public final MaterialTextView departureFlexDate;
    @NonNull
    public final MaterialTextView destinationCodeAndAndFullName;
    @NonNull
    public final ConstraintLayout destinationLayout;
    @NonNull
    public final EditText destinationName;
    @NonNull
    public final MaterialTextView destinationNearby;
    @NonNull
    public final MaterialCardView formContainer;
    @NonNull
    public final MaterialTextView originCodeAndFullName;
    @NonNull
    public final ConstraintLayout originLayout;
    @NonNull
    public final EditText originName;
    @NonNull
    public final MaterialTextView originNearby;
    @NonNull
    public final MaterialTextView returnDate;
    @NonNull
    public final FlexboxLayout returnDateLayout;
    @NonNull
    public final MaterialTextView returnFlexDate;
    @NonNull
    public final RecyclerView smarty;
    @NonNull
    public final ImageView swap;
    @NonNull
    public final MaterialTextView title;

    /**
     * localFieldCount passes straight to ViewDataBinding, and the views are stored in parameter
     * order. A subclass must keep that order exactly: many arguments share a type (the
     * MaterialTextView, EditText and ConstraintLayout ones), so a swap would compile and bind the
     * wrong view.
     */
    protected FlightSearchFormBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView dash,
                                          MaterialCardView datesContainer, ConstraintLayout datesLayout, MaterialTextView departureDate,
                                          FlexboxLayout departureDateLayout,
                                          MaterialTextView departureFlexDate,
                                          MaterialTextView destinationCodeAndAndFullName,
                                          ConstraintLayout destinationLayout,
                                          EditText destinationName, MaterialTextView destinationNearby,
                                          MaterialCardView formContainer,
                                          MaterialTextView originCodeAndFullName,
                                          ConstraintLayout originLayout, EditText originName,
                                          MaterialTextView originNearby,
                                          MaterialTextView returnDate,
                                          FlexboxLayout returnDateLayout,
                                          MaterialTextView returnFlexDate, RecyclerView smarty,
                                          ImageView swap, MaterialTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.dash = dash;
        this.datesContainer = datesContainer;
        this.datesLayout = datesLayout;
        this.departureDate = departureDate;
        this.departureDateLayout = departureDateLayout;
        this.departureFlexDate = departureFlexDate;
        this.destinationCodeAndAndFullName = destinationCodeAndAndFullName;
        this.destinationLayout = destinationLayout;
        this.destinationName = destinationName;
        this.destinationNearby = destinationNearby;
        this.formContainer = formContainer;
        this.originCodeAndFullName = originCodeAndFullName;
        this.originLayout = originLayout;
        this.originName = originName;
        this.originNearby = originNearby;
        this.returnDate = returnDate;
        this.returnDateLayout = returnDateLayout;
        this.returnFlexDate = returnFlexDate;
        this.smarty = smarty;
        this.swap = swap;
        this.title = title;
    }

    @NonNull
    @Deprecated
    public static FlightSearchFormBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding ViewDataBinding produces for flight_search_embedded_params on the
        // given view; bindingComponent may be null.
        return (FlightSearchFormBindingBase) bind(bindingComponent, view, AppResources.LayoutIds.flight_search_embedded_params);
    }

    @NonNull
    public static FlightSearchFormBindingBase bind(@NonNull View view) {
        // Uses DataBindingUtil's default component with the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightSearchFormBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightSearchFormBindingBase inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, this one takes a parent, so the inflated root gets layout
        // params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightSearchFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates flight_search_embedded_params and returns its binding, which
        // the cast narrows to this type.
        return (FlightSearchFormBindingBase) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.flight_search_embedded_params, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FlightSearchFormBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FlightSearchFormBindingBase) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.flight_search_embedded_params, null, false, bindingComponent);
    }

    @Nullable
    public FlightSearchLegViewModel getViewModel() {
        // Returns the field unchanged; it may be null.
        return this.mViewModel;
    }

    /**
     * Declared only; getViewModel returns whatever the implementation stores in mViewModel.
     */
    public abstract void setViewModel(@Nullable FlightSearchLegViewModel viewModel);
}

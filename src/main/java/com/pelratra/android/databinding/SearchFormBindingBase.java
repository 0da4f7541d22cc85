/*
 * Abstract data-binding type for the car search form layout. Static factories inflate or bind that
 * layout resource and cast the result to this type. The constructor stores the form's views as
 * public final fields: pickup and drop-off inputs, date and time labels, options, tabs, a recycler
 * list and the search trigger. A car search-form view model sits in a protected field, which a
 * concrete subclass fills through setViewModel and getViewModel returns.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel;

@SuppressWarnings({"deprecation"})
public abstract class SearchFormBindingBase extends ViewDataBinding {

    // Uses the default binding component; the view must come from the car search form layout.
    public static SearchFormBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SearchFormBindingBase bind(View view, Object bindingComponent) {
            // The cast throws ClassCastException if the binding made for this layout id is not a
            // subclass of this class.
            return (SearchFormBindingBase)bind(bindingComponent, view, AppResources.LayoutIds.car_search_form_fragment);
                }

    @Deprecated public static SearchFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
            // The root gives the new views their layout params; attachToRoot decides whether they
            // are also added to it.
            return (SearchFormBindingBase)inflateInternal(inflater, AppResources.LayoutIds.car_search_form_fragment, root, attachToRoot, bindingComponent);
                }

    public static SearchFormBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SearchFormBindingBase inflate(LayoutInflater inflater, Object bindingComponent) {
            // A null root with false leaves the new views unattached, so the caller must place
            // getRoot().
            return (SearchFormBindingBase)inflateInternal(inflater, AppResources.LayoutIds.car_search_form_fragment, null, false, bindingComponent);
                }

    // The view fields are set once by the constructor and cannot change for the life of the
    // binding.
    public final SwitchCompat businessTripSwitch;
    public final ImageView calendarIcon;
    public final TextView carTypeOptions;
    public final ImageView close;
    public final TextView dash;
    public final ConstraintLayout dates;
    public final View divider;
    public final TextView driverAge;
    // pickup and dropoff are EditText fields, while the date and time fields are TextView labels.
    public final EditText dropoff;
    public final TextView dropoffDate;
    public final LinearLayout dropoffDateLayout;
    public final TextView dropoffTime;
    public final TextView optionsTitle;
    public final EditText pickup;
    public final TextView pickupDate;
    public final LinearLayout pickupDateLayout;
    public final TextView pickupTime;
    // A RecyclerView in the form; its adapter has to be attached by code outside this type.
    public final RecyclerView smarty;
    public final TextView startSearch;
    public final TabLayout tabs;
    public final View transitionTarget;
    // Null until a subclass's setViewModel assigns it.
    protected CarSearchFormViewModel mViewModel;
    // The constructor only stores references; _localFieldCount goes to ViewDataBinding.
    protected SearchFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat businessTripSwitch, ImageView calendarIcon, TextView carTypeOptions, ImageView close, TextView dash, ConstraintLayout dates, View divider, TextView driverAge, EditText dropoff, TextView dropoffDate, LinearLayout dropoffDateLayout, TextView dropoffTime, TextView optionsTitle, EditText pickup, TextView pickupDate, LinearLayout pickupDateLayout, TextView pickupTime, RecyclerView smarty, TextView startSearch, TabLayout tabs, View transitionTarget) {
            super(_bindingComponent, _root, _localFieldCount);
        this.businessTripSwitch = businessTripSwitch;
        this.calendarIcon = calendarIcon;
        this.carTypeOptions = carTypeOptions;
        this.close = close;
        this.dash = dash;
        this.dates = dates;
        this.divider = divider;
        this.driverAge = driverAge;
        this.dropoff = dropoff;
        this.dropoffDate = dropoffDate;
        this.dropoffDateLayout = dropoffDateLayout;
        this.dropoffTime = dropoffTime;
        this.optionsTitle = optionsTitle;
        this.pickup = pickup;
        this.pickupDate = pickupDate;
        this.pickupDateLayout = pickupDateLayout;
        this.pickupTime = pickupTime;
        this.smarty = smarty;
        this.startSearch = startSearch;
        this.tabs = tabs;
        this.transitionTarget = transitionTarget;
    }

    // Implementations are expected to store the model in mViewModel, since getViewModel returns
    // that field.
    public abstract void setViewModel(CarSearchFormViewModel viewModel);

    public CarSearchFormViewModel getViewModel() {
        return mViewModel;
    }

}

/*
 * Base binding for the ground transfer search form: it holds EditTexts for departure and
 * destination with a swap ImageView, date-related views (calendarIcon, dates, datesLayout, time),
 * an error TextView, a startSearch TextView, option labels and a RecyclerView named smarty. Static
 * factories create an instance from the layout, either inflating it or binding an already inflated
 * view; the short overloads supply DataBindingUtil's default component and the deprecated
 * overloads pass the layout id to ViewDataBinding and cast the result. Views arrive through the
 * protected constructor in a fixed parameter order the subclass must follow, since each field is
 * final and assigned once. The view model is stored by the subclass's setViewModel and read back
 * through getViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.symetor.SymeTorSearchFormViewModel;

/**
 * Base binding for the ground_transfer_search_form_fragment layout. It exposes the form's fourteen
 * views and the SymeTorSearchFormViewModel.
 */
public abstract class SymeTorFormBinding extends ViewDataBinding {

    public final ImageView calendarIcon;

    public final ImageView close;

    public final TextView dates;

    public final ConstraintLayout datesLayout;

    public final EditText departure;

    public final EditText destination;

    public final View divider;

    public final TextView error;

    public final TextView optionsLabel;

    public final TextView optionsTitle;

    public final RecyclerView smarty;

    public final TextView startSearch;

    public final ImageView swap;

    public final TextView time;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    protected SymeTorSearchFormViewModel mViewModel;

    public static SymeTorFormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SymeTorFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params; attachToParent decides whether the root is also added
        // to it.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SymeTorFormBinding bind(View view, Object obj) {
        return (SymeTorFormBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.ground_transfer_search_form_fragment);
    }

    @Deprecated
    public static SymeTorFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (SymeTorFormBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.ground_transfer_search_form_fragment, viewGroup, attachToParent, obj);
    }

    public static SymeTorFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SymeTorFormBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given, so the root stays detached and the caller adds it.
        return (SymeTorFormBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.ground_transfer_search_form_fragment, null, false, obj);
    }

    protected SymeTorFormBinding(Object obj, View view, int localFieldCount, ImageView calendarIcon, ImageView close, TextView dates, ConstraintLayout datesLayout, EditText departure, EditText destination, View divider, TextView error, TextView optionsLabel, TextView optionsTitle, RecyclerView smarty, TextView startSearch, ImageView swap, TextView time) {
        super(obj, view, localFieldCount);
        this.calendarIcon = calendarIcon;
        this.close = close;
        this.dates = dates;
        this.datesLayout = datesLayout;
        this.departure = departure;
        this.destination = destination;
        this.divider = divider;
        this.error = error;
        this.optionsLabel = optionsLabel;
        this.optionsTitle = optionsTitle;
        this.smarty = smarty;
        this.startSearch = startSearch;
        this.swap = swap;
        this.time = time;
    }

    /**
     * Returns whatever the subclass last stored, or null before that.
     */
    public SymeTorSearchFormViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Declared on the base type so code holding a SymeTorFormBinding can attach a model without
     * knowing the subclass.
     */
    public abstract void setViewModel(SymeTorSearchFormViewModel symeTorSearchFormViewModel);
}

/*
 * Binds the airports_fragment layout to a ProfileAirportsViewModel and exposes its twelve views as
 * final fields, among them two RecyclerViews, a ConstraintLayout Barrier and a sign-in
 * LinearLayout. The public inflate and bind methods add DataBindingUtil.getDefaultComponent().
 * They then pass through to deprecated overloads that name R.layout.airports_fragment and call
 * into ViewDataBinding. A subclass supplies the abstract setViewModel, and getViewModel returns
 * the protected mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.R;
import com.pelratra.android.profile.airports.ProfileAirportsViewModel;

public abstract class FragmentAirportsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextView homeAirportTitle;

    /**
     * A RecyclerView shows no rows until it has both a layout manager and an adapter, and nothing
     * in this class sets either on the two lists.
     */
    @NonNull
    public final RecyclerView rvSecondaryAirports;

    @NonNull
    public final RecyclerView rvSuggestedAirports;

    @NonNull
    public final ConstraintLayout secondaryAirportRelated;

    /**
     * A Barrier draws nothing itself; it only gives the ConstraintLayout an edge, taken from the
     * views it references, that other views can be constrained to.
     */
    @NonNull
    public final Barrier secondaryAirportsBarrier;

    @NonNull
    public final TextView secondaryAirportsSearchView;

    @NonNull
    public final TextView secondaryAirportsTitle;

    @NonNull
    public final LinearLayout signInLayout;

    @NonNull
    public final TextView suggestedAirportsTitle;

    @NonNull
    public final TextView tvHomeAirport;

    @NonNull
    public final TextView tvPageDescription;

    /**
     * Stays null until the subclass's setViewModel stores a model, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected ProfileAirportsViewModel mViewModel;

    /**
     * The twelve views are assigned strictly in parameter order, so swapping two TextView or two
     * RecyclerView arguments still compiles but wires the wrong views to the fields.
     */
    protected FragmentAirportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, TextView homeAirportTitle, RecyclerView rvSecondaryAirports,
            RecyclerView rvSuggestedAirports, ConstraintLayout secondaryAirportRelated,
            Barrier secondaryAirportsBarrier, TextView secondaryAirportsSearchView,
            TextView secondaryAirportsTitle, LinearLayout signInLayout,
            TextView suggestedAirportsTitle, TextView tvHomeAirport, TextView tvPageDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.homeAirportTitle = homeAirportTitle;
        this.rvSecondaryAirports = rvSecondaryAirports;
        this.rvSuggestedAirports = rvSuggestedAirports;
        this.secondaryAirportRelated = secondaryAirportRelated;
        this.secondaryAirportsBarrier = secondaryAirportsBarrier;
        this.secondaryAirportsSearchView = secondaryAirportsSearchView;
        this.secondaryAirportsTitle = secondaryAirportsTitle;
        this.signInLayout = signInLayout;
        this.suggestedAirportsTitle = suggestedAirportsTitle;
        this.tvHomeAirport = tvHomeAirport;
        this.tvPageDescription = tvPageDescription;
    }

    public abstract void setViewModel(@Nullable ProfileAirportsViewModel viewModel);

    @Nullable
    public ProfileAirportsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the fragment root is inflated detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAirportsBinding bind(@NonNull View view) {
        // Wraps views already inflated from airports_fragment rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAirportsBinding>inflateInternal(inflater, R.layout.airports_fragment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentAirportsBinding>inflateInternal(inflater, R.layout.airports_fragment, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentAirportsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentAirportsBinding)bind(bindingComponent, view, R.layout.airports_fragment);
    }
}

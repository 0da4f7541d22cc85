/*
 * Base binding for the booking_sites_fragment layout, holding references to two parallel sections,
 * one for preferred and one for avoided booking providers, each with a title, an explanation text,
 * a search text view and a RecyclerView, plus a page description and a divider. It also holds the
 * BookingSitesViewModel the layout binds against. Factories inflate the layout or bind an inflated
 * view; the short overloads fill in DataBindingUtil's default component and the deprecated ones
 * call ViewDataBinding with the layout id and cast the result. A subclass fills the views through
 * the protected constructor and stores the view model by implementing setViewModel, which
 * getViewModel then reads back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.bookingsites.BookingSitesViewModel;

public abstract class AbstractBookingSitesBinding extends ViewDataBinding {

    /**
     * Stays null until setViewModel runs; subclasses write it there and getViewModel reads it.
     */
    protected BookingSitesViewModel mViewModel;

    public final TextView avoidSectionExplanation;

    public final TextView avoidTitle;

    public final View divider;

    public final TextView preferredSectionExplanation;

    public final TextView preferredTitle;

    public final RecyclerView rvAvoidedBookingProviders;

    public final RecyclerView rvPreferredBookingProviders;

    public final TextView searchAvoidedBookingProviders;

    public final TextView searchPreferredBookingProviders;

    public final TextView tvPageDescription;

    public static AbstractBookingSitesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractBookingSitesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing a parent with attachToParent false lets the parent's layout params apply while
        // leaving the caller to add the view.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBookingSitesBinding bind(View view, Object obj) {
        return (AbstractBookingSitesBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.booking_sites_fragment);
    }

    @Deprecated
    public static AbstractBookingSitesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (AbstractBookingSitesBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.booking_sites_fragment, viewGroup, attachToParent, obj);
    }

    public static AbstractBookingSitesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractBookingSitesBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is given here, so the root is created detached and without parent layout
        // params.
        return (AbstractBookingSitesBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.booking_sites_fragment, null, false, obj);
    }

    protected AbstractBookingSitesBinding(Object obj, View view, int localFieldCount, TextView avoidSectionExplanation, TextView avoidTitle, View divider, TextView preferredSectionExplanation, TextView preferredTitle, RecyclerView rvAvoidedBookingProviders, RecyclerView rvPreferredBookingProviders, TextView searchAvoidedBookingProviders, TextView searchPreferredBookingProviders, TextView tvPageDescription) {
        super(obj, view, localFieldCount);
        this.avoidSectionExplanation = avoidSectionExplanation;
        this.avoidTitle = avoidTitle;
        this.divider = divider;
        this.preferredSectionExplanation = preferredSectionExplanation;
        this.preferredTitle = preferredTitle;
        this.rvAvoidedBookingProviders = rvAvoidedBookingProviders;
        this.rvPreferredBookingProviders = rvPreferredBookingProviders;
        this.searchAvoidedBookingProviders = searchAvoidedBookingProviders;
        this.searchPreferredBookingProviders = searchPreferredBookingProviders;
        this.tvPageDescription = tvPageDescription;
    }

    /**
     * Returns null before any view model has been set.
     */
    public BookingSitesViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Declared on the base type so code holding an AbstractBookingSitesBinding can attach a model;
     * the subclass decides how it is stored and when views refresh.
     */
    public abstract void setViewModel(BookingSitesViewModel bookingSitesViewModel);
}

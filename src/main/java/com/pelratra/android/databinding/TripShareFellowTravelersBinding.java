/*
 * Abstract data binding that exposes five views of its layout, among them a RecyclerView. It also
 * holds the nested TripShareAdapterFellowTravelerItemBinding of an included item and a
 * TripShareViewModel slot. A concrete subclass, produced by DataBindingUtil through
 * inflateInternal or the inherited bind, supplies setSharedViewModel. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which name
 * the layout id and cast the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.share.viewmodels.TripShareViewModel;

/**
 * @see AppResources.LayoutIds#trip_share_bottomsheet_fellow_travelers
 */
public abstract class TripShareFellowTravelersBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ConstraintLayout bottomSheetContent;

    @NonNull
    public final MaterialTextView cancelButton;

    @NonNull
    public final MaterialTextView dialogTitle;

    @NonNull
    public final RecyclerView fellowTravelersList;

    /**
     * A binding rather than a view, so the included item's views are reached through its own
     * fields.
     */
    @NonNull
    public final TripShareAdapterFellowTravelerItemBinding ownerListItem;

    protected TripShareViewModel mSharedViewModel;

    /**
     * Stores the views the subclass passes in without checks; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected TripShareFellowTravelersBinding(final Object dataBindingComponent, final View root,
            final int localFieldCount, final ImageButton backButton,
            final ConstraintLayout bottomSheetContent, final MaterialTextView cancelButton,
            final MaterialTextView dialogTitle, final RecyclerView fellowTravelersList,
            final TripShareAdapterFellowTravelerItemBinding ownerListItem) {
        super(dataBindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bottomSheetContent = bottomSheetContent;
        this.cancelButton = cancelButton;
        this.dialogTitle = dialogTitle;
        this.fellowTravelersList = fellowTravelersList;
        this.ownerListItem = ownerListItem;
    }

    /**
     * Implemented by the concrete subclass; null is allowed as the argument.
     */
    public abstract void setSharedViewModel(@Nullable final TripShareViewModel sharedViewModel);

    @Nullable
    public TripShareViewModel getSharedViewModel() {
        return mSharedViewModel;
    }

    @NonNull
    public static TripShareFellowTravelersBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as inflating with no container and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripShareFellowTravelersBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent) {
        // Keeps the caller's container and attach flag and only adds the default component.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TripShareFellowTravelersBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object dataBindingComponent) {
        // With a null container and attach false, the root is returned detached and without layout
        // params from a parent.
        return (TripShareFellowTravelersBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.trip_share_bottomsheet_fellow_travelers, null, false, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static TripShareFellowTravelersBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container, final boolean attachToParent,
            @Nullable final Object dataBindingComponent) {
        // When attachToParent is true, the root is added to the container during inflation.
        return (TripShareFellowTravelersBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.trip_share_bottomsheet_fellow_travelers, container, attachToParent, dataBindingComponent);
    }

    public static TripShareFellowTravelersBinding bind(@NonNull final View view) {
        // Adds the default component and leaves the view as given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripShareFellowTravelersBinding bind(@NonNull final View view,
            @Nullable final Object dataBindingComponent) {
        // Gives the inherited ViewDataBinding.bind this layout's id and casts the result to this
        // type.
        return (TripShareFellowTravelersBinding)bind(dataBindingComponent, view, AppResources.LayoutIds.trip_share_bottomsheet_fellow_travelers);
    }
}

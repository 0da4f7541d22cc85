/*
 * Gives typed access to the views of the explore_airport_list_item_content layout and to its one
 * bound variable, an ExploreCardViewState. Every static bind and inflate entry point resolves the
 * layout id from AppResources, hands it to ViewDataBinding, and casts the result to this type. The
 * variants that take no component fill in DataBindingUtil's default component. A concrete subclass
 * passes the view references to the constructor and implements setViewModel, which stores into
 * mViewModel so that getViewModel can read it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.explore.ExploreCardViewState;

public abstract class ExploreAirportListItemContentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final LinearLayout headerInfo;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View imageScrim;
    @NonNull
    public final MaterialTextView resultAirport;
    @NonNull
    public final MaterialTextView resultDates;
    @NonNull
    public final MaterialTextView resultPrice;
    @NonNull
    public final MaterialTextView seeFlightsLabel;
    @NonNull
    public final FrameLayout wishlistContainer;
    @NonNull
    public final ImageView wishlistIcon;
    // variable values
    protected ExploreCardViewState mViewModel;

    /**
     * Each view reference is assigned once here and is final, so it cannot be swapped later.
     * _localFieldCount is handed to ViewDataBinding, which sizes the observer slots the subclass
     * can register with it.
     */
    protected ExploreAirportListItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerContainer,
            LinearLayout headerInfo, ImageView image, View imageScrim, MaterialTextView resultAirport, MaterialTextView resultDates,
            MaterialTextView resultPrice, MaterialTextView seeFlightsLabel, FrameLayout wishlistContainer, ImageView wishlistIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.headerInfo = headerInfo;
        this.image = image;
        this.imageScrim = imageScrim;
        this.resultAirport = resultAirport;
        this.resultDates = resultDates;
        this.resultPrice = resultPrice;
        this.seeFlightsLabel = seeFlightsLabel;
        this.wishlistContainer = wishlistContainer;
        this.wishlistIcon = wishlistIcon;
    }

    @NonNull
    public static ExploreAirportListItemContentBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, which stays null unless one has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreAirportListItemContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreAirportListItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreAirportListItemContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through this layout's id; the cast relies on that id mapping to a
        // subclass of this type.
        return (ExploreAirportListItemContentBinding) bind(component, view, AppResources.LayoutIds.explore_airport_list_item_content);
    }

    @Deprecated
    @NonNull
    public static ExploreAirportListItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ExploreAirportListItemContentBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_airport_list_item_content, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExploreAirportListItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null root and attachToRoot false, so the caller must add the
        // returned root view to a parent itself.
        return (ExploreAirportListItemContentBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_airport_list_item_content, null,
                false, component);
    }

    /**
     * Returns null until a subclass's setViewModel stores a state, and again after null is set.
     */
    @Nullable
    public ExploreCardViewState getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations must write mViewModel, because getViewModel reads only that field; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable ExploreCardViewState ViewModel);
}

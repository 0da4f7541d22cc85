/*
 * Declares the abstract data binding type for a result card inflated from
 * saved_elvavo_ground_transfer_results_list_item_top. It holds one final field per view with an
 * id, plus a SymeTorCardItem model variable. The concrete subclass implements setModel and the
 * rebinding. The static inflate and bind methods all resolve to the library with that layout id
 * from AppResources, using the default component when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.k4b.BusinessTripBadge;
import app.symetor.SymeTorCardItem;

/**
 * Binding for the saved_elvavo_ground_transfer_results_list_item_top layout: the views it binds by id and the variables that TripCardBinding binds.
 */
public abstract class SymeTorResultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bags;

  @NonNull
  public final ImageView bagsIcon;

  @NonNull
  public final BusinessTripBadge businessTripBadge;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final FitTextView cardTitle;

  /**
   * A Barrier only positions other views inside a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Barrier featuresBarrier;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final ImageView passengersIcon;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View thumbnailBackground;

  @Bindable
  protected SymeTorCardItem mModel;

  /**
   * The parameter order must match the order in which the subclass hands over views from its
   * bindings array. Each final field is assigned only here.
   */
  protected SymeTorResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bags, ImageView bagsIcon, BusinessTripBadge businessTripBadge, TextView cardSubtitle, FitTextView cardTitle, Barrier featuresBarrier, TextView passengers, ImageView passengersIcon, ImageView thumbnail, View thumbnailBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bags = bags;
    this.bagsIcon = bagsIcon;
    this.businessTripBadge = businessTripBadge;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.featuresBarrier = featuresBarrier;
    this.passengers = passengers;
    this.passengersIcon = passengersIcon;
    this.thumbnail = thumbnail;
    this.thumbnailBackground = thumbnailBackground;
  }

  public abstract void setModel(@Nullable SymeTorCardItem model);

  @Nullable
  public SymeTorCardItem getModel() {
    return mModel;
  }

  /**
   * Passes root and attachToRoot to the inflater with the default component. Attaching needs a
   * non-null root.
   */
  @NonNull
  public static SymeTorResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SymeTorResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SymeTorResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SymeTorResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, always with the same layout id.
    return ViewDataBinding.<SymeTorResultItemBinding>inflateInternal(inflater, AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SymeTorResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attaching, so the card gets no layout params until it is added.
    return ViewDataBinding.<SymeTorResultItemBinding>inflateInternal(inflater, AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_top, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SymeTorResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view of this layout, since the library picks the binding class
    // by layout id.
    return (SymeTorResultItemBinding) bind(component, view, AppResources.LayoutIds.saved_elvavo_ground_transfer_results_list_item_top);
  }
}

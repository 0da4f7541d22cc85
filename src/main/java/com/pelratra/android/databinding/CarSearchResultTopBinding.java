/*
 * Data-binding class for the top part of a car search result item, with its views as public fields
 * and a CarSearchResultModel as the bound variable. It is abstract and setModel has no body here,
 * so a subclass must apply the model to the views and store it in mModel for getModel to return.
 * The three plain factory methods delegate to deprecated overloads using DataBindingUtil's default
 * component. Those overloads call into ViewDataBinding with the layout id of this item to inflate
 * or bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.car.v2.CarSearchResultModel;

public abstract class CarSearchResultTopBinding extends ViewDataBinding {
  public final ImageView agency;

  public final TextView agencyScore;

  public final FlexboxLayout badgesContainer;

  public final TextView bags;

  public final ImageView bagsIcon;

  /**
   * barrier and featuresBarrier are ConstraintLayout helpers that position other views by the
   * edges of referenced views; they draw nothing themselves.
   */
  public final Barrier barrier;

  public final ImageView btnShare;

  public final ImageView carCardDisclaimer;

  public final TextView carItemSubtitle;

  public final FitTextView carItemTitle;

  public final ImageView contactlessIcon;

  public final TextView doors;

  public final ImageView doorsIcon;

  public final ImageView electricCarsIv;

  public final MaterialTextView electricCarsTv;

  public final ImageView externalImage;

  public final Barrier featuresBarrier;

  public final TextView passengers;

  public final ImageView passengersIcon;

  public final ImageView savedBadge;

  public final ImageView savedBadgeNew;

  public final FrameLayout savedBadgeNewLayout;

  /**
   * Holds the binding of a nested layout rather than a view, so its views are reached through the
   * fields of specialRate.
   */
  public final CarSpecialRateBinding specialRate;

  public final ImageView thumbnail;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  public final View thumbnailBackground;

  /**
   * Bound variable read by getModel; it stays null until a subclass stores a model in it.
   */
  protected CarSearchResultModel mModel;

  /**
   * Receives every view already found by the caller; _localFieldCount is passed on to
   * ViewDataBinding as the number of local fields it tracks for changes.
   */
  protected CarSearchResultTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agency, TextView agencyScore, FlexboxLayout badgesContainer, TextView bags,
      ImageView bagsIcon, Barrier barrier, ImageView btnShare, ImageView carCardDisclaimer,
      TextView carItemSubtitle, FitTextView carItemTitle, ImageView contactlessIcon, TextView doors,
      ImageView doorsIcon, ImageView electricCarsIv, MaterialTextView electricCarsTv,
      ImageView externalImage, Barrier featuresBarrier, TextView passengers,
      ImageView passengersIcon, ImageView savedBadge, ImageView savedBadgeNew,
      FrameLayout savedBadgeNewLayout, CarSpecialRateBinding specialRate, ImageView thumbnail,
      View thumbnailBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agency = agency;
    this.agencyScore = agencyScore;
    this.badgesContainer = badgesContainer;
    this.bags = bags;
    this.bagsIcon = bagsIcon;
    this.barrier = barrier;
    this.btnShare = btnShare;
    this.carCardDisclaimer = carCardDisclaimer;
    this.carItemSubtitle = carItemSubtitle;
    this.carItemTitle = carItemTitle;
    this.contactlessIcon = contactlessIcon;
    this.doors = doors;
    this.doorsIcon = doorsIcon;
    this.electricCarsIv = electricCarsIv;
    this.electricCarsTv = electricCarsTv;
    this.externalImage = externalImage;
    this.featuresBarrier = featuresBarrier;
    this.passengers = passengers;
    this.passengersIcon = passengersIcon;
    this.savedBadge = savedBadge;
    this.savedBadgeNew = savedBadgeNew;
    this.savedBadgeNewLayout = savedBadgeNewLayout;
    this.specialRate = specialRate;
    this.thumbnail = thumbnail;
    this.thumbnailBackground = thumbnailBackground;
  }

  /**
   * Abstract, so the views change only in the way a subclass implements this; null is an accepted
   * argument.
   */
  public abstract void setModel(@Nullable CarSearchResultModel model);

  @Nullable
  public CarSearchResultModel getModel() {
    // Returns the model last stored by a subclass, or null.
    return mModel;
  }

  public static CarSearchResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none; a non-null root is needed
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CarSearchResultTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CarSearchResultTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSearchResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout of this item and returns its binding; root supplies
    // layout params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<CarSearchResultTopBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_top, root, attachToRoot, component);
  }

  @Deprecated
  public static CarSearchResultTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarSearchResultTopBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_top, null, false, component);
  }

  @Deprecated
  public static CarSearchResultTopBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id, cast here to this type; the
    // view must be the root of this same layout.
    return (CarSearchResultTopBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.elvavo_cars_results_listitem_searchresult_top);
  }
}

/*
 * Holds typed references to the views of one flight search result list item, plus the
 * FlightResultViewModel bound to it, on top of the data binding library's ViewDataBinding. Callers
 * get an instance from a static inflate method, which inflates the item layout, or from bind,
 * which attaches to a root that is already inflated. Both routes end in ViewDataBinding helpers
 * that return a concrete subclass, which is cast here to this abstract type. The view fields are
 * fixed once the constructor runs. mViewModel is the only state that can change: nothing in this
 * class writes it, so getViewModel returns whatever a subclass has stored there, or null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.details.common.PreviouslyBookedLayout;
import com.pelratra.android.elvavo.results.list.flight.FlightBadgeView;
import com.pelratra.android.elvavo.results.list.flight.FlightBagsIncludedView;

import elvavo.flight.results.FlightResultViewModel;

public abstract class FlightSearchResultContentBinding extends ViewDataBinding {
  public final TextView airline;

  public final FitTextView auHalfPriceBadge;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together, so
   * changing this Group's visibility changes every one of them rather than a single view.
   */
  public final Group badgeGroup;

  public final ImageView btnShare;

  public final FrameLayout btnShareContainer;

  public final MaterialTextView co2Badge;

  public final TextView companyRecommendedBadge;

  public final ImageView covidBadge;

  public final FitTextView fareFamilyBadge;

  public final FlightBadgeView fastestBadge;

  public final FlexboxLayout flexBoxBadges;

  public final TextView flexibleOption;

  public final FlightBadgeView flightBestBadge;

  public final FlightBadgeView flightCheapestBadge;

  public final FitTextView hackerFareBadge;

  public final FlightBagsIncludedView includedBags;

  public final LinearLayout legsContainer;

  public final LinearLayout mainContainer;

  public final TextView paymentTypePenaltyHint;

  public final PreviouslyBookedLayout previouslyBooked;

  public final FitTextView price;

  public final FlightBadgeView priceCheckExactMatchBadge;

  public final LinearLayout priceColumnContainer;

  public final FitTextView privateDealBadge;

  public final ImageView savedBadge;

  public final FrameLayout savedBadgeContainer;

  public final TextView sponsored;

  public final TextView studentBadge;

  /**
   * Shimmer container around the price text. Its shimmer effect is drawn over the child it wraps,
   * separately from the text value itself.
   */
  public final ShimmerFrameLayout textPriceShimmer;

  public final MaterialTextView totalPrice;

  public final TextView transportTypeBadge;

  public final TextView transportTypeDivider;

  public final View unlockPrivateDealsDivider;

  public final ImageView unlockPrivateDealsIcon;

  public final Button unlockPrivateDealsSignInButton;

  public final TextView unlockPrivateDealsText;

  /**
   * Like badgeGroup, this is a Group: its visibility applies to every view it references at once.
   */
  public final Group unlockPrivateDealsViewsGroup;

  /**
   * Nothing in this class assigns this field, so it stays null until subclass code stores a view
   * model.
   */
  protected FlightResultViewModel mViewModel;

  /**
   * Receives each view already located in the inflated layout, and passes the observable field
   * count on unchanged to ViewDataBinding. Many parameters share a type (TextView, FitTextView,
   * FlightBadgeView, ImageView), so a caller that swaps two of them would still compile but would
   * bind the wrong views.
   */
  protected FlightSearchResultContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airline, FitTextView auHalfPriceBadge, Group badgeGroup, ImageView btnShare,
      FrameLayout btnShareContainer, MaterialTextView co2Badge, TextView companyRecommendedBadge,
      ImageView covidBadge, FitTextView fareFamilyBadge, FlightBadgeView fastestBadge,
      FlexboxLayout flexBoxBadges, TextView flexibleOption, FlightBadgeView flightBestBadge,
      FlightBadgeView flightCheapestBadge, FitTextView hackerFareBadge,
      FlightBagsIncludedView includedBags, LinearLayout legsContainer, LinearLayout mainContainer,
      TextView paymentTypePenaltyHint, PreviouslyBookedLayout previouslyBooked,
      FitTextView price, FlightBadgeView priceCheckExactMatchBadge,
      LinearLayout priceColumnContainer, FitTextView privateDealBadge, ImageView savedBadge,
      FrameLayout savedBadgeContainer, TextView sponsored, TextView studentBadge,
      ShimmerFrameLayout textPriceShimmer, MaterialTextView totalPrice,
      TextView transportTypeBadge, TextView transportTypeDivider,
      View unlockPrivateDealsDivider, ImageView unlockPrivateDealsIcon,
      Button unlockPrivateDealsSignInButton, TextView unlockPrivateDealsText,
      Group unlockPrivateDealsViewsGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airline = airline;
    this.auHalfPriceBadge = auHalfPriceBadge;
    this.badgeGroup = badgeGroup;
    this.btnShare = btnShare;
    this.btnShareContainer = btnShareContainer;
    this.co2Badge = co2Badge;
    this.companyRecommendedBadge = companyRecommendedBadge;
    this.covidBadge = covidBadge;
    this.fareFamilyBadge = fareFamilyBadge;
    this.fastestBadge = fastestBadge;
    this.flexBoxBadges = flexBoxBadges;
    this.flexibleOption = flexibleOption;
    this.flightBestBadge = flightBestBadge;
    this.flightCheapestBadge = flightCheapestBadge;
    this.hackerFareBadge = hackerFareBadge;
    this.includedBags = includedBags;
    this.legsContainer = legsContainer;
    this.mainContainer = mainContainer;
    this.paymentTypePenaltyHint = paymentTypePenaltyHint;
    this.previouslyBooked = previouslyBooked;
    this.price = price;
    this.priceCheckExactMatchBadge = priceCheckExactMatchBadge;
    this.priceColumnContainer = priceColumnContainer;
    this.privateDealBadge = privateDealBadge;
    this.savedBadge = savedBadge;
    this.savedBadgeContainer = savedBadgeContainer;
    this.sponsored = sponsored;
    this.studentBadge = studentBadge;
    this.textPriceShimmer = textPriceShimmer;
    this.totalPrice = totalPrice;
    this.transportTypeBadge = transportTypeBadge;
    this.transportTypeDivider = transportTypeDivider;
    this.unlockPrivateDealsDivider = unlockPrivateDealsDivider;
    this.unlockPrivateDealsIcon = unlockPrivateDealsIcon;
    this.unlockPrivateDealsSignInButton = unlockPrivateDealsSignInButton;
    this.unlockPrivateDealsText = unlockPrivateDealsText;
    this.unlockPrivateDealsViewsGroup = unlockPrivateDealsViewsGroup;
  }

  /**
   * Declared here and implemented by the concrete binding class, which decides how the view model
   * reaches the views.
   */
  public abstract void setViewModel(FlightResultViewModel viewModel);

  public FlightResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set,
   * and forwards to the four-argument form. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout parameters.
   */
  public static FlightSearchResultContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the result is detached and the layout's root gets no layout parameters
   * from its layout_ attributes. The caller must add getRoot() to a container itself.
   */
  public static FlightSearchResultContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSearchResultContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id through DataBindingUtil with the given component and
    // returns its binding. The cast holds because that layout maps to a subclass of this type.
    return (FlightSearchResultContentBinding)inflateInternal(inflater, R.layout.elvavo_flights_results_listitem_searchresult_content, root, attachToRoot, component);
  }

  @Deprecated
  public static FlightSearchResultContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (FlightSearchResultContentBinding)inflateInternal(inflater, R.layout.elvavo_flights_results_listitem_searchresult_content, null, false, component);
  }

  /**
   * The view must be the root of elvavo_flights_results_listitem_searchresult_content;
   * any other view does not yield this binding.
   */
  public static FlightSearchResultContentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSearchResultContentBinding bind(View view, Object component) {
    // The layout id lets the data binding library pick the binding class for that layout, and the
    // result is cast to this type.
    return (FlightSearchResultContentBinding)bind(component, view, R.layout.elvavo_flights_results_listitem_searchresult_content);
  }
}

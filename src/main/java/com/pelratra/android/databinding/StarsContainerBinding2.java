/*
 * Exposes the five star images and their LinearLayout container from
 * search_stays_results_listitem_stars_container_white, bound to a HotelStarsModel. Each bind and
 * inflate overload reaches ViewDataBinding.bind or inflateInternal with that layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setModel, which stores into mModel, and getModel returns it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStarsModel;

public abstract class StarsContainerBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView fifthStarView;

  @NonNull
  public final ImageView firstStarView;

  @NonNull
  public final ImageView fourthStarView;

  @NonNull
  public final ImageView secondStarView;

  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final ImageView thirdStarView;

  @Bindable
  protected HotelStarsModel mModel;

  @NonNull
  public static StarsContainerBinding2 bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarsContainerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarsContainerBinding2 bind(@NonNull View root, @Nullable Object component) {
    // The cast relies on root having been inflated from the stars container layout, whose id is
    // given to ViewDataBinding.bind.
    return (StarsContainerBinding2) ViewDataBinding.<StarsContainerBinding2>bind(component, root, AppResources.LayoutIds.search_stays_results_listitem_stars_container_white);
  }

  @NonNull
  @Deprecated
  public static StarsContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarsContainerBinding2>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stars_container_white, root, attachToRoot, component);
  }

  @NonNull
  public static StarsContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarsContainerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment are used, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<StarsContainerBinding2>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stars_container_white, null, false, component);
  }

  /**
   * Parameters come in alphabetical order of name, not star order (fifth, first, fourth, second,
   * container, third), so each argument must be matched by name.
   */
  protected StarsContainerBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView fifthStarView, @NonNull ImageView firstStarView,
      @NonNull ImageView fourthStarView, @NonNull ImageView secondStarView,
      @NonNull LinearLayout starsContainer, @NonNull ImageView thirdStarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fifthStarView = fifthStarView;
    this.firstStarView = firstStarView;
    this.fourthStarView = fourthStarView;
    this.secondStarView = secondStarView;
    this.starsContainer = starsContainer;
    this.thirdStarView = thirdStarView;
  }

  public abstract void setModel(@Nullable HotelStarsModel model);

  @Nullable
  public HotelStarsModel getModel() {
    return mModel;
  }
}

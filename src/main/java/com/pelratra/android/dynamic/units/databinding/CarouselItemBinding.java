/*
 * Holds typed references to the views of the unit_carousel_item layout and to the
 * CarouselUnitItemViewModel bound to them. Static factories either inflate that layout or attach
 * to an existing view. The overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one. Those overloads call ViewDataBinding's inflateInternal or bind
 * with the unit_carousel_item layout id. Subclasses must supply setViewModel, and getViewModel
 * returns whatever they have stored in mViewModel.
 */
package com.pelratra.android.dynamic.units.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.databinding.HotelStarsRowWhiteBinding;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.dynamic.units.LorraZoR;
import com.pelratra.android.lorrazo.viewmodels.CarouselUnitItemViewModel;

public abstract class CarouselItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeBottomEnd;

  @NonNull
  public final TextView badgeBottomStart;

  /**
   * A nested binding object rather than a view, so the views inside it are reached through its own
   * fields.
   */
  @NonNull
  public final BadgeStackBinding badgeStack;

  @NonNull
  public final TextView badgeTopEnd;

  @NonNull
  public final TextView badgeTopStart;

  @NonNull
  public final CardView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final LinearLayout label1Row;

  @NonNull
  public final TextView label2;

  @NonNull
  public final FitTextView price;

  /**
   * A nested binding object, like badgeStack, rather than a single view.
   */
  @NonNull
  public final HotelStarsRowWhiteBinding starsContainer;

  @NonNull
  public final FitTextView strikeThroughPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wishlistIcon;

  /**
   * Read by getViewModel; nothing in this class assigns it, so it stays null until a subclass sets
   * it.
   */
  protected CarouselUnitItemViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields it tracks, and each
   * view argument is stored in its field unchanged.
   */
  protected CarouselItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeBottomEnd, TextView badgeBottomStart, BadgeStackBinding badgeStack,
      TextView badgeTopEnd, TextView badgeTopStart, CardView image, ImageView imageView,
      TextView label1, LinearLayout label1Row, TextView label2, FitTextView price,
      HotelStarsRowWhiteBinding starsContainer, FitTextView strikeThroughPrice, TextView title,
      ImageView wishlistIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeBottomEnd = badgeBottomEnd;
    this.badgeBottomStart = badgeBottomStart;
    this.badgeStack = badgeStack;
    this.badgeTopEnd = badgeTopEnd;
    this.badgeTopStart = badgeTopStart;
    this.image = image;
    this.imageView = imageView;
    this.label1 = label1;
    this.label1Row = label1Row;
    this.label2 = label2;
    this.price = price;
    this.starsContainer = starsContainer;
    this.strikeThroughPrice = strikeThroughPrice;
    this.title = title;
    this.wishlistIcon = wishlistIcon;
  }

  public abstract void setViewModel(@Nullable CarouselUnitItemViewModel viewModel);

  @Nullable
  public CarouselUnitItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from unit_carousel_item instead of inflating a new one.
   */
  @NonNull
  public static CarouselItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, LorraZoR.layout.unit_carousel_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarouselItemBinding>inflateInternal(inflater, LorraZoR.layout.unit_carousel_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CarouselItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from unit_carousel_item, the layout id passed here.
    return (CarouselItemBinding)bind(component, view, LorraZoR.layout.unit_carousel_item);
  }
}

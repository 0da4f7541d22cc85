/*
 * Holds eight view references for a photos layout. Every static factory calls ViewDataBinding's
 * bind or inflateInternal with the layout id elvavo_hotels_details_photos and casts the result to
 * this type. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores the
 * views, which stay fixed afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.common.ui.widget.KayakViewPager;

/**
 * Abstract data binding for R.layout.elvavo_hotels_details_photos. Subclasses supply the
 * variable handling and binding logic.
 */
public abstract class PricePredictionBaseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView counter;

  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final ImageView noImagePlaceholder;

  @NonNull
  public final TextView previouslyBookedTag;

  @NonNull
  public final TextView pricePredictionVerdict;

  @NonNull
  public final Barrier tagsBarrier;

  @NonNull
  public final KayakViewPager viewPager;

  /**
   * Protected, so only subclasses construct it. localFieldCount is the number of observable fields
   * the subclass watches, passed through unchanged.
   */
  protected PricePredictionBaseBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final Guideline bottomGuideline,
      @NonNull final TextView counter, @NonNull final Barrier imageBarrier,
      @NonNull final ImageView noImagePlaceholder, @NonNull final TextView previouslyBookedTag,
      @NonNull final TextView pricePredictionVerdict, @NonNull final Barrier tagsBarrier,
      @NonNull final KayakViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.counter = counter;
    this.imageBarrier = imageBarrier;
    this.noImagePlaceholder = noImagePlaceholder;
    this.previouslyBookedTag = previouslyBookedTag;
    this.pricePredictionVerdict = pricePredictionVerdict;
    this.tagsBarrier = tagsBarrier;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static PricePredictionBaseBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricePredictionBaseBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds a view inflated from elvavo_hotels_details_photos, and the result is cast to
    // this type.
    return (PricePredictionBaseBinding)bind(bindingComponent, view, R.layout.elvavo_hotels_details_photos);
  }

  public static PricePredictionBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the four-argument overload with the default component; attachToRoot keeps
    // LayoutInflater's meaning of adding the inflated view to root when true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricePredictionBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // The cast holds only when the binding created for this layout id is a subclass of this class;
    // otherwise it throws ClassCastException.
    return (PricePredictionBaseBinding)inflateInternal(inflater, R.layout.elvavo_hotels_details_photos, root, attachToRoot, bindingComponent);
  }

  public static PricePredictionBaseBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricePredictionBaseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Passes no parent and no attach, so the root comes back detached and the caller must add it
    // to a view tree.
    return (PricePredictionBaseBinding)inflateInternal(inflater, R.layout.elvavo_hotels_details_photos, null, false, bindingComponent);
  }
}

/*
 * Abstract binding for the explanation-card list item, holding the five views a subclass finds in
 * that layout and the ExplanationCard currently shown. Its static factories inflate or attach the
 * layout and return the concrete binding. The non-deprecated factories only supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id to ViewDataBinding so the mapper can pick the implementation.
 */
package com.pelratra.android.tripsbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.trips.models.summaries.ExplanationCard;
import com.pelratra.android.tripsbase.R;

/**
 * Trips list item.
 */
public abstract class TripsAdapterExplanationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardExplanationText;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final Guideline horizonGuideline;

  @NonNull
  public final View horizonLayout;

  /**
   * Written only through the subclass's setCard; getCard returns it as is, so it stays null until
   * a card is set.
   */
  @Bindable
  protected ExplanationCard mCard;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable fields it tracks.
   */
  protected TripsAdapterExplanationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardExplanationText, ImageView cardImage, TextView cardTitle,
      Guideline horizonGuideline, View horizonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExplanationText = cardExplanationText;
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.horizonGuideline = horizonGuideline;
    this.horizonLayout = horizonLayout;
  }

  public abstract void setCard(@Nullable ExplanationCard card);

  @Nullable
  public ExplanationCard getCard() {
    return mCard;
  }

  @NonNull
  public static TripsAdapterExplanationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripsAdapterExplanationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TripsAdapterExplanationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripsAdapterExplanationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding, which uses the layout id to find the
    // concrete binding; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TripsAdapterExplanationCardBinding>inflateInternal(inflater, R.layout.trips_adapter_explanation_card_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TripsAdapterExplanationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is detached and gets no parent layout parameters.
    return ViewDataBinding.<TripsAdapterExplanationCardBinding>inflateInternal(inflater, R.layout.trips_adapter_explanation_card_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TripsAdapterExplanationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (TripsAdapterExplanationCardBinding)bind(component, view, R.layout.trips_adapter_explanation_card_layout);
  }
}

package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the XML layout file
 * @see R.layout#elvavo_car_results_listitem_priceprediction
 */
public final class CarPricePredictionBinding implements ViewBinding {

  /**
   * The layout's top-level ConstraintLayout, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adviceText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView predictionIcon;

  @NonNull
  public final MaterialTextView predictionText;

  @NonNull
  public final MaterialTextView priceAlertInfo;

  @NonNull
  public final SwitchCompat priceAlertToggle;

  /**
   * Inflates a new instance of this view binding class. Passing in an inflater means that the
   * class is able to generate the layout based on its path using the inflater's context.
   */
  @NonNull
  public static CarPricePredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this view binding class. Passing in an inflater means that the
   * class is able to generate the layout based on its path using the inflater's context. Setting
   * attachToParent to true will add a new view to the parent. The root property of the binding
   * will still be the top-most constraint layout.
   */
  @NonNull
  public static CarPricePredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout params. With attachToParent true, a null
    // parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.elvavo_car_results_listitem_priceprediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return CarPricePredictionBinding.bind(root);
  }

  /**
   * Grabs the root view of this ViewBinding.
   * @return The root view.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CarPricePredictionBinding(@NonNull ConstraintLayout rootView, @NonNull
      MaterialTextView adviceText, @NonNull View divider, @NonNull ImageView predictionIcon, @NonNull
      MaterialTextView predictionText, @NonNull MaterialTextView priceAlertInfo, @NonNull
      SwitchCompat priceAlertToggle) {
    this.rootView = rootView;
    this.adviceText = adviceText;
    this.divider = divider;
    this.predictionIcon = predictionIcon;
    this.predictionText = predictionText;
    this.priceAlertInfo = priceAlertInfo;
    this.priceAlertToggle = priceAlertToggle;
  }

  /**
   * Binds a view to a new instance of this view binding class.
   * @param view The view to use to inflate this view binding class.
   * @return A new instance of CarPricePredictionBinding bound to the received view.
   * @throws NullPointerException If not all required views were found.
   */
  @NonNull
  public static CarPricePredictionBinding bind(@NonNull View view) {
    // id always tracks the current lookup. The exception names the first missing view, and later
    // views are not checked.
    int id;
    missingId: {
      id = R.id.adviceText;
      MaterialTextView adviceText = ViewBindings.findChildViewById(view, R.id.adviceText);
      if (adviceText == null) {
        break missingId;
      }

      // divider is bound as a plain View, so any widget type under this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(view, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.predictionIcon;
      ImageView predictionIcon = ViewBindings.findChildViewById(view, R.id.predictionIcon);
      if (predictionIcon == null) {
        break missingId;
      }

      id = R.id.predictionText;
      MaterialTextView predictionText = ViewBindings.findChildViewById(view, R.id.predictionText);
      if (predictionText == null) {
        break missingId;
      }

      id = R.id.priceAlertInfo;
      MaterialTextView priceAlertInfo = ViewBindings.findChildViewById(view, R.id.priceAlertInfo);
      if (priceAlertInfo == null) {
        break missingId;
      }

      id = R.id.priceAlertToggle;
      // The toggle must be a SwitchCompat under this id.
      SwitchCompat priceAlertToggle = ViewBindings.findChildViewById(view, R.id.priceAlertToggle);
      if (priceAlertToggle == null) {
        break missingId;
      }

      // The cast requires the bound view to be the ConstraintLayout root. Another root type throws
      // ClassCastException.
      return new CarPricePredictionBinding((ConstraintLayout) view, adviceText, divider,
          predictionIcon, predictionText, priceAlertInfo, priceAlertToggle);
    }
    // The resource name is looked up only on failure, so successful binds skip it.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the price-check error screen: a ConstraintLayout with a toolbar, an error image, title and
 * description texts, and three text views used as buttons. The static inflate methods build the
 * tree and delegate to bind. bind resolves every child by ID before it builds the holder, so a
 * holder is never created with a view missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the view references, which are final and set once at construction.
 */
public final class FragmentPriceCheckErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final ImageView error;

  @NonNull
  public final MaterialTextView reportProblemButton;

  @NonNull
  public final MaterialTextView searchForFlightsButton;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public final MaterialTextView tryAgainButton;

  /**
   * Private, so it is reached only through bind, after every argument has been checked for null.
   */
  private FragmentPriceCheckErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull ImageView error,
      @NonNull MaterialTextView reportProblemButton,
      @NonNull MaterialTextView searchForFlightsButton, @NonNull MaterialTextView title,
      @NonNull R9Toolbar toolbar, @NonNull MaterialTextView tryAgainButton) {
    this.rootView = rootView;
    this.description = description;
    this.error = error;
    this.reportProblemButton = reportProblemButton;
    this.searchForFlightsButton = searchForFlightsButton;
    this.title = title;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceCheckErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceCheckErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and parent must be non-null when it is
    // true.
    View root = inflater.inflate(AppResources.LayoutIds.fragment_price_check_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceCheckErrorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when a lookup returns null the block is left with id
    // naming that view. For example, if description and error are found but reportProblemButton is
    // absent, the exception names reportProblemButton's resource and the later views are never
    // searched.
    int id;
    missingId: {
      id = AppResources.ViewIds.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reportProblemButton;
      MaterialTextView reportProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (reportProblemButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchForFlightsButton;
      MaterialTextView searchForFlightsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchForFlightsButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tryAgainButton;
      MaterialTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPriceCheckErrorBinding((ConstraintLayout) rootView, description, error,
          reportProblemButton, searchForFlightsButton, title, toolbar, tryAgainButton);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

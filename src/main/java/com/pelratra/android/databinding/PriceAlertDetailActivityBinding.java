/*
 * Wraps the price alert detail activity layout. inflate builds it from the layout resource, and
 * bind finds the faresWrapper LinearLayout under the R9ToolbarFrameLayout root, throwing a
 * NullPointerException that names the id when the view is missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class PriceAlertDetailActivityBinding implements ViewBinding {
  @NonNull
  private final R9ToolbarFrameLayout rootView;

  @NonNull
  public final LinearLayout faresWrapper;

  @NonNull
  public static PriceAlertDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static PriceAlertDetailActivityBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached by hand, and only when
    // attachToParent is true.
    View root = layoutInflater.inflate(AppResources.LayoutIds.pricealert_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }


  private PriceAlertDetailActivityBinding(@NonNull R9ToolbarFrameLayout rootView,
      @NonNull LinearLayout faresWrapper) {
    this.rootView = rootView;
    this.faresWrapper = faresWrapper;
  }

  public static PriceAlertDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the throw below can name the view that was not found.
    missingId: {
      id = AppResources.ViewIds.faresWrapper;
      LinearLayout faresWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (faresWrapper == null) {
        break missingId;
      }

      // A root that is not an R9ToolbarFrameLayout makes this cast throw ClassCastException, even
      // when faresWrapper was found.
      return new PriceAlertDetailActivityBinding((R9ToolbarFrameLayout) rootView, faresWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a taxes hint layout: a LinearLayout root with one FitTextView, hintText. The one-argument
 * inflate delegates with no parent and no attaching. The three-argument inflate inflates the
 * layout detached and adds the root to the parent only when asked. Both end in bind, which fails
 * with the missing ID's resource name if hintText is absent.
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
import com.pelratra.android.core.uicomponents.FitTextView;

public final class TaxesHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FitTextView hintText;

  @NonNull
  public static TaxesHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_v2_taxeshint, parent, false);
    if (attachToParent) {
      // Appending after inflation, not through inflate, keeps the returned view equal to the hint
      // root that bind expects.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TaxesHintBinding(@NonNull LinearLayout rootView, @NonNull FitTextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @NonNull
  public static TaxesHintBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.hintText;
      FitTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TaxesHintBinding((LinearLayout) rootView, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

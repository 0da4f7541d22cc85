/*
 * Looks up the fee count, fee icon and fee label inside a LinearLayout inflated from
 * elvavo_results_phoenix_filterslayout_togglefeesview and keeps them as fields. bind requires all
 * three views and throws NullPointerException naming the first one it cannot find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.AppResources;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a layout containing icon indicating the presence of fees, and a textual description.
 */
public final class ToggleFeesViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fee count text.
   */
  @NonNull
  public final TextView feesCount;

  /**
   * The icon indicating the presence of fees.
   */
  @NonNull
  public final ImageView feesIcon;

  /**
   * A textual description to accompany the `feesIcon`.
   */
  @NonNull
  public final TextView feesLabel;

  @NonNull
  public static ToggleFeesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleFeesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_phoenix_filterslayout_togglefeesview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ToggleFeesViewBinding(@NonNull LinearLayout rootView, @NonNull TextView feesCount,
      @NonNull ImageView feesIcon, @NonNull TextView feesLabel) {
    this.rootView = rootView;
    this.feesCount = feesCount;
    this.feesIcon = feesIcon;
    this.feesLabel = feesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleFeesViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id being looked up when a break happens is still
    // available to name in the exception.
    int id;
    // Each lookup searches rootView's children, and the first null jumps out of the block with id
    // still set. For example, if feesIcon is absent, id holds AppResources.ViewIds.feesIcon and
    // feesLabel is never looked up.
    missingId: {
      id = AppResources.ViewIds.feesCount;
      TextView feesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feesCount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feesIcon;
      ImageView feesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (feesIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.feesLabel;
      TextView feesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feesLabel == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a LinearLayout or the cast
      // throws.
      return new ToggleFeesViewBinding((LinearLayout) rootView, feesCount, feesIcon, feesLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

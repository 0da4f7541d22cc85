/*
 * Binds a small badge layout: a LinearLayout root holding an icon and a text view, both found by
 * id below the root. inflate builds the tree and calls bind. bind checks badgeIcon first, then
 * badgeText, and throws a NullPointerException naming the first id it cannot find, so both fields
 * are non-null in any returned binding.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class HotelResultBadgeTrustYouCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final FitTextView badgeText;

  private HotelResultBadgeTrustYouCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull FitTextView badgeText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelResultBadgeTrustYouCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelResultBadgeTrustYouCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is true, the root is added by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.elvavo_result_listitem_hotelresult_badge_trustyou_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelResultBadgeTrustYouCategoryBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // If badgeIcon is missing, the check stops there and the message names badgeIcon, even when
    // badgeText is missing too.
    missingId: {
      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeText;
      FitTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other class throws a
      // ClassCastException.
      return new HotelResultBadgeTrustYouCategoryBinding((LinearLayout) rootView, badgeIcon,
          badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a hotel result badge layout rooted in a LinearLayout and exposes its badge icon, badge
 * text and rectangular icon. inflate builds the layout detached, attaches it to the parent when
 * asked, and passes the root to bind. bind looks up the three children in that order. It throws a
 * NullPointerException naming the first one that is missing, so a returned binding has all three
 * views.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class HotelResultBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final MaterialTextView badgeText;

  @NonNull
  public final ImageView rectangularBadgeIcon;

  /**
   * Private, so bind is the only path to an instance, and it has already found all three views.
   */
  private HotelResultBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull MaterialTextView badgeText, @NonNull ImageView rectangularBadgeIcon) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.rectangularBadgeIcon = rectangularBadgeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelResultBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelResultBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the badge root as the return value; the parent only supplies layout
    // params.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_regular_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelResultBadgeBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id
    int id;
    // A break skips the return and falls to the error lines below, with id set to the view that
    // was not found.
    missingId: {
      id = AppResources.ViewIds.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.badgeText;
      MaterialTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rectangularBadgeIcon;
      ImageView rectangularBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rectangularBadgeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new HotelResultBadgeBinding((LinearLayout) rootView, badgeIcon, badgeText,
          rectangularBadgeIcon);
    }
    // The message carries the resource name of the missing view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the trip_notifications_tooltip_layout hierarchy and holds references to its anchor, box,
 * close button, image, title and message. inflate builds the views and passes the root to bind,
 * which looks up each child by id and returns the binding only when all six are found. If one is
 * missing, bind throws a NullPointerException that names the first missing resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;

public final class TripNotificationsTooltipLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot returns it for callers that need the whole
   * tooltip.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tooltipAnchor;

  @NonNull
  public final LinearLayout tooltipBox;

  @NonNull
  public final ImageView tooltipCloseButton;

  @NonNull
  public final ImageView tooltipImage;

  @NonNull
  public final TextView tooltipMessage;

  @NonNull
  public final TextView tooltipTitle;

  private TripNotificationsTooltipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tooltipAnchor, @NonNull LinearLayout tooltipBox,
      @NonNull ImageView tooltipCloseButton, @NonNull ImageView tooltipImage,
      @NonNull TextView tooltipMessage, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipAnchor = tooltipAnchor;
    this.tooltipBox = tooltipBox;
    this.tooltipCloseButton = tooltipCloseButton;
    this.tooltipImage = tooltipImage;
    this.tooltipMessage = tooltipMessage;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripNotificationsTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripNotificationsTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that parent only supplies layout params; the root is then
    // added explicitly when asked.
    View root = inflater.inflate(R.layout.trip_notifications_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripNotificationsTooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.tooltipAnchor;
      ImageView tooltipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAnchor == null) {
        break missingId;
      }

      id = R.id.tooltipBox;
      LinearLayout tooltipBox = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBox == null) {
        break missingId;
      }

      id = R.id.tooltipCloseButton;
      ImageView tooltipCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipCloseButton == null) {
        break missingId;
      }

      id = R.id.tooltipImage;
      ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImage == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root view of the layout is not a
      // ConstraintLayout.
      return new TripNotificationsTooltipLayoutBinding((ConstraintLayout) rootView, tooltipAnchor,
          tooltipBox, tooltipCloseButton, tooltipImage, tooltipMessage, tooltipTitle);
    }
    // Turns the numeric id into its resource name so the error says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

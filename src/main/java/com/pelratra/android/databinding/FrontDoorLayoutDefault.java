/*
 * Plain view binding for the front_door_v3_default_bottom layout. inflate builds the view tree,
 * and bind looks up its one required child, shadowCollapsing, failing with the missing id's
 * resource name if that child is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class FrontDoorLayoutDefault implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shadowCollapsing;

  private FrontDoorLayoutDefault(@NonNull ConstraintLayout rootView,
      @NonNull View shadowCollapsing) {
    this.rootView = rootView;
    this.shadowCollapsing = shadowCollapsing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontDoorLayoutDefault inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontDoorLayoutDefault inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(AppResources.LayoutIds.front_door_v3_default_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontDoorLayoutDefault bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block to the throw below; the found path returns from
    // inside it.
    missingId: {
      id = AppResources.ViewIds.shadowCollapsing;
      View shadowCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (shadowCollapsing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FrontDoorLayoutDefault((ConstraintLayout) rootView, shadowCollapsing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the price pill layout: a LinearLayout root holding one required TextView. inflate creates
 * the view unattached, adds the root to the parent itself when asked, then calls bind, which finds
 * the child or throws.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElvaVoCarsMapPricePillBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ElvaVoCarsMapPricePillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvaVoCarsMapPricePillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvaVoCarsMapPricePillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is the separate addView, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_map_redux_price_pill_regular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvaVoCarsMapPricePillBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id ends the block.
    int id;
    missingId: {
      id = com.pelratra.android.AppResources.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ElvaVoCarsMapPricePillBinding((LinearLayout) rootView, text);
    }
    // Reached only through the break, with id holding the lookup that failed; the message carries
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the filter-hint list item, a LinearLayout root that holds a hint text, an icon and a reset
 * text. Callers get a binding through inflate, which inflates detached, optionally appends the
 * root to the parent and then binds. They can also call bind directly on an existing view. bind
 * resolves hint, icon and reset in that order and either returns a holder with all three set or
 * throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class FilterHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView reset;

  @NonNull
  public static FilterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so the returned root is the item itself; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_results_listitem_filterhint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FilterHintBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ImageView icon, @NonNull TextView reset) {
    this.rootView = rootView;
    this.hint = hint;
    this.icon = icon;
    this.reset = reset;
  }

  @NonNull
  public static FilterHintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the message after the block can name whichever child
    // caused the break.
    missingId: {
      id = AppResources.ViewIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so bind fails with ClassCastException for any other root
      // type.
      return new FilterHintBinding((LinearLayout) rootView, hint, icon, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

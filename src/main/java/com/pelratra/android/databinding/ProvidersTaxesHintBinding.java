/*
 * Binds a taxes hint layout whose root view is the hintText TextView itself, so bind performs no
 * lookups and stores the same object as both root and hintText.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class ProvidersTaxesHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hintText;

  private ProvidersTaxesHintBinding(@NonNull TextView rootView, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvidersTaxesHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidersTaxesHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_taxeshint_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvidersTaxesHintBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the supplied root is not a TextView.
    TextView hintText = (TextView) rootView;
    return new ProvidersTaxesHintBinding((TextView) rootView, hintText);
  }
}

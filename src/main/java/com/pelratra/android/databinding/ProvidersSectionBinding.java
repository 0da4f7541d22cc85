/*
 * Binds a layout whose root is itself the providers RecyclerView, so the binding holds the same
 * view twice, as root and as providersList. inflate inflates without attaching, adds the view to
 * the parent only when asked, and passes the root to bind, which only checks and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class ProvidersSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView providersList;

  @NonNull
  public static ProvidersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvidersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the RecyclerView itself rather than the parent.
    final View root = inflater.inflate(AppResources.LayoutIds.elvavo_details_providers_v2_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  private ProvidersSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView providersList) {
    this.rootView = rootView;
    this.providersList = providersList;
  }

  @NonNull
  public static ProvidersSectionBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // Both constructor arguments are the same root view.
    return new ProvidersSectionBinding((RecyclerView) rootView, recyclerView);
  }
}

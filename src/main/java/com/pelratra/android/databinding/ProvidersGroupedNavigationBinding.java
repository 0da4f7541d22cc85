package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

/**
 * A view binding class for the hierarchy rooted at {@link #rootView}.
 */
public final class ProvidersGroupedNavigationBinding implements ViewBinding {
  @NonNull
  private final FitTextView rootView;

  @NonNull
  public final FitTextView navigationTitle;

  private ProvidersGroupedNavigationBinding(@NonNull FitTextView rootView,
      @NonNull FitTextView navigationTitle) {
    this.rootView = rootView;
    this.navigationTitle = navigationTitle;
  }

  @Override
  @NonNull
  public FitTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the hierarchy without attaching it to a parent.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static ProvidersGroupedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the hierarchy into {@code parent}. If {@code attachToParent} is true, the hierarchy
   * is attached to {@code parent}.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static ProvidersGroupedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.elvavo_details_providers_v2_grouped_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method presumes that the view hierarchy was already inflated. Does NOT inflate the
   * hierarchy.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static ProvidersGroupedNavigationBinding bind(@NonNull View rootView) {
    // This explicit check throws even though the parameter is annotated @NonNull, because the
    // annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the title view, so both fields hold the same FitTextView. A root of any
    // other type throws ClassCastException.
    FitTextView navigationTitle = (FitTextView) rootView;

    return new ProvidersGroupedNavigationBinding((FitTextView) rootView, navigationTitle);
  }
}

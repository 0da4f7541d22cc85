package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;

/**
 * A view binding class for the hierarchy rooted at {@link #rootView}.
 */
public final class TimesLegTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The layout consists of one TextView, so the root is the only view held.
   */
  private TimesLegTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates the hierarchy without attaching it to a parent.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static TimesLegTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the hierarchy into {@code parent}. If {@code attachToParent} is true, the hierarchy
   * is attached to {@code parent}.
   *
   * <p>The root of the hierarchy can be accessed through {@link #getRoot()}.
   */
  @NonNull
  public static TimesLegTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so bind receives the view itself. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.elvavo_flights_filters_times_leg_title, parent, false);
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
  public static TimesLegTitleBinding bind(@NonNull View rootView) {
    // This explicit check throws even though the parameter is annotated @NonNull, because the
    // annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new TimesLegTitleBinding((TextView) rootView);
  }
}

/*
 * Wraps the inflated disclaimer layout so callers reach its root and two text views without
 * repeated lookups. Both inflate overloads hand the new root to bind, which looks each required
 * child up by id and either returns a filled binding or throws.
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

import com.pelratra.android.R;

public final class CubaDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cubaTravelNotice;

  @NonNull
  public final TextView learnMore;

  private CubaDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView cubaTravelNotice,
      @NonNull TextView learnMore) {
    this.rootView = rootView;
    this.cubaTravelNotice = cubaTravelNotice;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CubaDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CubaDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching. An
    // attachToParent of true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.elvavo_flights_details_cubadisclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CubaDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break makes the exception below name the first missing
    // child.
    missingId: {
      id = R.id.cubaTravelNotice;
      TextView cubaTravelNotice = ViewBindings.findChildViewById(rootView, id);
      if (cubaTravelNotice == null) {
        break missingId;
      }

      id = R.id.learnMore;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new CubaDisclaimerBinding((LinearLayout) rootView, cubaTravelNotice, learnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

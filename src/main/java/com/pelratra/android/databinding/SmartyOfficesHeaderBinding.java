/*
 * Binds a header layout whose root is itself a TextView, so the binding exposes the same view
 * twice, as getRoot() and as smartyOfficesHeaderText. inflate inflates detached, optionally adds
 * the root to the parent, then calls bind, and bind does no child lookup at all.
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

public final class SmartyOfficesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView smartyOfficesHeaderText;

  @NonNull
  public static SmartyOfficesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyOfficesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.smarty_offices_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private SmartyOfficesHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView smartyOfficesHeaderText) {
    this.rootView = rootView;
    this.smartyOfficesHeaderText = smartyOfficesHeaderText;
  }

  @NonNull
  public static SmartyOfficesHeaderBinding bind(@NonNull View rootView) {
    // With no ID to look up, the only check is on the root; a null root throws with the message
    // rootView instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, so a root that is not a TextView fails here with
    // ClassCastException.
    TextView smartyOfficesHeaderText = (TextView) rootView;

    return new SmartyOfficesHeaderBinding((TextView) rootView, smartyOfficesHeaderText);
  }
}

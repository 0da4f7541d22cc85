/*
 * Binds the R9Toolbar inside the LinearLayout root of reset_password_confirmation_activity.
 * inflate inflates without attaching, adds the root to parent when attachToParent is true, and
 * binds it. bind requires the toolbar and throws NullPointerException with its resource name when
 * the toolbar id is not found under the root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class ResetPasswordConfirmationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public static ResetPasswordConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which is the view
    // bind expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.reset_password_confirmation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ResetPasswordConfirmationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull R9Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ResetPasswordConfirmationActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ResetPasswordConfirmationActivityBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

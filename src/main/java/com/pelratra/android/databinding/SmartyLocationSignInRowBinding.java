/*
 * Binds the smarty location sign-in row, whose root is a LinearLayout. The root is exposed both
 * through getRoot and as smartySignInLayout, alongside a button and a text view. Each inflate
 * overload ends in bind. bind looks up the button, casts the root, then looks up the text, so a
 * missing button or text stops binding with a NullPointerException naming its resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

public final class SmartyLocationSignInRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button smartySignInButton;

  /**
   * The same object as the root. It is not a separate child view.
   */
  @NonNull
  public final LinearLayout smartySignInLayout;

  @NonNull
  public final MaterialTextView smartySignInText;

  @NonNull
  public static SmartyLocationSignInRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row detached, with no parent and so no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyLocationSignInRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row and bind casts the row itself. A
    // null parent with attachToParent true then fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.smarty_location_signin_row, parent, false);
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

  private SmartyLocationSignInRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button smartySignInButton, @NonNull LinearLayout smartySignInLayout,
      @NonNull MaterialTextView smartySignInText) {
    this.rootView = rootView;
    this.smartySignInButton = smartySignInButton;
    this.smartySignInLayout = smartySignInLayout;
    this.smartySignInText = smartySignInText;
  }

  @NonNull
  public static SmartyLocationSignInRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = AppResources.ViewIds.smarty_sign_in_button;
      Button smartySignInButton = ViewBindings.findChildViewById(rootView, id);
      if (smartySignInButton == null) {
        break missingId;
      }

      // The cast comes between the two lookups. A root that is not a LinearLayout throws a
      // ClassCastException after the button check and before the text lookup.
      LinearLayout smartySignInLayout = (LinearLayout) rootView;

      id = AppResources.ViewIds.smarty_sign_in_text;
      MaterialTextView smartySignInText = ViewBindings.findChildViewById(rootView, id);
      if (smartySignInText == null) {
        break missingId;
      }

      return new SmartyLocationSignInRowBinding((LinearLayout) rootView, smartySignInButton,
          smartySignInLayout, smartySignInText);
    }
    // id still holds the last lookup attempted. For example, a missing text view is reported by
    // the smarty_sign_in_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an error layout whose LinearLayout root holds a single TextView, found by the ID
 * smarty_error_text_view and exposed as smartyErrorTextView. inflate creates the layout detached,
 * optionally appends it to the parent, and then binds it. bind throws a NullPointerException
 * naming the ID when the text view cannot be found.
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

import com.pelratra.android.AppResources;

public final class SmartyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView smartyErrorTextView;

  @NonNull
  public static SmartyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument, parent only supplies layout parameters and the returned
    // view is the error layout itself.
    View root = inflater.inflate(AppResources.LayoutIds.smarty_error, parent, false);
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

  private SmartyErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView smartyErrorTextView) {
    this.rootView = rootView;
    this.smartyErrorTextView = smartyErrorTextView;
  }

  @NonNull
  public static SmartyErrorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.smarty_error_text_view;
      TextView smartyErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (smartyErrorTextView == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded; the cast requires the root to be a LinearLayout.
      return new SmartyErrorBinding((LinearLayout) rootView, smartyErrorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

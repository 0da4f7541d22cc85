/*
 * Binds the car results toolbar layout, a LinearLayout holding a custom title, a date subtitle, an
 * edit search icon and a subtitle block. inflate creates the view and optionally attaches it, then
 * bind locates the four children and builds the binding only if every one is found; otherwise it
 * throws with the missing view's resource name.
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

import com.pelratra.android.core.uicomponents.FitTextView;

public final class ToolbarWithArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customTitle;

  @NonNull
  public final FitTextView dateSubtitle;

  @NonNull
  public final ImageView editSearchIcon;

  @NonNull
  public final LinearLayout subtitleBlock;

  private ToolbarWithArrowBinding(@NonNull LinearLayout rootView, @NonNull TextView customTitle,
      @NonNull FitTextView dateSubtitle, @NonNull ImageView editSearchIcon,
      @NonNull LinearLayout subtitleBlock) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.dateSubtitle = dateSubtitle;
    this.editSearchIcon = editSearchIcon;
    this.subtitleBlock = subtitleBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(com.pelratra.android.AppResources.LayoutIds.elvavo_cars_results_toolbar_with_arrow_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithArrowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first miss breaks out with id still set to that view;
    // if dateSubtitle and editSearchIcon are both absent, only dateSubtitle is reported.
    missingId: {
      id = com.pelratra.android.AppResources.ViewIds.customTitle;
      // findChildViewById searches the root's descendants, so a child can be found at any depth
      // under the root.
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.dateSubtitle;
      FitTextView dateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dateSubtitle == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.editSearchIcon;
      ImageView editSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (editSearchIcon == null) {
        break missingId;
      }

      id = com.pelratra.android.AppResources.ViewIds.subtitleBlock;
      LinearLayout subtitleBlock = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBlock == null) {
        break missingId;
      }

      return new ToolbarWithArrowBinding((LinearLayout) rootView, customTitle, dateSubtitle,
          editSearchIcon, subtitleBlock);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

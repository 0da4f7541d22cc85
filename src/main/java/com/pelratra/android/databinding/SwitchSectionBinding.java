/*
 * Binds a switch section that is inflated directly into a caller's ViewGroup, so the binding root
 * is that parent and not a view of its own. inflate adds the layout to the parent and then runs
 * bind on the parent. bind finds caret, description, label and switcher among the parent's
 * children, in that order. It throws a NullPointerException naming the first one that is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SwitchSectionBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind was given, which for inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchCompat switcher;

  private SwitchSectionBinding(@NonNull View rootView, @NonNull ImageView caret,
      @NonNull TextView description, @NonNull TextView label, @NonNull SwitchCompat switcher) {
    this.rootView = rootView;
    this.caret = caret;
    this.description = description;
    this.label = label;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because the annotation alone does not reject null; without a parent there
    // is nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument LayoutInflater.inflate attaches to parent, because attachToRoot defaults to
    // true when a root is given.
    inflater.inflate(AppResources.LayoutIds.switch_section_layout, parent);
    // bind searches all children of parent, including any that were there before this layout was
    // added.
    return bind(parent);
  }

  @NonNull
  public static SwitchSectionBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds that view's id
    int id;
    missingId: {
      id = AppResources.ViewIds.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = AppResources.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = AppResources.ViewIds.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // No cast is needed, so any view type works as the root here.
      return new SwitchSectionBinding(rootView, caret, description, label, switcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

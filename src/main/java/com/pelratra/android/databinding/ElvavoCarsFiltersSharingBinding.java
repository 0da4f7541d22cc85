/*
 * Gives typed access to the car-sharing filter section: the category filter layout, badge, reset
 * button and title. Callers inflate, then read the public fields; bind throws before building the
 * holder if any child is absent.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for elvavo_cars_filters_sharing. All four child views are required, and
 * bind throws if any is absent.
 */
public final class ElvavoCarsFiltersSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryFilterLayout carSharingDetail;

  @NonNull
  public final MaterialTextView newBadge;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialTextView sharingTitle;

  /**
   * Reached only from bind once all four children are found.
   */
  private ElvavoCarsFiltersSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryFilterLayout carSharingDetail, @NonNull MaterialTextView newBadge,
      @NonNull MaterialButton reset, @NonNull MaterialTextView sharingTitle) {
    this.rootView = rootView;
    this.carSharingDetail = carSharingDetail;
    this.newBadge = newBadge;
    this.reset = reset;
    this.sharingTitle = sharingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvavoCarsFiltersSharingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvavoCarsFiltersSharingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can supply layout params; addView below attaches it once
    // when asked.
    View root = inflater.inflate(R.layout.elvavo_cars_filters_sharing, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvavoCarsFiltersSharingBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so leaving the block at any check reports that exact
    // child.
    missingId: {
      id = R.id.carSharingDetail;
      CategoryFilterLayout carSharingDetail = ViewBindings.findChildViewById(rootView, id);
      if (carSharingDetail == null) {
        break missingId;
      }

      // The layout IDs use underscores (new_badge, sharing_title) while the fields drop them;
      // renaming either side breaks this lookup.
      id = R.id.new_badge;
      MaterialTextView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.sharing_title;
      MaterialTextView sharingTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharingTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; otherwise the cast throws.
      return new ElvavoCarsFiltersSharingBinding((ConstraintLayout) rootView,
          carSharingDetail, newBadge, reset, sharingTitle);
    }
    // This gives the full resource name, for example "com.pelratra.android:id/reset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for smarty_location_activity, holding a FrameLayout root plus its progress bar,
 * results RecyclerView, clear icon, search EditText, toolbar and contents layout. Both inflate
 * overloads inflate and then call bind. bind looks up each required child by id in a fixed order
 * and throws NullPointerException naming the first missing id. transitionBackground is not a child
 * lookup; it is the root view itself.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class SmartyLocationActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as transitionBackground.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView smartyLocationRecyclerView;

  @NonNull
  public final ImageView smartySearchClear;

  @NonNull
  public final EditText smartySearchText;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public final FrameLayout transitionBackground;

  @NonNull
  public final LinearLayout transitionContents;

  private SmartyLocationActivityBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull RecyclerView smartyLocationRecyclerView, @NonNull ImageView smartySearchClear,
      @NonNull EditText smartySearchText, @NonNull R9Toolbar toolbar,
      @NonNull FrameLayout transitionBackground, @NonNull LinearLayout transitionContents) {
    this.rootView = rootView;
    this.progress = progress;
    this.smartyLocationRecyclerView = smartyLocationRecyclerView;
    this.smartySearchClear = smartySearchClear;
    this.smartySearchText = smartySearchText;
    this.toolbar = toolbar;
    this.transitionBackground = transitionBackground;
    this.transitionContents = transitionContents;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartyLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartyLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, not the parent, so
    // bind receives the right view.
    View root = inflater.inflate(AppResources.LayoutIds.smarty_location_activity, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartyLocationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing; id always
      // holds the id of the lookup that just failed.
      id = AppResources.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.smartyLocationRecyclerView;
      RecyclerView smartyLocationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartyLocationRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.smartySearchClear;
      ImageView smartySearchClear = ViewBindings.findChildViewById(rootView, id);
      if (smartySearchClear == null) {
        break missingId;
      }

      id = AppResources.ViewIds.smartySearchText;
      EditText smartySearchText = ViewBindings.findChildViewById(rootView, id);
      if (smartySearchText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root doubles as transitionBackground, so it cannot be missing and needs no id check.
      FrameLayout transitionBackground = (FrameLayout) rootView;

      id = AppResources.ViewIds.transitionContents;
      LinearLayout transitionContents = ViewBindings.findChildViewById(rootView, id);
      if (transitionContents == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a FrameLayout.
      return new SmartyLocationActivityBinding((FrameLayout) rootView, progress,
          smartyLocationRecyclerView, smartySearchClear, smartySearchText, toolbar,
          transitionBackground, transitionContents);
    }
    // Reports the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

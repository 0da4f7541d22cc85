/*
 * Binds the inline search type row, a LinearLayout whose only tracked child is the searchTypeText
 * text view. Both inflate overloads inflate detached, optionally add the root to the parent, and
 * pass it to bind. bind needs only one lookup, so it checks and throws inline instead of using a
 * labeled block.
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

public final class SearchTypeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchTypeText;

  @NonNull
  public static SearchTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_inlinesearch_search_type_row, parent, false);
    // A null parent with attachToParent true fails here.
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

  private SearchTypeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView searchTypeText) {
    this.rootView = rootView;
    this.searchTypeText = searchTypeText;
  }

  @NonNull
  public static SearchTypeRowBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.searchTypeText;
    TextView searchTypeText = ViewBindings.findChildViewById(rootView, id);
    if (searchTypeText == null) {
      // Turns the missing ID into its resource name so the exception message points at the layout
      // entry.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout; any other type throws ClassCastException even after the
    // child was found.
    return new SearchTypeRowBinding((LinearLayout) rootView, searchTypeText);
  }
}

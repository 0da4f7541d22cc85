/*
 * Wraps the providers taxes hint layout, whose root is a single FitTextView with no children to
 * look up. inflate creates it and bind only checks for null and casts, so the binding holds
 * nothing but its root.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class ProvidersTaxesHintBinding2 implements ViewBinding {

  private final FitTextView rootView;

  private ProvidersTaxesHintBinding2(FitTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FitTextView getRoot() {
    return rootView;
  }

  public static ProvidersTaxesHintBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static ProvidersTaxesHintBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elvavo_details_providers_taxeshint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on a null view; a view that is not a FitTextView throws
   * ClassCastException.
   */
  public static ProvidersTaxesHintBinding2 bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProvidersTaxesHintBinding2((FitTextView) rootView);
  }
}

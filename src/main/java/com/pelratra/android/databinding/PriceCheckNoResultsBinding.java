/*
 * Binds the elvavo_results_listitem_pricecheck_no_results layout, a ConstraintLayout root with one
 * required text view, noResultsFoundTv. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind builds the binding only when that child is
 * found.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceCheckNoResultsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialTextView noResultsFoundTv;

  public static PriceCheckNoResultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PriceCheckNoResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_listitem_pricecheck_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private PriceCheckNoResultsBinding(ConstraintLayout rootView, MaterialTextView noResultsFoundTv) {
    this.rootView = rootView;
    this.noResultsFoundTv = noResultsFoundTv;
  }

  public static PriceCheckNoResultsBinding bind(View rootView) {
    int id = AppResources.ViewIds.noResultsFoundTv;
    MaterialTextView noResultsFoundTv = ViewBindings.findChildViewById(rootView, id);
    // With a single required view there is no labeled block, so the failure names
    // noResultsFoundTv's resource name directly.
    if (noResultsFoundTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PriceCheckNoResultsBinding((ConstraintLayout) rootView, noResultsFoundTv);
  }
}

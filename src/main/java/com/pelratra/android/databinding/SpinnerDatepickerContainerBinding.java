/*
 * Binds the spinner date picker container layout, whose root must be a LinearLayout holding a
 * required child LinearLayout with the parent id. inflate always inflates detached and then adds
 * the view to the container itself when asked. bind throws a NullPointerException naming the
 * resource when the child is missing.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class SpinnerDatepickerContainerBinding
  implements ViewBinding
{
  public final LinearLayout parent;
  private final LinearLayout rootView;
  
  private SpinnerDatepickerContainerBinding(LinearLayout rootView, LinearLayout parent)
  {
    this.rootView = rootView;
    this.parent = parent;
  }
  
  public static SpinnerDatepickerContainerBinding bind(View view)
  {
    int id = AppResources.ViewIds.parent;
    LinearLayout parent = (LinearLayout)ViewBindings.findChildViewById(view, id);
    if (parent == null)
    {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is cast to LinearLayout, so binding a view of another type throws
    // ClassCastException.
    return new SpinnerDatepickerContainerBinding((LinearLayout)view, parent);
  }
  
  public static SpinnerDatepickerContainerBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  public static SpinnerDatepickerContainerBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent)
  {
    // Inflating with false keeps the root view as the return value; with attachToParent true, the
    // container must be non-null for addView.
    View view = inflater.inflate(AppResources.LayoutIds.spinner_datepicker_container, container, false);
    if (attachToParent) {
      container.addView(view);
    }
    return bind(view);
  }
  
  @Override
  public LinearLayout getRoot()
  {
    return this.rootView;
  }
}

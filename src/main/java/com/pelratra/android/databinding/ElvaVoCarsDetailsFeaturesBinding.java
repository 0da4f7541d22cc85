/*
 * Binds the car details features layout by looking up five required child views under a given view
 * and keeping them in public fields alongside the root. bind checks the ids in a fixed order and
 * stops at the first lookup that returns null. It then throws a NullPointerException that names
 * that view's resource. inflate adds the layout's views straight into a non-null parent and then
 * binds the parent itself, so getRoot returns that parent rather than a separate inflated view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.car.CarFuelPolicyLayout;

public final class ElvaVoCarsDetailsFeaturesBinding
  implements ViewBinding
{
  public final ImageView agencyLogo;
  public final CarFuelPolicyLayout carFuelPolicy;
  public final LinearLayout featuresContainer;
  public final LinearLayout featuresLeft;
  public final LinearLayout featuresRight;
  private final View rootView;
  
  private ElvaVoCarsDetailsFeaturesBinding(View rootView, ImageView agencyLogo, CarFuelPolicyLayout carFuelPolicy, LinearLayout featuresContainer, LinearLayout featuresLeft, LinearLayout featuresRight)
  {
    this.rootView = rootView;
    this.agencyLogo = agencyLogo;
    this.carFuelPolicy = carFuelPolicy;
    this.featuresContainer = featuresContainer;
    this.featuresLeft = featuresLeft;
    this.featuresRight = featuresRight;
  }
  
  public static ElvaVoCarsDetailsFeaturesBinding bind(View view)
  {
    // id is reassigned before each lookup, so when a branch fails it still holds the id of the
    // missing view. For example, if featuresContainer is absent, the message names
    // featuresContainer's resource and not agencyLogo's.
    int id = AppResources.ViewIds.agencyLogo;
    ImageView agencyLogo = (ImageView)ViewBindings.findChildViewById(view, id);
    if (agencyLogo != null)
    {
      id = AppResources.ViewIds.carFuelPolicy;
      CarFuelPolicyLayout carFuelPolicy = (CarFuelPolicyLayout)ViewBindings.findChildViewById(view, id);
      if (carFuelPolicy != null)
      {
        id = AppResources.ViewIds.featuresContainer;
        LinearLayout featuresContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (featuresContainer != null)
        {
          id = AppResources.ViewIds.featuresLeft;
          LinearLayout featuresLeft = (LinearLayout)ViewBindings.findChildViewById(view, id);
          if (featuresLeft != null)
          {
            id = AppResources.ViewIds.featuresRight;
            LinearLayout featuresRight = (LinearLayout)ViewBindings.findChildViewById(view, id);
            if (featuresRight != null) {
              return new ElvaVoCarsDetailsFeaturesBinding(view, agencyLogo, carFuelPolicy, featuresContainer, featuresLeft, featuresRight);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  public static ElvaVoCarsDetailsFeaturesBinding inflate(LayoutInflater inflater, ViewGroup parent)
  {
    if (parent != null)
    {
      // The two-argument inflate attaches the inflated views to parent, which is why bind runs on
      // parent and why a null parent is rejected first.
      inflater.inflate(AppResources.LayoutIds.elvavo_cars_details_featureslayout, parent);
      return bind(parent);
    }
    throw new NullPointerException("parent");
  }
  
  @Override
  public View getRoot()
  {
    return this.rootView;
  }
}

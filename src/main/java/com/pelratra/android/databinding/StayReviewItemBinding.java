/*
 * Abstract binding for the stay_details_reviews_review_item layout. It exposes its eleven child
 * views as final fields and keeps a StayResultDetailsReviewItem in mViewModel; a concrete subclass
 * decides how setViewModel applies that model. Instances come from the static inflate and bind
 * methods, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. The overloads without a component argument differ from the deprecated ones only in
 * passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.hotel.reviews.revamp.StayResultDetailsReviewItem;

public abstract class StayReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView genericComment;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final TextView negativeComment;

  @NonNull
  public final ImageView negativeSign;

  @NonNull
  public final TextView positiveComment;

  @NonNull
  public final ImageView positiveSign;

  @NonNull
  public final TextView reviewScore;

  @NonNull
  public final TextView reviewerInitial;

  @NonNull
  public final TextView reviewerName;

  @NonNull
  public final ImageView siteLogo;

  /**
   * getViewModel returns whatever reference is held here, and null until something has been
   * stored.
   */
  @Bindable
  protected StayResultDetailsReviewItem mViewModel;

  /**
   * Only subclasses can call this. _localFieldCount goes to the base class, and the view arguments
   * are stored as given, with no null checks.
   */
  protected StayReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, TextView genericComment, TextView monthYear, TextView negativeComment,
      ImageView negativeSign, TextView positiveComment, ImageView positiveSign,
      TextView reviewScore, TextView reviewerInitial, TextView reviewerName, ImageView siteLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.genericComment = genericComment;
    this.monthYear = monthYear;
    this.negativeComment = negativeComment;
    this.negativeSign = negativeSign;
    this.positiveComment = positiveComment;
    this.positiveSign = positiveSign;
    this.reviewScore = reviewScore;
    this.reviewerInitial = reviewerInitial;
    this.reviewerName = reviewerName;
    this.siteLogo = siteLogo;
  }

  /**
   * Declared abstract, so the concrete subclass decides whether setting a model marks anything
   * dirty or triggers a rebind.
   */
  public abstract void setViewModel(@Nullable StayResultDetailsReviewItem viewModel);

  @Nullable
  public StayResultDetailsReviewItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StayReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; attachToRoot set to true
    // adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StayReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StayReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the review item layout and returns its binding, typed through the
    // explicit type argument.
    return ViewDataBinding.<StayReviewItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_review_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StayReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<StayReviewItemBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_review_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StayReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast expects the layout id to produce
    // this type and throws ClassCastException otherwise.
    return (StayReviewItemBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.stay_details_reviews_review_item);
  }
}

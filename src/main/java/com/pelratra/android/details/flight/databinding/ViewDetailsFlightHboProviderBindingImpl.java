/*
 * Concrete binding for the HBO provider layout. The public constructor collects eight views from
 * the inflated tree into an array, passes the six named ones to the base class, clears their
 * binding tags and requests a full bind. setModel stores the item and raises a dirty bit.
 * executeBindings later takes and clears the dirty flags under the same lock, reads each model
 * field once, and applies text, visibility and click listeners in one pass.
 */
package com.pelratra.android.details.flight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.details.flight.BR;
import com.pelratra.android.details.flight.FlightResources;
import com.pelratra.android.details.flight.ui.hbo.HboContentItem;

public class ViewDetailsFlightHboProviderBindingImpl extends ViewDetailsFlightHboProviderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only textSponsored is found by view id, at slot 7. The other slots are filled from binding
    // tags in the layout.
    sViewsWithIds.put(FlightResources.FlightViewId.textSponsored, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView6;

  // bit 0x1: model changed, bit 0x2: full rebind requested
  private long mDirtyFlags = -1;
  public ViewDetailsFlightHboProviderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count, so the indices run from 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewDetailsFlightHboProviderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked, which matches onFieldChange always returning false. The
    // slots map as follows: 4 is the book button, 5 the ad text, 1 the message, 2 the price, 3 the
    // provider name and 7 the sponsored label.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[4]
        , (MaterialTextView) bindings[5]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[7]
        );
    // Binding tags are cleared once the views are mapped, so they take no part in later lookups.
    this.buttonBook.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.textHboAd.setTag(null);
    this.textHboMessage.setTag(null);
    this.textHboPrice.setTag(null);
    this.textHboProviderName.setTag(null);
    // Stores this binding on the root view, which replaces the root's cleared tag.
    setRootTag(root);
    // Schedules the first bind, so the views show the model, or its null defaults, before any
    // setModel call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which drops a pending 0x1. executeBindings tests both bits
        // with the same 0x3 mask, so no update is lost.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted, and any other id returns false. A value of another type makes the
    // cast throw ClassCastException.
    if (BR.model == variableId) {
      setModel((HboContentItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setModel(@Nullable HboContentItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and clear the flags, so a
      // change made mid-bind leaves its bit for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset together, so a setModel that arrives during this bind raises
    // a fresh bit instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence modelPriceText = null;
    com.pelratra.android.details.flight.ui.hbo.HboContentItem model = mModel;
    boolean modelIsMessageOnly = false;
    android.view.View.OnClickListener modelBookButtonClickListener = null;
    java.lang.CharSequence modelMessage = null;
    android.view.View.OnClickListener modelAdDisclaimerClickListener = null;
    boolean modelPriceVisibleGoneModelIsMessageOnly = false;
    java.lang.CharSequence modelProviderName = null;
    boolean modelBannerGoneModelIsBannerVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model the defaults stand: the root and the message get false for
            // visibility, the price and provider name get true with null text, and every click
            // listener is cleared.
            if (model != null) {
                modelBannerGoneModelIsBannerVisible = model.isBannerVisible();
                modelIsMessageOnly = model.isMessageOnly();
                modelPriceText = model.getPriceText();
                modelMessage = model.getMessage();
                modelAdDisclaimerClickListener = model.getAdDisclaimerClickListener();
                modelProviderName = model.getProviderName();
                modelBookButtonClickListener = model.getBookButtonClickListener();
            }
        // price and provider name are shown only when the banner is not message-only
        modelPriceVisibleGoneModelIsMessageOnly = !modelIsMessageOnly;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView0, modelBannerGoneModelIsBannerVisible);
      // The disclaimer image and the ad label share one listener, so tapping either runs the same
      // action.
      this.mboundView6.setOnClickListener(modelAdDisclaimerClickListener);
      this.textHboAd.setOnClickListener(modelAdDisclaimerClickListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHboMessage, modelMessage);
      // The message and the price/provider visibility are always opposite. When isMessageOnly is
      // true, the message gets true, and the price and provider name get false.
      com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.textHboMessage, modelIsMessageOnly);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHboPrice, modelPriceText);
      com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.textHboPrice, modelPriceVisibleGoneModelIsMessageOnly);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHboProviderName, modelProviderName);
      com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.textHboProviderName, modelPriceVisibleGoneModelIsMessageOnly);
      this.buttonBook.setOnClickListener(modelBookButtonClickListener);
    }
  }
}

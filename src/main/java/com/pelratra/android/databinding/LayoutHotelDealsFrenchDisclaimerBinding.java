/*
 * Binds a HotelDealsFrenchDisclaimerItem to a FrameLayout root, a clickable inner FrameLayout and
 * a TextView that shows the disclaimer text. Unlike a plain setter, setModel registers the item as
 * observed local field 0, so when the item reports field id 0, onFieldChange and onChangeModel set
 * dirty bit 0x1 and the base class schedules a rebind. executeBindings then builds the text with
 * the root view's Context and points the inner frame's click listener at the item's
 * onFrenchTermsDisclaimerClick through one cached listener object.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsFrenchDisclaimerItem;

/**
 * Databinding for {@link HotelDealsFrenchDisclaimerItem}.
 */
public class LayoutHotelDealsFrenchDisclaimerBinding extends HotelDealsFrenchDisclaimerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final FrameLayout mboundView0;

  private final FrameLayout mboundView1;

  private final TextView mboundView2;

  // listeners
  @Nullable
  private LayoutHotelDealsFrenchDisclaimerBinding.FrenchTermsDisclaimerClickListener mModelOnFrenchTermsDisclaimerClickAndroidViewViewOnClickListener;

  // runtime
  private long mDirtyFlags = -1;

  public LayoutHotelDealsFrenchDisclaimerBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHotelDealsFrenchDisclaimerBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // One local observable slot is reserved, and setModel fills it with updateRegistration(0,
    // ...).
    super(bindingComponent, root, 1);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (29 == variableId) {
      setModel((HotelDealsFrenchDisclaimerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable final HotelDealsFrenchDisclaimerItem Model) {
    // This replaces whatever item was registered in slot 0 with the new one before the field is
    // written, so changes reported by the previous item stop reaching this binding.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only one registered, so any other local field id is ignored and no rebind
        // is requested.
        return onChangeModel((HotelDealsFrenchDisclaimerItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(HotelDealsFrenchDisclaimerItem Model, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the model dirty; any other field id the item reports returns false
      // and leaves the views as they are.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final HotelDealsFrenchDisclaimerItem Model = mModel;
    // With a null model, or when setValue returns null, the frame's click listener is set to null,
    // which removes click handling instead of leaving a handler pointing at a stale item.
    final LayoutHotelDealsFrenchDisclaimerBinding.FrenchTermsDisclaimerClickListener ModelOnFrenchTermsDisclaimerClickAndroidViewViewOnClickListener = (dirtyFlags & 0x3L) != 0 && Model != null ? (((mModelOnFrenchTermsDisclaimerClickAndroidViewViewOnClickListener == null) ? (mModelOnFrenchTermsDisclaimerClickAndroidViewViewOnClickListener = new LayoutHotelDealsFrenchDisclaimerBinding.FrenchTermsDisclaimerClickListener()) : mModelOnFrenchTermsDisclaimerClickAndroidViewViewOnClickListener).setValue(Model)) : null;
    // The text needs a Context, so it is built at bind time from the root view and is built again
    // on every rebind that has a dirty bit set.
    final String modelGenerateDisclaimerTextGetRootContext = (dirtyFlags & 0x3L) != 0 && Model != null ? (Model).generateDisclaimerText(getRoot().getContext()) : null;

    if ((dirtyFlags & 0x3L) != 0) {
      this.mboundView1.setOnClickListener(ModelOnFrenchTermsDisclaimerClickAndroidViewViewOnClickListener);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGenerateDisclaimerTextGetRootContext);
    }
  }
  // Listener Stub Implementations
  public static class FrenchTermsDisclaimerClickListener implements android.view.View.OnClickListener {
    private HotelDealsFrenchDisclaimerItem value;
    @Override
    public void onClick(android.view.View arg0) {
      // value is not null here as long as the listener was installed through setValue, because
      // setValue returns null instead of this for a null item.
      value.onFrenchTermsDisclaimerClick(arg0);
    }
    public LayoutHotelDealsFrenchDisclaimerBinding.FrenchTermsDisclaimerClickListener setValue(HotelDealsFrenchDisclaimerItem value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}

/*
 * Binds one price alert list row to a CarsExactDatesPriceAlertItem model. The model exposes eleven
 * LiveData values, and each one has a local field index from 0 to 10 and a dirty bit from 0x1 to
 * 0x400. Bit 0x800 means the model was replaced, and 0x1000 means a full invalidate. A LiveData
 * change sets only its own bit. executeBindings then re-reads and applies only the views whose
 * mask hits a set bit, and every mask also includes 0x1800. Clicks on the foreground and toggles
 * of the alert switch go back to the model through two callback objects. An included delete-search
 * binding receives the same model and lifecycle owner, and it is refreshed at the end of each
 * pass.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.pricealerts.newpricealerts.models.CarsExactDatesPriceAlertItem;
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel;

public class PriceAlertItemBinding2 extends PriceAlertCarSearchItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener, bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final PricealertListitemGuidelinesBinding mboundView1;
    @NonNull
    private final PriceAlertDeleteSearchBinding mboundView0;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final FrameLayout mboundView01;
    private final View.OnClickListener mClickCallback;
    private final CompoundButton.OnCheckedChangeListener mCheckedChangeCallback;
    private long mDirtyFlags;

    static {
        // 15 is the total slot count of the bindings array. Include slot 0 means the include sits
        // under the root, and its binding goes into slot 11 for the delete-search layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"pricealert_listitem_deletesearch"}, new int[]{11}, new int[]{AppResources.LayoutIds.pricealert_listitem_deletesearch});
        // Slots 12 to 14 hold the three views addressed only by id. Slots 1 to 10 are filled from
        // tagged views, and slot 10 is read as the guidelines view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.thumbnail, 12);
        sViewsWithIds.put(AppResources.ViewIds.topDivider, 13);
        sViewsWithIds.put(AppResources.ViewIds.bottomDivider, 14);
    }

    public PriceAlertItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PriceAlertItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one for each LiveData the model exposes. Each cast must
        // match the view type at that slot index in the mapped array.
        super(bindingComponent, root, 11, (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9], (android.view.View) bindings[14], (com.pelratra.android.core.uicomponents.FitTextView) bindings[7], (com.pelratra.android.core.uicomponents.FitTextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.google.android.material.textview.MaterialTextView) bindings[4], (com.google.android.material.textview.MaterialTextView) bindings[5], (com.google.android.material.textview.MaterialTextView) bindings[6], (com.google.android.material.textview.MaterialTextView) bindings[3], (android.widget.ImageView) bindings[12], (android.view.View) bindings[13]);
        this.mDirtyFlags = -1L;
        this.alertsSwitch.setTag(null);
        this.checkinDate.setTag(null);
        this.checkoutDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        // The included delete-search binding lives in slot 11. setContainedBinding links it to
        // this binding so their rebinds are coordinated.
        this.mboundView0 = (PriceAlertDeleteSearchBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Slot 10 may be absent from the inflated layout. In that case the guidelines binding
        // stays null instead of calling bind on a null view.
        this.mboundView1 = bindings[10] != null ? PricealertListitemGuidelinesBinding.bind((View) bindings[10]) : null;
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.searchLocation.setTag(null);
        this.setRootTag(root);
        // The ids 1 and 2 are source ids handed back to the _internalCallback methods, which do
        // not branch on them.
        this.mClickCallback = new bindingcallbacks.ClickCallback(this, 1);
        this.mCheckedChangeCallback = new bindingcallbacks.CheckedChangeCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096L is 0x1000, the full-invalidate bit. Together with 0x800 from setModel, it
            // makes every apply block run on the next pass.
            mDirtyFlags = 4096L;
        }
        // The included binding is invalidated too, because this binding's own flags do not cover
        // its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row is still pending if the included delete-search binding has unapplied work, even
        // when this binding's mask is zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 29 is the model's variable id. Any other id returns false, meaning it was not consumed.
        if (29 == variableId) {
            setModel((com.pelratra.android.pricealerts.newpricealerts.models.CarsExactDatesPriceAlertItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CarsExactDatesPriceAlertItem Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x800 marks the model itself as replaced. Every block in executeBindings tests it
            // through its 0x1800 mask, so all values are re-read from the new model.
            mDirtyFlags |= 0x800L;
        }
        // Listeners on this binding's property 29 are notified before the rebind is scheduled.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its LiveData observers follow the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index here is the one passed to updateLiveDataRegistration in
        // executeBindings. Each case casts to the LiveData element type registered at that index.
        switch (localFieldId) {
            case 0:
                return onChangeModelPriceChangeTextColor((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeModelPriceChangeDrawable((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeModelPriceInfo((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeModelCheckState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeModelPriceChangeVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeModelCheckoutDateText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeModelInfoTextVisibility((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeModelSearchLocation((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeModelPriceChangeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeModelCheckInDateText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeModelInfoText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelPriceChangeTextColor(MutableLiveData<Integer> data, int fieldId) {
        // Field id 0 is a change to the LiveData value. Only that sets this field's dirty bit and
        // returns true. Any other id leaves the mask alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeModelPriceChangeDrawable(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeModelPriceInfo(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeModelCheckState(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeModelPriceChangeVisibility(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeModelCheckoutDateText(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeModelInfoTextVisibility(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeModelSearchLocation(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeModelPriceChangeText(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeModelCheckInDateText(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeModelInfoText(MutableLiveData<String> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The field is copied into a local first, so a concurrent setModel cannot make it null
        // between the check and the call. A null model drops the click.
        PriceAlertItemViewModel modelRef1 = mModel;
        if (modelRef1 != null) {
            modelRef1.onForegroundClicked();
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        PriceAlertItemViewModel modelRef1 = mModel;
        if (modelRef1 != null) {
            // callbackArg_1 is the new checked state of the switch, passed straight to the model.
            modelRef1.onAlertSwitchChanged(callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock, so any change that arrives during this
            // pass sets fresh bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int priceChangeTextColor = 0;
        boolean checkState = false;
        androidx.lifecycle.LiveData<Integer> modelPriceChangeTextColor = null;
        java.lang.Boolean modelPriceChangeVisibilityGet = null;
        androidx.lifecycle.LiveData<Boolean> modelInfoTextVisibility = null;
        java.lang.String modelPriceChangeTextGet = null;
        androidx.lifecycle.LiveData<Integer> modelPriceChangeDrawable = null;
        java.lang.Integer modelPriceChangeTextColorGet = null;
        java.lang.String modelPriceInfoGet = null;
        androidx.lifecycle.LiveData<Boolean> modelCheckState = null;
        androidx.lifecycle.LiveData<String> modelPriceInfo = null;
        androidx.lifecycle.LiveData<Boolean> modelPriceChangeVisibility = null;
        float modelForegroundTranslationXGet = 0;
        java.lang.String modelInfoTextGet = null;
        java.lang.Integer modelPriceChangeDrawableGet = null;
        java.lang.Boolean modelCheckStateGet = null;
        androidx.lifecycle.LiveData<String> modelSearchLocation = null;
        java.lang.String modelSearchLocationGet = null;

        CarsExactDatesPriceAlertItem modelRef = mModel;
        java.lang.String modelCheckoutDateTextGet = null;
        androidx.lifecycle.LiveData<String> modelPriceChangeText = null;
        java.lang.String modelCheckInDateTextGet = null;
        androidx.lifecycle.LiveData<String> modelInfoText = null;
        java.lang.Boolean modelInfoTextVisibilityGet = null;
        androidx.lifecycle.LiveData<String> modelCheckoutDateText = null;
        androidx.lifecycle.LiveData<String> modelCheckInDateText = null;

        // 0x1fff covers all thirteen bits. If none is set, no value is read, and the apply blocks
        // below also skip because each of them tests bits within this range.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read block uses its own LiveData bit ORed with 0x1800. Example: a check-in date
            // emission sets 0x200, and 0x200 & 0x1a00 is non-zero, so only getCheckInDateText is
            // re-read and only checkinDate is updated.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (modelRef != null) {
                    modelPriceChangeTextColor = modelRef.getPriceChangeTextColor();
                } else {
                    modelPriceChangeTextColor = null;
                }
                // This points local field 0's observer at the current LiveData, or drops it when
                // null. That keeps change notifications tied to the current model's instance after
                // setModel swaps models.
                updateLiveDataRegistration(0, modelPriceChangeTextColor);


                if (modelPriceChangeTextColor != null) {
                    modelPriceChangeTextColorGet = (modelPriceChangeTextColor).getValue();
                } else {
                    modelPriceChangeTextColorGet = null;
                }
                // safeUnbox turns a null Integer into 0, so a null model or an unset LiveData
                // gives setTextColor the color value 0.
                priceChangeTextColor = ViewDataBinding.safeUnbox(modelPriceChangeTextColorGet);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (modelRef != null) {
                    modelPriceChangeDrawable = modelRef.getPriceChangeDrawable();
                } else {
                    modelPriceChangeDrawable = null;
                }
                updateLiveDataRegistration(1, modelPriceChangeDrawable);


                if (modelPriceChangeDrawable != null) {
                    modelPriceChangeDrawableGet = (modelPriceChangeDrawable).getValue();
                } else {
                    modelPriceChangeDrawableGet = null;
                }
            }
            // The translation is a plain value, not LiveData. It is re-read only when the model
            // changes or on a full invalidate, and it stays 0 when the model is null.
            if ((dirtyFlags & 0x1800L) != 0) {
                if (modelRef != null) {
                    modelForegroundTranslationXGet = modelRef.getForegroundTranslationX();
                }

            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (modelRef != null) {
                    modelPriceInfo = modelRef.getPriceInfo();
                } else {
                    modelPriceInfo = null;
                }
                updateLiveDataRegistration(2, modelPriceInfo);


                if (modelPriceInfo != null) {
                    modelPriceInfoGet = (modelPriceInfo).getValue();
                } else {
                    modelPriceInfoGet = null;
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (modelRef != null) {
                    modelCheckState = modelRef.getCheckState();
                } else {
                    modelCheckState = null;
                }
                updateLiveDataRegistration(3, modelCheckState);


                if (modelCheckState != null) {
                    modelCheckStateGet = (modelCheckState).getValue();
                } else {
                    modelCheckStateGet = null;
                }
                // A null Boolean unboxes to false, so the switch shows unchecked when the model or
                // its value is missing.
                checkState = ViewDataBinding.safeUnbox(modelCheckStateGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (modelRef != null) {
                    modelPriceChangeVisibility = modelRef.getPriceChangeVisibility();
                } else {
                    modelPriceChangeVisibility = null;
                }
                updateLiveDataRegistration(4, modelPriceChangeVisibility);


                if (modelPriceChangeVisibility != null) {
                    modelPriceChangeVisibilityGet = (modelPriceChangeVisibility).getValue();
                } else {
                    modelPriceChangeVisibilityGet = null;
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (modelRef != null) {
                    modelCheckoutDateText = modelRef.getCheckoutDateText();
                } else {
                    modelCheckoutDateText = null;
                }
                updateLiveDataRegistration(5, modelCheckoutDateText);


                if (modelCheckoutDateText != null) {
                    modelCheckoutDateTextGet = (modelCheckoutDateText).getValue();
                } else {
                    modelCheckoutDateTextGet = null;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (modelRef != null) {
                    modelInfoTextVisibility = modelRef.getInfoTextVisibility();
                } else {
                    modelInfoTextVisibility = null;
                }
                updateLiveDataRegistration(6, modelInfoTextVisibility);


                if (modelInfoTextVisibility != null) {
                    modelInfoTextVisibilityGet = (modelInfoTextVisibility).getValue();
                } else {
                    modelInfoTextVisibilityGet = null;
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (modelRef != null) {
                    modelSearchLocation = modelRef.getSearchLocation();
                } else {
                    modelSearchLocation = null;
                }
                updateLiveDataRegistration(7, modelSearchLocation);


                if (modelSearchLocation != null) {
                    modelSearchLocationGet = (modelSearchLocation).getValue();
                } else {
                    modelSearchLocationGet = null;
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (modelRef != null) {
                    modelPriceChangeText = modelRef.getPriceChangeText();
                } else {
                    modelPriceChangeText = null;
                }
                updateLiveDataRegistration(8, modelPriceChangeText);


                if (modelPriceChangeText != null) {
                    modelPriceChangeTextGet = (modelPriceChangeText).getValue();
                } else {
                    modelPriceChangeTextGet = null;
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (modelRef != null) {
                    modelCheckInDateText = modelRef.getCheckInDateText();
                } else {
                    modelCheckInDateText = null;
                }
                updateLiveDataRegistration(9, modelCheckInDateText);


                if (modelCheckInDateText != null) {
                    modelCheckInDateTextGet = (modelCheckInDateText).getValue();
                } else {
                    modelCheckInDateTextGet = null;
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (modelRef != null) {
                    modelInfoText = modelRef.getInfoText();
                } else {
                    modelInfoText = null;
                }
                updateLiveDataRegistration(10, modelInfoText);


                if (modelInfoText != null) {
                    modelInfoTextGet = (modelInfoText).getValue();
                } else {
                    modelInfoTextGet = null;
                }
            }
        }

        if ((dirtyFlags & 0x1808L) != 0) {
            // setChecked comes from the androidx CompoundButton adapter. Listeners are attached
            // separately below.
            CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, checkState);
        }
        // Listeners are installed only on a full invalidate, which the constructor always
        // triggers, so they are set once and not on each value change. The null
        // InverseBindingListener means no two-way binding back into the model.
        if ((dirtyFlags & 0x1000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, mCheckedChangeCallback,
                    (androidx.databinding.InverseBindingListener) null);
            this.mboundView2.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkinDate, modelCheckInDateTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDate, modelCheckoutDateTextGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // setTranslationX needs API level 11, so on older builds the foreground offset is
            // skipped.
            if (getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(modelForegroundTranslationXGet);
            }
            // The included binding receives the model only when the model changes or on a full
            // invalidate. Its own updates are driven by its own bindings.
            mboundView0.setModel(modelRef);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, modelInfoTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The info view's visibility follows its own LiveData bit, 0x40, separately from its
            // text, bit 0x400.
            ViewBindingAdapters.setViewVisible(this.info, modelInfoTextVisibilityGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPriceInfoGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.priceChange.setTextColor(priceChangeTextColor);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceChange, modelPriceChangeTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ViewBindingAdapters.setViewVisible(this.priceChange, modelPriceChangeVisibilityGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // The nulls leave the other drawable positions unset, and only the price-change
            // drawable value is passed.
            TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, modelPriceChangeDrawableGet, null, null,
                    null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchLocation, modelSearchLocationGet);
        }
        executeBindingsOn(mboundView0);
    }
}

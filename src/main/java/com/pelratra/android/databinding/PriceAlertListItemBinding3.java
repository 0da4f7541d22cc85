/*
 * Binds a FlightLowestFaresPriceAlertItem to a list row. Thirteen LiveData fields of the item are
 * observed under local field ids 0 to 12, and a change to any of them sets that field's bit in
 * mDirtyFlags and schedules a rebind. executeBindings snapshots and clears the bits, re-reads only
 * the values whose mask matches, and pushes them into the switch, the text views, the foreground
 * translation and the included delete-search binding. setModel and invalidateAll set two extra
 * bits that every mask contains, which forces a full pass. Click and checked-change events arrive
 * through the callback interfaces and are forwarded to the current model.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.FlightLowestFaresPriceAlertItem;
import com.pelratra.android.pricealerts.newpricealerts.models.PriceAlertItemViewModel;

/**
 * Implements both callback listener interfaces so the ClickCallback and CheckedChangeCallback
 * objects created in the constructor route events back into _internalCallbackOnClick and
 * _internalCallbackOnCheckedChanged.
 */
public class PriceAlertListItemBinding3 extends PriceAlertLowestFaresItemBinding implements bindingcallbacks.ClickCallback.ClickCallbackListener, bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler {
    /**
     * 17 slots: slot 0 is the root frame, 1 to 12 are views from the layout, 13 is the included
     * delete-search binding, and 14 to 16 are the id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback120;
    private final CompoundButton.OnCheckedChangeListener mCallback121;
    /**
     * Bit (1 << id) marks LiveData field id 0 to 12, bit 8192 marks a new model, and bit 16384
     * marks a full invalidation; 32767 covers all fifteen bits.
     */
    private long mDirtyFlags;
    /**
     * Binding of the included pricealert_listitem_deletesearch layout; it gets the same model,
     * lifecycle owner and invalidation as this one.
     */
    private final PriceAlertDeleteSearchBinding mboundView0;
    private final FrameLayout mboundView01;
    private final PricealertListitemGuidelinesBinding mboundView1;
    /**
     * Slot 2 view that receives the foreground click listener.
     */
    private final View mboundView2;

    /**
     * Each onChangeModel handler here sets bit (1 << field id) and returns true only for property
     * id 0, meaning the LiveData value changed; any other id returns false and leaves the flags
     * alone, so no rebind is requested. The lock matches the one executeBindings uses when it
     * clears the flags.
     */
    private boolean onChangeModelCheckState(MutableLiveData<Boolean> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelDepartureTimeFrameText(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelInfoText(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelInfoTextVisibility(MutableLiveData<Boolean> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelMaxPriceText(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelNonStopText(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelPriceChangeDrawable(MutableLiveData<Integer> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelPriceChangeText(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return z;
        }
        z = false;
        return z;
    }

    /**
     * Field id 0 maps to bit 1; the handlers are in name order, not id order, so check the bit
     * against the switch in onFieldChange when editing.
     */
    private boolean onChangeModelPriceChangeTextColor(MutableLiveData<Integer> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelPriceChangeVisibility(MutableLiveData<Boolean> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelPriceInfo(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelReturnTimeFrameText(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return z;
        }
        z = false;
        return z;
    }

    private boolean onChangeModelSearchLocation(MutableLiveData<String> mutableLiveData, int i) {
        boolean z = true;
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int i, CompoundButton compoundButton, boolean z) {
        PriceAlertItemViewModel priceAlertItemViewModel = this.mModel;
        if (priceAlertItemViewModel != null) {
            priceAlertItemViewModel.onAlertSwitchChanged(z);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PriceAlertItemViewModel priceAlertItemViewModel = this.mModel;
        if (priceAlertItemViewModel != null) {
            priceAlertItemViewModel.onForegroundClicked();
        }
    }

    static {
        // The root (slot 0) includes the delete-search layout, whose binding is placed in slot 13.
        sIncludes.setIncludes(0, new String[]{"pricealert_listitem_deletesearch"}, new int[]{13}, new int[]{AppResources.LayoutIds.pricealert_listitem_deletesearch});
        // These views have ids but no expressions; mapping them to slots 14 to 16 lets the super
        // constructor receive thumbnail, topDivider and bottomDivider.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.thumbnail, 14);
        sViewsWithIds.put(AppResources.ViewIds.topDivider, 15);
        sViewsWithIds.put(AppResources.ViewIds.bottomDivider, 16);
    }

    public PriceAlertListItemBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills the 17-slot array that the private
        // constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private PriceAlertListItemBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // 13 is the number of local field ids (0 to 12) the base class tracks for LiveData
        // observers. Each slot cast must match the layout's structure or a ClassCastException is
        // thrown.
        super(bindingComponent, view, 13, (SwitchCompat) objArr[11], (View) objArr[16], (FitTextView) objArr[7], (ConstraintLayout) objArr[1], (TextView) objArr[4], (FitTextView) objArr[10], (FitTextView) objArr[9], (TextView) objArr[5], (TextView) objArr[6], (FitTextView) objArr[8], (TextView) objArr[3], (ImageView) objArr[14], (View) objArr[15]);
        // -1 sets every bit, but invalidateAll at the end replaces it with 16384; either value
        // reaches every step, because each mask in executeBindings includes 16384.
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to find these views.
        this.alertsSwitch.setTag(null);
        this.departDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.maxPrice.setTag(null);
        this.mboundView0 = (PriceAlertDeleteSearchBinding) objArr[13];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) objArr[0];
        this.mboundView01.setTag(null);
        // Slot 12 can be empty, in which case the guidelines binding stays null.
        this.mboundView1 = objArr[12] != null ? PricealertListitemGuidelinesBinding.bind((View) objArr[12]) : null;
        this.mboundView2 = (View) objArr[2];
        this.mboundView2.setTag(null);
        this.nonstop.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.returnDate.setTag(null);
        this.searchLocation.setTag(null);
        setRootTag(view);
        // Each callback is created once and attached only on a 16384 pass. They read mModel when
        // an event fires, so replacing the model needs no new listener.
        this.mCallback120 = new bindingcallbacks.ClickCallback(this, 1);
        this.mCallback121 = new bindingcallbacks.CheckedChangeCallback(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes its LiveData under the same owner; without an
        // owner, LiveData bindings are not observed and field changes never set dirty bits.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // com.pelratra.android.databinding.PriceAlertLowestFaresItemBinding
    public void setModel(FlightLowestFaresPriceAlertItem flightLowestFaresPriceAlertItem) {
        // Bit 8192 is in every mask of executeBindings, so a new item makes the next pass re-read
        // and re-register all thirteen LiveData fields as well as the translation.
        this.mModel = flightLowestFaresPriceAlertItem;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        // 29 is the same variable id that setVariable accepts.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        // Flags are read and cleared under the same lock the onChange handlers take, so a change
        // that arrives during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FlightLowestFaresPriceAlertItem flightLowestFaresPriceAlertItem = this.mModel;
        float f = 0.0f;
        int priceChangeTextColor;
        String nonStopText;
        String priceInfo;
        String departureTimeFrameText;
        String returnTimeFrameText;
        boolean checkState;
        String maxPriceText;
        Boolean infoTextVisibility;
        String priceChangeText;
        String infoText;
        Integer priceChangeDrawable;
        Boolean priceChangeVisibility;
        String searchLocationText;
        // When no bit from 0 to 14 is set, every value keeps the default from the else branch.
        // Example: only priceInfo changes, so j is 4; of the masks below only 24580 (16384 + 8192
        // + 4) matches, so only the price text is refreshed.
        if ((32767 & j) != 0) {
            // 24577 = 16384 + 8192 + 1: an invalidation, a new model or a change to field 0
            // re-reads the text color.
            if ((j & 24577) != 0) {
                LiveData<Integer> priceChangeTextColorData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getPriceChangeTextColor() : null;
                // Points the observer for field id 0 at the current LiveData, or removes it when
                // the model or its LiveData is null.
                updateLiveDataRegistration(0, priceChangeTextColorData);
                // safeUnbox turns a null value into 0, so a missing color gives a color int of 0.
                priceChangeTextColor = ViewDataBinding.safeUnbox(priceChangeTextColorData != null ? priceChangeTextColorData.getValue() : null);
            } else {
                priceChangeTextColor = 0;
            }
            if ((j & 24578) != 0) {
                LiveData<String> nonStopTextData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getNonStopText() : null;
                updateLiveDataRegistration(1, nonStopTextData);
                nonStopText = nonStopTextData != null ? nonStopTextData.getValue() : null;
            } else {
                nonStopText = null;
            }
            if ((j & 24580) != 0) {
                LiveData<String> priceInfoData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getPriceInfo() : null;
                updateLiveDataRegistration(2, priceInfoData);
                priceInfo = priceInfoData != null ? priceInfoData.getValue() : null;
            } else {
                priceInfo = null;
            }
            if ((j & 24584) != 0) {
                LiveData<String> departureTimeFrameTextData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getDepartureTimeFrameText() : null;
                updateLiveDataRegistration(3, departureTimeFrameTextData);
                departureTimeFrameText = departureTimeFrameTextData != null ? departureTimeFrameTextData.getValue() : null;
            } else {
                departureTimeFrameText = null;
            }
            if ((j & 24592) != 0) {
                LiveData<String> returnTimeFrameTextData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getReturnTimeFrameText() : null;
                updateLiveDataRegistration(4, returnTimeFrameTextData);
                returnTimeFrameText = returnTimeFrameTextData != null ? returnTimeFrameTextData.getValue() : null;
            } else {
                returnTimeFrameText = null;
            }
            if ((j & 24608) != 0) {
                LiveData<Boolean> checkStateData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getCheckState() : null;
                updateLiveDataRegistration(5, checkStateData);
                // safeUnbox maps a null check state to false, which unchecks the switch.
                checkState = ViewDataBinding.safeUnbox(checkStateData != null ? checkStateData.getValue() : null);
            } else {
                checkState = false;
            }
            if ((j & 24640) != 0) {
                LiveData<String> maxPriceTextData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getMaxPriceText() : null;
                updateLiveDataRegistration(6, maxPriceTextData);
                maxPriceText = maxPriceTextData != null ? maxPriceTextData.getValue() : null;
            } else {
                maxPriceText = null;
            }
            if ((j & 24704) != 0) {
                LiveData<Boolean> infoTextVisibilityData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getInfoTextVisibility() : null;
                updateLiveDataRegistration(7, infoTextVisibilityData);
                // Kept boxed, so a null value reaches setViewVisible unchanged.
                infoTextVisibility = infoTextVisibilityData != null ? infoTextVisibilityData.getValue() : null;
            } else {
                infoTextVisibility = null;
            }
            if ((j & 24832) != 0) {
                LiveData<String> priceChangeTextData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getPriceChangeText() : null;
                updateLiveDataRegistration(8, priceChangeTextData);
                priceChangeText = priceChangeTextData != null ? priceChangeTextData.getValue() : null;
            } else {
                priceChangeText = null;
            }
            if ((j & 25088) != 0) {
                LiveData<String> infoTextData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getInfoText() : null;
                updateLiveDataRegistration(9, infoTextData);
                infoText = infoTextData != null ? infoTextData.getValue() : null;
            } else {
                infoText = null;
            }
            if ((j & 25600) != 0) {
                LiveData<Integer> priceChangeDrawableData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getPriceChangeDrawable() : null;
                updateLiveDataRegistration(10, priceChangeDrawableData);
                priceChangeDrawable = priceChangeDrawableData != null ? priceChangeDrawableData.getValue() : null;
            } else {
                priceChangeDrawable = null;
            }
            // The translation comes from a plain getter, not from LiveData: it changes only with a
            // new model or an invalidation (24576 = 16384 + 8192), never through onFieldChange.
            if ((j & 24576) != 0 && flightLowestFaresPriceAlertItem != null) {
                f = flightLowestFaresPriceAlertItem.getForegroundTranslationX();
            }
            // 26624 = 16384 + 8192 + 2048, the bit for field id 11.
            if ((j & 26624) != 0) {
                LiveData<Boolean> priceChangeVisibilityData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getPriceChangeVisibility() : null;
                updateLiveDataRegistration(11, priceChangeVisibilityData);
                priceChangeVisibility = priceChangeVisibilityData != null ? priceChangeVisibilityData.getValue() : null;
            } else {
                priceChangeVisibility = null;
            }
            // 28672 = 16384 + 8192 + 4096, the bit for field id 12.
            if ((j & 28672) != 0) {
                LiveData<String> searchLocationData = flightLowestFaresPriceAlertItem != null ? flightLowestFaresPriceAlertItem.getSearchLocation() : null;
                updateLiveDataRegistration(12, searchLocationData);
                searchLocationText = searchLocationData != null ? searchLocationData.getValue() : null;
            } else {
                searchLocationText = null;
            }
        } else {
            f = 0.0f;
            priceChangeDrawable = null;
            infoText = null;
            priceChangeVisibility = null;
            checkState = false;
            nonStopText = null;
            priceChangeTextColor = 0;
            priceInfo = null;
            departureTimeFrameText = null;
            maxPriceText = null;
            infoTextVisibility = null;
            priceChangeText = null;
            searchLocationText = null;
            returnTimeFrameText = null;
        }
        // On a full pass the checked state is applied before the listeners are attached below, so
        // the first bind's setChecked never reaches onAlertSwitchChanged.
        if ((j & 24608) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, checkState);
        }
        // Only invalidateAll sets bit 16384, so the listeners are attached once per invalidation
        // and not on each model change.
        if ((16384 & j) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, this.mCallback121, null);
            this.mboundView2.setOnClickListener(this.mCallback120);
        }
        if ((24584 & j) != 0) {
            TextViewBindingAdapter.setText(this.departDate, departureTimeFrameText);
        }
        if ((j & 24576) != 0) {
            // Translation is applied only when the build SDK level is 11 or higher.
            if (getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(f);
            }
            // The included delete-search binding gets the same item on each model change or
            // invalidation.
            this.mboundView0.setModel(flightLowestFaresPriceAlertItem);
        }
        if ((25088 & j) != 0) {
            TextViewBindingAdapter.setText(this.info, infoText);
        }
        if ((j & 24704) != 0) {
            ViewBindingAdapters.setViewVisible(this.info, infoTextVisibility);
        }
        if ((j & 24640) != 0) {
            TextViewBindingAdapter.setText(this.maxPrice, maxPriceText);
        }
        if ((j & 24578) != 0) {
            TextViewBindingAdapter.setText(this.nonstop, nonStopText);
        }
        if ((j & 24580) != 0) {
            TextViewBindingAdapter.setText(this.price, priceInfo);
        }
        if ((24832 & j) != 0) {
            TextViewBindingAdapter.setText(this.priceChange, priceChangeText);
        }
        // Text color has its own mask, so a color change does not reset the price-change text.
        if ((j & 24577) != 0) {
            this.priceChange.setTextColor(priceChangeTextColor);
        }
        if ((26624 & j) != 0) {
            ViewBindingAdapters.setViewVisible(this.priceChange, priceChangeVisibility);
        }
        if ((j & 25600) != 0) {
            // priceChangeDrawable goes into the first drawable argument, and the other three are
            // passed as null.
            TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, priceChangeDrawable, null, null, null);
        }
        if ((24592 & j) != 0) {
            TextViewBindingAdapter.setText(this.returnDate, returnTimeFrameText);
        }
        if ((j & 28672) != 0) {
            TextViewBindingAdapter.setText(this.searchLocation, searchLocationText);
        }
        // Runs the included binding's pending work at the end of this pass.
        executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16384 is set, but every mask in executeBindings contains it, so all views
            // and listeners are rebound; the included binding is invalidated as well.
            this.mDirtyFlags = 16384;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included binding still has its
        // own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 29 is accepted; any other id returns false to tell the caller the
        // variable was not set. A non-null obj of another type throws ClassCastException.
        if (29 != i) {
            return false;
        }
        setModel((FlightLowestFaresPriceAlertItem) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Dispatches on the local field id given to updateLiveDataRegistration (0 to 12), while i2
        // is the property id each handler checks. Unknown ids return false, so no rebind follows.
        switch (i) {
            case 0:
                return onChangeModelPriceChangeTextColor((MutableLiveData) obj, i2);
            case 1:
                return onChangeModelNonStopText((MutableLiveData) obj, i2);
            case 2:
                return onChangeModelPriceInfo((MutableLiveData) obj, i2);
            case 3:
                return onChangeModelDepartureTimeFrameText((MutableLiveData) obj, i2);
            case 4:
                return onChangeModelReturnTimeFrameText((MutableLiveData) obj, i2);
            case 5:
                return onChangeModelCheckState((MutableLiveData) obj, i2);
            case 6:
                return onChangeModelMaxPriceText((MutableLiveData) obj, i2);
            case 7:
                return onChangeModelInfoTextVisibility((MutableLiveData) obj, i2);
            case 8:
                return onChangeModelPriceChangeText((MutableLiveData) obj, i2);
            case 9:
                return onChangeModelInfoText((MutableLiveData) obj, i2);
            case 10:
                return onChangeModelPriceChangeDrawable((MutableLiveData) obj, i2);
            case 11:
                return onChangeModelPriceChangeVisibility((MutableLiveData) obj, i2);
            case 12:
                return onChangeModelSearchLocation((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }
}

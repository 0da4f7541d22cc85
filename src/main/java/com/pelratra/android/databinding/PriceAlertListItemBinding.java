/*
 * Binds one price-alert list row to a FlightsExactDatesPriceAlertItem model. Thirteen LiveData
 * fields of the model are observed and pushed into the row's text views, switch and visibility.
 * The foreground translation and flex-date flag are read only when the model is set or everything
 * is invalidated. Work is tracked in the long bit mask mDirtyFlags: observer callbacks, setModel
 * and invalidateAll set bits under the object's lock, and executeBindings takes and clears the
 * mask, then refreshes only the views whose bits were set. Switch toggles and foreground clicks
 * are routed back to the current model, and an included delete-search binding receives the same
 * model, lifecycle owner and invalidation.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.pelratra.android.R;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.FlightsExactDatesPriceAlertItem;

import bindingcallbacks.CheckedChangeCallback;
import bindingcallbacks.ClickCallback;

/**
 * Implements both callback listener interfaces so the ClickCallback and CheckedChangeCallback
 * built in the constructor can forward events, tagged with a source id, to this object.
 */
public class PriceAlertListItemBinding extends PriceAlertFlightSearchItemBinding implements CheckedChangeCallback.CheckedChangeHandler, ClickCallback.ClickCallbackListener {

    /**
     * Describes the included delete-search layout under the root; built in the static block and
     * passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the thumbnail and the two dividers to slots 14, 15 and 16 of the
     * bound-objects array, so mapBindings can find views that carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included delete-search layout; it gets the model in executeBindings and is
     * invalidated, rebound and given a lifecycle owner together with this binding.
     */
    private final PriceAlertDeleteSearchBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;
    /**
     * Stays null when slot 12 of the bound-objects array is empty.
     */
    @Nullable
    private final PricealertListitemGuidelinesBinding mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView2;
    private final View.OnClickListener mCallback267;
    private final CompoundButton.OnCheckedChangeListener mCallback268;
    /**
     * Bit 1 << i marks a change in the LiveData registered at slot i (0 to 12), 8192 marks a new
     * model and 16384 marks a full invalidation; read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public PriceAlertListItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Asks for 17 slots: 0 to 12 for views, 13 for the included layout and 14 to 16 for the
        // id-mapped views.
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private PriceAlertListItemBinding(@NonNull DataBindingComponent component, @NonNull View view, @Nullable Object[] objects) {
        // The 13 given to the superclass is the number of observable slots, matching registration
        // indices 0 to 12 used in executeBindings.
        super(component, view, 13, (SwitchCompat) objects[11], (View) objects[16], (FitTextView) objects[7], (ConstraintLayout) objects[1], (TextView) objects[4], (TextView) objects[5], (TextView) objects[6], (FitTextView) objects[8], (FitTextView) objects[9], (TextView) objects[3], (ImageView) objects[14], (View) objects[15]);
        // Setting every bit here is superseded by invalidateAll at the end of the constructor,
        // which assigns 16384.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate these views.
        this.alertsSwitch.setTag(null);
        this.departDate.setTag(null);
        this.frameForeground.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (PriceAlertDeleteSearchBinding) objects[13];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) objects[0];
        this.mboundView01.setTag(null);
        PricealertListitemGuidelinesBinding localmboundView1 = objects[12] != null ? PricealertListitemGuidelinesBinding.bind((View) objects[12]) : null;
        this.mboundView1 = localmboundView1;
        this.mboundView10 = (TextView) objects[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (View) objects[2];
        this.mboundView2.setTag(null);
        this.price.setTag(null);
        this.priceChange.setTag(null);
        this.returnDate.setTag(null);
        this.searchDetails.setTag(null);
        this.searchLocation.setTag(null);
        setRootTag(view);
        // Source ids 1 and 2 come back to the _internalCallback methods, which ignore them because
        // each listener type has a single user here.
        this.mCallback267 = new ClickCallback(this, 1);
        this.mCallback268 = new CheckedChangeCallback(this, 2);
        // Schedules the first bind with bit 16384, which also attaches the listeners.
        invalidateAll();
    }

    /**
     * Pattern shared by every onChangeModel handler: fieldId 0 means the LiveData value changed,
     * so the handler's bit is set and true is returned so the base binding schedules a rebind; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeModelCheckState(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDepartureDate(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInfoText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelInfoTextVisibility(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceChangeDrawable(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceChangeText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceChangeTextColor(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceChangeVisibility(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPriceInfo(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReturnDate(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReturnDateVisibility(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSearchDetails(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSearchLocation(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mModel at event time, so a listener attached once reaches whichever model is current;
     * with no model the toggle is dropped and the switch simply keeps its new state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton compoundButton, boolean z) {
        FlightsExactDatesPriceAlertItem localmModel = this.mModel;
        if (localmModel != null) {
            localmModel.onAlertSwitchChanged(z);
        }
    }

    /**
     * Fired by the listener on mboundView2; a null model makes the click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        FlightsExactDatesPriceAlertItem localmModel = this.mModel;
        if (localmModel != null) {
            localmModel.onForegroundClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        int localPriceChangeTextColor=0;
        Integer localPriceChangeDrawable=null;
        String localPriceChangeText = null;
        String localInfoText = null;
        String localPriceInfo = null;
        boolean localCheckState = false;
        Boolean localReturnDateVisibility = null;
        String localReturnDate = null;
        Boolean localPriceChangeVisibility = null;
        Boolean localInfoTextVisibility = null;
        float localForegroundTranslationX = 0.0f;
        String localSearchDetails = null;
        boolean localIsFlexDate = false;
        String localSearchLocation = null;
        FlightsExactDatesPriceAlertItem localmModel;
        String localDepartureDate = null;
        // The mask is copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        localmModel = this.mModel;
        // 32767 is the union of all fifteen bits. Each test below joins 24576 (new model or full
        // invalidation) with one field's bit, e.g. 24577 = 24576 | 1 for the price-change colour,
        // so that LiveData is fetched when either the model or its value changed.
        if ((32767 & j) != 0) {
            localPriceChangeTextColor = 0;
            if ((j & 24577) != 0) {
                MutableLiveData<Integer> localPriceChangeTextColor1=localmModel != null ? localmModel.getPriceChangeTextColor() : null;
                // Moves the observer in slot 0 onto the current LiveData, or drops it when null,
                // so later value changes return through onFieldChange index 0.
                updateLiveDataRegistration(0, localPriceChangeTextColor1);
                // safeUnbox turns a missing LiveData or null value into 0, so the colour applied
                // is then 0.
                localPriceChangeTextColor = safeUnbox(localPriceChangeTextColor1 != null ? localPriceChangeTextColor1.getValue() : null);
            }
            if ((j & 24578) != 0) {
                MutableLiveData<String> localSearchDetails1=localmModel != null ? localmModel.getSearchDetails() : null;
                updateLiveDataRegistration(1, localSearchDetails1);
                localSearchDetails = localSearchDetails1 != null ? localSearchDetails1.getValue() : null;
            }
            // These two are plain getters, not observed, so they refresh only on a new model or
            // full invalidation; with a null model they keep false and 0.0f.
            if ((j & 24576) != 0 && localmModel != null) {
                localIsFlexDate = localmModel.isFlexDate();
                localForegroundTranslationX = localmModel.getForegroundTranslationX();
            }
            if ((j & 24580) != 0) {
                MutableLiveData<String> localPriceInfo1=localmModel != null ? localmModel.getPriceInfo() : null;
                updateLiveDataRegistration(2, localPriceInfo1);
                localPriceInfo = localPriceInfo1 != null ? localPriceInfo1.getValue() : null;
            }
            if ((j & 24584) != 0) {
                MutableLiveData<Boolean> localCheckState1=localmModel != null ? localmModel.getCheckState() : null;
                updateLiveDataRegistration(3, localCheckState1);
                // A missing value unboxes to false, which unchecks the switch.
                localCheckState = safeUnbox(localCheckState1 != null ? localCheckState1.getValue() : null);
            }
            if ((j & 24592) != 0) {
                MutableLiveData<String> localDepartureDate1=localmModel != null ? localmModel.getDepartureDate() : null;
                updateLiveDataRegistration(4, localDepartureDate1);
                localDepartureDate = localDepartureDate1 != null ? localDepartureDate1.getValue() : null;
            }
            if ((j & 24608) != 0) {
                MutableLiveData<Boolean> localInfoTextVisibility1=localmModel != null ? localmModel.getInfoTextVisibility() : null;
                updateLiveDataRegistration(5, localInfoTextVisibility1);
                localInfoTextVisibility = localInfoTextVisibility1 != null ? localInfoTextVisibility1.getValue() : null;
            }
            if ((j & 24640) != 0) {
                MutableLiveData<String> localPriceChangeText1=localmModel != null ? localmModel.getPriceChangeText() : null;
                updateLiveDataRegistration(6, localPriceChangeText1);
                localPriceChangeText = localPriceChangeText1 != null ? localPriceChangeText1.getValue() : null;
            }
            if ((j & 24704) != 0) {
                MutableLiveData<String> localInfoText1=localmModel != null ? localmModel.getInfoText() : null;
                updateLiveDataRegistration(7, localInfoText1);
                localInfoText = localInfoText1 != null ? localInfoText1.getValue() : null;
            }
            if ((j & 24832) != 0) {
                MutableLiveData<Integer> localPriceChangeDrawable1=localmModel != null ? localmModel.getPriceChangeDrawable() : null;
                updateLiveDataRegistration(8, localPriceChangeDrawable1);
                localPriceChangeDrawable = localPriceChangeDrawable1 != null ? localPriceChangeDrawable1.getValue() : null;
            }
            if ((j & 25088) != 0) {
                MutableLiveData<Boolean> localPriceChangeVisibility1=localmModel != null ? localmModel.getPriceChangeVisibility() : null;
                updateLiveDataRegistration(9, localPriceChangeVisibility1);
                localPriceChangeVisibility = localPriceChangeVisibility1 != null ? localPriceChangeVisibility1.getValue() : null;
            }
            if ((j & 25600) != 0) {
                MutableLiveData<String> localReturnDate1=localmModel != null ? localmModel.getReturnDate() : null;
                updateLiveDataRegistration(10, localReturnDate1);
                localReturnDate = localReturnDate1 != null ? localReturnDate1.getValue() : null;
            }
            if ((j & 26624) != 0) {
                MutableLiveData<Boolean> localReturnDateVisibility1=localmModel != null ? localmModel.getReturnDateVisibility() : null;
                updateLiveDataRegistration(11, localReturnDateVisibility1);
                localReturnDateVisibility = localReturnDateVisibility1 != null ? localReturnDateVisibility1.getValue() : null;
            }
            if ((j & 28672) != 0) {
                MutableLiveData<String> localSearchLocation1=localmModel != null ? localmModel.getSearchLocation() : null;
                updateLiveDataRegistration(12, localSearchLocation1);
                if (localSearchLocation1 != null) {
                    localSearchLocation = localSearchLocation1.getValue();
                }
            }
        }
        // On the first pass the switch is checked here before its listener is attached below, so
        // the initial state is not reported to the model.
        if ((j & 24584) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alertsSwitch, localCheckState);
        }
        // Only invalidateAll sets 16384, so listeners are attached on full invalidation but not on
        // a mere model change.
        if ((j & 16384) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.alertsSwitch, this.mCallback268, null);
            this.mboundView2.setOnClickListener(this.mCallback267);
        }
        if ((j & 24592) != 0) {
            TextViewBindingAdapter.setText(this.departDate, localDepartureDate);
        }
        if ((j & 24576) != 0) {
            // setTranslationX exists from API level 11 onward, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.frameForeground.setTranslationX(localForegroundTranslationX);
            }
            // Hands the model to the included binding; executeBindingsOn at the end of this method
            // applies it in the same pass.
            this.mboundView0.setModel(localmModel);
            ViewBindingAdapters.setViewVisible(this.mboundView10, localIsFlexDate);
        }
        if ((j & 24704) != 0) {
            TextViewBindingAdapter.setText(this.info, localInfoText);
        }
        if ((j & 24608) != 0) {
            ViewBindingAdapters.setViewVisible(this.info, localInfoTextVisibility);
        }
        if ((j & 24580) != 0) {
            TextViewBindingAdapter.setText(this.price, localPriceInfo);
        }
        if ((j & 24640) != 0) {
            TextViewBindingAdapter.setText(this.priceChange, localPriceChangeText);
        }
        if ((j & 24577) != 0) {
            this.priceChange.setTextColor(localPriceChangeTextColor);
        }
        if ((j & 25088) != 0) {
            ViewBindingAdapters.setViewVisible(this.priceChange, localPriceChangeVisibility);
        }
        if ((j & 24832) != 0) {
            // Only the first drawable argument is supplied; the other three are null.
            TextViewStyles.setSvgDrawableIntoTextView(this.priceChange, localPriceChangeDrawable,null,null, null);
        }
        if ((j & 25600) != 0) {
            TextViewBindingAdapter.setText(this.returnDate, localReturnDate);
        }
        if ((j & 26624) != 0) {
            ViewBindingAdapters.setViewVisible(this.returnDate, localReturnDateVisibility);
        }
        if ((j & 24578) != 0) {
            TextViewBindingAdapter.setText(this.searchDetails, localSearchDetails);
        }
        if ((j & 28672) != 0) {
            TextViewBindingAdapter.setText(this.searchLocation, localSearchLocation);
        }
        // Runs the included binding's pending work even when no bit of this binding was dirty.
        executeBindingsOn(this.mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set or the included binding reports its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 16384, discarding other bits; that bit alone passes every
            // test in executeBindings because each mask contains it.
            this.mDirtyFlags = 16384;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * localIndex is the slot given to updateLiveDataRegistration; the matching handler sets bit 1
     * << localIndex, e.g. index 5 (info text visibility) sets 32; unknown indices return false.
     */
    @Override
    protected boolean onFieldChange(int localIndex, Object observable, int fieldId) {
        switch (localIndex) {
            case 0:
                return onChangeModelPriceChangeTextColor((MutableLiveData<Integer>) observable, fieldId);
            case 1:
                return onChangeModelSearchDetails((MutableLiveData<String>) observable, fieldId);
            case 2:
                return onChangeModelPriceInfo((MutableLiveData<String>) observable, fieldId);
            case 3:
                return onChangeModelCheckState((MutableLiveData<Boolean>) observable, fieldId);
            case 4:
                return onChangeModelDepartureDate((MutableLiveData<String>) observable, fieldId);
            case 5:
                return onChangeModelInfoTextVisibility((MutableLiveData<Boolean>) observable, fieldId);
            case 6:
                return onChangeModelPriceChangeText((MutableLiveData<String>) observable, fieldId);
            case 7:
                return onChangeModelInfoText((MutableLiveData<String>) observable, fieldId);
            case 8:
                return onChangeModelPriceChangeDrawable((MutableLiveData<Integer>) observable, fieldId);
            case 9:
                return onChangeModelPriceChangeVisibility((MutableLiveData<Boolean>) observable, fieldId);
            case 10:
                return onChangeModelReturnDate((MutableLiveData<String>) observable, fieldId);
            case 11:
                return onChangeModelReturnDateVisibility((MutableLiveData<Boolean>) observable, fieldId);
            case 12:
                return onChangeModelSearchLocation((MutableLiveData<String>) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to the included binding so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable FlightsExactDatesPriceAlertItem model) {
        this.mModel = model;
        synchronized (this) {
            // Bit 8192 is in every read mask, so all thirteen LiveData are fetched again and
            // re-registered against the new model, but listeners are not reattached.
            this.mDirtyFlags |= 8192;
        }
        // Notifies property 29, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 29 is handled, cast to the model type; any other id returns false and
        // changes nothing.
        if (29 != variableId) {
            return false;
        }
        setModel((FlightsExactDatesPriceAlertItem) variable);
        return true;
    }

    static {
        // 17 matches the slot count given to mapBindings; the include sits under root slot 0 and
        // fills slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"pricealert_listitem_deletesearch"}, new int[]{13}, new int[]{R.layout.pricealert_listitem_deletesearch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 14);
        sViewsWithIds.put(R.id.topDivider, 15);
        sViewsWithIds.put(R.id.bottomDivider, 16);
    }
}

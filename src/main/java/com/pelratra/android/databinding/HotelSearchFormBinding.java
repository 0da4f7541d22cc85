/*
 * Keeps the form's views in step with a HotelSearchFormViewModel. Text, colors, hints, focus,
 * visibility, checked state and adapters follow the view model's LiveData values, and clicks, the
 * switch and edits to the dates text are routed back to the view model. All of this runs on a
 * 24-bit dirty mask in mDirtyFlags: bits 0 to 21 each stand for one observed LiveData slot, bit 22
 * marks a newly set view model and bit 23 marks a full invalidation. setViewModel, invalidateAll
 * and onFieldChange only set bits and ask for a rebind. executeBindings later takes and clears the
 * mask under the lock, re-reads and re-registers each dirty LiveData, and pushes just the affected
 * values into the views. The click callbacks, the checked-change callback and the dates text
 * watcher read mViewModel when the event happens, so they need no rebind when the view model is
 * replaced.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

/**
 * Implements both callback handler interfaces so every listener built in the constructor calls
 * back into this object with its source id: 1, 2, 4 and 5 arrive as clicks and 3 arrives as the
 * switch's checked change.
 */
public class HotelSearchFormBinding extends HotelSearchFormBinding3 implements bindingcallbacks.CheckedChangeCallback.CheckedChangeHandler, bindingcallbacks.ClickCallback.ClickCallbackListener {

    /**
     * No included layouts, so mapBindings gets null here and only resolves views that belong to
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists views found by resource id rather than by binding tag, each paired with its slot in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id transitionTarget at bindings[16]; it has no binding expressions
        // here and is only handed to the superclass constructor.
        sViewsWithIds.put(AppResources.ViewIds.transitionTarget, 16);
    }

    /**
     * Checked-change listener with source id 3; it is attached to the switch only on a pass where
     * the invalidation bit 0x800000 is set.
     */
    private final CompoundButton.OnCheckedChangeListener businessTripCheckedListener;

    /**
     * Click listener with source id 4, attached to searchOptions and forwarded to onOptionsClick.
     */
    private final android.view.View.OnClickListener optionsClickListener;

    /**
     * Click listener with source id 5, attached to searchButton and forwarded to
     * onStartSearchClick.
     */
    private final android.view.View.OnClickListener searchClickListener;

    /**
     * Click listener with source id 1, attached to close and forwarded to onCloseClick.
     */
    private final android.view.View.OnClickListener closeClickListener;

    /**
     * Click listener with source id 2, attached to dates and forwarded to onDatesClick.
     */
    private final android.view.View.OnClickListener datesClickListener;

    /**
     * Root view from bindings[0]; it receives the view model's layout-change listener on each
     * view-model or invalidation pass.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * From bindings[12]; its visibility follows progressVisible (bit 18).
     */
    @Nullable
    private final FrameLayout progressContainer;

    /**
     * From bindings[13]; its visibility follows paramsVisible (bit 13), together with dates and
     * paramsContainer.
     */
    @Nullable
    private final View paramsDivider;

    /**
     * From bindings[14]; its visibility also follows paramsVisible (bit 13).
     */
    @Nullable
    private final FrameLayout paramsContainer;

    /**
     * From bindings[15]; it only gets the search click listener and has no value bindings.
     */
    @Nullable
    private final TextView searchButton;

    /**
     * From bindings[2]; its text comes from getTitleText, which is read only on a view-model or
     * invalidation pass and is not observed.
     */
    @Nullable
    private final TextView titleView;

    /**
     * From bindings[3]; its visibility follows errorVisible (bit 20).
     */
    @Nullable
    private final TextView errorText;

    /**
     * From bindings[7]; it is shown or hidden together with the switch by businessTripVisible (bit
     * 10).
     */
    @Nullable
    private final View businessTripDivider;

    /**
     * Created on first need in executeBindings and then reused; each pass calls setValue to point
     * it at the current view model.
     */
    private PropertyTypesClickListener propertyTypesClickListener;

    /**
     * Holds the layout-change listener installed on the last pass, so that the next pass can give
     * it to setOnLayoutChangeListener as the one to remove before the new one is added.
     */
    private View.OnLayoutChangeListener previousLayoutListener;

    public HotelSearchFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 17 slots, indices 0 to 16; mapBindings fills it from the layout's tagged
        // views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the resolved bindings array and splits it between the superclass's view fields and the
     * fields declared here.
     */
    private HotelSearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable slots; it matches the local field ids 0 to 21 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 22
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.view.View) bindings[16]
        );
        // Each setTag(null) clears the tag the view carried for lookup, so the view is left with
        // no tag once it has been found.
        this.businessTripSwitch.setTag(null);
        this.close.setTag(null);
        this.dates.setTag(null);
        this.location.setTag(null);
        // The root is bindings[0]; it is cast and stored here, while the superclass keeps the
        // other views it was handed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[12];
        this.progressContainer.setTag(null);
        this.paramsDivider = (android.view.View) bindings[13];
        this.paramsDivider.setTag(null);
        this.paramsContainer = (android.widget.FrameLayout) bindings[14];
        this.paramsContainer.setTag(null);
        this.searchButton = (android.widget.TextView) bindings[15];
        this.searchButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        this.businessTripDivider = (android.view.View) bindings[7];
        this.businessTripDivider.setTag(null);
        this.optionsTitle.setTag(null);
        this.propertyTypeOptions.setTag(null);
        this.searchOptions.setTag(null);
        this.smarty.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        this.businessTripCheckedListener = new bindingcallbacks.CheckedChangeCallback(this, 3);
        this.optionsClickListener = new bindingcallbacks.ClickCallback(this, 4);
        this.searchClickListener = new bindingcallbacks.ClickCallback(this, 5);
        this.closeClickListener = new bindingcallbacks.ClickCallback(this, 1);
        this.datesClickListener = new bindingcallbacks.ClickCallback(this, 2);
        // Schedules the first full bind. It also replaces the all-ones starting value of
        // mDirtyFlags with the single invalidation bit.
        invalidateAll();
    }

    /**
     * Forces every block of executeBindings to run on the next pass, because each of its masks
     * includes bit 0x800000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough and drops any pending bits: 0x800000 alone selects
            // every read and write block, and it also reattaches the fixed listeners.
            mDirtyFlags = 0x800000L;
        }
        // Asks for executeBindings to run later instead of binding right away, so several
        // invalidations in a row are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts. For example, 0x10000 left over from a datesText change returns
            // true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            // The cast throws ClassCastException if a caller passes some other object under id 58.
            setViewModel((com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel ViewModel) {
        // The field is written outside the lock while the bit is set inside it. Callbacks and
        // executeBindings copy mViewModel into a local before using it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 22 (0x400000) does not include 0x800000, so a new view model refreshes values
            // but does not reattach the fixed click, switch and text watcher listeners.
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding that variable 58 changed, before the rebind is
        // requested.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must stay in step with the slot numbers used in executeBindings; a mismatch
        // would mark the wrong views dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLocationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelScrollToTop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelLocationHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelOptionsTitleVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelLocationIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeViewModelCloseIcon((androidx.lifecycle.MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat>) object, fieldId);
            case 6:
                return onChangeViewModelPropertyTypesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelDatesIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelLocationLiveFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelDatesTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelBusinessTripVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeViewModelLocationHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelLocationTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13:
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeViewModelSearchOptionsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelPtcParamsVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelDatesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17:
                return onChangeViewModelSmartyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onChangeViewModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelBusinessTripEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20:
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21:
                return onChangeViewModelPropertyTypeOptionsText((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
        }
        // Slot ids outside 0 to 21 set no bit and report no change.
        return false;
    }

    /**
     * Each handler of this kind sets its bit only when fieldId is 0. Any other fieldId returns
     * false, no bit is set and no rebind follows. Here bit 0x1 refreshes the location text.
     */
    private boolean onChangeViewModelLocationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 marks scrollToTop dirty, which makes the list (smarty) apply setScrollToTop on the
     * next pass.
     */
    private boolean onChangeViewModelScrollToTop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScrollToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 marks locationHintTextColor dirty; the next pass applies it as the location field's
     * hint color resource.
     */
    private boolean onChangeViewModelLocationHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 marks optionsTitleVisible dirty; it controls the visibility of optionsTitle.
     */
    private boolean onChangeViewModelOptionsTitleVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionsTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 marks locationIconColor dirty; it tints the location field's compound drawables.
     */
    private boolean onChangeViewModelLocationIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 marks closeIcon dirty; the next pass sets the new drawable on the close image.
     */
    private boolean onChangeViewModelCloseIcon(androidx.lifecycle.MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat> ViewModelCloseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 marks propertyTypesVisible dirty; it controls the visibility of
     * propertyTypeOptions.
     */
    private boolean onChangeViewModelPropertyTypesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPropertyTypesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 marks datesIconColor dirty; it tints the dates view's compound drawables.
     */
    private boolean onChangeViewModelDatesIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 marks locationLiveFocus dirty; the next pass hands it to setFocus on the location
     * field.
     */
    private boolean onChangeViewModelLocationLiveFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 marks datesTextColor dirty; it is applied as the dates text color resource.
     */
    private boolean onChangeViewModelDatesTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 marks businessTripVisible dirty; it shows or hides the switch and its divider
     * together.
     */
    private boolean onChangeViewModelBusinessTripVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessTripVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 marks locationHint dirty; the next pass calls setHint on the location field.
     */
    private boolean onChangeViewModelLocationHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 marks locationTextColor dirty; it is applied as the location text color resource.
     */
    private boolean onChangeViewModelLocationTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 marks paramsVisible dirty; one value drives dates, paramsDivider and
     * paramsContainer.
     */
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 marks searchOptionsText dirty; it becomes the text of searchOptions.
     */
    private boolean onChangeViewModelSearchOptionsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 marks ptcParamsVisible dirty; it controls the visibility of searchOptions.
     */
    private boolean onChangeViewModelPtcParamsVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPtcParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 marks datesText dirty. This slot is also written back by the dates text watcher,
     * so edits in the view come back here as changes.
     */
    private boolean onChangeViewModelDatesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatesText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 marks smartyVisible dirty; it controls the visibility of the smarty list.
     */
    private boolean onChangeViewModelSmartyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 marks progressVisible dirty; it shows or hides progressContainer.
     */
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 marks businessTripEnabled dirty; it sets the switch's checked state.
     */
    private boolean onChangeViewModelBusinessTripEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessTripEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 marks errorVisible dirty; it shows or hides errorText.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000, the highest LiveData bit, marks propertyTypeOptionsText dirty; it becomes the
     * text of propertyTypeOptions.
     */
    private boolean onChangeViewModelPropertyTypeOptionsText(androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelPropertyTypeOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A LiveData change that arrives while
        // the views are being updated then sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its null, false or 0 default. A block that does not run, or a
        // missing view model, leaves that default in place, but only views whose bits are dirty
        // are written.
        java.lang.String viewModelLocationText = null;
        boolean viewModelScrollToTop = false;
        java.lang.Integer viewModelLocationHintTextColor = null;
        java.lang.Boolean viewModelOptionsTitleVisible = null;
        java.lang.Integer viewModelLocationIconColor = null;
        androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat viewModelCloseIcon = null;
        java.lang.Boolean viewModelPropertyTypesVisible = null;
        java.lang.Integer viewModelDatesIconColor = null;
        boolean viewModelLocationLiveFocus = false;
        // The two text colors are unboxed ints, so a null LiveData value becomes 0. The icon and
        // hint colors stay Integer and may reach their adapters as null.
        int viewModelDatesTextColor = 0;
        com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelBusinessTripVisible = null;
        java.lang.String viewModelLocationHint = null;
        int viewModelLocationTextColor = 0;
        java.lang.Boolean viewModelParamsVisible = null;
        android.view.View.OnFocusChangeListener viewModelOnLocationFocusChange = null;
        java.lang.String viewModelSearchOptionsText = null;
        com.pelratra.android.smarty.SmartyAdapter viewModelSmartyAdapter = null;
        android.view.View.OnLayoutChangeListener viewModelOnLayoutUpdateListener = null;
        java.lang.Boolean viewModelPtcParamsVisible = null;
        java.lang.String viewModelDatesText = null;
        java.lang.Boolean viewModelSmartyVisible = null;
        java.lang.Boolean viewModelProgressVisible = null;
        java.lang.CharSequence viewModelPropertyTypeOptionsText = null;
        boolean viewModelBusinessTripEnabled = false;
        java.lang.Boolean viewModelErrorVisible = null;
        android.view.View.OnTouchListener viewModelOnListTouchListener = null;
        PropertyTypesClickListener viewModelOnPropertyTypesClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleText = null;

        // 0xffffff covers bits 0 to 23. With a zero mask, every read is skipped and every write
        // check below fails, so the pass does nothing.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Every read mask is one slot bit plus 0xc00000, bits 22 and 23. For example, 0xc00001
            // rereads locationText when it changed, when the view model was replaced or on a full
            // invalidation.
            if (((dirtyFlags & 0xc00001L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationText = null;

                    if (viewModel != null) {
                        // read viewModel.locationText
                        ViewModelLocationText = viewModel.getLocationText();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model. Later changes to it then arrive through onFieldChange case 0.
                    updateLiveDataRegistration(0, ViewModelLocationText);


                    // getValue may still return null; that null goes straight to setText for the
                    // location field.
                    if (ViewModelLocationText != null) {
                        // read viewModel.locationText.getValue()
                        viewModelLocationText = ViewModelLocationText.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00002L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScrollToTop = null;

                    if (viewModel != null) {
                        // read viewModel.scrollToTop
                        ViewModelScrollToTop = viewModel.getScrollToTop();
                    }
                    // Re-registers slot 1. A null view model gives a null registration here, and
                    // the scroll flag keeps its false default.
                    updateLiveDataRegistration(1, ViewModelScrollToTop);


                    if (ViewModelScrollToTop != null) {
                        // read viewModel.scrollToTop.getValue()
                        viewModelScrollToTop = ViewDataBinding.safeUnbox(ViewModelScrollToTop.getValue());
                    }
            }
            if (((dirtyFlags & 0xc00004L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationHintTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.locationHintTextColor
                        ViewModelLocationHintTextColor = viewModel.getLocationHintTextColor();
                    }
                    // Re-registers slot 2, the location hint color; the boxed value is handed on
                    // without unboxing.
                    updateLiveDataRegistration(2, ViewModelLocationHintTextColor);


                    if (ViewModelLocationHintTextColor != null) {
                        // read viewModel.locationHintTextColor.getValue()
                        viewModelLocationHintTextColor = ViewModelLocationHintTextColor.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00008L) != 0)) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelOptionsTitleVisible = null;

                    if (viewModel != null) {
                        // read viewModel.optionsTitleVisible
                        ViewModelOptionsTitleVisible = viewModel.getOptionsTitleVisible();
                    }
                    // Re-registers slot 3. This one is a MediatorLiveData, but it is observed
                    // exactly like the plain LiveData slots.
                    updateLiveDataRegistration(3, ViewModelOptionsTitleVisible);


                    if (ViewModelOptionsTitleVisible != null) {
                        // read viewModel.optionsTitleVisible.getValue()
                        viewModelOptionsTitleVisible = ViewModelOptionsTitleVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00010L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationIconColor = null;

                    if (viewModel != null) {
                        // read viewModel.locationIconColor
                        ViewModelLocationIconColor = viewModel.getLocationIconColor();
                    }
                    // Re-registers slot 4, the location icon tint.
                    updateLiveDataRegistration(4, ViewModelLocationIconColor);


                    if (ViewModelLocationIconColor != null) {
                        // read viewModel.locationIconColor.getValue()
                        viewModelLocationIconColor = ViewModelLocationIconColor.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00020L) != 0)) {
                    androidx.lifecycle.MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat> ViewModelCloseIcon = null;

                    if (viewModel != null) {
                        // read viewModel.closeIcon
                        ViewModelCloseIcon = viewModel.getCloseIcon();
                    }
                    // Re-registers slot 5. The drawable object read from it is set on the close
                    // view as it is.
                    updateLiveDataRegistration(5, ViewModelCloseIcon);


                    if (ViewModelCloseIcon != null) {
                        // read viewModel.closeIcon.getValue()
                        viewModelCloseIcon = ViewModelCloseIcon.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00040L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPropertyTypesVisible = null;

                    if (viewModel != null) {
                        // read viewModel.propertyTypesVisible
                        ViewModelPropertyTypesVisible = viewModel.getPropertyTypesVisible();
                    }
                    // Re-registers slot 6 for the visibility of the property-type options.
                    updateLiveDataRegistration(6, ViewModelPropertyTypesVisible);


                    if (ViewModelPropertyTypesVisible != null) {
                        // read viewModel.propertyTypesVisible.getValue()
                        viewModelPropertyTypesVisible = ViewModelPropertyTypesVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00080L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesIconColor = null;

                    if (viewModel != null) {
                        // read viewModel.datesIconColor
                        ViewModelDatesIconColor = viewModel.getDatesIconColor();
                    }
                    // Re-registers slot 7, the dates icon tint.
                    updateLiveDataRegistration(7, ViewModelDatesIconColor);


                    if (ViewModelDatesIconColor != null) {
                        // read viewModel.datesIconColor.getValue()
                        viewModelDatesIconColor = ViewModelDatesIconColor.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00100L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLocationLiveFocus = null;

                    if (viewModel != null) {
                        // read viewModel.locationLiveFocus
                        ViewModelLocationLiveFocus = viewModel.getLocationLiveFocus();
                    }
                    // Re-registers slot 8; the focus flag is unboxed, so a null value requests no
                    // focus.
                    updateLiveDataRegistration(8, ViewModelLocationLiveFocus);


                    if (ViewModelLocationLiveFocus != null) {
                        // read viewModel.locationLiveFocus.getValue()
                        viewModelLocationLiveFocus = ViewDataBinding.safeUnbox(ViewModelLocationLiveFocus.getValue());
                    }
            }
            if (((dirtyFlags & 0xc00200L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.datesTextColor
                        ViewModelDatesTextColor = viewModel.getDatesTextColor();
                    }
                    // Re-registers slot 9; a null color becomes 0 through safeUnbox.
                    updateLiveDataRegistration(9, ViewModelDatesTextColor);


                    if (ViewModelDatesTextColor != null) {
                        // read viewModel.datesTextColor.getValue()
                        viewModelDatesTextColor = ViewDataBinding.safeUnbox(ViewModelDatesTextColor.getValue());
                    }
            }
            if (((dirtyFlags & 0xc00400L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBusinessTripVisible = null;

                    if (viewModel != null) {
                        // read viewModel.businessTripVisible
                        ViewModelBusinessTripVisible = viewModel.getBusinessTripVisible();
                    }
                    // Re-registers slot 10; a single read serves both the switch and the divider.
                    updateLiveDataRegistration(10, ViewModelBusinessTripVisible);


                    if (ViewModelBusinessTripVisible != null) {
                        // read viewModel.businessTripVisible.getValue()
                        viewModelBusinessTripVisible = ViewModelBusinessTripVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc00800L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLocationHint = null;

                    if (viewModel != null) {
                        // read viewModel.locationHint
                        ViewModelLocationHint = viewModel.getLocationHint();
                    }
                    // Re-registers slot 11, the location hint text.
                    updateLiveDataRegistration(11, ViewModelLocationHint);


                    if (ViewModelLocationHint != null) {
                        // read viewModel.locationHint.getValue()
                        viewModelLocationHint = ViewModelLocationHint.getValue();
                    }
            }
            if (((dirtyFlags & 0xc01000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLocationTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.locationTextColor
                        ViewModelLocationTextColor = viewModel.getLocationTextColor();
                    }
                    // Re-registers slot 12; a null color becomes 0 through safeUnbox.
                    updateLiveDataRegistration(12, ViewModelLocationTextColor);


                    if (ViewModelLocationTextColor != null) {
                        // read viewModel.locationTextColor.getValue()
                        viewModelLocationTextColor = ViewDataBinding.safeUnbox(ViewModelLocationTextColor.getValue());
                    }
            }
            if (((dirtyFlags & 0xc02000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible = null;

                    if (viewModel != null) {
                        // read viewModel.paramsVisible
                        ViewModelParamsVisible = viewModel.getParamsVisible();
                    }
                    // Re-registers slot 13; a single read serves dates, paramsDivider and
                    // paramsContainer.
                    updateLiveDataRegistration(13, ViewModelParamsVisible);


                    if (ViewModelParamsVisible != null) {
                        // read viewModel.paramsVisible.getValue()
                        viewModelParamsVisible = ViewModelParamsVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc04000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchOptionsText = null;

                    if (viewModel != null) {
                        // read viewModel.searchOptionsText
                        ViewModelSearchOptionsText = viewModel.getSearchOptionsText();
                    }
                    // Re-registers slot 14 for the text of searchOptions.
                    updateLiveDataRegistration(14, ViewModelSearchOptionsText);


                    if (ViewModelSearchOptionsText != null) {
                        // read viewModel.searchOptionsText.getValue()
                        viewModelSearchOptionsText = ViewModelSearchOptionsText.getValue();
                    }
            }
            if (((dirtyFlags & 0xc08000L) != 0)) {
                    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelPtcParamsVisible = null;

                    if (viewModel != null) {
                        // read viewModel.ptcParamsVisible
                        ViewModelPtcParamsVisible = viewModel.getPtcParamsVisible();
                    }
                    // Re-registers slot 15, another MediatorLiveData, which controls the
                    // visibility of searchOptions.
                    updateLiveDataRegistration(15, ViewModelPtcParamsVisible);


                    if (ViewModelPtcParamsVisible != null) {
                        // read viewModel.ptcParamsVisible.getValue()
                        viewModelPtcParamsVisible = ViewModelPtcParamsVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc10000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatesText = null;

                    if (viewModel != null) {
                        // read viewModel.datesText
                        ViewModelDatesText = viewModel.getDatesText();
                    }
                    // Re-registers slot 16. This is the same LiveData that the dates text watcher
                    // writes into.
                    updateLiveDataRegistration(16, ViewModelDatesText);


                    if (ViewModelDatesText != null) {
                        // read viewModel.datesText.getValue()
                        viewModelDatesText = ViewModelDatesText.getValue();
                    }
            }
            if (((dirtyFlags & 0xc20000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartyVisible = null;

                    if (viewModel != null) {
                        // read viewModel.smartyVisible
                        ViewModelSmartyVisible = viewModel.getSmartyVisible();
                    }
                    // Re-registers slot 17 for the visibility of the list.
                    updateLiveDataRegistration(17, ViewModelSmartyVisible);


                    if (ViewModelSmartyVisible != null) {
                        // read viewModel.smartyVisible.getValue()
                        viewModelSmartyVisible = ViewModelSmartyVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc40000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVisible = null;

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        ViewModelProgressVisible = viewModel.getProgressVisible();
                    }
                    // Re-registers slot 18 for the visibility of the progress container.
                    updateLiveDataRegistration(18, ViewModelProgressVisible);


                    if (ViewModelProgressVisible != null) {
                        // read viewModel.progressVisible.getValue()
                        viewModelProgressVisible = ViewModelProgressVisible.getValue();
                    }
            }
            if (((dirtyFlags & 0xc80000L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusinessTripEnabled = null;

                    if (viewModel != null) {
                        // read viewModel.businessTripEnabled
                        ViewModelBusinessTripEnabled = viewModel.getBusinessTripEnabled();
                    }
                    // Re-registers slot 19; the checked state is unboxed, so a null value leaves
                    // the switch unchecked.
                    updateLiveDataRegistration(19, ViewModelBusinessTripEnabled);


                    if (ViewModelBusinessTripEnabled != null) {
                        // read viewModel.businessTripEnabled.getValue()
                        viewModelBusinessTripEnabled = ViewDataBinding.safeUnbox(ViewModelBusinessTripEnabled.getValue());
                    }
            }
            // 0xd00000 is bit 20 (0x100000) plus 0xc00000, the same pattern as the other read
            // masks.
            if (((dirtyFlags & 0xd00000L) != 0)) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible = null;

                    if (viewModel != null) {
                        // read viewModel.errorVisible
                        ViewModelErrorVisible = viewModel.getErrorVisible();
                    }
                    // Re-registers slot 20 for the visibility of the error text.
                    updateLiveDataRegistration(20, ViewModelErrorVisible);


                    if (ViewModelErrorVisible != null) {
                        // read viewModel.errorVisible.getValue()
                        viewModelErrorVisible = ViewModelErrorVisible.getValue();
                    }
            }
            // 0xe00000 is bit 21 (0x200000) plus 0xc00000.
            if (((dirtyFlags & 0xe00000L) != 0)) {
                    androidx.lifecycle.LiveData<java.lang.CharSequence> ViewModelPropertyTypeOptionsText = null;

                    if (viewModel != null) {
                        // read viewModel.propertyTypeOptionsText
                        ViewModelPropertyTypeOptionsText = viewModel.getPropertyTypeOptionsText();
                    }
                    // Re-registers slot 21; its value is a CharSequence, so styled text reaches
                    // the view as it is.
                    updateLiveDataRegistration(21, ViewModelPropertyTypeOptionsText);


                    if (ViewModelPropertyTypeOptionsText != null) {
                        // read viewModel.propertyTypeOptionsText.getValue()
                        viewModelPropertyTypeOptionsText = ViewModelPropertyTypeOptionsText.getValue();
                    }
            }
            // These getters are not LiveData and are not observed. They are re-read only when the
            // view model is replaced or everything is invalidated, so a different object returned
            // later goes unnoticed until one of those happens.
            if (((dirtyFlags & 0xc00000L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getOnLocationFocusChange()
                        viewModelOnLocationFocusChange = viewModel.getOnLocationFocusChange();
                        // read viewModel.getOnListTouchListener()
                        viewModelOnListTouchListener = viewModel.getOnListTouchListener();
                        // read viewModel.onLayoutUpdateListener()
                        viewModelOnLayoutUpdateListener = viewModel.onLayoutUpdateListener();
                        // read viewModel.getSmartyAdapter()
                        viewModelSmartyAdapter = viewModel.getSmartyAdapter();
                        // read viewModel.getTitleText()
                        viewModelTitleText = viewModel.getTitleText();

                                // Creates the shared click wrapper once; later passes reuse it and
                                // only replace its view model.
                                if (propertyTypesClickListener == null) {

                                    propertyTypesClickListener = new PropertyTypesClickListener();

                                }
                                // setValue stores the view model and returns the wrapper, or null
                                // when the view model is null. In that case propertyTypeOptions
                                // gets no click listener.
                                viewModelOnPropertyTypesClickAndroidViewViewOnClickListener = propertyTypesClickListener.setValue(viewModel);
                    }
            }
        }
        // The switch's checked state is applied before its listener is attached further down. On
        // the first full pass, setting the initial state therefore does not reach
        // onBusinessTripSwitcherCheckedChanged.
        if ((dirtyFlags & 0xc80000L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only changes the switch when its state
            // differs. Once the listener is attached, a change made here is also reported to the
            // view model through source id 3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.businessTripSwitch, viewModelBusinessTripEnabled);
        }
        // Bit 10 drives two views at once, so the divider can never be shown while the switch is
        // hidden, or hidden while it is shown.
        if ((dirtyFlags & 0xc00400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripSwitch, viewModelBusinessTripVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.businessTripDivider, viewModelBusinessTripVisible);
        }
        // Only a full invalidation reaches this block, so the fixed listeners are attached once
        // and again after each invalidateAll. A new view model does not need them reattached,
        // because the callbacks read mViewModel when an event happens.
        if ((dirtyFlags & 0x800000L) != 0) {

            // Attaches only the checked-change listener; passing null for the inverse listener
            // means no two-way binding is set up on the checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.businessTripSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)businessTripCheckedListener, (androidx.databinding.InverseBindingListener)null);
            this.close.setOnClickListener(this.closeClickListener);
            this.dates.setOnClickListener(this.datesClickListener);
            // The watcher is attached before the dates text is applied further down, so on this
            // first pass any text that setText actually changes is written back into datesText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dates, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, datesTextAttrChanged);
            this.searchButton.setOnClickListener(this.searchClickListener);
            this.searchOptions.setOnClickListener(this.optionsClickListener);
        }
        // The close icon is applied only when slot 5 or one of the view-model or invalidation bits
        // is dirty.
        if ((dirtyFlags & 0xc00020L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageDrawable(this.close, viewModelCloseIcon);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows,
            // which ends the round trip through the dates watcher and datesText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dates, viewModelDatesText);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            // A null tint resource can reach this adapter when datesIconColor has no value or
            // there is no view model.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.dates, viewModelDatesIconColor);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            // The unboxed int is passed, so a missing dates text color arrives as 0.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dates, viewModelDatesTextColor);
        }
        // A single Boolean drives dates, paramsDivider and paramsContainer, and it may be null
        // when the LiveData holds no value.
        if ((dirtyFlags & 0xc02000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, viewModelParamsVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.paramsDivider, viewModelParamsVisible);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.paramsContainer, viewModelParamsVisible);
        }
        // Writes the location text read from slot 0; a null value reaches setText as null.
        if ((dirtyFlags & 0xc00001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, viewModelLocationText);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            // Tints the location drawables with the possibly null resource read from slot 4.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.location, viewModelLocationIconColor);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            // Applies the focus flag from slot 8; false is also passed whenever the value or the
            // view model is missing.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFocus(this.location, viewModelLocationLiveFocus);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            // The hint color is applied through its own path, separate from the text color set
            // further down.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.location, viewModelLocationHintTextColor);
        }
        // Applies the values that are not observed: the focus listener, the layout listener, the
        // title, the property-type click wrapper, the touch listener and the list adapter.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.location.setOnFocusChangeListener(viewModelOnLocationFocusChange);
            // Passing the listener from the previous pass lets the adapter remove it before adding
            // the new one, so the root never keeps two layout listeners from this binding.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLayoutChangeListener(this.rootLayout, previousLayoutListener, viewModelOnLayoutUpdateListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
            // Receives null when there is no view model, which removes any click listener from
            // propertyTypeOptions.
            this.propertyTypeOptions.setOnClickListener(viewModelOnPropertyTypesClickAndroidViewViewOnClickListener);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setOnTouchListener(this.smarty, viewModelOnListTouchListener);
            // Sets the adapter read from the view model onto the smarty list on each view-model or
            // invalidation pass.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.smarty, viewModelSmartyAdapter);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {

            // The location text color is written after the focus and listener updates. Like the
            // dates color, a missing value arrives as 0.
            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.location, viewModelLocationTextColor);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {

            // Calls setHint directly with the possibly null hint from slot 11.
            this.location.setHint(viewModelLocationHint);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {

            // The progress container's visibility follows slot 18 alone.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.progressContainer, viewModelProgressVisible);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {

            // Uses the same 0xd00000 mask as the read block, so the error text is written exactly
            // when its value was re-read.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.errorText, viewModelErrorVisible);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // The options title's visibility follows the MediatorLiveData in slot 3.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.optionsTitle, viewModelOptionsTitleVisible);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // Text and visibility of propertyTypeOptions come from separate slots, 21 and 6, so
            // each updates without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyTypeOptions, viewModelPropertyTypeOptionsText);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {

            // Slot 6 alone decides whether propertyTypeOptions is shown.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.propertyTypeOptions, viewModelPropertyTypesVisible);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {

            // Text and visibility of searchOptions come from separate slots, 14 and 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchOptions, viewModelSearchOptionsText);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {

            // Slot 15 alone decides whether searchOptions is shown.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.searchOptions, viewModelPtcParamsVisible);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {

            // Scroll requests go to the list only when slot 1 or one of the view-model or
            // invalidation bits is dirty; a false value is still passed on those passes.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setScrollToTop(this.smarty, viewModelScrollToTop);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {

            // The list's visibility follows slot 17 alone.
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.smarty, viewModelSmartyVisible);
        }
        if ((dirtyFlags & 0xc00000L) != 0) {

            // Saved only after the layout listener was applied above, so the next pass removes
            // exactly the listener that is installed now.
            previousLayoutListener = viewModelOnLayoutUpdateListener;
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {

        // Copies the field once so a setViewModel running at the same time cannot turn it null
        // between the check and the call. The source id is not read, because 3 is the only
        // checked-change source.
        com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean javaLangObjectNull = false;
        // viewModel



        javaLangObjectNull = (viewModel) != (null);
        if (javaLangObjectNull) {



            // Passes the new checked state (the second callback argument) to the view model.
            // Nothing happens when no view model is set.
            viewModel.onBusinessTripSwitcherCheckedChanged(callbackArg_1);
        }
    }
    /**
     * Routes clicks by source id: 1 is close, 2 is dates, 4 is options and 5 is search. Id 3 never
     * arrives here because it belongs to the checked-change listener, and an unknown id does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into its own local first, so the check and the call use the
        // same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // A click that arrives before a view model is set is dropped.
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    // Forwards the close view's click; the clicked view itself is not passed on.
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // With no view model set, the dates click is ignored.
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    // Forwards the dates view's click, separate from the text watcher that tracks
                    // its text.
                    viewModel.onDatesClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // With no view model set, the options click is ignored.
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    // Forwards the click on searchOptions.
                    viewModel.onOptionsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean javaLangObjectNull = false;



                // With no view model set, the search button click is ignored.
                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    // Forwards the click on searchButton.
                    viewModel.onStartSearchClick();
                }
                break;
            }
        }
    }
    /**
     * Copies every change to the dates view's text into the view model's datesText LiveData. That
     * change comes back through slot 16 and triggers a rebind, which setText leaves alone when the
     * text is already equal.
     */
    private InverseBindingListener datesTextAttrChanged = new InverseBindingListener() {
        // Reads the view's current text as a String first, then looks up the target LiveData, so
        // the value written is the text at the moment of the change.
        @Override
        public void onChange() {
            // Inverse of viewModel.datesText.getValue()
            //         is viewModel.getDatesText().setValue(text of dates)
            java.lang.String datesTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dates);
            // localize variables for thread safety
            // viewModel
            com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean javaLangObjectNull = false;
            // viewModel.datesText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatesText = null;



            // An edit made while no view model is set is dropped.
            javaLangObjectNull = (viewModel) != (null);
            if (javaLangObjectNull) {


                // The LiveData is fetched fresh on each change instead of being cached, so a
                // replaced view model receives the edits.
                viewModelDatesText = viewModel.getDatesText();


                // An edit is also dropped when the view model returns no datesText LiveData.
                javaLangObjectNull = (viewModelDatesText) != (null);
                if (javaLangObjectNull) {




                    // setValue on a MutableLiveData must run on the main thread, which holds here
                    // because text watchers fire on the view's thread.
                    viewModelDatesText.setValue(((java.lang.String) (datesTextValue)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class PropertyTypesClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each view-model or
         * invalidation pass.
         */
        private com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel value;
        /**
         * Returns this wrapper only when a view model was given. Returning null means the caller
         * installs no listener at all, so the view is never left with a wrapper holding null.
         */
        public PropertyTypesClickListener setValue(com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to onPropertyTypesClick. This relies on setValue having
            // stored a non-null view model before the listener was installed.
            this.value.onPropertyTypesClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

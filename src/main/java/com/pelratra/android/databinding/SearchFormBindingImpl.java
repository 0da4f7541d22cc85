/*
 * Binds a search form layout to a PackageFormViewModel: origin and destination fields, a dates
 * field, options labels, a close icon, a start-search button, progress and error views, and a
 * RecyclerView list. Twenty-three LiveData properties each own one bit in a long dirty mask, and a
 * twenty-fourth and twenty-fifth bit mark a new view model and a full refresh. Observers set bits
 * through onFieldChange; requestRebind schedules executeBindings, which takes the mask under a
 * lock, re-reads only the properties whose bits are set, and pushes those values into the views.
 * Clicks come back through numbered ClickCallback objects, and edits to the dates text are written
 * back into the view model.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel;
import com.pelratra.android.smarty.SmartyAdapter;

/**
 * Receives clicks from four ClickCallback objects through _internalCallbackOnClick, keyed by the
 * number each callback was built with; all work on the views runs through the dirty-bit cycle
 * described by the flag mapping at the end of the class.
 */
public class SearchFormBindingImpl extends SearchFormBindingBase2 implements ClickCallback.ClickCallbackListener {

    /**
     * Both tables are null, so mapBindings at the public constructor finds views only by their
     * binding tags, with no included layouts and no extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views that the base class does not expose: this one shows progress, mboundView11
     * follows paramsVisible, mboundView2 gets the layout change listener and mboundView3 shows the
     * error state.
     */
    private final android.widget.FrameLayout mboundView10;
    private final android.view.View mboundView11;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    // listeners
    private View.OnLayoutChangeListener mOldViewModelOnLayoutUpdateListener;

    /**
     * Maps the inflated view tree into a 13-slot array, slots 0 to 12, and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public SearchFormBindingImpl(DataBindingComponent 
                bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchFormBindingImpl(DataBindingComponent 
                bindingComponent, View root, Object[] bindings) {
        // The 23 is the count of observed fields, which matches localFieldId 0 to 22 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration; raising the
        // count without adding a case and a flag bit would leave the new slot unhandled.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Each view is cleared of the tag mapBindings used to find it, so the view's tag is free
        // once binding is set up.
        this.close.setTag(null);
        this.dates.setTag(null);
        this.destination.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.optionsLabel.setTag(null);
        this.optionsTitle.setTag(null);
        this.origin.setTag(null);
        this.smarty.setTag(null);
        this.startSearch.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback144 = new ClickCallback(this, 3);
        // The number given to each callback is the sourceId seen in _internalCallbackOnClick: 1 is
        // close, 2 is dates, 3 is optionsLabel and 4 is startSearch, matching the
        // setOnClickListener calls in executeBindings.
        mCallback145 = new ClickCallback(this, 4);
        mCallback142 = new ClickCallback(this, 1);
        mCallback143 = new ClickCallback(this, 2);
        // The dirty field starts as all ones, and this call replaces that with the invalidate-all
        // bit alone, so the first pass reads every property and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 24 (0x1000000) alone is enough, because every mask in
        // executeBindings includes 0x1000000, so each property is re-read on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // Schedules a binding pass instead of updating views now, so several changes in a row are
        // folded into one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether a single property, a new view model or a full refresh, counts as
        // pending; the lock matches the one used by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 58, the id this class also sends in notifyPropertyChanged, sets the view model;
        // any other id leaves the binding untouched and returns false so the caller knows it was
        // not taken.
        if (58 == variableId) {
            setViewModel((com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel ViewModel) {
        // The field is written first, then bit 23 (0x800000) is set; because every property mask
        // contains 0x800000, the next pass re-reads all 23 properties from the new view model and
        // swaps their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Tells listeners on this binding that variable 58 changed, separate from the view update
        // scheduled on the next line.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and each case casts the object back to the LiveData type that slot holds; for example,
        // slot 6 is originTextColor and leads to bit 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollToTop((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOriginText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDestinationText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCloseIcon((androidx.lifecycle.MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat>) object, fieldId);
            case 4 :
                return onChangeViewModelDestinationIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOriginHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOriginTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelDatesIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelDatesTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelDestinationHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelStartSearchButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelDestinationHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelParamsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelDestinationLiveFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSearchOptionsText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelOriginHintTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelDatesText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSmartyVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelOriginLiveFocus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelProgressVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelOriginIconColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelDestinationTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // A slot outside 0 to 22 sets no bit and returns false, so no rebind is asked for.
        return false;
    }
    private boolean onChangeViewModelScrollToTop(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelScrollToTop, int fieldId) {
        // A LiveData change is reported with field id 0, so only that id sets the bit; each
        // handler sets bit 1 shifted left by its slot, here slot 0 giving 0x1, and returning true
        // asks the caller for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which the origin text block in executeBindings tests with mask 0x1800002.
     */
    private boolean onChangeViewModelOriginText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCloseIcon(androidx.lifecycle.MutableLiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat> ViewModelCloseIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDestinationIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOriginHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 1 shifted left by 6, which is 0x40 or 64, the bit read by the origin text color
     * blocks.
     */
    private boolean onChangeViewModelOriginTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOriginTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatesTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDatesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDestinationHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400; only startSearch visibility depends on it.
     */
    private boolean onChangeViewModelStartSearchButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStartSearchButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDestinationHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParamsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelParamsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which re-runs the focus update on the destination field.
     */
    private boolean onChangeViewModelDestinationLiveFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDestinationLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchOptionsText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchOptionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginHintTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOriginHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000; it also fires when the dates inverse listener writes typed text back
     * into datesText.
     */
    private boolean onChangeViewModelDatesText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDatesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmartyVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmartyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginLiveFocus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOriginLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, which is 1 shifted left by 20, and only mboundView3's visibility
     * reads it.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginIconColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOriginIconColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, the last slot, sets 0x400000; the next bit, 0x800000, belongs to the view model
     * itself, so a new slot would have to come after the invalidate-all bit.
     */
    private boolean onChangeViewModelDestinationTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDestinationTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: read values only for set bits, then write only the views whose masks
     * match, so a single property change touches one or a few views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same view model even if setViewModel runs
        // meanwhile; when it is null every local below keeps its default (null, false or 0) and
        // the views receive those defaults.
        PackageFormViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelScrollToTopValue = false;
        java.lang.String viewModelOriginTextValue = null;
        View.OnLayoutChangeListener viewModelOnLayoutUpdateListener = null;
        android.view.View.OnTouchListener viewModelOnListTouchListener = null;
        java.lang.String viewModelDestinationTextValue = null;
        androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat viewModelCloseIconValue = null;
        java.lang.Integer viewModelDestinationIconColorValue = null;
        java.lang.String viewModelOriginHintValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOriginTextColorValue = 0;
        java.lang.Integer viewModelDatesIconColorValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColorValue = 0;
        java.lang.Integer viewModelDestinationHintTextColorValue = null;
        java.lang.Boolean viewModelStartSearchButtonVisibleValue = null;
        java.lang.String viewModelDestinationHintValue = null;
        java.lang.Boolean viewModelParamsVisibleValue = null;
        android.view.View.OnFocusChangeListener viewModelOnDestinationFocusChange = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDestinationLiveFocusValue = false;
        java.lang.String viewModelSearchOptionsTextValue = null;
        SmartyAdapter viewModelSmartyAdapter = null;
        java.lang.Integer viewModelOriginHintTextColorValue = null;
        java.lang.String viewModelDatesTextValue = null;
        java.lang.Boolean viewModelSmartyVisibleValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOriginLiveFocusValue = false;
        android.view.View.OnFocusChangeListener viewModelOnOriginFocusChange = null;
        java.lang.Boolean viewModelProgressVisibleValue = null;
        java.lang.Boolean viewModelErrorVisibleValue = null;
        java.lang.Integer viewModelOriginIconColorValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDestinationTextColorValue = 0;

        // 0x1ffffff covers bits 0 to 24, every bit that is defined, so the read phase is skipped
        // only when nothing is dirty.
        if ((dirtyFlags & 0x1ffffffL) != 0) {



                // Each property mask is 0x1800000 plus the property's own bit; with dirtyFlags
                // 0x1, 0x800000 or 0x1000000 the test is non-zero, while 0x2 alone gives zero and
                // skips this read.
                if ((dirtyFlags & 0x1800001L) != 0) {
                        // read viewModel.scrollToTop
                        LiveData<java.lang.Boolean> viewModelScrollToTop = (viewModel != null) ? viewModel.getScrollToTop() : null;
                        // Puts this LiveData in slot 0 so its changes reach onFieldChange with
                        // localFieldId 0; passing null when there is no view model clears whatever
                        // slot 0 observed before.
                        updateLiveDataRegistration(0, viewModelScrollToTop);
                    // safeUnbox turns a null Boolean into false, so a missing scrollToTop value is
                    // treated as false.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelScrollToTopValue = ViewDataBinding.safeUnbox(viewModelScrollToTop != null ? viewModelScrollToTop.getValue() : null);
                }
                if ((dirtyFlags & 0x1800002L) != 0) {
                        // read viewModel.originText
                        LiveData<java.lang.String> viewModelOriginText = (viewModel != null) ? viewModel.getOriginText() : null;
                        updateLiveDataRegistration(1, viewModelOriginText);
                        viewModelOriginTextValue = (viewModelOriginText != null) ? viewModelOriginText.getValue() : null;
                }
                // These listeners and the adapter are plain getters, not LiveData, so they are
                // read only on a new view model or a full refresh; changing them inside the view
                // model later does not reach the views until one of those bits is set.
                if ((dirtyFlags & 0x1800000L) != 0) {
                        if (viewModel != null) {
                            viewModelOnListTouchListener = viewModel.getOnListTouchListener();
                            viewModelOnLayoutUpdateListener = viewModel.onLayoutUpdateListener();
                            viewModelSmartyAdapter = viewModel.getSmartyAdapter();
                            viewModelOnDestinationFocusChange = viewModel.getOnDestinationFocusChange();
                            viewModelOnOriginFocusChange = viewModel.getOnOriginFocusChange();
                        }
                }
                if ((dirtyFlags & 0x1800004L) != 0) {
                        // read viewModel.destinationText
                        LiveData<java.lang.String> viewModelDestinationText = (viewModel != null) ? viewModel.getDestinationText() : null;
                        updateLiveDataRegistration(2, viewModelDestinationText);
                        viewModelDestinationTextValue = (viewModelDestinationText != null) ? viewModelDestinationText.getValue() : null;
                }
                if ((dirtyFlags & 0x1800008L) != 0) {
                        // read viewModel.closeIcon
                        LiveData<androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat> viewModelCloseIcon = (viewModel != null) ? viewModel.getCloseIcon() : null;
                        updateLiveDataRegistration(3, viewModelCloseIcon);
                        viewModelCloseIconValue = (viewModelCloseIcon != null) ? viewModelCloseIcon.getValue() : null;
                }
                if ((dirtyFlags & 0x1800010L) != 0) {
                        // read viewModel.destinationIconColor
                        LiveData<java.lang.Integer> viewModelDestinationIconColor = (viewModel != null) ? viewModel.getDestinationIconColor() : null;
                        updateLiveDataRegistration(4, viewModelDestinationIconColor);
                        // Kept boxed, so a null color is passed on as null rather than being
                        // turned into 0.
                        viewModelDestinationIconColorValue = (viewModelDestinationIconColor != null) ? viewModelDestinationIconColor.getValue() : null;
                }
                if ((dirtyFlags & 0x1800020L) != 0) {
                        // read viewModel.originHint
                        LiveData<java.lang.String> viewModelOriginHint = (viewModel != null) ? viewModel.getOriginHint() : null;
                        updateLiveDataRegistration(5, viewModelOriginHint);
                        viewModelOriginHintValue = (viewModelOriginHint != null) ? viewModelOriginHint.getValue() : null;
                }
                if ((dirtyFlags & 0x1800040L) != 0) {
                        // read viewModel.originTextColor
                        LiveData<java.lang.Integer> viewModelOriginTextColor = (viewModel != null) ? viewModel.getOriginTextColor() : null;
                        updateLiveDataRegistration(6, viewModelOriginTextColor);
                    // Unboxed with safeUnbox, so a null origin text color becomes 0 before it
                    // reaches setTextColorId.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOriginTextColorValue = ViewDataBinding.safeUnbox(viewModelOriginTextColor != null ? viewModelOriginTextColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1800080L) != 0) {
                        // read viewModel.datesIconColor
                        LiveData<java.lang.Integer> viewModelDatesIconColor = (viewModel != null) ? viewModel.getDatesIconColor() : null;
                        updateLiveDataRegistration(7, viewModelDatesIconColor);
                        viewModelDatesIconColorValue = (viewModelDatesIconColor != null) ? viewModelDatesIconColor.getValue() : null;
                }
                if ((dirtyFlags & 0x1800100L) != 0) {
                        // read viewModel.datesTextColor
                        LiveData<java.lang.Integer> viewModelDatesTextColor = (viewModel != null) ? viewModel.getDatesTextColor() : null;
                        updateLiveDataRegistration(8, viewModelDatesTextColor);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColorValue = ViewDataBinding.safeUnbox(viewModelDatesTextColor != null ? viewModelDatesTextColor.getValue() : null);
                }
                if ((dirtyFlags & 0x1800200L) != 0) {
                        // read viewModel.destinationHintTextColor
                        LiveData<java.lang.Integer> viewModelDestinationHintTextColor = (viewModel != null) ? viewModel.getDestinationHintTextColor() : null;
                        updateLiveDataRegistration(9, viewModelDestinationHintTextColor);
                        viewModelDestinationHintTextColorValue = (viewModelDestinationHintTextColor != null) ? viewModelDestinationHintTextColor.getValue() : null;
                }
                if ((dirtyFlags & 0x1800400L) != 0) {
                        // read viewModel.startSearchButtonVisible
                        LiveData<java.lang.Boolean> viewModelStartSearchButtonVisible = (viewModel != null) ? viewModel.getStartSearchButtonVisible() : null;
                        updateLiveDataRegistration(10, viewModelStartSearchButtonVisible);
                        viewModelStartSearchButtonVisibleValue = (viewModelStartSearchButtonVisible != null) ? viewModelStartSearchButtonVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x1800800L) != 0) {
                        // read viewModel.destinationHint
                        LiveData<java.lang.String> viewModelDestinationHint = (viewModel != null) ? viewModel.getDestinationHint() : null;
                        updateLiveDataRegistration(11, viewModelDestinationHint);
                        viewModelDestinationHintValue = (viewModelDestinationHint != null) ? viewModelDestinationHint.getValue() : null;
                }
                if ((dirtyFlags & 0x1801000L) != 0) {
                        // read viewModel.paramsVisible
                        LiveData<java.lang.Boolean> viewModelParamsVisible = (viewModel != null) ? viewModel.getParamsVisible() : null;
                        updateLiveDataRegistration(12, viewModelParamsVisible);
                        viewModelParamsVisibleValue = (viewModelParamsVisible != null) ? viewModelParamsVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x1802000L) != 0) {
                        // read viewModel.destinationLiveFocus
                        LiveData<java.lang.Boolean> viewModelDestinationLiveFocus = (viewModel != null) ? viewModel.getDestinationLiveFocus() : null;
                        updateLiveDataRegistration(13, viewModelDestinationLiveFocus);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDestinationLiveFocusValue = ViewDataBinding.safeUnbox(viewModelDestinationLiveFocus != null ? viewModelDestinationLiveFocus.getValue() : null);
                }
                if ((dirtyFlags & 0x1804000L) != 0) {
                        // read viewModel.searchOptionsText
                        LiveData<java.lang.String> viewModelSearchOptionsText = (viewModel != null) ? viewModel.getSearchOptionsText() : null;
                        updateLiveDataRegistration(14, viewModelSearchOptionsText);
                        viewModelSearchOptionsTextValue = (viewModelSearchOptionsText != null) ? viewModelSearchOptionsText.getValue() : null;
                }
                if ((dirtyFlags & 0x1808000L) != 0) {
                        // read viewModel.originHintTextColor
                        LiveData<java.lang.Integer> viewModelOriginHintTextColor = (viewModel != null) ? viewModel.getOriginHintTextColor() : null;
                        updateLiveDataRegistration(15, viewModelOriginHintTextColor);
                        viewModelOriginHintTextColorValue = (viewModelOriginHintTextColor != null) ? viewModelOriginHintTextColor.getValue() : null;
                }
                if ((dirtyFlags & 0x1810000L) != 0) {
                        // read viewModel.datesText
                        LiveData<java.lang.String> viewModelDatesText = (viewModel != null) ? viewModel.getDatesText() : null;
                        updateLiveDataRegistration(16, viewModelDatesText);
                        viewModelDatesTextValue = (viewModelDatesText != null) ? viewModelDatesText.getValue() : null;
                }
                if ((dirtyFlags & 0x1820000L) != 0) {
                        // read viewModel.smartyVisible
                        LiveData<java.lang.Boolean> viewModelSmartyVisible = (viewModel != null) ? viewModel.getSmartyVisible() : null;
                        updateLiveDataRegistration(17, viewModelSmartyVisible);
                        viewModelSmartyVisibleValue = (viewModelSmartyVisible != null) ? viewModelSmartyVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x1840000L) != 0) {
                        // read viewModel.originLiveFocus
                        LiveData<java.lang.Boolean> viewModelOriginLiveFocus = (viewModel != null) ? viewModel.getOriginLiveFocus() : null;
                        updateLiveDataRegistration(18, viewModelOriginLiveFocus);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOriginLiveFocusValue = ViewDataBinding.safeUnbox(viewModelOriginLiveFocus != null ? viewModelOriginLiveFocus.getValue() : null);
                }
                if ((dirtyFlags & 0x1880000L) != 0) {
                        // read viewModel.progressVisible
                        LiveData<java.lang.Boolean> viewModelProgressVisible = (viewModel != null) ? viewModel.getProgressVisible() : null;
                        updateLiveDataRegistration(19, viewModelProgressVisible);
                        viewModelProgressVisibleValue = (viewModelProgressVisible != null) ? viewModelProgressVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x1900000L) != 0) {
                        // read viewModel.errorVisible
                        LiveData<java.lang.Boolean> viewModelErrorVisible = (viewModel != null) ? viewModel.getErrorVisible() : null;
                        updateLiveDataRegistration(20, viewModelErrorVisible);
                        viewModelErrorVisibleValue = (viewModelErrorVisible != null) ? viewModelErrorVisible.getValue() : null;
                }
                if ((dirtyFlags & 0x1a00000L) != 0) {
                        // read viewModel.originIconColor
                        LiveData<java.lang.Integer> viewModelOriginIconColor = (viewModel != null) ? viewModel.getOriginIconColor() : null;
                        updateLiveDataRegistration(21, viewModelOriginIconColor);
                        viewModelOriginIconColorValue = (viewModelOriginIconColor != null) ? viewModelOriginIconColor.getValue() : null;
                }
                if ((dirtyFlags & 0x1c00000L) != 0) {
                        // read viewModel.destinationTextColor
                        LiveData<java.lang.Integer> viewModelDestinationTextColor = (viewModel != null) ? viewModel.getDestinationTextColor() : null;
                        updateLiveDataRegistration(22, viewModelDestinationTextColor);
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDestinationTextColorValue = ViewDataBinding.safeUnbox(viewModelDestinationTextColor != null ? viewModelDestinationTextColor.getValue() : null);
                }
        }
        // Only the full-refresh bit attaches click listeners and the dates text watcher; they are
        // not re-attached when the view model changes because each callback reads mViewModel at
        // the moment it fires.
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.close.setOnClickListener(mCallback142);
            this.dates.setOnClickListener(mCallback143);
            // The three nulls leave before, on and after text-change hooks empty; only
            // datesandroidTextAttrChanged is attached, which sends each dates edit back into the
            // view model.
            TextViewBindingAdapter.setTextWatcher(this.dates, null, null, null, datesandroidTextAttrChanged);
            this.optionsLabel.setOnClickListener(mCallback144);
            this.startSearch.setOnClickListener(mCallback145);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.image.ImageBindings.setImageDrawable(this.close, viewModelCloseIconValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

                // TextViewBindingAdapter.setText does nothing when the new text equals the shown
                // text, which stops the round trip from the dates text watcher through datesText
                // back into this call.
                TextViewBindingAdapter.setText(this.dates, viewModelDatesTextValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

                com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.dates, viewModelDatesIconColorValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

                com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.dates, androidxDatabindingViewDataBindingSafeUnboxViewModelDatesTextColorValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

                // A single paramsVisible value drives four views together: dates, mboundView11,
                // optionsLabel and optionsTitle.
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dates, viewModelParamsVisibleValue);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView11, viewModelParamsVisibleValue);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.optionsLabel, viewModelParamsVisibleValue);
                com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.optionsTitle, viewModelParamsVisibleValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

            TextViewBindingAdapter.setText(this.destination, viewModelDestinationTextValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.destination, viewModelDestinationIconColorValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFocus(this.destination, androidxDatabindingViewDataBindingSafeUnboxViewModelDestinationLiveFocusValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.destination, viewModelDestinationHintTextColorValue);
        }
        // Listeners, the touch handler and the list adapter are applied on the same two bits used
        // to read them at the view model block above, so they always come from the same view
        // model.
        if ((dirtyFlags & 0x1800000L) != 0) {

            this.destination.setOnFocusChangeListener(viewModelOnDestinationFocusChange);
            // The previous listener is passed so ViewBindingAdapter can remove it before adding
            // the new one, so a view model swap does not leave two listeners on mboundView2.
            ViewBindingAdapter.setOnLayoutChangeListener(this.mboundView2, mOldViewModelOnLayoutUpdateListener, viewModelOnLayoutUpdateListener);
            this.origin.setOnFocusChangeListener(viewModelOnOriginFocusChange);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setOnTouchListener(this.smarty, viewModelOnListTouchListener);
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(this.smarty, viewModelSmartyAdapter);
        }
        // Uses mask 0x1c00000, which is 0x1800000 plus bit 22 (0x400000), the destination text
        // color slot.
        if ((dirtyFlags & 0x1c00000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.destination, androidxDatabindingViewDataBindingSafeUnboxViewModelDestinationTextColorValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.destination.setHint(viewModelDestinationHintValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView10, viewModelProgressVisibleValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.mboundView3, viewModelErrorVisibleValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

                TextViewBindingAdapter.setText(this.optionsLabel, viewModelSearchOptionsTextValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            TextViewBindingAdapter.setText(this.origin, viewModelOriginTextValue);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setCompoundDrawableTintResId(this.origin, viewModelOriginIconColorValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setFocus(this.origin, androidxDatabindingViewDataBindingSafeUnboxViewModelOriginLiveFocusValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper.setHintColorResId(this.origin, viewModelOriginHintTextColorValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

            com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles.setTextColorId(this.origin, androidxDatabindingViewDataBindingSafeUnboxViewModelOriginTextColorValue);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            this.origin.setHint(viewModelOriginHintValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            // Takes the unboxed value, so a null scrollToTop arrives here as false.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setScrollToTop(this.smarty, androidxDatabindingViewDataBindingSafeUnboxViewModelScrollToTopValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.smarty, viewModelSmartyVisibleValue);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.startSearch, viewModelStartSearchButtonVisibleValue);
        }
        if ((dirtyFlags & 0x1800000L) != 0) {
                // Saved at the end of the pass so the next view model swap can remove this
                // listener at the setOnLayoutChangeListener call.
                mOldViewModelOnLayoutUpdateListener = viewModelOnLayoutUpdateListener;
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Assigned in the constructor before invalidateAll, so all four are set before the first pass
     * attaches them.
     */
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;
    // inverse binding
    private InverseBindingListener datesandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current dates text and stores it in viewModel.datesText; if the view model or
        // its datesText is null the edit is dropped. The setValue call sets bit 0x10000 through
        // slot 16, and the next pass finds the same text and leaves the view unchanged.
        @Override
        public void onChange() {
            // Writes the edited dates text back to viewModel.datesText
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(dates);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.datesText != null
            boolean viewModelDatesTextJavaLangObjectNull = false;
            // viewModel
            com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel viewModel = mViewModel;
            // viewModel.datesText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDatesText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDatesText = viewModel.getDatesText();

                viewModelDatesTextJavaLangObjectNull = (viewModelDatesText) != (null);
                if (viewModelDatesTextJavaLangObjectNull) {




                    // MutableLiveData.setValue has to run on the main thread; the text watcher
                    // that calls this listener runs there.
                    viewModelDatesText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with in the constructor; an unknown
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fired by the close view, callback 1; with no view model set, the click is
                    // ignored.
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fired by the dates view, callback 2; it is the same view whose text the
                    // inverse listener writes back.
                    viewModel.onDatesClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fired by optionsLabel, callback 3, whose visibility and text follow
                    // paramsVisible and searchOptionsText.
                    viewModel.onSearchOptionClick();
                }
                break;
            }
            case 4: {
                // viewModel
                com.pelratra.android.frontdoor.searchforms.packages.PackageFormViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Fired by startSearch, callback 4; the click still reaches the view model if
                    // the view is shown, whatever startSearchButtonVisible held when it was last
                    // bound.
                    viewModel.onStartSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollToTop
        flag 1 (0x2L): viewModel.originText
        flag 2 (0x4L): viewModel.destinationText
        flag 3 (0x8L): viewModel.closeIcon
        flag 4 (0x10L): viewModel.destinationIconColor
        flag 5 (0x20L): viewModel.originHint
        flag 6 (0x40L): viewModel.originTextColor
        flag 7 (0x80L): viewModel.datesIconColor
        flag 8 (0x100L): viewModel.datesTextColor
        flag 9 (0x200L): viewModel.destinationHintTextColor
        flag 10 (0x400L): viewModel.startSearchButtonVisible
        flag 11 (0x800L): viewModel.destinationHint
        flag 12 (0x1000L): viewModel.paramsVisible
        flag 13 (0x2000L): viewModel.destinationLiveFocus
        flag 14 (0x4000L): viewModel.searchOptionsText
        flag 15 (0x8000L): viewModel.originHintTextColor
        flag 16 (0x10000L): viewModel.datesText
        flag 17 (0x20000L): viewModel.smartyVisible
        flag 18 (0x40000L): viewModel.originLiveFocus
        flag 19 (0x80000L): viewModel.progressVisible
        flag 20 (0x100000L): viewModel.errorVisible
        flag 21 (0x200000L): viewModel.originIconColor
        flag 22 (0x400000L): viewModel.destinationTextColor
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): invalidate all
    flag mapping end*/
}

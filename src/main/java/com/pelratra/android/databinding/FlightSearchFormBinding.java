/*
 * Binds one flight search leg form to a FlightSearchLegViewModel through Android data binding.
 * Each of 35 observed LiveData values sits under a local field id, and a change to one sets one
 * bit in mDirtyFlags. Two more bits mark a new view model (setViewModel) and a full refresh
 * (invalidateAll), and either of them forces every value to be reread. executeBindings then copies
 * only the dirty values onto the views. Four date fields also write typed text back into the view
 * model, and five click targets route through _internalCallbackOnClick to the view model's click
 * handlers.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewHelper;
import com.pelratra.android.core.ui.tooling.widget.text.TextViewStyles;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchLegViewModel;
import com.pelratra.android.smarty.SmartyAdapter;

/**
 * Fills in the views declared by FlightSearchFormBindingBase and is itself the listener handed to
 * every ClickCallback built in the constructor, so a single switch serves all five clickable
 * views.
 */
public class FlightSearchFormBinding extends FlightSearchFormBindingBase implements ClickCallback.ClickCallbackListener {

    /**
     * There are no included layouts, so mapBindings receives null here and scans only this
     * layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to the slot in the bindings array where
     * mapBindings should store them. It is filled once, in the static block below, before any
     * instance exists.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 21, 22 and 23 come after slots 0 to 20, which the constructor's other casts use,
        // so the array passed to mapBindings needs 24 entries.
        sViewsWithIds.put(AppResources.ViewIds.formContainer, 21);
        sViewsWithIds.put(AppResources.ViewIds.datesContainer, 22);
        sViewsWithIds.put(AppResources.ViewIds.departureDateLayout, 23);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * These views have no field in the base class, so they are kept here. mboundView2 is the image
     * wired to click id 1 and hidden with the header, and mboundView20 is the frame whose
     * visibility follows progressVisible. The slot 0 layout beside them receives height,
     * visibility and the view model's layout listener.
     */
    private final ImageView mboundView2;
    private final FrameLayout mboundView20;
    /**
     * Each listener is built once in the constructor with this binding as its listener and an id
     * that matches a case in _internalCallbackOnClick. mCallback10 has id 1 (close), mCallback11
     * id 2 (origin), mCallback12 id 3 (destination), mCallback13 id 4 (swap) and mCallback14 id 5
     * (dates).
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    /**
     * Holds the layout change listener installed on the slot 0 layout in the last pass, so the
     * next pass can remove it before adding the new one. Without it, replacing the view model
     * would leave the old listener attached next to the new one. It starts as null, so the first
     * pass removes nothing.
     */
    private View.OnLayoutChangeListener mOldViewModelOnLayoutUpdateListener;
    /**
     * Two-way path for departureDate: when its text changes, the current text is pushed into
     * viewModel.departureDateText. If there is no view model yet, or its LiveData is null, the
     * edit is dropped without error. setValue notifies the observer registered under field id 5,
     * which sets bit 0x20 and leads to a rebind. TextViewBindingAdapter.setText then finds the
     * same text and leaves the view alone, so the round trip stops after one pass.
     */
    private InverseBindingListener departureDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.departureDateText.value
            String departureDateTextValue = TextViewBindingAdapter.getTextString(departureDate);
            // viewModel.departureDateText != null
            boolean viewModelDepartureDateTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.departureDateText
            MutableLiveData<String> viewModelDepartureDateText = null;

            // The view model was read into a local above, so a concurrent setViewModel cannot swap
            // it between this null check and the getter call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDepartureDateText = viewModel.getDepartureDateText();
                viewModelDepartureDateTextJavaLangObjectNull = (viewModelDepartureDateText) != (null);
                if (viewModelDepartureDateTextJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread. Text change callbacks
                    // come from the thread that edits the view's text, normally the main thread
                    // while the user types.
                    viewModelDepartureDateText.setValue(departureDateTextValue);
                }
            }
        }
    };
    /**
     * Same write-back as above, for departureFlexDate into departureDateFlexText, which is
     * observed under field id 1 (bit 0x2).
     */
    private InverseBindingListener departureFlexDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.departureDateFlexText.value
            String departureFlexDateTextValue = TextViewBindingAdapter.getTextString(departureFlexDate);
            // viewModel.departureDateFlexText != null
            boolean viewModelDepartureDateFlexTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.departureDateFlexText
            MutableLiveData<String> viewModelDepartureDateFlexText = null;

            // Both the view model and its LiveData must be non-null; otherwise the typed flex date
            // stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDepartureDateFlexText = viewModel.getDepartureDateFlexText();
                viewModelDepartureDateFlexTextJavaLangObjectNull = (viewModelDepartureDateFlexText) != (null);
                if (viewModelDepartureDateFlexTextJavaLangObjectNull) {
                    viewModelDepartureDateFlexText.setValue(departureFlexDateTextValue);
                }
            }
        }
    };
    /**
     * Write-back for returnDate into returnDateText, which is observed under field id 10 (bit
     * 0x400). The text is read into the local named timeTextValue.
     */
    private InverseBindingListener returnDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.returnDateText.value
            String timeTextValue = TextViewBindingAdapter.getTextString(returnDate);
            // viewModel.returnDateText != null
            boolean viewModelReturnDateTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.returnDateText
            MutableLiveData<String> viewModelReturnDateText = null;

            // As in the other write-backs, nothing is stored when the view model is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReturnDateText = viewModel.getReturnDateText();
                viewModelReturnDateTextJavaLangObjectNull = (viewModelReturnDateText) != (null);
                if (viewModelReturnDateTextJavaLangObjectNull) {
                    viewModelReturnDateText.setValue(timeTextValue);
                }
            }
        }
    };
    /**
     * Write-back for returnFlexDate into returnDateFlexText, which is observed under field id 0
     * (bit 0x1).
     */
    private InverseBindingListener returnFlexDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.returnDateFlexText.value
            String returnFlexDateTextValue = TextViewBindingAdapter.getTextString(returnFlexDate);
            // viewModel.returnDateFlexText != null
            boolean viewModelReturnDateFlexTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FlightSearchLegViewModel viewModel = mViewModel;
            // viewModel.returnDateFlexText
            MutableLiveData<String> viewModelReturnDateFlexText = null;

            // A null view model or a null LiveData leaves the typed return flex date unsaved.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelReturnDateFlexText = viewModel.getReturnDateFlexText();
                viewModelReturnDateFlexTextJavaLangObjectNull = (viewModelReturnDateFlexText) != (null);
                if (viewModelReturnDateFlexTextJavaLangObjectNull) {
                    viewModelReturnDateFlexText.setValue(returnFlexDateTextValue);
                }
            }
        }
    };
    /**
     * Pending-change bits. Bit n, for n from 0 to 34, mirrors the LiveData registered under local
     * field id n. Bit 35 (0x800000000) marks a new view model and bit 36 (0x1000000000) a full
     * refresh. Every read and write of this field happens under synchronized (this). The -1 start
     * value is overwritten by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It scans root into a 24-slot array, taking slot numbers from the views'
     * binding tags or from sViewsWithIds, and hands that array to the private constructor.
     */
    public FlightSearchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The 35 passed to super is the number of local field ids that onFieldChange handles (0 to
     * 34). Each cast assumes the layout put a view of that type in that slot; a mismatch fails
     * here with ClassCastException.
     */
    private FlightSearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 35
                , (ImageView) bindings[15]
                , (MaterialCardView) bindings[22]
                , (ConstraintLayout) bindings[12]
                , (MaterialTextView) bindings[13]
                , (FlexboxLayout) bindings[23]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (EditText) bindings[8]
                , (MaterialTextView) bindings[10]
                , (MaterialCardView) bindings[21]
                , (MaterialTextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[4]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[17]
                , (FlexboxLayout) bindings[16]
                , (MaterialTextView) bindings[18]
                , (RecyclerView) bindings[19]
                , (ImageView) bindings[11]
                , (MaterialTextView) bindings[1]
        );
        // After mapping, the tags on the bound views are cleared. departureDate and smarty instead
        // get fixed string tags, so those two can still be found with findViewWithTag.
        this.dash.setTag(null);
        this.datesLayout.setTag(null);
        this.departureDate.setTag("flight_search_departure_date");
        this.departureFlexDate.setTag(null);
        this.destinationCodeAndAndFullName.setTag(null);
        this.destinationLayout.setTag(null);
        this.destinationName.setTag(null);
        this.destinationNearby.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.originCodeAndFullName.setTag(null);
        this.originLayout.setTag(null);
        this.originName.setTag(null);
        this.originNearby.setTag(null);
        this.returnDate.setTag(null);
        this.returnDateLayout.setTag(null);
        this.returnFlexDate.setTag(null);
        this.smarty.setTag("flight_search_smarty");
        this.swap.setTag(null);
        this.title.setTag(null);
        // Links root back to this binding, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 4);
        mCallback14 = new ClickCallback(this, 5);
        mCallback11 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 3);
        mCallback10 = new ClickCallback(this, 1);
        // The binding starts with only the refresh bit set, and the first executeBindings then
        // wires listeners and reads every value. Setting a view model later adds bit 35.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment sets only bit 36 and drops any other pending bits. That is enough
        // because every read and apply test in executeBindings includes bit 36 in its mask, for
        // example 0x1800000020 for departureDateText, so every value is reread anyway.
        synchronized (this) {
            mDirtyFlags = 0x1000000000L;
        }
        // The rebind is requested after the lock is released; the flag change above is already
        // visible to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any of the 37 bits is set, that is, from a change until
        // executeBindings clears the field. Reading under the lock keeps the check consistent with
        // setters running on other threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic setter. Only variable id 58, the same id that setViewModel announces, is
        // accepted. The cast throws ClassCastException if the object is not a
        // FlightSearchLegViewModel. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (58 == variableId) {
            setViewModel((FlightSearchLegViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FlightSearchLegViewModel ViewModel) {
        // Stores the new view model without checking for null or for the same instance. A null
        // view model is allowed: the next pass unregisters all observers and applies nulls, false
        // and 0 to the views.
        mViewModel = ViewModel;
        synchronized (this) {
            // Bit 35 makes executeBindings reread every LiveData and every plain property from the
            // new view model and move its observers onto the new LiveData objects.
            mDirtyFlags |= 0x800000000L;
        }
        // Callbacks added with addOnPropertyChangedCallback learn that variable 58 changed.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes. localFieldId is the index passed to
        // updateLiveDataRegistration in executeBindings, so case n handles the LiveData registered
        // at index n and sets bit 1 << n. For example, originLiveFocus is registered at 12, so its
        // change reaches case 12 and sets 0x1000. Returning true makes the runtime schedule a
        // rebind; ids outside 0 to 34 return false.
        switch (localFieldId) {
            case 0:
                // The unchecked casts hold because each index is registered only with the LiveData
                // returned by its one matching view model getter.
                return onChangeViewModelReturnDateFlexText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelDepartureDateFlexText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelDestinationAirportCodeAndFullDisplayNameText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelDatesVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelDepartureDateText((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelDestinationHintTextColor((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelDestinationNearbyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeViewModelDeleteButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelSwapButtonVisible((MutableLiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeViewModelReturnDateText((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeViewModelOriginAirportCodeAndFullDisplayNameText((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeViewModelOriginLiveFocus((MutableLiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelProgressVisible((MutableLiveData<Boolean>) object, fieldId);
            case 14:
                // Indices 14 and 23 are cast to LiveData rather than MutableLiveData, since only
                // reads happen through them.
                return onChangeViewModelOriginAirportCodeAndFullDisplayNameTextContentDescription((LiveData<String>) object, fieldId);
            case 15:
                return onChangeViewModelDepartureFlexDateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelScrollToTop((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelOriginText((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeViewModelFlexDateTextColor((MutableLiveData<Integer>) object, fieldId);
            case 19:
                return onChangeViewModelDestinationText((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeViewModelOriginHint((MutableLiveData<Integer>) object, fieldId);
            case 21:
                return onChangeViewModelOriginTextColor((MutableLiveData<Integer>) object, fieldId);
            case 22:
                return onChangeViewModelReturnFlexDateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 23:
                return onChangeViewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription((LiveData<String>) object, fieldId);
            case 24:
                return onChangeViewModelDatesTextColor((MutableLiveData<Integer>) object, fieldId);
            case 25:
                return onChangeViewModelDestinationHint((MutableLiveData<Integer>) object, fieldId);
            case 26:
                return onChangeViewModelHeaderVisible((MutableLiveData<Boolean>) object, fieldId);
            case 27:
                return onChangeViewModelDestinationLiveFocus((MutableLiveData<Boolean>) object, fieldId);
            case 28:
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 29:
                return onChangeViewModelOriginHintTextColor((MutableLiveData<Integer>) object, fieldId);
            case 30:
                return onChangeViewModelReturnDateVisible((MutableLiveData<Boolean>) object, fieldId);
            case 31:
                return onChangeViewModelSmartyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 32:
                return onChangeViewModelHeight((MutableLiveData<Integer>) object, fieldId);
            case 33:
                return onChangeViewModelOriginNearbyVisible((MutableLiveData<Boolean>) object, fieldId);
            case 34:
                return onChangeViewModelDestinationTextColor((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelReturnDateFlexText(MutableLiveData<String> ViewModelReturnDateFlexText, int fieldId) {
        // Each handler below follows the same rule. Only fieldId 0 marks the value dirty, by
        // OR-ing in its own bit so that bits set by other changes are kept. Any other fieldId
        // returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is bit 0, the same index the returnFlexDate write-back feeds through
                // returnDateFlexText.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDepartureDateFlexText(MutableLiveData<String> ViewModelDepartureDateFlexText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationAirportCodeAndFullDisplayNameText(MutableLiveData<String> ViewModelDestinationAirportCodeAndFullDisplayNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is bit 2. In the next pass it drives only the text of
                // destinationCodeAndAndFullName.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDatesVisible(MutableLiveData<Boolean> ViewModelDatesVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 is bit 3. It drives only the visibility of datesLayout.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDepartureDateText(MutableLiveData<String> ViewModelDepartureDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationHintTextColor(MutableLiveData<Integer> ViewModelDestinationHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationNearbyVisible(MutableLiveData<Boolean> ViewModelDestinationNearbyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeleteButtonEnabled(MutableLiveData<Boolean> ViewModelDeleteButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100 is bit 8. It controls setEnabled on the close image mboundView2.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwapButtonVisible(MutableLiveData<Boolean> ViewModelSwapButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReturnDateText(MutableLiveData<String> ViewModelReturnDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginAirportCodeAndFullDisplayNameText(MutableLiveData<String> ViewModelOriginAirportCodeAndFullDisplayNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginLiveFocus(MutableLiveData<Boolean> ViewModelOriginLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1000 is bit 12. The next pass calls setFocus on originName with the unboxed
                // value, and a null value becomes false.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisible(MutableLiveData<Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginAirportCodeAndFullDisplayNameTextContentDescription(LiveData<String> ViewModelOriginAirportCodeAndFullDisplayNameTextContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDepartureFlexDateVisible(MutableLiveData<Boolean> ViewModelDepartureFlexDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelScrollToTop(MutableLiveData<Boolean> ViewModelScrollToTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 16 feeds RecyclerViewBindings.setScrollToTop on smarty.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginText(MutableLiveData<String> ViewModelOriginText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 17 refreshes the text of originName only. All other read and apply blocks
                // are skipped in that pass.
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFlexDateTextColor(MutableLiveData<Integer> ViewModelFlexDateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationText(MutableLiveData<String> ViewModelDestinationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginHint(MutableLiveData<Integer> ViewModelOriginHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginTextColor(MutableLiveData<Integer> ViewModelOriginTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReturnFlexDateVisible(MutableLiveData<Boolean> ViewModelReturnFlexDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription(LiveData<String> ViewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDatesTextColor(MutableLiveData<Integer> ViewModelDatesTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 24 is shared by the two fixed date fields, departureDate and returnDate.
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationHint(MutableLiveData<Integer> ViewModelDestinationHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderVisible(MutableLiveData<Boolean> ViewModelHeaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationLiveFocus(MutableLiveData<Boolean> ViewModelDestinationLiveFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 28 toggles the visibility of the whole slot 0 layout.
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginHintTextColor(MutableLiveData<Integer> ViewModelOriginHintTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReturnDateVisible(MutableLiveData<Boolean> ViewModelReturnDateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmartyVisible(MutableLiveData<Boolean> ViewModelSmartyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeight(MutableLiveData<Integer> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x100000000 is bit 32, past the int range, which is why mDirtyFlags is a long
                // and bits 32 to 34 use long literals.
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOriginNearbyVisible(MutableLiveData<Boolean> ViewModelOriginNearbyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDestinationTextColor(MutableLiveData<Integer> ViewModelDestinationTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 34 is the highest per-LiveData bit. The next two, 35 and 36, belong to
                // setViewModel and invalidateAll.
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in two phases. First it reads every dirty LiveData from the current view model and
        // refreshes that LiveData's observer, then it writes the values to the views. A read block
        // and its apply block test the same mask, so a local left at its null, false or 0 default
        // reaches a view only when its bit was set.
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A LiveData change that arrives
            // while views are being updated sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        FlightSearchLegViewModel viewModel = mViewModel;
        String returnDateFlexTextValue = null;
        String departureDateFlexTextValue = null;
        String destinationCodeAndFullNameValue = null;
        Boolean datesVisibleValue = null;
        String titleValue = null;
        String departureDateTextValue = null;
        Integer destinationHintTextColorValue = null;
        Boolean destinationNearbyVisibleValue = null;
        boolean deleteButtonEnabledValue = false;
        Boolean swapButtonVisibleValue = null;
        String returnDateTextValue = null;
        String originCodeAndFullNameValue = null;
        boolean originLiveFocusValue = false;
        Boolean progressVisibleValue = null;
        String originContentDescriptionValue = null;
        Boolean departureFlexDateVisibleValue = null;
        boolean scrollToTopValue = false;
        String originTextValue = null;
        int flexDateTextColorValue = 0;
        String destinationTextValue = null;
        Integer originHintValue = null;
        int originTextColorValue = 0;
        Boolean returnFlexDateVisibleValue = null;
        String destinationContentDescriptionValue = null;
        int datesTextColorValue = 0;
        Integer destinationHintValue = null;
        Boolean headerVisibleValue = null;
        boolean destinationLiveFocusValue = false;
        Boolean visibleValue = null;
        Integer originHintTextColorValue = null;
        Boolean returnDateVisibleValue = null;
        Boolean smartyVisibleValue = null;
        int heightValue = 0;
        Boolean originNearbyVisibleValue = null;
        int destinationTextColorValue = 0;
        View.OnTouchListener viewModelOnListTouchListener = null;
        SmartyAdapter viewModelSmartyAdapter = null;
        View.OnFocusChangeListener viewModelOnDestinationFocusChange = null;
        View.OnTouchListener viewModelEditTextTouchListener = null;
        View.OnFocusChangeListener viewModelOnOriginFocusChange = null;
        View.OnLayoutChangeListener viewModelOnLayoutUpdateListener = null;

        // 0x1fffffffff covers bits 0 to 36, so the read phase is skipped only when no bit at all
        // is set.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {

            // Mask 0x1800000001 is bit 0 plus bits 35 and 36. The value is reread when it changed
            // itself, when the view model was replaced, or on a full refresh. Every read block
            // below follows this pattern with its own bit.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                // read viewModel.returnDateFlexText
                LiveData<String> viewModelReturnDateFlexText = null;
                if (viewModel != null) {
                    viewModelReturnDateFlexText = viewModel.getReturnDateFlexText();
                }
                // Moves the index 0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null. Without this step, a replaced view model's
                // LiveData would keep notifying this binding and the new one would never be
                // observed.
                updateLiveDataRegistration(0, viewModelReturnDateFlexText);
                if (viewModelReturnDateFlexText != null) {
                    // Boxed values such as this String stay null when the LiveData is missing or
                    // holds no value, and that null is passed on to the view adapter.
                    returnDateFlexTextValue = viewModelReturnDateFlexText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000002L) != 0) {
                // read viewModel.departureDateFlexText
                LiveData<String> viewModelDepartureDateFlexText = null;
                if (viewModel != null) {
                    viewModelDepartureDateFlexText = viewModel.getDepartureDateFlexText();
                }
                updateLiveDataRegistration(1, viewModelDepartureDateFlexText);
                if (viewModelDepartureDateFlexText != null) {
                    departureDateFlexTextValue = viewModelDepartureDateFlexText.getValue();
                }
            }

            // The listeners and the adapter come from plain getters, not LiveData, so they are
            // reread only when bit 35 or 36 is set. With a null view model they stay null, and the
            // apply step below then clears them from the views.
            if ((dirtyFlags & 0x1800000000L) != 0 && viewModel != null) {
                // plain (non-observable) view model properties
                viewModelOnListTouchListener = viewModel.getOnListTouchListener();
                viewModelSmartyAdapter = viewModel.getSmartyAdapter();
                viewModelOnDestinationFocusChange = viewModel.getOnDestinationFocusChange();
                viewModelEditTextTouchListener = viewModel.getEditTextTouchListener();
                viewModelOnOriginFocusChange = viewModel.getOnOriginFocusChange();
                viewModelOnLayoutUpdateListener = viewModel.onLayoutUpdateListener();
            }

            if ((dirtyFlags & 0x1800000004L) != 0) {
                // read viewModel.destinationAirportCodeAndFullDisplayNameText
                LiveData<String> viewModelDestinationAirportCodeAndFullDisplayNameText = null;
                if (viewModel != null) {
                    viewModelDestinationAirportCodeAndFullDisplayNameText = viewModel.getDestinationAirportCodeAndFullDisplayNameText();
                }
                updateLiveDataRegistration(2, viewModelDestinationAirportCodeAndFullDisplayNameText);
                if (viewModelDestinationAirportCodeAndFullDisplayNameText != null) {
                    destinationCodeAndFullNameValue = viewModelDestinationAirportCodeAndFullDisplayNameText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000008L) != 0) {
                // read viewModel.datesVisible
                LiveData<Boolean> viewModelDatesVisible = null;
                if (viewModel != null) {
                    viewModelDatesVisible = viewModel.getDatesVisible();
                }
                // Visibility flags such as this one stay boxed, so
                // ViewBindingAdapters.setViewVisible may receive null.
                updateLiveDataRegistration(3, viewModelDatesVisible);
                if (viewModelDatesVisible != null) {
                    datesVisibleValue = viewModelDatesVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000010L) != 0) {
                // read viewModel.title
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000020L) != 0) {
                // read viewModel.departureDateText
                LiveData<String> viewModelDepartureDateText = null;
                if (viewModel != null) {
                    viewModelDepartureDateText = viewModel.getDepartureDateText();
                }
                updateLiveDataRegistration(5, viewModelDepartureDateText);
                if (viewModelDepartureDateText != null) {
                    departureDateTextValue = viewModelDepartureDateText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000040L) != 0) {
                // read viewModel.destinationHintTextColor
                LiveData<Integer> viewModelDestinationHintTextColor = null;
                if (viewModel != null) {
                    viewModelDestinationHintTextColor = viewModel.getDestinationHintTextColor();
                }
                updateLiveDataRegistration(6, viewModelDestinationHintTextColor);
                if (viewModelDestinationHintTextColor != null) {
                    destinationHintTextColorValue = viewModelDestinationHintTextColor.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000080L) != 0) {
                // read viewModel.destinationNearbyVisible
                LiveData<Boolean> viewModelDestinationNearbyVisible = null;
                if (viewModel != null) {
                    viewModelDestinationNearbyVisible = viewModel.getDestinationNearbyVisible();
                }
                updateLiveDataRegistration(7, viewModelDestinationNearbyVisible);
                if (viewModelDestinationNearbyVisible != null) {
                    destinationNearbyVisibleValue = viewModelDestinationNearbyVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000100L) != 0) {
                // read viewModel.deleteButtonEnabled
                LiveData<Boolean> viewModelDeleteButtonEnabled = null;
                if (viewModel != null) {
                    viewModelDeleteButtonEnabled = viewModel.getDeleteButtonEnabled();
                }
                updateLiveDataRegistration(8, viewModelDeleteButtonEnabled);
                // safeUnbox turns a missing Boolean into false, so the close image is disabled
                // when the view model or its value is null.
                deleteButtonEnabledValue = ViewDataBinding.safeUnbox(viewModelDeleteButtonEnabled != null
                        ? viewModelDeleteButtonEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x1800000200L) != 0) {
                // read viewModel.swapButtonVisible
                LiveData<Boolean> viewModelSwapButtonVisible = null;
                if (viewModel != null) {
                    viewModelSwapButtonVisible = viewModel.getSwapButtonVisible();
                }
                updateLiveDataRegistration(9, viewModelSwapButtonVisible);
                if (viewModelSwapButtonVisible != null) {
                    swapButtonVisibleValue = viewModelSwapButtonVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000400L) != 0) {
                // read viewModel.returnDateText
                LiveData<String> viewModelReturnDateText = null;
                if (viewModel != null) {
                    viewModelReturnDateText = viewModel.getReturnDateText();
                }
                updateLiveDataRegistration(10, viewModelReturnDateText);
                if (viewModelReturnDateText != null) {
                    returnDateTextValue = viewModelReturnDateText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800000800L) != 0) {
                // read viewModel.originAirportCodeAndFullDisplayNameText
                LiveData<String> viewModelOriginAirportCodeAndFullDisplayNameText = null;
                if (viewModel != null) {
                    viewModelOriginAirportCodeAndFullDisplayNameText = viewModel.getOriginAirportCodeAndFullDisplayNameText();
                }
                updateLiveDataRegistration(11, viewModelOriginAirportCodeAndFullDisplayNameText);
                if (viewModelOriginAirportCodeAndFullDisplayNameText != null) {
                    originCodeAndFullNameValue = viewModelOriginAirportCodeAndFullDisplayNameText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800001000L) != 0) {
                // read viewModel.originLiveFocus
                LiveData<Boolean> viewModelOriginLiveFocus = null;
                if (viewModel != null) {
                    viewModelOriginLiveFocus = viewModel.getOriginLiveFocus();
                }
                updateLiveDataRegistration(12, viewModelOriginLiveFocus);
                // Unboxed the same way: a null focus value becomes false before it reaches
                // setFocus.
                originLiveFocusValue = ViewDataBinding.safeUnbox(viewModelOriginLiveFocus != null
                        ? viewModelOriginLiveFocus.getValue() : null);
            }

            if ((dirtyFlags & 0x1800002000L) != 0) {
                // read viewModel.progressVisible
                LiveData<Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(13, viewModelProgressVisible);
                if (viewModelProgressVisible != null) {
                    progressVisibleValue = viewModelProgressVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1800004000L) != 0) {
                // read viewModel.originAirportCodeAndFullDisplayNameTextContentDescription
                LiveData<String> viewModelOriginAirportCodeAndFullDisplayNameTextContentDescription = null;
                if (viewModel != null) {
                    viewModelOriginAirportCodeAndFullDisplayNameTextContentDescription = viewModel.getOriginAirportCodeAndFullDisplayNameTextContentDescription();
                }
                updateLiveDataRegistration(14, viewModelOriginAirportCodeAndFullDisplayNameTextContentDescription);
                if (viewModelOriginAirportCodeAndFullDisplayNameTextContentDescription != null) {
                    originContentDescriptionValue = viewModelOriginAirportCodeAndFullDisplayNameTextContentDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x1800008000L) != 0) {
                // read viewModel.departureFlexDateVisible
                LiveData<Boolean> viewModelDepartureFlexDateVisible = null;
                if (viewModel != null) {
                    viewModelDepartureFlexDateVisible = viewModel.getDepartureFlexDateVisible();
                }
                updateLiveDataRegistration(15, viewModelDepartureFlexDateVisible);
                if (viewModelDepartureFlexDateVisible != null) {
                    departureFlexDateVisibleValue = viewModelDepartureFlexDateVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1800010000L) != 0) {
                // read viewModel.scrollToTop
                LiveData<Boolean> viewModelScrollToTop = null;
                if (viewModel != null) {
                    viewModelScrollToTop = viewModel.getScrollToTop();
                }
                updateLiveDataRegistration(16, viewModelScrollToTop);
                // Also unboxed, so null becomes false before it reaches setScrollToTop.
                scrollToTopValue = ViewDataBinding.safeUnbox(viewModelScrollToTop != null
                        ? viewModelScrollToTop.getValue() : null);
            }

            if ((dirtyFlags & 0x1800020000L) != 0) {
                // read viewModel.originText
                LiveData<String> viewModelOriginText = null;
                if (viewModel != null) {
                    viewModelOriginText = viewModel.getOriginText();
                }
                updateLiveDataRegistration(17, viewModelOriginText);
                if (viewModelOriginText != null) {
                    originTextValue = viewModelOriginText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800040000L) != 0) {
                // read viewModel.flexDateTextColor
                LiveData<Integer> viewModelFlexDateTextColor = null;
                if (viewModel != null) {
                    viewModelFlexDateTextColor = viewModel.getFlexDateTextColor();
                }
                updateLiveDataRegistration(18, viewModelFlexDateTextColor);
                // Text colour ids are unboxed and become 0 when absent. The hint colours at
                // indices 6 and 29, by contrast, stay boxed and may reach TextViewHelper as null.
                flexDateTextColorValue = ViewDataBinding.safeUnbox(viewModelFlexDateTextColor != null
                        ? viewModelFlexDateTextColor.getValue() : null);
            }

            if ((dirtyFlags & 0x1800080000L) != 0) {
                // read viewModel.destinationText
                LiveData<String> viewModelDestinationText = null;
                if (viewModel != null) {
                    viewModelDestinationText = viewModel.getDestinationText();
                }
                updateLiveDataRegistration(19, viewModelDestinationText);
                if (viewModelDestinationText != null) {
                    destinationTextValue = viewModelDestinationText.getValue();
                }
            }

            if ((dirtyFlags & 0x1800100000L) != 0) {
                // read viewModel.originHint
                LiveData<Integer> viewModelOriginHint = null;
                if (viewModel != null) {
                    viewModelOriginHint = viewModel.getOriginHint();
                }
                updateLiveDataRegistration(20, viewModelOriginHint);
                if (viewModelOriginHint != null) {
                    // The origin hint id also stays boxed, so setHintResId may receive null.
                    originHintValue = viewModelOriginHint.getValue();
                }
            }

            if ((dirtyFlags & 0x1800200000L) != 0) {
                // read viewModel.originTextColor
                LiveData<Integer> viewModelOriginTextColor = null;
                if (viewModel != null) {
                    viewModelOriginTextColor = viewModel.getOriginTextColor();
                }
                updateLiveDataRegistration(21, viewModelOriginTextColor);
                originTextColorValue = ViewDataBinding.safeUnbox(viewModelOriginTextColor != null
                        ? viewModelOriginTextColor.getValue() : null);
            }

            if ((dirtyFlags & 0x1800400000L) != 0) {
                // read viewModel.returnFlexDateVisible
                LiveData<Boolean> viewModelReturnFlexDateVisible = null;
                if (viewModel != null) {
                    viewModelReturnFlexDateVisible = viewModel.getReturnFlexDateVisible();
                }
                updateLiveDataRegistration(22, viewModelReturnFlexDateVisible);
                if (viewModelReturnFlexDateVisible != null) {
                    returnFlexDateVisibleValue = viewModelReturnFlexDateVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1800800000L) != 0) {
                // read viewModel.destinationAirportCodeAndFullDisplayNameTextContentDescription
                LiveData<String> viewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription = null;
                if (viewModel != null) {
                    viewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription = viewModel.getDestinationAirportCodeAndFullDisplayNameTextContentDescription();
                }
                updateLiveDataRegistration(23, viewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription);
                if (viewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription != null) {
                    destinationContentDescriptionValue = viewModelDestinationAirportCodeAndFullDisplayNameTextContentDescription.getValue();
                }
            }

            if ((dirtyFlags & 0x1801000000L) != 0) {
                // read viewModel.datesTextColor
                LiveData<Integer> viewModelDatesTextColor = null;
                if (viewModel != null) {
                    viewModelDatesTextColor = viewModel.getDatesTextColor();
                }
                updateLiveDataRegistration(24, viewModelDatesTextColor);
                datesTextColorValue = ViewDataBinding.safeUnbox(viewModelDatesTextColor != null
                        ? viewModelDatesTextColor.getValue() : null);
            }

            if ((dirtyFlags & 0x1802000000L) != 0) {
                // read viewModel.destinationHint
                LiveData<Integer> viewModelDestinationHint = null;
                if (viewModel != null) {
                    viewModelDestinationHint = viewModel.getDestinationHint();
                }
                updateLiveDataRegistration(25, viewModelDestinationHint);
                if (viewModelDestinationHint != null) {
                    destinationHintValue = viewModelDestinationHint.getValue();
                }
            }

            if ((dirtyFlags & 0x1804000000L) != 0) {
                // read viewModel.headerVisible
                LiveData<Boolean> viewModelHeaderVisible = null;
                if (viewModel != null) {
                    viewModelHeaderVisible = viewModel.getHeaderVisible();
                }
                updateLiveDataRegistration(26, viewModelHeaderVisible);
                if (viewModelHeaderVisible != null) {
                    headerVisibleValue = viewModelHeaderVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1808000000L) != 0) {
                // read viewModel.destinationLiveFocus
                LiveData<Boolean> viewModelDestinationLiveFocus = null;
                if (viewModel != null) {
                    viewModelDestinationLiveFocus = viewModel.getDestinationLiveFocus();
                }
                updateLiveDataRegistration(27, viewModelDestinationLiveFocus);
                destinationLiveFocusValue = ViewDataBinding.safeUnbox(viewModelDestinationLiveFocus != null
                        ? viewModelDestinationLiveFocus.getValue() : null);
            }

            if ((dirtyFlags & 0x1810000000L) != 0) {
                // read viewModel.visible
                LiveData<Boolean> viewModelVisible = null;
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(28, viewModelVisible);
                if (viewModelVisible != null) {
                    visibleValue = viewModelVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1820000000L) != 0) {
                // read viewModel.originHintTextColor
                LiveData<Integer> viewModelOriginHintTextColor = null;
                if (viewModel != null) {
                    viewModelOriginHintTextColor = viewModel.getOriginHintTextColor();
                }
                updateLiveDataRegistration(29, viewModelOriginHintTextColor);
                if (viewModelOriginHintTextColor != null) {
                    originHintTextColorValue = viewModelOriginHintTextColor.getValue();
                }
            }

            if ((dirtyFlags & 0x1840000000L) != 0) {
                // read viewModel.returnDateVisible
                LiveData<Boolean> viewModelReturnDateVisible = null;
                if (viewModel != null) {
                    viewModelReturnDateVisible = viewModel.getReturnDateVisible();
                }
                updateLiveDataRegistration(30, viewModelReturnDateVisible);
                if (viewModelReturnDateVisible != null) {
                    returnDateVisibleValue = viewModelReturnDateVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1880000000L) != 0) {
                // read viewModel.smartyVisible
                LiveData<Boolean> viewModelSmartyVisible = null;
                if (viewModel != null) {
                    viewModelSmartyVisible = viewModel.getSmartyVisible();
                }
                updateLiveDataRegistration(31, viewModelSmartyVisible);
                if (viewModelSmartyVisible != null) {
                    smartyVisibleValue = viewModelSmartyVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1900000000L) != 0) {
                // read viewModel.height
                LiveData<Integer> viewModelHeight = null;
                if (viewModel != null) {
                    viewModelHeight = viewModel.getHeight();
                }
                updateLiveDataRegistration(32, viewModelHeight);
                // A missing height becomes 0 and is still passed to setLayoutHeight on the slot 0
                // layout.
                heightValue = ViewDataBinding.safeUnbox(viewModelHeight != null ? viewModelHeight.getValue() : null);
            }

            if ((dirtyFlags & 0x1a00000000L) != 0) {
                // read viewModel.originNearbyVisible
                LiveData<Boolean> viewModelOriginNearbyVisible = null;
                if (viewModel != null) {
                    viewModelOriginNearbyVisible = viewModel.getOriginNearbyVisible();
                }
                updateLiveDataRegistration(33, viewModelOriginNearbyVisible);
                if (viewModelOriginNearbyVisible != null) {
                    originNearbyVisibleValue = viewModelOriginNearbyVisible.getValue();
                }
            }

            if ((dirtyFlags & 0x1c00000000L) != 0) {
                // read viewModel.destinationTextColor
                LiveData<Integer> viewModelDestinationTextColor = null;
                if (viewModel != null) {
                    viewModelDestinationTextColor = viewModel.getDestinationTextColor();
                }
                updateLiveDataRegistration(34, viewModelDestinationTextColor);
                destinationTextColorValue = ViewDataBinding.safeUnbox(viewModelDestinationTextColor != null
                        ? viewModelDestinationTextColor.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1840000000L) != 0) {
            // One returnDateVisible value drives both dash and returnDateLayout, so they always
            // show or hide together.
            ViewBindingAdapters.setViewVisible(dash, returnDateVisibleValue);
            ViewBindingAdapters.setViewVisible(returnDateLayout, returnDateVisibleValue);
        }
        // This block runs only on a full refresh, because these listeners and watchers are this
        // binding's own fields and do not depend on the view model. setViewModel alone does not
        // reinstall them.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            datesLayout.setOnClickListener(mCallback14);
            // Only the last argument is set: the InverseBindingListener that writes the typed text
            // back. The before, on and after text callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(departureDate, null, null, null, departureDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(departureFlexDate, null, null, null, departureFlexDateandroidTextAttrChanged);
            destinationLayout.setOnClickListener(mCallback12);
            // The close image has id 1, origin layout id 2, destination layout id 3, swap id 4 and
            // dates layout id 5; the ids are dispatched in _internalCallbackOnClick.
            mboundView2.setOnClickListener(mCallback10);
            originLayout.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(returnDate, null, null, null, returnDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(returnFlexDate, null, null, null, returnFlexDateandroidTextAttrChanged);
            swap.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            // datesLayout is also the click target for id 5, so hiding it also removes that click
            // path from view.
            ViewBindingAdapters.setViewVisible(datesLayout, datesVisibleValue);
        }
        if ((dirtyFlags & 0x1800000020L) != 0) {
            // setText leaves the view untouched when the text is unchanged, which also ends the
            // two-way round trip started by departureDateandroidTextAttrChanged.
            TextViewBindingAdapter.setText(departureDate, departureDateTextValue);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            // One colour id is shared by both fixed date fields; flexDateTextColor below does the
            // same for the two flex fields.
            TextViewStyles.setTextColorId(departureDate, datesTextColorValue);
            TextViewStyles.setTextColorId(returnDate, datesTextColorValue);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            TextViewBindingAdapter.setText(departureFlexDate, departureDateFlexTextValue);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            TextViewStyles.setTextColorId(departureFlexDate, flexDateTextColorValue);
            TextViewStyles.setTextColorId(returnFlexDate, flexDateTextColorValue);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            // Only the departure flex field follows departureFlexDateVisible; the return flex
            // field has its own flag, bit 22.
            ViewBindingAdapters.setViewVisible(departureFlexDate, departureFlexDateVisibleValue);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            TextViewBindingAdapter.setText(destinationCodeAndAndFullName, destinationCodeAndFullNameValue);
        }
        // The SDK level test gates only applying the description; the value was already read and
        // its observer registered above.
        if ((dirtyFlags & 0x1800800000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            destinationCodeAndAndFullName.setContentDescription(destinationContentDescriptionValue);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            TextViewBindingAdapter.setText(destinationName, destinationTextValue);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            // Focus is applied on every pass that has bit 27, 35 or 36, using the unboxed value,
            // so a null becomes false.
            ViewBindingAdapters.setFocus(destinationName, destinationLiveFocusValue);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            // The hint colour is passed boxed, so a null LiveData value reaches the helper as
            // null.
            TextViewHelper.setHintColorResId(destinationName, destinationHintTextColorValue);
        }
        // Bits 35 and 36 are kept in one local, so the same test guards installing the plain
        // listeners here and remembering the layout listener at the end of the pass.
        long viewModelChanged = dirtyFlags & 0x1800000000L;
        if (viewModelChanged != 0) {
            // With a null view model these listeners are null and replace whatever was set before.
            destinationName.setOnFocusChangeListener(viewModelOnDestinationFocusChange);
            ViewBindingAdapters.setOnTouchListener(destinationName, viewModelEditTextTouchListener);
            // The old listener is passed together with the new one, so the adapter removes the
            // previous view model's listener before adding the current one.
            ViewBindingAdapter.setOnLayoutChangeListener(mboundView0, mOldViewModelOnLayoutUpdateListener, viewModelOnLayoutUpdateListener);
            originName.setOnFocusChangeListener(viewModelOnOriginFocusChange);
            // The origin and destination fields share one touch listener from the view model.
            ViewBindingAdapters.setOnTouchListener(originName, viewModelEditTextTouchListener);
            ViewBindingAdapters.setOnTouchListener(smarty, viewModelOnListTouchListener);
            // The adapter is set through the appbase RecyclerViewBindings, while scroll-to-top
            // below uses the imported core class of the same name.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.setRecyclerViewAdapter(smarty, viewModelSmartyAdapter);
        }
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            // destinationTextColor colours both destinationName and destinationNearby;
            // originTextColor does the same for the origin pair further down.
            TextViewStyles.setTextColorId(destinationName, destinationTextColorValue);
            TextViewStyles.setTextColorId(destinationNearby, destinationTextColorValue);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            TextViewHelper.setHintResId(destinationName, destinationHintValue);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            ViewBindingAdapters.setViewVisible(destinationNearby, destinationNearbyVisibleValue);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {
            // Height and visibility of the slot 0 layout come from two separate LiveData, bits 32
            // and 28, and are applied independently.
            ViewBindingAdapters.setLayoutHeight(mboundView0, heightValue);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            ViewBindingAdapters.setViewVisible(mboundView0, visibleValue);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            // The enabled state is a plain setEnabled with the unboxed flag, so it is never null
            // here.
            this.mboundView2.setEnabled(deleteButtonEnabledValue);
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            // headerVisible shows or hides the close image together with the title.
            ViewBindingAdapters.setViewVisible(mboundView2, headerVisibleValue);
            ViewBindingAdapters.setViewVisible(this.title, headerVisibleValue);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            // The progress frame follows its own flag, bit 13, separately from the form's other
            // views.
            ViewBindingAdapters.setViewVisible(mboundView20, progressVisibleValue);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            TextViewBindingAdapter.setText(originCodeAndFullName, originCodeAndFullNameValue);
        }
        // Like the destination description, the origin description is read on every matching pass
        // but applied only when the SDK test passes.
        if ((dirtyFlags & 0x1800004000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            originCodeAndFullName.setContentDescription(originContentDescriptionValue);
        }
        if ((dirtyFlags & 0x1800020000L) != 0) {
            TextViewBindingAdapter.setText(originName, originTextValue);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            ViewBindingAdapters.setFocus(originName, originLiveFocusValue);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            // The origin hint colour, bit 29, is boxed and may be null, like the destination one.
            TextViewHelper.setHintColorResId(originName, originHintTextColorValue);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            TextViewStyles.setTextColorId(originName, originTextColorValue);
            TextViewStyles.setTextColorId(originNearby, originTextColorValue);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            TextViewHelper.setHintResId(originName, originHintValue);
        }
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            // Mask 0x1a00000000 is bit 33 plus bits 35 and 36.
            ViewBindingAdapters.setViewVisible(originNearby, originNearbyVisibleValue);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            TextViewBindingAdapter.setText(returnDate, returnDateTextValue);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            TextViewBindingAdapter.setText(returnFlexDate, returnDateFlexTextValue);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            ViewBindingAdapters.setViewVisible(returnFlexDate, returnFlexDateVisibleValue);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            // This is called on every pass where bit 16, 35 or 36 is set, not only when the value
            // turns true, so it may run with false after a refresh.
            RecyclerViewBindings.setScrollToTop(smarty, scrollToTopValue);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            // The suggestion list's visibility is separate from its adapter, which is set only
            // when the view model changes.
            ViewBindingAdapters.setViewVisible(smarty, smartyVisibleValue);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            // Swap visibility uses bit 9; the swap click itself stays wired through mCallback13
            // whatever the visibility.
            ViewBindingAdapters.setViewVisible(swap, swapButtonVisibleValue);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        // Saved only after the new listener is installed, so the next pass removes exactly the
        // listener that is attached now.
        if (viewModelChanged != 0) {
            // remembered so the next binding can replace the old layout listener
            mOldViewModelOnLayoutUpdateListener = viewModelOnLayoutUpdateListener;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null before onDestinationClick()
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null before onSwapClick()
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null before onDatesClick()
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel
        FlightSearchLegViewModel viewModel = mViewModel;
        // viewModel != null before onCloseClick()
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null before onOriginClick()
        boolean viewModelJavaLangObjectNull5 = false;

        // Dispatches on the id each ClickCallback was built with: 1 close, 2 origin, 3
        // destination, 4 swap, 5 dates. The view model is read once into a local and checked per
        // case, so a click before setViewModel, or after setting null, does nothing. An unknown id
        // matches no case and has no effect, and the clicked view argument is never used.
        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {
                    // Reached from the header image mboundView2, which is disabled when
                    // deleteButtonEnabled is false or null.
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {
                    // Reached from originLayout; the origin text field inside it has its own focus
                    // and touch listeners from the view model.
                    viewModel.onOriginClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    // Reached from destinationLayout, the destination counterpart of case 2.
                    viewModel.onDestinationClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Reached from the swap view, whose visibility follows swapButtonVisible.
                    viewModel.onSwapClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {
                    // Reached from datesLayout, which is hidden when datesVisible is false.
                    viewModel.onDatesClick();
                }
                break;
            }
        }
    }
}

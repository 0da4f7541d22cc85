/*
 * Binds a traveler profile form, with its name, contact, address and travel-document fields, a
 * reward-program list, a delete action, a save button and a toolbar title, to a
 * TravelersFormCompanionViewModel. Changes arrive as bits in mDirtyFlags: setModel, invalidateAll
 * and onFieldChange set them, and executeBindings reads and clears them. Each pass pushes the
 * model's field states into the included form-field bindings, updates the LiveData observers and
 * views whose bits are set, then runs every child binding. The save button routes clicks through a
 * ClickCallback to the current model, and the delete action uses a reusable listener that holds
 * the model.
 */
package com.pelratra.android.appbase.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import bindingcallbacks.ClickCallback;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.BR;
import com.pelratra.android.appbase.profile.travelers.ui.TravelersFormCompanionViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.appbase.ui.component.RecyclerViewBindings;
import com.pelratra.android.common.uicomponents.TextFieldState;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.profile.ProfileInfoItem;
import passenger.model.Gender;

import java.time.LocalDate;
import java.util.List;

public class TravelerFormBinding extends PwcCompanionFormBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Describes which layouts are included inside which views; mapBindings reads it to place each
     * included binding in its binding slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to their slots, so mapBindings can
     * still hand them to the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Binding for the profile_item layout included inside the view in slot 3; it shows the model's
     * add-reward-program item.
     */
    @NonNull
    private final ProfileItemBinding mboundView25;
    /**
     * Save-button click handler, created once in the constructor and attached only on a full
     * invalidation, since it reads mModel at click time rather than holding a model.
     */
    @Nullable
    private final View.OnClickListener mCallback32;
    /**
     * Created lazily on the first pass that has a non-null model, then reused by every later pass
     * with only its model replaced.
     */
    @Nullable
    private TravelerFormBinding.DeleteTravelerClickListener deleteTravelerClickListener;
    /**
     * One bit per change source: bits 0 to 22 match the local field ids in onFieldChange (bit = 1
     * << id), bit 23 is setModel and bit 24 is invalidateAll. The initial all-ones value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sixteen form-field includes placed inside the view in slot 1 (containerLayout), at the
        // slot indexes listed on the next line.
        String[] formFieldLayouts = new String[]{"kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field"};
        int[] formFieldIndexes = new int[]{7, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 20, 21, 22, 23, 24};
        int[] formFieldLayoutIds = new int[]{AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field};
        // 28 slots cover indexes 0 to 27: the root, the views and includes listed below, and the
        // two id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, formFieldLayouts, formFieldIndexes, formFieldLayoutIds);
        // Slots 15 and 16 are form fields included inside the ConstraintLayout in slot 2 rather
        // than in the main container.
        sIncludes.setIncludes(2, new String[]{"kayak_form_field", "kayak_form_field"}, new int[]{15, 16}, new int[]{AppResources.LayoutIds.kayak_form_field, AppResources.LayoutIds.kayak_form_field});
        sIncludes.setIncludes(3, new String[]{"profile_item"}, new int[]{25}, new int[]{AppResources.LayoutIds.profile_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 26 and 27 are given to the section title and the final divider, which take no
        // binding expressions.
        sViewsWithIds.put(AppResources.NavigationIds.rewardProgramsSectionTitle, 26);
        sViewsWithIds.put(AppResources.NavigationIds.finalDivider, 27);
    }

    /**
     * Resolves every tagged view and included binding under root into a 28-entry array, then
     * passes it to the private constructor.
     */
    public TravelerFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private TravelerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local field ids, matching cases 0 to 22 in onFieldChange. The casts
        // must match the view types in the layout at each slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 23, (FormFieldBinding)bindings[17], (FormFieldBinding)bindings[18], (FormFieldBinding)bindings[19], (FormFieldBinding)bindings[22], (FormFieldBinding)bindings[13], (TextView)bindings[5], (FormFieldBinding)bindings[14], (View)bindings[27], (FormFieldBinding)bindings[8], (FormFieldBinding)bindings[12], (FormFieldBinding)bindings[24], (FormFieldBinding)bindings[10], (FormFieldBinding)bindings[9], (FormFieldBinding)bindings[15], (ConstraintLayout)bindings[2], (FormFieldBinding)bindings[16], (FormFieldBinding)bindings[20], (FrameLayout)bindings[3], (RecyclerView)bindings[4], (TextView)bindings[26], (Button)bindings[6], (FormFieldBinding)bindings[21], (FormFieldBinding)bindings[11], (FormFieldBinding)bindings[7], (R9ToolbarFrameLayout)bindings[0], (FormFieldBinding)bindings[23]);
        // setContainedBinding makes each included binding a child of this one, so the child's own
        // pending changes can trigger this binding's rebind.
        this.setContainedBinding(this.addressLineOneField);
        this.setContainedBinding(this.addressLineTwoField);
        this.setContainedBinding(this.cityField);
        this.setContainedBinding(this.countryCodeField);
        this.setContainedBinding(this.dateOfBirthField);
        // Clearing the tag that mapBindings used to find this view leaves the tag free for other
        // use.
        this.deleteTravellerAction.setTag(null);
        this.setContainedBinding(this.emailAddressField);
        this.setContainedBinding(this.firstNameField);
        this.setContainedBinding(this.genderField);
        this.setContainedBinding(this.knownTravelerNumberField);
        this.setContainedBinding(this.lastNameField);
        // containerLayout and mboundView25 are held only here, not by the superclass, so they are
        // assigned from the same bindings array.
        this.containerLayout = (ConstraintLayout)bindings[1];
        this.containerLayout.setTag(null);
        this.mboundView25 = (ProfileItemBinding)bindings[25];
        this.setContainedBinding(this.mboundView25);
        this.setContainedBinding(this.middleNameField);
        this.setContainedBinding(this.phoneCountryCodeField);
        this.phoneInputLayout.setTag(null);
        this.setContainedBinding(this.phoneNumberField);
        this.setContainedBinding(this.postalCodeField);
        this.rewardProgramActions.setTag(null);
        this.rewardProgramItems.setTag(null);
        this.saveButton.setTag(null);
        this.setContainedBinding(this.stateField);
        this.setContainedBinding(this.suffixField);
        this.setContainedBinding(this.titleField);
        this.toolbarFragment.setTag(null);
        this.setContainedBinding(this.tsaRedressField);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because this
        // binding has only one such callback.
        this.mCallback32 = new ClickCallback(this, 1);
        // Must come after every child binding field is assigned, because invalidateAll calls
        // invalidateAll on each child and would hit a null field if run earlier.
        this.invalidateAll();
    }

    /**
     * Each onChange method accepts only the whole-object change id _all and sets that source's
     * bit, here 8 = 1 << 3 for local id 3. Returning true lets the data binding base class
     * schedule a rebind. The bits set by form-field children are not tested by any mask in
     * executeBindings; the rebind instead reaches those children through the executeBindingsOn
     * calls at the end of the pass.
     */
    private boolean onChangeAddressLineOneField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    private boolean onChangeAddressLineTwoField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 512L;
            }

            return true;
        }
    }

    private boolean onChangeCityField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 32L;
            }

            return true;
        }
    }

    private boolean onChangeCountryCodeField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeDateOfBirthField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 64L;
            }

            return true;
        }
    }

    private boolean onChangeEmailAddressField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeFirstNameField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 2097152L;
            }

            return true;
        }
    }

    private boolean onChangeGenderField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 32768L;
            }

            return true;
        }
    }

    private boolean onChangeKnownTravelerNumberField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 131072L;
            }

            return true;
        }
    }

    private boolean onChangeLastNameField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 128L;
            }

            return true;
        }
    }

    private boolean onChangeMiddleNameField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 1048576L;
            }

            return true;
        }
    }

    /**
     * Bit 16 (local id 4) is part of mask 25165840, so a change in this LiveData makes the next
     * pass read its new value and update only the delete action's visibility.
     */
    private boolean onChangeModelDeleteTravelerVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 16L;
            }

            return true;
        }
    }

    /**
     * Bit 2048 (local id 11) is tested by mask 25167872, which refreshes the reward list's
     * visibility.
     */
    private boolean onChangeModelRewardProgramListVisible(LiveData<Boolean> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 2048L;
            }

            return true;
        }
    }

    /**
     * Bit 4096 (local id 12) is tested by mask 25169920, which rebinds the reward list's adapter
     * items.
     */
    private boolean onChangeModelRewardPrograms(LiveData<List<AdapterItem>> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 4096L;
            }

            return true;
        }
    }

    /**
     * Bit 4194304 (local id 22) is tested by mask 29360128, which re-reads the save-enabled value
     * and updates only the save button's enabled state.
     */
    private boolean onChangeModelSaveTravelerEnabled(LiveData<Boolean> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 4194304L;
            }

            return true;
        }
    }

    /**
     * Bit 65536 (local id 16) is tested by mask 25231360, which pushes the new title to the
     * toolbar.
     */
    private boolean onChangeModelToolbarTitle(LiveData<CharSequence> data, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 65536L;
            }

            return true;
        }
    }

    private boolean onChangePhoneCountryCodeField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 256L;
            }

            return true;
        }
    }

    private boolean onChangePhoneNumberField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 524288L;
            }

            return true;
        }
    }

    private boolean onChangePostalCodeField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 262144L;
            }

            return true;
        }
    }

    private boolean onChangeStateField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 1024L;
            }

            return true;
        }
    }

    private boolean onChangeSuffixField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeTitleField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 8192L;
            }

            return true;
        }
    }

    private boolean onChangeTsaRedressField(FormFieldBinding field, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this){
                this.mDirtyFlags |= 16384L;
            }

            return true;
        }
    }

    /**
     * Every save click reads mModel at the moment of the click, so a model replaced by setModel
     * takes effect without reattaching the listener. A click with no model does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        TravelersFormCompanionViewModel model = this.mModel;
        if (model != null) {
            model.onSaveTravelerClicked();
        }

    }

    /**
     * Masks used here combine 25165824 (the setModel and invalidateAll bits) with one LiveData's
     * bit. Example: a toolbar title change sets 65536. The outer mask 29431824 contains it, so the
     * block runs. 25165824 & 65536 is 0, so the field models are not reloaded. Mask 25231360
     * contains 65536, so only the title is re-read and passed to setToolbarTitle.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TextFieldState<String> addressLineOneFieldModel = null;
        TextFieldState<String> tsaRedressFieldModel = null;
        TextFieldState<String> phoneCountryCodeFieldModel = null;
        Rect listDividerPadding = null;
        ProfileInfoItem addRewardProgramModel = null;
        TextFieldState<String> phoneNumberFieldModel = null;
        int listDividerDrawable = 0;
        TextFieldState<LocalDate> dateOfBirthFieldModel = null;
        TextFieldState<String> titleFieldModel = null;
        TextFieldState<String> suffixFieldModel = null;
        TextFieldState<String> cityFieldModel = null;
        TextFieldState<String> stateFieldModel = null;
        TextFieldState<String> knownTravelerNumberFieldModel = null;
        TextFieldState<String> addressLineTwoFieldModel = null;
        TravelerFormBinding.DeleteTravelerClickListener deleteTravelerClickListener1 = null;
        TextFieldState<String> emailAddressFieldModel = null;
        TextFieldState<String> postalCodeFieldModel = null;
        TextFieldState<String> countryCodeFieldModel = null;
        TextFieldState<String> middleNameFieldModel = null;
        TextFieldState<String> lastNameFieldModel = null;
        TextFieldState<Gender> genderFieldModel = null;
        TextFieldState<String> firstNameFieldModel = null;
        LiveData deleteTravelerVisible;
        LiveData saveTravelerEnabled;
        Boolean deleteTravelerVisibleValue = null;
        LiveData rewardProgramListVisible;
        Boolean rewardProgramListVisibleGet = null;
        LiveData rewardPrograms;
        List rewardProgramsValue = null;
        LiveData toolbarTitle;
        CharSequence toolbarTitleValue = null;
        Boolean saveTravelerEnabledValue1 = null;
        boolean saveTravelerEnabledValueNull = false;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // When the model is null, every value below keeps its null or 0 default. The setters then
        // receive nulls and 0, and the LiveData registrations are given null.
        TravelersFormCompanionViewModel model = this.mModel;
        // 29431824 is the union of the setModel, invalidateAll, save-enabled, toolbar-title,
        // reward-list, reward-visibility and delete-visibility bits; none of the form-field child
        // bits is in it.
        if ((29431824L & dirtyFlags) != 0L) {
            // Field states, divider settings and the delete listener are reloaded only when the
            // model is replaced or everything is invalidated, not when one LiveData changes.
            if ((dirtyFlags & 25165824L) != 0L) {
                if (model != null) {
                    addressLineOneFieldModel = model.getAddressLineOneFieldModel();
                    tsaRedressFieldModel = model.getTsaRedressFieldModel();
                    phoneCountryCodeFieldModel = model.getPhoneCountryCodeFieldModel();
                    listDividerPadding = model.getListDividerPadding();
                    addRewardProgramModel = model.getAddRewardProgramModel();
                    phoneNumberFieldModel = model.getPhoneNumberFieldModel();
                    listDividerDrawable = model.getListDividerDrawable();
                    dateOfBirthFieldModel = model.getDateOfBirthFieldModel();
                    titleFieldModel = model.getTitleFieldModel();
                    suffixFieldModel = model.getSuffixFieldModel();
                    cityFieldModel = model.getCityFieldModel();
                    stateFieldModel = model.getStateFieldModel();
                    knownTravelerNumberFieldModel = model.getKnownTravelerNumberFieldModel();
                    addressLineTwoFieldModel = model.getAddressLineTwoFieldModel();
                    // The listener is reused instead of recreated on each pass, so a view that
                    // already holds it is handed the same instance again.
                    TravelerFormBinding.DeleteTravelerClickListener listener = this.deleteTravelerClickListener;
                    if (listener == null) {
                        listener = new TravelerFormBinding.DeleteTravelerClickListener();
                        this.deleteTravelerClickListener = listener;
                    }

                    // setValue returns null for a null model, which would detach the click
                    // listener from the delete action. It cannot be null here, because this line
                    // runs only when model is non-null.
                    deleteTravelerClickListener1 = listener.setValue(model);
                    emailAddressFieldModel = model.getEmailAddressFieldModel();
                    postalCodeFieldModel = model.getPostalCodeFieldModel();
                    countryCodeFieldModel = model.getCountryCodeFieldModel();
                    middleNameFieldModel = model.getMiddleNameFieldModel();
                    lastNameFieldModel = model.getLastNameFieldModel();
                    genderFieldModel = model.getGenderFieldModel();
                    firstNameFieldModel = model.getFirstNameFieldModel();
                }
            }

            if ((dirtyFlags & 25165840L) != 0L) {
                if (model != null) {
                    deleteTravelerVisible = model.isDeleteTravelerVisible();
                } else {
                    deleteTravelerVisible = null;
                }

                // Re-registering under local id 4 moves the observer to whatever LiveData the
                // current model returns, so later emissions reach
                // onChangeModelDeleteTravelerVisible.
                this.updateLiveDataRegistration(4, deleteTravelerVisible);
                if (deleteTravelerVisible != null) {
                    deleteTravelerVisibleValue = (Boolean)deleteTravelerVisible.getValue();
                }
            }

            if ((dirtyFlags & 25167872L) != 0L) {
                if (model != null) {
                    rewardProgramListVisible = model.getRewardProgramListVisible();
                } else {
                    rewardProgramListVisible = null;
                }

                this.updateLiveDataRegistration(11, rewardProgramListVisible);
                if (rewardProgramListVisible != null) {
                    rewardProgramListVisibleGet = (Boolean)rewardProgramListVisible.getValue();
                }
            }

            if ((dirtyFlags & 25169920L) != 0L) {
                if (model != null) {
                    rewardPrograms = model.getRewardPrograms();
                } else {
                    rewardPrograms = null;
                }

                this.updateLiveDataRegistration(12, rewardPrograms);
                if (rewardPrograms != null) {
                    rewardProgramsValue = (List)rewardPrograms.getValue();
                }
            }

            if ((dirtyFlags & 25231360L) != 0L) {
                if (model != null) {
                    toolbarTitle = model.getToolbarTitle();
                } else {
                    toolbarTitle = null;
                }

                this.updateLiveDataRegistration(16, toolbarTitle);
                if (toolbarTitle != null) {
                    toolbarTitleValue = (CharSequence)toolbarTitle.getValue();
                }
            }

            if ((dirtyFlags & 29360128L) != 0L) {
                if (model != null) {
                    saveTravelerEnabled = model.getSaveTravelerEnabled();
                } else {
                    saveTravelerEnabled = null;
                }

                this.updateLiveDataRegistration(22, saveTravelerEnabled);
                if (saveTravelerEnabled != null) {
                    saveTravelerEnabledValue1 = (Boolean)saveTravelerEnabled.getValue();
                }

                // The result feeds the unboxing check below, where assigning a null Boolean to the
                // primitive would throw a NullPointerException.
                saveTravelerEnabledValueNull = saveTravelerEnabledValue1 == null;
                if ((dirtyFlags & 29360128L) != 0L) {
                    if (saveTravelerEnabledValueNull) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }
            }
        }

        // A missing save-enabled value leaves the button disabled.
        boolean saveButtonEnabled = false;
        if ((dirtyFlags & 29360128L) != 0L && !saveTravelerEnabledValueNull) {
            saveButtonEnabled = saveTravelerEnabledValue1;
        }

        // Runs on setModel or invalidateAll and hands each included field binding its
        // TextFieldState. Each child then applies that state during its own executeBindings,
        // called at the end of this pass.
        if ((dirtyFlags & 25165824L) != 0L) {
            this.addressLineOneField.setModel(addressLineOneFieldModel);
            this.addressLineTwoField.setModel(addressLineTwoFieldModel);
            this.cityField.setModel(cityFieldModel);
            this.countryCodeField.setModel(countryCodeFieldModel);
            this.dateOfBirthField.setModel(dateOfBirthFieldModel);
            this.deleteTravellerAction.setOnClickListener(deleteTravelerClickListener1);
            this.emailAddressField.setModel(emailAddressFieldModel);
            this.firstNameField.setModel(firstNameFieldModel);
            this.genderField.setModel(genderFieldModel);
            this.knownTravelerNumberField.setModel(knownTravelerNumberFieldModel);
            this.lastNameField.setModel(lastNameFieldModel);
            // The included profile item receives the model's add-reward-program item as its model.
            this.mboundView25.setModel(addRewardProgramModel);
            this.middleNameField.setModel(middleNameFieldModel);
            this.phoneCountryCodeField.setModel(phoneCountryCodeFieldModel);
            this.phoneNumberField.setModel(phoneNumberFieldModel);
            this.postalCodeField.setModel(postalCodeFieldModel);
            // Divider drawable and padding come from the model together, so the decoration is
            // rebuilt only when the model or everything changes.
            com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.rewardProgramItems, listDividerDrawable, listDividerPadding);
            this.stateField.setModel(stateFieldModel);
            this.suffixField.setModel(suffixFieldModel);
            this.titleField.setModel(titleFieldModel);
            this.tsaRedressField.setModel(tsaRedressFieldModel);
        }

        if ((dirtyFlags & 25165840L) != 0L) {
            ViewBindingAdapters.setViewVisible(this.deleteTravellerAction, deleteTravelerVisibleValue);
        }

        if ((dirtyFlags & 25167872L) != 0L) {
            ViewBindingAdapters.setViewVisible(this.rewardProgramItems, rewardProgramListVisibleGet);
        }

        if ((dirtyFlags & 25169920L) != 0L) {
            RecyclerViewBindings.bindAdapterItems(this.rewardProgramItems, rewardProgramsValue, null, null, null);
        }

        if ((dirtyFlags & 29360128L) != 0L) {
            this.saveButton.setEnabled(saveButtonEnabled);
        }

        // Only the invalidateAll bit 16777216 attaches the save callback. That happens on the
        // first pass after construction, and again after any later invalidateAll.
        if ((dirtyFlags & 16777216L) != 0L) {
            this.saveButton.setOnClickListener(this.mCallback32);
        }

        if ((dirtyFlags & 25231360L) != 0L) {
            this.toolbarFragment.setToolbarTitle(toolbarTitleValue);
        }

        // Each child is run after its model was set above, so a new field state is shown in this
        // same pass instead of waiting for the child's own scheduling.
        ViewDataBinding.executeBindingsOn(this.titleField);
        ViewDataBinding.executeBindingsOn(this.firstNameField);
        ViewDataBinding.executeBindingsOn(this.middleNameField);
        ViewDataBinding.executeBindingsOn(this.lastNameField);
        ViewDataBinding.executeBindingsOn(this.suffixField);
        ViewDataBinding.executeBindingsOn(this.genderField);
        ViewDataBinding.executeBindingsOn(this.dateOfBirthField);
        ViewDataBinding.executeBindingsOn(this.emailAddressField);
        ViewDataBinding.executeBindingsOn(this.phoneCountryCodeField);
        ViewDataBinding.executeBindingsOn(this.phoneNumberField);
        ViewDataBinding.executeBindingsOn(this.addressLineOneField);
        ViewDataBinding.executeBindingsOn(this.addressLineTwoField);
        ViewDataBinding.executeBindingsOn(this.cityField);
        ViewDataBinding.executeBindingsOn(this.postalCodeField);
        ViewDataBinding.executeBindingsOn(this.stateField);
        ViewDataBinding.executeBindingsOn(this.countryCodeField);
        ViewDataBinding.executeBindingsOn(this.tsaRedressField);
        ViewDataBinding.executeBindingsOn(this.knownTravelerNumberField);
        ViewDataBinding.executeBindingsOn(this.mboundView25);
    }

    /**
     * Checks this binding's own bits first under the lock, then each child in turn, returning on
     * the first child that still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleField.hasPendingBindings()) {
            return true;
        } else if (this.firstNameField.hasPendingBindings()) {
            return true;
        } else if (this.middleNameField.hasPendingBindings()) {
            return true;
        } else if (this.lastNameField.hasPendingBindings()) {
            return true;
        } else if (this.suffixField.hasPendingBindings()) {
            return true;
        } else if (this.genderField.hasPendingBindings()) {
            return true;
        } else if (this.dateOfBirthField.hasPendingBindings()) {
            return true;
        } else if (this.emailAddressField.hasPendingBindings()) {
            return true;
        } else if (this.phoneCountryCodeField.hasPendingBindings()) {
            return true;
        } else if (this.phoneNumberField.hasPendingBindings()) {
            return true;
        } else if (this.addressLineOneField.hasPendingBindings()) {
            return true;
        } else if (this.addressLineTwoField.hasPendingBindings()) {
            return true;
        } else if (this.cityField.hasPendingBindings()) {
            return true;
        } else if (this.postalCodeField.hasPendingBindings()) {
            return true;
        } else if (this.stateField.hasPendingBindings()) {
            return true;
        } else if (this.countryCodeField.hasPendingBindings()) {
            return true;
        } else if (this.tsaRedressField.hasPendingBindings()) {
            return true;
        } else if (this.knownTravelerNumberField.hasPendingBindings()) {
            return true;
        } else {
            return this.mboundView25.hasPendingBindings();
        }
    }

    /**
     * Assigning rather than OR-ing the flag replaces any pending bits with the single
     * invalidateAll bit. Every mask in executeBindings contains that bit, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 16777216L;
        }

        this.titleField.invalidateAll();
        this.firstNameField.invalidateAll();
        this.middleNameField.invalidateAll();
        this.lastNameField.invalidateAll();
        this.suffixField.invalidateAll();
        this.genderField.invalidateAll();
        this.dateOfBirthField.invalidateAll();
        this.emailAddressField.invalidateAll();
        this.phoneCountryCodeField.invalidateAll();
        this.phoneNumberField.invalidateAll();
        this.addressLineOneField.invalidateAll();
        this.addressLineTwoField.invalidateAll();
        this.cityField.invalidateAll();
        this.postalCodeField.invalidateAll();
        this.stateField.invalidateAll();
        this.countryCodeField.invalidateAll();
        this.tsaRedressField.invalidateAll();
        this.knownTravelerNumberField.invalidateAll();
        this.mboundView25.invalidateAll();
        // Schedules the pass that applies the invalidation. Children are invalidated first so that
        // pass re-executes them too.
        this.requestRebind();
    }

    /**
     * localFieldId selects the change source, and it equals the bit position each handler sets.
     * Example: id 22 gives 1 << 22 = 4194304, the save-enabled bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeEmailAddressField((FormFieldBinding)object, fieldId);
            case 1:
                return this.onChangeCountryCodeField((FormFieldBinding)object, fieldId);
            case 2:
                return this.onChangeSuffixField((FormFieldBinding)object, fieldId);
            case 3:
                return this.onChangeAddressLineOneField((FormFieldBinding)object, fieldId);
            case 4:
                return this.onChangeModelDeleteTravelerVisible((LiveData)object, fieldId);
            case 5:
                return this.onChangeCityField((FormFieldBinding)object, fieldId);
            case 6:
                return this.onChangeDateOfBirthField((FormFieldBinding)object, fieldId);
            case 7:
                return this.onChangeLastNameField((FormFieldBinding)object, fieldId);
            case 8:
                return this.onChangePhoneCountryCodeField((FormFieldBinding)object, fieldId);
            case 9:
                return this.onChangeAddressLineTwoField((FormFieldBinding)object, fieldId);
            case 10:
                return this.onChangeStateField((FormFieldBinding)object, fieldId);
            case 11:
                return this.onChangeModelRewardProgramListVisible((LiveData)object, fieldId);
            case 12:
                return this.onChangeModelRewardPrograms((LiveData)object, fieldId);
            case 13:
                return this.onChangeTitleField((FormFieldBinding)object, fieldId);
            case 14:
                return this.onChangeTsaRedressField((FormFieldBinding)object, fieldId);
            case 15:
                return this.onChangeGenderField((FormFieldBinding)object, fieldId);
            case 16:
                return this.onChangeModelToolbarTitle((LiveData)object, fieldId);
            case 17:
                return this.onChangeKnownTravelerNumberField((FormFieldBinding)object, fieldId);
            case 18:
                return this.onChangePostalCodeField((FormFieldBinding)object, fieldId);
            case 19:
                return this.onChangePhoneNumberField((FormFieldBinding)object, fieldId);
            case 20:
                return this.onChangeMiddleNameField((FormFieldBinding)object, fieldId);
            case 21:
                return this.onChangeFirstNameField((FormFieldBinding)object, fieldId);
            case 22:
                return this.onChangeModelSaveTravelerEnabled((LiveData)object, fieldId);
        }

        // Ids outside 0 to 22 are not sources of this binding, so they report no change and
        // schedule no rebind.
        return false;
    }

    /**
     * Every included binding gets the same owner, so the LiveData observers registered in the
     * children follow the same lifecycle as this binding's own observers.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleField.setLifecycleOwner(lifecycleOwner);
        this.firstNameField.setLifecycleOwner(lifecycleOwner);
        this.middleNameField.setLifecycleOwner(lifecycleOwner);
        this.lastNameField.setLifecycleOwner(lifecycleOwner);
        this.suffixField.setLifecycleOwner(lifecycleOwner);
        this.genderField.setLifecycleOwner(lifecycleOwner);
        this.dateOfBirthField.setLifecycleOwner(lifecycleOwner);
        this.emailAddressField.setLifecycleOwner(lifecycleOwner);
        this.phoneCountryCodeField.setLifecycleOwner(lifecycleOwner);
        this.phoneNumberField.setLifecycleOwner(lifecycleOwner);
        this.addressLineOneField.setLifecycleOwner(lifecycleOwner);
        this.addressLineTwoField.setLifecycleOwner(lifecycleOwner);
        this.cityField.setLifecycleOwner(lifecycleOwner);
        this.postalCodeField.setLifecycleOwner(lifecycleOwner);
        this.stateField.setLifecycleOwner(lifecycleOwner);
        this.countryCodeField.setLifecycleOwner(lifecycleOwner);
        this.tsaRedressField.setLifecycleOwner(lifecycleOwner);
        this.knownTravelerNumberField.setLifecycleOwner(lifecycleOwner);
        this.mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 8388608 is in every mask except the one that attaches the save callback, so a new model
     * refreshes all field states, listeners and LiveData registrations on the next pass.
     */
    @Override
    public void setModel(@Nullable TravelersFormCompanionViewModel model) {
        this.mModel = model;
        synchronized(this){
            this.mDirtyFlags |= 8388608L;
        }

        // Notifying under the model property id lets observers of this binding learn that its
        // model variable changed before the rebind runs.
        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Only the model variable is recognised. Any other id returns false, so the caller can tell
     * the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (BR.model == variableId) {
            this.setModel((TravelersFormCompanionViewModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Holds the model seen on the last pass and forwards delete clicks to it, passing the clicked
     * view.
     */
    public static class DeleteTravelerClickListener implements View.OnClickListener {
        @Nullable
        private TravelersFormCompanionViewModel model;

        @Override
        public void onClick(View view) {
            this.model.onDeleteTravelerClicked(view);
        }

        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then clears the delete action's handler instead of attaching
         * one with no model.
         */
        public TravelerFormBinding.DeleteTravelerClickListener setValue(TravelersFormCompanionViewModel value) {
            this.model = value;
            return value == null ? null : this;
        }
    }
}

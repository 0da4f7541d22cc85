/*
 * Binds a traveler profile form layout with 47 view slots to a TravelerFormViewModel. It fills the
 * shared fields of PwcFormBinding and keeps four included item bindings of its own. The model
 * variable, eight LiveData values read from it and the included form field bindings each own one
 * bit of a single dirtyFlags long. Change callbacks and setters only set bits and ask for a
 * rebind; executeBindings later snapshots the bits and pushes just the affected values into views
 * and child bindings. The constructor ends with invalidateAll, so the first pass binds everything,
 * with nulls until a model is set, and a click on the save button is forwarded to the model's
 * onSaveTravelerClicked.
 */
package com.pelratra.android.appbase.databinding;

import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.BR;
import com.pelratra.android.appbase.R;
import com.pelratra.android.appbase.profile.travelers.ui.TravelerFormViewModel;
import com.pelratra.android.appbase.profile.travelers.ui.TravelerRemovableItem;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.common.uicomponents.TextFieldState;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.RecyclerViewBindings;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;
import com.pelratra.android.profile.ProfileInfoItem;

import bindingcallbacks.ClickCallback;

import passenger.model.Gender;

import java.time.LocalDate;
import java.util.List;

/**
 * Implements ClickCallbackListener so the ClickCallback created in the constructor can call back
 * into _internalCallbackOnClick. Every observed object has a local id from 0 to 24, and that id is
 * both its bit position in dirtyFlags and its case in onFieldChange.
 */
public class TravelersPwcFormFragmentBinding extends PwcFormBinding implements ClickCallback.ClickCallbackListener {
    /**
     * Describes which included layouts sit inside which parent slot; it is filled once in the
     * static block and handed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 32 to 46, for views that are found by id rather than by binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Single click listener created once; it is attached to the save button only on a full rebind.
     */
    private final View.OnClickListener saveCallback;
    // Bits 0-24 track observed fields, bit 25 the model variable, bit 26 a full rebind.
    private long dirtyFlags = -1L;
    /**
     * Slot 1, the container of the thirteen form field includes; it is kept here because the
     * superclass constructor does not receive it.
     */
    private final ConstraintLayout contentLayout;

    static {
        // The three arrays are parallel: entry i of layouts, indexes and layoutIds describes one
        // include, so they must keep the same length and order. Here slots 11 to 16 and 21 to 27
        // all use the same form field layout.
        String[] layouts = new String[]{"kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field", "kayak_form_field"};
        int[] indexes = new int[]{11, 12, 13, 14, 15, 16, 21, 22, 23, 24, 25, 26, 27};
        int[] layoutIds = new int[]{R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field, R.layout.kayak_form_field};
        // Sized to the 47 slots that mapBindings fills, numbered 0 to 46.
        includes = new ViewDataBinding.IncludedLayouts(47);
        // Attaches the thirteen includes above to parent slot 1, the content layout.
        includes.setIncludes(1, layouts, indexes, layoutIds);
        layouts = new String[]{"kayak_form_field", "kayak_form_field"};
        indexes = new int[]{17, 18};
        layoutIds = new int[]{R.layout.kayak_form_field, R.layout.kayak_form_field};
        // Slots 17 and 18 sit inside slot 2, and the next call places slots 19 and 20 inside slot
        // 3.
        includes.setIncludes(2, layouts, indexes, layoutIds);
        layouts = new String[]{"kayak_form_field", "kayak_form_field"};
        indexes = new int[]{19, 20};
        layoutIds = new int[]{R.layout.kayak_form_field, R.layout.kayak_form_field};
        includes.setIncludes(3, layouts, indexes, layoutIds);
        // Slots 4, 6, 8 and 9 each host exactly one include, placed at slots 28 to 31; these four
        // are the bindings held in this class's own fields.
        includes.setIncludes(4, new String[]{"profile_item"}, new int[]{28}, new int[]{R.layout.profile_item});
        includes.setIncludes(6, new String[]{"profile_item"}, new int[]{29}, new int[]{R.layout.profile_item});
        includes.setIncludes(8, new String[]{"profile_item"}, new int[]{30}, new int[]{R.layout.profile_item});
        includes.setIncludes(9, new String[]{"travelers_pwc_removable_item"}, new int[]{31}, new int[]{R.layout.travelers_pwc_removable_item});
        // Slots 32 to 46 come right after the last include slot, so each slot from 0 to 46 has
        // exactly one owner.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.disclaimers, 32);
        viewsWithIds.put(R.id.disclaimer1, 33);
        viewsWithIds.put(R.id.disclaimer1Icon, 34);
        viewsWithIds.put(R.id.disclaimer1Text, 35);
        viewsWithIds.put(R.id.disclaimer2, 36);
        viewsWithIds.put(R.id.disclaimer2Icon, 37);
        viewsWithIds.put(R.id.disclaimer2Text, 38);
        viewsWithIds.put(R.id.seatsAndMealsTitle, 39);
        viewsWithIds.put(R.id.passportAndVisaSectionTitle, 40);
        viewsWithIds.put(R.id.rewardProgramsSectionTitle, 41);
        viewsWithIds.put(R.id.emergencyContactSectionTitle, 42);
        viewsWithIds.put(R.id.emergencyContactDisclaimer, 43);
        viewsWithIds.put(R.id.emergencyContactDisclaimerIcon, 44);
        viewsWithIds.put(R.id.emergencyContactDisclaimerText, 45);
        viewsWithIds.put(R.id.finalDivider, 46);
    }

    /**
     * Included item bindings at slots 28 to 30, each inside its own container slot; setModel feeds
     * them the ProfileInfoItem values read from the model.
     */
    private final ProfileItemBinding addEmergencyContactAction;
    private final ProfileItemBinding addPassportAction;
    private final ProfileItemBinding addRewardProgram;
    /**
     * Included binding at slot 31, inside the container at slot 9; its model comes from the
     * emergency contact LiveData tracked by bit 1.
     */
    private final RemovableItemBinding emergencyContactRemovableItem;

    /**
     * mapBindings walks the inflated tree once and returns an array with one entry per slot: views
     * for plain slots and child bindings for includes. The private constructor then unpacks that
     * array.
     */
    public TravelersPwcFormFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 47, includes, viewsWithIds));
    }

    private TravelersPwcFormFragmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // The casts are passed by position, so their order must match the PwcFormBinding
        // constructor's parameters. A wrong slot here shows up as a ClassCastException or as the
        // wrong view behind a field. Slots 1 and 28 to 31 are not passed on and are stored below
        // instead.
        super(dataBindingComponent, root, 25, (FormFieldBinding) objects[26], (FormFieldBinding) objects[17], (ConstraintLayout) objects[2], (FormFieldBinding) objects[18], (FormFieldBinding) objects[15], (LinearLayout) objects[33], (ImageView) objects[34], (TextView) objects[35], (LinearLayout) objects[36], (ImageView) objects[37], (TextView) objects[38], (LinearLayout) objects[32], (FrameLayout) objects[8], (LinearLayout) objects[43], (ImageView) objects[44], (TextView) objects[45], (FrameLayout) objects[9], (TextView) objects[42], (View) objects[46], (FormFieldBinding) objects[11], (FormFieldBinding) objects[16], (FormFieldBinding) objects[27], (FormFieldBinding) objects[23], (FormFieldBinding) objects[13], (FormFieldBinding) objects[25], (FormFieldBinding) objects[12], (FormFieldBinding) objects[14], (LinearLayout) objects[4], (RecyclerView) objects[5], (TextView) objects[40], (FrameLayout) objects[6], (RecyclerView) objects[7], (TextView) objects[41], (Button) objects[10], (FormFieldBinding) objects[24], (TextView) objects[39], (R9ToolbarFrameLayout) objects[0], (FormFieldBinding) objects[22], (FormFieldBinding) objects[19], (FormFieldBinding) objects[21], (ConstraintLayout) objects[3], (FormFieldBinding) objects[20]);
        // setContainedBinding links each included binding to this one as its parent, so the child
        // rebinds as part of this binding's passes.
        this.setContainedBinding(this.carTypeSelectionField);
        this.setContainedBinding(this.cellphoneCountryCodeField);
        // Clearing the tag removes the binding tag that mapBindings used to find this view; the
        // same is done for each plain tagged view below.
        this.cellphoneInputLayout.setTag(null);
        this.setContainedBinding(this.cellphoneNumberField);
        this.setContainedBinding(this.dateOfBirthField);
        this.emergencyContactActions.setTag(null);
        this.emergencyContactItem.setTag(null);
        this.setContainedBinding(this.firstNameField);
        this.setContainedBinding(this.genderField);
        this.setContainedBinding(this.hotelAmenitiesSelectionField);
        this.setContainedBinding(this.knownTravelerNumberField);
        this.setContainedBinding(this.lastNameField);
        this.contentLayout = (ConstraintLayout) objects[1];
        this.contentLayout.setTag(null);
        this.addPassportAction = (ProfileItemBinding) objects[28];
        this.setContainedBinding(this.addPassportAction);
        this.addRewardProgram = (ProfileItemBinding) objects[29];
        this.setContainedBinding(this.addRewardProgram);
        this.addEmergencyContactAction = (ProfileItemBinding) objects[30];
        this.setContainedBinding(this.addEmergencyContactAction);
        this.emergencyContactRemovableItem = (RemovableItemBinding) objects[31];
        this.setContainedBinding(this.emergencyContactRemovableItem);
        this.setContainedBinding(this.mealSelectionField);
        this.setContainedBinding(this.middleNameField);
        this.setContainedBinding(this.nicknameField);
        this.passportAndVisaActions.setTag(null);
        this.passportAndVisaItems.setTag(null);
        this.rewardProgramActions.setTag(null);
        this.rewardProgramItems.setTag(null);
        this.saveButton.setTag(null);
        this.setContainedBinding(this.seatSelectionField);
        this.toolbarFragment.setTag(null);
        this.setContainedBinding(this.tsaRedressField);
        this.setContainedBinding(this.workPhoneCountryCodeField);
        this.setContainedBinding(this.workPhoneExtensionField);
        this.workPhoneInputLayout.setTag(null);
        this.setContainedBinding(this.workPhoneNumberField);
        // Marks the root view as belonging to this binding, so the binding can be found again from
        // the view.
        this.setRootTag(root);
        // Source id 1 is the only click source here, which is why _internalCallbackOnClick never
        // looks at its sourceId.
        this.saveCallback = new ClickCallback(this, 1);
        // Starts with a full bind. This call has to come last, after every field above is
        // assigned, because invalidateAll calls into each child binding.
        this.invalidateAll();
    }

    /**
     * The handlers below share one shape. Only a BR._all notification counts: any other fieldId
     * returns false and leaves the flags alone. Otherwise the handler ORs in its own bit under the
     * lock and returns true, so the library schedules a rebind. This one sets bit 19.
     */
    private boolean onChangeCarTypeSelectionField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
                return true;
            }
        }
    }

    /**
     * Sets bit 10. No guard in executeBindings tests any form field bit, so the pass this triggers
     * reaches the children only through the executeBindingsOn calls at its end.
     */
    private boolean onChangeCellphoneCountryCodeField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
                return true;
            }
        }
    }

    /**
     * Sets bit 13, for the included field at slot 18.
     */
    private boolean onChangeCellphoneNumberField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
                return true;
            }
        }
    }

    /**
     * Sets bit 4 (value 16).
     */
    private boolean onChangeDateOfBirthField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
    }

    /**
     * Sets bit 21.
     */
    private boolean onChangeFirstNameField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2097152L;
                return true;
            }
        }
    }

    /**
     * Sets bit 15.
     */
    private boolean onChangeGenderField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
                return true;
            }
        }
    }

    /**
     * Sets bit 11.
     */
    private boolean onChangeHotelAmenitiesSelectionField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        }
    }

    /**
     * Sets bit 18.
     */
    private boolean onChangeKnownTravelerNumberField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
                return true;
            }
        }
    }

    /**
     * Sets bit 5.
     */
    private boolean onChangeLastNameField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Sets bit 7.
     */
    private boolean onChangeMealSelectionField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
    }

    /**
     * Sets bit 20.
     */
    private boolean onChangeMiddleNameField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1048576L;
                return true;
            }
        }
    }

    /**
     * Sets bit 23. The next pass re-reads getEmergencyContactAddVisible and re-applies only the
     * visibility of the emergency contact actions container.
     */
    private boolean onChangeModelEmergencyContactAddVisible(LiveData<Boolean> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8388608L;
                return true;
            }
        }
    }

    /**
     * Sets bit 1. The next pass re-reads the LiveData value and hands it to the removable item
     * binding; that value is null while the LiveData holds nothing.
     */
    private boolean onChangeModelEmergencyContactModel(LiveData<TravelerRemovableItem> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    /**
     * Sets bit 0. Example: the LiveData changes to false, so dirtyFlags becomes 1. The outer guard
     * in executeBindings matches, the model getter block (bits 25 and 26) is skipped, and only the
     * emergency contact item's visibility is re-read and set.
     */
    private boolean onChangeModelEmergencyContactVisible(LiveData<Boolean> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Sets bit 6, which triggers a fresh bindAdapterItems call on the passport and visa list.
     */
    private boolean onChangeModelPassportsAndVisas(LiveData<List<AdapterItem>> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
    }

    /**
     * Sets bit 9, which re-applies only the visibility of the reward program list.
     */
    private boolean onChangeModelRewardProgramListVisible(LiveData<Boolean> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 512L;
                return true;
            }
        }
    }

    /**
     * Sets bit 12, which rebinds the reward program list items without touching the list's
     * visibility or divider.
     */
    private boolean onChangeModelRewardPrograms(LiveData<List<AdapterItem>> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Sets bit 22, which re-reads the Boolean and updates the save button's enabled state.
     */
    private boolean onChangeModelSaveTravelerEnabled(LiveData<Boolean> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4194304L;
                return true;
            }
        }
    }

    /**
     * Sets bit 17; the next pass sets the new title on the toolbar frame.
     */
    private boolean onChangeModelToolbarTitle(LiveData<CharSequence> model, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
                return true;
            }
        }
    }

    /**
     * Sets bit 24, the highest observed id.
     */
    private boolean onChangeNicknameField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16777216L;
                return true;
            }
        }
    }

    /**
     * Sets bit 16.
     */
    private boolean onChangeSeatSelectionField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
                return true;
            }
        }
    }

    /**
     * Sets bit 14.
     */
    private boolean onChangeTsaRedressField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
                return true;
            }
        }
    }

    /**
     * Sets bit 8.
     */
    private boolean onChangeWorkPhoneCountryCodeField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 256L;
                return true;
            }
        }
    }

    /**
     * Sets bit 2 (value 4).
     */
    private boolean onChangeWorkPhoneExtensionField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
    }

    /**
     * Sets bit 3 (value 8).
     */
    private boolean onChangeWorkPhoneNumberField(FormFieldBinding FormField, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
    }

    /**
     * Runs when the save button is clicked. A click while no model is set does nothing. The model
     * is read at click time, so a model set after the listener was attached is still the one that
     * gets called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TravelerFormViewModel model = this.mModel;
        if (model != null)
            model.onSaveTravelerClicked();

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the same lock the handlers use means a change that arrives
        // during the pass sets fresh bits for the next pass, instead of being wiped along with the
        // bits handled now.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Every local below starts as null, false or 0 and is filled only when its bit is dirty.
        // Each local is then applied only under the same mask it was read under, so a value that
        // was never read never reaches a view.
        TravelerFormViewModel model = this.mModel;
        TextFieldState<String> knownTravelerNumberFieldModel = null;
        TextFieldState<String> cellphoneCountryCodeFieldModel = null;
        TextFieldState<String> firstNameFieldModel = null;
        TextFieldState<Gender> genderFieldModel = null;
        TextFieldState<String> lastNameFieldModel = null;
        TextFieldState<List<String>> hotelAmenitiesFieldModel = null;
        TextFieldState<String> cellphoneNumberFieldModel = null;
        ProfileInfoItem addRewardProgramModel = null;
        TextFieldState<LocalDate> dateOfBirthFieldModel = null;
        ProfileInfoItem addPassportActionModel = null;
        TextFieldState<String> carTypeFieldModel = null;
        CharSequence toolbarTitle = null;
        List<AdapterItem> rewards = null;
        Boolean showRewards = null;
        TextFieldState<String> workPhoneNumberFieldModel = null;
        TextFieldState<String> tsaRedressFieldModel = null;
        TextFieldState<String> seatFieldModel = null;
        Rect listDivider = null;
        TextFieldState<String> nicknameFieldModel = null;
        TextFieldState<String> middleNameFieldModel = null;
        int listDividerDrawable = 0;
        TextFieldState<String> mealFieldModel = null;
        ProfileInfoItem addEmergencyContactActionModel = null;
        Boolean saveEnabledValue = null;
        boolean saveEnabledIsNull = false;
        boolean saveEnabled = false;
        TextFieldState<String> workPhoneExtensionFieldModel = null;
        TextFieldState<String> workPhoneCountryCodeFieldModel = null;
        Boolean emergencyContactVisible = null;
        Boolean emergencyContactAddVisible = null;
        TravelerRemovableItem emergencyContactModel = null;
        List<AdapterItem> passports = null;
        // 0x6c21243 is the union of the eight LiveData bits (0, 1, 6, 9, 12, 17, 22, 23) and bits
        // 25 and 26. When only form field bits are dirty, the whole read phase is skipped.
        if ((0x6c21243L & dirtyFlags) != 0L) {
            // The field models, item models and divider values come from plain getters with no
            // observation, so they are re-read only when the model variable changes or everything
            // is invalidated. With a null model they all stay null and the divider drawable stays
            // 0.
            if ((dirtyFlags & 0x6000000L) != 0L && model != null) {
                cellphoneCountryCodeFieldModel = model.getCellphoneCountryCodeFieldModel();
                tsaRedressFieldModel = model.getTsaRedressFieldModel();
                workPhoneNumberFieldModel = model.getWorkPhoneNumberFieldModel();
                mealFieldModel = model.getMealFieldModel();
                listDivider = model.getListDividerPadding();
                cellphoneNumberFieldModel = model.getCellphoneNumberFieldModel();
                addRewardProgramModel = model.getAddRewardProgramModel();
                seatFieldModel = model.getSeatFieldModel();
                addPassportActionModel = model.getAddPassportActionModel();
                listDividerDrawable = model.getListDividerDrawable();
                dateOfBirthFieldModel = model.getDateOfBirthFieldModel();
                hotelAmenitiesFieldModel = model.getHotelAmenitiesFieldModel();
                addEmergencyContactActionModel = model.getAddEmergencyContactActionModel();
                workPhoneExtensionFieldModel = model.getWorkPhoneExtensionFieldModel();
                knownTravelerNumberFieldModel = model.getKnownTravelerNumberFieldModel();
                carTypeFieldModel = model.getCarTypeFieldModel();
                nicknameFieldModel = model.getNicknameFieldModel();
                middleNameFieldModel = model.getMiddleNameFieldModel();
                lastNameFieldModel = model.getLastNameFieldModel();
                genderFieldModel = model.getGenderFieldModel();
                firstNameFieldModel = model.getFirstNameFieldModel();
                workPhoneCountryCodeFieldModel = model.getWorkPhoneCountryCodeFieldModel();
            }

            LiveData<Boolean> emergencyContactVisibleLiveData;
            // Each LiveData block repeats this pattern with its own bit plus bits 25 and 26, so
            // swapping the model re-reads all eight.
            if ((dirtyFlags & 0x6000001L) != 0L) {
                if (model != null) {
                    emergencyContactVisibleLiveData = model.getEmergencyContactVisible();
                } else {
                    emergencyContactVisibleLiveData = null;
                }

                // Registering under local id 0 ties later changes of this LiveData back to
                // onFieldChange case 0 and bit 0. Passing null when there is no model drops the
                // earlier observer for that id.
                this.updateLiveDataRegistration(0, emergencyContactVisibleLiveData);
                if (emergencyContactVisibleLiveData != null) {
                    // The value stays null when the LiveData is null or has not been set yet.
                    emergencyContactVisible = emergencyContactVisibleLiveData.getValue();
                }
            }

            LiveData<TravelerRemovableItem> emergencyContactModelLiveData;
            if ((dirtyFlags & 0x6000002L) != 0L) {
                if (model != null) {
                    emergencyContactModelLiveData = model.getEmergencyContactModel();
                } else {
                    emergencyContactModelLiveData = null;
                }

                // Same pairing of id and bit, here id 1.
                this.updateLiveDataRegistration(1, emergencyContactModelLiveData);
                if (emergencyContactModelLiveData != null) {
                    emergencyContactModel = emergencyContactModelLiveData.getValue();
                }
            }

            LiveData<List<AdapterItem>> passportsLiveData;
            if ((dirtyFlags & 0x6000040L) != 0L) {
                if (model != null) {
                    passportsLiveData = model.getPassportsAndVisas();
                } else {
                    passportsLiveData = null;
                }

                // Registered under id 6.
                this.updateLiveDataRegistration(6, passportsLiveData);
                if (passportsLiveData != null) {
                    passports = passportsLiveData.getValue();
                }
            }

            LiveData<Boolean> showRewardsLiveData;
            if ((dirtyFlags & 0x6000200L) != 0L) {
                if (model != null) {
                    showRewardsLiveData = model.getRewardProgramListVisible();
                } else {
                    showRewardsLiveData = null;
                }

                // Registered under id 9.
                this.updateLiveDataRegistration(9, showRewardsLiveData);
                if (showRewardsLiveData != null) {
                    showRewards = showRewardsLiveData.getValue();
                }
            }

            LiveData<List<AdapterItem>> rewardsLiveData;
            if ((dirtyFlags & 0x6001000L) != 0L) {
                if (model != null) {
                    rewardsLiveData = model.getRewardPrograms();
                } else {
                    rewardsLiveData = null;
                }

                // Registered under id 12.
                this.updateLiveDataRegistration(12, rewardsLiveData);
                if (rewardsLiveData != null) {
                    rewards = rewardsLiveData.getValue();
                }
            }

            LiveData<CharSequence> toolbarTitleLiveData;
            if ((dirtyFlags & 0x6020000L) != 0L) {
                if (model != null) {
                    toolbarTitleLiveData = model.getToolbarTitle();
                } else {
                    toolbarTitleLiveData = null;
                }

                // Registered under id 17.
                this.updateLiveDataRegistration(17, toolbarTitleLiveData);
                if (toolbarTitleLiveData != null) {
                    toolbarTitle = toolbarTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x6400000L) != 0L) {
                LiveData<Boolean> saveEnabledLiveData;
                if (model != null) {
                    saveEnabledLiveData = model.getSaveTravelerEnabled();
                } else {
                    saveEnabledLiveData = null;
                }

                // Registered under id 22. Unlike the other blocks, this one also sets
                // saveEnabledValue to null explicitly when there is no LiveData.
                this.updateLiveDataRegistration(22, saveEnabledLiveData);
                if (saveEnabledLiveData != null) {
                    saveEnabledValue = saveEnabledLiveData.getValue();
                } else {
                    saveEnabledValue = null;
                }

                // Nullness is recorded separately, so the unboxing in the saveEnabled step below
                // only happens for a non-null Boolean.
                saveEnabledIsNull = saveEnabledValue == null;
                if ((dirtyFlags & 0x6400000L) != 0L) {
                    if (saveEnabledIsNull) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }
            }

            LiveData<Boolean> emergencyContactAddVisibleLiveData;
            if ((dirtyFlags & 0x6800000L) != 0L) {
                if (model != null) {
                    emergencyContactAddVisibleLiveData = model.getEmergencyContactAddVisible();
                } else {
                    emergencyContactAddVisibleLiveData = null;
                }

                // Registered under id 23.
                this.updateLiveDataRegistration(23, emergencyContactAddVisibleLiveData);
                if (emergencyContactAddVisibleLiveData != null) {
                    emergencyContactAddVisible = emergencyContactAddVisibleLiveData.getValue();
                }
            }
        }

        // Example: a null value makes saveEnabledIsNull true, and the short-circuit yields false
        // without unboxing. Boolean.TRUE gives true and Boolean.FALSE gives false.
        if ((dirtyFlags & 0x6400000L) != 0L) {
            saveEnabled = !saveEnabledIsNull && saveEnabledValue;
        }

        // Runs only on a model change or a full rebind. It hands every included field its
        // TextFieldState and every profile item its ProfileInfoItem, including nulls when the
        // model is null.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            this.carTypeSelectionField.setModel(carTypeFieldModel);
            this.cellphoneCountryCodeField.setModel(cellphoneCountryCodeFieldModel);
            this.cellphoneNumberField.setModel(cellphoneNumberFieldModel);
            this.dateOfBirthField.setModel(dateOfBirthFieldModel);
            this.firstNameField.setModel(firstNameFieldModel);
            this.genderField.setModel(genderFieldModel);
            this.hotelAmenitiesSelectionField.setModel(hotelAmenitiesFieldModel);
            this.knownTravelerNumberField.setModel(knownTravelerNumberFieldModel);
            this.lastNameField.setModel(lastNameFieldModel);
            this.addPassportAction.setModel(addPassportActionModel);
            this.addRewardProgram.setModel(addRewardProgramModel);
            this.addEmergencyContactAction.setModel(addEmergencyContactActionModel);
            this.mealSelectionField.setModel(mealFieldModel);
            this.middleNameField.setModel(middleNameFieldModel);
            this.nicknameField.setModel(nicknameFieldModel);
            // Both lists get the same divider drawable and the same padding Rect from the model.
            RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.passportAndVisaItems, listDividerDrawable, listDivider);
            RecyclerViewBindings.setRecyclerViewVerticalItemDecorationDrawable(this.rewardProgramItems, listDividerDrawable, listDivider);
            this.seatSelectionField.setModel(seatFieldModel);
            this.tsaRedressField.setModel(tsaRedressFieldModel);
            this.workPhoneCountryCodeField.setModel(workPhoneCountryCodeFieldModel);
            this.workPhoneExtensionField.setModel(workPhoneExtensionFieldModel);
            this.workPhoneNumberField.setModel(workPhoneNumberFieldModel);
        }

        // Visibility is passed to ViewBindingAdapters as the raw Boolean, which is null when the
        // LiveData holds no value.
        if ((0x6800000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setViewVisible(this.emergencyContactActions, emergencyContactAddVisible);
        }

        if ((dirtyFlags & 0x6000001L) != 0L) {
            ViewBindingAdapters.setViewVisible(this.emergencyContactItem, emergencyContactVisible);
        }

        if ((dirtyFlags & 0x6000002L) != 0L) {
            this.emergencyContactRemovableItem.setModel(emergencyContactModel);
        }

        if ((dirtyFlags & 0x6000040L) != 0L) {
            // Passes the list exactly as read, which is null when there is no LiveData or no
            // value; the three trailing arguments are always null here.
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.passportAndVisaItems, passports, null, null, null);
        }

        if ((dirtyFlags & 0x6000200L) != 0L) {
            ViewBindingAdapters.setViewVisible(this.rewardProgramItems, showRewards);
        }

        if ((dirtyFlags & 0x6001000L) != 0L) {
            com.pelratra.android.appbase.ui.component.RecyclerViewBindings.bindAdapterItems(this.rewardProgramItems, rewards, null, null, null);
        }

        if ((dirtyFlags & 0x6400000L) != 0L) {
            // The button is disabled unless the LiveData holds a non-null true.
            this.saveButton.setEnabled(saveEnabled);
        }

        // This step is tested against bit 26 alone, so only invalidateAll attaches the listener
        // and setModel does not. The constructor's invalidateAll sets that bit for the first pass.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            this.saveButton.setOnClickListener(this.saveCallback);
        }

        if ((dirtyFlags & 0x6020000L) != 0L) {
            this.toolbarFragment.setToolbarTitle(toolbarTitle);
        }

        // The children run after their models were set above, so a new model reaches their views
        // in the same pass. They are called on every pass, whatever bits were dirty.
        ViewDataBinding.executeBindingsOn(this.firstNameField);
        ViewDataBinding.executeBindingsOn(this.middleNameField);
        ViewDataBinding.executeBindingsOn(this.lastNameField);
        ViewDataBinding.executeBindingsOn(this.nicknameField);
        ViewDataBinding.executeBindingsOn(this.dateOfBirthField);
        ViewDataBinding.executeBindingsOn(this.genderField);
        ViewDataBinding.executeBindingsOn(this.cellphoneCountryCodeField);
        ViewDataBinding.executeBindingsOn(this.cellphoneNumberField);
        ViewDataBinding.executeBindingsOn(this.workPhoneCountryCodeField);
        ViewDataBinding.executeBindingsOn(this.workPhoneNumberField);
        ViewDataBinding.executeBindingsOn(this.workPhoneExtensionField);
        ViewDataBinding.executeBindingsOn(this.tsaRedressField);
        ViewDataBinding.executeBindingsOn(this.knownTravelerNumberField);
        ViewDataBinding.executeBindingsOn(this.seatSelectionField);
        ViewDataBinding.executeBindingsOn(this.mealSelectionField);
        ViewDataBinding.executeBindingsOn(this.carTypeSelectionField);
        ViewDataBinding.executeBindingsOn(this.hotelAmenitiesSelectionField);
        ViewDataBinding.executeBindingsOn(this.addPassportAction);
        ViewDataBinding.executeBindingsOn(this.addRewardProgram);
        ViewDataBinding.executeBindingsOn(this.addEmergencyContactAction);
        ViewDataBinding.executeBindingsOn(this.emergencyContactRemovableItem);
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the 21 included bindings
     * does. The bindings are checked in a fixed order, stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of dirtyFlags; the child checks run outside it.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.firstNameField.hasPendingBindings()) {
            return true;
        } else if (this.middleNameField.hasPendingBindings()) {
            return true;
        } else if (this.lastNameField.hasPendingBindings()) {
            return true;
        } else if (this.nicknameField.hasPendingBindings()) {
            return true;
        } else if (this.dateOfBirthField.hasPendingBindings()) {
            return true;
        } else if (this.genderField.hasPendingBindings()) {
            return true;
        } else if (this.cellphoneCountryCodeField.hasPendingBindings()) {
            return true;
        } else if (this.cellphoneNumberField.hasPendingBindings()) {
            return true;
        } else if (this.workPhoneCountryCodeField.hasPendingBindings()) {
            return true;
        } else if (this.workPhoneNumberField.hasPendingBindings()) {
            return true;
        } else if (this.workPhoneExtensionField.hasPendingBindings()) {
            return true;
        } else if (this.tsaRedressField.hasPendingBindings()) {
            return true;
        } else if (this.knownTravelerNumberField.hasPendingBindings()) {
            return true;
        } else if (this.seatSelectionField.hasPendingBindings()) {
            return true;
        } else if (this.mealSelectionField.hasPendingBindings()) {
            return true;
        } else if (this.carTypeSelectionField.hasPendingBindings()) {
            return true;
        } else if (this.hotelAmenitiesSelectionField.hasPendingBindings()) {
            return true;
        } else if (this.addPassportAction.hasPendingBindings()) {
            return true;
        } else if (this.addRewardProgram.hasPendingBindings()) {
            return true;
        } else if (this.addEmergencyContactAction.hasPendingBindings()) {
            return true;
        } else {
            return this.emergencyContactRemovableItem.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the single bit 26 replaces whatever was dirty.
            // That is enough because every guard in executeBindings includes bit 26.
            this.dirtyFlags = 67108864L;
        }

        // Each included binding is invalidated too, so its own next pass also rebinds in full.
        this.firstNameField.invalidateAll();
        this.middleNameField.invalidateAll();
        this.lastNameField.invalidateAll();
        this.nicknameField.invalidateAll();
        this.dateOfBirthField.invalidateAll();
        this.genderField.invalidateAll();
        this.cellphoneCountryCodeField.invalidateAll();
        this.cellphoneNumberField.invalidateAll();
        this.workPhoneCountryCodeField.invalidateAll();
        this.workPhoneNumberField.invalidateAll();
        this.workPhoneExtensionField.invalidateAll();
        this.tsaRedressField.invalidateAll();
        this.knownTravelerNumberField.invalidateAll();
        this.seatSelectionField.invalidateAll();
        this.mealSelectionField.invalidateAll();
        this.carTypeSelectionField.invalidateAll();
        this.hotelAmenitiesSelectionField.invalidateAll();
        this.addPassportAction.invalidateAll();
        this.addRewardProgram.invalidateAll();
        this.addEmergencyContactAction.invalidateAll();
        this.emergencyContactRemovableItem.invalidateAll();
        // Schedules the pass instead of running it now, so the views change on the next
        // executeBindings.
        this.requestRebind();
    }

    /**
     * Routes a change notification from observed slot localFieldId to its handler. The LiveData
     * cases use the same ids passed to updateLiveDataRegistration. An unknown id returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The LiveData casts are raw, so the element type of the LiveData is not checked
                // at runtime.
                return this.onChangeModelEmergencyContactVisible((LiveData) object, fieldId);
            case 1:
                return this.onChangeModelEmergencyContactModel((LiveData) object, fieldId);
            case 2:
                return this.onChangeWorkPhoneExtensionField((FormFieldBinding) object, fieldId);
            case 3:
                return this.onChangeWorkPhoneNumberField((FormFieldBinding) object, fieldId);
            case 4:
                return this.onChangeDateOfBirthField((FormFieldBinding) object, fieldId);
            case 5:
                return this.onChangeLastNameField((FormFieldBinding) object, fieldId);
            case 6:
                return this.onChangeModelPassportsAndVisas((LiveData) object, fieldId);
            case 7:
                return this.onChangeMealSelectionField((FormFieldBinding) object, fieldId);
            case 8:
                return this.onChangeWorkPhoneCountryCodeField((FormFieldBinding) object, fieldId);
            case 9:
                return this.onChangeModelRewardProgramListVisible((LiveData) object, fieldId);
            case 10:
                return this.onChangeCellphoneCountryCodeField((FormFieldBinding) object, fieldId);
            case 11:
                return this.onChangeHotelAmenitiesSelectionField((FormFieldBinding) object, fieldId);
            case 12:
                return this.onChangeModelRewardPrograms((LiveData) object, fieldId);
            case 13:
                return this.onChangeCellphoneNumberField((FormFieldBinding) object, fieldId);
            case 14:
                return this.onChangeTsaRedressField((FormFieldBinding) object, fieldId);
            case 15:
                return this.onChangeGenderField((FormFieldBinding) object, fieldId);
            case 16:
                return this.onChangeSeatSelectionField((FormFieldBinding) object, fieldId);
            case 17:
                return this.onChangeModelToolbarTitle((LiveData) object, fieldId);
            case 18:
                return this.onChangeKnownTravelerNumberField((FormFieldBinding) object, fieldId);
            case 19:
                return this.onChangeCarTypeSelectionField((FormFieldBinding) object, fieldId);
            case 20:
                return this.onChangeMiddleNameField((FormFieldBinding) object, fieldId);
            case 21:
                return this.onChangeFirstNameField((FormFieldBinding) object, fieldId);
            case 22:
                return this.onChangeModelSaveTravelerEnabled((LiveData) object, fieldId);
            case 23:
                return this.onChangeModelEmergencyContactAddVisible((LiveData) object, fieldId);
            case 24:
                return this.onChangeNicknameField((FormFieldBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * LiveData observation is tied to the lifecycle owner, so the owner is passed on to all 21
     * included bindings as well. Without an owner, LiveData values are still read during a pass,
     * but their later changes are not observed.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstNameField.setLifecycleOwner(lifecycleOwner);
        this.middleNameField.setLifecycleOwner(lifecycleOwner);
        this.lastNameField.setLifecycleOwner(lifecycleOwner);
        this.nicknameField.setLifecycleOwner(lifecycleOwner);
        this.dateOfBirthField.setLifecycleOwner(lifecycleOwner);
        this.genderField.setLifecycleOwner(lifecycleOwner);
        this.cellphoneCountryCodeField.setLifecycleOwner(lifecycleOwner);
        this.cellphoneNumberField.setLifecycleOwner(lifecycleOwner);
        this.workPhoneCountryCodeField.setLifecycleOwner(lifecycleOwner);
        this.workPhoneNumberField.setLifecycleOwner(lifecycleOwner);
        this.workPhoneExtensionField.setLifecycleOwner(lifecycleOwner);
        this.tsaRedressField.setLifecycleOwner(lifecycleOwner);
        this.knownTravelerNumberField.setLifecycleOwner(lifecycleOwner);
        this.seatSelectionField.setLifecycleOwner(lifecycleOwner);
        this.mealSelectionField.setLifecycleOwner(lifecycleOwner);
        this.carTypeSelectionField.setLifecycleOwner(lifecycleOwner);
        this.hotelAmenitiesSelectionField.setLifecycleOwner(lifecycleOwner);
        this.addPassportAction.setLifecycleOwner(lifecycleOwner);
        this.addRewardProgram.setLifecycleOwner(lifecycleOwner);
        this.addEmergencyContactAction.setLifecycleOwner(lifecycleOwner);
        this.emergencyContactRemovableItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model in the superclass's mModel field and sets bit 25. That bit re-runs every
     * block guarded by 0x6000000, but not the click listener step. notifyPropertyChanged informs
     * anything observing this binding's model property, and requestRebind schedules the pass.
     */
    @Override
    public void setModel(TravelerFormViewModel Model) {
        // mModel is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 33554432L;
        }

        this.notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Sets a variable by its id. Only BR.model is handled and any other id returns false. An
     * object passed for BR.model that is not a TravelerFormViewModel fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object obj) {
        boolean isProcessed = true;
        if (BR.model == variableId) {
            this.setModel((TravelerFormViewModel) obj);
        } else {
            isProcessed = false;
        }

        return isProcessed;
    }
}

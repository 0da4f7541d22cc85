/*
 * Binds an account screen's views to an AccountViewModel: it finds the laid-out views once,
 * observes seventeen LiveData values from the view model, and pushes their text and visibility
 * onto the matching rows. Each LiveData change, or a new view model, sets one bit in mDirtyFlags
 * and asks for a rebind; executeBindings then snapshots and clears those bits and runs only the
 * read and apply blocks whose masks share a bit with the snapshot. Row taps go through numbered
 * ClickCallback objects into _internalCallbackOnClick, which calls the matching view model method
 * when a view model is set. Bit 0x40000 is set by the constructor through invalidateAll, so the
 * first pass reads every value and attaches the click listeners.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingcallbacks.ClickCallback;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.account.AccountViewModel;

/**
 * The view fields written here (addEditEmail, parent, the row titles and so on) and mViewModel are
 * not declared in this class, so they come from AccountBinding, which receives the views through
 * the private constructor's super call; implementing ClickCallbackListener is what lets the
 * numbered callbacks reach _internalCallbackOnClick.
 */
public class AccountAccountFragmentBinding extends AccountBinding implements ClickCallback.ClickCallbackListener {


    /**
     * This layout has no included layouts, so mapBindings gets null here and every slot comes from
     * this view tree alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings locates by id. These
     * four views fill slots 39 to 42, and none of them is written anywhere in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Trace of one entry: the view with id phoneNumberTitle lands in bindings[39], which the
        // private constructor casts to TextView; 40 becomes an ImageView, 41 a plain View and 42 a
        // MaterialTextView.
        sViewsWithIds.put(AppResources.ViewIds.phoneNumberTitle, 39);
        sViewsWithIds.put(AppResources.ViewIds.phoneNumberArrow, 40);
        sViewsWithIds.put(AppResources.ViewIds.phoneNumberDivider, 41);
        sViewsWithIds.put(AppResources.ViewIds.deleteCta, 42);
    }
    // views
    private final ConstraintLayout deleteAccountContainer;
    // variables
    private final android.view.View.OnClickListener passwordRowClickCallback;
    /**
     * Every listener field is built once in the constructor with a fixed source number;
     * deleteAccountClickCallback carries 12, so a tap on deleteAccountContainer ends in case 12 of
     * _internalCallbackOnClick and calls deleteAccountClick.
     */
    private final android.view.View.OnClickListener deleteAccountClickCallback;
    /**
     * Unlike the other listeners, this one is attached in the phoneNumberClickable block of
     * executeBindings together with a clickable flag, not in the one-time listener block.
     */
    private final android.view.View.OnClickListener phoneNumberClickCallback;
    private final android.view.View.OnClickListener displayNameClickCallback;
    private final android.view.View.OnClickListener emailTitleClickCallback;
    private final android.view.View.OnClickListener socialConnectionsClickCallback;
    private final android.view.View.OnClickListener emailDescriptionClickCallback;
    private final android.view.View.OnClickListener historyClickCallback;
    private final android.view.View.OnClickListener passkeysClickCallback;
    private final android.view.View.OnClickListener addEditEmailClickCallback;
    private final android.view.View.OnClickListener dataSharingClickCallback;
    private final android.view.View.OnClickListener userNameClickCallback;


    /**
     * mapBindings walks the tree under root once and fills a 43-slot array, indices 0 to 42, which
     * is one more than the highest index the private constructor reads.
     */
    public AccountAccountFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 18 is the number of observed local slots, ids 0 to 17, matching the cases in
     * onFieldChange and the registration calls. The casts must follow AccountBinding's parameter
     * order; moving a view to another slot means changing both its index and its cast here, or a
     * ClassCastException or a wrong view follows.
     */
    private AccountAccountFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        18
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[33]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[10]
            , (com.pelratra.android.core.uicomponents.FitTextView) bindings[30]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // These views were located by their tags while mapping; each tag is reset to null once the
        // view is held in its field.
        this.addEditEmail.setTag(null);
        this.arrowDataSharingRow.setTag(null);
        this.arrowDisplayNameSection.setTag(null);
        this.arrowHistoryRow.setTag(null);
        this.arrowPasskeysSection.setTag(null);
        this.arrowPasswordSection.setTag(null);
        this.arrowSetupPasskeyRow.setTag(null);
        this.arrowSocialConnectionsRow.setTag(null);
        this.arrowUserNameSection.setTag(null);
        this.dataSharingRow.setTag(null);
        this.dislayNameRowClickableView.setTag(null);
        this.displayNameRowDescription.setTag(null);
        this.displayNameRowTitle.setTag(null);
        this.dividerDisplayNameRow.setTag(null);
        this.dividerEmailRow.setTag(null);
        this.dividerHistoryRow.setTag(null);
        this.dividerPasskeysRow.setTag(null);
        this.dividerPasswordRow.setTag(null);
        this.dividerSetupPasskeyRow.setTag(null);
        this.dividerSocialConnectionsRow.setTag(null);
        this.dividerUserNameRow.setTag(null);
        this.emailRowDescription.setTag(null);
        this.emailRowTitle.setTag(null);
        this.historyRow.setTag(null);
        // Slot 38 is the one mapped view this class keeps as its own field rather than passing it
        // up; it is used for the delete click listener and the deleteAccountViewsVisible value.
        this.deleteAccountContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[38];
        this.deleteAccountContainer.setTag(null);
        // parent is slot 0, the LinearLayout passed up to AccountBinding, and its tag is cleared
        // like the others.
        this.parent.setTag(null);
        this.passkeysRowClickableView.setTag(null);
        this.passkeysRowDescription.setTag(null);
        this.passkeysRowTitle.setTag(null);
        this.passwordRowClickableView.setTag(null);
        this.passwordRowDescription.setTag(null);
        this.passwordRowTitle.setTag(null);
        this.phoneNumberRow.setTag(null);
        this.phoneNumberValue.setTag(null);
        this.setupPasskeyRow.setTag(null);
        this.socialConnectionsRow.setTag(null);
        this.userNameRowClickableView.setTag(null);
        this.userNameRowDescription.setTag(null);
        this.userNameRowTitle.setTag(null);
        // Attaches this binding to root as a view tag.
        setRootTag(root);
        // listeners
        this.passwordRowClickCallback = new ClickCallback(this, 4);
        this.deleteAccountClickCallback = new ClickCallback(this, 12);
        this.phoneNumberClickCallback = new ClickCallback(this, 8);
        this.displayNameClickCallback = new ClickCallback(this, 7);
        this.emailTitleClickCallback = new ClickCallback(this, 1);
        this.socialConnectionsClickCallback = new ClickCallback(this, 9);
        this.emailDescriptionClickCallback = new ClickCallback(this, 2);
        this.historyClickCallback = new ClickCallback(this, 10);
        this.passkeysClickCallback = new ClickCallback(this, 5);
        this.addEditEmailClickCallback = new ClickCallback(this, 3);
        this.dataSharingClickCallback = new ClickCallback(this, 11);
        this.userNameClickCallback = new ClickCallback(this, 6);
        // Comes last so that the first binding pass sees every view and listener field already
        // assigned; it replaces the initial all-ones mDirtyFlags with 0x40000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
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
        if (58 == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        updateRegistration(17, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumberClickable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSetupPasskeyRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHistoryRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasskeysRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelDisplayName((LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPasskeysSubtitle((LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDeleteAccountViewsVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSocialConnectionsRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelDataSharingRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelUserNameRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelEmailRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelPasswordRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDisplayNameRowVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the slot; other ids return false and
     * cause no rebind. Setting 0x1 later runs just the blocks masked 0x60001, which rereads
     * userEmail and sets the emailRowDescription text.
     */
    private boolean onChangeViewModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of phoneNumberRow alone.
     */
    private boolean onChangeViewModelPhoneRowVisible(LiveData<java.lang.Boolean> ViewModelPhoneRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the block that reattaches the phone row listener and sets its clickability.
     */
    private boolean onChangeViewModelPhoneNumberClickable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneNumberClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 toggles setupPasskeyRow with its arrow and divider.
     */
    private boolean onChangeViewModelSetupPasskeyRowVisible(LiveData<java.lang.Boolean> ViewModelSetupPasskeyRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates the phoneNumberValue text only.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 toggles historyRow, its arrow and its divider together.
     */
    private boolean onChangeViewModelHistoryRowVisible(LiveData<java.lang.Boolean> ViewModelHistoryRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the userNameRowDescription text; the row's visibility uses bit 0x2000
     * instead.
     */
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 toggles the five passkey row views together.
     */
    private boolean onChangeViewModelPasskeysRowVisible(LiveData<java.lang.Boolean> ViewModelPasskeysRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 updates the displayNameRowDescription text, a view whose visibility also follows
     * bit 0x10000.
     */
    private boolean onChangeViewModelDisplayName(LiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 updates the passkeysRowDescription text.
     */
    private boolean onChangeViewModelPasskeysSubtitle(LiveData<java.lang.String> ViewModelPasskeysSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 toggles deleteAccountContainer only.
     */
    private boolean onChangeViewModelDeleteAccountViewsVisible(LiveData<java.lang.Boolean> ViewModelDeleteAccountViewsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 toggles socialConnectionsRow with its arrow and divider.
     */
    private boolean onChangeViewModelSocialConnectionsRowVisible(LiveData<java.lang.Boolean> ViewModelSocialConnectionsRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 toggles dataSharingRow and its arrow.
     */
    private boolean onChangeViewModelDataSharingRowVisible(LiveData<java.lang.Boolean> ViewModelDataSharingRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 toggles the five user name row views together.
     */
    private boolean onChangeViewModelUserNameRowVisible(LiveData<java.lang.Boolean> ViewModelUserNameRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 toggles the email divider, title and description.
     */
    private boolean onChangeViewModelEmailRowVisible(LiveData<java.lang.Boolean> ViewModelEmailRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 toggles the five password row views together.
     */
    private boolean onChangeViewModelPasswordRowVisible(LiveData<java.lang.Boolean> ViewModelPasswordRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 toggles the five display name row views together.
     */
    private boolean onChangeViewModelDisplayNameRowVisible(LiveData<java.lang.Boolean> ViewModelDisplayNameRowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is the view model object; bit 0x20000 makes the next pass call every LiveData getter
     * again, so a model that replaces one of its LiveData objects gets it re-registered.
     */
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holds the snapshot for this pass; every mask below is tested against this copy, never
        // against mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null or false; a skipped read block leaves them that way, but its apply
        // block uses the same mask and is skipped too, so no view is written with a value this
        // pass did not read.
        java.lang.String viewModelUserEmailGetValue = null;
        java.lang.Boolean viewModelHistoryRowVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
        java.lang.Boolean viewModelSetupPasskeyRowVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDisplayName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeleteAccountViewsVisible = null;
        java.lang.Boolean viewModelSocialConnectionsRowVisibleGetValue = null;
        java.lang.String viewModelPasskeysSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasskeysRowVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasskeysSubtitle = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        java.lang.Boolean viewModelDataSharingRowVisibleGetValue = null;
        java.lang.Boolean viewModelPasswordRowVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailRowVisible = null;
        // The view model is read once per pass; if it is null, every getter call is skipped and
        // each slot is registered with null.
        com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSocialConnectionsRowVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHistoryRowVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDisplayNameRowVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDataSharingRowVisible = null;
        java.lang.Boolean viewModelDeleteAccountViewsVisibleGetValue = null;
        java.lang.String viewModelDisplayNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUserNameRowVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPasswordRowVisible = null;
        java.lang.Boolean viewModelDisplayNameRowVisibleGetValue = null;
        java.lang.Boolean viewModelPhoneRowVisibleGetValue = null;
        java.lang.Boolean viewModelPasskeysRowVisibleGetValue = null;
        java.lang.Boolean viewModelPhoneNumberClickableGetValue = null;
        boolean viewModelPhoneNumberClickableSafeUnbox = false;
        java.lang.Boolean viewModelEmailRowVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneNumberClickable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSetupPasskeyRowVisible = null;
        java.lang.String viewModelUserNameGetValue = null;
        java.lang.Boolean viewModelUserNameRowVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhoneRowVisible1 = null;

        // 0x7ffff covers bits 0 to 18, so this outer test only skips the reads when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // 0x60001 is the userEmail bit plus the view model bit 0x20000 plus the full-rebind
            // bit 0x40000; each read block below follows this pattern with its own low bit.
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                // Points slot 0 at whichever LiveData was just read; with no view model this is
                // null, which leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelUserEmail);


                // A LiveData that exists but has never been given a value yields null here, which
                // flows on to setText.
                if (viewModelUserEmail != null) {
                    // read viewModel.userEmail.getValue()
                    viewModelUserEmailGetValue = viewModelUserEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneRowVisible
                        viewModelPhoneRowVisible1 = viewModel.getPhoneRowVisible();
                    }
                // The field ends in 1 but it is the only phoneRowVisible local; it feeds just the
                // phoneNumberRow visibility.
                updateLiveDataRegistration(1, viewModelPhoneRowVisible1);


                if (viewModelPhoneRowVisible1 != null) {
                    // read viewModel.phoneRowVisible.getValue()
                    viewModelPhoneRowVisibleGetValue = viewModelPhoneRowVisible1.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumberClickable
                        viewModelPhoneNumberClickable = viewModel.getPhoneNumberClickable();
                    }
                // Slot 2 keeps the clickable LiveData observed so later changes reach
                // onChangeViewModelPhoneNumberClickable.
                updateLiveDataRegistration(2, viewModelPhoneNumberClickable);


                if (viewModelPhoneNumberClickable != null) {
                    // read viewModel.phoneNumberClickable.getValue()
                    viewModelPhoneNumberClickableGetValue = viewModelPhoneNumberClickable.getValue();
                }
                // a missing value counts as not clickable
                viewModelPhoneNumberClickableSafeUnbox = ViewDataBinding.safeUnbox(viewModelPhoneNumberClickableGetValue);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.setupPasskeyRowVisible
                        viewModelSetupPasskeyRowVisible = viewModel.getSetupPasskeyRowVisible();
                    }
                // Registered in slot 3, so its change handler is case 3 of onFieldChange and bit
                // 0x8.
                updateLiveDataRegistration(3, viewModelSetupPasskeyRowVisible);


                if (viewModelSetupPasskeyRowVisible != null) {
                    // read viewModel.setupPasskeyRowVisible.getValue()
                    viewModelSetupPasskeyRowVisibleGetValue = viewModelSetupPasskeyRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                // Slot 4 feeds the phoneNumberValue text; the number and its clickability are
                // observed separately.
                updateLiveDataRegistration(4, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.historyRowVisible
                        viewModelHistoryRowVisible = viewModel.getHistoryRowVisible();
                    }
                updateLiveDataRegistration(5, viewModelHistoryRowVisible);


                if (viewModelHistoryRowVisible != null) {
                    // read viewModel.historyRowVisible.getValue()
                    viewModelHistoryRowVisibleGetValue = viewModelHistoryRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                // Slot 6 watches the user name value, while slot 13 watches whether that row is
                // shown.
                updateLiveDataRegistration(6, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passkeysRowVisible
                        viewModelPasskeysRowVisible = viewModel.getPasskeysRowVisible();
                    }
                updateLiveDataRegistration(7, viewModelPasskeysRowVisible);


                if (viewModelPasskeysRowVisible != null) {
                    // read viewModel.passkeysRowVisible.getValue()
                    viewModelPasskeysRowVisibleGetValue = viewModelPasskeysRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                // Slot 8 watches the display name text; slot 16 watches that row's visibility.
                updateLiveDataRegistration(8, viewModelDisplayName);


                if (viewModelDisplayName != null) {
                    // read viewModel.displayName.getValue()
                    viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passkeysSubtitle
                        viewModelPasskeysSubtitle = viewModel.getPasskeysSubtitle();
                    }
                updateLiveDataRegistration(9, viewModelPasskeysSubtitle);


                if (viewModelPasskeysSubtitle != null) {
                    // read viewModel.passkeysSubtitle.getValue()
                    viewModelPasskeysSubtitleGetValue = viewModelPasskeysSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.deleteAccountViewsVisible
                        viewModelDeleteAccountViewsVisible = viewModel.getDeleteAccountViewsVisible();
                    }
                // Slot 10 feeds only the visibility of deleteAccountContainer.
                updateLiveDataRegistration(10, viewModelDeleteAccountViewsVisible);


                if (viewModelDeleteAccountViewsVisible != null) {
                    // read viewModel.deleteAccountViewsVisible.getValue()
                    viewModelDeleteAccountViewsVisibleGetValue = viewModelDeleteAccountViewsVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.socialConnectionsRowVisible
                        viewModelSocialConnectionsRowVisible = viewModel.getSocialConnectionsRowVisible();
                    }
                updateLiveDataRegistration(11, viewModelSocialConnectionsRowVisible);


                if (viewModelSocialConnectionsRowVisible != null) {
                    // read viewModel.socialConnectionsRowVisible.getValue()
                    viewModelSocialConnectionsRowVisibleGetValue = viewModelSocialConnectionsRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataSharingRowVisible
                        viewModelDataSharingRowVisible = viewModel.getDataSharingRowVisible();
                    }
                // From here the masks move into the upper bits of the low half: 0x61000 is 0x1000
                // plus 0x60000, and so on up to 0x70000 for slot 16.
                updateLiveDataRegistration(12, viewModelDataSharingRowVisible);


                if (viewModelDataSharingRowVisible != null) {
                    // read viewModel.dataSharingRowVisible.getValue()
                    viewModelDataSharingRowVisibleGetValue = viewModelDataSharingRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userNameRowVisible
                        viewModelUserNameRowVisible = viewModel.getUserNameRowVisible();
                    }
                updateLiveDataRegistration(13, viewModelUserNameRowVisible);


                if (viewModelUserNameRowVisible != null) {
                    // read viewModel.userNameRowVisible.getValue()
                    viewModelUserNameRowVisibleGetValue = viewModelUserNameRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailRowVisible
                        viewModelEmailRowVisible = viewModel.getEmailRowVisible();
                    }
                updateLiveDataRegistration(14, viewModelEmailRowVisible);


                if (viewModelEmailRowVisible != null) {
                    // read viewModel.emailRowVisible.getValue()
                    viewModelEmailRowVisibleGetValue = viewModelEmailRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.passwordRowVisible
                        viewModelPasswordRowVisible = viewModel.getPasswordRowVisible();
                    }
                updateLiveDataRegistration(15, viewModelPasswordRowVisible);


                if (viewModelPasswordRowVisible != null) {
                    // read viewModel.passwordRowVisible.getValue()
                    viewModelPasswordRowVisibleGetValue = viewModelPasswordRowVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.displayNameRowVisible
                        viewModelDisplayNameRowVisible = viewModel.getDisplayNameRowVisible();
                    }
                // Slot 16 uses 0x70000, which is 0x10000 plus the view model and full-rebind bits.
                updateLiveDataRegistration(16, viewModelDisplayNameRowVisible);


                if (viewModelDisplayNameRowVisible != null) {
                    // read viewModel.displayNameRowVisible.getValue()
                    viewModelDisplayNameRowVisibleGetValue = viewModelDisplayNameRowVisible.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind; plain value changes never reattach them.
        // phoneNumberRow is left out here because its listener is set together with its
        // clickability further down.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.addEditEmail.setOnClickListener(addEditEmailClickCallback);
            this.dataSharingRow.setOnClickListener(dataSharingClickCallback);
            this.dislayNameRowClickableView.setOnClickListener(displayNameClickCallback);
            this.emailRowDescription.setOnClickListener(emailDescriptionClickCallback);
            this.emailRowTitle.setOnClickListener(emailTitleClickCallback);
            this.historyRow.setOnClickListener(historyClickCallback);
            this.deleteAccountContainer.setOnClickListener(deleteAccountClickCallback);
            this.passkeysRowClickableView.setOnClickListener(passkeysClickCallback);
            this.passwordRowClickableView.setOnClickListener(passwordRowClickCallback);
            this.socialConnectionsRow.setOnClickListener(socialConnectionsClickCallback);
            this.userNameRowClickableView.setOnClickListener(userNameClickCallback);
        }
        // From here on each block writes the values read under the same mask above; here one value
        // sets the data sharing row and its arrow.
        if ((dirtyFlags & 0x61000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowDataSharingRow, viewModelDataSharingRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dataSharingRow, viewModelDataSharingRowVisibleGetValue);
        }
        // One display name value sets all five views of that row; displayNameRowDescription also
        // receives text in the 0x60100 block.
        if ((dirtyFlags & 0x70000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowDisplayNameSection, viewModelDisplayNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dislayNameRowClickableView, viewModelDisplayNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.displayNameRowDescription, viewModelDisplayNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.displayNameRowTitle, viewModelDisplayNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerDisplayNameRow, viewModelDisplayNameRowVisibleGetValue);
        }
        // The history row's value sets the row, its arrow and its divider.
        if ((dirtyFlags & 0x60020L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowHistoryRow, viewModelHistoryRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerHistoryRow, viewModelHistoryRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.historyRow, viewModelHistoryRowVisibleGetValue);
        }
        // The passkey row's value sets all five of its views.
        if ((dirtyFlags & 0x60080L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowPasskeysSection, viewModelPasskeysRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerPasskeysRow, viewModelPasskeysRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passkeysRowClickableView, viewModelPasskeysRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passkeysRowDescription, viewModelPasskeysRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passkeysRowTitle, viewModelPasskeysRowVisibleGetValue);
        }
        // The password row's value sets all five of its views.
        if ((dirtyFlags & 0x68000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowPasswordSection, viewModelPasswordRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerPasswordRow, viewModelPasswordRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passwordRowClickableView, viewModelPasswordRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passwordRowDescription, viewModelPasswordRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.passwordRowTitle, viewModelPasswordRowVisibleGetValue);
        }
        // The setup passkey row gets visibility only; no click listener is attached to it anywhere
        // in this class.
        if ((dirtyFlags & 0x60008L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowSetupPasskeyRow, viewModelSetupPasskeyRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerSetupPasskeyRow, viewModelSetupPasskeyRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.setupPasskeyRow, viewModelSetupPasskeyRowVisibleGetValue);
        }
        // The social connections row's value sets the row, its arrow and its divider.
        if ((dirtyFlags & 0x60800L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowSocialConnectionsRow, viewModelSocialConnectionsRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerSocialConnectionsRow, viewModelSocialConnectionsRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.socialConnectionsRow, viewModelSocialConnectionsRowVisibleGetValue);
        }
        // The user name row's value sets all five of its views.
        if ((dirtyFlags & 0x62000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.arrowUserNameSection, viewModelUserNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerUserNameRow, viewModelUserNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.userNameRowClickableView, viewModelUserNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.userNameRowDescription, viewModelUserNameRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.userNameRowTitle, viewModelUserNameRowVisibleGetValue);
        }
        // TextViewBindingAdapter.setText compares the new text with the current one before calling
        // setText, so an unchanged value does not reset the view.
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setText(this.displayNameRowDescription, viewModelDisplayNameGetValue);
        }
        // The email row's value sets the divider, title and description; addEditEmail only
        // receives a listener and keeps whatever visibility the layout gives it.
        if ((dirtyFlags & 0x64000L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.dividerEmailRow, viewModelEmailRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emailRowDescription, viewModelEmailRowVisibleGetValue);
            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.emailRowTitle, viewModelEmailRowVisibleGetValue);
        }
        // The description shows the email value read from slot 0, and it is also one of the three
        // views that lead to onAddOrEditEmailClicked.
        if ((dirtyFlags & 0x60001L) != 0) {

            TextViewBindingAdapter.setText(this.emailRowDescription, viewModelUserEmailGetValue);
        }
        // The delete container's visibility comes from slot 10; deleteCta from the id map sits in
        // slot 42 and is not toggled here.
        if ((dirtyFlags & 0x60400L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.deleteAccountContainer, viewModelDeleteAccountViewsVisibleGetValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setText(this.passkeysRowDescription, viewModelPasskeysSubtitleGetValue);
        }
        // Only the row view is toggled; the phone title, arrow and divider found through the id
        // map are not touched by this pass.
        if ((dirtyFlags & 0x60002L) != 0) {

            com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters.setViewVisible(this.phoneNumberRow, viewModelPhoneRowVisibleGetValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // setOnClick attaches the listener and then sets clickability from the unboxed value,
            // so a null or false phoneNumberClickable leaves the row non-clickable even though the
            // listener is in place.
            ViewBindingAdapter.setOnClick(this.phoneNumberRow, phoneNumberClickCallback, viewModelPhoneNumberClickableSafeUnbox);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Text for the phone number value comes from slot 4; a null value reaches setText as
            // null.
            TextViewBindingAdapter.setText(this.phoneNumberValue, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            // Text for the user name description comes from slot 6.
            TextViewBindingAdapter.setText(this.userNameRowDescription, viewModelUserNameGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is emailRowTitle.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddOrEditEmailClicked();
                }
                break;
            }
            // Source 2 is emailRowDescription, with the same action as source 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddOrEditEmailClicked();
                }
                break;
            }
            // Source 3 is addEditEmail, the third view sharing the add-or-edit email action.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddOrEditEmailClicked();
                }
                break;
            }
            // Source 4 is passwordRowClickableView.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.passwordRowClick();
                }
                break;
            }
            // Source 5 is passkeysRowClickableView.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.passkeysRowClick();
                }
                break;
            }
            // Source 6 is userNameRowClickableView, which calls nameRowClick.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.nameRowClick();
                }
                break;
            }
            // Source 7 is dislayNameRowClickableView, which calls displayNameRowClick.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.displayNameRowClick();
                }
                break;
            }
            // Source 8 is phoneNumberRow, whose listener is the one attached through setOnClick
            // with a clickable flag.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.phoneNumberClick();
                }
                break;
            }
            // Source 9 is socialConnectionsRow.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.socialConnectionsRowClick();
                }
                break;
            }
            // Source 10 is historyRow.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.historyRowClick();
                }
                break;
            }
            // Source 11 is dataSharingRow.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.dataSharingRowClick();
                }
                break;
            }
            // Source 12 is deleteAccountContainer, the view kept as this class's own field.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.pelratra.android.profile.account.AccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteAccountClick();
                }
                break;
            }
            // Any number outside 1 to 12 falls through here and is ignored.
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userEmail
        flag 1 (0x2L): viewModel.phoneRowVisible
        flag 2 (0x4L): viewModel.phoneNumberClickable
        flag 3 (0x8L): viewModel.setupPasskeyRowVisible
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): viewModel.historyRowVisible
        flag 6 (0x40L): viewModel.userName
        flag 7 (0x80L): viewModel.passkeysRowVisible
        flag 8 (0x100L): viewModel.displayName
        flag 9 (0x200L): viewModel.passkeysSubtitle
        flag 10 (0x400L): viewModel.deleteAccountViewsVisible
        flag 11 (0x800L): viewModel.socialConnectionsRowVisible
        flag 12 (0x1000L): viewModel.dataSharingRowVisible
        flag 13 (0x2000L): viewModel.userNameRowVisible
        flag 14 (0x4000L): viewModel.emailRowVisible
        flag 15 (0x8000L): viewModel.passwordRowVisible
        flag 16 (0x10000L): viewModel.displayNameRowVisible
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    */

}

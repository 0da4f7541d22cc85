/*
 * Binds the profile screen's info section, made of the root, one card found by id and ten included
 * rows. Any dirty bit makes executeBindings walk all ten rows, whether it came from setViewModel,
 * invalidateAll or a row LiveData change. For each row it fetches the matching LiveData through
 * rowModel, registers it as local field i and hands its current value to the row. The row array
 * order and the rowModel switch order are linked only by the index, so they must stay aligned.
 * Each pass then runs the rows' own pending bindings, and invalidation and the lifecycle owner are
 * forwarded to every row.
 */
package com.pelratra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelratra.android.BR;
import com.pelratra.android.R;
import com.pelratra.android.profile.ProfileInfoItem;
import com.pelratra.android.profile.ProfileViewModel;

/**
 * The profile_info_section layout's binding: the info card found by id and the ten profile_item
 * includes as contained bindings, each row bound to the view model's model of the same name, as
 * the other profile sections bind theirs. Local field n observes the n-th row's model LiveData.
 */
public class ProfileInfoSectionBinding2 extends ProfileInfoSectionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten profile_item includes fill slots 1 to 10 of the root layout.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"profile_item", "profile_item", "profile_item", "profile_item", "profile_item", "profile_item", "profile_item", "profile_item", "profile_item", "profile_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item, R.layout.profile_item});
        sViewsWithIds = new SparseIntArray();
        // The card is the only view found by id, and it sits at slot 11, after the included rows.
        sViewsWithIds.put(R.id.infoSection, 11);
    }

    /**
     * 0x1 asks for the rows to be rebound from the view model and 0x2 marks a full invalidation;
     * executeBindings treats any nonzero value the same way.
     */
    private long mDirtyFlags = -1;

    public ProfileInfoSectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: 0 is the root, 1 to 10 are the rows and 11 is the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileInfoSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has 10 local fields, one per row LiveData. The superclass takes the card
        // between the fifth and sixth row, so the casts follow the superclass constructor's
        // parameter order, not the bindings array order.
        super(bindingComponent, root, 10
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[1]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[2]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[3]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[4]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[6]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[7]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[8]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[9]
            , (com.pelratra.android.appbase.databinding.ProfileItemBinding) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.about);
        setContainedBinding(this.doNotSellMyInformation);
        setContainedBinding(this.help);
        setContainedBinding(this.howMomondoWorks);
        setContainedBinding(this.impressum);
        setContainedBinding(this.mivaTro);
        setContainedBinding(this.openSourceLicenses);
        setContainedBinding(this.privacyPolicy);
        setContainedBinding(this.sendFeedback);
        setContainedBinding(this.termsAndConditions);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assigned, not ORed, so earlier bits are dropped; any nonzero value triggers
            // the full row pass anyway. Each row is then invalidated too.
            mDirtyFlags = 0x2L;
        }
        about.invalidateAll();
        doNotSellMyInformation.invalidateAll();
        help.invalidateAll();
        howMomondoWorks.invalidateAll();
        impressum.invalidateAll();
        mivaTro.invalidateAll();
        openSourceLicenses.invalidateAll();
        privacyPolicy.invalidateAll();
        sendFeedback.invalidateAll();
        termsAndConditions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are checked first, then the rows in order, stopping at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (about.hasPendingBindings()) {
            return true;
        }
        if (doNotSellMyInformation.hasPendingBindings()) {
            return true;
        }
        if (help.hasPendingBindings()) {
            return true;
        }
        if (howMomondoWorks.hasPendingBindings()) {
            return true;
        }
        if (impressum.hasPendingBindings()) {
            return true;
        }
        if (mivaTro.hasPendingBindings()) {
            return true;
        }
        if (openSourceLicenses.hasPendingBindings()) {
            return true;
        }
        if (privacyPolicy.hasPendingBindings()) {
            return true;
        }
        if (sendFeedback.hasPendingBindings()) {
            return true;
        }
        if (termsAndConditions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the view model variable id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // The view model is stored before the flag is set so that the pass scheduled by
        // requestRebind reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner that governs the row LiveData registered by this binding.
        super.setLifecycleOwner(lifecycleOwner);
        about.setLifecycleOwner(lifecycleOwner);
        doNotSellMyInformation.setLifecycleOwner(lifecycleOwner);
        help.setLifecycleOwner(lifecycleOwner);
        howMomondoWorks.setLifecycleOwner(lifecycleOwner);
        impressum.setLifecycleOwner(lifecycleOwner);
        mivaTro.setLifecycleOwner(lifecycleOwner);
        openSourceLicenses.setLifecycleOwner(lifecycleOwner);
        privacyPolicy.setLifecycleOwner(lifecycleOwner);
        sendFeedback.setLifecycleOwner(lifecycleOwner);
        termsAndConditions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A row model's LiveData changed: the next pass sets the rows' models again.
        synchronized(this) {
            // Every local field and fieldId is treated alike and always reported as a change. For
            // example, a change in row 2's LiveData sets 0x1, and the next pass re-reads all ten
            // rows, not just that one.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            ProfileViewModel viewModel = mViewModel;
            // The array order fixes each row's index: about is 0 and termsAndConditions is 9.
            // These are the same numbers rowModel switches on and the local field ids registered
            // below.
            com.pelratra.android.appbase.databinding.ProfileItemBinding[] rows = {about, doNotSellMyInformation, help,
                    howMomondoWorks, impressum, mivaTro, openSourceLicenses, privacyPolicy, sendFeedback, termsAndConditions};
            for (int i = 0; i < rows.length; i++) {
                // With no view model, each row's local field is registered with null and the row's
                // model is set to null.
                LiveData<ProfileInfoItem> model = viewModel == null ? null : rowModel(viewModel, i);
                updateLiveDataRegistration(i, model);
                // This passes the LiveData's value at this moment; later values come through
                // onFieldChange and a new pass.
                rows[i].setModel(model == null ? null : model.getValue());
            }
        }
        // These run after setModel, so each row binds the model it was just given.
        executeBindingsOn(about);
        executeBindingsOn(doNotSellMyInformation);
        executeBindingsOn(help);
        executeBindingsOn(howMomondoWorks);
        executeBindingsOn(impressum);
        executeBindingsOn(mivaTro);
        executeBindingsOn(openSourceLicenses);
        executeBindingsOn(privacyPolicy);
        executeBindingsOn(sendFeedback);
        executeBindingsOn(termsAndConditions);
    }

    /**
     * Cases 0 to 8 each name one row; any other index, 9 included, returns the terms model, so an
     * added row needs its own case before default.
     */
    private static LiveData<ProfileInfoItem> rowModel(ProfileViewModel viewModel, int row) {
        switch (row) {
            case 0: return viewModel.getAboutModel();
            case 1: return viewModel.getDoNotSellMyInformationModel();
            case 2: return viewModel.getHelpModel();
            case 3: return viewModel.getHowMomondoWorksModel();
            case 4: return viewModel.getImpressumModel();
            case 5: return viewModel.getMivaTroModel();
            case 6: return viewModel.getOpenSourceLicensesModel();
            case 7: return viewModel.getPrivacyPolicyModel();
            case 8: return viewModel.getSendFeedbackModel();
            default: return viewModel.getTermsAndConditionsModel();
        }
    }
}

/*
 * Keeps the feedback form's views and a FeedbackViewModel in two-way sync. The name, email and
 * comment fields and the consent checkbox mirror MutableLiveData values of the model, and edits
 * flow back through inverse listeners. The submit button and the comment editor action call into
 * the model. setModel, onFieldChange and invalidateAll record changes as bits in mDirtyFlags,
 * mapped at the end of the class. requestRebind schedules executeBindings, which snapshots and
 * clears the bits under synchronized(this) and refreshes only the views whose bits were set.
 */
package com.pelratra.android.feedback.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.OnClickListener;
import callback.OnEditorActionListener;

import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.core.ui.tooling.view.ViewBindingAdapters;
import com.pelratra.android.feedback.BR;
import com.pelratra.android.feedback.ui.FeedbackViewModel;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found only by id,
        // so mapBindings locates all six views through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener commentstextandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, after each edit to
        // commentstext. It copies the current text into model.userComment and does nothing if
        // there is no model or the LiveData is null. Setting the LiveData notifies its observer,
        // which marks bit 0x4, so the next pass calls setText on the field with that same value.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentstext);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FeedbackViewModel model = mModel;
            // model.getUserComment()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUserComment = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelUserComment = model.getUserComment();

                if (modelUserComment != null) {
                    modelUserComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the comment listener, for emailtext and model.userEmail (bit 0x2).
     */
    private InverseBindingListener emailtextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailtext);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FeedbackViewModel model = mModel;
            // model.getUserEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUserEmail = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelUserEmail = model.getUserEmail();

                if (modelUserEmail != null) {
                    modelUserEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path for nametext and model.userName (bit 0x1).
     */
    private InverseBindingListener nametextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nametext);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            FeedbackViewModel model = mModel;
            // model.getUserName()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelUserName = model.getUserName();

                if (modelUserName != null) {
                    modelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs when the checkbox's checked state changes. The primitive state is boxed into
     * model.consentChecked, and, as with the text fields, nothing is written while the model or
     * that LiveData is null.
     */
    private InverseBindingListener shareConsentCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = shareConsentCheckbox.isChecked();
            // localize variables for thread safety
            // model
            FeedbackViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getConsentChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelConsentChecked = null;
            // model.getConsentChecked() != null
            boolean modelConsentCheckedJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelConsentChecked = model.getConsentChecked();

                modelConsentCheckedJavaLangObjectNull = (modelConsentChecked) != (null);
                if (modelConsentCheckedJavaLangObjectNull) {
                    modelConsentChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 handles btnSubmit clicks and mCallback1 handles commentstext editor actions. The
     * ids 2 and 1 reach the callback methods as sourceId, which those methods ignore because each
     * kind has a single source.
     */
    private final android.widget.TextView.OnEditorActionListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings collects the six tagged views into an array in this order: 0 toolbar, 1 name, 2
     * email, 3 comments, 4 checkbox, 5 submit. The private constructor casts them in that order.
     */
    public FeedbackFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 4 is the number of LiveData slots, 0 to 3, that updateLiveDataRegistration and
            // onFieldChange use.
            super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (R9ToolbarFrameLayout) bindings[0]
            );
        // The per-view tags were needed only by mapBindings to find each view; once the fields
        // hold the views, the tags are cleared.
        this.btnSubmit.setTag(null);
        this.commentstext.setTag(null);
        this.emailtext.setTag(null);
        this.nametext.setTag(null);
        this.shareConsentCheckbox.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnEditorActionListener(this, 1);
        // The initial -1 in mDirtyFlags is replaced here by 0x20, which still triggers every block
        // of the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x20 bit alone is enough, because every mask tested
                // in executeBindings (0x31, 0x32, 0x34, 0x30, 0x38) includes it, and it is the
                // only bit that attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, that is, from a change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.pelratra.android.feedback.ui.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelratra.android.feedback.ui.FeedbackViewModel Model) {
        // The field is written outside the lock, and the bit 0x10 set next makes the following
        // pass reread every value from the new model. Passing null is allowed: that pass then
        // unregisters all four LiveData slots and passes null or false values to the views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its model variable changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each case sets the matching bit so that only that view is refreshed. Unknown slots
        // return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelUserEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelUserComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelConsentChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserName, int fieldId) {
        // Only a change reported with BR._all (0) sets bit 0x1, and returning true asks the
        // runtime to rebind. The three handlers below follow the same rule for bits 0x2, 0x4 and
        // 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUserComment(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelConsentChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelConsentChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the flags under the lock means changes that arrive
        // during the pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserName = null;
        java.lang.String modelUserNameGetValue = null;
        java.lang.String modelUserEmailGetValue = null;
        java.lang.Boolean modelConsentCheckedGetValue = null;
        java.lang.String modelUserCommentGetValue = null;
        boolean modelDataCollectionPermissionRequiredGetValue = false;
        com.pelratra.android.feedback.ui.FeedbackViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelConsentChecked = null;

        // 0x3f covers all six bits, so the reads below run whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: if only userName changed, the flags are 0x1. Then 0x1 & 0x31 is nonzero, so
            // only this block and the name setText run, while 0x32, 0x34, 0x38 and 0x30 all test
            // zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.userName
                        modelUserName = model.getUserName();
                    }
                    // Moves the observation in slot 0 onto the current LiveData, or drops it when
                    // the model or LiveData is null, so a replaced model stops driving the field.
                    updateLiveDataRegistration(0, modelUserName);

                if (modelUserName != null) {
                    // read model.userName.getValue()
                    modelUserNameGetValue = modelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.userEmail
                        modelUserEmail = model.getUserEmail();
                    }
                    updateLiveDataRegistration(1, modelUserEmail);

                if (modelUserEmail != null) {
                    // read model.userEmail.getValue()
                    modelUserEmailGetValue = modelUserEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.userComment
                        modelUserComment = model.getUserComment();
                    }
                    updateLiveDataRegistration(2, modelUserComment);

                if (modelUserComment != null) {
                    // read model.userComment.getValue()
                    modelUserCommentGetValue = modelUserComment.getValue();
                }
            }
            // getDataCollectionPermissionRequired returns a plain boolean rather than LiveData, so
            // it is reread only when the model is set or everything is invalidated (bits 0x10 and
            // 0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (model != null) {
                    // read model.getDataCollectionPermissionRequired()
                    modelDataCollectionPermissionRequiredGetValue = model.getDataCollectionPermissionRequired();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.consentChecked
                        modelConsentChecked = model.getConsentChecked();
                    }
                    updateLiveDataRegistration(3, modelConsentChecked);

                if (modelConsentChecked != null) {
                    // read model.consentChecked.getValue()
                    modelConsentCheckedGetValue = modelConsentChecked.getValue();
                }
            }
        }
        // Runs only after invalidateAll. The listeners read mModel when an event fires, so a later
        // setModel does not need to install them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback2);
            this.commentstext.setOnEditorActionListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.commentstext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentstextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailtext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailtextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nametext, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nametextandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.shareConsentCheckbox, null, shareConsentCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.commentstext, modelUserCommentGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.emailtext, modelUserEmailGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.nametext, modelUserNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing consent value unchecks the
            // box.
            CompoundButtonBindingAdapter.setChecked(this.shareConsentCheckbox, androidx.databinding.ViewDataBinding.safeUnbox(modelConsentCheckedGetValue));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With no model bound, the flag stays false.
            ViewBindingAdapters.setViewVisible(this.shareConsentCheckbox, modelDataCollectionPermissionRequiredGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.pelratra.android.feedback.ui.FeedbackViewModel model = mModel;



        // Clicks that arrive while no model is bound are dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.performFeedbackSentClick();
        }
    }
    /**
     * Returns the model's answer, so true marks the action as handled. With no model it returns
     * false, which lets the TextView apply its default handling.
     */
    @Override
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // model.onCommentEditorAction(actionId)
        boolean modelOnCommentEditorActionInt0 = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // actionId
        int actionId = callbackArg_1;
        // model
        com.pelratra.android.feedback.ui.FeedbackViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            modelOnCommentEditorActionInt0 = model.onCommentEditorAction(actionId);
            return modelOnCommentEditorActionInt0;

        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model.userName
        flag 1 (0x2L): model.userEmail
        flag 2 (0x4L): model.userComment
        flag 3 (0x8L): model.consentChecked
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}

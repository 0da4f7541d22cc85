/*
 * Edits three stored version values: a minimum version code, a newest version code and a newest
 * version name. Each value is held as LiveData by the shared version store, and edits are written
 * back to it. The nested view model keeps those LiveData objects beside a draft string per input
 * field. Text watchers copy typed text into the drafts and recompute whether any draft differs
 * from its stored value, which enables or disables the save button. Observers on the stored values
 * seed each draft while it is still null and then show it, and saving posts only the changed
 * values before closing the screen.
 */
package com.pelratra.android.preferences;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.textfield.TextInputEditText;
import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.core.ui.tooling.widget.text.SimpleTextWatcher;
import com.pelratra.android.core.util.AppLog;
import de.VersionStore;

public class VersionInfoActivity extends BaseActivity {

    /**
     * Obtained through a ViewModelProvider, so its drafts outlive activity recreation and typed
     * text is not replaced when the stored values are observed again.
     */
    public static class VersionInfoViewModel extends AndroidViewModel {

        private final MutableLiveData<Integer> storedMinimumVersionCode;
        private final MutableLiveData<Integer> storedCurrentVersionCode;
        private final MutableLiveData<String> storedCurrentVersionName;
        private final MutableLiveData<Boolean> saveEnabled;

        /**
         * Draft strings are null until the first stored value seeds them, and an empty string
         * means the field was cleared.
         */
        private String minimumVersionCode;
        private String currentVersionCode;
        private String currentVersionName;

        public VersionInfoViewModel(final Application application) {
            super(application);
            final var versionStore = VersionStore.getInstance(application);

            storedMinimumVersionCode = versionStore.getMinimumVersionCodeLiveData();
            storedCurrentVersionCode = versionStore.getNewestVersionCodeLiveData();
            storedCurrentVersionName = versionStore.getNewestVersionNameLiveData();
            saveEnabled = new MutableLiveData<>();

            minimumVersionCode = null;
            currentVersionCode = null;
            currentVersionName = null;
            // The button starts disabled, and only a draft that differs from its stored value
            // enables it.
            saveEnabled.setValue(false);
        }

        private TextWatcher getMinimumVersionCodeTextWatcher() {
            return new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    minimumVersionCode = s.toString();
                    setupSaveEnabled();
                }
            };
        }

        /**
         * Compares the draft to the stored code. With stored 5, draft "5" gives false, "6" gives
         * true and "" gives true because clearing counts as a change. Draft "abc" fails to parse,
         * is logged and gives true. With nothing stored, only a non-empty draft counts as changed.
         */
        private boolean isMinimumVersionCodeChanged() {
            final var mvc = storedMinimumVersionCode.getValue();
            // Integer.MIN_VALUE is treated the same as no stored value
            if (mvc == null || mvc == Integer.MIN_VALUE) {
                return minimumVersionCode != null && !minimumVersionCode.isEmpty();
            } else {
                if (minimumVersionCode == null || minimumVersionCode.isEmpty()) {
                    return true;
                } else {
                    try {
                        return Integer.parseInt(minimumVersionCode) != mvc;
                    } catch (Exception e) {
                        AppLog.crashlytics(e);
                        return true;
                    }
                }
            }
        }

        private TextWatcher getCurrentVersionCodeTextWatcher() {
            return new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    currentVersionCode = s.toString();
                    setupSaveEnabled();
                }
            };
        }

        /**
         * Same rules as the minimum code check, applied to the newest version code.
         */
        private boolean isCurrentVersionCodeChanged() {
            final var cvc = storedCurrentVersionCode.getValue();
            if (cvc == null || cvc == Integer.MIN_VALUE) {
                return currentVersionCode != null && !currentVersionCode.isEmpty();
            } else {
                if (currentVersionCode == null || currentVersionCode.isEmpty()) {
                    return true;
                } else {
                    try {
                        return Integer.parseInt(currentVersionCode) != cvc;
                    } catch (Exception e) {
                        AppLog.crashlytics(e);
                        return true;
                    }
                }
            }
        }

        private TextWatcher getCurrentVersionNameTextWatcher() {
            return new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    currentVersionName = s.toString();
                    setupSaveEnabled();
                }
            };
        }

        /**
         * An empty stored name is treated like no name. The comparison is exact string equality,
         * so "1.0 " differs from "1.0".
         */
        private boolean isCurrentVersionNameChanged() {
            final var cvn = storedCurrentVersionName.getValue();
            if (cvn == null || cvn.isEmpty()) {
                return currentVersionName != null && !currentVersionName.isEmpty();
            } else {
                return currentVersionName == null || currentVersionName.isEmpty() || !currentVersionName.equals(cvn);
            }
        }

        /**
         * Uses postValue, so the new enabled state reaches the button on a later main-thread pass;
         * if several posts land before then, only the last is delivered.
         */
        private void setupSaveEnabled() {
            saveEnabled.postValue(isMinimumVersionCodeChanged() || isCurrentVersionCodeChanged() || isCurrentVersionNameChanged());
        }
    }

    private VersionInfoViewModel model;

    private TextInputEditText minimumVersionCodeInput;
    private TextInputEditText currentVersionCodeInput;
    private TextInputEditText currentVersionNameInput;
    private View saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.Layouts.version_info_activity);

        // Scoped to this activity, so a recreated activity gets the same instance and drafts.
        model = ViewModelProviders.of(this).get(VersionInfoViewModel.class);

        findViews();

        // Each update handler calls setText, which fires the watchers once they are attached; they
        // rewrite the draft with the same text and recompute the save state.
        setupObservers();
        setupTextWatchers();

        saveButton.setOnClickListener(v -> saveChanges());
    }

    private void findViews() {
        minimumVersionCodeInput = findViewById(AppResources.Ids.minimumVersionCodeInput);
        currentVersionCodeInput = findViewById(AppResources.Ids.currentVersionCodeInput);
        currentVersionNameInput = findViewById(AppResources.Ids.currentVersionNameInput);
        saveButton = findViewById(AppResources.Ids.saveButton);
    }

    private void setupObservers() {
        model.storedMinimumVersionCode.observe(this, this::onMinimumVersionCodeUpdate);
        model.storedCurrentVersionCode.observe(this, this::onCurrentVersionCodeUpdate);
        model.storedCurrentVersionName.observe(this, this::onCurrentVersionNameUpdate);
        model.saveEnabled.observe(this, this::onSaveEnabledChange);
    }

    /**
     * The draft is seeded only while null, so a stored update arriving after the user typed keeps
     * the typed text. A stored MIN_VALUE or null seeds "".
     */
    private void onMinimumVersionCodeUpdate(Integer mvc) {
        if (model.minimumVersionCode == null) {
            model.minimumVersionCode = mvc != null && mvc != Integer.MIN_VALUE
                    ? mvc.toString()
                    : "";
        }
        // Recomputed here because seeding changes the draft without going through a watcher.
        model.setupSaveEnabled();
        minimumVersionCodeInput.setText(model.minimumVersionCode);
    }

    /**
     * Same seeding rules as the minimum code, for the newest version code.
     */
    private void onCurrentVersionCodeUpdate(Integer cvc) {
        if (model.currentVersionCode == null) {
            model.currentVersionCode = cvc != null && cvc != Integer.MIN_VALUE
                    ? cvc.toString()
                    : "";
        }
        model.setupSaveEnabled();
        currentVersionCodeInput.setText(model.currentVersionCode);
    }

    /**
     * A null stored name seeds an empty draft, and there is no sentinel value for names.
     */
    private void onCurrentVersionNameUpdate(String cvn) {
        if (model.currentVersionName == null) {
            model.currentVersionName = cvn != null
                    ? cvn
                    : "";
        }
        model.setupSaveEnabled();
        currentVersionNameInput.setText(model.currentVersionName);
    }

    /**
     * Guards against unboxing a null before any value has been posted.
     */
    private void onSaveEnabledChange(Boolean enabled) {
        if (enabled != null) {
            saveButton.setEnabled(enabled);
        }
    }

    /**
     * Each watcher writes into the view model's draft fields, not the activity's.
     */
    private void setupTextWatchers() {
        minimumVersionCodeInput.addTextChangedListener(model.getMinimumVersionCodeTextWatcher());
        currentVersionCodeInput.addTextChangedListener(model.getCurrentVersionCodeTextWatcher());
        currentVersionNameInput.addTextChangedListener(model.getCurrentVersionNameTextWatcher());
    }

    /**
     * Writes back only the fields whose check reports a change. A cleared field posts null rather
     * than a sentinel. The activity then finishes straight away, while the posted values reach the
     * store's observers later on the main thread.
     */
    private void saveChanges() {

        if (model.isMinimumVersionCodeChanged()) {
            Integer newMvc;
            if (model.minimumVersionCode == null || model.minimumVersionCode.isEmpty()) {
                newMvc = null;
            } else {
                try {
                    newMvc = Integer.parseInt(model.minimumVersionCode);
                } catch (Exception e) {
                    AppLog.crashlytics(e);
                    // An unparseable draft falls back to the current stored value, so that field
                    // is posted back unchanged.
                    newMvc = model.storedMinimumVersionCode.getValue();
                }
            }
            model.storedMinimumVersionCode.postValue(newMvc);
        }
        if (model.isCurrentVersionCodeChanged()) {
            Integer newCvc;
            if (model.currentVersionCode == null || model.currentVersionCode.isEmpty()) {
                newCvc = null;
            } else {
                try {
                    newCvc = Integer.parseInt(model.currentVersionCode);
                } catch (Exception e) {
                    AppLog.crashlytics(e);
                    newCvc = model.storedCurrentVersionCode.getValue();
                }
            }
            model.storedCurrentVersionCode.postValue(newCvc);
        }
        if (model.isCurrentVersionNameChanged()) {
            // A cleared name posts null, matching how the check treats an empty stored name.
            if (model.currentVersionName == null || model.currentVersionName.isEmpty()) {
                model.storedCurrentVersionName.postValue(null);
            } else {
                model.storedCurrentVersionName.postValue(model.currentVersionName);
            }
        }
        finish();
    }
}

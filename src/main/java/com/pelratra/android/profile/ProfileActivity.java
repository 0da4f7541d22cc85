/*
 * Root-level profile and settings screen for the navigation drawer, driven by ProfileViewModel
 * through data binding. onCreate observes the view model's command LiveData, and each emission
 * opens a page, dialog or flow here, while photo and account state stay in the view model. A photo
 * change runs as a chain: option dialog, then camera (after a permission check) or gallery, then
 * the crop activity. onActivityResult closes that chain by posting ProfilePhotoState values and
 * refetching preferences. Account-preference updates arrive through a local broadcast receiver
 * registered in onResume and unregistered in onPause. Login, logout and home-airport results clear
 * stored preferences and start a new fetch.
 */
package com.pelratra.android.profile;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drarivel.mobile.R;
import com.pelratra.android.account.AccountPreferencesBackgroundJob;
import com.pelratra.android.account.AccountPreferencesService;
import com.pelratra.android.appbase.ui.component.DrawerSection;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;
import com.pelratra.android.b1.FeedbackUnavailableDialog;
import com.pelratra.android.cashback.CashbackOnboardingListener;
import com.pelratra.android.cashback.CashbackOnboardingManager;
import com.pelratra.android.common.PermissionRequestResult;
import com.pelratra.android.common.PermissionsDelegate;
import com.pelratra.android.common.view.NavigationDrawerActivity;
import com.pelratra.android.common.z.ChangeServerManager;
import com.pelratra.android.common.b0.ServersRepository;
import com.pelratra.android.common.a0.ProfilePhotoState;
import schedulers.SchedulersProvider;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.core.util.LogUtils;
import com.pelratra.android.core.t.OptionAction;
import com.pelratra.android.core.user.models.User;
import com.pelratra.android.core.lannenex.service.LannenexActivityInfoExtractor;
import com.pelratra.android.d1.ActivityProfileBinding;
import com.pelratra.android.h1.FeatureToggles;
import com.pelratra.android.preferences.AdminModeActivity;
import com.pelratra.android.preferences.currency.ui.CurrenciesActivity;
import com.pelratra.android.preferences.DebugPreferences;
import com.pelratra.android.preferences.LogoutDialogs;
import com.pelratra.android.preferences.site.RegionChangeDialog;
import com.pelratra.android.preferences.site.SitesAdminActivity;
import com.pelratra.android.preferences.AdminModeException;
import com.pelratra.android.preferences.DebugResultsFilter;
import com.pelratra.android.profile.account.AccountActivity;
import com.pelratra.android.profile.preferences.PreferencesActivity;
import com.pelratra.android.setting.feedback.FeedbackActivity;

import org.koin.java.KoinJavaComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ProfileActivity extends NavigationDrawerActivity implements CashbackOnboardingListener {

    /**
     * Only registered between onResume and onPause, so broadcasts sent while the screen is paused
     * are not seen.
     */
    private final BroadcastReceiver broadcastReceiver = new AccountPreferencesReceiver();
    private static final String TAG = "ProfileActivity";
    /**
     * The input and output URI extras are sent to ProfilePictureCropActivity; the output URI is
     * read back from the crop result, and EXTRA_ERROR is read when the result code is
     * RESULT_CROP_ERROR.
     */
    public static final String EXTRA_INPUT_URI = "ProfileActivity.EXTRA_INPUT_URI";
    public static final String EXTRA_OUTPUT_URI = "ProfileActivity.EXTRA_OUTPUT_URI";
    public static final String EXTRA_ERROR = "ProfileActivity.EXTRA_ERROR";

    /**
     * Bundle key for the camera target File, so its path survives recreation while the camera app
     * is in front.
     */
    private static final String KEY_CAMERA_FILE_URI = "ProfileActivity.KEY_CAMERA_FILE_URI";

    /**
     * All five dependencies are resolved from Koin when the activity instance is constructed.
     */
    private final SchedulersProvider schedulersProvider = KoinJavaComponent.get(SchedulersProvider.class);
    private final ServersRepository serversRepository = KoinJavaComponent.get(ServersRepository.class);
    private final LannenexActivityInfoExtractor lannenexActivityInfoExtractor = KoinJavaComponent.get(LannenexActivityInfoExtractor.class);
    private final PermissionsDelegate permissionsDelegate = KoinJavaComponent.get(PermissionsDelegate.class);
    private final ChangeServerManager changeServerManager = KoinJavaComponent.get(ChangeServerManager.class);
    private ProfileViewModel viewModel;
    private CashbackOnboardingManager cashbackOnboardingManager;

    private void choosePhotoFromGallery() {
        Intent photoPickerIntent = createIntentForPhotoGallery();
        // resolveActivity returns null when no installed app handles the intent; the view model is
        // then told the photo load FAILED.
        if (photoPickerIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(photoPickerIntent, getIntResource(R.integer.REQUEST_GALLERY));
        } else {
            viewModel.postState(ProfilePhotoState.FAILED);
        }
    }

    private void confirmSignOut() {
        LogoutDialogs.confirmLogout(this);
    }

    private Intent createIntentForPhotoGallery() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        return photoPickerIntent;
    }

    private Intent createIntentToTakePhotoFromCamera() {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    private void cropRawPhoto(Uri inputUri, Uri outputUri) {
        Intent intent = new Intent().setClass(this, ProfilePictureCropActivity.class);

        intent.putExtra(EXTRA_INPUT_URI, inputUri);
        intent.putExtra(EXTRA_OUTPUT_URI, outputUri);

        // The crop activity's answer comes back to onActivityResult under REQUEST_CROP.
        startActivityForResult(intent, getIntResource(R.integer.REQUEST_CROP));
    }

    /**
     * Only actions that can actually run are added, in a fixed order, and the dialog maps a tapped
     * index straight to this list. For example, with no camera app and an existing picture the
     * list is [gallery, remove], so tapping item 1 removes the picture.
     */
    private List<Pair<String, OptionAction>> generateDialogOptions() {
        List<Pair<String, OptionAction>> options = new ArrayList<>();

        Intent takePhotoIntent = createIntentToTakePhotoFromCamera();
        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
            options.add(new Pair<>(getString(R.string.PROFILE_TAKE_PHOTO_OPTION), () -> {
                // Permission is checked when the option is tapped; if it is missing, the photo is
                // taken later from onCameraPermissionGranted once the delegate reports a grant.
                if (permissionsDelegate.hasCameraPermission(ProfileActivity.this)) {
                    takePhotoFromCamera();
                } else {
                    permissionsDelegate.requestCameraPermission(ProfileActivity.this);
                }
            }));
        }

        Intent choosePhotoIntent = createIntentForPhotoGallery();
        if (choosePhotoIntent.resolveActivity(getPackageManager()) != null) {
            options.add(new Pair<>(getString(R.string.PROFILE_FROM_GALLERY_OPTION), this::choosePhotoFromGallery));
        }

        if (viewModel.isProfilePictureExists()) {
            options.add(new Pair<>(getString(R.string.PROFILE_PHOTO_REMOVE), this::removeProfilePicture));
        }

        return options;
    }

    private void launchAccount() {
        Intent intent = new Intent(this, AccountActivity.class);
        // Shares REQUEST_HOME_AIRPORT with the preferences page, so a REQUEST_HOME_AIRPORT_CHANGED
        // result from either screen triggers the same refresh.
        startActivityForResult(intent, getIntResource(R.integer.REQUEST_HOME_AIRPORT));
    }

    private void launchAdmin() {
        if (applicationSettings.isAdminMode()) {
            startActivity(new Intent(this, AdminModeActivity.class));
        } else {
            // A non-admin reaching this path is logged as a non-fatal error, and both UIs are
            // refreshed so the admin entry matches the real mode.
            LogUtils.crashlyticsNoContext(new AdminModeException("admin mode activity launch attempt by non-admin user"));
            viewModel.updateUI();
            updateUi();
        }
    }

    private void launchChangeProfilePicture() {

        List<Pair<String, OptionAction>> options = generateDialogOptions();

        // Titles are copied in list order so that dialog index i runs the action of
        // options.get(i).
        String[] optionTitles = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            optionTitles[i] = options.get(i).first;
        }

        new AlertDialog.Builder(this).setItems(optionTitles, (dialogInterface, i) -> options.get(i).second.call()).create().show();
    }

    private void launchCurrencyPage() {
        final Intent intent = CurrenciesActivity.createIntent(this, lannenexActivityInfoExtractor.extractActivityInfo(this));
        startActivityForResult(intent, getIntResource(R.integer.REQUEST_CHANGE_CURRENCY));
    }

    private void launchFeedback() {
        // The feedback screen opens only in debug mode; otherwise a dialog says feedback is
        // unavailable.
        if (applicationSettings.isDebugMode()) {
            final Intent intent = new Intent(this, FeedbackActivity.class);
            startActivity(intent);
        } else {
            FeedbackUnavailableDialog.showAllowingStateLoss(getSupportFragmentManager());
        }
    }

    private void launchPreferences() {
        Intent intent = new Intent(this, PreferencesActivity.class);
        startActivityForResult(intent, getIntResource(R.integer.REQUEST_HOME_AIRPORT));
    }

    private void launchRegionPage() {
        // Admins get the sites admin page, answered under REQUEST_CHANGE_SERVER; everyone else
        // gets the region-change dialog.
        if (applicationSettings.isAdminMode()) {
            startActivityForResult(new Intent(this, SitesAdminActivity.class), getIntResource(R.integer.REQUEST_CHANGE_SERVER));
        } else {
            RegionChangeDialog.showAllowingStateLoss(getSupportFragmentManager());
        }
    }

    /**
     * Shared refresh after login, logout or a home-airport change. It updates the UI, clears the
     * stored account preferences and refreshes cashback status, then starts a new preferences
     * fetch through either the background job or the service, depending on the feature toggle. The
     * fetch's completion reaches this screen through the broadcast receiver.
     */
    private void onLoginLogoutRequestReceived() {
        viewModel.updateUI();
        viewModel.clearAccountPreferencesStorage();
        viewModel.refreshCashbackStatus(false);
        if (FeatureToggles.get().Feature_Services_Background_Jobs()) {
            AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline();
        } else {
            AccountPreferencesService.fetchAccountPreferencesIfOnline(this);
        }
    }

    private void removeProfilePicture() {
        // Runs only when online: the photo is marked REFRESHING before the removal request starts.
        doIfOnline(() -> {
            viewModel.postState(ProfilePhotoState.REFRESHING);
            viewModel.removeProfilePicture();
        });
    }

    private void setAdminMode(boolean isAdminMode) {
        // The new value is written first, and the branches below read it back through
        // applicationSettings.isAdminMode().
        DebugPreferences.getInstance().setAdminMode(isAdminMode);

        if (!applicationSettings.isAdminMode()) {
            // Leaving admin mode on a non-production server resets the debug results filter and
            // reconnects to the default production server on the io scheduler. The toast is shown
            // on the main scheduler only after the reconnect completes, and errors are just
            // logged.
            if (!serversRepository.getSelectedServer().getServerType().isProduction()) {
                DebugPreferences.getInstance().setDebugResultsFilter(DebugResultsFilter.NONE);
                addSubscription(
                        changeServerManager
                                .connectToDefaultProdServer()
                                .subscribeOn(schedulersProvider.io())
                                .observeOn(schedulersProvider.main())
                                .subscribe(() -> showAlert(this, "ADMIN MODE FALSE"), RxUtils.rx3LogExceptions())
                );
            } else {
                showAlert(this, "ADMIN MODE FALSE");
            }
        } else {
            showAlert(this, "ADMIN MODE TRUE");
        }

        // Refreshes the view model and the toggle/drawer UI so both reflect the new mode.
        viewModel.updateUI();
        updateUi();
    }

    /**
     * visibility is a View visibility constant delivered by the view model's loading-sign command.
     */
    private void setProfilePhotoLoadingSignVisibility(int visibility) {
        findViewById(R.id.loadingSign).setVisibility(visibility);
    }

    public static void showAlert(Context context, String title) {
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }

    private void showProfilePhoto(Bitmap bitmap) {
        ((ImageView) findViewById(R.id.ivProfilePhoto)).setImageBitmap(bitmap);
    }

    /**
     * Start image capture from Camera Intent.
     * {@link MediaStore#ACTION_IMAGE_CAPTURE}
     */
    private void takePhotoFromCamera() {
        Intent takePictureIntent = createIntentToTakePhotoFromCamera();
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (externalFilesDir != null) {
                // The view model creates and remembers the target file; onActivityResult later
                // checks the same file through getCameraFile.
                Uri photoUri = viewModel.initFile(externalFilesDir);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // setFlags replaces any existing flags with the write grant, so the camera app may
                // write into the photo URI.
                takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, getIntResource(R.integer.REQUEST_CAMERA));
            }
        }
        else {
            viewModel.postState(ProfilePhotoState.FAILED);
        }
    }

    private void updateAdminUi() {
        ((SwitchCompat) findViewById(R.id.adminToggle)).setChecked(applicationSettings.isAdminMode());
    }

    /**
     * Refreshes the admin switch and then the drawer's account section.
     */
    private void updateUi() {
        updateAdminUi();
        updateDrawerAccountUi();
    }

    @Override
    protected DrawerSection getNavigationDrawerVertical() {
        return DrawerSection.ACCOUNT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looked up once for the camera and gallery branches, which both need a directory for the
        // cropped output file.
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        if (resultCode == Activity.RESULT_OK) {
            // This request code is read with getResources().getInteger, while the others go
            // through getIntResource.
            if (requestCode == getResources().getInteger(R.integer.REQUEST_LOGIN_SIGNUP)) {
                onLoginLogoutRequestReceived();
            } else if (requestCode == getIntResource(R.integer.REQUEST_CAMERA)) {
                // Only handled when the camera returned no data URI, meaning the photo went to
                // EXTRA_OUTPUT; the saved file must exist before it is cropped into a new file.
                // When the result carries its own URI, this branch does nothing.
                if (data == null || data.getData() == null) {
                    File cameraFile = viewModel.getCameraFile();

                    if (cameraFile.exists() && externalFilesDir != null) {
                        cropRawPhoto(viewModel.getUriFromFile(), viewModel.createCroppedPicture(externalFilesDir));
                    } else {
                        viewModel.postState(ProfilePhotoState.FAILED);
                    }
                }
            } else if (requestCode == getIntResource(R.integer.REQUEST_GALLERY)) {
                // A gallery pick is cropped from the returned content URI into a new file created
                // by the view model.
                if (data != null) {
                    final Uri galleryData = data.getData();
                    if (externalFilesDir != null) {
                        cropRawPhoto(galleryData, viewModel.createCroppedPicture(externalFilesDir));
                    }
                    else {
                        viewModel.postState(ProfilePhotoState.FAILED);
                    }
                }
            } else if (requestCode == getIntResource(R.integer.REQUEST_CROP) && data != null) {
                // After a successful crop the photo is marked REFRESHING, and preferences are
                // refetched when online to pick up the new picture.
                final Uri outputUri = data.getParcelableExtra(EXTRA_OUTPUT_URI);
                viewModel.postState(ProfilePhotoState.REFRESHING);
                doIfOnline(() -> {
                    viewModel.fetchPreferences();
                });
                LogUtils.debug(TAG, "onActivityResult: " + outputUri.toString());
            }
        } else if (requestCode == getIntResource(R.integer.REQUEST_HOME_AIRPORT) && resultCode == getIntResource(R.integer.REQUEST_HOME_AIRPORT_CHANGED)) {
            onLoginLogoutRequestReceived();
        } else if (resultCode == getIntResource(R.integer.RESULT_CROP_ERROR)) {
            LogUtils.debug(TAG, "Crop failed! " + data.getSerializableExtra(EXTRA_ERROR));
            viewModel.postState(ProfilePhotoState.RECEIVED);
        } else if (resultCode == RESULT_CANCELED) {
            LogUtils.debug(TAG, "Canceled! " );
            viewModel.postState(ProfilePhotoState.RECEIVED);
        }
        // Every result is also passed to the cashback onboarding manager, whichever branch above
        // ran.
        cashbackOnboardingManager.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCashbackOptinSelected() {
        cashbackOnboardingManager.onCashbackOptinSelected();
    }

    @Override
    public void onCashbackOptinSuccessful(User user) {
        viewModel.updateCashbackSection(user);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models come from provideViewModel and are created before any observer is
        // attached.
        viewModel = provideViewModel(ProfileViewModel.class);
        cashbackOnboardingManager = provideViewModel(CashbackOnboardingManager.class);
        ActivityProfileBinding binding = ActivityProfileBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        binding.setViewModel(viewModel);

        // Each command is a LiveData observed with this activity as lifecycle owner, so emissions
        // act only while the activity is started.
        viewModel.getLaunchProfilePictureDialogCommand().observe(this, unused -> launchChangeProfilePicture());
        viewModel.getLaunchAccountPageCommand().observe(this, unused -> launchAccount());
        viewModel.getConfirmSignOutCommand().observe(this, unused -> confirmSignOut());
        viewModel.getLaunchPreferencesPageCommand().observe(this, unused -> launchPreferences());
        viewModel.getLaunchSendFeedbackPageCommand().observe(this, unused -> launchFeedback());
        viewModel.getLaunchAdminPageCommand().observe(this, unused -> launchAdmin());

        viewModel.getUserProfilePhotoBitmap().observe(this, this::showProfilePhoto);
        // The load state is sent back into the view model's own handleState instead of being
        // handled here.
        viewModel.getLoadState().observe(this, viewModel::handleState);

        viewModel.getSetLoadingSignVisibilityCommand().observe(this, this::setProfilePhotoLoadingSignVisibility);
        viewModel.getShowUnexpectedErrorDialogCommand().observe(this, unused -> showUnexpectedErrorDialog());

        viewModel.getLaunchRegionPageCommand().observe(this, unused -> launchRegionPage());
        viewModel.getLaunchCurrencyPageCommand().observe(this, unused -> launchCurrencyPage());
        viewModel.getOpenCashbackOnboardingCommand().observe(this,
                unused -> cashbackOnboardingManager.showCashbackOnboardingIfAppropriate(true, false));
        // The cashback manager emits functions that need an Activity, and they are run here with
        // this screen.
        cashbackOnboardingManager.getDoWithActivity().observe(this, function -> function.invoke(this));
        viewModel.isDarkModeOn().postValue(applicationSettings.isDarkMode(this));

        // Runs only on first creation, so rotation does not refresh cashback or refetch
        // preferences again.
        if (savedInstanceState == null) {
            viewModel.refreshCashbackStatus(true);
            if (FeatureToggles.get().Feature_Services_Background_Jobs()) {
                AccountPreferencesBackgroundJob.fetchAccountPreferencesIfOnline();
            } else {
                AccountPreferencesService.fetchAccountPreferencesIfOnline(this);
            }
        }

        final SwitchCompat adminToggle = findViewById(R.id.adminToggle);
        // A programmatic setChecked from updateAdminUi also reaches this listener when it changes
        // the switch, which writes the mode back through setAdminMode.
        adminToggle.setOnCheckedChangeListener((buttonView, isChecked) -> setAdminMode(isChecked));
        if (!applicationSettings.isAccountEnabled()) {
            R9ToolbarFrameLayout toolbarLayout = findViewById(R.id.toolbarFrameLayout);
            toolbarLayout.setToolbarTitle(R.string.MAIN_SCREEN_TILE_SETTINGS_OPTION_LABEL);
        }
    }

    @Override
    protected void onFeaturesChanged() {
        super.onFeaturesChanged();
        updateUi();
        viewModel.updateUI();
    }

    @Override
    protected void onLogout() {
        super.onLogout();
        onLoginLogoutRequestReceived();
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Kotlin callback passed to the permission delegate; returning null fills the Unit return
     * type.
     */
    public Unit onCameraPermissionGranted() {
        takePhotoFromCamera();
        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The delegate reads the result and calls onCameraPermissionGranted when camera permission
        // was granted.
        permissionsDelegate.onRequestPermissionsResult(this, new PermissionRequestResult(this::onCameraPermissionGranted,
                requestCode, permissions, grantResults));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera target file so a photo taken before recreation can still be found in
        // onActivityResult.
        if (savedInstanceState.getSerializable(KEY_CAMERA_FILE_URI) != null) {
            viewModel.setCameraFile((File) savedInstanceState.getSerializable(KEY_CAMERA_FILE_URI));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        permissionsDelegate.onResume();
        IntentFilter intentFilter;
        if (FeatureToggles.get().Feature_Services_Background_Jobs()) {
            intentFilter = new IntentFilter("AccountPreferencesService.ACTION_ACCOUNT_PREFERENCES_BROADCAST");
        } else {
            intentFilter = new IntentFilter("AccountPreferencesService.ACTION_ACCOUNT_PREFERENCES_BROADCAST");
        }
        // Paired with the unregister in onPause; the UI is then refreshed in case preferences
        // changed while paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        updateUi();
        viewModel.updateUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a camera file exists, matching the null check on restore.
        if (viewModel.getCameraFile() != null) {
            outState.putSerializable(KEY_CAMERA_FILE_URI, viewModel.getCameraFile());
        }
    }

    @Override
    protected boolean isRootLevelActivity() {
        return true;
    }

    /**
     * Any matching broadcast refreshes both the view model and this activity's admin and drawer
     * UI.
     */
    private class AccountPreferencesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.updateUI();
            updateUi();
        }
    }
}

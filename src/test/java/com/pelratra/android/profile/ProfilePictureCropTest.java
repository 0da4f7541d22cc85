package com.pelratra.android.profile;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.pelratra.android.R;
import com.pelratra.android.start.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The crop screen that the Profile tab opens on a picked or taken photo: a tap on its save button starts the crop and
 * upload, whose progress shows. (The crop itself needs Robolectric's native graphics, and the photo's load a JVM that
 * opens java.io to Robolectric; the tests' JVM runs the legacy graphics, so the crop stops there.)
 */
@RunWith(RobolectricTestRunner.class)
public class ProfilePictureCropTest {

    private ActivityController<ProfilePictureCropActivity> crop;

    @Test
    public void aTapOnSaveStartsTheUpload() throws Exception {
        AppStart.startProcess(RuntimeEnvironment.getApplication());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        crop = Robolectric.buildActivity(ProfilePictureCropActivity.class,
                ProfilePictureCropActivity.createCropIntent(RuntimeEnvironment.getApplication(), Uri.fromFile(photo))).setup();
        Activity screen = crop.get();
        View root = screen.getWindow().getDecorView();
        AppStart.waitFor(20, root, () -> false);
        AppStart.tapAt(root, screen.findViewById(R.id.saveButton));

        String uploading = screen.getString(R.string.PROFILE_UPDATE_IMAGE_LOADING);
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> AppStart.findText(dialog.getWindow().getDecorView(), uploading, false) != null));
    }

    @After
    public void tearDown() {
        if (crop != null) {
            crop.pause().stop().destroy();
        }
    }
}

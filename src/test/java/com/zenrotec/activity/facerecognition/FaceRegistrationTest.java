/*
 * Robolectric tests for the face registration flow, run against StandInBackend with the resident
 * signed in as BOUND. The prompt screen's button text tells whether a face is stored. The add,
 * camera, show and upload screens are chained by following each started intent, and the stored
 * face is checked in FaceArea. A missing photo file, a photo over the size limit and a refused
 * camera permission are covered too. PreviewView's camera frame is reset before and after each
 * test so one test's frame cannot reach the next.
 */
package com.zenrotec.activity.facerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.FaceArea;
import com.zenrotec.standin.StandInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;
import java.util.Random;

/**
 * NATIVE graphics gives bitmaps real pixel data, so JPEG file sizes in the compression test are
 * real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceRegistrationTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
        // Passing null clears any frame set by a previous test before this one runs.
        PreviewView.setCameraFrame(null);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void tearDown() {
        PreviewView.setCameraFrame(null);
        StandInBackend.stop();
    }

    /**
     * The button text is filled only after the face status loads, so it is polled until it is
     * non-empty.
     */
    private static String status() {
        FacePromptActivity prompt = Robolectric.buildActivity(FacePromptActivity.class).setup().get();
        TextView button = prompt.findViewById(R.id.commit);
        Wait.until(() -> button.getText().length() > 0);
        return button.getText().toString();
    }

    /** Shutter on the camera screen: the photo it hands to the upload screen. */
    private static Intent takePhoto() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted first so the add screen goes straight to the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FaceAddActivity add = Robolectric.buildActivity(FaceAddActivity.class).setup().get();
        add.findViewById(R.id.commit).performClick();
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(FaceCameraActivity.class.getName(), camera.getComponent().getClassName());
        FaceCameraActivity shutter = Robolectric.buildActivity(FaceCameraActivity.class, camera).setup().get();
        // The shutter saves the frame and opens the show screen with the file path in the
        // "picture" extra.
        shutter.findViewById(R.id.img_enter).performClick();
        Intent show = shadowOf(shutter).getNextStartedActivity();
        assertEquals(FaceShowActivity.class.getName(), show.getComponent().getClassName());
        return show;
    }

    /**
     * Only the tap is performed here, and callers wait for the upload's outcome themselves.
     */
    private static FaceShowActivity upload(Intent show) {
        FaceShowActivity activity = Robolectric.buildActivity(FaceShowActivity.class, show).setup().get();
        activity.findViewById(R.id.tv_enter).performClick();
        return activity;
    }

    @Test
    public void newResidentIsAskedToUpload() {
        // With no face stored the button offers an upload.
        assertEquals("上传人脸", status());
    }

    @Test
    public void photoTakenAndUploadedReplacesTheFace() {
        FaceShowActivity show = upload(takePhoto());
        Wait.until(() -> shadowOf(show).peekNextStartedActivity() != null);
        // A successful upload returns to the prompt screen, and the button then offers a
        // replacement.
        assertEquals(FacePromptActivity.class.getName(), shadowOf(show).getNextStartedActivity().getComponent().getClassName());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("替换人脸", status());
        // The upload must not appear among cleartext requests.
        assertFalse(StandInBackend.cleartext().contains("POST api.example/API/Face/AddFace"));
    }

    @Test
    public void missingPhotoFileIsRefused() {
        // This path points into the cache directory at a file that is never created.
        Intent show = new Intent(RuntimeEnvironment.getApplication(), FaceShowActivity.class)
                .putExtra("picture", new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        upload(show);
        assertEquals("图片损坏，请重新拍摄", ShadowToast.getTextOfLatestToast());
        // The refusal must leave no loading dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Wait.idle(300);
        assertNull(StandInBackend.area(FaceArea.class).face(Resident.BOUND));
    }

    @Test
    public void largePhotoIsCompressedBeforeUpload() {
        // Seeded random opaque pixels at 1500x2000 make a JPEG over 2,048,000 bytes, since noise
        // compresses badly, and the fixed seed keeps that repeatable.
        int width = 1500;
        int height = 2000;
        int[] pixels = new int[width * height];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            // Ones in the top byte make every pixel fully opaque, and the low 24 bits are random
            // colour.
            pixels[i] = 0xFF000000 | random.nextInt(0x1000000);
        }
        PreviewView.setCameraFrame(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        Intent show = takePhoto();
        assertTrue(new File(show.getStringExtra("picture")).length() > 2_048_000);
        upload(show);
        FaceArea faces = StandInBackend.area(FaceArea.class);
        Wait.until(() -> faces.face(Resident.BOUND) != null);
        Map<String, Object> face = faces.face(Resident.BOUND);
        // The size the backend received must be under 2,048,000 bytes, so the photo was compressed
        // before upload.
        assertTrue(((Number) face.get("Size")).longValue() < 2_048_000);
    }

    @Test
    public void refusedCameraLeadsToTheSettings() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        FaceAddActivity add = Robolectric.buildActivity(FaceAddActivity.class).setup().get();
        // This is set after the screen is built and before the tap, so the tap hits the rationale
        // branch.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        add.findViewById(R.id.commit).performClick();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals("为了您的正常使用,请给予相机权限", ((TextView) rationale.findViewById(R.id.content)).getText().toString());
        // Cancelling the rationale leads to a second dialog that sends the user to the settings.
        rationale.findViewById(R.id.tv_cancel).performClick();
        Wait.until(() -> "为了您的正常使用,请在设置中给予相机权限".contentEquals(
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText()));
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(denied.isShowing());
        denied.findViewById(R.id.tv_enter).performClick();
        // The settings screen is started for a result with a package URI whose scheme-specific
        // part is the app's package name.
        Intent settings = shadowOf((Activity) add).getNextStartedActivityForResult().intent;
        assertNotNull(settings);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(app.getPackageName(), settings.getData().getSchemeSpecificPart());
    }
}

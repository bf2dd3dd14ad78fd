/*
 * Tests profile editing for Resident.BOUND: renaming through the Information screen, and replacing
 * the avatar through the album picker, a crop step and an upload. The ActivityController is kept
 * so the profile screen can be paused and resumed after the rename, and the same profile activity
 * then takes the crop result. Each change is checked in three places: on screen, in the locally
 * stored UserInformation, and in AccountArea or FileArea.
 */
package com.zenrotec.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.goldedstewardtwo.Resident;
import com.zenrotec.goldedstewardtwo.Wait;
import com.zenrotec.standin.AccountArea;
import com.zenrotec.standin.FileArea;
import com.zenrotec.standin.StandInBackend;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() {
        StandInBackend.start();
        Resident.signIn(Resident.BOUND);
    }

    @After
    public void tearDown() {
        StandInBackend.stop();
    }

    @Test
    public void changeNameAndAvatar() throws Exception {
        ActivityController<EditUserInfo> controller = Robolectric.buildActivity(EditUserInfo.class).setup();
        EditUserInfo profile = controller.get();
        TextView name = profile.findViewById(R.id.text_name);
        assertEquals("张三", name.getText().toString());

        name.performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // Information is built from the Intent the name click started, so it gets the same extras.
        Information information = Robolectric.buildActivity(Information.class, intent).setup().get();
        ((EditText) information.findViewById(R.id.et_me_information_name)).setText("张小三");
        information.findViewById(R.id.tv_custom).performClick();
        Wait.until(information::isFinishing);
        // Pausing and resuming the profile makes it show the saved name.
        controller.pause().resume();
        assertEquals("张小三", name.getText().toString());
        assertEquals("张小三", UserInformation.getUserInfo().getUserName());
        AccountArea.Account account = StandInBackend.area(AccountArea.class).account(Resident.BOUND);
        assertEquals("张小三", account.name);

        // Registers external storage so the pictures directory resolves and the avatar picture can
        // be written there.
        ShadowEnvironment.addExternalDir("media");
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        profile.findViewById(R.id.text_avatar).performClick();
        PopupWindow chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        chooser.getContentView().findViewById(R.id.albums).performClick();
        // Choosing from albums leads to a crop request started for a result, using the crop action
        // with a return-data extra.
        Wait.until(() -> shadowOf(profile).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertTrue(crop.hasExtra("return-data"));

        // No crop screen runs here, so the test feeds RESULT_OK back with an empty Intent to let
        // the profile go on to the upload.
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent());
        FileArea files = StandInBackend.area(FileArea.class);
        Wait.until(() -> !files.files.isEmpty());
        // Takes the key of the first stored file; that file must be owned by the resident and hold
        // content.
        String key = files.files.keySet().iterator().next();
        assertEquals(Resident.BOUND, files.owners.get(key));
        assertFalse(StandInBackend.cleartext().contains("POST upload.example/API/File/UploadFile/"));
        assertTrue(files.files.get(key).length > 0);
        // The upload key becomes both the account thumbnail and the stored local thumbnail, while
        // the new name is kept.
        Wait.until(() -> key.equals(account.thumbnail));
        assertEquals(key, UserInformation.getUserInfo().getUserThumbnail());
        assertEquals("张小三", account.name);
    }
}

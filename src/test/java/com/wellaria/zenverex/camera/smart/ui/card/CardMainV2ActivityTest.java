/*
 * Robolectric tests of the card camera activity. One test registers a back-facing camera with the
 * shadowed CameraManager before the activity is built, checks that the preview starts on it, and
 * then walks the exit dialog that the back key opens. The other test builds the activity with no
 * camera registered and expects it to finish. Each test idles the main looper after setup, and the
 * withText helper finds dialog buttons by their label.
 */
package com.wellaria.zenverex.camera.smart.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaria.zenverex.camera.camera3.OblaVexCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import app.ids.StringIds;
import app.ids.ViewIds;

/** The card camera screen (CustomCameraManager's page) opens the back camera, or closes when the device has none. */
@RunWith(RobolectricTestRunner.class)
public class CardMainV2ActivityTest {

    @Test
    public void previewsThroughTheBackCamera() {
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The characteristics carry only LENS_FACING, the key that the assertions later read back
        // through lensFacing.
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // The camera is added under id "0" before the activity is built; closesWithoutACamera
        // shows that with none registered the activity finishes instead.
        shadowOf(cameras).addCamera("0", back);

        CardMainV2Activity screen = Robolectric.buildActivity(CardMainV2Activity.class).setup().get();
        // Runs the work that setup posted to the paused main looper before the preview state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        OblaVexCameraView camera = screen.findViewById(ViewIds.camera_pv);
        assertTrue(camera.cameraView.previewStarted);
        assertEquals(CameraCharacteristics.LENS_FACING_BACK, camera.cameraView.lensFacing.get());
        assertFalse(screen.isFinishing());

        // Back asks first: going on keeps the camera, confirming closes the page.
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // withText returns null when no view in the dialog has exactly this label, so a changed
        // string resource fails here with a NullPointerException, not with an assertion message.
        withText(exit.getWindow().getDecorView(), screen.getString(StringIds.custom_camera_continue_camera)).performClick();
        assertFalse(exit.isShowing());
        assertFalse(screen.isFinishing());
        // The second back press shows a new dialog, so getLatestDialog is asked again rather than
        // reusing exit.
        screen.onBackPressed();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(StringIds.custom_camera_confirm_exit)).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly, or
     * null when none does; buttons match too, since Button extends TextView. Children are visited
     * in index order, so the first match in tree order wins.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition lets a plain View fall through to return null
        // without a bad cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void closesWithoutACamera() {
        // No camera is added to the CameraManager here, so the activity finds none to open.
        CardMainV2Activity screen = Robolectric.buildActivity(CardMainV2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        OblaVexCameraView camera = screen.findViewById(ViewIds.camera_pv);
        assertFalse(camera.cameraView.previewStarted);
        assertTrue(screen.isFinishing());
    }
}

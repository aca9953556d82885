/*
 * Checks that NewLoginPhoneAccountView re-checks its confirm button whenever an input changes,
 * using the rule chosen by setBtnType.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login input's confirm button: by its type, a mainland mobile number, a password, or both. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewLoginPhoneAccountViewTest {

    @Test
    public void confirmFollowsTheCheckOfItsType() {
        NewLoginPhoneAccountView view = new NewLoginPhoneAccountView(RuntimeEnvironment.getApplication(), null);

        // The spaces are stripped, so "138 0013 8000" reads as "13800138000", a valid number.
        view.phoneInput.setText("138 0013 8000");
        assertEquals("13800138000", view.getPhoneNum());
        assertTrue(view.confirmButton.isEnabled());
        // A number starting with 2 fails the mainland mobile check.
        view.phoneInput.setText("23800138000");
        assertFalse(view.confirmButton.isEnabled());

        // Type 2 needs both a valid number and a password.
        view.setBtnType(2);
        view.phoneInput.setText("13800138000");
        assertFalse(view.confirmButton.isEnabled());
        view.psdInput.setText("secret1");
        assertTrue(view.confirmButton.isEnabled());

        // Type 3 checks only the password ("secret1" is still set), so an empty number leaves the
        // button enabled.
        view.setBtnType(3);
        view.phoneInput.setText("");
        assertTrue(view.confirmButton.isEnabled());
    }
}

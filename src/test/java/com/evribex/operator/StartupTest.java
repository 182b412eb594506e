/*
 * Checks the first navigation step. Splash, launched with the stub backend set up by
 * Screens.backend before each test and the notification permission already held, must hand over to
 * LoginActivity and finish itself.
 */
package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.evribex.operator.ui.login_screen.view.LoginActivity;
import com.evribex.operator.ui.splash_screen.view.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts at Splash; with no stored session it opens Login. */
@RunWith(AppTestRunner.class)
public class StartupTest {
    @Before
    public void setUp() {
        Screens.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void startWithoutSessionOpensLogin() throws Exception {
        Activity splash = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity next = Screens.next(splash);
        assertEquals(LoginActivity.class, next.getClass());
        // Splash must also be finishing, so Back from Login does not return to it.
        assertTrue(splash.isFinishing());
    }
}

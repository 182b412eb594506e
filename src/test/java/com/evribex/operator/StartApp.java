/*
 * Walks the app's opening screens under Robolectric's native graphics mode, which draws views for
 * real instead of leaving them blank. Screens sets up the backend, launches the first screen and
 * follows each one to the next, and this loop names, saves and prints every screen it reaches.
 */
package com.evribex.operator;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.evribex.operator.ui.splash_screen.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stub backend, launches the launcher activity under
 * Robolectric, follows the screens it opens, and for each writes target/screens/N-Name.png and
 * prints its texts.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Screens.backend();
        // Grants POST_NOTIFICATIONS before the launch, so the app finds it already held from its
        // first screen on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity screen = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // Stops after five screens even if more keep opening, or once Screens.next gives null.
        // Names count from 1, so the first screen is saved as 1-SplashActivity.
        for (int i = 1; screen != null && i <= 5; i++) {
            String name = i + "-" + screen.getClass().getSimpleName();
            System.out.println("== screen " + name + ": " + Screens.png(screen, name));
            for (String text : Screens.texts(screen)) {
                System.out.println("   " + text);
            }
            screen = Screens.next(screen);
        }
    }
}

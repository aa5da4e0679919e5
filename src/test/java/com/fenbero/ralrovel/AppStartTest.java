package com.fenbero.ralrovel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher as the user opens it, through to the screen it reaches (README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startReachesTheLoginScreen() {
        Activity screen = Host.launch(SplashActivity.class, null);
        for (Activity next = screen; next != null; ) {
            screen = next;
            Host.idle(4000);
            next = Host.follow(screen);
        }
        System.out.println("SCREEN: " + Host.screen(screen));
        assertTrue(Host.screen(screen), screen instanceof LoginActivity);
    }
}

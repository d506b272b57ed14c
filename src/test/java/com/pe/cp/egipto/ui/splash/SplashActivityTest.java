package com.pe.cp.egipto.ui.splash;

import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;

import com.pe.cp.egipto.ui.signin.AuthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B1: the launcher checks maintenance and routes by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void withoutSessionOpensLogIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, AuthActivity.class);
    }
}

package com.pe.cp.egipto.ui.splash;

import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pe.cp.egipto.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * B1 root check. Runs only in the surefire execution whose PATH holds a folder with su in it
 * (the device is rooted): the splash shows its root message and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class RootedDeviceTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void rootedDeviceShowsTheRootMessageAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(splash.getString(R.string.error_root), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}

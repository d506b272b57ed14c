/*
 * Checks the notification preferences round trip. After login, the test opens SettingActivity from
 * the home screen's settings entry and waits for the loaded choice to show. It then selects the
 * all-actions option and saves. A newly built SettingActivity must load the new choice, showing
 * that the change outlives the screen that made it.
 */
package com.pe.cp.egipto.home;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertFalse;

import android.widget.RadioButton;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.ui.setting.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P1: the notification preferences load from the server, change and are saved there. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        // Closes the screens opened by logIn and the navigation.
        closeScreens();
    }

    @Test
    public void preferencesLoadChangeAndSave() {
        startBackend();
        BaseNavigation home = (BaseNavigation) logIn("gerente@example.com", "gerente123");
        click(home.clSetting);
        SettingActivity settings = next(home, SettingActivity.class);
        RadioButton all = settings.findViewById(R.id.rb1AllActions);
        RadioButton mixer = settings.findViewById(R.id.rb3StatusMixer);
        // The mixer-status option becoming checked marks that the initial preferences have loaded.
        // Clicking earlier could be overwritten when the load lands.
        idleUntil(mixer::isChecked);

        all.performClick();
        click(settings.findViewById(R.id.btnSaveConfig));
        // The save button turning unclickable is taken as the sign that the save was handled,
        // before the screen is reopened.
        idleUntil(() -> !settings.findViewById(R.id.btnSaveConfig).isClickable());

        // setup() runs the full lifecycle, so the new screen loads the preferences again.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RadioButton allAgain = reopened.findViewById(R.id.rb1AllActions);
        idleUntil(allAgain::isChecked);
        // The options act as a single choice: picking all actions must leave the mixer option
        // unchecked.
        assertFalse(((RadioButton) reopened.findViewById(R.id.rb3StatusMixer)).isChecked());
    }
}

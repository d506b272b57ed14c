/*
 * Shows the event list inside the app's navigation shell. handleExtras marks the events entries in
 * the bottom bar and the drawer and sets the toolbar title and logo. handleIntent reads a list
 * position from the intent and places an EventListFragment for it in mainContainer. The position
 * is saved under RESTORE_POSITION_MENU and read back in restoreState. Back always leads to the
 * home screen and closes this activity.
 */
package com.pe.cp.egipto.ui.home.event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.navigation.NavigationView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.ui.home.event.fragment.EventListFragment;
import com.pe.cp.egipto.util.Navigator;

public class EventsActivity extends BaseNavigation implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Only FA_VIEW_SOURCE is set here, so an activity started with this intent reads no
     * positionEvent extra and uses position 0.
     */
    public static Intent getCallingIntent(Context context, String viewSource) {
        Intent intent = new Intent(context, EventsActivity.class);
        intent.putExtra("FA_VIEW_SOURCE", viewSource);
        return intent;
    }

    private int position;
    private Navigator navigator;

    @Override
    public String getDisplayName() {
        return getString(R.string.title_events);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_events;
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);
        setBottomItemChecked(R.id.btmNavNoticias);
        setMenuDrawerSelected(R.id.cl_events);
        // onBackPressed uses this navigator, so handleExtras must have run before back is pressed.
        navigator = new Navigator();
        tvTitleToolbar.setText(getString(R.string.title_events_toobar));
        ivImageToolbar.setImageResource(R.drawable.ic_logo_diar);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
        position = savedInstanceState.getInt("RESTORE_POSITION_MENU");

    }

    @Override
    public final void handleIntent(Intent intent) {
        super.handleIntent(intent);
        // A missing extra gives 0.
        position = intent.getIntExtra("positionEvent", 0);

        fragmentFactory = EventListFragment.newInstance(position);
        replaceFragment(fragmentFactory, R.id.mainContainer);

    }


    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it opens home and finishes this one.
        navigator.navigateToHomeActivity(this);
        finish();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_MENU", position);
    }
}

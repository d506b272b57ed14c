/*
 * Shows the tutorial screen by placing a TutorialFragment in the layout's content frame, and logs
 * the screen to tutorial analytics when extras are handled. Back and the close button both simply
 * finish the activity.
 */
package com.pe.cp.egipto.ui.home.scheduling;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.TutorialAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.ui.home.scheduling.fragment.TutorialFragment;

public class TutorialActivity extends BaseActivity {


    @Override
    public final int getLayoutId() {
        return R.layout.activity_instructions;
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.instructions_name_te);
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The new fragment is stored in the inherited fragmentFactory field and also put into
        // content_caple_frame.
        replaceFragment(fragmentFactory = TutorialFragment.newInstance(), R.id.content_caple_frame);
    }

    @Override
    public final void handleExtras(Bundle extras) {
        TutorialAnalytics.getInstance(this).setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public final void restoreState(Bundle savedPresenterState) {

    }


    @Override
    public void onBackPressed() {
        // Finishes directly, so no fragment back stack is popped first.
        finish();
    }

    @OnClick(R.id.tutorial_close)
    public void tutorialClose() {
        finish();
    }
}

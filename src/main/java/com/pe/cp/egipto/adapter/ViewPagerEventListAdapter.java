/*
 * Provides a two-page pager of event groups, with page 0 for future groups and page 1 for past
 * groups, each fragment built from the list given to the constructor. The titles array is filled
 * from resources through Pacasmayo.getContext() when the adapter is made, and it fixes the count
 * at two.
 */
package com.pe.cp.egipto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.ui.home.event.fragment.EventsFutureFragment;
import com.pe.cp.egipto.ui.home.event.fragment.EventsPastFragment;

import java.util.ArrayList;

public class ViewPagerEventListAdapter extends FragmentStatePagerAdapter {

  private final int POSITION_STEP_FUTURE = 0;
  private final int POSITION_STEP_PAST = 1;

  private final String[] titles = {
    Pacasmayo.getContext().getString(R.string.event_action_future),
    Pacasmayo.getContext().getString(R.string.event_action_past)
  };

  private ArrayList<EventGroup> groupsFuture;
  /**
   * Both lists are stored as given; this class neither copies them nor checks them for null.
   */
  private ArrayList<EventGroup> groupsPast;

  public ViewPagerEventListAdapter(FragmentManager fm, ArrayList<EventGroup> groupsFuture, ArrayList<EventGroup> groupsPast) {
    super(fm);
    this.groupsFuture = groupsFuture;
    this.groupsPast = groupsPast;
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case POSITION_STEP_FUTURE:
        return EventsFutureFragment.newInstance(groupsFuture);
      case POSITION_STEP_PAST:
        return EventsPastFragment.newInstance(groupsPast);
      default:
        // Positions beyond 1 have no page and return null.
        return null;
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}

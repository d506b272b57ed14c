/*
 * Supplies a two-page pager in which page 0 shows categories and page 1 shows segments, each built
 * from the list handed to the constructor. The page count comes from the titles array, so titles
 * and the switch in getItem must stay in step. The title strings are read through
 * Pacasmayo.getContext() when the adapter is created.
 */
package com.pe.cp.egipto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.ConSolSegment;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionCategoryFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionSegmentFragment;

import java.util.List;

public class ViewPagerConstructionAdapter extends FragmentStatePagerAdapter {

  private final int POSITION_STEP_CATEGORY = 0;
  /**
   * Despite its name, this position selects the segment page.
   */
  private final int POSITION_STEP_WORK = 1;

  private String[] titles = new String[]{
    Pacasmayo.getContext().getString(R.string.construction_action_categories),
    Pacasmayo.getContext().getString(R.string.construction_action_segments)
  };

  private List<ConSolCategory> listCategory;
  private List<ConSolSegment> listSegment;

  public ViewPagerConstructionAdapter(FragmentManager fm, List<ConSolSegment> listSegment, List<ConSolCategory> listCategory) {
    super(fm);
    this.listSegment = listSegment;
    this.listCategory = listCategory;
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case POSITION_STEP_CATEGORY:
        return ConstructionCategoryFragment.newInstance(listCategory);
      case POSITION_STEP_WORK:
        return ConstructionSegmentFragment.newInstance(listSegment);
      default:
        // Any position other than 0 or 1 yields no fragment; with getCount fixed at 2, the pager
        // asks only for those two.
        return null;
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Indexes titles directly, so a position outside 0 to 1 throws ArrayIndexOutOfBoundsException.
    return titles[position];
  }
}

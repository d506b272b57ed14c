/*
 * Builds a two-page pager of DocumentTypeFragment, with page 0 active and page 1 inactive, each
 * given an optional work code and name. setListTabWorks fills a TabWork for each page according to
 * its status, while setTabWork together with setPositionTab gives a fallback TabWork for one page
 * only. getItem reads these setters' values when it builds a fragment, so they must run before the
 * pager asks for that page. A page with neither kind of TabWork gets a null code and name.
 */
package com.pe.cp.egipto.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.TabWork;
import com.pe.cp.egipto.ui.home.document.DocumentTypeFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ViewPagerDocumentAdapter extends FragmentStatePagerAdapter {

  private final boolean IS_ACTIVE = true;
  private final boolean IS_INACTIVE = false;
  private final int POSITION_ACTIVE = 0;
  private final int POSITION_INACTIVE = 1;

  private String[] titles = {
      Pacasmayo.getContext().getString(R.string.document_type_active),
      Pacasmayo.getContext().getString(R.string.document_type_inactive)
  };

  private int positionTab = 0;
  /**
   * tabWork applies only to the page whose position equals positionTab, and only when that page
   * has no TabWork from the list.
   */
  private TabWork tabWork = null;
  private TabWork tabWork1 = null;
  private TabWork tabWork2 = null;

  public ViewPagerDocumentAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @NotNull
  @Override
  public Fragment getItem(int position) {
    // For each page, the list's TabWork comes first, then tabWork if positionTab names this page,
    // and otherwise a null code and name. For example, with no list and positionTab 1, page 0 gets
    // nulls and page 1 gets tabWork.
    switch (position) {
      case POSITION_ACTIVE:
        if (tabWork1 != null) {
          return DocumentTypeFragment.newInstance(IS_ACTIVE, tabWork1.getWorkCode(), tabWork1.getWorkName());
        } else {
          if (positionTab == POSITION_ACTIVE) {
            if (tabWork != null) {
              return DocumentTypeFragment.newInstance(IS_ACTIVE, tabWork.getWorkCode(), tabWork.getWorkName());
            }
          }

          return DocumentTypeFragment.newInstance(IS_ACTIVE, null, null);
        }
      case POSITION_INACTIVE:
        if (tabWork2 != null) {
          return DocumentTypeFragment.newInstance(IS_INACTIVE, tabWork2.getWorkCode(), tabWork2.getWorkName());
        } else {
          if (positionTab == POSITION_INACTIVE) {
            if (tabWork != null) {
              return DocumentTypeFragment.newInstance(IS_INACTIVE, tabWork.getWorkCode(), tabWork.getWorkName());
            }
          }
          return DocumentTypeFragment.newInstance(IS_INACTIVE, null, null);
        }
      default:
        return null;
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }

  public void setListTabWorks(ArrayList<TabWork> listTabWorks) {
    // A null or empty list leaves earlier values in place. Each true status goes to page 0 and
    // each false status to page 1, with later entries overwriting earlier ones, so A true, B
    // false, C false leaves A and C.
    if (listTabWorks != null && !listTabWorks.isEmpty()) {
      for (TabWork tabWork : listTabWorks) {
        if (tabWork.isStatus() == true) {
          this.tabWork1 = tabWork;
        } else {
          this.tabWork2 = tabWork;
        }
      }
    }
  }

  public void setTabWork(TabWork tabWork) {
    this.tabWork = tabWork;
  }

  public void setPositionTab(int positionTab) {
    this.positionTab = positionTab;
  }
}

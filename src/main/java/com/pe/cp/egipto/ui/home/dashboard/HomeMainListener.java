/*
 * Adapts HomeMainFragment to two callback interfaces. Calendar page changes are passed on with the
 * new Calendar and string to one of two reset methods chosen by kind, while popup menu clicks go
 * to the fragment's construction menu handler whatever the kind.
 */
package com.pe.cp.egipto.ui.home.dashboard;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnCalendarPageChangeListener;

import java.util.Calendar;

/* Calendar page and popup menu listener; kind selects the page direction. */
public final class HomeMainListener implements OnCalendarPageChangeListener, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final HomeMainFragment fragment;

    public HomeMainListener(HomeMainFragment homeMainFragment, int i) {
        this.kind = i;
        this.fragment = homeMainFragment;
    }

    @Override // com.pe.cp.egipto.component.customcalendar.materialcalendar.listeners.OnCalendarPageChangeListener
    public final void onChange(Calendar calendar, String str) {
        // Kind 0 calls resetCurrentDate; every other value, such as 1, calls
        // resetCurrentDateForward.
        switch (this.kind) {
            case 0:
                this.fragment.resetCurrentDate(calendar, str);
                return;
            default:
                this.fragment.resetCurrentDateForward(calendar, str);
                return;
        }
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean is whatever the fragment reports, and PopupMenu reads it as whether
        // the click was handled.
        return this.fragment.handleConstructionMenuItem(menuItem);
    }
}

/*
 * Base activity for screens that share a left drawer menu, a toolbar, a bottom navigation bar and
 * a button for adding schedulings. handleExtras creates the preferences, navigator and presenter
 * and builds the drawer, header and version label. showNavigationItems, run from restoreState and
 * handleIntent, hides or greys entries by the stored user's type and permissions and records the
 * result in listItemHome. Drawer and bottom selections log analytics, start the target activity
 * and finish this one. The add button runs a presenter chain (masters, schedulings by date, work
 * list) whose callbacks lead to newScheduling; subclasses mark the current screen through
 * setMenuDrawerSelected and setBottomItemChecked.
 */
package com.pe.cp.egipto.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.analytics.DispatchAnalytics;
import com.pe.cp.egipto.analytics.DocumentAnalytics;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.analytics.NavigationAnalytics;
import com.pe.cp.egipto.analytics.ProfileAnalytics;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.analytics.UserManagerAnalytics;
import com.pe.cp.egipto.domain.model.GroupByDate;
import com.pe.cp.egipto.domain.model.ItemHome;
import com.pe.cp.egipto.domain.model.LimitDate;
import com.pe.cp.egipto.domain.model.Master;
import com.pe.cp.egipto.domain.model.ScheduledDate;
import com.pe.cp.egipto.domain.model.User;
import com.pe.cp.egipto.domain.model.UserPermission;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.domain.model.bus.NewSchedulingBus;
import com.pe.cp.egipto.ui.home.NavigationPresenter;
import com.pe.cp.egipto.ui.home.scheduling.SchedulingCreateActivity;
import com.pe.cp.egipto.util.Constant;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.BaseNavigationView;
import com.pe.cp.egipto.view.SchedulingView;
import com.pe.cp.egipto.view.supportInterfaces.DialogMoreMessagesCallback;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

@SuppressLint("NonConstantResourceId")
public abstract class BaseNavigation extends BaseActivity
        implements BaseNavigationView.Session,
        NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        SchedulingView.GetMasters,
        SchedulingView.GetListSchedulingByDate,
        SchedulingView.GetListWorks,
        DialogMoreMessagesCallback,
        SchedulingView.RemoveMomentScheduling {

    @BindView(R.id.drawer)
    public DrawerLayout drawer;
    @BindView(R.id.navigation_view)
    public NavigationView leftNavigationView;
    @BindView(R.id.toolbar_home)
    public Toolbar toolbarHome;
    @BindView(R.id.iv_image_toolbar)
    public ImageView ivImageToolbar;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvTitleToolbar;
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigationView;

    @BindView(R.id.fab_add_new_scheduling)
    public FloatingActionButton fabAddNewScheduling;

    // Menu drawer
    @BindView(R.id.cl_home)
    public ConstraintLayout clHome;
    @BindView(R.id.cl_guides)
    public ConstraintLayout clGuides;
    @BindView(R.id.cl_scheduling)
    public ConstraintLayout clScheduling;
    @BindView(R.id.cl_dispatch)
    public ConstraintLayout clDispatch;
    @BindView(R.id.cl_products)
    public ConstraintLayout clProducts;
    @BindView(R.id.cl_events)
    public ConstraintLayout clEvents;
    @BindView(R.id.cl_manager)
    public ConstraintLayout clManager;

    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.tv_scheduling)
    public TextView tvScheduling;
    @BindView(R.id.tv_guides)
    public TextView tvGuides;
    @BindView(R.id.iv_guides)
    public ImageView ivGuides;
    @BindView(R.id.tv_dispatch)
    public TextView tvDispatch;
    @BindView(R.id.tv_events)
    public TextView tvEvents;
    @BindView(R.id.tv_manager)
    public TextView tvManager;
    @BindView(R.id.iv_manager)
    public ImageView ivManager;

    @BindView(R.id.cl_orders)
    public ConstraintLayout clOrders;
    @BindView(R.id.cl_orders_content)
    public ConstraintLayout clOrdersContent;
    @BindView(R.id.tv_orders)
    public TextView tvOrders;
    @BindView(R.id.iv_orders)
    public ImageView ivOrders;
    @BindView(R.id.iv_order_options)
    public ImageView ivOrderOptions;
    @BindView(R.id.order_expandable)
    public ExpandableLayout orderExpandable;

    @BindView(R.id.cl_pacasmayo)
    public ConstraintLayout clPacasmayo;
    @BindView(R.id.cl_pacasmayo_content)
    public ConstraintLayout clPacasmayoContent;
    @BindView(R.id.tv_pacasmayo)
    public TextView tvPacasmayo;
    @BindView(R.id.iv_pacasmayo)
    public ImageView ivPacasmayo;
    @BindView(R.id.iv_pacasmayo_options)
    public ImageView ivPacasmayoOptions;
    @BindView(R.id.pacasmayo_expandable)
    public ExpandableLayout pacasmayoExpandable;

    @BindView(R.id.tv_products)
    public TextView tvProducts;

    @BindView(R.id.cl_bim)
    public ConstraintLayout clBim;

    @BindView(R.id.cl_setting)
    public ConstraintLayout clSetting;
    @BindView(R.id.tv_setting)
    public TextView tvSetting;
    @BindView(R.id.iv_setting)
    public ImageView ivSetting;

    @BindView(R.id.cl_log_out)
    public ConstraintLayout clLogOut;

    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;

    // Variables
    private View headerSession;
    /**
     * Every helper reads or writes session data through preferenceUtils, which is only assigned in
     * handleExtras, so any path that runs before handleExtras would hit a null field.
     */
    private Navigator navigator;
    private PreferenceUtils preferenceUtils;
    private NavigationPresenter presenter;
    /**
     * Id of the bottom menu item for the current screen, set by setBottomItemChecked and saved
     * across recreation; 0 until a subclass sets it. Selecting the same id again does nothing.
     */
    private int itemId = 0;
    /**
     * Id of the drawer row for the current screen, set by setMenuDrawerSelected; tapping that row
     * only closes the drawer, and handleIntent compares it with the settings row.
     */
    private int itemMenuDrawerId = 0;
    /**
     * True when the display height is under 7000 pixels; such screens keep only one of the two
     * drawer groups expanded at a time.
     */
    private boolean isScreenSmall;
    /**
     * Set true in onResume and cleared by the first launch of SchedulingCreateActivity, so
     * repeated callbacks start that screen at most once until this activity resumes again.
     */
    private boolean isOpened = false;
    /**
     * Set only by controlBottomNavigation when it re-shows the dispatch item for a user without
     * that permission; selecting the item then opens the no-permission variant of the dispatch
     * screen.
     */
    private boolean dispatchNotHasPermission;
    /**
     * Same role as dispatchNotHasPermission, for the guides item and the documents screen.
     */
    private boolean guidesNotHasPermission;
    /**
     * Count reported by the masters request; when above 0, newScheduling asks about saved
     * schedulings before creating a new one.
     */
    private int numSchedulings = 0;
    private LimitDate limitDate;
    /**
     * Together with DeviceUtil.btnSaveIsEnable this blocks toolbar, bottom bar, notifications and
     * add-button actions behind a warning; showWarningAlert resets it, so the next attempt goes
     * through.
     */
    public boolean hasPendingChanges = false;
    /**
     * One entry per home option, rebuilt on every showNavigationItems call; status false marks an
     * option disabled for this user. Indexes 0 to 4 and 7 are written by disableNavigationItem.
     */
    private ArrayList<ItemHome> listItemHome;

    @SuppressLint("ResourceAsColor")
    private void changeColor(int icon, int colorIcon) {
        Drawable drawable = getResources().getDrawable(icon);
        drawable.setColorFilter(getResources().getColor(colorIcon), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Removes only the in-progress scheduling state (screen refresh flag, selected work option,
     * month groups, scheduled orders); startNewScheduling and the accept dialog call this before
     * opening the create screen.
     */
    private void clearOperation() {
        preferenceUtils.removeUpdateScreenSchedulingPreference();
        preferenceUtils.removeCurrentPositionWorkOptionPreference();
        preferenceUtils.removeListGroupDateByMonthPreference();
        preferenceUtils.removeListScheduledOrderPreference();
    }

    /**
     * Also drops the cached work list, event days, holidays and excluded days, which the masters
     * chain then writes again; startNewScheduling later requires holidays and excluded days to be
     * present.
     */
    private void clearPreferences() {
        preferenceUtils.removeSchedulingListWorkPreference();
        preferenceUtils.removeListEventDayPreference();
        preferenceUtils.removeArrHolidaysPreference();
        preferenceUtils.removeArrDaysExcludedPreference();
        clearOperation();
    }

    private void collapseOrder() {
        DeviceUtil.toggleArrow(ivOrderOptions, true);
        orderExpandable.collapse();
    }

    private void collapsePacasmayo() {
        DeviceUtil.toggleArrow(ivPacasmayoOptions, true);
        pacasmayoExpandable.collapse();
    }

    /**
     * Counts enabled bottom items and narrows the bar to the padding_100 dimension when there are
     * three or fewer, e.g. three enabled items give the fixed width while four stretch it to the
     * parent.
     */
    private void controlBottomCheck() {
        //Bottom view
        Menu menu = bottomNavigationView.getMenu();
        int count = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isEnabled()) count++;
        }

        if (count <= 3) {
            bottomNavigationView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.padding_100);
        } else {
            bottomNavigationView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * When exactly three bottom items are enabled and the scheduling home entry (index 4, cleared
     * by disableNavigationItem case 7) is still on, dispatch and guides are shown again even if
     * hidden. Each re-shown item sets its no-permission flag so selecting it opens the restricted
     * screen instead of the normal one.
     */
    private void controlBottomNavigation() {
        //Bottom view
        Menu menu = bottomNavigationView.getMenu();
        int count = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isEnabled()) count++;
        }

        if (count == 3) {
            // Scheduling enabled
            if (listItemHome.get(4).getStatus()) {
                // Dispatch
                if (!menu.findItem(R.id.menu_dispatch).isVisible()) {
                    dispatchNotHasPermission = true;
                    menu.findItem(R.id.menu_dispatch).setEnabled(true);
                    menu.findItem(R.id.menu_dispatch).setVisible(true);
                }

                // Guides
                if (!menu.findItem(R.id.menu_guides).isVisible()) {
                    guidesNotHasPermission = true;
                    menu.findItem(R.id.menu_guides).setEnabled(true);
                    menu.findItem(R.id.menu_guides).setVisible(true);
                }
            }
        }
    }

    /**
     * Checks permission ids 1 to 4 against the stored user's permission list and disables each id
     * that is missing. Example: a user holding ids 1 and 3 gets disableItem(2) and disableItem(4),
     * which hide guides and manager.
     */
    private void controlMenuAnotherUsers() {
        User user = preferenceUtils.readUserPreference();
        List<UserPermission> permissions = user.getPermissions();
        boolean hasPermission;

        // The loop variable i is one below the permission id, hence the i + 1 in both the match
        // and the disable call.
        for (int i = 0; i < 4; i++) {
            hasPermission = false;

            for (UserPermission permission : permissions) {
                if (permission.getPermissionId() == i + 1) {
                    hasPermission = true;
                    break;
                }
            }

            if (!hasPermission) {
                disableItem(i + 1);
            }
        }
    }

    /**
     * Disables every position in Constant.navigationItemsTotal that is absent from the given
     * array; positions without a case in disableNavigationItem are passed but change nothing.
     */
    private void disableItemNavigation(int[] items) {
        boolean isExists;

        for (int item : Constant.navigationItemsTotal) {
            isExists = ArrayUtils.contains(items, item);
            if (!isExists) {
                disableNavigationItem(item);
            }
        }
    }

    /**
     * Greys out a drawer group header, hides its arrow and collapses it only when both of its
     * child rows are disabled: scheduling and dispatch for the orders group, products and events
     * for the other group.
     */
    private void disableLeftDropdown() {
        if (!clScheduling.isEnabled() && !clDispatch.isEnabled()) {
            clOrders.setEnabled(false);
            tvOrders.setTextColor(getResources().getColor(R.color.color_gray_light));
            ivOrderOptions.setVisibility(View.GONE);
            collapseOrder();
        }

        if (!clProducts.isEnabled() && !clEvents.isEnabled()) {
            clPacasmayo.setEnabled(false);
            tvPacasmayo.setTextColor(getResources().getColor(R.color.color_gray_light));
            ivPacasmayoOptions.setVisibility(View.GONE);
            collapsePacasmayo();
        }
    }

    /**
     * Maps a navigation position to its drawer row, bottom item and home list index: 1 dispatch
     * (index 0), 2 products (1), 3 events (2), 4 guides, 6 manager (3), 7 scheduling (4), 13
     * settings (7). Cases that touch listItemHome need showNavigationItems to have built it first.
     */
    private void disableNavigationItem(int position) {
        Menu menu = bottomNavigationView.getMenu();

        switch (position) {
            case 0:
                menu.findItem(R.id.menu_home).setEnabled(false);
                menu.findItem(R.id.menu_home).setVisible(false);
                break;
            case 1:
                // ClDispatch
                clDispatch.setEnabled(false);
                tvDispatch.setTextColor(getResources().getColor(R.color.color_gray_light));
                // Menu Bottom
                menu.findItem(R.id.menu_dispatch).setEnabled(false);
                menu.findItem(R.id.menu_dispatch).setVisible(false);
                // Home items
                listItemHome.get(0).setStatus(false);
                break;
            case 2:
                // ClProducts
                clProducts.setEnabled(false);
                tvProducts.setTextColor(getResources().getColor(R.color.color_gray_light));
                // Menu Bottom
                menu.findItem(R.id.menu_product).setEnabled(false);
                menu.findItem(R.id.menu_product).setVisible(false);
                // Home items
                listItemHome.get(1).setStatus(false);
                break;
            case 3:
                // ClEvents
                clEvents.setEnabled(false);
                tvEvents.setTextColor(getResources().getColor(R.color.color_gray_light));
                // Home items
                listItemHome.get(2).setStatus(false);
                break;
            case 4:
                // ClGuides
                clGuides.setEnabled(false);
                tvGuides.setTextColor(getResources().getColor(R.color.color_gray_light));
                // The icon drawable is tinted directly, so the grey filter applies to that
                // drawable object as the ImageView holds it.
                ivGuides.getDrawable().setColorFilter(getResources().getColor(R.color.color_gray_light), PorterDuff.Mode.SRC_IN);
                // Menu Bottom
                menu.findItem(R.id.menu_guides).setVisible(false);
                menu.findItem(R.id.menu_guides).setEnabled(false);
                break;
            case 6:
                // ClManager
                clManager.setEnabled(false);
                tvManager.setTextColor(getResources().getColor(R.color.color_gray_light));
                ivManager.getDrawable().setColorFilter(getResources().getColor(R.color.color_gray_light), PorterDuff.Mode.SRC_IN);
                // Home items
                listItemHome.get(3).setStatus(false);
                break;
            case 7:
                // ClScheduling
                clScheduling.setEnabled(false);
                tvScheduling.setTextColor(getResources().getColor(R.color.color_gray_light));
                // Besides hiding the button, the hidden state is stored in preferences;
                // showNavigationItems resets that stored flag to false before running this again.
                fabAddNewScheduling.setVisibility(View.GONE);
                preferenceUtils.setFabButtonHide(true);
                // Home items
                listItemHome.get(4).setStatus(false);
                // Bottom Navigation
                menu.findItem(R.id.menu_scheduling).setEnabled(false);
                menu.findItem(R.id.menu_scheduling).setVisible(false);
                break;
            case 13:
                // ClSetting
                clSetting.setEnabled(false);
                tvSetting.setTextColor(getResources().getColor(R.color.color_gray_light));
                ivSetting.getDrawable().setColorFilter(getResources().getColor(R.color.color_gray_light), PorterDuff.Mode.SRC_IN);
                // Home items
                listItemHome.get(7).setStatus(false);
                break;
        }
    }

    private void expandOrder() {
        DeviceUtil.toggleArrow(ivOrderOptions, false);
        orderExpandable.expand();
    }

    private void expandPacasmayo() {
        DeviceUtil.toggleArrow(ivPacasmayoOptions, false);
        pacasmayoExpandable.expand();
    }

    /**
     * Builds one enabled entry per title, with position equal to its array index; the descriptions
     * array must have at least as many items as titles or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private ArrayList<ItemHome> getListOriginalItemHome() {
        String[] titles = getResources().getStringArray(R.array.titles_home);
        String[] descriptions = getResources().getStringArray(R.array.descriptions_home);
        ArrayList<ItemHome> list = new ArrayList<>();

        for (int i = 0; i < titles.length; i++) {
            ItemHome itemHome = new ItemHome();
            itemHome.setPosition(i);
            itemHome.setTitle(titles[i]);
            itemHome.setDescription(descriptions[i]);
            itemHome.setStatus(true);
            list.add(itemHome);
        }

        return list;
    }

    /**
     * Opens the create screen with a "0" route value; the two-step variant below differs only by
     * sending "1", and the accept dialog path sends "3". Nothing starts when isOpened is false.
     */
    private void goToSchedulingAddStepOneFromSchedulingList(ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("BUNDLE_IS_DASHBOARD", true);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "0");
            Intent intent = new Intent(this, SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void goToSchedulingAddStepTwoFromSchedulingList(ScheduledDate scheduledDate) {
        if (isOpened) {
            isOpened = false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("BUNDLE_IS_DASHBOARD", true);
            bundle.putSerializable("OBJ_SCHEDULE_DATE", scheduledDate);
            bundle.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "1");
            Intent intent = new Intent(this, SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Shared end of both logout outcomes: the session is exited locally whether the server call
     * succeeded or failed, then this activity is finished after the splash screen is started.
     */
    private void goToSplashActivity() {
        preferenceUtils.exitSessionPreference();
        navigator.navigateToSplashActivity(this);
        finish();
    }

    /**
     * The three tokens are read before exitSessionPreference runs, so the logout request carries
     * the values held before the session is exited; the presenter answers through logOutSuccess or
     * logOutError.
     */
    public void performLogOut() {
        String tokenService = preferenceUtils.readTokenServicePreference();
        String tokenDevice = preferenceUtils.readTokenDeviceEgiptoPreference();
        String tokenProfessional = preferenceUtils.readTokenProfesionalPreference();
        preferenceUtils.exitSessionPreference();
        presenter.logOut(tokenService, tokenDevice, tokenProfessional);
    }

    /**
     * With saved schedulings it shows a yes/no dialog whose answer comes back through
     * goToActivityAcceptFromDialog or goToActivityRefuseFromDialog; otherwise it goes straight to
     * startNewScheduling.
     */
    private void newScheduling() {
        if (numSchedulings > 0) {
            DialogUtil.showDialogWithOutConfirm(this, getString(R.string.dialog_go_to_saved_scheduling),
                    getString(R.string.no),
                    getString(R.string.yes), this);
        } else {
            startNewScheduling(null);
        }
    }

    /**
     * Highlights the current drawer row by background, icon tint and medium font; showItemSelected
     * later detects the selected products or events row by that same font.
     */
    private void setStyleItemMenuSelected(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        constraintLayout.setBackgroundResource(R.drawable.bg_item_menu_selected);
        imageView.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.color_gray));
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.jost_medium));
    }

    /**
     * Replaces the title with a spannable coloured over its whole length, from index 0 to its
     * length.
     */
    private void setTextColorForMenuItem(MenuItem menuItem, @ColorRes int colorRes) {
        SpannableString spannableString = new SpannableString(menuItem.getTitle().toString());
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, colorRes)), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
    }

    /**
     * Capitalises each name part, e.g. "mARIA" becomes "Maria"; an empty string would make
     * substring(0, 1) throw. A null part falls back to R.string.sign, which also joins the two
     * parts.
     */
    private void setupHeader() {
        String name = preferenceUtils.readNamePreference();
        String lastName = preferenceUtils.readLastNamePreference();

        if (name != null) {
            name = name.substring(0, 1).toUpperCase() + name.toLowerCase().substring(1);
        } else {
            name = getString(R.string.sign);
        }

        if (lastName != null) {
            lastName = lastName.substring(0, 1).toUpperCase() + lastName.toLowerCase().substring(1);
        } else {
            lastName = getString(R.string.sign);
        }

        String sessionName = name + getString(R.string.sign) + lastName;
        TextView tvSessionName = headerSession.findViewById(R.id.tv_session_name);
        tvSessionName.setText(sessionName);

        ImageView ivProfile = headerSession.findViewById(R.id.iv_header);

        // Tapping the header image logs the profile event, opens the profile screen and finishes
        // this activity.
        ivProfile.setOnClickListener(v -> {
            User user = preferenceUtils.readUserPreference();
            ProfileAnalytics.getInstance(getApplicationContext()).fbaProfileShowProfile(user, getString(R.string.dashboard_profesional));
            navigator.navigateToProfileActivity(getApplicationContext());
            finish();
        });
    }

    /**
     * The built-in drawer arrow is turned off and a custom icon used, so the click listener below
     * decides whether to toggle the drawer or show the pending-changes warning.
     */
    private void setupNavigationDrawer() {
        setSupportActionBar(toolbarHome);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbarHome, R.string.open_navigation_drawer, R.string.close_navigation_drawer);
        drawer.addDrawerListener(toggle);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_top_left_menu);

        toggle.setToolbarNavigationClickListener(v -> {
            if (hasPendingChanges && DeviceUtil.btnSaveIsEnable) {
                showWarningAlert();
            } else {
                if (drawer.isDrawerVisible(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    drawer.openDrawer(GravityCompat.START);
                }
            }
        });
        toggle.syncState();
        drawer.setScrimColor(getResources().getColor(R.color.color_black_07));

        // All four drawer events run showItemSelected, so the group expansion is corrected while
        // the drawer slides, opens, closes or changes state.
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {
                showItemSelected();
            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                showItemSelected();
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                showItemSelected();
            }

            @Override
            public void onDrawerStateChanged(int i) {
                showItemSelected();
            }
        });
    }

    /**
     * Sets initial group states (orders expanded, the other group collapsed on small screens and
     * expanded otherwise) and makes the drawer four fifths of the screen width, e.g. 1080 px gives
     * 864 px.
     */
    private void setupScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int screenHeight = displayMetrics.heightPixels;
        final int screenWidth = displayMetrics.widthPixels;
        isScreenSmall = screenHeight < 7000;

        expandOrder();
        if (isScreenSmall) {
            collapsePacasmayo();
        } else {
            expandPacasmayo();
        }

        ViewGroup.LayoutParams layoutParams = leftNavigationView.getLayoutParams();
        final int width = screenWidth;
        layoutParams.width = width * 4 / 5;
        leftNavigationView.setLayoutParams(layoutParams);
    }

    /**
     * On small screens, when the products or events row carries the selected font, the group
     * holding it is expanded and the orders group collapsed so only one group stays open.
     */
    private void showItemSelected() {
        if (isScreenSmall) {
            if (tvProducts.getTypeface().equals(ResourcesCompat.getFont(getApplicationContext(), R.font.jost_medium)) ||
                    tvEvents.getTypeface().equals(ResourcesCompat.getFont(getApplicationContext(), R.font.jost_medium))) {
                expandPacasmayo();
                collapseOrder();
            }
        }
    }

    public static void onErrorDismissed() {
    }

    /**
     * Errors are shown only while isViewExists reports true; the dialog's dismiss action does
     * nothing.
     */
    private void showMessageError(String message) {
        if (isViewExists()) {
            DialogUtil.showDialogError(this, null, message, () -> {
            });
        }
    }

    /**
     * Writes the same label as setupHeader but without changing letter case, so whichever of the
     * two runs later decides the shown casing.
     */
    private void showUserName() {
        String name = preferenceUtils.readNamePreference();
        String lastName = preferenceUtils.readLastNamePreference();

        if (name == null) {
            name = getString(R.string.sign);
        }

        if (lastName == null) {
            lastName = getString(R.string.sign);
        }

        String sessionName = name + getString(R.string.sign) + lastName;
        TextView tvSessionName = headerSession.findViewById(R.id.tv_session_name);
        tvSessionName.setText(sessionName);
    }

    /**
     * Appends a suffix for type flavors 1 to 3 and none for 0; any other flavor value leaves the
     * text unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void showVersionName() {
        String versionName = DeviceUtil.getVersionName();
        int typeFlavor = DeviceUtil.getTypeFlavor();

        switch (typeFlavor) {
            // Type flavor = 0
            case 0:
                tvVersionName.setText(getString(R.string.version_app) + versionName);
                break;
            // Type flavor = 1
            case 1:
                tvVersionName.setText(getString(R.string.version_app) + versionName + getString(R.string.version_suffix_dev));
                break;
            // Type flavor = 2
            case 2:
                tvVersionName.setText(getString(R.string.version_app) + versionName + getString(R.string.version_suffix_qas));
                break;
            // Type flavor = 3
            case 3:
                tvVersionName.setText(getString(R.string.version_app) + versionName + getString(R.string.version_suffix_test));
                break;
        }
    }

    /**
     * Shows the alert and then clears hasPendingChanges, so the warning appears once and the next
     * navigation attempt proceeds.
     */
    private void showWarningAlert() {
        DialogUtil.showDialogAlert(fragmentFactory.requireContext(), 2, getString(R.string.home_warning),
                getString(R.string.home_save_changess));
        hasPendingChanges = false;
    }

    /**
     * Stable partition: enabled items first, then disabled ones, each keeping its original order.
     * Example: statuses true, false, true, false at positions 0 to 3 give the order 0, 2, 1, 3.
     */
    private ArrayList<ItemHome> sortItemHome(ArrayList<ItemHome> listOriginal) {
        ArrayList<ItemHome> listTrue = new ArrayList<>();
        ArrayList<ItemHome> listFalse = new ArrayList<>();

        for (ItemHome item : listOriginal) {
            if (item.getStatus()) {
                listTrue.add(item);
            } else {
                listFalse.add(item);
            }
        }

        listTrue.addAll(listFalse);

        return listTrue;
    }

    /**
     * Also makes every item non-checkable, so the bottom bar shows no selected item at all.
     */
    private void uncheck(Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(false);
            menu.getItem(i).setCheckable(false);
        }
    }

    /**
     * With the new-flow preference set, it opens the newer create screen and skips all checks
     * below. Otherwise it warns about unsaved changes, or, when already on the scheduling screen
     * by both bottom and drawer selection, posts to the bus instead of reloading data.
     */
    @OnClick(R.id.fab_add_new_scheduling)
    public void addNewScheduling() {
        if (preferenceUtils.readCanAccessToNewFlowPreference()) {
            navigator.navigateToProgrammingCreate(this);
        } else {
            if (hasPendingChanges && DeviceUtil.btnSaveIsEnable) {
                showWarningAlert();
            } else {
                if (itemId == R.id.menu_scheduling && itemMenuDrawerId == R.id.cl_scheduling) {
                    // Avisamos por el bus que se agregue una nueva programación
                    NewSchedulingBus.getInstance().setEvents(true);
                } else {
                    // Limpiamos las preferencia, tomando en cuenta que iremos a la pantalla de agregar nueva programación
                    clearPreferences();
                    // Both values come from the next masters response, so they are reset before
                    // the request starts.
                    numSchedulings = 0;
                    limitDate = null;
                    String tokenService = preferenceUtils.readTokenServicePreference();
                    // Ejecutamos el servicio de maestros antes de traer las obras y sus opciones de trabajo
                    presenter.getMasters(tokenService);
                }
            }
        }
    }

    /**
     * Translates a permission id (1 to 4) into its navigation position; any other id does nothing.
     */
    public void disableItem(int item) {
        switch (item) {
            case 1:
                disableNavigationItem(1); // Dispatch
                break;
            case 2:
                disableNavigationItem(4); // Guides
                break;
            case 3:
                disableNavigationItem(7); // Scheduling
                break;
            case 4:
                disableNavigationItem(6); // Manager
                break;
        }
    }

    /**
     * Second step of the add-scheduling chain: only the scheduled dates are stored (the groups are
     * not used), then the work list request runs, answered by schedulingListWorkSuccess.
     */
    @Override
    public void getListScheduledOrderByDate(ArrayList<GroupByDate> listGroupByDate, ArrayList<ScheduledDate> listScheduledDate) {
        preferenceUtils.writeListEventDayPreference(listScheduledDate);
        String id = preferenceUtils.readIdPreference();
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.getSchedulingListWork(id, tokenService);
    }

    public Toolbar getToolbar() {
        return this.toolbarHome;
    }

    /**
     * Clears the in-progress operation state before opening the create screen with route value
     * "3"; guarded by isOpened like the other launches.
     */
    @Override
    public void goToActivityAcceptFromDialog() {
        if (isOpened) {
            isOpened = false;
            clearOperation();
            Bundle bundle = new Bundle();
            bundle.putBoolean("BUNDLE_IS_DASHBOARD", true);
            bundle.putString("BUNDLE_GO_TO_SCHEDULING_FROM_DASHBOARD", "3");
            Intent intent = new Intent(this, SchedulingCreateActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Asks the server to remove the moment scheduling; on success removeMomentSchedulingSuccess
     * starts a fresh scheduling.
     */
    @Override
    public void goToActivityRefuseFromDialog() {
        String tokenService = preferenceUtils.readTokenServicePreference();
        presenter.removeMomentScheduling(tokenService);
    }

    /**
     * Logs the event and opens a confirmation dialog; the logout request is sent only if the
     * dialog invokes its callback.
     */
    @OnClick(R.id.cl_log_out)
    public void logOut() {
        User user = preferenceUtils.readUserPreference();
        NavigationAnalytics.getInstance(getApplicationContext()).fbaDashboardCloseSession(user, getString(R.string.dashboard_profesional));
        DialogUtil.showDialogCloseSession(context(), () -> performLogOut());
    }

    @Override
    public void logOutError(String message) {
        goToSplashActivity();
    }

    @Override
    public void logOutSuccess(String message) {
        goToSplashActivity();
    }

    /**
     * preferenceUtils is created first because every later step reads it, and the header view is
     * fetched before setupHeader, which searches inside it.
     */
    @Override
    public void handleExtras(Bundle extras) {
        preferenceUtils = new PreferenceUtils(this);
        navigator = new Navigator();
        presenter = new NavigationPresenter(this);

        leftNavigationView.setNavigationItemSelectedListener(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        headerSession = leftNavigationView.getHeaderView(0);

        showVersionName();
        setupScreen();
        setupHeader();
        setupNavigationDrawer();
    }

    @Override
    public void mastersError(String message) {
        showMessageError(message);
    }

    /**
     * First step of the add-scheduling chain: stores holidays and excluded days needed by
     * startNewScheduling, then requests schedulings for the now date. The limit date must be
     * present, since getNowDate is called on it directly.
     */
    @Override
    public void mastersSuccess(Master master) {
        numSchedulings = master.getNumSchedulings();
        preferenceUtils.writeArrHolidaysPreference(master.getArrHolidays());
        preferenceUtils.writeArrDaysExcludedPreference(master.getArrDaysExcluded());
        limitDate = master.getLimitDate();
        String nowDate = limitDate.getNowDate();
        String tokenService = preferenceUtils.readTokenServicePreference();
        // Ejecutamos el servicio para traernos un listado de programaciones por fecha
        presenter.getSchedulingByWorkAndByDate(nowDate, tokenService);
    }

    /**
     * Restores the ids written by onSaveInstanceState under the same keys, then recomputes which
     * items this user may see.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        itemId = savedInstanceState.getInt("RESTORE_POSITION_MENU");
        itemMenuDrawerId = savedInstanceState.getInt("RESTORE_POSITION_MENU_DRAWER");
        showNavigationItems();
    }

    @Override
    public void setListWorkOption(ArrayList<WorkOption> listWorkOption) {

    }

    /**
     * hasPendingChanges becomes true only when the recorded drawer selection is the settings row,
     * so leaving settings by toolbar, bottom bar, notifications or the add button shows the
     * warning while saving is enabled.
     */
    @Override
    public void handleIntent(Intent intent) {
        showNavigationItems();
        hasPendingChanges = itemMenuDrawerId == R.id.cl_setting;
    }

    @OnClick({R.id.cl_home,
            R.id.cl_scheduling,
            R.id.cl_dispatch,
            R.id.cl_guides,
            R.id.cl_manager,
            R.id.cl_setting,
            R.id.cl_products,
            R.id.cl_events})
    public void onMenuDrawer(View view) {
        // Home, products, scheduling and dispatch log a professional label for user type 3 and a
        // client label otherwise; guides, events and manager always log the professional label,
        // and settings logs nothing.
        User user = preferenceUtils.readUserPreference();

        // Tapping the row of the current screen only closes the drawer; any other row starts its
        // activity and finishes this one.
        if (view.getId() != itemMenuDrawerId) {

            switch (view.getId()) {
                case R.id.cl_home:
                    if (user.getUserType() == 3) {
                        NavigationAnalytics.getInstance(this).fbaDashboardShowHome(user, getString(R.string.dashboard_profesional));
                    } else {
                        NavigationAnalytics.getInstance(getApplicationContext()).fbaDashboardShowHome(user, getString(R.string.dashboard_cliente));
                    }
                    navigator.navigateToHomeActivity(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_products:
                    if (user.getUserType() == 3) {
                        ConstructionSolutionsAnalytics.getInstance(this).fbaConstructionShowConstructiveSolution(user, getString(R.string.dashboard_profesional));
                    } else {
                        ConstructionSolutionsAnalytics.getInstance(getApplicationContext()).fbaConstructionShowConstructiveSolution(user, getString(R.string.dashboard_cliente));
                    }
                    navigator.navigateToConstructionSolutionActivity(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_guides:
                    DocumentAnalytics.getInstance(getApplicationContext()).fbaEventShowDocuments(user, getString(R.string.dashboard_profesional));
                    navigator.navigateToDocumentsActivity(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_events:
                    EventsAnalytics.getInstance(getApplicationContext()).fbaEventShowEvents(user, getString(R.string.dashboard_profesional));
                    navigator.navigateToEventsActivity(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_scheduling:
                    if (user.getUserType() == 3) {
                        SchedulingAnalytics.getInstance(this).fbaShowScheduling(user, getString(R.string.dashboard_profesional));
                    } else {
                        SchedulingAnalytics.getInstance(getApplicationContext()).fbaShowScheduling(user, getString(R.string.dashboard_cliente));
                    }
                    navigator.navigateToSchedulingActivity(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_dispatch:
                    if (user.getUserType() == 3) {
                        DispatchAnalytics.getInstance(this).fbaDispatchShowDispatches(user, getString(R.string.dashboard_profesional));
                    } else {
                        DispatchAnalytics.getInstance(getApplicationContext()).fbaDispatchShowDispatches(user, getString(R.string.dashboard_cliente));
                    }

                    navigator.navigateToDispatchActive(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_manager:
                    UserManagerAnalytics.getInstance(getApplicationContext()).fbaManagerShowUsersManager(user, getString(R.string.dashboard_profesional));
                    navigator.navigateToUsersActivity(getApplicationContext());
                    finish();
                    break;
                case R.id.cl_setting:
                    navigator.navigateToSettingActivity(getApplicationContext());
                    finish();
                    break;
                default:
                    return;
            }

            drawer.closeDrawer(GravityCompat.START);

        } else {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        User user = preferenceUtils.readUserPreference();

        // While changes are pending and saving is enabled, the warning replaces navigation; the
        // drawer is still closed afterwards.
        if (hasPendingChanges && DeviceUtil.btnSaveIsEnable) {
            showWarningAlert();
        } else {

            // Selecting the item already marked current does nothing except close the drawer.
            if (item.getItemId() != itemId) {

                switch (item.getItemId()) {
                    case R.id.menu_dispatch:
                        // When controlBottomNavigation re-showed this item, the restricted screen
                        // opens with the flag in its bundle and no analytics event is logged.
                        if (dispatchNotHasPermission) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("BUNDLE_HAS_NOT_PERMISSION", dispatchNotHasPermission);
                            navigator.navigateToDispatchActivityHasNotPermission(this, bundle);
                        } else {
                            if (user.getUserType() == 3) {
                                DispatchAnalytics.getInstance(this).fbaDispatchShowDispatches(user, getString(R.string.dashboard_profesional));
                            } else {
                                DispatchAnalytics.getInstance(this).fbaDispatchShowDispatches(user, getString(R.string.dashboard_cliente));
                            }
                            navigator.navigateToDispatchActive(this);
                        }
                        finish();
                        break;
                    case R.id.menu_guides:
                        if (guidesNotHasPermission) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("BUNDLE_HAS_NOT_PERMISSION", guidesNotHasPermission);
                            navigator.navigateToDocumentActivityHasNotPermission(this, bundle);
                        } else {
                            DocumentAnalytics.getInstance(this).fbaEventShowDocuments(user, getString(R.string.dashboard_profesional));
                            navigator.navigateToDocumentsActivity(this);
                        }
                        finish();
                        break;
                    case R.id.menu_home:
                        if (user.getUserType() == 3) {
                            NavigationAnalytics.getInstance(this).fbaDashboardShowHome(user, getString(R.string.dashboard_profesional));
                        } else {
                            NavigationAnalytics.getInstance(this).fbaDashboardShowHome(user, getString(R.string.dashboard_cliente));
                        }
                        navigator.navigateToHomeActivity(this);
                        finish();
                        break;
                    case R.id.menu_scheduling:
                        if (user.getUserType() == 3) {
                            SchedulingAnalytics.getInstance(this).fbaShowScheduling(user, getString(R.string.dashboard_profesional));
                        } else {
                            SchedulingAnalytics.getInstance(this).fbaShowScheduling(user, getString(R.string.dashboard_cliente));
                        }
                        navigator.navigateToSchedulingActivity(this);
                        finish();
                        break;
                    case R.id.menu_product:
                        if (user.getUserType() == 3) {
                            ConstructionSolutionsAnalytics.getInstance(this).fbaConstructionShowConstructiveSolution(user, getString(R.string.dashboard_profesional));
                        } else {
                            ConstructionSolutionsAnalytics.getInstance(this).fbaConstructionShowConstructiveSolution(user, getString(R.string.dashboard_cliente));
                        }
                        navigator.navigateToConstructionSolutionActivity(this);
                        finish();
                        break;
                    // An unknown item returns before the drawer is closed, unlike every other
                    // path.
                    default:
                        return true;
                }
            }
        }

        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * isOpened is set before the superclass runs, so any launch triggered during or after resume
     * is allowed once.
     */
    @Override
    public void onResume() {
        isOpened = true;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_MENU", itemId);
        outState.putInt("RESTORE_POSITION_MENU_DRAWER", itemMenuDrawerId);
    }

    /**
     * Refreshes the header name each time the activity becomes visible.
     */
    @Override
    public final void onStart() {
        super.onStart();
        showUserName();
    }

    /**
     * On small screens, expanding the orders group collapses the other group; collapsing never
     * touches it.
     */
    @OnClick(R.id.cl_orders)
    public void orderMenuContainer() {
        if (orderExpandable.isExpanded()) {
            collapseOrder();
        } else {
            expandOrder();
            if (isScreenSmall) {
                collapsePacasmayo();
            }
        }
    }

    /**
     * Mirror of orderMenuContainer: on small screens expanding this group collapses the orders
     * group.
     */
    @OnClick(R.id.cl_pacasmayo)
    public void pacasmayoMenuContainer() {
        if (pacasmayoExpandable.isExpanded()) {
            collapsePacasmayo();
        } else {
            expandPacasmayo();
            if (isScreenSmall) {
                collapseOrder();
            }
        }
    }

    @Override
    public void removeMomentSchedulingError(String message) {
        showMessageError(message);
    }

    /**
     * The saved schedulings are gone, so the count is zeroed before startNewScheduling, keeping
     * later calls from showing the dialog again.
     */
    @Override
    public void removeMomentSchedulingSuccess(String message) {
        numSchedulings = 0;
        startNewScheduling(null);
    }

    @Override
    public void schedulingByWorkAndByDateError(String message) {
        showMessageError(message);
    }

    @Override
    public void schedulingListWorkError(String message) {
        showMessageError(message);
    }

    /**
     * Last step of the chain: the stored work list is what startNewScheduling reads to choose
     * between step one and step two.
     */
    @Override
    public void schedulingListWorkSuccess(ArrayList<WorkOption> listWorkOption) {
        preferenceUtils.writeSchedulingListWorkPreference(listWorkOption);
        newScheduling();
    }

    @OnLongClick(R.id.fab_add_new_scheduling)
    public void showFabAction() {
        Toast.makeText(this, R.string.fab_add_new_scheduling, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds listItemHome with all entries enabled, then disables entries for the user's type
     * and permissions and re-shows dispatch or guides if needed. The dashboard order is written
     * only when none is stored yet, so a list already saved is never replaced here.
     */
    public void showNavigationItems() {
        User user = preferenceUtils.readUserPreference();
        listItemHome = getListOriginalItemHome();

        // Inicializando que no se oculte el FabAddNewScheduling
        preferenceUtils.setFabButtonHide(false);

        int userType = user.getUserType();
        // User types 1, 2, 4, 5 and 6 use the navigationItemsOther set and are then further
        // limited by their permission ids; every other type uses navigationItemsPerson with no
        // permission check.
        if (userType != 1 && userType != 2 && userType != 4 && userType != 5 && userType != 6) {
            disableItemNavigation(Constant.navigationItemsPerson);
        } else {
            disableItemNavigation(Constant.navigationItemsOther);
            controlMenuAnotherUsers();
        }

        controlBottomNavigation();

        boolean hasListItemsDash = preferenceUtils.readListItemsDashPreference() != null;

        if (!hasListItemsDash) {
            ArrayList<ItemHome> arrayList = sortItemHome(listItemHome);
            preferenceUtils.writeListItemsDashPreference(arrayList);
        }
    }

    @OnClick(R.id.iv_notify)
    public void showNotifications() {
        if (hasPendingChanges && DeviceUtil.btnSaveIsEnable) {
            showWarningAlert();
        } else {
            navigator.navigateToNotificationActivity(this);
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
        }
    }

    /**
     * Requires stored holidays, excluded days and a non-empty work list, otherwise shows a retry
     * error. One work option skips to step two, e.g. a list of size 1 sends route "1"; two or more
     * go to step one with route "0". The argument is not passed on.
     */
    public final void startNewScheduling(ScheduledDate scheduledDate) {
        clearOperation();

        ArrayList<WorkOption> listWorkOption = preferenceUtils.readSchedulingListWorkPreference();

        if (preferenceUtils.readArrHolidaysPreference() != null
                && preferenceUtils.readArrDaysExcludedPreference() != null) {
            if (listWorkOption != null && !listWorkOption.isEmpty()) {
                if (listWorkOption.size() == 1) {
                    goToSchedulingAddStepTwoFromSchedulingList(null);
                } else {
                    goToSchedulingAddStepOneFromSchedulingList(null);
                }
            } else {
                showMessageError(getString(R.string.error_try_again));
            }
        } else {
            showMessageError(getString(R.string.error_try_again));
        }
    }

    /**
     * Scheduling and dispatch share the orders icon, and products and events share the other group
     * icon, so selecting a child row tints its group header icon. Ids without a case are recorded
     * but not styled.
     */
    public final void setMenuDrawerSelected(int menuItemId) {
        itemMenuDrawerId = menuItemId;

        switch (menuItemId) {
            case R.id.cl_home:
                setStyleItemMenuSelected(clHome, ivHome, tvHome);
                break;
            case R.id.cl_guides:
                setStyleItemMenuSelected(clGuides, ivGuides, tvGuides);
                break;
            case R.id.cl_scheduling:
                setStyleItemMenuSelected(clScheduling, ivOrders, tvScheduling);
                break;
            case R.id.cl_dispatch:
                setStyleItemMenuSelected(clDispatch, ivOrders, tvDispatch);
                break;
            case R.id.cl_products:
                setStyleItemMenuSelected(clProducts, ivPacasmayo, tvProducts);
                break;
            case R.id.cl_events:
                setStyleItemMenuSelected(clEvents, ivPacasmayo, tvEvents);
                break;
            case R.id.cl_manager:
                setStyleItemMenuSelected(clManager, ivManager, tvManager);
                break;
            case R.id.cl_setting:
                setStyleItemMenuSelected(clSetting, ivSetting, tvSetting);
                break;
        }
    }

    /**
     * Checks the matching bottom item when it exists; otherwise user type 3 gets the item at index
     * 2 checked and other users get every item unchecked and made non-checkable.
     */
    public final void setBottomItemChecked(int menuItemId) {
        itemId = menuItemId;
        MenuItem menuItem = bottomNavigationView.getMenu().findItem(menuItemId);

        if (menuItem != null) {
            menuItem.setChecked(true);
        } else {
            if (preferenceUtils.readUserPreference().getUserType() == 3) {
                bottomNavigationView.getMenu().getItem(2).setChecked(true);
            } else {
                uncheck(bottomNavigationView.getMenu());
            }
        }
    }
}

/*
 * Robolectric tests of the documents screens: each logs in, opens the documents activity from the
 * bottom bar and drives its two tabs of active and inactive works, waiting with idleUntil for
 * every asynchronous load. Helpers find the tab fragments inside the navigation host, pick works
 * in the spinner, catch started activities and download requests through Robolectric shadows, and
 * choose a date in the Material date picker by walking its view tree. setUp clears the app's
 * database singleton by reflection before each test, and tearDown closes the screens. One test
 * drives DocumentRepositoryImpl directly, feeding it pages parsed from JSON through the app's Gson
 * entity and mapper, to check its offline cache.
 */
package com.pe.cp.egipto.documents;

import static com.pe.cp.egipto.support.AppTestSupport.build;
import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logIn;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static com.pe.cp.egipto.support.AppTestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.Gson;
import com.pe.cp.egipto.data.entity.documentEntity.DocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperArchiveEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperDocumentByWorkEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupFilterEntity;
import com.pe.cp.egipto.data.mapper.mapperDocument.MapperGroupWorkEntity;
import com.pe.cp.egipto.data.repository.document.DocumentRepositoryImpl;
import com.pe.cp.egipto.domain.model.document.DocumentByDate;
import com.pe.cp.egipto.domain.model.document.DocumentByWork;
import com.pe.cp.egipto.domain.model.document.GroupListWork;
import com.pe.cp.egipto.domain.model.document.TravelDetail;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseNavigation;
import com.pe.cp.egipto.domain.model.Struct;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.ui.home.document.DocumentActivity;
import com.pe.cp.egipto.ui.home.document.DocumentFilterActivity;
import com.pe.cp.egipto.ui.home.document.DocumentTypeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Documents by work (I1-I6), from the launcher after logging in, against the stand-in backend.
 * W002 has three dates with guides (two pages of two), W003 is the user's inactive work.
 */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class DocumentsTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // The app keeps one Room database per process and the test JVM outlives each test's app:
        // each test starts with a new, empty one in its own app's files.
        Field instance = Class.forName("com.pe.cp.egipto.data.net.local.PacasmayoDatabase").getDeclaredField("INSTANCE");
        // setAccessible lets the write go through whatever access modifier the field has.
        instance.setAccessible(true);
        // A null target only works because the field is static; a missing class or field throws
        // here and fails the test in setUp.
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        closeScreens();
    }

    /** I1: active works in the spinner, inactive ones in the search box; pages; Room offline. */
    @Test
    public void documentsOfActiveAndInactiveWorksPageByPageThenFromTheCacheOffline() {
        // I1 starts here: the manager account sees both tabs.
        ActivityController<DocumentActivity> screen = openDocuments("gerente@example.com", "gerente123");
        AutoCompleteTextView inactive = inactiveTab(screen.get()).findViewById(R.id.ac_work);
        // The inactive works load asynchronously; the wait needs exactly one entry, W003 of the
        // seed.
        idleUntil(() -> inactive.getAdapter() != null && inactive.getAdapter().getCount() == 1);
        assertEquals("Puente Río Seco", inactive.getAdapter().getItem(0));

        ((ViewPager) screen.get().findViewById(R.id.documentViewPager)).setCurrentItem(0);
        RecyclerView list = showWork(screen.get(), "W002");
        // The first page carries two dates, so at least two rows mean it has arrived.
        idleUntil(() -> list.getAdapter().getItemCount() >= 2);
        // Scrolling 10000 px moves past the two loaded rows to the list's end; the next wait then
        // needs a third row, which only the second page carries.
        list.scrollBy(0, 10000);
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo makes ConnectivityManager report no connection for everything
        // that follows.
        shadowOf(network).setActiveNetworkInfo(null);
        // recreate() destroys and rebuilds the activity, so with no network the three rows below
        // can only come from what was stored while online.
        screen.recreate();
        // The tab is looked up again because the earlier views belonged to the destroyed activity.
        View active = tab(screen.get(), true);
        RecyclerView cached = active.findViewById(R.id.rv_document);
        idleUntil(() -> cached.getAdapter().getItemCount() == 3);
        assertEquals("Centro Comercial Las Palmeras", ((TextView) active.findViewById(R.id.tv_work_name)).getText().toString());
    }

    /** I2: the filter screen gets the work's structures; a structure and a day narrow the list. */
    @Test
    public void filterByStructureAndDateNarrowsTheList() {
        DocumentActivity documents = openDocuments("gerente@example.com", "gerente123").get();
        RecyclerView list = showWork(documents, "W002");
        idleUntil(() -> list.getAdapter().getItemCount() >= 2);
        // I2: the filter opens from the active tab once W002's first page is shown.
        click(tab(documents, true).findViewById(R.id.cl_filter));
        // Other activities started meanwhile are dropped; only the intent for
        // DocumentFilterActivity is kept.
        Intent request = started(documents, intent -> intent.getComponent() != null
                && DocumentFilterActivity.class.getName().equals(intent.getComponent().getClassName()));
        // The filter screen is built from the exact intent the documents screen started, so it
        // receives whatever extras that intent carried.
        DocumentFilterActivity filter = (DocumentFilterActivity) build(request);

        Spinner structures = filter.findViewById(R.id.sp_structure);
        // Three entries are expected; the loop starts at position 1, and setSelection runs for
        // each entry with structure code "4", so the last such entry wins.
        idleUntil(() -> structures.getCount() == 3);
        for (int i = 1; i < structures.getCount(); i++) {
            if ("4".equals(((Struct) structures.getItemAtPosition(i)).getStructureCode())) {
                structures.setSelection(i);
            }
        }
        // Tapping the date field opens the picker that pickToday waits for.
        click(filter.findViewById(R.id.edt_date));
        pickToday(filter);
        click(filter.findViewById(R.id.ib_accept));
        // isFinishing() shows that accepting closed the filter screen.
        assertTrue(filter.isFinishing());

        // Robolectric does not deliver results between activities by itself; receiveResult hands
        // the filter's result intent to the documents screen for the original request.
        shadowOf(documents).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Structure 4 and today's date together leave a single row.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Muro", ((TextView) row.findViewById(R.id.tv_structure_name)).getText().toString());
    }

    /** I3: the first trip's guide opens as a PDF (a viewer chooser) and downloads. */
    @Test
    public void guideOpensAsPdfAndDownloads() {
        DocumentActivity documents = openDocuments("gerente@example.com", "gerente123").get();
        RecyclerView list = showWork(documents, "W002");
        idleUntil(() -> list.getAdapter().getItemCount() >= 2);
        View row = list.getLayoutManager().findViewByPosition(0);

        // I3: the first row's guide links open a viewer and start a download.
        click(row.findViewById(R.id.tv_show_guide));
        Intent chooser = viewer(documents);
        // The chooser wraps the real ACTION_VIEW intent in EXTRA_INTENT; that inner intent is the
        // one checked.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Only the path suffix is compared, so the backend host and port do not matter.
        assertTrue(view.getDataString().endsWith("/files/guide/0002-5003-1.pdf"));

        click(row.findViewById(R.id.tv_download_guide));
        DownloadManager.Request download = lastDownload();
        assertTrue(shadowOf(download).getUri().toString().contains("/files/guide/0002-5003-1.pdf"));
        // The title is built from the guide code, prefixed with "guia-" and ending in ".pdf".
        assertEquals("guia-0002-5003-1.pdf", shadowOf(download).getTitle().toString());
    }

    /** I4: an inactive work picked in the search box; its 7-day quality certificate opens. */
    @Test
    public void qualityCertificateShows() {
        DocumentActivity documents = openDocuments("gerente@example.com", "gerente123").get();
        View inactive = inactiveTab(documents);
        AutoCompleteTextView works = inactive.findViewById(R.id.ac_work);
        // The one inactive work of the seed must be in the search box before it can be picked.
        idleUntil(() -> works.getAdapter() != null && works.getAdapter().getCount() == 1);
        // Calling the item listener for position 0 picks that work without typing or opening the
        // dropdown.
        works.getOnItemClickListener().onItemClick(null, null, 0, 0);
        RecyclerView list = inactive.findViewById(R.id.rv_document);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);

        // I4: the first row's seven-day certificate link.
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_certificate_seven_days));
        Intent view = viewer(documents).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(view.getDataString().endsWith("/files/certificate/0003-5006-1-R07.pdf"));
        // The certificate events (asked and shown) send the work and the material under their own keys.
        assertEquals(2, ShadowLog.getLogsForTag("Analytics").stream().filter(logged -> logged.msg.startsWith("logEvent mostrar_certificado")
                && logged.msg.contains("codigo_obra=W003") && logged.msg.contains("codigo_material=MC-280")).count());
    }

    /** I5: "download all" posts the date's guides and downloads the ZIP link that comes back. */
    @Test
    public void downloadAllPostsTheGuidesAndDownloadsTheLink() {
        DocumentActivity documents = openDocuments("gerente@example.com", "gerente123").get();
        RecyclerView list = showWork(documents, "W002");
        idleUntil(() -> list.getAdapter().getItemCount() >= 2);

        // I5: the first row's "download all" link for its date.
        click(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_download_all));
        DownloadManager.Request download = lastDownload();
        // The ZIP name joins the date's two guide codes with a comma, in list order.
        assertTrue(shadowOf(download).getUri().toString().endsWith("/files/guides/0002-5003-1,0002-5003-2.zip"));
    }

    /** I6: a sub-user without the documents permission gets the no-permission screen. */
    @Test
    public void userWithoutTheDocumentsPermissionSeesTheNoPermissionScreen() {
        // I6: the sub-user account lacks the documents permission.
        DocumentActivity documents = openDocuments("subusuario@example.com", "subusuario123").get();
        assertEquals(View.VISIBLE, documents.findViewById(R.id.cl_has_not_permission).getVisibility());
        // The navigation host is hidden while the no-permission panel shows, so neither tab is
        // reachable.
        assertEquals(View.GONE, documents.findViewById(R.id.nav_host_fragment).getVisibility());
        assertEquals(documents.getString(R.string.screen_fragment_message_without_permission_document),
                ((TextView) documents.findViewById(R.id.tv_empty_title)).getText().toString());
    }

    /**
     * The Room cache: each loaded page is stored with its dates and their trips under the work's
     * status, and served without a network for that status only, until that status is cleared;
     * the works lists are stored by status too.
     */
    @Test
    public void cacheStoresLoadedPagesByStatusAndServesThemOffline() {
        // The repository is built directly with fresh mappers; no screen is involved in this test.
        DocumentRepositoryImpl repository = new DocumentRepositoryImpl(new MapperDocumentByWorkEntity(),
                new MapperGroupWorkEntity(), new MapperGroupFilterEntity(), new MapperArchiveEntity());
        // Page 1 is not last and holds date 5003 with two trips and 5005 with one; passing
        // done::add as both callbacks makes run return whichever fires.
        run(done -> repository.saveDBDocuments(page(1, false, date("5003", "0002-5003-1", "0002-5003-2"),
                date("5005", "0002-5005-1")), done::add, done::add));
        // Page 2 is the last page and holds date 5009 with one trip.
        run(done -> repository.saveDBDocuments(page(2, true, date("5009", "0002-5009-1")), done::add, done::add));
        GroupListWork works = new GroupListWork();
        works.setListWorkActive(new ArrayList<>(Arrays.asList(work("W001", true), work("W002", true))));
        works.setListWorkInactive(new ArrayList<>(Arrays.asList(work("W003", false))));
        run(done -> repository.saveDBWorks(works, done::add, done::add));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        // The result merges both stored pages: page number and last-page flag come from page 2,
        // and the trips of both pages follow in stored order.
        DocumentByWork cached = (DocumentByWork) run(done -> repository.getDBDocumentByWork("W002", true, done::add, done::add));
        assertEquals(2, (int) cached.getCurrentPage());
        assertTrue(cached.getLastPage());
        List<String> trips = new ArrayList<>();
        for (DocumentByDate date : cached.getDocumentByDateList()) {
            for (TravelDetail trip : date.getTravelDetailList()) {
                trips.add(date.getId() + ":" + trip.getCode());
            }
        }
        assertEquals(Arrays.asList("5003:0002-5003-1", "5003:0002-5003-2", "5005:0002-5005-1", "5009:0002-5009-1"), trips);
        // getListTravels comes from the "travels" code array, separate from the trip details.
        assertEquals(Arrays.asList("0002-5003-1", "0002-5003-2"), cached.getDocumentByDateList().get(0).getListTravels());
        // Works are stored by status: the inactive list holds only W003 and the active one holds
        // two works.
        assertEquals("W003", ((List<WorkOption>) run(done -> repository.getDBWorks(false, done::add, done::add))).get(0).getWorkCode());
        assertEquals(2, ((List<?>) run(done -> repository.getDBWorks(true, done::add, done::add))).size());

        // The same work under the other status is not served; the error callback receives an
        // Exception with a fixed message.
        Exception otherStatus = (Exception) run(done -> repository.getDBDocumentByWork("W002", false, done::add, done::add));
        assertEquals("Error del dispositivo.", otherStatus.getMessage());
        // Deleting the inactive status leaves the active pages in place, while deleting the active
        // one removes them.
        run(done -> repository.deleteDBDocumentByStatus(false, done::add, done::add));
        assertTrue(run(done -> repository.getDBDocumentByWork("W002", true, done::add, done::add)) instanceof DocumentByWork);
        run(done -> repository.deleteDBDocumentByStatus(true, done::add, done::add));
        assertTrue(run(done -> repository.getDBDocumentByWork("W002", true, done::add, done::add)) instanceof Exception);
    }

    /** A page of W002 as the server sends it, read through the app's response classes. */
    private static DocumentByWork page(int number, boolean last, String... dates) {
        // page(1, false, ...) gives current_page 1, next_page 2 and is_last_page false; page(2,
        // true, ...) gives next_page 2 and is_last_page true.
        String json = "{\"work_code\":\"W002\",\"work_name\":\"Centro Comercial Las Palmeras\",\"status\":true,"
                + "\"current_page\":" + number + ",\"next_page\":" + (last ? number : number + 1) + ",\"is_last_page\":" + last
                + ",\"list\":[" + String.join(",", dates) + "]}";
        // Going through Gson and the app's mapper checks the JSON field names the app reads, not
        // just the domain objects.
        return new MapperDocumentByWorkEntity().map(new Gson().fromJson(json, DocumentByWorkEntity.class));
    }

    /**
     * Builds one date object with a fixed day and structure 4 "Muro"; date("5005", "0002-5005-1")
     * lists that code once in "travels" and once as a detail whose id and code both equal it.
     */
    private static String date(String id, String... trips) {
        List<String> codes = new ArrayList<>();
        List<String> details = new ArrayList<>();
        for (String trip : trips) {
            codes.add("\"" + trip + "\"");
            details.add("{\"id\":\"" + trip + "\",\"code\":\"" + trip + "\",\"vehicle\":\"DEF-201\",\"quantity\":\"8 m3\"}");
        }
        return "{\"id\":\"" + id + "\",\"date\":\"2026-01-10\",\"structure_code\":4,\"structure_name\":\"Muro\","
                + "\"travels\":[" + String.join(",", codes) + "],\"travels_detail\":[" + String.join(",", details) + "]}";
    }

    private static WorkOption work(String code, boolean active) {
        // The name is "Obra " plus the code, for example "Obra W001".
        WorkOption work = new WorkOption(code, "Obra " + code);
        work.setStatus(active);
        return work;
    }

    /** Runs a repository call and waits for what it hands to its success or error callback. */
    private static Object run(Consumer<List<Object>> call) {
        // The list is shared with both callbacks; done.get(0) is whatever was handed over first,
        // and any later value is ignored.
        List<Object> done = new ArrayList<>();
        call.accept(done);
        idleUntil(() -> !done.isEmpty());
        return done.get(0);
    }

    /** Home after logging in, then the guides entry of the bottom bar. */
    private static ActivityController<DocumentActivity> openDocuments(String email, String password) {
        // The storage permission is granted before login, so it is already held while the
        // documents screen runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BaseNavigation home = (BaseNavigation) logIn(email, password);
        home.bottomNavigationView.setSelectedItemId(R.id.menu_guides);
        // The intent that selecting menu_guides started is built and fully set up.
        return Robolectric.buildActivity(DocumentActivity.class, nextStarted(home)).setup();
    }

    /** Picks the work in the active tab's spinner; returns that tab's list. */
    private static RecyclerView showWork(DocumentActivity documents, String workCode) {
        View active = tab(documents, true);
        Spinner works = active.findViewById(R.id.sp_work);
        // Three entries are expected; the loop from position 1 matches by work code, and the last
        // match found is the one selected.
        idleUntil(() -> works.getCount() == 3);
        for (int i = 1; i < works.getCount(); i++) {
            if (workCode.equals(((WorkOption) works.getItemAtPosition(i)).getWorkCode())) {
                works.setSelection(i);
            }
        }
        return active.findViewById(R.id.rv_document);
    }

    /** The view of the documents tab of active (true) or inactive (false) works. */
    private static View tab(DocumentActivity documents, boolean active) {
        // Both document tabs are child fragments of the navigation host fragment.
        Fragment host = documents.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // A one-element array lets the lambda hand back the view, since a lambda cannot assign a
        // local variable.
        View[] found = new View[1];
        idleUntil(() -> {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                // getView() must be non-null so the tab's layout already exists;
                // BUNDLE_DOCUMENT_STATUS tells the active tab from the inactive one.
                if (f instanceof DocumentTypeFragment && f.getView() != null
                        && f.requireArguments().getBoolean("BUNDLE_DOCUMENT_STATUS") == active) {
                    found[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Swipes to the tab of inactive works; returns its view. */
    private static View inactiveTab(DocumentActivity documents) {
        // The tab is found before the swipe; ViewPager keeps one page on each side of the current
        // one by default, so the second tab already has a view while the first is shown.
        View inactive = tab(documents, false);
        ((ViewPager) documents.findViewById(R.id.documentViewPager)).setCurrentItem(1);
        return inactive;
    }

    /** The ACTION_VIEW chooser the screen opens for a PDF, once it has checked the file. */
    private static Intent viewer(DocumentActivity documents) {
        return started(documents, intent -> Intent.ACTION_CHOOSER.equals(intent.getAction()));
    }

    /** The next Activity the app starts that matches; others it started meanwhile are passed over. */
    private static Intent started(Activity from, Predicate<Intent> wanted) {
        idleUntil(() -> {
            // peekNextStartedActivity looks without consuming; a non-matching intent is consumed
            // by the loop's update step, while a match stays queued for the getNextStartedActivity
            // call below.
            for (Intent next; (next = shadowOf(from).peekNextStartedActivity()) != null; shadowOf(from).getNextStartedActivity()) {
                if (wanted.test(next)) {
                    return true;
                }
            }
            // An empty queue returns false, so idleUntil keeps waiting for more started
            // activities.
            return false;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static DownloadManager.Request lastDownload() {
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Waits until at least one download request has been enqueued.
        idleUntil(() -> shadow.getRequestCount() > 0);
        DownloadManager.Request last = null;
        // Ids from 0 through the request count, inclusive, are scanned; the request with the
        // highest id found wins, so with requests under ids 1 and 2 the one under id 2 comes back.
        for (long id = 0; id <= shadow.getRequestCount(); id++) {
            if (shadow.getRequest(id) != null) {
                last = shadow.getRequest(id);
            }
        }
        return last;
    }

    /** Picks today as both ends of the range in the date picker the filter opened, and confirms. */
    @SuppressWarnings("unchecked")
    private static void pickToday(DocumentFilterActivity filter) {
        MaterialDatePicker<?>[] picker = new MaterialDatePicker<?>[1];
        idleUntil(() -> {
            for (Fragment f : filter.getSupportFragmentManager().getFragments()) {
                // A non-null dialog means the picker is already shown, not just added.
                if (f instanceof MaterialDatePicker && ((DialogFragment) f).getDialog() != null) {
                    picker[0] = (MaterialDatePicker<?>) f;
                    return true;
                }
            }
            return false;
        });
        View root = picker[0].getDialog().getWindow().getDecorView();
        // Today's UTC midnight, as the picker reports it, selects the month grid that holds the
        // day.
        AdapterView<?> days = todaysMonth(root, MaterialDatePicker.todayInUtcMilliseconds());
        for (int i = 0; i < days.getCount(); i++) {
            if (Long.valueOf(MaterialDatePicker.todayInUtcMilliseconds()).equals(days.getItemAtPosition(i))) {
                // The first click sets the start of the range; i minus the first visible position
                // turns the adapter position into a child index.
                days.performItemClick(days.getChildAt(i - days.getFirstVisiblePosition()), i, i);
                // The second click on the same day sets the end of the range, making it one day.
                days.performItemClick(days.getChildAt(i - days.getFirstVisiblePosition()), i, i);
            }
        }
        // Confirming sends the chosen range back to the filter screen.
        click(root.findViewById(com.google.android.material.R.id.confirm_button));
    }

    /** The month grid of the picker that holds the given day. */
    private static AdapterView<?> todaysMonth(View view, long day) {
        // A grid matches when any of its items equals the day as a Long.
        if (view instanceof AdapterView) {
            AdapterView<?> grid = (AdapterView<?>) view;
            for (int i = 0; i < grid.getCount(); i++) {
                if (Long.valueOf(day).equals(grid.getItemAtPosition(i))) {
                    return grid;
                }
            }
        }
        // Depth-first search through children; null comes back when no grid under this view holds
        // the day.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AdapterView<?> found = todaysMonth(group.getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the construction catalogue end to end under Robolectric on a tall screen, so lists can
 * lay out several rows. Each test starts the test backend, usually logs in as the professional,
 * clicks through real activities, and checks the texts and started intents. Shared helpers find a
 * tab's list inside nested fragments, wait until a list has the expected rows bound, and open a
 * segment or product 21. Screens are closed after every test.
 */
package com.pe.cp.egipto.construction;

import static com.pe.cp.egipto.support.AppTestSupport.click;
import static com.pe.cp.egipto.support.AppTestSupport.closeScreens;
import static com.pe.cp.egipto.support.AppTestSupport.idleUntil;
import static com.pe.cp.egipto.support.AppTestSupport.logInToHome;
import static com.pe.cp.egipto.support.AppTestSupport.next;
import static com.pe.cp.egipto.support.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.component.smarttablayout.SmartTabLayout;
import com.pe.cp.egipto.support.AppTestSupport;
import com.pe.cp.egipto.ui.home.construction.ConstructionListProductConSolBySegActvity;
import com.pe.cp.egipto.ui.home.construction.ConstructionOpenInfoSegmentActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductDetailVideosActivity;
import com.pe.cp.egipto.ui.home.construction.ConstructionSolutionProductMapActivity;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionCategoryFragment;
import com.pe.cp.egipto.ui.home.construction.fragment.ConstructionSegmentFragment;
import com.pe.cp.egipto.ui.home.location.LocationPermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue (K1-K7) as the professional of the stand-in backend sees it: segments Vivienda,
 * Infraestructura and Comercial, categories Concretos, Prefabricados, Cementos and Aditivos, and
 * product 21 (Concreto estructural) with two videos and two dealers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ConstructionTest {

    /**
     * Runs before each test, so every test starts the backend for itself.
     */
    @Before
    public void setUp() {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after each test, including a failed one, to close the screens that test opened.
        closeScreens();
    }

    /**
     * Logs in, taps the products tile on the home screen, and waits until the catalogue's pager
     * has an adapter before its tab fragments are looked up.
     */
    private static ConstructionSolutionActivity openCatalogue() {
        Activity home = logInToHome("profesional@example.com", "profesional123");
        click(home.findViewById(R.id.cl_products));
        ConstructionSolutionActivity catalogue = next(home, ConstructionSolutionActivity.class);
        ViewPager pager = catalogue.findViewById(R.id.view_pager_construction);
        idleUntil(() -> pager.getAdapter() != null);
        return catalogue;
    }

    /** The list of the catalogue's tab held by a fragment of the given class. */
    private static RecyclerView tabList(ConstructionSolutionActivity catalogue, Class<? extends Fragment> tab) {
        // Each tab is a child fragment of a fragment on the activity, so both levels are searched.
        // The first fragment of the requested class wins.
        for (Fragment host : catalogue.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (tab.isInstance(f)) return f.requireView().findViewById(R.id.recycler_view_construction);
            }
        }
        // Fails the test when no fragment of that class exists yet.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** The texts of a list's rows (the view textId of each), once it has count rows. */
    private static List<String> texts(RecyclerView list, int count, int textId) {
        // The wait asks for the exact count, so a list holding any other number of rows never
        // satisfies it.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        List<String> texts = new ArrayList<>();
        // Each row is read through row(), which scrolls it into view first, since only bound rows
        // have views to read.
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling and then waiting gives the list time to bind the row.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ConstructionListProductConSolBySegActvity openSegment(ConstructionSolutionActivity catalogue, int position) {
        // The click goes to the card inside the segment row, not to the row itself.
        click(row(tabList(catalogue, ConstructionSegmentFragment.class), position).findViewById(R.id.cv_item_solution));
        return next(catalogue, ConstructionListProductConSolBySegActvity.class);
    }

    private static ConstructionSolutionProductDetailActivity openProduct21() {
        // Segment 0 is Vivienda, whose only product is Concreto estructural. The assert guards
        // against opening some other product.
        ConstructionListProductConSolBySegActvity segment = openSegment(openCatalogue(), 0);
        RecyclerView products = segment.findViewById(R.id.rvProduct);
        assertEquals(List.of("Concreto estructural"), texts(products, 1, R.id.txtVehicleName));
        click(row(products, 0).findViewById(R.id.itemTask2));
        ConstructionSolutionProductDetailActivity detail = next(segment, ConstructionSolutionProductDetailActivity.class);
        TextView title = detail.findViewById(R.id.tvTitle);
        // The title fills in once the product has loaded, so waiting on it means the detail's data
        // is present.
        idleUntil(() -> title.getText().length() > 0);
        return detail;
    }

    private static String dialogText() {
        // Reads the message of the most recently shown dialog, whichever screen showed it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_dialog_description)).getText().toString();
    }

    @Test
    public void showsSegmentsAndCategories() {
        ConstructionSolutionActivity catalogue = openCatalogue();
        // Categories sit on the first tab and are checked in order.
        assertEquals(List.of("Concretos", "Prefabricados", "Cementos", "Aditivos"),
                texts(tabList(catalogue, ConstructionCategoryFragment.class), 4, R.id.tv_construction));
        ((ViewPager) catalogue.findViewById(R.id.view_pager_construction)).setCurrentItem(1);
        // After the pager moves to its second tab, the segment list is read in order.
        assertEquals(List.of("Vivienda", "Infraestructura", "Comercial"),
                texts(tabList(catalogue, ConstructionSegmentFragment.class), 3, R.id.tv_solution));
    }

    @Test
    public void listsASegmentsProductsByItsCategories() {
        // Position 1 is Infraestructura.
        ConstructionListProductConSolBySegActvity segment = openSegment(openCatalogue(), 1);
        assertEquals("Infraestructura", ((TextView) segment.findViewById(R.id.tvSegmentName)).getText().toString());
        RecyclerView products = segment.findViewById(R.id.rvProduct);
        // Infraestructura holds Concretos, Cementos and Aditivos; the first tab is selected.
        assertEquals(List.of("Concreto para pavimentos"), texts(products, 1, R.id.txtVehicleName));
        SmartTabLayout tabs = segment.findViewById(R.id.tabs);
        // Tabs are indexed in order (Concretos, Cementos, Aditivos), so index 2 is Aditivos.
        assertEquals("Cementos", ((TextView) tabs.getTabAt(1)).getText().toString());
        click(tabs.getTabAt(2));
        assertEquals(List.of("Aditivo acelerante"), texts(products, 1, R.id.txtVehicleName));
        click(row(products, 0).findViewById(R.id.itemTask2));
        // The product row starts the detail with PRODUCT_ID as an extra. Aditivo acelerante is
        // product 25, and 0 would mean the extra was absent.
        assertEquals(25, nextStarted(segment).getIntExtra("PRODUCT_ID", 0));
    }

    @Test
    public void listsACategorysProducts() {
        ConstructionSolutionActivity catalogue = openCatalogue();
        // Tapping a category shows its products on the catalogue screen itself rather than opening
        // another one.
        click(row(tabList(catalogue, ConstructionCategoryFragment.class), 0).findViewById(R.id.cv_item_solution));
        RecyclerView products = catalogue.findViewById(R.id.recycler_view_product);
        assertEquals("Concretos", ((TextView) catalogue.findViewById(R.id.tv_category_name)).getText().toString());
        assertEquals(List.of("Concreto estructural", "Concreto para pavimentos"), texts(products, 2, R.id.txtVehicleName));
        click(row(products, 1).findViewById(R.id.itemTask2));
        // Row 1, Concreto para pavimentos, is product 22.
        assertEquals(22, nextStarted(catalogue).getIntExtra("PRODUCT_ID", 0));
    }

    @Test
    public void showsTheSegmentsInformation() {
        ConstructionListProductConSolBySegActvity segment = openSegment(openCatalogue(), 0);
        // Waiting for the product list first makes sure the segment has loaded before its info
        // icon is tapped.
        texts(segment.findViewById(R.id.rvProduct), 1, R.id.txtVehicleName);
        click(segment.findViewById(R.id.image_view_segment_info));
        ConstructionOpenInfoSegmentActivity info = next(segment, ConstructionOpenInfoSegmentActivity.class);
        assertEquals("Vivienda", ((TextView) info.findViewById(R.id.tvSegmentName)).getText().toString());
        // The toolbar title is expected in capitals, while the segment name keeps its case.
        assertEquals("CONCRETOS", ((TextView) info.findViewById(R.id.tv_title_toolbar)).getText().toString());
        assertEquals("Tipos de obra", ((TextView) info.findViewById(R.id.textViewInfoSegmentSecond)).getText().toString());
        RecyclerView types = info.findViewById(R.id.rvPagerDescripcion);
        // A single info row holds every kind as a bullet child of infoChildView. The bullets are
        // read straight from that LinearLayout, not through an adapter.
        idleUntil(() -> types.getChildCount() == 1);
        ViewGroup bullets = types.getChildAt(0).findViewById(R.id.infoChildView);
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < bullets.getChildCount(); i++) {
            kinds.add(((TextView) bullets.getChildAt(i).findViewById(R.id.tvContent)).getText().toString());
        }
        assertEquals(List.of("Casas", "Edificios multifamiliares", "Condominios"), kinds);
    }

    @Test
    public void productDetailSharesCallsAndOpensItsSheet() {
        ConstructionSolutionProductDetailActivity detail = openProduct21();
        assertEquals("Concreto estructural", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());

        // The share action sends a text that ends with the product's sheet file name.
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent share = nextStarted(detail);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("ficha-21.pdf"));

        // Only the first dealer phone row is used for the call and chat checks.
        View phone = ((ViewGroup) detail.findViewById(R.id.llNumberPhone)).getChildAt(0);
        click(phone.findViewById(R.id.imvCallPhone));
        Intent call = nextStarted(detail);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI carries the bare number, while the chat URI further down adds the +51
        // prefix.
        assertEquals("tel:987000111", call.getDataString());

        // Without WhatsApp the app says so; with it, the chat opens on the number.
        click(phone.findViewById(R.id.imvWhatsapp));
        assertEquals("WhatsApp no está instalado", dialogText());
        // Registering the package in the shadow package manager makes the second tap find the chat
        // app installed.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(detail.getPackageManager()).installPackage(whatsApp);
        click(phone.findViewById(R.id.imvWhatsapp));
        Intent chat = nextStarted(detail);
        assertEquals(Intent.ACTION_SENDTO, chat.getAction());
        assertEquals("smsto:+51987000111", chat.getDataString());
        // The chat intent is tied to that package, so only that app would receive it.
        assertEquals("com.whatsapp", chat.getPackage());

        RecyclerView groups = detail.findViewById(R.id.rvGroupButtons);
        // The first group row holds its own inner list of buttons, and its first button opens the
        // sheet.
        RecyclerView buttons = row(groups, 0).findViewById(R.id.rv_buttons);
        click(row(buttons, 0).findViewById(R.id.btn_option_product));
        Intent sheet = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, sheet.getAction());
        assertTrue(sheet.getDataString().endsWith("ficha-21.pdf"));
    }

    /** A product that is gone answers with an error; turning the screen then asks for it again. */
    @Test
    public void productDetailThatFailedToLoadSurvivesTurningTheScreen() {
        logInToHome("profesional@example.com", "profesional123");
        // Id 99 is the product that is gone, so loading it answers with an error.
        Intent intent = ConstructionSolutionProductDetailActivity.getCallingIntentConSolProductDetail(
                RuntimeEnvironment.getApplication(), "", 99);
        ActivityController<ConstructionSolutionProductDetailActivity> screen =
                Robolectric.buildActivity(ConstructionSolutionProductDetailActivity.class, intent).setup();
        try {
            // Waits for a dialog that carries the message view, not merely for any dialog.
            idleUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_description) != null);
            // The first dialog is kept so that, after recreate, the wait can tell a newly shown
            // dialog from this one.
            Dialog first = ShadowDialog.getLatestDialog();
            assertEquals("El producto ya no está disponible.", dialogText());

            // recreate destroys and rebuilds the activity the way a rotation does. The new
            // instance has to ask for the product again and show the error anew.
            screen.recreate();
            idleUntil(() -> ShadowDialog.getLatestDialog() != first
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_description) != null);
            assertEquals("El producto ya no está disponible.", dialogText());
        } finally {
            // Closing in finally tears the activity down even when an assert fails.
            screen.close();
        }
    }

    @Test
    public void productVideosPlayOnYouTube() {
        ConstructionSolutionProductDetailActivity detail = openProduct21();
        RecyclerView options = detail.findViewById(R.id.rvOptions);
        // Option row 1 is the videos entry.
        click(row(options, 1).findViewById(R.id.cl_option_video));
        ConstructionSolutionProductDetailVideosActivity videos = next(detail, ConstructionSolutionProductDetailVideosActivity.class);
        assertEquals("Vaciado de una losa", ((TextView) videos.findViewById(R.id.tv_header_pack)).getText().toString());
        // The first video appears as the header block, and tapping it starts a view of its watch
        // URL.
        click(videos.findViewById(R.id.ll_main_video));
        assertEquals("https://www.youtube.com/watch?v=losa21", nextStarted(videos).getDataString());

        RecyclerView others = videos.findViewById(R.id.rv_videos);
        // The remaining videos fill the list below the header; product 21 has only one more.
        assertEquals(List.of("Curado del concreto"), texts(others, 1, R.id.tv_video_title));
        click(row(others, 0));
        assertEquals("https://www.youtube.com/watch?v=curado21", nextStarted(videos).getDataString());
    }

    @Test
    public void dealersShowOnTheMapAndInTheList() {
        ConstructionSolutionProductDetailActivity detail = openProduct21();
        click(detail.findViewById(R.id.btnNextMap));
        ConstructionSolutionProductMapActivity map = next(detail, ConstructionSolutionProductMapActivity.class);
        // A one-element array lets the asynchronous callback hand the map out of the lambda.
        GoogleMap[] googleMap = new GoogleMap[1];
        // The map fragment sits inside the fragment held in R.id.content, so it is found through
        // that fragment's child manager.
        SupportMapFragment mapFragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.map_view);
        mapFragment.getMapAsync(m -> googleMap[0] = m);
        // Waits until all three markers are on the map before clicking one.
        idleUntil(() -> googleMap[0] != null && googleMap[0].getMarkers().size() == 3);

        // Clicking the second marker opens the dealer detail card. Its first text is kept to
        // compare with the list.
        googleMap[0].clickMarker(googleMap[0].getMarkers().get(1));
        assertEquals(View.VISIBLE, map.findViewById(R.id.dealerDetailView).getVisibility());
        String onMap = ((TextView) map.findViewById(R.id.textViewText1)).getText().toString();

        // The board button opens the list of dealers.
        click(map.findViewById(R.id.fabBoardMap));
        idleUntil(() -> map.findViewById(R.id.recyclerViewBoardMap) != null);
        RecyclerView list = map.findViewById(R.id.recyclerViewBoardMap);
        List<String> names = texts(list, 3, R.id.tv_text_one);
        // Only membership is checked, not whether the marker's position matches a row's position.
        assertTrue(names.contains(onMap));
        // Picking row 2 is expected to fill the detail card with that dealer's name.
        click(row(list, 2));
        idleUntil(() -> map.findViewById(R.id.textViewText1) != null
                && ((TextView) map.findViewById(R.id.textViewText1)).getText().length() > 0);
        assertEquals(names.get(2), ((TextView) map.findViewById(R.id.textViewText1)).getText().toString());
    }

    /** L2: the skip link closes the location permission screen. */
    @Test
    public void locationPermissionSkipClosesTheScreen() {
        // Built directly, with no login beforehand.
        LocationPermissionActivity permission = Robolectric.buildActivity(LocationPermissionActivity.class).setup().get();
        click(permission.findViewById(R.id.tvSkipPermission));
        // isFinishing turns true once the activity has called finish.
        assertTrue(permission.isFinishing());
    }
}

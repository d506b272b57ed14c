/*
 * Shows one construction-solution product. The screen is opened with a product id and name, then
 * asks the presenter for the detail. On success it caches the product in preferences and fills the
 * title, description, phones, dealers, image pager and option lists from it. That cached product
 * is the shared state: the share menu, share action, dealer map, file and link clicks and the
 * expand callback all read it back. handleIntent clears the cache first, and restoreState renders
 * from it or asks for the detail again. After a render or an error, invalidateOptionsMenu rebuilds
 * the menu so the share item follows the cached product's URL.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvGroupButtonAdapter;
import com.pe.cp.egipto.adapter.RvProductOptionAdapter;
import com.pe.cp.egipto.adapter.VpImageProductAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseActivity;
import com.pe.cp.egipto.domain.model.Dealer;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.model.construction.ButtonOption;
import com.pe.cp.egipto.domain.model.construction.ExpandableOption;
import com.pe.cp.egipto.domain.model.construction.InfoOption;
import com.pe.cp.egipto.domain.model.construction.VideoOption;
import com.pe.cp.egipto.ui.home.construction.presenter.ProductDetailConSolPresenter;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.Navigator;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ProductDetailConSolView;
import com.pe.cp.egipto.view.supportInterfaces.SupportInterface;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ConstructionSolutionProductDetailActivity extends BaseActivity implements View.OnClickListener, ProductDetailConSolView, SupportInterface.OnItemProductButtonClick, SupportInterface.OnItemProductOptionClick {

    /**
     * Intent extra keys written by getCallingIntentConSolProductDetail and read back in
     * handleIntent.
     */
    private static final String PRODUCT_ID = "PRODUCT_ID";
    private static final String PRODUCT_NAME = "PRODUCT_NAME";
    /**
     * Bundle keys shared by onSaveInstanceState and restoreState to carry the id and name across
     * recreation.
     */
    private static final String RESTORE_CONSTRUCTION_PRODUCT_DETAIL_ID = "restoreConstructionProductDetailId";
    private static final String RESTORE_CONSTRUCTION_DETAIL_NAME_PRODUCT = "restoreConstructionDetailNameProduct";

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.vpProduct)
    ViewPager vpProduct;

    @BindView(R.id.tvTitleDescription)
    TextView tvTitleDescription;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.llNumberPhone)
    LinearLayout llNumberPhone;

    @BindView(R.id.rvOptions)
    RecyclerView rvOptions;

    @BindView(R.id.rvGroupButtons)
    RecyclerView rvGroupButtons;

    @BindView(R.id.toolbarHome)
    Toolbar toolbarHome;

    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;

    @BindView(R.id.ivImageToolbar)
    ImageView ivImageToolbar;

    @BindView(R.id.btnNextMap)
    Button btnNextMap;

    @BindView(R.id.dotsLayout)
    LinearLayout dotsLayout;

    @BindView(R.id.llDealers)
    LinearLayout llDealers;

    private Navigator navigator;
    private PreferenceUtils preferenceUtils;

    private ProductDetailConSolPresenter presenter;
    /**
     * Set from the launching intent or the saved state; the id is what the presenter is asked for,
     * and the name becomes the upper-cased toolbar title.
     */
    private int productId;
    private String productName;
    /**
     * Replaced on each render; setupViewPagerIndicator reads its count, so it must hold the
     * current photos before the dots are built.
     */
    private VpImageProductAdapter vpImageProductAdapter;
    private RvGroupButtonAdapter rvGroupButtonAdapter;
    private RvProductOptionAdapter rvProductOptionAdapter;

    /**
     * handleIntent reads back exactly these two extras, so callers that build the intent another
     * way must use the same keys.
     */
    public static Intent getCallingIntentConSolProductDetail(Context context, String productName, int productId) {
        Intent intent = new Intent(context, ConstructionSolutionProductDetailActivity.class);
        intent.putExtra(PRODUCT_NAME, productName);
        intent.putExtra(PRODUCT_ID, productId);
        return intent;
    }

    /**
     * This activity is registered as a click listener only on the toolbar navigation icon, so any
     * click here is the back arrow and closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }

    private void closeAfterError() {
        finish();
    }

    /**
     * The menu is rebuilt first, which hides share while no product is cached, then the error
     * dialog closes the screen once its callback runs.
     */
    @Override
    public void getProductDetailError(String error) {
        invalidateOptionsMenu();
        DialogUtil.showDialogError(this.context(), null, error, () -> closeAfterError());
    }

    /**
     * The product is written to preferences before rendering so that the rebuilt menu and later
     * clicks read the same data that is on screen.
     */
    @Override
    public void getProductDetailSuccess(Product product) {
        preferenceUtils.writeProductPreference(product);
        renderProductDetail(product);
        invalidateOptionsMenu();
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.construction_solution_product_detail_page_title);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_construction_solution_product_detail;
    }

    /**
     * Creates the helpers and the presenter; handleIntent and restoreState use preferenceUtils and
     * presenter, so this has to run before either of them.
     */
    @Override
    public final void handleExtras(Bundle extras) {
        navigator = new Navigator();
        preferenceUtils = new PreferenceUtils(this);
        presenter = new ProductDetailConSolPresenter(this);
        setSupportActionBar(toolbarHome);
        toolbarHome.setNavigationIcon(R.mipmap.ic_arrow_home);
        toolbarHome.setNavigationOnClickListener(this);
        setupRecyclerView();
        initConfigurationToolbar();
    }

    public void initConfigurationToolbar() {
        tvTitleToolbar.setText(getString(R.string.toolbar_title_construction_3));
        ivImageToolbar.setImageResource(R.drawable.construction_toolbar_logo);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        // The screen is rebuilt from the cached product; without one, the detail is requested again.
        productId = savedInstanceState.getInt(RESTORE_CONSTRUCTION_PRODUCT_DETAIL_ID);
        productName = savedInstanceState.getString(RESTORE_CONSTRUCTION_DETAIL_NAME_PRODUCT);
        tvTitleToolbar.setText(productName.toUpperCase());
        Product product = preferenceUtils.readProductPreference();
        if (product != null) {
            renderProductDetail(product);
        } else {
            // Same request as in handleIntent, using the saved id and the token from preferences;
            // the answer arrives in getProductDetailSuccess or getProductDetailError.
            presenter.getProductDetail(productId, preferenceUtils.readTokenServicePreference());
        }
        invalidateOptionsMenu();
    }

    @Override
    public final void handleIntent(Intent intent) {
        // Drops any product cached by an earlier screen so the menu and click handlers do not act
        // on it while the new detail loads.
        preferenceUtils.removeProductPreference();
        Bundle bundle = intent.getExtras();
        // Without extras nothing is requested and the screen stays empty.
        if (bundle != null) {
            productId = bundle.getInt(PRODUCT_ID);
            productName = bundle.getString(PRODUCT_NAME);
            tvTitleToolbar.setText(productName.toUpperCase());
            presenter.getProductDetail(productId, preferenceUtils.readTokenServicePreference());
        }
    }

    /**
     * Share is visible and enabled only when a product is cached and its URL is non-empty; for
     * example a cached product whose URL is "" hides it. The menu is rebuilt each time
     * invalidateOptionsMenu runs after a load, an error or a restore.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        MenuItem menuItemShare = menu.findItem(R.id.action_share);
        Product product = preferenceUtils.readProductPreference();
        if (product != null) {
            if (product.getUrl() == null || product.getUrl().isEmpty()) {
                menuItemShare.setVisible(false);
                menuItemShare.setEnabled(false);
            } else {
                menuItemShare.setVisible(true);
                menuItemShare.setEnabled(true);
            }
        } else {
            menuItemShare.setVisible(false);
            menuItemShare.setEnabled(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            onClickShare();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any cached product gets the share event logged, but the text share starts only when the URL
     * is present, appended to the end of the fixed message.
     */
    public void onClickShare() {
        Product product = preferenceUtils.readProductPreference();
        if (product != null) {
            ConstructionSolutionsAnalytics.getInstance(this)
                    .fbaConstructionShareConstructiveSolutionDetail(preferenceUtils.readUserPreference(),
                            product.getName());
            if (product.getUrl() != null && !product.getUrl().isEmpty()) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Información sobre productos de Grupo Ejemplo");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Te invito a que puedas revisar la información de este producto de Grupo Ejemplo en el siguiente enlace: " + product.getUrl());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        }
    }

    /**
     * Reports this screen to analytics each time it returns to the front, using the page title and
     * the class's simple name.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ConstructionSolutionsAnalytics.getInstance(this)
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    /**
     * Only the id and name are saved; the product itself stays in preferences, where restoreState
     * looks for it.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(RESTORE_CONSTRUCTION_PRODUCT_DETAIL_ID, productId);
        outState.putString(RESTORE_CONSTRUCTION_DETAIL_NAME_PRODUCT, productName);
    }

    /**
     * The dealer section shows only when the flag is set and the list has at least one dealer. The
     * map button listener is attached either way, and openDealersMap checks the cached list again
     * before navigating.
     */
    private void setupDealers(boolean isShowDealers, ArrayList<Dealer> dealerArrayList) {
        if (isShowDealers) {
            if (dealerArrayList != null && !dealerArrayList.isEmpty()) {
                llDealers.setVisibility(View.VISIBLE);
            } else {
                llDealers.setVisibility(View.GONE);
            }
        } else {
            llDealers.setVisibility(View.GONE);
        }
        btnNextMap.setOnClickListener(this::openDealersMap);
    }

    /**
     * Inflates one row per number, each with WhatsApp and dial actions; a null or empty list hides
     * the whole section.
     */
    private void setupListPhone(List<String> listPhones) {
        if (listPhones != null) {
            if (!listPhones.isEmpty()) {
                llNumberPhone.setVisibility(View.VISIBLE);
                for (int i = 0; i < listPhones.size(); i++) {
                    View view = getLayoutInflater().inflate(R.layout.phone_item, null);
                    String phoneList = listPhones.get(i);
                    TextView textViewPhone = view.findViewById(R.id.tvNumberPhone);
                    ImageView imvWhatsapp = view.findViewById(R.id.imvWhatsapp);
                    ImageView imvCallPhone = view.findViewById(R.id.imvCallPhone);
                    textViewPhone.setText(phoneList);

                    // Each lambda captures its own row's number, so every row acts on the number
                    // it displays.
                    imvWhatsapp.setOnClickListener(v -> openWhatsappFromPhone(phoneList, v));
                    imvCallPhone.setOnClickListener(v -> callPhoneFromList(phoneList, v));
                    llNumberPhone.addView(view);
                }
            } else {
                llNumberPhone.setVisibility(View.GONE);
            }
        } else {
            llNumberPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once from handleExtras. The pager adapter made here is replaced in renderProductDetail,
     * while the two list adapters are kept and refilled there.
     */
    private void setupRecyclerView() {
        vpImageProductAdapter = new VpImageProductAdapter(this.context());

        rvGroupButtonAdapter = new RvGroupButtonAdapter(this, R.layout.row_product_group_button, this);
        rvGroupButtons.setLayoutManager(new LinearLayoutManager(this));
        rvGroupButtons.setAdapter(rvGroupButtonAdapter);

        rvProductOptionAdapter = new RvProductOptionAdapter(this, R.layout.row_product_group_tracking_option, R.layout.row_product_group_tracking_option_sub, R.layout.row_product_button, this);
        LinearLayoutManager layoutManagerOption = new LinearLayoutManager(this);
        DividerItemDecoration categoriesItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Change animations are turned off on the options list, so updated rows redraw in place
        // without the change animation.
        SimpleItemAnimator animator = (SimpleItemAnimator) rvOptions.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }
        rvOptions.addItemDecoration(categoriesItemDecoration);
        rvOptions.setLayoutManager(layoutManagerOption);
        rvOptions.setAdapter(rvProductOptionAdapter);
    }

    @OnClick(R.id.ivNotifications)
    public void showNotifications() {
        navigator.navigateToNotificationActivity(this);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void callPhoneFromList(String phone, View view) {
        onClickCallPhone(phone);
    }

    private void openWhatsappFromPhone(String phone, View view) {
        onClickOpenWhatsapp(phone);
    }

    /**
     * Reads dealers from the cached product rather than from what was rendered, and navigates only
     * when there is at least one dealer.
     */
    private void openDealersMap(View view) {
        Product product = preferenceUtils.readProductPreference();
        if (product != null) {
            ArrayList<Dealer> dealerArrayList = product.getDealerArrayList();
            if (dealerArrayList != null && !dealerArrayList.isEmpty()) {
                navigator.navigateToConSolProDetMap(this, dealerArrayList, "soluciones");
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call itself.
     */
    private void onClickCallPhone(String phone) {
        Uri numberUri = Uri.parse("tel:" + phone);
        Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL, numberUri);
        startActivity(callPhoneIntent);
    }

    /**
     * Builds an smsto URI for the prefixed number and targets the WhatsApp package. When that
     * package is missing, the package lookup throws before startActivity, and the error is logged
     * to Crashlytics and shown in a dialog.
     */
    private void onClickOpenWhatsapp(String phone) {
        PackageManager packageManager = getPackageManager();
        try {

            // The prefix is joined as text; for example 987654321 becomes +51987654321 in the URI.
            String toNumber = "+51" + phone;

            Uri numberUri = Uri.parse("smsto:" + toNumber);

            Intent intentWhatsApp = new Intent(Intent.ACTION_SENDTO, numberUri);
            intentWhatsApp.putExtra("sms_body", "");

            // Throws NameNotFoundException when WhatsApp is not installed
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            // setPackage limits the intent to that one app, so no other SMS handler can answer it.
            intentWhatsApp.setPackage("com.whatsapp");

            startActivity(intentWhatsApp);

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("ConstructionSolutionProductDetailActivity");
            FirebaseCrashlytics.getInstance().recordException(e);

            DialogUtil.showDialogError(context(), null, "WhatsApp no está instalado", () -> { });
        }
    }

    /**
     * Fills every section from one product; it runs after a successful load and when restoring
     * from the cache. The description heading and text are hidden together when the text is null
     * or empty.
     */
    public void renderProductDetail(Product product) {
        tvTitle.setText(product.getName());

        if (product.getDescription() != null && !product.getDescription().isEmpty()) {
            tvDescription.setText(product.getDescription());
            tvDescription.setVisibility(View.VISIBLE);
            tvTitleDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
            tvTitleDescription.setVisibility(View.GONE);
        }

        setupListPhone(product.getListNumbersPhone());
        setupDealers(product.isShowDealers(), product.getDealerArrayList());

        // A new adapter is built and set on each render so the pager shows this product's photos;
        // the dots are then rebuilt for page 0.
        vpImageProductAdapter = new VpImageProductAdapter(this.context());
        vpImageProductAdapter.loadItem(product.getListPhotos());
        vpProduct.setAdapter(vpImageProductAdapter);
        vpImageProductAdapter.notifyDataSetChanged();
        setupViewPagerIndicator(0);
        // Only page selection is handled: it recolors the dots for the newly shown page.
        vpProduct.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setupViewPagerIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapters from setupRecyclerView receive the new lists and are told to redraw all
        // rows.
        rvGroupButtonAdapter.loadItems(product.getGroupButtonOptionArrayList());
        rvGroupButtonAdapter.notifyDataSetChanged();

        rvProductOptionAdapter.loadItems(product.getExpandableOptionArrayList());
        rvProductOptionAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds one bullet per photo, all in the indicator color, then marks the current one. With
     * one photo the row is hidden. With several, the dot at position gets the theme color; for
     * example count 3 and position 2 colors the third dot. With zero photos the layout is emptied
     * and its visibility left as it was.
     */
    private void setupViewPagerIndicator(int position) {
        int count = vpImageProductAdapter.getCount();
        TextView[] dots = new TextView[count];

        dotsLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(25);
            dots[i].setTextColor(getResources().getColor(R.color.color_text_indicator));
            dotsLayout.addView(dots[i]);
        }
        if (count > 0) {
            if (count == 1) {
                dotsLayout.setVisibility(View.GONE);
            } else {
                dots[position].setTextColor(getResources().getColor(R.color.color_theme));
                dotsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the item's file URL with ACTION_VIEW only when the URL is non-empty and a product is
     * cached, logging the view with the item and product names first.
     */
    @Override
    public void onItemProductButtonClick(ButtonOption item) {

        Product product = preferenceUtils.readProductPreference();

        if (item.getFileUrl() != null && !item.getFileUrl().isEmpty()) {
            if (product != null) {
                ConstructionSolutionsAnalytics.getInstance(this)
                        .fbaConstructionViewFileConstructiveSolution(preferenceUtils.readUserPreference(),
                                item.getName(), product.getName());

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getFileUrl()));
                startActivity(intent);
            }
        }
    }

    /**
     * Same flow for info cards: the card URL is opened and the card description is logged as the
     * item name.
     */
    @Override
    public void onItemSmallCardClick(InfoOption item) {
        Product product = preferenceUtils.readProductPreference();

        if (item.getUrl() != null && !item.getUrl().isEmpty()) {
            if (product != null) {
                ConstructionSolutionsAnalytics.getInstance(this)
                        .fbaConstructionViewFileConstructiveSolution(preferenceUtils.readUserPreference(),
                                item.getDescription(), product.getName());

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(item.getUrl()));
                startActivity(intent);
            }
        }
    }

    /**
     * Passes the whole video list to the video screen as a serializable extra under the key
     * VIDEOS.
     */
    @Override
    public void onItemVideoOptionClick(ArrayList<VideoOption> videoOptions) {
        Intent intent = new Intent(this, ConstructionSolutionProductDetailVideosActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("VIDEOS", videoOptions);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Writes the adapter's updated list into the cached product, so a later render from the cache,
     * such as in restoreState, uses it.
     */
    @Override
    public void onItemExpandClick(ArrayList<ExpandableOption> expandableOptionList) {
        Product product = preferenceUtils.readProductPreference();
        product.setExpandableOptionArrayList(expandableOptionList);
        preferenceUtils.writeProductPreference(product);
    }

    /**
     * Static entry points that forward to the private handlers of the given activity, so code
     * outside the class can trigger them.
     */
    public static void onWhatsappButtonClick(ConstructionSolutionProductDetailActivity activity, String phone, View view) {
        activity.openWhatsappFromPhone(phone, view);
    }

    public static void onCallPhoneClick(ConstructionSolutionProductDetailActivity activity, String phone, View view) {
        activity.callPhoneFromList(phone, view);
    }

    public static void onViewClick(ConstructionSolutionProductDetailActivity activity, View view) {
        activity.openDealersMap(view);
    }

    /**
     * Closes the given activity, just like the error dialog's callback.
     */
    public static void finishActivity(ConstructionSolutionProductDetailActivity activity) {
        activity.closeAfterError();
    }

    public static void onErrorDismissed() {
        // Nothing to do when the WhatsApp error dialog is closed.
    }
}

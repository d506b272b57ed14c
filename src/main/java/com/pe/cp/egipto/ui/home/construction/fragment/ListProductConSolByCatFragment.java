/*
 * Shows the products of one construction-solutions category: a header image, the category name and
 * a two-column product grid. On first creation, initData reads the category id, name and image URL
 * from the arguments, builds the grid and asks the presenter for products. The presenter answers
 * through renderListProduct or getListProductError. After recreation, restoreState reads the same
 * values and the product list from the saved state, and calls the presenter only when no list was
 * saved. Tapping a grid item passes the category name and the item index to the hosting activity's
 * listener.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.RvListProductConSolAdapter;
import com.pe.cp.egipto.analytics.ConstructionSolutionsAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.domain.model.Product;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;
import com.pe.cp.egipto.ui.home.construction.presenter.ListProductConSolPresenter;
import com.pe.cp.egipto.util.DeviceUtil;
import com.pe.cp.egipto.util.DialogUtil;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.ListProductConSolView;

import java.io.Serializable;
import java.util.List;

public class ListProductConSolByCatFragment extends BaseFragment implements ListProductConSolView {

    @BindView(R.id.recycler_view_product) RecyclerView recyclerViewProduct;
    @BindView(R.id.iv_category) ImageView ivCategory;
    @BindView(R.id.tv_category_name) TextView tvCategoryName;

    /**
     * Set only when the host context implements ListProductConSolByCatListener, and cleared in
     * onDetach.
     */
    private ListProductConSolByCatListener listener;


    private ListProductConSolPresenter presenter;

    /**
     * Category id, name and image URL come from the arguments or the saved state, and are written
     * back in onSaveInstanceState.
     */
    private String category;
    private String name;
    private String urlImage;

    /**
     * Converts density-independent pixels to physical pixels using the screen density, rounded to
     * the nearest integer; for example, 8 dp at density 2.0 gives 16 px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }


    /**
     * The argument keys written here must match the keys initData reads.
     */
    public static Fragment newInstance(String idCategory, String nameCategory, String urlImage) {
        Fragment fragment = new ListProductConSolByCatFragment();
        Bundle args = new Bundle();
        args.putString("constructionIdCategory", idCategory);
        args.putString("constructionNameCategory", nameCategory);
        args.putString("constructionUrlImageWork", urlImage);
        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Holds the last list delivered by the presenter, so it can be saved across recreation.
     */
    private List<Product> listProduct;
    private RvListProductConSolAdapter rvListProductAdapter;


    private PreferenceUtils preferenceUtils;



    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_product_con_sol_by_cat;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
        // The arguments bundle is not read here; it only creates the helpers, and initData and
        // restoreState then use the presenter.
        preferenceUtils = new PreferenceUtils(getActivity());
        presenter = new ListProductConSolPresenter(this);
    }

    @Override
    public final void restoreState(Bundle state) {
        category = state.getString("restoreIdCategory");
        name = state.getString("restoreNameCategory");
        urlImage = state.getString("restoreUrlCategory");
        // Null when no list was saved, which makes the branch below fetch the list again.
        listProduct = (List<Product>) state.getSerializable("listConstructionCategoryProduct");

        Glide.with(getActivity()).load(urlImage).into(ivCategory);

        ///showing name category in title of fragment
        tvCategoryName.setText(name);

        ///Setup RecycleList
        setupRecyclerView();
        if (listProduct == null) {
            presenter.getListProduct(null, category);
            return;
        }
        ///loading items of list
        rvListProductAdapter.loadItems(listProduct);
        // setupRecyclerView built a new adapter, so the restored list is loaded into it and
        // attached again. The presenter is called again only when no list was restored.
        rvListProductAdapter.notifyDataSetChanged();

        recyclerViewProduct.setAdapter(rvListProductAdapter);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Reads the keys written by newInstance.
        category = getArguments().getString("constructionIdCategory");
        name = getArguments().getString("constructionNameCategory");
        urlImage = getArguments().getString("constructionUrlImageWork");

        DeviceUtil.setImageUrl(ivCategory, urlImage);

        ///showing name category in title of fragment
        tvCategoryName.setText(name);
        ///Setup RecycleList
        setupRecyclerView();

        // Only the category id is passed; the first argument is null.
        presenter.getListProduct(null, category);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.cp_constructionsolutions_name_menuhome);
    }

    @Override
    public void getListProductError(String message) {
        showMessageError(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ListProductConSolByCatFragment.ListProductConSolByCatListener) {
            listener = (ListProductConSolByCatFragment.ListProductConSolByCatListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen name and the class's simple name to analytics on every resume.
        ConstructionSolutionsAnalytics.getInstance(getActivity())
                .setEnabledCurrentScreen(getDisplayName(), getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("restoreIdCategory", category);
        outState.putString("restoreNameCategory", name);
        outState.putString("restoreUrlCategory", urlImage);
        // The cast requires the list from the presenter to implement Serializable; otherwise
        // saving fails with ClassCastException.
        outState.putSerializable("listConstructionCategoryProduct", (Serializable) listProduct);
    }

    @Override
    public void renderListProduct(SegmentViewModel segment, List<ConSolCategory> listCategoryProduct, List<Product> listProduct) {
        // The list is stored before the view check, so it is still saved and restored even if it
        // arrives after the view is gone; the segment and category list are not used.
        this.listProduct = listProduct;
        if (!isViewExists()) {
            return;
        }
        ///loading items of list
        rvListProductAdapter.loadItems(listProduct);
        rvListProductAdapter.notifyDataSetChanged();

        // The adapter is attached only here and in restoreState, so the grid stays empty until a
        // list is loaded.
        recyclerViewProduct.setAdapter(rvListProductAdapter);
    }

    ////////// Basics //////////////////////////////////////////////
    public void setupRecyclerView() {
        // A new adapter is built on each call, so any list held by a previous adapter is dropped;
        // the click listener is attached to it.
        rvListProductAdapter = new RvListProductConSolAdapter(context());
        rvListProductAdapter.itemSelect(onItemClick);
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(context(),2);

        recyclerViewProduct.setLayoutManager(manager);
    }


    /**
     * No-op callback passed to the error dialog.
     */
    private static void emptyErrorAction() {
    }

    private void showMessageError(String message) {
        if (isViewExists()) {
            // The dialog is shown only while the view exists, and it has no title.
            DialogUtil.showDialogError(getActivity(), null, message, ListProductConSolByCatFragment::emptyErrorAction);
        }
    }

    public interface ListProductConSolByCatListener {
        void openProductDetailByCat(String nameProductCategory, int indexImage);
    }

    /**
     * Reads name when the tap happens, so it reports the category currently shown, together with
     * the tapped index.
     */
    private RvListProductConSolAdapter.ItemProductListener onItemClick = index -> listener.openProductDetailByCat(name, index);

    /**
     * Calls the no-op error action; it has no other effect.
     */
    public static void onErrorDismissed() {
        emptyErrorAction();
    }
}

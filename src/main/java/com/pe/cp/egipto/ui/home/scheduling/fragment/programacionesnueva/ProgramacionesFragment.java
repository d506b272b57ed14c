package com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.CanceladosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.ConfirmadosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.EnviadosFragment;
import com.pe.cp.egipto.ui.home.scheduling.fragment.programacionesnueva.fragmentosestados.TodosFragment;
import com.pe.cp.egipto.util.PreferenceUtils;

@SuppressLint("NonConstantResourceId")
public class ProgramacionesFragment extends BaseFragment implements TodosFragment.FilterListener {

    private int positionTab = 0;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.clHeader)
    ConstraintLayout clHeader;
    private PreferenceUtils preferenceUtils;

    /**
     * Does nothing without a view. It builds a new adapter on every call, and both restoreState
     * and initData call it. ViewPager clamps the index, so a positionTab of 5 shows tab 3.
     */
    private void initSettingFragment() {
        if (isViewExists()) {

            ViewPagerProgramacionesAdapter adapter = new ViewPagerProgramacionesAdapter(getChildFragmentManager());
            adapter.addFragment(new TodosFragment(), "Todos");
            adapter.addFragment(new ConfirmadosFragment(), "Confirmados");
            adapter.addFragment(new EnviadosFragment(), "Enviados");
            adapter.addFragment(new CanceladosFragment(), "Cancelados");
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(positionTab);

            // Conecta el TabLayout con el ViewPager
            tabLayout.setupWithViewPager(viewPager);

            // Configura los listeners y los colores de los tabs
            setupTabListeners();
        }
    }


    /**
     * Stores the position under RESTORE_POSITION_TAB, the key that restoreState and initData read.
     */
    public static ProgramacionesFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("RESTORE_POSITION_TAB", position);

        ProgramacionesFragment fragment = new ProgramacionesFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The listeners assume TabLayout's internal layout: child 0 is the tab strip, and child 1 of
     * each tab view is its TextView. If that layout differs, the casts fail.
     */
    private void setupTabListeners() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Establece la fuente en negrita y el color del texto para el tab seleccionado
                ViewGroup root = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout tabContainer = (LinearLayout) root.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabContainer.getChildAt(1);
                Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.helveticaneuebold);
                tabTextView.setTypeface(typeface);

                int colorResId = ContextCompat.getColor(context(), R.color.color_programaciones_tab_selected_text);

                tabTextView.setTextColor(colorResId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewGroup root = (ViewGroup) tabLayout.getChildAt(0);
                LinearLayout tabContainer = (LinearLayout) root.getChildAt(tab.getPosition());
                TextView tabTextView = (TextView) tabContainer.getChildAt(1);
                Typeface typeface = ResourcesCompat.getFont(requireContext(), R.font.helveticaneuemedium);
                tabTextView.setTypeface(typeface);

                int colorResId = ContextCompat.getColor(context(), R.color.color_programaciones_tab_text);

                tabTextView.setTextColor(colorResId);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first argument is the unselected colour and the second the selected one. The
        // listeners above also set colours directly on the text views.
        tabLayout.setTabTextColors(ContextCompat.getColor(requireContext(),
                R.color.color_programaciones_tab_text), ContextCompat.getColor(requireContext(),
                R.color.color_programaciones_tab_selected_text));

        tabLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.color_programaciones_line_gray));

        // Tabs keep their natural width and scroll instead of shrinking to fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_programaciones_nueva;
    }

    @Override
    public String getDisplayName() {
        return null;
    }

    @Override
    public void applyFilter() {
        onClickFilter();
    }

    /**
     * Only creates preferenceUtils. initData uses it, so this must run first.
     */
    @Override
    public final void handleArguments(Bundle extras) {
        preferenceUtils = new PreferenceUtils(getActivity());
    }

    /**
     * Rebuilds the pager using the saved tab index, or 0 when none is stored.
     */
    @Override
    public final void restoreState(Bundle state) {
        positionTab = state.getInt("RESTORE_POSITION_TAB", 0);
        initSettingFragment();
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        // A saved index takes precedence over the starting one.
        if (savedInstanceState != null) {
            this.positionTab = savedInstanceState.getInt("RESTORE_POSITION_TAB", 0);
        }

        // Clears six stored list preferences before the tabs are built.
        preferenceUtils.removeListGroupTypeActivePreference();
        preferenceUtils.removeListGroupTypeHistoryPreference();
        preferenceUtils.removeListGroupTypeActiveCheckedPreference();
        preferenceUtils.removeListGroupTypeHistoryCheckedPreference();
        preferenceUtils.removeListNewGroupDispatchActivePreference();
        preferenceUtils.removeListNewGroupDispatchRecordPreference();

        initSettingFragment();
    }

    /**
     * Requires initSettingFragment to have set the adapter. At most one branch below acts; the
     * others only log.
     */
    @OnClick(R.id.fabFilter)
    public void onClickFilter() {
        int currentPosition = viewPager.getCurrentItem();
        ViewPagerProgramacionesAdapter adapter = (ViewPagerProgramacionesAdapter) viewPager.getAdapter();
        Fragment currentFragment = adapter.getItem(currentPosition);

        // Verifica si el fragmento actual es una instancia de TodosFragment
        if (currentFragment instanceof TodosFragment) {
            TodosFragment todosFragment = (TodosFragment) currentFragment;

            // Verifica si el fragmento está agregado antes de llamar a applyFilterTodos()
            if (todosFragment.isAdded()) {
                todosFragment.applyFilterTodos();
            } else {
                // Maneja el caso en el que el fragmento no está agregado todavía
                Log.d("ProgramacionesCuatro", "TodosFragment is not added yet.");
            }
        } else {
            // Maneja el caso en el que el fragmento actual no es una instancia de TodosFragment
            Log.d("ProgramacionesCuatro", "Current fragment is not an instance of TodosFragment");
        }

        if (currentFragment instanceof ConfirmadosFragment) {
            ConfirmadosFragment confirmadosFragment = (ConfirmadosFragment) currentFragment;

            // Verifica si el fragmento está agregado antes de llamar a applyFilterConfirmados()
            if (confirmadosFragment.isAdded()) {
                confirmadosFragment.applyFilterConfirmados();
            } else {
                // Maneja el caso en el que el fragmento no está agregado todavía
                Log.d("ProgramacionesCuatro", "ConfirmadosFragment is not added yet.");
            }
        } else {
            // Maneja el caso en el que el fragmento actual no es una instancia de ConfirmadosFragment
            Log.d("ProgramacionesCuatro", "Current fragment is not an instance of ConfirmadosFragment");
        }

        if (currentFragment instanceof EnviadosFragment) {
            EnviadosFragment enviadosFragment = (EnviadosFragment) currentFragment;

            // Verifica si el fragmento está agregado antes de llamar a applyFilterEnviados()
            if (enviadosFragment.isAdded()) {
                enviadosFragment.applyFilterEnviados();
            } else {
                // Maneja el caso en el que el fragmento no está agregado todavía
                Log.d("ProgramacionesCuatro", "EnviadosFragment is not added yet.");
            }
        } else {
            // Maneja el caso en el que el fragmento actual no es una instancia de EnviadosFragment
            Log.d("ProgramacionesCuatro", "Current fragment is not an instance of EnviadosFragment");
        }

        if (currentFragment instanceof CanceladosFragment) {
            CanceladosFragment canceladosFragment = (CanceladosFragment) currentFragment;

            // Verifica si el fragmento está agregado antes de llamar a applyFilterCancelados()
            if (canceladosFragment.isAdded()) {
                canceladosFragment.applyFilterCancelados();
            } else {
                // Maneja el caso en el que el fragmento no está agregado todavía
                Log.d("ProgramacionesCuatro", "EnviadosFragment is not added yet.");
            }
        } else {
            // Maneja el caso en el que el fragmento actual no es una instancia de CanceladosFragment
            Log.d("ProgramacionesCuatro", "Current fragment is not an instance of EnviadosFragment");
        }
    }

    /**
     * Clears only the two dispatch preferences out of the six cleared in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        preferenceUtils.removeListNewGroupDispatchActivePreference();
        preferenceUtils.removeListNewGroupDispatchRecordPreference();
    }

    /**
     * Saved under the same key that restoreState and initData read.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("RESTORE_POSITION_TAB", this.positionTab);
    }
}

/*
 * Shows a bottom-anchored dialog that lists work options in a RecyclerView and reports the tapped
 * option to the target fragment. The list and the previously selected position come from the
 * arguments in initViews or from the saved state in restoreState. Either path then builds a fresh
 * adapter and disposable container and loads the list. A tap schedules a task delayed by 240 ms
 * that sends an analytics event, copies the adapter's items back, calls the listener and
 * dismisses. onSaveInstanceState writes the position and list under the keys restoreState reads,
 * and onDestroy disposes any tap task still pending.
 */
package com.pe.cp.egipto.ui.home.scheduling.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.cloudmessaging.AppHelpers;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.FilterSchedulingAdapter;
import com.pe.cp.egipto.analytics.SchedulingAnalytics;
import com.pe.cp.egipto.base.BaseDialogFragment;
import com.pe.cp.egipto.domain.model.WorkOption;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickFilter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@SuppressLint("NonConstantResourceId")
public class FilterSchedulingDialogFragment extends BaseDialogFragment implements
    OnItemClickFilter {

  @BindView(R.id.rv_filter_scheduling)
  RecyclerView rvFilterScheduling;

  /**
   * Position handed to the adapter when it is built; it is set only from the arguments or the
   * saved state, never from a tap.
   */
  private int oldPosition;
  /**
   * Work options shown in the list; only onClickItemFilter refreshes it from the adapter, so a
   * saved state holds the items as of the last tap.
   */
  private ArrayList<WorkOption> listFilterWork;
  private FilterSchedulingAdapter filterSchedulingAdapter;
  /**
   * Holds the delayed tap tasks so onDestroy can cancel them; both initData and restoreState
   * create a new one.
   */
  private CompositeDisposable compositeDisposable;
  /**
   * Target fragment cast in onAttach; a missing target casts to null, and onDetach clears it.
   */
  private FilterDialogFragmentListener listener;
  private PreferenceUtils preferenceUtils;

  @Override
  public final int getLayoutId() {
    return R.layout.filter_dialog_fragment;
  }

  @Override
  public final void initViews() {
    preferenceUtils = new PreferenceUtils(getActivity());
    Bundle extras = getArguments();
    if (extras != null) {
      oldPosition = extras.getInt("RESTORE_POSITION_ITEM_WORK");
      listFilterWork = (ArrayList<WorkOption>) extras.getSerializable(
          "RESTORE_SCHEDULING_LIST_WORK");
    }
  }

  @Override
  public final void restoreState(Bundle savedInstanceState) {
    // Repeats the setup from initData, so taps have a container and loadItems has an adapter on
    // this path too.
    compositeDisposable = new CompositeDisposable();
    // Reads the key that onSaveInstanceState writes, which is not the argument key read in
    // initViews.
    oldPosition = savedInstanceState.getInt("RESTORE_SCHEDULING_POSITION");
    listFilterWork = (ArrayList<WorkOption>) savedInstanceState.getSerializable(
        "RESTORE_SCHEDULING_LIST_WORK");
    setupRecyclerView();
    loadItems();
  }

  @Override
  public Context context() {
    return getContext();
  }

  public void controlDismissDialog() {
    // Calls dismiss only while a dialog exists; both the tap task and onDestroy go through here.
    if (getDialog() != null)
      dismiss();
  }

  @Override
  public final void initData() {
    compositeDisposable = new CompositeDisposable();
    setupRecyclerView();
    loadItems();
  }

  /**
   * Method to load items in the adapter
   */
  public void loadItems() {
    // A missing list is replaced by an empty one, so the adapter never receives null and shows no
    // rows.
    if (listFilterWork != null) {
      filterSchedulingAdapter.loadItems(listFilterWork);
    } else {
      filterSchedulingAdapter.loadItems(new ArrayList<>());
    }
    // Redraws every row after the adapter's data has been replaced.
    filterSchedulingAdapter.notifyDataSetChanged();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    /* Retrieve the target fragment to listen from interface. */
    try {
      // A target that does not implement the listener throws ClassCastException, which is recorded
      // and leaves listener null.
      listener = (FilterDialogFragmentListener) getTargetFragment();
    } catch (Exception e) {
      AppHelpers.recordError(e, "FilterSchedulingDialogFragment", e);
    }
  }

  /**
   * Method to capture and save id selected item and return the value.
   *
   * @param id       : work id, (-9999) All.
   * @param name     : work name.
   * @param cluster  : work cluster.
   * @param position : position selected.
   */
  @Override
  public void onClickItemFilter(String id, String name, String cluster, int position) {
    // The result is postponed by 240 ms; observeOn moves the map step to the main thread, so the
    // analytics call, the listener call and dismiss run there.
    Disposable disposable = Observable.just(true)
        .delay(240, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(result -> {
          // For id "-9999" the event is sent with an empty id and cluster, so only the name is
          // reported.
          if (id.equals("-9999")) {
            SchedulingAnalytics.getInstance(getActivity())
                .fbaSchedulingFilterByWork(preferenceUtils.readUserPreference(), "", name, "");
          } else {
            SchedulingAnalytics.getInstance(getActivity())
                .fbaSchedulingFilterByWork(preferenceUtils.readUserPreference(), id, name, cluster);
          }

          // Copies the adapter's current items back so the listener and any later saved state
          // receive them.
          this.listFilterWork = this.filterSchedulingAdapter.getAllItems();
          listener.goToSchedulingFromFilterDialog(id, position, listFilterWork);
          controlDismissDialog();
          return true;
        })
        .subscribe();
    // Registered so that onDestroy can cancel a tap that is still waiting out its delay.
    compositeDisposable.add(disposable);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    controlDismissDialog();
    // Disposing cancels a pending tap task, so it cannot call the listener or dismiss after
    // destruction.
    compositeDisposable.dispose();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Gives the window a transparent background and pins it to the bottom at full width and
    // content height, with the screen behind dimmed to 0.8.
    getDialog().getWindow()
        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    getDialog().getWindow()
        .setGravity(Gravity.BOTTOM);
    Window window = getDialog().getWindow();
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    WindowManager.LayoutParams windowParams = window.getAttributes();
    windowParams.dimAmount = 0.8F;
    window.setAttributes(windowParams);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("RESTORE_SCHEDULING_POSITION", this.oldPosition);
    outState.putSerializable("RESTORE_SCHEDULING_LIST_WORK", this.listFilterWork);
  }

  public void setupRecyclerView() {
    filterSchedulingAdapter = new FilterSchedulingAdapter(getActivity(),
        R.layout.item_filter_scheduling, oldPosition, this);
    rvFilterScheduling.setAdapter(filterSchedulingAdapter);
    // With no item animator, data changes redraw the rows without animation.
    rvFilterScheduling.setItemAnimator(null);
    rvFilterScheduling.setLayoutManager(new LinearLayoutManager(getActivity()));
  }

  @Override
  public String getDisplayName() {
    return null;
  }

  /**
   * Implemented by the target fragment; it receives the tapped id and position plus the adapter's
   * current work list.
   */
  public interface FilterDialogFragmentListener {
    void goToSchedulingFromFilterDialog(String id, int position,
        ArrayList<WorkOption> listWork);
  }

}

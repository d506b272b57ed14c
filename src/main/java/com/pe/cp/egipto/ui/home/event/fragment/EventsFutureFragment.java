/*
 * Shows upcoming event groups in a RecyclerView, or an empty-state image and message when there
 * are none. On first creation the list comes from the Serializable argument set by newInstance
 * (read in initData); on recreation it comes from saved state (read in restoreState). Both paths
 * call initSettingFragment to attach a new adapter. Tapping an item logs an analytics event with
 * the stored user, the screen name and the event's data, then opens EventDetailActivity. onResume
 * reports the current screen to analytics.
 */
package com.pe.cp.egipto.ui.home.event.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.EventsFutureAdapter;
import com.pe.cp.egipto.analytics.EventsAnalytics;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.EventGroup;
import com.pe.cp.egipto.ui.home.event.EventDetailActivity;
import com.pe.cp.egipto.util.PreferenceUtils;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventsFutureFragment extends BaseFragment implements OnItemClickEvent {

    @BindView(R.id.rvEventGroups)
    RecyclerView rvEventGroups;
    @BindView(R.id.ll_image_signValue)
    LinearLayout llImageEmpty;
    @BindView(R.id.message_title)
    TextView tvMessageTitle;

    private PreferenceUtils preferenceUtils;
    private EventsFutureAdapter rvEventstAdapter;
    private ArrayList<EventGroup> listEvent;

    /**
     * The list is cast to Serializable here and back to ArrayList when read, so callers should
     * pass an ArrayList, or a ClassCastException occurs.
     */
    public static EventsFutureFragment newInstance(List<EventGroup> eventGroups) {
        Bundle args = new Bundle();
        args.putSerializable("eventsInFuture", (Serializable) eventGroups);
        EventsFutureFragment fragment = new EventsFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_events_future;
    }

    @Override
    public final void handleArguments(Bundle bundle) {
        // Created here because onClickEvent needs it to read the stored user.
        preferenceUtils = new PreferenceUtils(getActivity());
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // Reads the list that onSaveInstanceState stored under the same key.
        listEvent = (ArrayList<EventGroup>) bundle.getSerializable("eventsInFuture");
        initSettingFragment();

        // Both empty-state views are shown for an empty list and hidden otherwise.
        if (listEvent.size() == 0) {
            llImageEmpty.setVisibility(View.VISIBLE);
            tvMessageTitle.setVisibility(View.VISIBLE);
        } else {
            llImageEmpty.setVisibility(View.GONE);
            tvMessageTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData(Bundle bundle) {
        Bundle args = getArguments();
        if (args != null) {
            listEvent = (ArrayList<EventGroup>) args.getSerializable("eventsInFuture");
            initSettingFragment();
        } else {
            // Without arguments the list is empty and no adapter is attached.
            listEvent = new ArrayList<>();
        }
        
        // Unlike restoreState, this only turns the empty-state views on. For a non-empty list
        // their visibility is left as the layout sets it.
        if (listEvent.size() == 0) {
            llImageEmpty.setVisibility(View.VISIBLE);
            tvMessageTitle.setVisibility(View.VISIBLE);
        }
    }

    private void initSettingFragment() {
        // The fragment itself receives item clicks through onClickEvent.
        rvEventstAdapter = new EventsFutureAdapter(R.layout.item_event_group,this);
        // This tells RecyclerView that changes to its contents do not change its own size, so it
        // can skip relayout on those changes.
        rvEventGroups.setHasFixedSize(true);
        rvEventGroups.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Items are loaded into the adapter before it is attached, so the first layout already
        // shows them.
        rvEventstAdapter.loadItems(listEvent);
        rvEventstAdapter.notifyDataSetChanged();
        rvEventGroups.setAdapter(rvEventstAdapter);
    }

    @Override
    public String getDisplayName() {
        return getString(R.string.header_title_events);
    }

    @Override
    public void onClickEvent(EventGroup eventGroup) {
        // Logged before the detail screen opens, using the group's title and type and the date of
        // its event.
        EventsAnalytics.getInstance(getActivity()).fbaEventShowEventSelected(preferenceUtils.readUserPreference(),
                getDisplayName(),
                eventGroup.getTitulo(),
                eventGroup.getTipo(),
                eventGroup.getEventos().getFecha());

        // The event id, title, address, date and times come from the group's getEventos(), while
        // the type comes from the group itself.
        startActivity(EventDetailActivity.getCallingIntent(getContext(),
                eventGroup.getEventos().getId(),
                eventGroup.getTipo(),
                eventGroup.getEventos().getTitulo(),
                eventGroup.getEventos().getDireccion(),
                eventGroup.getEventos().getFecha(),
                eventGroup.getEventos().getHora(),
                eventGroup.getEventos().getHoraInicio(),
                eventGroup.getEventos().getHoraFinal()));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventsAnalytics.getInstance(getActivity()).setEnabledCurrentScreen(getDisplayName(), this.getClass().getSimpleName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that restoreState can rebuild the list without the arguments.
        outState.putSerializable("eventsInFuture", listEvent);
    }
}

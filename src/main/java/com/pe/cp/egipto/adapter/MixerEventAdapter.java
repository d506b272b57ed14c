/*
 * Renders a list of Tracking rows in a RecyclerView, where each row is either a header (its event
 * list is null) or a mixer row whose view type depends on how many MixerEvent entries it holds and
 * which codes they carry. getItemViewType classifies each row, onCreateViewHolder inflates the
 * layout id given to the constructor for that type, and onBindViewHolder passes the row to the
 * matching holder's set method. That method fills vehicle, volume and event times, decides divider
 * visibility by looking at neighbouring rows in the shared listTracking, and sets the content
 * height from eventsAvailable and isUserPacasmayo. Tapping a D1, D2 or F1 row sends its transport
 * code to the OnItemClickMixer callback.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pe.cp.egipto.Pacasmayo;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.tracking.MixerEvent;
import com.pe.cp.egipto.domain.model.tracking.Tracking;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMixer;

import java.util.ArrayList;

public class MixerEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order, mixing header rows (null event list) and mixer rows; holders read it
     * at bind time to inspect neighbours, and it starts empty so getItemCount is 0 before
     * loadItems.
     */
    public ArrayList<Tracking> listTracking;
    public Context context;
    /**
     * Passed as activeFeature to every mixer bind: true (the constructor's default) shows the
     * footer and uses a taller height, false hides the footer and uses holderSimpleVersion.
     */
    public Boolean eventsAvailable;
    /**
     * Header types use 1 to 3 and mixer types 11 to 14, so the two families never share a value;
     * getItemViewType, onCreateViewHolder and onBindViewHolder all switch on these same numbers.
     */
    public final int TYPE_HEADER_D1 = 1;
    public final int TYPE_HEADER_D2 = 2;
    public final int TYPE_HEADER_G1 = 3;
    public final int TYPE_MIXER_D1 = 11;
    public final int TYPE_MIXER_D2 = 12;
    public final int TYPE_MIXER_F1 = 13;
    public final int TYPE_MIXER_G1 = 14;
    /**
     * Layout resource ids supplied by the caller and inflated in onCreateViewHolder; there is no
     * separate F1 id because TYPE_MIXER_F1 rows reuse idMixerD2.
     */
    public int idHeaderD1;
    public int idHeaderD2;
    public int idHeaderG1;
    public int idMixerD1;
    public int idMixerD2;
    public int idMixerG1;
    /**
     * When true, setMixerD2 may show the waiting or dispatching status label and pick a height
     * from whether that label was shown.
     */
    public boolean isUserPacasmayo = false;
    /**
     * Receives the transport code when the content of a D1, D2 or F1 row is tapped; G1 rows and
     * headers get no click listener.
     */
    public OnItemClickMixer callback;
    /**
     * Compared with MixerEvent.getCode() and Tracking.getHeader(); being final fields with
     * constant initializers, they count as constants and can serve as switch case labels.
     */
    public final String EVENT_D1 = "D1";
    public final String EVENT_D2 = "D2";
    public final String EVENT_F1 = "F1";
    public final String EVENT_G1 = "G1";

    /**
     * Stores the seven layout ids and the callback, and starts with an empty list and
     * eventsAvailable true, so the adapter can be attached before any data arrives.
     */
    public MixerEventAdapter(Context context,
                             boolean isUserPacasmayo,
                             int idHeaderD1,
                             int idHeaderD2,
                             int idHeaderG1,
                             int idMixerD1,
                             int idMixerD2,
                             int idMixerG1,
                             OnItemClickMixer callback) {
        this.context = context;
        this.idHeaderD1 = idHeaderD1;
        this.idHeaderD2 = idHeaderD2;
        this.idHeaderG1 = idHeaderG1;
        this.idMixerD1 = idMixerD1;
        this.idMixerD2 = idMixerD2;
        this.idMixerG1 = idMixerG1;
        this.listTracking = new ArrayList<>();
        this.eventsAvailable = Boolean.TRUE;
        this.isUserPacasmayo = isUserPacasmayo;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Headers and mixers both live in listTracking, so both count here; a null list from
        // loadItems would make this throw NullPointerException.
        return listTracking.size();
    }


    /**
     * Header holders bind nothing: onBindViewHolder skips the three header types, so the inflated
     * header layout is shown as is.
     */
    public class HeaderD1ViewHolder extends RecyclerView.ViewHolder{

        public HeaderD1ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class HeaderD2ViewHolder extends RecyclerView.ViewHolder{

        public HeaderD2ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class HeaderG1ViewHolder extends RecyclerView.ViewHolder{

        public HeaderG1ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for TYPE_MIXER_D1 rows, meaning an empty event list or a single D1 event;
     * findViewById returns null for ids missing from the idMixerD1 layout, which would leave these
     * final fields null.
     */
    public class MixerD1ViewHolder extends RecyclerView.ViewHolder{
        public final ConstraintLayout contentLayout;
        public final ConstraintLayout footerLayout;
        public final TextView vehicleText;
        public final TextView volumeText;
        public final TextView unitVolumeText;
        public final TextView d1TimeText;
        public final TextView d2TimeText;
        public final TextView g1TimeText;
        public final TextView numMixerText;
        public final TextView topDivider;
        public final TextView bottomDivider;

        public MixerD1ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each mixer holder looks up a different content id (item_content, item_content_d2,
            // item_content_g1), so each mixer layout must use the id its holder expects.
            this.contentLayout = itemView.findViewById(R.id.item_content);
            this.footerLayout = itemView.findViewById(R.id.item_footer);
            ConstraintLayout headerLayout = itemView.findViewById(R.id.item_header);

            this.vehicleText = itemView.findViewById(R.id.vehicleCode);
            this.volumeText = itemView.findViewById(R.id.volume);
            this.unitVolumeText = itemView.findViewById(R.id.unitVolume);

            TextView d1TimeTitleText = itemView.findViewById(R.id.d1TimeTitle);
            TextView d2TimeTitleText = itemView.findViewById(R.id.d2TimeTitle);
            TextView g1TimeTitleText = itemView.findViewById(R.id.g1TimeTitle);
            this.d1TimeText = itemView.findViewById(R.id.d1Time);
            this.d2TimeText = itemView.findViewById(R.id.d2Time);
            this.g1TimeText = itemView.findViewById(R.id.g1Time);
            this.numMixerText = itemView.findViewById(R.id.numMixer);
            this.topDivider = itemView.findViewById(R.id.item_top_divider);
            this.bottomDivider = itemView.findViewById(R.id.item_bottom_divider);

        }

        /**
         * position is the adapter position, used to look up neighbouring rows in listTracking for
         * the dividers; activeFeature is the adapter's eventsAvailable.
         */
        public void setMixerD1(Tracking tracking, int position, Boolean activeFeature) {
            // A null value, an empty value or one containing "." shows the unavailable string
            // instead.
            if (tracking.getVehicle() != null) {
                if (tracking.getVehicle().isEmpty() || tracking.getVehicle().contains(".")) {
                    this.vehicleText.setText(context.getString(R.string.view_tracking_vehicle_unavailable));
                } else {
                    this.vehicleText.setText(tracking.getVehicle());
                }
            } else {
                this.vehicleText.setText(context.getString(R.string.view_tracking_vehicle_unavailable));
            }
            this.volumeText.setText(tracking.getVolume());
            this.unitVolumeText.setText(tracking.getUnitVolume());

            this.numMixerText.setText(tracking.getNumMixer());

            // All three times are reset to the dash before the loop because holders are recycled;
            // without the reset a row could keep times from the mixer it showed earlier.
            final String stringTimeDefault = Pacasmayo.getContext().getString(R.string.view_tracking_dash);
            d1TimeText.setText(stringTimeDefault);
            d2TimeText.setText(stringTimeDefault);
            g1TimeText.setText(stringTimeDefault);
            // Dividers are set visible here and then recomputed from the row's position below.
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);

            // The event list is not null-checked because getItemViewType returns TYPE_MIXER_D1
            // only for rows whose event list is non-null.
            for (MixerEvent iter : tracking.getMixerEvents()) {
                if (iter.getCode() != null) {
                    // An event with a null or empty time gets the dash written into it through
                    // setTime, so the text set below never receives null.
                    if (iter.getTime() == null || iter.getTime().isEmpty()) {
                        iter.setTime(Pacasmayo.getContext().getString(R.string.view_tracking_dash));
                    }
                    // Only a D1 event supplies a time here; any other non-null code sets the D2
                    // and G1 fields to the dash.
                    if (iter.getCode().equals(EVENT_D1)) {
                        d1TimeText.setText(iter.getTime());
                    } else {
                        d2TimeText.setText(Pacasmayo.getContext().getString(R.string.view_tracking_dash));
                        g1TimeText.setText(Pacasmayo.getContext().getString(R.string.view_tracking_dash));
                    }
                }
            }
            // With fewer than three rows both dividers stay hidden; otherwise position 1 hides the
            // top divider and every other position shows it.
            if (listTracking.size() >= 3) {
                if (position == 1) {
                    topDivider.setVisibility(View.INVISIBLE);
                } else {
                    topDivider.setVisibility(View.VISIBLE);
                }
                // no event in two mixers consecutive
                if (position + 2 < listTracking.size()) {
                    // Example: with 5 rows at position 2, rows 3 and 4 both lacking an event list
                    // and 4 being the last index hides the bottom divider; at position 3 or 4,
                    // position + 2 reaches 5, which is out of range, so the else branch hides it
                    // as well.
                    if (listTracking.get(position + 1).getMixerEvents() == null
                            && listTracking.get(position + 2).getMixerEvents() == null
                            && (position + 2) == listTracking.size() - 1) {
                        bottomDivider.setVisibility(View.INVISIBLE);
                    } else {
                        bottomDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomDivider.setVisibility(View.INVISIBLE);
                }
            } else {
                topDivider.setVisibility(View.INVISIBLE);
                bottomDivider.setVisibility(View.INVISIBLE);
            }

            // Height is set on every bind because a recycled holder may carry the other height;
            // with activeFeature both isUserPacasmayo branches use holderPacaVersion.
            if (activeFeature) {
                footerLayout.setVisibility(View.VISIBLE);
                if (isUserPacasmayo) {
                    contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersion);
                } else {
                    contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersion);
                }
            } else {
                footerLayout.setVisibility(View.GONE);
                contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderSimpleVersion);
            }
        }
    }

    /**
     * Holder shared by TYPE_MIXER_D2 and TYPE_MIXER_F1 rows, both inflated from idMixerD2; besides
     * the times it can show a waiting label or a dispatching label, never both.
     */
    public class MixerD2ViewHolder extends RecyclerView.ViewHolder{
        public final ConstraintLayout contentLayout;
        public final ConstraintLayout footerLayout;
        public final TextView vehicleText;
        public final TextView volumeText;
        public final TextView unitVolumeText;
        public final TextView d1TimeText;
        public final TextView d2TimeText;
        public final TextView g1TimeText;
        public final TextView numMixerText;
        public final TextView topDivider;
        public final TextView bottomDivider;
        public final TextView waitingStatusView;
        public final TextView dispatchingStatusView;

        public MixerD2ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentLayout = itemView.findViewById(R.id.item_content_d2);
            this.footerLayout = itemView.findViewById(R.id.item_footer);
            ConstraintLayout headerLayout = itemView.findViewById(R.id.item_header);

            this.vehicleText = itemView.findViewById(R.id.vehicleCode);
            this.volumeText = itemView.findViewById(R.id.volume);
            this.unitVolumeText = itemView.findViewById(R.id.unitVolume);

            TextView d1TimeTitleText = itemView.findViewById(R.id.d1TimeTitle);
            TextView d2TimeTitleText = itemView.findViewById(R.id.d2TimeTitle);
            TextView g1TimeTitleText = itemView.findViewById(R.id.g1TimeTitle);
            this.d1TimeText = itemView.findViewById(R.id.d1Time);
            this.d2TimeText = itemView.findViewById(R.id.d2Time);
            this.g1TimeText = itemView.findViewById(R.id.g1Time);
            this.numMixerText = itemView.findViewById(R.id.numMixer);
            this.topDivider = itemView.findViewById(R.id.item_top_divider);
            this.bottomDivider = itemView.findViewById(R.id.item_bottom_divider);
            this.waitingStatusView = itemView.findViewById(R.id.statusWaiting);
            this.dispatchingStatusView = itemView.findViewById(R.id.statusDispatching);
        }

        /**
         * Analyze the event D2 to display the detail about the waiting event.
         * @param d2ErrorEvent Contain the D2 event about the event information.
         * @return True if no waiting status is shown, otherwise false.
         */
        private boolean analyzeStatusD2(MixerEvent d2ErrorEvent) {
            // Stays true unless one of the two recognised waiting statuses is shown; setMixerD2
            // stores the result and, for isUserPacasmayo rows, false selects
            // holderPacaVersionD2Feature.
            boolean height = true;
            String status;
            String counter;
            if (d2ErrorEvent.getStatusWaiting() != null && !d2ErrorEvent.getStatusWaiting().isEmpty()) {
                // Only MIXER_D2_WAITING_START and MIXER_D2_WAITING_SONAR show the waiting label,
                // differing only in the background drawable (the alert one for sonar); any other
                // non-empty status hides both labels.
                switch (d2ErrorEvent.getStatusWaiting()) {
                    case "MIXER_D2_WAITING_START":
                        height = false;
                        waitingStatusView.setVisibility(View.VISIBLE);
                        dispatchingStatusView.setVisibility(View.GONE);
                        // A null counter falls back to the minutes string; the prefix and counter
                        // are joined with no separator, so any spacing has to come from the string
                        // resources.
                        counter = (d2ErrorEvent.getCounterWaiting() != null) ? d2ErrorEvent.getCounterWaiting() : Pacasmayo.getContext().getString(R.string.view_tracking_minutes);
                        status = Pacasmayo.getContext().getString(R.string.listview_tracking_waiting_order) + counter;
                        waitingStatusView.setText(status);
                        waitingStatusView.setBackgroundResource(R.drawable.background_status_time_mixer);
                        // Padding is in raw pixels, not dp, and is set after setBackgroundResource
                        // because a new background can replace the view's padding with the
                        // drawable's own.
                        waitingStatusView.setPadding(9, 0, 9, 0);
                        break;
                    case "MIXER_D2_WAITING_SONAR":
                        height = false;
                        waitingStatusView.setVisibility(View.VISIBLE);
                        dispatchingStatusView.setVisibility(View.GONE);
                        counter = (d2ErrorEvent.getCounterWaiting() != null) ? d2ErrorEvent.getCounterWaiting() : Pacasmayo.getContext().getString(R.string.view_tracking_minutes);
                        status = Pacasmayo.getContext().getString(R.string.listview_tracking_waiting_order) + counter;
                        waitingStatusView.setText(status);
                        waitingStatusView.setBackgroundResource(R.drawable.background_status_time_mixer_alert);
                        waitingStatusView.setPadding(9, 0, 9, 0);
                        break;
                    default:
                        waitingStatusView.setVisibility(View.GONE);
                        dispatchingStatusView.setVisibility(View.GONE);
                        break;
                }
            } else {
                waitingStatusView.setVisibility(View.GONE);
                dispatchingStatusView.setVisibility(View.GONE);
            }
            return height;
        }

        /**
         * Analyze the event F1 to display the detail about the dispatching event.
         * @param f1ErrorEvent Contain the F1 event about the dispatching information.
         * @return True if no dispatching status is shown, otherwise false.
         */
        private boolean analyzeStatusF1(MixerEvent f1ErrorEvent) {
            // Follows analyzeStatusD2 for the dispatching label: only the START and SONAR
            // dispatching statuses show it and return false, and both labels are hidden in every
            // other case.
            boolean status = true;
            String statusString;
            String counter;
            if (f1ErrorEvent.getStatusDispatching() != null && !f1ErrorEvent.getStatusDispatching().isEmpty()) {
                switch (f1ErrorEvent.getStatusDispatching()) {
                    case "MIXER_F1_DISPATCHING_START":
                        status = false;
                        waitingStatusView.setVisibility(View.GONE);
                        dispatchingStatusView.setVisibility(View.VISIBLE);
                        // Unlike the waiting label, a null dispatching counter falls back to the
                        // dash string rather than the minutes string.
                        counter = (f1ErrorEvent.getCounterDispatching() != null) ? f1ErrorEvent.getCounterDispatching() : Pacasmayo.getContext().getString(R.string.view_tracking_dash);
                        statusString = Pacasmayo.getContext().getString(R.string.listview_tracking_ready) + counter;
                        dispatchingStatusView.setText(statusString);
                        dispatchingStatusView.setBackgroundResource(R.drawable.background_status_time_mixer);
                        dispatchingStatusView.setPadding(9, 0, 9, 0);
                        break;
                    case "MIXER_F1_DISPATCHING_SONAR":
                        status = false;
                        waitingStatusView.setVisibility(View.GONE);
                        dispatchingStatusView.setVisibility(View.VISIBLE);
                        counter = (f1ErrorEvent.getCounterDispatching() != null) ? f1ErrorEvent.getCounterDispatching() : Pacasmayo.getContext().getString(R.string.view_tracking_dash);
                        statusString = Pacasmayo.getContext().getString(R.string.listview_tracking_ready) + counter;
                        dispatchingStatusView.setText(statusString);
                        dispatchingStatusView.setBackgroundResource(R.drawable.background_status_time_mixer_alert);
                        dispatchingStatusView.setPadding(9, 0, 9, 0);
                        break;
                    default:
                        waitingStatusView.setVisibility(View.GONE);
                        dispatchingStatusView.setVisibility(View.GONE);
                        break;
                }
            } else {
                waitingStatusView.setVisibility(View.GONE);
                dispatchingStatusView.setVisibility(View.GONE);
            }
            return status;
        }

        /**
         * Resets the views, records which of the D2, F1 and G1 codes appear, keeps the D2 and F1
         * events for status analysis, then sets the dividers and the height.
         */
        public void setMixerD2(Tracking tracking, int position, Boolean activeFeature) {
            // Stays false when no status analysis runs, which for isUserPacasmayo rows with
            // activeFeature selects the holderPacaVersionD2Feature height.
            boolean activeSecondFeature = false;
            boolean activeF1 = false;
            boolean activeD2 = false;
            boolean activeG1 = false;
            MixerEvent d2ErrorEvent =  null, f1ErrorEvent = null;
            // Status labels are reset first so a recycled holder never keeps a previous row's
            // label; at most one of the analyze methods makes a label visible again.
            waitingStatusView.setBackgroundResource(R.drawable.background_status_time_mixer);
            dispatchingStatusView.setBackgroundResource(R.drawable.background_status_time_mixer);
            waitingStatusView.setVisibility(View.GONE);
            dispatchingStatusView.setVisibility(View.GONE);

            if (tracking.getVehicle() != null) {
                if (tracking.getVehicle().isEmpty() || tracking.getVehicle().contains(".")) {
                    this.vehicleText.setText(context.getString(R.string.view_tracking_vehicle_unavailable));
                } else {
                    this.vehicleText.setText(tracking.getVehicle());
                }
            } else {
                this.vehicleText.setText(context.getString(R.string.view_tracking_vehicle_unavailable));
            }
            this.volumeText.setText(tracking.getVolume());
            this.unitVolumeText.setText(tracking.getUnitVolume());

            this.numMixerText.setText(tracking.getNumMixer());
            final String stringTimeDefault = Pacasmayo.getContext().getString(R.string.view_tracking_dash);
            d1TimeText.setText(stringTimeDefault);
            d2TimeText.setText(stringTimeDefault);
            g1TimeText.setText(stringTimeDefault);

            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);

            // Codes matching none of the four constants are ignored; if a code occurs twice, the
            // later event supplies the time and the event kept for analysis.
            for (MixerEvent event : tracking.getMixerEvents()) {
                if (event.getCode() != null) {
                    if (event.getTime() == null || event.getTime().isEmpty()) {
                        event.setTime(Pacasmayo.getContext().getString(R.string.view_tracking_dash));
                    }

                    switch (event.getCode()) {
                        case EVENT_D1:
                            d1TimeText.setText(event.getTime());
                            break;
                        case EVENT_D2:
                            activeD2 = true;
                            d2ErrorEvent = event;
                            d2TimeText.setText(event.getTime());
                            break;
                        // No F1 time is shown in this holder; the event is kept only for
                        // analyzeStatusF1.
                        case EVENT_F1:
                            activeF1 = true;
                            f1ErrorEvent = event;
                            break;
                        // The G1 field is given the dash, not the event's time; G1 only flags the
                        // row so that status analysis is skipped.
                        case EVENT_G1:
                            activeG1 = true;
                            g1TimeText.setText(Pacasmayo.getContext().getString(R.string.view_tracking_dash));
                            break;
                    }
                }
            }
            // Analysis runs only for isUserPacasmayo rows with D2 or F1 and no G1, and F1 takes
            // precedence when both appear, e.g. D1, D2, F1 goes to analyzeStatusF1 while D1, D2
            // goes to analyzeStatusD2; the chosen event is never null because each flag is set
            // together with its event.
            if (isUserPacasmayo && (activeD2 || activeF1) && !activeG1) {
                if (activeD2 && !activeF1) {
                    activeSecondFeature = analyzeStatusD2(d2ErrorEvent);
                } else {
                    activeSecondFeature = analyzeStatusF1(f1ErrorEvent);
                }
            }

            // For position 2 or more the top divider is hidden only when both previous rows have
            // null event lists, e.g. rows [header, header, this] at position 2; positions 0 and 1
            // always hide it.
            if (listTracking.size() >= 3) {
                if (position >= 2) {
                    if (listTracking.get(position - 1).getMixerEvents() == null
                            && listTracking.get(position-2).getMixerEvents() == null) {
                        topDivider.setVisibility(View.INVISIBLE);
                    } else {
                        topDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    topDivider.setVisibility(View.INVISIBLE);
                }

                // The bottom divider is hidden on the last row, or on the second-to-last row when
                // the last row has a null event list; otherwise it is shown.
                if (position + 1 < listTracking.size()) {
                    if (listTracking.get(position + 1).getMixerEvents() == null
                            && (position) == listTracking.size() - 2) {
                        bottomDivider.setVisibility(View.INVISIBLE);
                    } else {
                        bottomDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomDivider.setVisibility(View.INVISIBLE);
                }

            } else {
                topDivider.setVisibility(View.INVISIBLE);
                bottomDivider.setVisibility(View.INVISIBLE);
            }

            // For isUserPacasmayo rows, holderPacaVersion is used only when an analysis ran and
            // showed no label; a shown label or no analysis at all gives
            // holderPacaVersionD2Feature.
            if (activeFeature) {
                footerLayout.setVisibility(View.VISIBLE);
                if (isUserPacasmayo) {
                    if (activeSecondFeature) {
                        contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersion);
                    } else {
                        contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersionD2Feature);
                    }
                } else {
                    contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersion);
                }
            } else {
                footerLayout.setVisibility(View.GONE);
                contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderSimpleVersion);
            }
        }
    }

    /**
     * Holder for rows classified TYPE_MIXER_G1 (a G1 code among two or three events, four events,
     * or a single unknown code); it shows the G1 time and gets no click listener.
     */
    public class MixerG1ViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout contentLayout;
        public final ConstraintLayout footerLayout;
        public final TextView vehicleText;
        public final TextView volumeText;
        public final TextView unitVolumeText;
        public final TextView d1TimeText;
        public final TextView d2TimeText;
        public final TextView g1TimeText;
        public final TextView numMixerText;
        public final TextView topDivider;
        public final TextView bottomDivider;

        public MixerG1ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.contentLayout = itemView.findViewById(R.id.item_content_g1);
            this.footerLayout = itemView.findViewById(R.id.item_footer);
            ConstraintLayout headerLayout = itemView.findViewById(R.id.item_header);

            this.vehicleText = itemView.findViewById(R.id.vehicleCode);
            this.volumeText = itemView.findViewById(R.id.volume);
            this.unitVolumeText = itemView.findViewById(R.id.unitVolume);

            TextView d1TimeTitleText = itemView.findViewById(R.id.d1TimeTitle);
            TextView d2TimeTitleText = itemView.findViewById(R.id.d2TimeTitle);
            TextView g1TimeTitleText = itemView.findViewById(R.id.g1TimeTitle);
            this.d1TimeText = itemView.findViewById(R.id.d1Time);
            this.d2TimeText = itemView.findViewById(R.id.d2Time);
            this.g1TimeText = itemView.findViewById(R.id.g1Time);
            this.numMixerText = itemView.findViewById(R.id.numMixer);
            this.topDivider = itemView.findViewById(R.id.item_top_divider);
            this.bottomDivider = itemView.findViewById(R.id.item_bottom_divider);
        }

        public void setMixerG1(Tracking tracking, int position, Boolean activeFeature) {
            if (tracking.getVehicle() != null) {
                if (tracking.getVehicle().isEmpty() || tracking.getVehicle().contains(".")) {
                    this.vehicleText.setText(context.getString(R.string.view_tracking_vehicle_unavailable));
                } else {
                    this.vehicleText.setText(tracking.getVehicle());
                }
            } else {
                this.vehicleText.setText(context.getString(R.string.view_tracking_vehicle_unavailable));
            }
            this.volumeText.setText(tracking.getVolume());
            this.unitVolumeText.setText(tracking.getUnitVolume());

            this.numMixerText.setText(tracking.getNumMixer());

            final String stringTimeDefault = Pacasmayo.getContext().getString(R.string.view_tracking_dash);
            d1TimeText.setText(stringTimeDefault);
            d2TimeText.setText(stringTimeDefault);
            g1TimeText.setText(stringTimeDefault);
            topDivider.setVisibility(View.VISIBLE);
            bottomDivider.setVisibility(View.VISIBLE);

            // Here D1, D2 and G1 each copy their own time into their field, and F1 events are
            // ignored.
            for (MixerEvent iter : tracking.getMixerEvents()) {
                if (iter.getCode() != null) {
                    if (iter.getTime() == null || iter.getTime().isEmpty()) {
                        iter.setTime(Pacasmayo.getContext().getString(R.string.view_tracking_dash));
                    }
                    switch (iter.getCode()) {
                        case EVENT_D1:
                            d1TimeText.setText(iter.getTime());
                            break;
                        case EVENT_D2:
                            d2TimeText.setText(iter.getTime());
                            break;
                        case EVENT_G1:
                            g1TimeText.setText(iter.getTime());
                            break;
                    }
                }
            }
            // Example: with 6 rows at position 5 and rows 2 to 4 all carrying events, the top
            // divider shows and the bottom hides because 5 is the last index; any position below 3
            // hides both dividers.
            if (listTracking.size() >= 3) {
                if (position >= 3) {
                    if (listTracking.get(position - 1).getMixerEvents() == null
                            && listTracking.get(position - 2).getMixerEvents() == null
                            && listTracking.get(position - 3).getMixerEvents() == null) {
                        topDivider.setVisibility(View.INVISIBLE);
                    } else {
                        topDivider.setVisibility(View.VISIBLE);
                    }
                    if (position == listTracking.size() - 1) {
                        bottomDivider.setVisibility(View.INVISIBLE);
                    } else {
                        bottomDivider.setVisibility(View.VISIBLE);
                    }
                } else {
                    topDivider.setVisibility(View.INVISIBLE);
                    bottomDivider.setVisibility(View.INVISIBLE);
                }
            } else {
                topDivider.setVisibility(View.INVISIBLE);
                bottomDivider.setVisibility(View.INVISIBLE);
            }

            // Same height rule as setMixerD1: the footer and holderPacaVersion with activeFeature,
            // otherwise no footer and holderSimpleVersion.
            if (activeFeature) {
                footerLayout.setVisibility(View.VISIBLE);
                if (isUserPacasmayo) {
                    contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersion);
                } else {
                    contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderPacaVersion);
                }
            } else {
                footerLayout.setVisibility(View.GONE);
                contentLayout.getLayoutParams().height = (int) context.getResources().getDimension(R.dimen.holderSimpleVersion);
            }
        }
    }

    /**
     * Swaps the list reference and calls no notify method, so the RecyclerView redraws only after
     * the caller notifies it; later binds and neighbour checks read the new list.
     */
    public void loadItems(ArrayList<Tracking> listTracking) {
        this.listTracking = listTracking;
    }

    /**
     * A non-null event list makes the row a mixer typed by the list's size and codes; a null list
     * makes it a header typed by getHeader(); other sizes or headers throw after logging to
     * Crashlytics.
     */
    @Override
    public int getItemViewType(int position) {
        if (listTracking.get(position).getMixerEvents() != null) {
            // An empty event list is shown with the D1 holder, whose loop then sets no time and
            // leaves every field at the dash.
            switch (listTracking.get(position).getMixerEvents().size()) {
                case 0:
                    return TYPE_MIXER_D1;
                case 1:
                    // A single event's code decides the type, and any code other than D1, D2 or F1
                    // falls to G1; a null code throws NullPointerException, as switching on a null
                    // String does.
                    switch (listTracking.get(position).getMixerEvents().get(0).getCode()) {
                        case EVENT_D1:
                            return TYPE_MIXER_D1;
                        case EVENT_D2:
                            return TYPE_MIXER_D2;
                        case EVENT_F1:
                            return TYPE_MIXER_F1;
                        default:
                            return TYPE_MIXER_G1;
                    }
                // With two events, G1 in either slot wins, then F1, else D2; e.g. [D1, F1] gives
                // TYPE_MIXER_F1 and [D1, D2] gives TYPE_MIXER_D2.
                case 2:
                    if (listTracking.get(position).getMixerEvents().get(0).getCode().equals(EVENT_G1)
                            || listTracking.get(position).getMixerEvents().get(1).getCode().equals(EVENT_G1)) {
                        return TYPE_MIXER_G1;
                    } else if (listTracking.get(position).getMixerEvents().get(0).getCode().equals(EVENT_F1)
                            || listTracking.get(position).getMixerEvents().get(1).getCode().equals(EVENT_F1)) {
                        return TYPE_MIXER_F1;
                    } else {
                        return TYPE_MIXER_D2;
                    }
                // With three events, G1 anywhere gives TYPE_MIXER_G1, and every other mix, such as
                // [D1, D2, F1], gives TYPE_MIXER_F1.
                case 3:
                    if (listTracking.get(position).getMixerEvents().get(0).getCode().equals(EVENT_G1)
                            || listTracking.get(position).getMixerEvents().get(1).getCode().equals(EVENT_G1)
                            || listTracking.get(position).getMixerEvents().get(2).getCode().equals(EVENT_G1)) {
                        return TYPE_MIXER_G1;
                    } else {
                        return TYPE_MIXER_F1;
                    }
                // Four events map to G1 without looking at their codes; five or more reach the
                // default and throw.
                case 4:
                    return TYPE_MIXER_G1;
                default:
                    // The event count is set as a custom key and the exception recorded before
                    // throwing, so the crash report carries the size that failed.
                    FirebaseCrashlytics.getInstance().log("MixerEventAdapter");
                    FirebaseCrashlytics.getInstance().setCustomKey("mixer_event_size", listTracking.get(position).getMixerEvents().size());
                    FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid getItemViewType"));
                    throw new IllegalArgumentException("Invalid getItemViewType");
            }
        } else {
            // Only D1, D2 and G1 headers are accepted; an F1 header or any other value reaches the
            // default and throws, and a null header throws NullPointerException.
            switch (listTracking.get(position).getHeader()) {
                case EVENT_D1:
                    return TYPE_HEADER_D1;
                case EVENT_D2:
                    return TYPE_HEADER_D2;
                case EVENT_G1:
                    return TYPE_HEADER_G1;
                default:
                    FirebaseCrashlytics.getInstance().log("MixerEventAdapter");
                    FirebaseCrashlytics.getInstance().setCustomKey("mixer_event_header", "unknown");
                    FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid getItemViewType"));
                    throw new IllegalArgumentException("Invalid getItemViewType");
            }
        }
    }

    /**
     * getItemViewType is called again to choose the cast; the cast relies on RecyclerView handing
     * back a holder that onCreateViewHolder built for the same view type.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Tracking tracking = listTracking.get(position);
        switch (getItemViewType(position)) {
            case TYPE_HEADER_D1:
            case TYPE_HEADER_D2:
            case TYPE_HEADER_G1:
                // No required
                break;
            case TYPE_MIXER_D1:
                MixerD1ViewHolder mixerD1 = (MixerD1ViewHolder) holder;
                mixerD1.setMixerD1(tracking, position, this.eventsAvailable);

                // The listener is reassigned on each bind so a recycled holder reports the row it
                // now shows; the lambda captures this row's Tracking.
                mixerD1.contentLayout.setOnClickListener(view -> onClickMixerD1(tracking, view));
                break;
            case TYPE_MIXER_D2:
            // F1 rows share the D2 holder and binding, since onCreateViewHolder builds a
            // MixerD2ViewHolder for both types.
            case TYPE_MIXER_F1:
                MixerD2ViewHolder mixerD2 = (MixerD2ViewHolder) holder;
                mixerD2.setMixerD2(tracking, position, this.eventsAvailable);

                mixerD2.contentLayout.setOnClickListener(view -> onClickMixerD2(tracking, view));
                break;
            // No click listener is set, and since holders are reused only within their own view
            // type a G1 holder never carries one from a D1 or D2 row.
            case TYPE_MIXER_G1:
                MixerG1ViewHolder mixerG1 = (MixerG1ViewHolder) holder;
                mixerG1.setMixerG1(tracking, position, this.eventsAvailable);
                break;
            default:
                FirebaseCrashlytics.getInstance().log("MixerEventAdapter");
                FirebaseCrashlytics.getInstance().setCustomKey("type_view_holder", "unknown");
                FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid onBindViewHolder"));
                throw new IllegalArgumentException("Invalid onBindViewHolder");
        }
    }

    /**
     * Each type inflates its caller-supplied layout id with attachToRoot false, since RecyclerView
     * attaches the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER_D1) {
            View viewH1 = LayoutInflater.from(context).inflate(idHeaderD1, parent, false);
            return new HeaderD1ViewHolder(viewH1);
        } else if (viewType == TYPE_HEADER_D2) {
            View viewH2 = LayoutInflater.from(context).inflate(idHeaderD2, parent, false);
            return new HeaderD2ViewHolder(viewH2);
        } else if (viewType == TYPE_HEADER_G1) {
            View viewH3 = LayoutInflater.from(context).inflate(idHeaderG1, parent, false);
            return new HeaderG1ViewHolder(viewH3);
        } else if (viewType == TYPE_MIXER_D1) {
            View view1 = LayoutInflater.from(context).inflate(idMixerD1, parent, false);
            return new MixerD1ViewHolder(view1);
        } else if (viewType == TYPE_MIXER_D2) {
            View view2 = LayoutInflater.from(context).inflate(idMixerD2, parent, false);
            return new MixerD2ViewHolder(view2);
        } else if (viewType == TYPE_MIXER_F1) {
            // TYPE_MIXER_F1 inflates idMixerD2 and returns a MixerD2ViewHolder, which matches the
            // cast in onBindViewHolder.
            View view2 = LayoutInflater.from(context).inflate(idMixerD2, parent, false);
            return new MixerD2ViewHolder(view2);
        } else if (viewType == TYPE_MIXER_G1) {
            View view3 = LayoutInflater.from(context).inflate(idMixerG1, parent, false);
            return new MixerG1ViewHolder(view3);
        } else {
            // Exception
            FirebaseCrashlytics.getInstance().log("MixerEventAdapter");
            FirebaseCrashlytics.getInstance().setCustomKey("type_view_holder", "unknown");
            FirebaseCrashlytics.getInstance().recordException(new IllegalArgumentException("Invalid onCreateViewHolder"));
            throw new IllegalArgumentException("Invalid onCreateViewHolder");
        }
    }

    /**
     * Affects only rows bound afterwards; rows already on screen keep their footer and height
     * until they are rebound.
     */
    public void setEventsAvailable(Boolean eventsAvailable) {
        this.eventsAvailable = eventsAvailable;
    }

    /**
     * Sends the row's transport code to the callback without reading the view argument;
     * getMixerEvents() is non-null here because only rows with an event list are bound as mixers.
     */
    void onClickMixerD1(Tracking info, View view) {
        if (info.getMixerEvents().size() >= 0) {
            callback.onClickMixer(info.getTransportCode());
        }
    }

    /**
     * Same as onClickMixerD1, used by both D2 and F1 rows through the shared holder.
     */
    void onClickMixerD2(Tracking info, View view) {
        if (info.getMixerEvents().size() >= 0) {
            callback.onClickMixer(info.getTransportCode());
        }
    }
}

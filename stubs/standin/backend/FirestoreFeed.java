/*
 * Stand-in backend (not the real service): writes the tracking documents the app reads from
 * Firestore for the orders the stand-in serves, through the Firestore stand-in's ordinary API:
 *   orders_active/{order id}                                   (DispatchFirebaseEntity / OrderDetailFirebaseEntity fields)
 *   orders_tracking/{order id}/transport_documents/{trip}      (MixerGPSFirebaseEntity: text fields)
 *   new_orders_tracking/{order id}/transport_documents/{trip}  (NewMixerGPSFirebaseEntity: numeric fields)
 */
package standin.backend;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FirestoreFeed {

    /** Documents written so far, so a reset can remove the ones the new store no longer has. */
    private final Set<String> written = new LinkedHashSet<>();

    void publishAll(Store store) {
        Set<String> before = new LinkedHashSet<>(written);
        written.clear();
        for (JsonObject o : store.list("orders")) publish(store, o);
        before.removeAll(written);
        for (String path : before) doc(path).delete();
    }

    void publish(Store store, JsonObject order) {
        String id = order.get("id").getAsString();
        set("orders_active/" + id, active(store, order));
        for (JsonObject trip : store.trips(order)) {
            String code = trip.get("code").getAsString();
            boolean moving = Store.dispatching(trip);
            String gps = store.tripGps(order, trip);
            long heading = heading(trip);
            Map<String, Object> old = new HashMap<>();
            old.put("direccion", String.valueOf(heading));
            old.put("dispatching_status", moving);
            old.put("gps", gps);
            old.put("ignicion", moving ? "1" : "0");
            old.put("nro_mixer", trip.get("mixer").getAsString());
            old.put("placa", trip.get("vehicle").getAsString());
            old.put("transport_code", code);
            set("orders_tracking/" + id + "/transport_documents/" + code, old);
            Map<String, Object> fresh = new HashMap<>(old);
            fresh.put("direccion", heading);
            fresh.put("ignicion", moving ? 1L : 0L);
            fresh.put("nro_mixer", trip.get("mixer").getAsLong());
            set("new_orders_tracking/" + id + "/transport_documents/" + code, fresh);
        }
    }

    /** Trucks heading to the work point one way, trucks back at the plant the other. */
    private static long heading(JsonObject trip) {
        return Store.tripState(trip).equals("B") ? 135L : 315L;
    }

    private Map<String, Object> active(Store store, JsonObject o) {
        JsonObject work = store.work(o.get("work_code").getAsString());
        JsonObject material = store.material(o.get("material_code").getAsString());
        String state = store.orderState(o);
        Map<String, Object> m = new HashMap<>();
        String year = String.valueOf(store.day(o).getYear());
        m.put("id", o.get("id").getAsString());
        m.put("year_order", year);
        m.put("year", year);
        m.put("date_order", store.day(o).format(Store.ISO));
        m.put("time_order", o.get("time").getAsString());
        m.put("full_order_date", store.orderDateTime(o).format(Store.DATE_TIME));
        m.put("order_code", o.get("order_code").getAsString());
        m.put("volume", Store.num(o.get("quantity").getAsDouble()));
        m.put("quantity", Store.num(o.get("quantity").getAsDouble()));
        m.put("volume_dispatched", Store.num(store.dispatchedVolume(o)));
        m.put("volume_dispatched_unit", Store.unit(o));
        m.put("frequency", o.get("frequency").getAsString());
        m.put("frequency_unit", o.get("frequency_unit").getAsString());
        m.put("material_code", material.get("material_code").getAsString());
        m.put("material_name", material.get("material_name").getAsString());
        m.put("product_id", material.get("material_code").getAsString());
        m.put("product_name", material.get("material_name").getAsString());
        m.put("product_type", material.get("type").getAsString());
        m.put("modality", o.get("modality_name").getAsString());
        m.put("modality_code", o.get("modality_code").getAsString());
        m.put("build", o.get("structure_name").getAsString());
        m.put("build_code", o.get("structure_code").getAsString());
        m.put("status", Store.orderStateName(state));
        m.put("status_code", state);
        m.put("work_code", work.get("work_code").getAsString());
        m.put("work_name", work.get("work_name").getAsString());
        m.put("tooltipMessage", state.equals("B") ? "Tu pedido se está despachando" : "");
        List<Map<String, Object>> surveys = new ArrayList<>();
        for (JsonObject a : store.surveys(o.get("id").getAsString())) {
            Map<String, Object> s = new HashMap<>();
            s.put("id", a.get("id").getAsLong());
            s.put("id_user", a.get("id_user").getAsLong());
            s.put("id_order", a.get("id_order").getAsString());
            s.put("id_question", a.get("id_question").getAsLong());
            s.put("id_response", a.get("id_response").getAsLong());
            s.put("qualification", a.get("qualification").getAsLong());
            s.put("comment", a.get("comment").getAsString());
            s.put("completed", a.get("completed").getAsBoolean());
            s.put("ruc", a.get("ruc").getAsString());
            s.put("work_code", a.get("work_code").getAsString());
            s.put("created_at", a.get("created_at").getAsString());
            s.put("updated_at", a.get("updated_at").getAsString());
            surveys.add(s);
        }
        m.put("survey", surveys);
        List<Map<String, Object>> infos = new ArrayList<>();
        for (JsonObject trip : store.trips(o)) {
            Map<String, Object> t = new HashMap<>();
            t.put("code", trip.get("code").getAsString());
            t.put("order", trip.get("mixer").getAsString());
            t.put("vehicle", trip.get("vehicle").getAsString());
            t.put("volume", Store.num(trip.get("quantity").getAsDouble()));
            t.put("volume_unit", Store.unit(o));
            t.put("dispatch_date", store.day(o).format(Store.ISO));
            t.put("dispatching_status", Store.dispatching(trip));
            List<Map<String, Object>> events = new ArrayList<>();
            int n = 0;
            for (String[] ev : Store.events(trip)) {
                Map<String, Object> e = new HashMap<>();
                e.put("code", ev[0]);
                e.put("time", ev[1]);
                e.put("date", store.day(o).format(Store.ISO));
                e.put("description", Store.eventName(ev[0]));
                e.put("gps_location", store.eventGps(o, ev[0]));
                e.put("order", String.valueOf(++n));
                events.add(e);
            }
            t.put("events", events);
            infos.add(t);
        }
        m.put("transport_document_code_info", infos);
        return m;
    }

    private void set(String path, Map<String, Object> data) {
        written.add(path);
        doc(path).set(data);
    }

    private static DocumentReference doc(String path) {
        String[] p = path.split("/");
        DocumentReference ref = FirebaseFirestore.getInstance().collection(p[0]).document(p[1]);
        for (int i = 2; i + 1 < p.length; i += 2) ref = ref.collection(p[i]).document(p[i + 1]);
        return ref;
    }
}

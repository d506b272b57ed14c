/*
 * Stand-in backend (not the real service): orders and their trips as the app's dispatch,
 * tracking, survey and document routes show them. One order record in the Store feeds the old
 * list (pedido), the new one (v2 order), both tracking views, the dispatch record, the guides and
 * certificates, and the Firestore documents (FirestoreFeed).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.StandInBackend.HttpError;
import standin.backend.StandInBackend.Req;

import static standin.backend.Api.b;
import static standin.backend.Api.blank;
import static standin.backend.Api.both;
import static standin.backend.Api.csv;
import static standin.backend.Api.i;
import static standin.backend.Api.o;
import static standin.backend.Api.ok;
import static standin.backend.Api.s;
import static standin.backend.StandInBackend.Auth.BEARER;
import static standin.backend.StandInBackend.V1;
import static standin.backend.StandInBackend.V2;

final class Orders {

    private final Store st;

    private Orders(Store store) {
        this.st = store;
    }

    static void register(StandInBackend b, Store store) {
        Orders a = new Orders(store);
        b.route("GET", V1, "pedido", BEARER, a::oldOrders);
        b.route("GET", V1, "group_dispatch", BEARER, a::oldGroups);
        b.route("GET", V1, "data_dispatch", BEARER, a::oldActiveAndHistory);
        b.route("GET", V1, "data_filter_dispatch", BEARER, a::oldFilters);
        b.route("GET", V1, "isicom/obras", BEARER, a::worksByName);
        b.route("GET", V1, "tracking", BEARER, a::trackingDetail);
        b.route("GET", V1, "survey/questions", BEARER, a::questions);
        b.route("POST", V1, "survey/questions", BEARER, a::answer);
        b.route("GET", V1, "documents/works", BEARER, a::documentWorks);
        b.route("GET", V1, "documents/filters", BEARER, a::documentFilters);
        b.route("GET", V1, "documents/guide", BEARER, a::guide);
        b.route("GET", V1, "documents/certificate", BEARER, a::certificate);
        b.route("POST", V1, "documents/all_download", BEARER, a::allDownload);
        b.route("GET", V1, "documents", BEARER, a::documents);
        b.route("GET", V2, "order/products", BEARER, a::productFilter);
        b.route("GET", V2, "order", BEARER, a::orders);
        b.route("GET", V2, "tracking/historial", BEARER, a::record);
        b.route("GET", V2, "tracking", BEARER, a::workTracking);
    }

    // =============================================================== selection

    /** The user's orders that pass the filters the app sends (any may be absent or empty). */
    List<JsonObject> select(JsonObject user, Req r) {
        List<String> rucs = csv(r.q("ruc")), works = csv(r.q("obras")), products = csv(r.q("productos")), states = csv(r.q("estado"));
        LocalDate from = Store.parseDate(r.q("fecha_inicio")), to = Store.parseDate(r.q("fecha_fin"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.list("orders")) {
            String wc = s(o, "work_code");
            JsonObject w = st.work(wc);
            if (!st.canSee(user, wc)) continue;
            if (!rucs.isEmpty() && !rucs.contains(s(w, "ruc"))) continue;
            if (!works.isEmpty() && !works.contains(wc)) continue;
            if (!products.isEmpty() && !products.contains(s(o, "material_code"))) continue;
            LocalDate d = st.day(o);
            if (from != null && d.isBefore(from)) continue;
            if (to != null && d.isAfter(to)) continue;
            if (!states.isEmpty() && !states.stream().anyMatch(x -> x.equalsIgnoreCase(st.orderState(o)))) continue;
            out.add(o);
        }
        Comparator<JsonObject> byTime = Comparator.comparing(st::orderDateTime);
        out.sort("desc".equalsIgnoreCase(r.q("order")) ? byTime.reversed() : byTime);
        return out;
    }

    JsonObject visibleOrder(JsonObject user, String id) {
        JsonObject o = st.order(id);
        if (o == null || !st.canSee(user, s(o, "work_code"))) throw new HttpError(404, "No encontramos el pedido " + id + ".");
        return o;
    }

    /** The trip with that transport document code among the user's orders, with its order. */
    JsonObject[] visibleTrip(JsonObject user, String code) {
        for (JsonObject o : st.list("orders")) {
            if (!st.canSee(user, s(o, "work_code"))) continue;
            for (JsonObject t : st.trips(o)) if (t.get("code").getAsString().equals(code)) return new JsonObject[]{o, t};
        }
        throw new HttpError(404, "No encontramos la guía " + code + ".");
    }

    // =============================================================== shared pieces

    JsonObject survey(JsonObject order, JsonObject user) {
        for (JsonObject a : st.surveys(s(order, "id"))) {
            if (user == null || i(a, "id_user", 0) == Api.userId(user)) {
                return o("id", i(a, "id", 0), "id_user", i(a, "id_user", 0), "id_order", s(a, "id_order"),
                        "id_question", i(a, "id_question", 0), "id_response", i(a, "id_response", 0),
                        "qualification", i(a, "qualification", 0), "comment", s(a, "comment"), "completed", b(a, "completed"),
                        "ruc", s(a, "ruc"), "work_code", s(a, "work_code"), "created_at", s(a, "created_at"), "updated_at", s(a, "updated_at"));
            }
        }
        return null;
    }

    JsonObject material(JsonObject order) {
        return st.material(s(order, "material_code"));
    }

    String gps(JsonObject place) {
        return String.format(Locale.ROOT, "%.5f,%.5f", place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
    }

    JsonObject factoryOf(JsonObject order) {
        return st.factory(s(st.work(s(order, "work_code")), "factory"));
    }

    static String stateId(String state) {
        return String.valueOf("ABCD".indexOf(state) + 1);
    }

    // =============================================================== old dispatch list (v1)

    JsonObject dispatchEntity(JsonObject o, JsonObject user) {
        JsonObject w = st.work(s(o, "work_code")), m = material(o);
        String state = st.orderState(o);
        LocalDate d = st.day(o);
        return o("id", s(o, "id"), "anio_pedido", String.valueOf(d.getYear()), "fecha_pedido", d.format(Store.ISO),
                "codigo_pedido", s(o, "order_code"), "hora_pedido", s(o, "time"), "full_fecha_pedido", st.orderDateTime(o).format(Store.DATE_TIME),
                "volumen", Store.num(o.get("quantity").getAsDouble()), "volumen_despachado", Store.num(st.dispatchedVolume(o)),
                "unidad_volumen_despachado", Store.unit(o), "frecuencia", s(o, "frequency"), "unidad_frecuencia", s(o, "frequency_unit"),
                "codigo_material", s(m, "material_code"), "material", s(m, "material_name"), "product_id", s(m, "material_code"),
                "product_name", s(m, "material_name"), "product_type", s(m, "type"), "quantity", Store.num(o.get("quantity").getAsDouble()),
                "codigo_modalidad", s(o, "modality_code"), "modalidad", s(o, "modality_name"),
                "codigo_estructura", s(o, "structure_code"), "estructura", s(o, "structure_name"),
                "estado", Store.orderStateName(state), "codigo_estado", state,
                "tooltip_message", state.equals("B") ? "Tu pedido se está despachando" : "",
                "codigo_obra", s(w, "work_code"), "nombre_obra", s(w, "work_name"), "survey", survey(o, user));
    }

    Object oldOrders(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject o : select(r.user, r)) a.add(dispatchEntity(o, r.user));
        return ok(a.size() == 0 ? "No tienes despachos en las fechas elegidas." : "Despachos", a);
    }

    JsonArray groups(List<JsonObject> orders, JsonObject user) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            JsonObject w = st.work(s(o, "work_code"));
            groups.computeIfAbsent(s(w, "work_code"), k -> o("work_code", k, "work_name", s(w, "work_name"), "list", new JsonArray()))
                    .getAsJsonArray("list").add(dispatchEntity(o, user));
        }
        JsonArray a = new JsonArray();
        groups.values().forEach(a::add);
        return a;
    }

    Object oldGroups(Req r) {
        return ok(groups(select(r.user, r), r.user));
    }

    Object oldActiveAndHistory(Req r) {
        List<JsonObject> active = new ArrayList<>(), history = new ArrayList<>();
        for (JsonObject o : select(r.user, r)) ("AB".contains(st.orderState(o)) ? active : history).add(o);
        return ok(o("group_dispatch_active", groups(active, r.user), "group_dispatch_history", groups(history, r.user)));
    }

    Object oldFilters(Req r) {
        List<String> states = csv(r.q("estado"));
        Map<String, JsonObject> works = new LinkedHashMap<>(), products = new LinkedHashMap<>();
        LocalDate first = null;
        for (JsonObject o : select(r.user, r)) {
            JsonObject w = st.work(s(o, "work_code")), m = material(o);
            works.putIfAbsent(s(w, "work_code"), both(o("id", s(w, "work_code"), "code", s(w, "work_code"), "name", s(w, "work_name"))));
            products.putIfAbsent(s(m, "material_code"), both(o("id", s(m, "material_code"), "code", s(m, "material_code"), "name", s(m, "material_name"))));
            if (first == null || st.day(o).isBefore(first)) first = st.day(o);
        }
        JsonArray stateItems = new JsonArray();
        for (String code : new String[]{"A", "B", "C", "D"}) {
            if (states.isEmpty() || states.stream().anyMatch(code::equalsIgnoreCase)) {
                stateItems.add(both(o("id", stateId(code), "code", code, "name", Store.orderStateName(code))));
            }
        }
        JsonArray obligatory = new JsonArray(), advanced = new JsonArray();
        obligatory.add(o("id", "1", "code", "obras", "title", "Obras", "type", 1, "is_range_date", false, "is_show_subtitle", true,
                "list", new ArrayList<>(works.values())));
        advanced.add(o("id", "2", "code", "fechas", "title", "Fechas", "type", 2, "is_range_date", true, "is_show_subtitle", false, "list", new JsonArray()));
        advanced.add(o("id", "3", "code", "productos", "title", "Productos", "type", 3, "is_range_date", false, "is_show_subtitle", true,
                "list", new ArrayList<>(products.values())));
        advanced.add(o("id", "4", "code", "estados", "title", "Estados", "type", 4, "is_range_date", false, "is_show_subtitle", true, "list", stateItems));
        return ok(o("filter_obligatory", obligatory, "filter_advanced", advanced,
                "start_calendar", (first == null ? st.today : first).format(Store.ISO)));
    }

    Object worksByName(Req r) {
        String name = r.q("nombre") == null ? "" : r.q("nombre").trim().toLowerCase(Locale.ROOT);
        List<String> rucs = csv(r.q("ruc"));
        JsonArray a = new JsonArray();
        for (JsonObject w : st.works(r.user)) {
            if (!rucs.isEmpty() && !rucs.contains(s(w, "ruc"))) continue;
            if (s(w, "work_name").toLowerCase(Locale.ROOT).contains(name) || s(w, "work_code").toLowerCase(Locale.ROOT).contains(name)) {
                a.add(both(o("work_code", s(w, "work_code"), "work_name", s(w, "work_name"),
                        "codigo_obra", s(w, "work_code"), "nombre_obra", s(w, "work_name"))));
            }
        }
        return ok(a);
    }

    // =============================================================== tracking (v1)

    JsonArray mixerEvents(JsonObject order, JsonObject trip) {
        JsonArray a = new JsonArray();
        int n = 0;
        for (String[] ev : Store.events(trip)) {
            a.add(both(o("code", ev[0], "date", st.day(order).format(Store.ISO), "time", ev[1], "description", Store.eventName(ev[0]),
                    "gpsLocation", st.eventGps(order, ev[0]), "order", String.valueOf(++n))));
        }
        return a;
    }

    Object trackingDetail(Req r) {
        JsonObject o = visibleOrder(r.user, r.q("id"));
        JsonObject w = st.work(s(o, "work_code")), m = material(o), f = factoryOf(o);
        LocalDate d = st.day(o);
        JsonArray trips = new JsonArray();
        for (JsonObject t : st.trips(o)) {
            trips.add(o("transport_code", s(t, "code"), "vehicle", s(t, "vehicle"), "volume", Store.num(t.get("quantity").getAsDouble()),
                    "volume_unit", Store.unit(o), "dispatch_date", d.format(Store.ISO), "order", s(t, "mixer"),
                    "dispatching_status", Store.dispatching(t), "events", mixerEvents(o, t)));
        }
        String state = st.orderState(o);
        JsonObject order = o("id", s(o, "id"), "order_code", s(o, "order_code"), "frequency", s(o, "frequency"),
                "frequency_unit", s(o, "frequency_unit"), "modality", s(o, "modality_name"), "modality_code", s(o, "modality_code"),
                "volume_unit", Store.unit(o), "volume", Store.num(o.get("quantity").getAsDouble()),
                "volume_dispatched", Store.num(st.dispatchedVolume(o)), "address", s(w, "address"),
                "material_code", s(m, "material_code"), "material_name", s(m, "material_name"),
                "status", Store.orderStateName(state), "status_code", state, "date", d.format(Store.ISO), "year", String.valueOf(d.getYear()),
                "time", s(o, "time"), "full_order_date", st.orderDateTime(o).format(Store.DATE_TIME),
                "build", s(o, "structure_name"), "build_code", s(o, "structure_code"), "gps_location", gps(w),
                "work_code", s(w, "work_code"), "work_name", s(w, "work_name"), "tracking", trips,
                "survey", survey(o, r.user), "events_available", !state.equals("A"));
        return ok(o("factory", o("address", s(f, "address"), "gps_location", gps(f)), "order", order));
    }

    // =============================================================== survey

    Object questions(Req r) {
        JsonArray questions = st.array("surveyQuestions").deepCopy();
        for (JsonElement q : questions) {
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("responses")) {
                a.getAsJsonObject().add("id_question", q.getAsJsonObject().get("id_question"));
            }
        }
        return ok(questions);
    }

    Object answer(Req r) {
        JsonObject body = r.json();
        JsonObject o = visibleOrder(r.user, s(body, "id_order"));
        if (!st.orderState(o).equals("B") && !st.orderState(o).equals("C")) throw new HttpError(400, "Este pedido aún no se puede calificar.");
        int qualification = i(body, "qualification", 0);
        if (qualification < 1 || qualification > 5) throw new HttpError(400, "Elige una calificación de 1 a 5 estrellas.");
        JsonObject question = null, response = null;
        for (JsonObject q : st.list("surveyQuestions")) {
            if (!s(q, "id_question").equals(s(body, "id_question"))) continue;
            question = q;
            for (JsonElement re : q.getAsJsonArray("responses")) {
                if (s(re.getAsJsonObject(), "id").equals(s(body, "id_response"))) response = re.getAsJsonObject();
            }
        }
        if (question == null) throw new HttpError(400, "Pregunta no válida.");
        if (response == null && b(body, "send")) throw new HttpError(400, "Elige una respuesta.");
        String now = LocalDateTime.now().format(Store.DATE_TIME);
        JsonObject a = null;
        for (JsonObject x : st.surveys(s(o, "id"))) if (i(x, "id_user", 0) == Api.userId(r.user)) a = x;
        if (a == null) {
            a = o("id", st.nextId("surveyAnswers", 3000), "id_user", Api.userId(r.user), "id_order", s(o, "id"), "created_at", now, "completed", false);
            st.array("surveyAnswers").add(a);
        }
        a.addProperty("id_question", question.get("id_question").getAsInt());
        a.addProperty("id_response", response == null ? 0 : response.get("id").getAsInt());
        a.addProperty("qualification", qualification);
        a.addProperty("comment", s(body, "comment", ""));
        a.addProperty("ruc", s(body, "ruc", s(st.work(s(o, "work_code")), "ruc")));
        a.addProperty("work_code", s(o, "work_code"));
        a.addProperty("completed", b(body, "send"));
        a.addProperty("updated_at", now);
        st.orderChanged(o);
        String message = b(body, "send") ? "¡Gracias por calificar tu pedido!" : "Guardamos tu avance.";
        return ok(message, o("id", i(a, "id", 0), "status", b(a, "completed") ? 1 : 0, "cliente", s(st.work(s(o, "work_code")), "ruc"),
                "client_group", "", "persona", Api.fullName(r.user), "response_txt", response == null ? "" : s(response, "response"),
                "sell_office", s(o, "sell_office"), "send_mail", b(a, "completed"), "message", message,
                "created_at", s(a, "created_at"), "updated_at", now, "survey", survey(o, r.user)));
    }

    // =============================================================== v2 orders

    JsonObject newDispatch(JsonObject o) {
        JsonObject w = st.work(s(o, "work_code")), m = material(o);
        String state = st.orderState(o);
        LocalDate d = st.day(o);
        List<String> codes = new ArrayList<>(), dates = new ArrayList<>(), hours = new ArrayList<>();
        JsonArray objects = new JsonArray(), infos = new JsonArray();
        LocalDateTime slot = st.orderDateTime(o);
        int frequency = Integer.parseInt(s(o, "frequency", "0"));
        for (JsonObject t : st.trips(o)) {
            String code = s(t, "code");
            codes.add(code);
            dates.add(d.format(Store.ISO));
            hours.add(slot.toLocalTime().toString());
            objects.add(o("id_desp", code, "reprogramming_hour", ""));
            String ts = Store.tripState(t);
            infos.add(o("document_transport", code, "nro_material", s(m, "material_code"), "quantity", Store.num(t.get("quantity").getAsDouble()),
                    "quantity_dispatch", ts.equals("A") ? "0" : Store.num(t.get("quantity").getAsDouble()), "route", s(o, "route"),
                    "status_code", ts, "status_id", stateId(ts)));
            slot = slot.plusMinutes(frequency);
        }
        return o("id", s(o, "id"), "new_id", s(o, "id"), "order_sap_code", s(o, "order_code"), "date_order", d.format(Store.ISO),
                "date_order_format", d.format(Store.COMPACT), "hour_order", s(o, "time"), "order_date_time", st.orderDateTime(o).format(Store.DATE_TIME),
                "all_status", state, "status_code", state, "status_id", stateId(state), "status_description", Store.orderStateName(state),
                "document_transport", codes, "id_desp", codes, "object_desp", objects, "transport_document_info", infos,
                "programming_date", dates, "programming_hour", hours, "reprogramming_date", new JsonArray(), "reprogramming_hour", new JsonArray(),
                "reprogramming_reason", "", "filter", "", "order_field", "", "frequency", s(o, "frequency"),
                "material", s(m, "material_name"), "material_code_formated", s(m, "material_code"), "type", s(m, "type"),
                "modality_code", s(o, "modality_code"), "modality_name", s(o, "modality_name"),
                "structure", s(o, "structure_name"), "structure_code", s(o, "structure_code"),
                "quantity", Store.num(o.get("quantity").getAsDouble()), "quantity_dispatch", Store.num(st.dispatchedVolume(o)), "unit", Store.unit(o),
                "route", s(o, "route"), "sell_office", s(o, "sell_office"), "work_code", s(w, "work_code"), "work_name", s(w, "work_name"),
                "work_address", s(w, "address"), "work_dm", s(w.getAsJsonObject("dm"), "code"),
                "work_latitud", s(w, "lat"), "work_longitud", s(w, "lng"));
    }

    /**
     * Orders grouped by work. Asked with only ruc (the app's work list), every work of the user is
     * listed, with or without orders.
     */
    Object orders(Req r) {
        boolean workList = r.query.keySet().stream().allMatch(k -> k.equals("ruc"));
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        List<String> rucs = csv(r.q("ruc"));
        if (workList) {
            for (JsonObject w : st.works(r.user)) if (rucs.isEmpty() || rucs.contains(s(w, "ruc"))) group(groups, w);
        }
        for (JsonObject o : select(r.user, r)) group(groups, st.work(s(o, "work_code"))).getAsJsonArray("data").add(newDispatch(o));
        JsonArray a = new JsonArray();
        groups.values().forEach(a::add);
        return ok(a.size() == 0 ? "No tienes despachos para mostrar." : "Despachos", a);
    }

    private JsonObject group(Map<String, JsonObject> groups, JsonObject w) {
        return groups.computeIfAbsent(s(w, "work_code"), k -> {
            JsonObject company = st.find("companies", "ruc", s(w, "ruc"));
            return o("work_code", k, "work_name", s(w, "work_name"), "client_user_ruc", s(w, "ruc"), "client_work_ruc", s(w, "ruc"),
                    "package", s(w.getAsJsonObject("package"), "shortcut"), "seller_email", "asesor.ventas@example.com",
                    "seller_full_name", "Asesor de Ventas", "seller_office_name", company == null ? "" : "Oficina " + s(company, "province"),
                    "seller_sap_code", "V-0001", "data", new JsonArray());
        });
    }

    Object productFilter(Req r) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject o : st.list("orders")) {
            if (!st.canSee(r.user, s(o, "work_code"))) continue;
            JsonObject m = material(o), w = st.work(s(o, "work_code"));
            out.putIfAbsent(s(m, "material_code") + "|" + s(w, "work_code"), both(o("code", s(m, "material_code"), "name", s(m, "material_name"),
                    "workCode", s(w, "work_code"), "workName", s(w, "work_name"))));
        }
        return ok(new ArrayList<>(out.values()));
    }

    // =============================================================== v2 tracking

    JsonObject mixerEvent(JsonObject order, JsonObject trip, String[] ev) {
        JsonObject w = st.work(s(order, "work_code")), f = factoryOf(order);
        String when = st.day(order).format(Store.ISO) + " " + ev[1] + ":00";
        return o("code", ev[0], "description", Store.eventName(ev[0]), "location", ev[0].equals("D1") ? s(f, "name") : s(w, "work_name"),
                "vehicle", s(trip, "vehicle"), "gps_datetime", when, "datetime", when, "gps_location", st.eventGps(order, ev[0]),
                "dispatch_volume", Store.num(trip.get("quantity").getAsDouble()), "dispatch_volume_unit", Store.unit(order),
                "retirement", s(f, "name"), "retirement_time", ev[1], "origin", s(f, "name"), "origin_time", ev[1],
                "destiny", s(w, "work_name"), "destiny_time", ev[1], "arrival_time", ev[1],
                "status", Store.tripStateName(Store.tripState(trip)).toUpperCase(Locale.ROOT), "status_route", Store.eventName(ev[0]));
    }

    Object workTracking(Req r) {
        String wc = r.q("work_code");
        JsonObject w = st.work(wc);
        if (w == null || !st.canSee(r.user, wc)) throw new HttpError(404, "No encontramos la obra " + wc + ".");
        LocalDate d = Store.parseDate(r.q("date_format"));
        if (d == null) d = st.today;
        JsonObject f = st.factory(s(w, "factory"));
        String[] names = {"B", "En camino", "C", "En Obra", "D", "Finalizado"};
        JsonArray types = new JsonArray();
        for (int k = 0; k < names.length; k += 2) {
            JsonArray items = new JsonArray();
            for (JsonObject o : st.list("orders")) {
                if (!s(o, "work_code").equals(wc) || !st.day(o).equals(d)) continue;
                JsonArray trips = new JsonArray();
                int n = 0;
                LocalDateTime slot = st.orderDateTime(o);
                for (JsonObject t : st.trips(o)) {
                    n++;
                    String ts = Store.tripState(t);
                    if (ts.equals(names[k])) {
                        JsonArray events = new JsonArray();
                        for (String[] ev : Store.events(t)) events.add(mixerEvent(o, t, ev));
                        String[] pos = st.tripGps(o, t).split(",");
                        trips.add(o("events", events, "coordinate_x", pos[0], "coordinate_y", pos[1],
                                "quantity", Store.num(t.get("quantity").getAsDouble()), "quantity_dispatch", Store.num(t.get("quantity").getAsDouble()),
                                "order", n, "document_transport", s(t, "code"), "nro_material", s(t, "vehicle"),
                                "programming_hour", slot.toLocalTime().toString(), "route", s(o, "route"),
                                "dispatch_length", st.trips(o).size(), "status_id", stateId(ts), "status_code", ts));
                    }
                    slot = slot.plusMinutes(Integer.parseInt(s(o, "frequency", "0")));
                }
                if (trips.size() == 0) continue;
                JsonObject m = material(o);
                items.add(both(o("id", s(o, "id"), "material", s(m, "material_name"), "quantity", Store.num(o.get("quantity").getAsDouble()),
                        "unit", Store.unit(o), "type", s(m, "type"), "tracking", trips, "trackingArrayList", trips)));
            }
            types.add(o("order_type_id", String.valueOf(k / 2 + 1), "order_message", names[k + 1], "order_items", items));
        }
        return ok(o("work_code", wc, "work_name", s(w, "work_name"), "work_address", s(w, "address"),
                "work_latitud", s(w, "lat"), "work_longitud", s(w, "lng"), "factory_name", s(f, "name"),
                "factory_lat", s(f, "lat"), "factory_lng", s(f, "lng"), "types", types));
    }

    Object record(Req r) {
        JsonObject o = visibleOrder(r.user, r.q("order_id"));
        JsonObject w = st.work(s(o, "work_code")), m = material(o), f = factoryOf(o);
        JsonArray trips = new JsonArray();
        int n = 0;
        LocalDateTime slot = st.orderDateTime(o);
        for (JsonObject t : st.trips(o)) {
            JsonArray events = new JsonArray();
            for (String[] ev : Store.events(t)) {
                String[] pos = st.eventGps(o, ev[0]).split(",");
                String when = st.day(o).format(Store.ISO) + " " + ev[1] + ":00";
                events.add(o("code", ev[0], "description", Store.eventName(ev[0]), "date", st.day(o).format(Store.ISO), "time", ev[1],
                        "datetime", when, "gps_datetime", when, "gps_location", pos[0] + "," + pos[1], "latitude", pos[0], "longitude", pos[1],
                        "location", ev[0].equals("D1") ? s(f, "name") : s(w, "work_name"), "vehicle", s(t, "vehicle"),
                        "arrival_time", ev[1], "arrival_distance", "0", "odometer", "0", "serial", s(t, "mixer"), "velocity", "0",
                        "status_route", Store.eventName(ev[0]), "status_route_code", ev[0]));
            }
            String ts = Store.tripState(t);
            trips.add(o("order", ++n, "document_transport", s(t, "code"), "nro_material", s(m, "material_code"),
                    "bomba", s(o, "modality_code").equals("02") ? "Sí" : "No", "date_order", st.day(o).format(Store.ISO),
                    "hour_order", s(o, "time"), "programming_hour", slot.toLocalTime().toString(), "reprogramming_hour", "",
                    "quantity", Store.num(t.get("quantity").getAsDouble()), "quantity_dispatch", ts.equals("A") ? "0" : Store.num(t.get("quantity").getAsDouble()),
                    "route", s(o, "route"), "status_code", ts, "status_id", stateId(ts), "events", events));
            slot = slot.plusMinutes(Integer.parseInt(s(o, "frequency", "0")));
        }
        return ok(o("id", s(o, "id"), "type", s(m, "type"), "material", s(m, "material_name"), "quantity", Store.num(o.get("quantity").getAsDouble()),
                "quantity_dispatch", Store.num(st.dispatchedVolume(o)), "unit", Store.unit(o), "frequency", s(o, "frequency"),
                "modality_code", s(o, "modality_code"), "modality_name", s(o, "modality_name"), "structure", s(o, "structure_name"),
                "order_date_time", st.orderDateTime(o).format(Store.DATE_TIME), "dispatch_length", st.trips(o).size(),
                "work_code", s(w, "work_code"), "work_name", s(w, "work_name"), "work_address", s(w, "address"),
                "work_latitud", s(w, "lat"), "work_longitud", s(w, "lng"), "factory_name", s(f, "name"),
                "factory_lat", s(f, "lat"), "factory_lng", s(f, "lng"), "tracking", trips));
    }

    // =============================================================== documents

    Object documentWorks(Req r) {
        JsonArray active = new JsonArray(), inactive = new JsonArray();
        for (JsonObject w : st.works(r.user)) (b(w, "status") ? active : inactive).add(Api.work(w));
        return ok(o("active", active, "inactive", inactive));
    }

    /** Orders of a work with at least one trip that left the plant: the days that have guides. */
    List<JsonObject> documentOrders(JsonObject user, String workCode) {
        JsonObject w = st.work(workCode);
        if (w == null || !st.canSee(user, workCode)) throw new HttpError(404, "No encontramos la obra " + workCode + ".");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.list("orders")) {
            if (!s(o, "work_code").equals(workCode)) continue;
            boolean left = false;
            for (JsonObject t : st.trips(o)) if (!Store.tripState(t).equals("A")) left = true;
            if (left) out.add(o);
        }
        out.sort(Comparator.comparing(st::orderDateTime).reversed());
        return out;
    }

    Object documentFilters(Req r) {
        Map<String, JsonObject> materials = new LinkedHashMap<>(), structures = new LinkedHashMap<>(), frequencies = new LinkedHashMap<>();
        for (JsonObject o : documentOrders(r.user, r.q("work_code"))) {
            JsonObject m = material(o);
            materials.putIfAbsent(s(m, "material_code"), Programming.materialEntity(m));
            structures.putIfAbsent(s(o, "structure_code"), both(o("structureCode", s(o, "structure_code"), "structureName", s(o, "structure_name"))));
            frequencies.putIfAbsent(s(o, "frequency"), o("frequency_id", i(o, "frequency", 0), "frequency_name", s(o, "frequency") + " " + s(o, "frequency_unit")));
        }
        return ok(o("materials", new ArrayList<>(materials.values()), "structures", new ArrayList<>(structures.values()),
                "frequencies", new ArrayList<>(frequencies.values())));
    }

    JsonArray certificates(JsonObject o) {
        JsonArray a = new JsonArray();
        for (int age : new int[]{7, 28}) {
            LocalDate ready = st.day(o).plusDays(age);
            boolean enable = !ready.isAfter(st.today);
            a.add(both(o("value", age == 7 ? "R07" : "R28", "description", "Certificado a " + age + " días", "enable", enable,
                    "message", enable ? "" : "Disponible desde el " + Api.ddMMyyyy(ready))));
        }
        return a;
    }

    Object documents(Req r) {
        String wc = r.q("work_code");
        JsonObject w = st.work(wc);
        LocalDate from = Store.parseDate(r.q("start_date")), to = Store.parseDate(r.q("end_date"));
        String materialCode = r.q("material_code"), structureCode = r.q("structure_code"), guide = r.q("number_guide");
        List<JsonObject> days = new ArrayList<>();
        for (JsonObject o : documentOrders(r.user, wc)) {
            LocalDate d = st.day(o);
            if (from != null && d.isBefore(from)) continue;
            if (to != null && d.isAfter(to)) continue;
            if (!blank(materialCode) && !materialCode.equals(s(o, "material_code"))) continue;
            if (!blank(structureCode) && !structureCode.equals(s(o, "structure_code"))) continue;
            JsonArray travels = new JsonArray(), details = new JsonArray();
            for (JsonObject t : st.trips(o)) {
                if (Store.tripState(t).equals("A")) continue;
                if (!blank(guide) && !s(t, "code").contains(guide.trim())) continue;
                travels.add(s(t, "code"));
                details.add(o("id", s(t, "code"), "code", s(t, "code"), "vehicle", s(t, "vehicle"),
                        "quantity", Store.num(t.get("quantity").getAsDouble()) + " " + Store.unit(o)));
            }
            if (travels.size() == 0) continue;
            JsonObject m = material(o);
            days.add(o("id", s(o, "id"), "date", d.format(Store.ISO), "today", st.today.format(Store.ISO), "factory_code", s(st.work(wc), "factory"),
                    "frequency", i(o, "frequency", 0), "frequency_unit", s(o, "frequency_unit"), "material_code", s(m, "material_code"),
                    "material_name", s(m, "material_name"), "structure_code", i(o, "structure_code", 0), "structure_name", s(o, "structure_name"),
                    "travels", travels, "travels_detail", details, "certificate", certificates(o)));
        }
        int size = st.seed.get("documentPageSize").getAsInt();
        int page = Math.max(1, i(o("p", r.q("page")), "p", 1));
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(days.size(), page * size); k++) list.add(days.get(k));
        boolean last = page * size >= days.size();
        JsonObject firstGuide = list.size() == 0 ? null
                : o("id", s(list.get(0).getAsJsonObject(), "id"), "travel_code", list.get(0).getAsJsonObject().getAsJsonArray("travels").get(0).getAsString());
        return ok(days.isEmpty() ? "No hay guías para los filtros elegidos." : "Guías", o("work_code", wc, "work_name", s(w, "work_name"),
                "status", b(w, "status"), "current_page", page, "next_page", last ? page : page + 1, "is_last_page", last,
                "guide", firstGuide, "list", list));
    }

    JsonObject archive(String name, String path) {
        return o("file_name", name, "file_type", path.endsWith(".zip") ? "zip" : "pdf",
                "file_url", st.fileUrl(path), "file_download", st.fileUrl(path) + "?download=1");
    }

    Object guide(Req r) {
        JsonObject[] ot = visibleTrip(r.user, r.q("dt_code"));
        if (Store.tripState(ot[1]).equals("A")) throw new HttpError(404, "La guía " + r.q("dt_code") + " aún no fue emitida.");
        String code = s(ot[1], "code");
        return ok("Guía de remisión", archive("guia-" + code + ".pdf", "guide/" + code + ".pdf"));
    }

    Object certificate(Req r) {
        JsonObject[] ot = visibleTrip(r.user, r.q("dt_code"));
        String age = r.q("edades") == null ? "R07" : r.q("edades").trim().toUpperCase(Locale.ROOT);
        if (!age.equals("R07") && !age.equals("R28")) throw new HttpError(400, "Edad de certificado no válida: " + age);
        for (JsonElement c : certificates(ot[0])) {
            JsonObject cert = c.getAsJsonObject();
            if (s(cert, "value").equals(age) && !b(cert, "enable")) throw new HttpError(400, "Certificado no disponible¬" + s(cert, "message") + ".");
        }
        String code = s(ot[1], "code");
        return ok("Certificado de calidad", archive("certificado-" + code + "-" + age + ".pdf", "certificate/" + code + "-" + age + ".pdf"));
    }

    Object allDownload(Req r) {
        List<String> codes = Api.strings(r.json(), "dt_code");
        if (codes.isEmpty()) throw new HttpError(400, "Elige al menos una guía.");
        for (String code : codes) visibleTrip(r.user, code);
        return ok("Guías", archive("guias-" + st.today.format(Store.COMPACT) + ".zip", "guides/" + String.join(",", codes) + ".zip"));
    }
}

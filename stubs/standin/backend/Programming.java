/*
 * Stand-in backend (not the real service): concrete programmings ("scheduling"). The old flow on
 * api/v1 (drafts saved, confirmed, edited and removed under programming/...) and the new flow on
 * the programming host (available schedules computed from the programmings already booked and the
 * slots other users hold, availability check, unlock, confirm, update, remove, lists by status)
 * share one programming record in the Store.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.HttpError;
import standin.backend.StandInBackend.Req;

import static standin.backend.Api.b;
import static standin.backend.Api.blank;
import static standin.backend.Api.both;
import static standin.backend.Api.csv;
import static standin.backend.Api.ddMMyyyy;
import static standin.backend.Api.i;
import static standin.backend.Api.o;
import static standin.backend.Api.ok;
import static standin.backend.Api.s;
import static standin.backend.Api.userId;
import static standin.backend.StandInBackend.Auth.BEARER;
import static standin.backend.StandInBackend.PRG;
import static standin.backend.StandInBackend.V1;

final class Programming {

    private final Store st;

    private Programming(Store store) {
        this.st = store;
    }

    static void register(StandInBackend b, Store store) {
        Programming a = new Programming(store);
        // old flow (api/v1)
        b.route("GET", V1, "master/all", BEARER, a::masters);
        b.route("GET", V1, "master/dates", BEARER, a::limitDates);
        b.route("GET", V1, "master/holidays", BEARER, a::holidays);
        b.route("GET", V1, "master/structure", BEARER, a::oldStructures);
        b.route("GET", V1, "master/frequency", BEARER, a::frequencies);
        b.route("GET", V1, "master/materials/{}", BEARER, a::materials);
        b.route("GET", V1, "programming/contact/{}", BEARER, a::oldContacts);
        b.route("GET", V1, "programming/saved/moment", BEARER, a::drafts);
        b.route("GET", V1, "programming/saved/exists", BEARER, a::draftCount);
        b.route("PUT", V1, "programming/saved/{}", BEARER, a::saveDraft);
        b.route("DELETE", V1, "programming/saved/all", BEARER, a::removeDrafts);
        b.route("PUT", V1, "programming/confirm", BEARER, a::confirmDrafts);
        b.route("GET", V1, "programming", BEARER, a::oldList);
        b.route("POST", V1, "programming", BEARER, a::createDrafts);
        b.route("GET", V1, "programming/{}", BEARER, a::exists);
        b.route("PUT", V1, "programming/{}", BEARER, a::edit);
        b.route("DELETE", V1, "programming/{}", BEARER, a::remove);
        // new flow (programming host)
        b.route("GET", PRG, "works/{}", BEARER, a::works);
        b.route("GET", PRG, "contacts/{}", BEARER, a::contacts);
        b.route("GET", PRG, "contractors/{}", BEARER, a::contractors);
        b.route("GET", PRG, "concretes/{}", BEARER, a::concretes);
        b.route("GET", PRG, "master/{}", BEARER, a::master);
        b.route("POST", PRG, "available-schedules", BEARER, a::availableSchedules);
        b.route("POST", PRG, "check-schedules-availability", BEARER, a::checkAvailability);
        b.route("POST", PRG, "unlock-schedules", BEARER, a::unlock);
        b.route("POST", PRG, "confirm-programming", BEARER, a::confirm);
        b.route("PUT", PRG, "{}/update", BEARER, a::update);
        b.route("DELETE", PRG, "{}/remove", BEARER, a::cancel);
        b.route("GET", PRG, "list", BEARER, a::newList);
        b.route("GET", PRG, "filtered-list", BEARER, a::newList);
    }

    // =============================================================== records

    static String statusName(int status) {
        switch (status) {
            case 1: return "Guardado";
            case 2: return "Actualizado";
            case 3: return "Cancelado";
            case 5: return "Enviado";
            case 6: return "Confirmado";
            case 7: case 9: return "Anulado";
            case 8: return "Aceptado";
            case 10: return "Confirmado con cambios";
            default: return "Pendiente";
        }
    }

    static boolean cancelled(JsonObject p) {
        int s = i(p, "status_id", 0);
        return s == 3 || s == 7 || s == 9;
    }

    LocalDate date(JsonObject p) {
        return st.day(p);
    }

    JsonObject work(Req r, String code) {
        JsonObject w = st.work(code);
        if (w == null || !st.canSee(r.user, code)) throw new HttpError(404, "No encontramos la obra " + code + ".");
        return w;
    }

    JsonObject visible(Req r, String id) {
        JsonObject p = st.find("programmings", "id", id);
        if (p == null || !st.canSee(r.user, s(p, "work_code"))) throw new HttpError(404, "La programación " + id + " ya no existe.");
        return p;
    }

    /** Booked programmings of the user's works (drafts are the creator's own). */
    List<JsonObject> booked(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list("programmings")) if (!b(p, "saved") && st.canSee(user, s(p, "work_code"))) out.add(p);
        out.sort(Comparator.comparing((JsonObject p) -> date(p) + " " + s(p, "time")));
        return out;
    }

    List<JsonObject> drafts(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list("programmings")) if (b(p, "saved") && i(p, "created_by", 0) == userId(user)) out.add(p);
        out.sort(Comparator.comparing((JsonObject p) -> date(p) + " " + s(p, "time")));
        return out;
    }

    JsonObject contact(JsonObject work, int id) {
        for (JsonElement c : work.getAsJsonArray("contacts")) if (i(c.getAsJsonObject(), "id", -1) == id) return c.getAsJsonObject();
        return null;
    }

    int minutes(JsonObject p) {
        return duration(Double.parseDouble(s(p, "volume", "0")), i(p, "frequency", 30));
    }

    int duration(double volume, int frequency) {
        int trucks = (int) Math.max(1, Math.ceil(volume / st.seed.getAsJsonObject("programmingHours").get("truckVolume").getAsDouble()));
        return trucks * Math.max(15, frequency);
    }

    /** Minutes of the day from "H:mm", "HH:mm" or "HH:mm:ss"; text that is no time is a bad request. */
    static int clock(String text) {
        try {
            String[] p = text.trim().split(":");
            int h = Integer.parseInt(p[0]), m = p.length > 1 ? Integer.parseInt(p[1]) : 0;
            if (h < 0 || h > 23 || m < 0 || m > 59) throw new NumberFormatException(text);
            return h * 60 + m;
        } catch (RuntimeException e) {
            throw new HttpError(400, "Hora no válida: " + text);
        }
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    JsonObject scheduled(JsonObject p) {
        JsonObject w = st.work(s(p, "work_code")), m = st.material(s(p, "material_code"));
        JsonObject creator = st.user(i(p, "created_by", 0)), updater = st.user(i(p, "updated_by", i(p, "created_by", 0)));
        LocalDate d = date(p);
        int status = i(p, "status_id", 5);
        boolean handle = !cancelled(p) && status != 8 && d.isAfter(st.today);
        JsonObject contact = contact(w, i(p, "contact_id", -1));
        String created = s(p, "created_at", st.today.minusDays(1).atTime(10, 0).format(Store.DATE_TIME));
        String updated = s(p, "updated_at", created);
        JsonObject changes = p.has("changesData") ? both(p.getAsJsonObject("changesData").deepCopy()) : null;
        return o("id", i(p, "id", 0), "date", Api.ddMMyyyy(d), "time", s(p, "time"), "show_hour", true,
                "date_time", d.format(Store.ISO) + " " + s(p, "time") + ":00", "tentative_time", s(p, "tentative_time", s(p, "time")),
                "created_at", created, "updated_at", updated, "created_at_time", created.substring(11, 16), "updated_at_time", updated.substring(11, 16),
                "contact_id", contact == null ? i(p, "contact_id", 0) : i(contact, "id", 0),
                "contact_name", contact == null ? s(p, "contact_name", "") : s(contact, "name"),
                "contact_phone", contact == null ? s(p, "contact_phone", "") : s(contact, "phone"),
                "structure_code", s(p, "structure_code"), "structure_name", s(p, "structure_name"),
                "status_id", status, "status_name", statusName(status), "frequency", i(p, "frequency", 30), "frequency_unit", "min",
                "work_code", s(w, "work_code"), "work_name", s(w, "work_name"), "department", s(w, "department"), "address", s(w, "address"),
                "latitude", s(w, "lat"), "longitude", s(w, "lng"), "dm_code", s(w.getAsJsonObject("dm"), "code"),
                "cm", s(m, "cm"), "center", s(m, "center"), "material_code", s(m, "material_code"), "material_name", s(m, "material_name"),
                "material_position", s(m, "position"), "detailed_name", Api.j(detailed(m)),
                "modality_code", s(p, "modality_code"), "modality_name", s(p, "modality_name"), "typebomba", s(p, "typebomba", ""),
                "volume", s(p, "volume"), "volume_unit", "m3", "observation", s(p, "observation", ""),
                "created_by_id", i(p, "created_by", 0), "created_by", creator == null ? "" : Api.fullName(creator),
                "updated_by_id", i(p, "updated_by", i(p, "created_by", 0)), "updated_by", updater == null ? "" : Api.fullName(updater),
                "canHandle", handle, "changesData", changes, "app", s(p, "app", "new"), "sale_method", s(p, "sale_method", ""),
                "end_edit_date", d.minusDays(1).format(Store.ISO) + " 18:00:00", "contractor_name", s(p, "contractor_name", ""));
    }

    static JsonArray detailed(JsonObject m) {
        JsonArray a = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("detailed_name")) a.add(both(e.getAsJsonObject().deepCopy()));
        return a;
    }

    static JsonObject materialEntity(JsonObject m) {
        return o("material_code", s(m, "material_code"), "material_name", s(m, "material_name"), "center", s(m, "center"),
                "cm", s(m, "cm"), "material_position", s(m, "position"), "detailed_name", detailed(m));
    }

    /** {list: by work, calendar: by date}, the shape of GET programming, list and filtered-list. */
    JsonObject grouped(List<JsonObject> items) {
        Map<String, JsonObject> byWork = new LinkedHashMap<>();
        Map<String, Map<String, JsonObject>> byDate = new LinkedHashMap<>();
        for (JsonObject p : items) {
            JsonObject w = st.work(s(p, "work_code"));
            JsonObject row = scheduled(p);
            workGroup(byWork, w).getAsJsonArray("orders").add(row);
            workGroup(byDate.computeIfAbsent(Api.ddMMyyyy(date(p)), k -> new LinkedHashMap<>()), w).getAsJsonArray("orders").add(row);
        }
        JsonArray list = new JsonArray(), calendar = new JsonArray();
        byWork.values().forEach(list::add);
        for (Map.Entry<String, Map<String, JsonObject>> e : byDate.entrySet()) {
            calendar.add(o("date", e.getKey(), "works", new ArrayList<>(e.getValue().values())));
        }
        return o("list", list, "calendar", calendar);
    }

    private static JsonObject workGroup(Map<String, JsonObject> groups, JsonObject w) {
        return groups.computeIfAbsent(s(w, "work_code"), k -> o("work_code", k, "work_name", s(w, "work_name"), "address", s(w, "address"),
                "cod_ext", s(w, "cod_ext"), "department", s(w, "department"), "orders", new JsonArray()));
    }

    // =============================================================== masters

    JsonArray holidayList(String format) {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.array("holidays")) {
            LocalDate d = st.today.plusDays(e.getAsLong());
            a.add(format.equals("iso") ? d.format(Store.ISO) : ddMMyyyy(d));
        }
        return a;
    }

    LocalDate minDate() {
        LocalDate d = st.today.plusDays(1);
        while (st.isBlocked(d)) d = d.plusDays(1);
        return d;
    }

    JsonObject limits() {
        return o("date_now", ddMMyyyy(st.today), "date_min_prog", ddMMyyyy(minDate()), "date_end", ddMMyyyy(st.today.plusDays(30)),
                "date_update_max", ddMMyyyy(st.today.plusDays(30)));
    }

    JsonArray oldStructureList() {
        JsonArray a = new JsonArray();
        for (JsonObject sct : st.list("structures")) a.add(o("structure_code", i(sct, "structure_code", 0), "structure_name", s(sct, "structure_name")));
        return a;
    }

    Object masters(Req r) {
        JsonArray sundays = new JsonArray();
        for (JsonElement e : st.array("enabledSundays")) {
            LocalDate d = st.today.plusDays(e.getAsLong());
            while (d.getDayOfWeek() != java.time.DayOfWeek.SUNDAY) d = d.plusDays(1);
            sundays.add(ddMMyyyy(d));
        }
        int active = 0;
        for (JsonObject p : booked(r.user)) if (!cancelled(p) && !date(p).isBefore(st.today)) active++;
        return ok(o("structures", oldStructureList(), "frequencies", st.array("frequencies").deepCopy(), "programmings", active,
                "dates", limits(), "days_excluded", sundays, "holidays", holidayList("dmy")));
    }

    Object limitDates(Req r) {
        return ok(limits());
    }

    Object holidays(Req r) {
        return ok(holidayList("dmy"));
    }

    Object oldStructures(Req r) {
        return ok(oldStructureList());
    }

    Object frequencies(Req r) {
        return ok(st.array("frequencies").deepCopy());
    }

    Object materials(Req r) {
        JsonObject w = work(r, r.p(0));
        JsonArray a = new JsonArray();
        for (JsonElement code : w.getAsJsonArray("materials")) {
            JsonObject m = st.material(code.getAsString());
            if (s(m, "type").equals("CONCRETO") || !"true".equals(r.q("uniques"))) a.add(materialEntity(m));
        }
        return ok(a);
    }

    Object oldContacts(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement c : work(r, r.p(0)).getAsJsonArray("contacts")) {
            JsonObject x = c.getAsJsonObject();
            a.add(both(o("contact_id", i(x, "id", 0), "contact_name", s(x, "name"), "contact_phone", s(x, "phone"))));
        }
        return ok(a);
    }

    // =============================================================== old flow

    Object oldList(Req r) {
        LocalDate from = Store.parseDate(r.q("start_date")), to = Store.parseDate(r.q("end_date"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : booked(r.user)) {
            if (from != null && date(p).isBefore(from)) continue;
            if (to != null && date(p).isAfter(to)) continue;
            items.add(p);
        }
        return ok(grouped(items));
    }

    /** Fills a programming from RequestThreeBody (old flow) fields that the request carries. */
    void apply(JsonObject p, JsonObject body, JsonObject work) {
        LocalDate d = Store.parseDate(s(body, "date"));
        if (d != null) {
            if (d.isBefore(minDate()) && !d.equals(date(p))) throw new HttpError(400, "Elige una fecha desde el " + ddMMyyyy(minDate()) + ".");
            if (st.isBlocked(d)) throw new HttpError(400, "No se programan despachos el " + ddMMyyyy(d) + ".");
            p.addProperty("day", ChronoUnit.DAYS.between(st.today, d));
        }
        if (!blank(s(body, "time"))) p.addProperty("time", hhmm(clock(s(body, "time"))));
        if (!blank(s(body, "material_code"))) {
            if (st.material(s(body, "material_code")) == null) throw new HttpError(400, "Material no válido.");
            p.addProperty("material_code", s(body, "material_code"));
        }
        if (body.has("volume") && !body.get("volume").isJsonNull()) p.addProperty("volume", Store.num(body.get("volume").getAsDouble()));
        if (body.has("frequency") && !body.get("frequency").isJsonNull()) p.addProperty("frequency", body.get("frequency").getAsInt());
        if (!blank(s(body, "modality_name"))) {
            p.addProperty("modality_name", s(body, "modality_name"));
            for (JsonObject m : st.list("modalities")) if (s(m, "modality_name").equalsIgnoreCase(s(body, "modality_name"))) p.addProperty("modality_code", s(m, "modality_code"));
        }
        if (body.has("structure_code") && !body.get("structure_code").isJsonNull()) {
            JsonObject sct = st.find("structures", "structure_code", s(body, "structure_code"));
            if (sct == null) throw new HttpError(400, "Estructura no válida.");
            p.addProperty("structure_code", s(sct, "structure_code"));
            p.addProperty("structure_name", s(sct, "structure_name"));
        }
        if (body.has("observation")) p.addProperty("observation", s(body, "observation", ""));
        int contactId = i(body, "contact_id", -1);
        if (contactId > 0 && contact(work, contactId) != null) p.addProperty("contact_id", contactId);
        else if (!blank(s(body, "contact_name"))) {
            p.addProperty("contact_id", 0);
            p.addProperty("contact_name", s(body, "contact_name"));
            p.addProperty("contact_phone", s(body, "contact_phone", ""));
        }
    }

    Object createDrafts(Req r) {
        JsonObject body = r.json();
        JsonObject w = work(r, s(body, "work_code"));
        JsonArray orders = body.has("orders") ? body.getAsJsonArray("orders") : new JsonArray();
        if (orders.size() == 0) throw new HttpError(400, "Agrega al menos un pedido.");
        JsonArray out = new JsonArray();
        String now = LocalDateTime.now().format(Store.DATE_TIME);
        for (JsonElement e : orders) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            for (String k : new String[]{"contact_id", "contact_name", "contact_phone"}) if (!item.has(k) && body.has(k)) item.add(k, body.get(k));
            JsonObject p = o("id", st.nextId("programmings", 8000), "created_by", userId(r.user), "work_code", s(w, "work_code"),
                    "day", 1, "time", "08:00", "volume", "8", "frequency", 30, "material_code", w.getAsJsonArray("materials").get(0).getAsString(),
                    "modality_code", "01", "modality_name", "Directo", "structure_code", "3", "structure_name", "Losa",
                    "status_id", 1, "saved", true, "app", "old", "created_at", now, "updated_at", now);
            apply(p, item, w);
            st.array("programmings").add(p);
            out.add(scheduled(p));
        }
        return ok("Guardamos tu programación. Confírmala para enviarla.", out);
    }

    Object drafts(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : drafts(r.user)) a.add(scheduled(p));
        return ok(a);
    }

    Object draftCount(Req r) {
        return ok(drafts(r.user).size());
    }

    JsonObject draft(Req r, String id) {
        for (JsonObject p : drafts(r.user)) if (s(p, "id").equals(id)) return p;
        throw new HttpError(404, "La programación guardada " + id + " ya no existe.");
    }

    Object saveDraft(Req r) {
        JsonObject p = draft(r, r.p(0));
        apply(p, r.json(), st.work(s(p, "work_code")));
        p.addProperty("updated_at", LocalDateTime.now().format(Store.DATE_TIME));
        return ok("Guardamos los cambios.", null);
    }

    Object removeDrafts(Req r) {
        List<JsonObject> mine = drafts(r.user);
        JsonArray kept = new JsonArray();
        for (JsonElement e : st.array("programmings")) if (!mine.contains(e.getAsJsonObject())) kept.add(e);
        st.seed.add("programmings", kept);
        return ok("Se descartaron " + mine.size() + " programaciones guardadas.", null);
    }

    Object confirmDrafts(Req r) {
        List<String> ids = Api.strings(r.json(), "programming_ids");
        if (ids.isEmpty()) throw new HttpError(400, "No hay programaciones para confirmar.");
        List<JsonObject> items = new ArrayList<>();
        for (String id : ids) items.add(draft(r, id));
        String now = LocalDateTime.now().format(Store.DATE_TIME);
        for (JsonObject p : items) {
            p.addProperty("saved", false);
            p.addProperty("status_id", 5);
            p.addProperty("updated_at", now);
        }
        return ok(items.size() == 1 ? "Tu programación fue enviada." : "Tus " + items.size() + " programaciones fueron enviadas.", null);
    }

    Object exists(Req r) {
        JsonObject p = visible(r, r.p(0));
        return ok("La programación " + s(p, "id") + " está " + statusName(i(p, "status_id", 0)).toLowerCase() + ".", null);
    }

    Object edit(Req r) {
        JsonObject p = visible(r, r.p(0));
        if (cancelled(p)) throw new HttpError(400, "La programación " + s(p, "id") + " fue cancelada.");
        if (!date(p).isAfter(st.today)) throw new HttpError(400, "Ya no puedes modificar esta programación.");
        changed(p, r.user, r.json(), st.work(s(p, "work_code")));
        return ok("Tu programación fue actualizada.", null);
    }

    /** Applies an edit and records what changed (status 2, changesData). */
    void changed(JsonObject p, JsonObject user, JsonObject body, JsonObject work) {
        String before = summary(p);
        apply(p, body, work);
        String after = summary(p);
        p.addProperty("status_id", 2);
        p.addProperty("updated_by", userId(user));
        p.addProperty("updated_at", LocalDateTime.now().format(Store.DATE_TIME));
        p.add("changesData", o("text", before.equals(after) ? "Se actualizaron los datos de contacto u observaciones."
                : "Antes: " + before + ". Ahora: " + after + ".", "type", "update"));
    }

    String summary(JsonObject p) {
        return ddMMyyyy(date(p)) + " " + s(p, "time") + ", " + s(p, "volume") + " m3 de " + s(st.material(s(p, "material_code")), "material_name");
    }

    Object remove(Req r) {
        JsonObject p = visible(r, r.p(0));
        st.array("programmings").remove(p);
        return ok("Se eliminó la programación " + s(p, "id") + ".", null);
    }

    // =============================================================== new flow

    Object works(Req r) {
        Api.self(r, 0);
        JsonArray a = new JsonArray();
        for (JsonObject w : st.works(r.user)) if (b(w, "status")) a.add(Api.work(w));
        return ok(a);
    }

    Object contacts(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement c : work(r, r.p(0)).getAsJsonArray("contacts")) a.add(both(c.getAsJsonObject().deepCopy()));
        return ok(a);
    }

    Object contractors(Req r) {
        JsonObject w = work(r, r.p(0));
        JsonArray contractors = w.getAsJsonArray("contractors").deepCopy();
        for (JsonElement c : contractors) for (JsonElement m : c.getAsJsonObject().getAsJsonArray("saleMethods")) both(m.getAsJsonObject());
        return ok(o("contractors", contractors, "associates", w.getAsJsonArray("associates").deepCopy()));
    }

    Object concretes(Req r) {
        JsonObject w = work(r, r.p(0));
        JsonArray a = new JsonArray();
        // One price-list entry per client of the work and sale method that client has.
        for (JsonElement c : w.getAsJsonArray("contractors")) for (JsonElement sm : c.getAsJsonObject().getAsJsonArray("saleMethods")) {
            if (!sm.getAsJsonObject().get("isAvailable").getAsBoolean()) continue;
            for (JsonElement code : w.getAsJsonArray("materials")) {
                JsonObject m = st.material(code.getAsString());
                if (!s(m, "type").equals("CONCRETO")) continue;
                JsonArray types = new JsonArray();
                for (JsonObject mod : st.list("modalities")) for (JsonElement t : mod.getAsJsonArray("types")) types.add(t.getAsJsonObject().deepCopy());
                a.add(o("material_code", s(m, "material_code"), "material_name", s(m, "material_name"), "detailed_name", detailed(m),
                        "material_position", s(m, "position"), "position", s(m, "position"), "center", s(m, "center"), "cm_code", s(m, "cm"),
                        "channel", "10", "sector", "00", "sell_organization", "1000", "sell_office", "Oficina " + s(w, "province"),
                        "client_code", s(c.getAsJsonObject(), "clientCode"), "hierarchy", s(m, "type"), "order_reason", "ZPR",
                        "sale_method_code", s(sm.getAsJsonObject(), "code"), "price", m.get("price").getAsFloat(), "dm", both(w.getAsJsonObject("dm").deepCopy()),
                        "types_modality", types));
            }
        }
        return ok(a);
    }

    Object master(Req r) {
        work(r, r.p(0));
        LocalDate start = minDate(), end = st.today.plusDays(30);
        JsonArray blocked = new JsonArray();
        for (LocalDate d = st.today; !d.isAfter(end); d = d.plusDays(1)) if (st.isBlocked(d)) blocked.add(d.format(Store.ISO));
        JsonArray modalities = new JsonArray(), structures = new JsonArray();
        for (JsonObject m : st.list("modalities")) modalities.add(o("modality_code", s(m, "modality_code"), "modality_name", s(m, "modality_name")));
        for (JsonObject sct : st.list("structures")) {
            JsonArray freqs = new JsonArray();
            for (JsonElement f : sct.getAsJsonArray("frequencies")) freqs.add(o("frequency_id", f.getAsInt(), "frequency_name", f.getAsInt() + " min"));
            structures.add(o("structure_code", s(sct, "structure_code"), "structure_name", s(sct, "structure_name"), "frequencies", freqs));
        }
        return ok(o("selectableDays", o("blockDays", blocked, "datesRange", both(o("startDate", start.format(Store.ISO), "endDate", end.format(Store.ISO)))),
                "modalities", modalities, "structures", structures));
    }

    /** Minutes [from, to) already taken on a work and day, by programmings and by other users' held slots. */
    List<int[]> taken(String work, LocalDate d, int exceptProgramming, int user, boolean heldOnly) {
        List<int[]> out = new ArrayList<>();
        if (!heldOnly) {
            for (JsonObject p : st.list("programmings")) {
                if (b(p, "saved") || cancelled(p) || i(p, "id", 0) == exceptProgramming) continue;
                if (!s(p, "work_code").equals(work) || !date(p).equals(d)) continue;
                int from = clock(s(p, "time"));
                out.add(new int[]{from, from + minutes(p)});
            }
        }
        for (JsonObject lock : st.locks.values()) {
            if (i(lock, "user", 0) == user || !s(lock, "work").equals(work) || !s(lock, "date").equals(d.format(Store.ISO))) continue;
            out.add(new int[]{i(lock, "from", 0), i(lock, "from", 0) + i(lock, "minutes", 0)});
        }
        return out;
    }

    static boolean overlaps(List<int[]> ranges, int from, int to) {
        for (int[] x : ranges) if (from < x[1] && x[0] < to) return true;
        return false;
    }

    JsonObject myLock(int user, String work, LocalDate d) {
        for (JsonObject lock : st.locks.values()) {
            if (i(lock, "user", 0) == user && s(lock, "work").equals(work) && s(lock, "date").equals(d.format(Store.ISO))) return lock;
        }
        return null;
    }

    static String time(int minutes) {
        return hhmm(minutes) + ":00";
    }

    Object availableSchedules(Req r) {
        JsonArray preOrders = r.json().has("preOrders") ? r.json().getAsJsonArray("preOrders") : new JsonArray();
        if (preOrders.size() == 0) throw new HttpError(400, "Completa los datos del pedido.");
        JsonObject pre = preOrders.get(0).getAsJsonObject();
        String wc = s(pre.getAsJsonObject("work"), "code");
        work(r, wc);
        LocalDate wanted = Store.parseDate(s(pre, "date"));
        if (wanted == null) throw new HttpError(400, "Elige la fecha del despacho.");
        int me = userId(r.user), editing = i(pre, "programmingId", 0);
        // A new basic-package order ("B") only lists its days (the user picks one): no slot is
        // picked or held for it.
        boolean basic = editing == 0 && s(pre, "package", "").contains("B");
        int frequency = Math.max(15, i(pre, "frequency", i(pre, "interval", 30)));
        int need = duration(pre.get("volume") == null ? 8 : pre.get("volume").getAsDouble(), frequency);
        JsonObject hours = st.seed.getAsJsonObject("programmingHours");
        int open = clock(s(hours, "from")), close = clock(s(hours, "to"));
        int step = i(hours, "stepMinutes", 15);
        int trucks = need / frequency;
        JsonArray days = new JsonArray();
        if (st.isBlocked(wanted) || wanted.isBefore(minDate())) {
            days.add(o("type", 2, "date", wanted.format(Store.ISO), "text", "Fecha no disponible¬No programamos despachos el "
                    + ddMMyyyy(wanted) + ". Elige otra fecha.", "schedules", new JsonArray()));
            return ok(days);
        }
        String selected = null;
        JsonObject startSel = pre.has("startTimeSelected") && pre.get("startTimeSelected").isJsonObject() ? pre.getAsJsonObject("startTimeSelected") : null;
        for (LocalDate d = wanted.minusDays(2); !d.isAfter(wanted.plusDays(4)); d = d.plusDays(1)) {
            boolean closed = st.isBlocked(d) || d.isBefore(minDate());
            List<int[]> busy = taken(wc, d, editing, me, false), held = taken(wc, d, editing, me, true);
            int pick = -1;
            if (d.equals(wanted) && !basic) {
                int want = startSel != null && !blank(s(startSel, "startTime")) ? clock(s(startSel, "startTime"))
                        : !blank(s(pre, "tentativeTime")) ? clock(s(pre, "tentativeTime")) : open;
                for (int t = open; t + need <= close && pick < 0; t += step) if (t >= want && !overlaps(busy, t, t + need)) pick = t;
                for (int t = open; t + need <= close && pick < 0; t += step) if (!overlaps(busy, t, t + need)) pick = t;
            }
            JsonArray slots = new JsonArray();
            for (int t = open; t < close; t += step) {
                int status = closed || t + need > close ? 4 : overlaps(held, t, t + need) ? 5 : overlaps(busy, t, t + need) ? 3 : t == pick ? 2 : 1;
                String since = "";
                if (status == 2) {
                    since = LocalDateTime.now().format(Store.DATE_TIME);
                    if (b(pre, "isSearching")) since = hold(me, wc, d, t, need).get("selectedSince").getAsString();
                    selected = time(t);
                }
                JsonObject value = o("status", status, "blocked_id", status == 2 ? wc + "|" + d + "|" + time(t) : "", "startTime", time(t),
                        "endingTime", time(t + need), "totalTime", hhmm(need), "selectedSince", since, "mixers", trucks);
                slots.add(o("startTime", time(t), "status", status, "value", value));
            }
            days.add(o("type", closed ? 2 : 1, "date", d.format(Store.ISO), "schedules", slots));
        }
        if (selected == null && !basic) {
            JsonArray none = new JsonArray();
            none.add(o("type", 2, "date", wanted.format(Store.ISO), "text", "Sin horarios¬No quedan horarios libres el " + ddMMyyyy(wanted)
                    + " para " + Store.num(need / (double) frequency * st.seed.getAsJsonObject("programmingHours").get("truckVolume").getAsDouble())
                    + " m3. Elige otra fecha.", "schedules", new JsonArray()));
            return ok(none);
        }
        return ok(days);
    }

    /** Holds a slot for the user (one per work and day), replacing their previous hold. */
    JsonObject hold(int user, String work, LocalDate d, int from, int minutes) {
        JsonObject old = myLock(user, work, d);
        if (old != null && i(old, "from", -1) == from) return old;
        if (old != null) st.locks.values().remove(old);
        JsonObject lock = o("user", user, "work", work, "date", d.format(Store.ISO), "from", from, "minutes", minutes,
                "selectedSince", LocalDateTime.now().format(Store.DATE_TIME));
        st.locks.put(work + "|" + d + "|" + time(from), lock);
        return lock;
    }

    /** Whether the pre-order's chosen slot is still free for this user. */
    boolean free(Req r, JsonObject pre) {
        String wc = s(pre.getAsJsonObject("work"), "code");
        LocalDate d = Store.parseDate(s(pre, "date"));
        JsonObject sel = pre.has("startTimeSelected") && pre.get("startTimeSelected").isJsonObject() ? pre.getAsJsonObject("startTimeSelected") : null;
        if (d == null || sel == null || blank(s(sel, "startTime")) || st.isBlocked(d)) return false;
        int from = clock(s(sel, "startTime"));
        int need = duration(pre.get("volume") == null ? 8 : pre.get("volume").getAsDouble(), Math.max(15, i(pre, "frequency", 30)));
        return !overlaps(taken(wc, d, i(pre, "programmingId", 0), userId(r.user), false), from, from + need);
    }

    Object checkAvailability(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.json().getAsJsonArray("preOrders")) {
            JsonObject pre = e.getAsJsonObject();
            JsonObject sel = pre.has("startTimeSelected") && pre.get("startTimeSelected").isJsonObject() ? pre.getAsJsonObject("startTimeSelected") : new JsonObject();
            LocalDate d = Store.parseDate(s(pre, "date"));
            JsonObject lock = d == null ? null : myLock(userId(r.user), s(pre.getAsJsonObject("work"), "code"), d);
            out.add(o("success", free(r, pre), "startTime", s(sel, "startTime"),
                    "selectedSince", lock != null ? s(lock, "selectedSince") : s(sel, "selectedSince", LocalDateTime.now().format(Store.DATE_TIME))));
        }
        return ok(out);
    }

    Object unlock(Req r) {
        JsonArray out = new JsonArray();
        JsonArray list = r.json().has("schedule") ? r.json().getAsJsonArray("schedule") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            boolean all = b(x, "unlockAll");
            String start = s(x, "startTime");
            int before = st.locks.size();
            st.locks.values().removeIf(l -> i(l, "user", 0) == userId(r.user) && s(l, "work").equals(s(x, "workCode"))
                    && (all || (start != null && i(l, "from", 0) == clock(start))));
            int released = before - st.locks.size();
            out.add(o("success", true, "startTime", start, "message", released == 0 ? "No había horarios separados." : "Se liberaron " + released + " horarios."));
        }
        return ok(out);
    }

    JsonObject programmingEntity(JsonObject p) {
        JsonObject w = st.work(s(p, "work_code")), m = st.material(s(p, "material_code"));
        JsonObject company = st.find("companies", "ruc", s(w, "ruc"));
        return o("id", i(p, "id", 0), "work_code", s(w, "work_code"), "work_name", s(w, "work_name"),
                "client_sap_code", company == null ? "" : s(company, "codeSap"), "client_group", "01",
                "client_name", company == null ? "" : s(company, "businessName"), "client_type", 2, "platform", "mobile",
                "seller_group_code", "V01", "sell_office", "Oficina " + s(w, "province"), "channel", "10", "sector", "00", "app", s(p, "app", "new"),
                "material_code", s(m, "material_code"), "material_name", s(m, "material_name"), "latitude", s(w, "lat"), "longitude", s(w, "lng"),
                "hr", "", "address", s(w, "address"), "sell_organization", "1000", "center", s(m, "center"),
                "dm_code", s(w.getAsJsonObject("dm"), "code"), "dm_address", s(w.getAsJsonObject("dm"), "location"),
                "structure_id", s(p, "structure_code"), "volume", s(p, "volume"), "material_position", s(m, "position"),
                "frequency", i(p, "frequency", 30), "order_total_time", hhmm(minutes(p)), "tentativeTime", s(p, "tentative_time", s(p, "time")),
                "observation", s(p, "observation", ""), "status_id", i(p, "status_id", 5), "condition_code", "01",
                "modality_id", s(p, "modality_code"), "full_programing_date", date(p).format(Store.ISO) + " " + s(p, "time") + ":00",
                "contractor_name", s(p, "contractor_name", ""), "contractor_ruc", s(w, "ruc"));
    }

    Object confirm(Req r) {
        JsonArray preOrders = r.json().getAsJsonArray("preOrders");
        if (preOrders == null || preOrders.size() == 0) throw new HttpError(400, "Completa los datos del pedido.");
        for (JsonElement e : preOrders) {
            if (!free(r, e.getAsJsonObject())) throw new HttpError(409, "Horario no disponible¬El horario elegido ya fue tomado. Elige otro horario.");
        }
        JsonArray made = new JsonArray(), texts = new JsonArray(), html = new JsonArray();
        String now = LocalDateTime.now().format(Store.DATE_TIME);
        String when = "";
        for (JsonElement e : preOrders) {
            JsonObject pre = e.getAsJsonObject();
            JsonObject w = work(r, s(pre.getAsJsonObject("work"), "code"));
            LocalDate d = Store.parseDate(s(pre, "date"));
            String start = hhmm(clock(s(pre.getAsJsonObject("startTimeSelected"), "startTime")));
            JsonObject modality = pre.has("modality") && pre.get("modality").isJsonObject() ? pre.getAsJsonObject("modality") : new JsonObject();
            JsonObject structure = pre.has("structure") && pre.get("structure").isJsonObject() ? pre.getAsJsonObject("structure") : new JsonObject();
            int editing = i(pre, "programmingId", 0);
            JsonObject p = editing != 0 ? st.find("programmings", "id", String.valueOf(editing)) : null;
            if (p == null) {
                p = o("id", st.nextId("programmings", 8000), "created_by", userId(r.user), "work_code", s(w, "work_code"), "app", "new",
                        "created_at", now, "status_id", 5);
                st.array("programmings").add(p);
            } else {
                p.addProperty("status_id", 2);
                p.addProperty("updated_by", userId(r.user));
                p.add("changesData", o("text", "Se reprogramó para el " + ddMMyyyy(d) + " a las " + start + ".", "type", "time"));
            }
            String material = s(pre, "material_code");
            if (st.material(material) == null) throw new HttpError(400, "Elige el concreto.");
            p.addProperty("day", ChronoUnit.DAYS.between(st.today, d));
            p.addProperty("time", start);
            p.addProperty("tentative_time", blank(s(pre, "tentativeTime")) ? start : s(pre, "tentativeTime"));
            p.addProperty("volume", Store.num(pre.get("volume").getAsDouble()));
            p.addProperty("frequency", Math.max(15, i(pre, "frequency", 30)));
            p.addProperty("material_code", material);
            p.addProperty("modality_code", s(modality, "code", "01"));
            p.addProperty("modality_name", s(modality, "name", "Directo"));
            p.addProperty("typebomba", s(modality, "typebomba", ""));
            p.addProperty("structure_code", s(structure, "code", "3"));
            p.addProperty("structure_name", s(structure, "name", "Losa"));
            p.addProperty("contact_id", i(pre, "contact_id", 0));
            p.addProperty("contact_name", s(pre, "contact_name", ""));
            p.addProperty("contact_phone", s(pre, "contact_phone", ""));
            p.addProperty("observation", s(pre, "observation", ""));
            p.addProperty("contractor_name", s(pre, "contractor_name", ""));
            p.addProperty("sale_method", s(pre, "sale_method_code", ""));
            p.addProperty("updated_at", now);
            JsonObject lock = myLock(userId(r.user), s(w, "work_code"), d);
            if (lock != null) st.locks.values().remove(lock);
            made.add(programmingEntity(p));
            when = ddMMyyyy(d) + " " + start;
            texts.add("Pedido " + s(p, "id") + ": " + s(p, "volume") + " m3 de " + s(st.material(material), "material_name") + " el " + when + ".");
            html.add("<b>Pedido " + s(p, "id") + "</b>: " + s(p, "volume") + " m3 el <b>" + when + "</b>.");
        }
        texts.add("Te avisaremos cuando la planta la confirme.");
        html.add("Te avisaremos cuando la planta la confirme.");
        JsonObject modal = o("title", "¡Programación enviada!", "time", when, "texts", texts, "texts_html", html, "programming_status", 5);
        return ok("Tu programación fue enviada.", o("modal", modal, "programmings", made));
    }

    Object update(Req r) {
        JsonObject p = visible(r, r.p(0));
        if (cancelled(p)) throw new HttpError(400, "La programación " + s(p, "id") + " fue cancelada.");
        JsonObject body = r.json();
        if (!blank(s(body, "hour")) && blank(s(body, "time"))) body.addProperty("time", s(body, "hour") + ":" + s(body, "minute", "00"));
        if (body.has("volume") && body.get("volume").isJsonPrimitive() && blank(body.get("volume").getAsString())) body.remove("volume");
        changed(p, r.user, body, st.work(s(p, "work_code")));
        if (!blank(s(body, "modality_code"))) p.addProperty("modality_code", s(body, "modality_code"));
        if (!blank(s(body, "typebomba"))) p.addProperty("typebomba", s(body, "typebomba"));
        if (!blank(s(body, "tentativeTime"))) p.addProperty("tentative_time", s(body, "tentativeTime"));
        JsonObject m = st.material(s(p, "material_code"));
        return ok("Tu pedido fue actualizado.", o("programmingId", i(p, "id", 0), "date", date(p).format(Store.ISO), "time", s(p, "time"),
                "volume", s(p, "volume"), "frequency", i(p, "frequency", 30), "materialCode", s(m, "material_code"),
                "materialName", s(m, "material_name"), "material_position", s(m, "position"), "center", s(m, "center"), "cm", s(m, "cm"),
                "structureCode", i(p, "structure_code", 0), "contactId", String.valueOf(i(p, "contact_id", 0)),
                "observation", s(p, "observation", ""), "modalityId", s(p, "modality_code").equals("02") ? 1 : 2, "updatedBy", userId(r.user)));
    }

    Object cancel(Req r) {
        JsonObject p = visible(r, r.p(0));
        if (cancelled(p)) throw new HttpError(404, "La programación " + s(p, "id") + " ya fue eliminada.");
        p.addProperty("status_id", 3);
        p.addProperty("updated_by", userId(r.user));
        p.addProperty("updated_at", LocalDateTime.now().format(Store.DATE_TIME));
        p.add("changesData", o("text", "Cancelada por " + Api.fullName(r.user) + ".", "type", "cancel"));
        return ok("Se eliminó la programación " + s(p, "id") + ".", o("id", i(p, "id", 0)));
    }

    Object newList(Req r) {
        List<String> statuses = csv(r.q("status"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : booked(r.user)) if (statuses.isEmpty() || statuses.contains(s(p, "status_id"))) items.add(p);
        return ok(grouped(items));
    }
}

/*
 * Stand-in backend (not the real service): the in-memory store behind StandInBackend. It holds the
 * records loaded from seed.json (users, sessions, companies, works, orders with their trips,
 * programmings, events, catalogue, notifications...) and derives from them what several routes
 * share: dates, order and trip states, truck positions. Orders are also written to the Firestore
 * stand-in (FirestoreFeed) so REST and realtime tell the same story.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final String url;
    JsonObject seed;
    LocalDate today;
    final Map<String, Integer> sessions = new HashMap<>();
    /** Schedule slots held by the programming flow: key work|date|startTime. */
    final Map<String, JsonObject> locks = new HashMap<>();
    final List<JsonObject> passwordResets = new ArrayList<>();
    final List<JsonObject> devices = new ArrayList<>();
    private final FirestoreFeed feed = new FirestoreFeed();

    Store(String url) {
        this.url = url;
    }

    synchronized void load() {
        try (InputStream in = Store.class.getResourceAsStream("/standin/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("seed /standin/backend/seed.json missing from the class path");
            seed = urls(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("surveyAnswers")) {
            JsonObject a = e.getAsJsonObject();
            String at = day(a).atTime(12, 0).format(DATE_TIME);
            if (!a.has("created_at")) a.addProperty("created_at", at);
            if (!a.has("updated_at")) a.addProperty("updated_at", at);
        }
        sessions.clear();
        locks.clear();
        passwordResets.clear();
        devices.clear();
        feed.publishAll(this);
    }

    synchronized void setMaintenance(boolean active) {
        seed.getAsJsonObject("maintenance").addProperty("maintenanceActive", active);
    }

    /** Seed strings "files/..." become links to this server. */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(urls(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, urls(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(StandInBackend.FILES)) {
            return new JsonPrimitive(url + "/" + e.getAsString());
        }
        return e;
    }

    String fileUrl(String path) {
        return url + "/" + StandInBackend.FILES + path;
    }

    // ---- collections ----

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    JsonObject find(String collection, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : seed.getAsJsonArray(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) return o;
        }
        return null;
    }

    int nextId(String collection, int floor) {
        int max = floor;
        for (JsonElement e : seed.getAsJsonArray(collection)) {
            try {
                max = Math.max(max, Integer.parseInt(e.getAsJsonObject().get("id").getAsString().replaceAll("\\D", "")));
            } catch (RuntimeException ignored) {
                // ids that are not numbers do not take part
            }
        }
        return max + 1;
    }

    JsonObject apiBasic() {
        return seed.getAsJsonObject("apiBasic");
    }

    JsonObject maintenance() {
        return seed.getAsJsonObject("maintenance");
    }

    // ---- users and sessions ----

    JsonObject user(int id) {
        return find("users", "id", String.valueOf(id));
    }

    JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : list("users")) {
            if (u.get("email").getAsString().equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    String openSession(JsonObject user) {
        String token = "tk-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.get("id").getAsInt());
        return token;
    }

    JsonObject sessionUser(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    void closeSessions(int userId, String token) {
        if (token != null) sessions.remove(token);
        else sessions.values().removeIf(v -> v == userId);
    }

    /** Works the user may see: their own list (sub-users get theirs from the manager). */
    List<JsonObject> works(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement code : user.getAsJsonArray("works")) {
            JsonObject w = work(code.getAsString());
            if (w != null) out.add(w);
        }
        return out;
    }

    boolean canSee(JsonObject user, String workCode) {
        for (JsonElement code : user.getAsJsonArray("works")) if (code.getAsString().equals(workCode)) return true;
        return false;
    }

    JsonObject work(String code) {
        return find("works", "work_code", code);
    }

    JsonObject material(String code) {
        return find("materials", "material_code", code);
    }

    JsonObject factory(String code) {
        return find("factories", "code", code);
    }

    // ---- dates ----

    LocalDate day(JsonObject o) {
        return today.plusDays(o.has("day") ? o.get("day").getAsLong() : 0);
    }

    boolean isHoliday(LocalDate d) {
        for (JsonElement e : seed.getAsJsonArray("holidays")) if (today.plusDays(e.getAsLong()).equals(d)) return true;
        return false;
    }

    boolean isBlocked(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SUNDAY || isHoliday(d);
    }

    /** Reads the date formats the app sends: yyyy-MM-dd, yyyyMMdd, dd-MM-yyyy, d/M/yyyy. */
    static LocalDate parseDate(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        try {
            if (s.matches("\\d{8}")) return LocalDate.parse(s, COMPACT);
            if (s.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
                String[] p = s.substring(0, Math.min(s.length(), 10)).split("[-\\s]");
                return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
            }
            String[] p = s.split("[-/]");
            if (p.length == 3) return LocalDate.of(Integer.parseInt(p[2]), Integer.parseInt(p[1]), Integer.parseInt(p[0]));
        } catch (RuntimeException ignored) {
            // falls through to null
        }
        return null;
    }

    // ---- orders, trips and their states ----

    static final String[] EVENT_NAMES = {"D1", "Salida de planta", "D2", "Llegada a obra", "F1", "Inicio de descarga", "G1", "Fin de descarga"};

    static String eventName(String code) {
        for (int i = 0; i < EVENT_NAMES.length; i += 2) if (EVENT_NAMES[i].equals(code)) return EVENT_NAMES[i + 1];
        return code;
    }

    JsonObject order(String id) {
        return find("orders", "id", id);
    }

    List<JsonObject> trips(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        if (order.has("trips")) for (JsonElement e : order.getAsJsonArray("trips")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Events of a trip as [code, time] pairs, from "D1 07:10". */
    static List<String[]> events(JsonObject trip) {
        List<String[]> out = new ArrayList<>();
        for (JsonElement e : trip.getAsJsonArray("events")) out.add(e.getAsString().split(" ", 2));
        return out;
    }

    static String lastEvent(JsonObject trip) {
        List<String[]> ev = events(trip);
        return ev.isEmpty() ? null : ev.get(ev.size() - 1)[0];
    }

    /** Trip state: A assigned, B on the way, C at the work, D finished. */
    static String tripState(JsonObject trip) {
        String last = lastEvent(trip);
        if (last == null) return "A";
        switch (last) {
            case "D1": return "B";
            case "G1": return "D";
            default: return "C";
        }
    }

    static String tripStateName(String state) {
        switch (state) {
            case "B": return "En camino";
            case "C": return "En Obra";
            case "D": return "Finalizado";
            default: return "Programado";
        }
    }

    static boolean dispatching(JsonObject trip) {
        String s = tripState(trip);
        return s.equals("B") || s.equals("C");
    }

    /** Order state: A programmed, B dispatching, C finished, D cancelled. */
    String orderState(JsonObject o) {
        if (o.has("cancelled") && o.get("cancelled").getAsBoolean()) return "D";
        List<JsonObject> trips = trips(o);
        boolean started = false, allDone = !trips.isEmpty();
        for (JsonObject t : trips) {
            String s = tripState(t);
            if (!s.equals("A")) started = true;
            if (!s.equals("D")) allDone = false;
        }
        if (allDone && dispatchedVolume(o) >= o.get("quantity").getAsDouble()) return "C";
        if (started) return "B";
        return "A";
    }

    static String orderStateName(String s) {
        switch (s) {
            case "B": return "DESPACHANDO";
            case "C": return "FINALIZADO";
            case "D": return "CANCELADO";
            default: return "PROGRAMADO";
        }
    }

    double dispatchedVolume(JsonObject o) {
        double v = 0;
        for (JsonObject t : trips(o)) if (!tripState(t).equals("A")) v += t.get("quantity").getAsDouble();
        return v;
    }

    static String unit(JsonObject o) {
        return o.has("unit") ? o.get("unit").getAsString() : "m3";
    }

    static String num(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    LocalDateTime orderDateTime(JsonObject o) {
        return LocalDateTime.of(day(o), LocalTime.parse(o.get("time").getAsString()));
    }

    /** Where a trip's truck is: at the plant, half way, or at the work. */
    String tripGps(JsonObject order, JsonObject trip) {
        JsonObject w = work(order.get("work_code").getAsString());
        JsonObject f = factory(w.get("factory").getAsString());
        double wl = w.get("lat").getAsDouble(), wg = w.get("lng").getAsDouble();
        double fl = f.get("lat").getAsDouble(), fg = f.get("lng").getAsDouble();
        switch (tripState(trip)) {
            case "B": return String.format(java.util.Locale.ROOT, "%.5f,%.5f", (wl + fl) / 2, (wg + fg) / 2);
            case "C": return String.format(java.util.Locale.ROOT, "%.5f,%.5f", wl, wg);
            default: return String.format(java.util.Locale.ROOT, "%.5f,%.5f", fl, fg);
        }
    }

    String eventGps(JsonObject order, String code) {
        JsonObject w = work(order.get("work_code").getAsString());
        JsonObject f = factory(w.get("factory").getAsString());
        JsonObject at = code.equals("D1") ? f : w;
        return String.format(java.util.Locale.ROOT, "%.5f,%.5f", at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
    }

    /** Survey answers given for an order. */
    List<JsonObject> surveys(String orderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list("surveyAnswers")) if (a.get("id_order").getAsString().equals(orderId)) out.add(a);
        return out;
    }

    void orderChanged(JsonObject order) {
        feed.publish(this, order);
    }
}

/*
 * Stand-in backend (not the real service): the route table and the handlers for accounts,
 * profile, sub-users, catalogue, events, onboarding, banners, packages, maintenance and
 * notifications. Orders, tracking, documents and surveys are in Orders; scheduling is in
 * Programming; file downloads are in Files. Every answer is computed from the Store and the request.
 *
 * Envelope: routes whose response class extends BaseResponse get {"success", "message", "data"};
 * the ones read as BaseResponsePacasmayo get {"mensaje", "resultado"}; both sets are always sent so
 * either reader finds its fields. Errors are {"message"} with the HTTP code (403 = session expired,
 * 404 = not found / no match).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import standin.backend.StandInBackend.HttpError;
import standin.backend.StandInBackend.Req;

import static standin.backend.StandInBackend.Auth.BASIC;
import static standin.backend.StandInBackend.Auth.BEARER;
import static standin.backend.StandInBackend.Auth.NONE;
import static standin.backend.StandInBackend.MNT;
import static standin.backend.StandInBackend.NTF;
import static standin.backend.StandInBackend.PKG;
import static standin.backend.StandInBackend.V1;
import static standin.backend.StandInBackend.V2;

final class Api {

    private final Store st;

    private Api(Store store) {
        this.st = store;
    }

    static void register(StandInBackend b, Store store) {
        Api a = new Api(store);
        // session
        b.route("POST", V1, "client/login", NONE, a::login);
        b.route("POST", V1, "client/register", NONE, a::register);
        b.route("POST", V1, "client/forgotPassword", NONE, a::forgotPassword);
        b.route("POST", V1, "client/registerToken", BEARER, a::registerToken);
        b.route("POST", V1, "client/logout", BEARER, a::logout);
        b.route("GET", V1, "isicom/constructoras", NONE, a::companyLookup);
        b.route("GET", V1, "ubigeo/departamento", NONE, a::departments);
        b.route("GET", V1, "ubigeo/provincia", NONE, a::provinces);
        b.route("GET", V1, "ubigeo/distrito", NONE, a::districts);
        b.route("GET", V1, "maintenance", NONE, a::maintenance);
        b.route("GET", MNT, "maintenance", NONE, a::maintenance);
        // sub-users (before client/{id}/...)
        b.route("GET", V1, "client/master/permission", BEARER, a::permissions);
        b.route("GET", V1, "client/{}/subUser/search", BEARER, a::searchSubUsers);
        b.route("GET", V1, "client/{}/subUser", BEARER, a::subUsers);
        b.route("POST", V1, "client/{}/subUser", BEARER, a::createSubUser);
        b.route("GET", V1, "client/{}/subUser/{}", BEARER, a::subUser);
        b.route("PUT", V1, "client/{}/subUser/{}", BEARER, a::editSubUser);
        b.route("POST", V1, "client/{}/subUser/{}", BEARER, a::rejectRequest);
        b.route("PATCH", V1, "client/{}/subUser/{}", BEARER, a::toggleSubUser);
        b.route("DELETE", V1, "client/{}/subUser/{}", BEARER, a::removeSubUser);
        b.route("GET", V1, "client/{}/work", BEARER, a::userWorks);
        // profile
        b.route("GET", V1, "client/{}", BEARER, a::profile);
        b.route("PUT", V1, "client/{}", BEARER, a::updateProfile);
        b.route("PUT", V1, "client/{}/password", BEARER, a::updatePassword);
        b.route("GET", V1, "client/{}/company/", BEARER, a::companies);
        b.route("POST", V1, "client/{}/company/", BEARER, a::addCompany);
        b.route("DELETE", V1, "client/{}/company/{}", BEARER, a::removeCompany);
        // events and catalogue
        b.route("GET", V1, "pprofesional/event", BASIC, a::events);
        b.route("GET", V1, "pprofesional/event/detail", BEARER, a::eventDetail);
        b.route("POST", V1, "pprofesional/event/{}/subscribe", BEARER, a::subscribe);
        b.route("POST", V1, "xsp_eventos_rest.xsp/pregunta", BASIC, a::question);
        b.route("GET", V1, "pprofesional/distributor", BASIC, a::dealers);
        b.route("GET", V1, "pprofesional/product/segment", BASIC, a::segments);
        b.route("GET", V1, "pprofesional/product", BASIC, a::productsBy);
        b.route("GET", V2, "product", BEARER, a::product);
        // home
        b.route("GET", V2, "onboarding", BEARER, a::onboarding);
        b.route("POST", V2, "onboarding", BEARER, a::saveOnboarding);
        b.route("GET", V2, "marketing", NONE, a::banners);
        b.route("GET", PKG, "list", BEARER, a::attributes);
        b.route("GET", PKG, "work/{}", BEARER, a::workPackage);
        // notifications
        b.route("GET", NTF, "notification", BEARER, a::notifications);
        b.route("POST", NTF, "notification/mark-viewed", BEARER, a::markViewed);
        b.route("POST", NTF, "notification/config", BEARER, a::saveConfig);
        b.route("GET", NTF, "notification/listConfig", BEARER, a::config);
        Orders.register(b, store);
        Programming.register(b, store);
        Files.register(b, store);
    }

    // =============================================================== JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(j(o));
            return a;
        }
        throw new IllegalArgumentException(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    static int i(JsonObject o, String k, int def) {
        try {
            return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) out.add(e.getAsString());
        return out;
    }

    static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String p : v.split("[,|]")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    /** Success envelope, read both as BaseResponse and as BaseResponsePacasmayo. */
    static JsonObject ok(String message, Object data) {
        JsonObject o = o("success", true, "message", message, "mensaje", message, "resultado", "ok");
        if (data != null) o.add("data", j(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return ok("Operación exitosa", data);
    }

    static JsonObject error(String message) {
        return o("success", false, "message", message, "mensaje", message, "resultado", "error");
    }

    /**
     * For entities whose classes the app lacks (their JSON names are not in the code): each
     * camelCase key is also sent in snake_case and the other way round.
     */
    static JsonObject both(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
            String k = e.getKey();
            String alt = k.contains("_") ? camel(k) : k.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
            if (!alt.equals(k) && !o.has(alt)) o.add(alt, e.getValue());
        }
        return o;
    }

    private static String camel(String k) {
        StringBuilder sb = new StringBuilder();
        boolean up = false;
        for (char c : k.toCharArray()) {
            if (c == '_') up = true;
            else {
                sb.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return sb.toString();
    }

    static String ddMMyyyy(LocalDate d) {
        return d.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /** The path user must be the session user. */
    static JsonObject self(Req r, int index) {
        String id = r.p(index);
        if (!id.equals(r.user.get("id").getAsString())) throw new HttpError(403, "No tienes acceso a los datos de otro usuario.");
        return r.user;
    }

    static int userId(JsonObject u) {
        return u.get("id").getAsInt();
    }

    static String fullName(JsonObject u) {
        return (s(u, "name", "") + " " + s(u, "lastname", "")).trim();
    }

    // =============================================================== projections

    JsonObject company(JsonObject c) {
        return o("id", s(c, "id"), "businessName", s(c, "businessName"), "address", s(c, "address"), "department", s(c, "department"),
                "province", s(c, "province"), "district", s(c, "district"), "ruc", s(c, "ruc"), "statusId", i(c, "statusId", 1));
    }

    JsonObject permission(int id) {
        for (JsonObject p : st.list("permissions")) if (p.get("id").getAsInt() == id) return o("id", id, "name", s(p, "name"));
        return null;
    }

    JsonArray permissionsOf(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("permissions")) {
            JsonObject p = permission(e.getAsInt());
            if (p != null) a.add(both(p));
        }
        return a;
    }

    /** A work in the superset form the three readers of client/{id}/work share. */
    static JsonObject work(JsonObject w) {
        return both(o("work_code", s(w, "work_code"), "work_name", s(w, "work_name"), "address", s(w, "address"),
                "department", s(w, "department"), "province", s(w, "province"), "status", b(w, "status"),
                "code", s(w, "work_code"), "name", s(w, "work_name")));
    }

    JsonArray worksOf(JsonObject u) {
        JsonArray a = new JsonArray();
        for (JsonObject w : st.works(u)) a.add(work(w));
        return a;
    }

    JsonObject userEntity(JsonObject u) {
        JsonArray companies = new JsonArray();
        for (JsonElement ruc : u.getAsJsonArray("companies")) {
            JsonObject c = st.find("companies", "ruc", ruc.getAsString());
            if (c != null) companies.add(company(c));
        }
        return o("id", u.get("id").getAsString(), "name", s(u, "name"), "lastname", s(u, "lastname"), "email", s(u, "email"),
                "phone", s(u, "phone"), "user_type", i(u, "user_type", 3), "is_profile_completed", i(u, "is_profile_completed", 0),
                "new_order", b(u, "new_order"), "new_home", b(u, "new_home"), "show_sonar", b(u, "show_sonar"),
                "show_survey", b(u, "show_survey"), "company", companies, "permissions", permissionsOf(u), "works", worksOf(u));
    }

    LocalDateTime registered(JsonObject u) {
        return st.today.plusDays(i(u, "registerDay", 0)).atTime(9, 0);
    }

    JsonObject subUserEntity(JsonObject u) {
        JsonObject req = u.has("request") ? u.getAsJsonObject("request") : null;
        LocalDateTime when = req != null ? st.today.plusDays(i(req, "day", 0)).atTime(9, 0) : registered(u);
        return o("id", userId(u), "name", s(u, "name"), "lastname", s(u, "lastname"), "email", s(u, "email"),
                "user_type", i(u, "user_type", 3), "user_status", i(u, "user_status", 1),
                "request_id", req != null ? i(req, "request_id", 0) : 0,
                "company_user_id", req != null ? i(req, "parent", 0) : i(u, "parent", 0),
                "register_date_formatted", when.format(DateTimeFormatter.ofPattern("dd.MM.yy")),
                "register_date", when.format(Store.DATE_TIME), "permissions", permissionsOf(u), "works", worksOf(u));
    }

    // =============================================================== session

    Object login(Req r) {
        String email = r.form("email"), password = r.form("password");
        JsonObject u = st.userByEmail(email);
        if (u == null || password == null || !password.equals(s(u, "password"))) {
            throw new HttpError(401, "Datos incorrectos¬El correo o la contraseña no son correctos.");
        }
        if (i(u, "user_type", 0) == 4 && i(u, "user_status", 1) == 2) {
            throw new HttpError(401, "Usuario inactivo¬El administrador de tu empresa desactivó tu usuario.");
        }
        String token = st.openSession(u);
        // Here the Firebase token is a random "fb-" string recorded with CustomTokens.issue for
        // this user's id. Firebase Auth's real signInWithCustomToken accepts only a JWT signed
        // with a service account's key, which this string is not.
        String firebase = "fb-" + UUID.randomUUID().toString().replace("-", "");
        standin.CustomTokens.issue(firebase, u.get("id").getAsString());
        JsonObject res = ok("Bienvenido(a), " + s(u, "name"), userEntity(u));
        res.addProperty("token", token);
        res.addProperty("tokenFirebase", firebase);
        res.addProperty("tokenProfesional", s(u, "tokenProfesional", "PRO-" + u.get("id").getAsString()));
        res.addProperty("canAccessToNewFlow", b(u, "canAccessToNewFlow"));
        return res;
    }

    Object register(Req r) {
        JsonObject body = r.json();
        String email = s(body, "email");
        if (blank(email) || blank(s(body, "password"))) throw new HttpError(400, "Completa tu correo y contraseña.");
        if (st.userByEmail(email) != null) throw new HttpError(409, "Ya existe una cuenta con el correo " + email + ".");
        if (!s(body, "password").equals(s(body, "confirmationPassword", s(body, "password")))) {
            throw new HttpError(400, "Las contraseñas no coinciden.");
        }
        boolean company = b(body, "isCompanyUser");
        String ruc = s(body, "ruc");
        JsonArray rucs = new JsonArray(), works = new JsonArray(), permissions = new JsonArray();
        if (company) {
            if (blank(ruc) || ruc.trim().length() != 11) throw new HttpError(400, "El RUC debe tener 11 dígitos.");
            linkCompany(ruc.trim(), body);
            rucs.add(ruc.trim());
            for (JsonObject w : st.list("works")) if (ruc.trim().equals(s(w, "ruc"))) works.add(s(w, "work_code"));
            for (JsonObject p : st.list("permissions")) permissions.add(p.get("id").getAsInt());
        }
        int id = st.nextId("users", 100);
        st.array("users").add(o("id", id, "email", email.trim(), "password", s(body, "password"), "name", s(body, "name"),
                "lastname", s(body, "lastname"), "phone", s(body, "phone"), "user_type", company ? 2 : 3, "user_status", 1,
                "is_profile_completed", company ? 1 : 0, "new_order", true, "new_home", true, "show_sonar", false,
                "show_survey", true, "canAccessToNewFlow", true, "companies", rucs, "permissions", permissions, "works", works,
                "registerDay", 0, "onboarding", o("show", true, "step", 0),
                "notificationConfig", o("mobile", true, "email", true, "receive", "allActions")));
        return ok("Tu cuenta fue creada. Ya puedes iniciar sesión con " + email.trim() + ".", null);
    }

    /** The company with that RUC, made from the form when the registry does not have it yet. */
    private JsonObject linkCompany(String ruc, JsonObject body) {
        JsonObject c = st.find("companies", "ruc", ruc);
        if (c == null) {
            c = o("id", String.valueOf(st.nextId("companies", 0)), "ruc", ruc, "businessName", s(body, "businessName", ""),
                    "address", s(body, "address", ""), "department", s(body, "department", ""), "province", s(body, "province", ""),
                    "district", s(body, "district", ""), "codeSap", "", "statusId", 1);
            st.array("companies").add(c);
        }
        return c;
    }

    Object forgotPassword(Req r) {
        String email = r.form("email");
        JsonObject u = st.userByEmail(email);
        if (u == null) throw new HttpError(404, "No encontramos una cuenta con el correo " + email + ".");
        st.passwordResets.add(o("user", userId(u), "email", email, "at", LocalDateTime.now().format(Store.DATE_TIME)));
        return ok("Te enviamos un correo a " + email + " con los pasos para recuperar tu contraseña.", null);
    }

    Object registerToken(Req r) {
        JsonObject body = r.json();
        st.devices.removeIf(d -> i(d, "user", 0) == userId(r.user));
        st.devices.add(o("user", userId(r.user), "tokenDeviceEgipto", s(body, "tokenDeviceEgipto"),
                "tokenDeviceProfesional", s(body, "tokenDeviceProfesional"), "tokenProfesional", s(body, "tokenProfesional")));
        return ok("Dispositivo registrado", null);
    }

    Object logout(Req r) {
        String token = r.header("Authorization").substring(7).trim();
        st.closeSessions(userId(r.user), token);
        st.devices.removeIf(d -> i(d, "user", 0) == userId(r.user));
        return ok("Cerraste sesión", null);
    }

    Object companyLookup(Req r) {
        String ruc = r.q("nombre");
        JsonObject c = st.find("companies", "ruc", ruc == null ? null : ruc.trim());
        if (c == null) throw new HttpError(404, "No encontramos una empresa con el RUC " + ruc + ".");
        return ok(both(o("address", s(c, "address"), "codeSap", s(c, "codeSap"), "corporateName", s(c, "businessName"),
                "district", s(c, "district"), "province", s(c, "province"), "region", s(c, "department"))));
    }

    Object departments(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject d : st.list("departments")) a.add(o("codigo", s(d, "codigo"), "nombre", s(d, "nombre")));
        return ok(a);
    }

    Object provinces(Req r) {
        JsonArray a = new JsonArray();
        JsonObject d = st.find("departments", "codigo", r.q("departamento"));
        if (d != null) for (JsonElement p : d.getAsJsonArray("provinces")) a.add(o("codigo", s(p.getAsJsonObject(), "codigo"), "nombre", s(p.getAsJsonObject(), "nombre")));
        return ok(a);
    }

    Object districts(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject d : st.list("departments")) {
            if (r.q("departamento") != null && !r.q("departamento").equals(s(d, "codigo"))) continue;
            for (JsonElement pe : d.getAsJsonArray("provinces")) {
                JsonObject p = pe.getAsJsonObject();
                if (r.q("provincia") != null && !r.q("provincia").equals(s(p, "codigo"))) continue;
                for (JsonElement de : p.getAsJsonArray("districts")) a.add(de.getAsJsonObject().deepCopy());
            }
        }
        return ok(a);
    }

    Object maintenance(Req r) {
        JsonObject m = st.maintenance();
        JsonObject res = ok(b(m, "maintenanceActive") ? "Mantenimiento activo" : "Sin mantenimiento", null);
        res.add("result", both(o("maintenanceActive", b(m, "maintenanceActive"),
                "startDate", ddMMyyyy(st.today.plusDays(i(m, "startDay", 0))) + " " + s(m, "startTime"),
                "endDate", ddMMyyyy(st.today.plusDays(i(m, "endDay", 0))) + " " + s(m, "endTime"),
                "title", s(m, "title"), "subText", s(m, "subText"), "image", s(m, "image"),
                "highlightedText", s(m, "highlightedText"), "text", s(m, "text"), "url", s(m, "url"))));
        return res;
    }

    // =============================================================== sub-users

    Object permissions(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject p : st.list("permissions")) a.add(both(o("id", p.get("id").getAsInt(), "name", s(p, "name"))));
        return ok(a);
    }

    /** Sub-users of a manager and the people who asked to join their company. */
    List<JsonObject> team(JsonObject manager) {
        List<JsonObject> out = new ArrayList<>();
        int id = userId(manager);
        for (JsonObject u : st.list("users")) {
            boolean member = i(u, "user_type", 0) == 4 && i(u, "parent", 0) == id;
            boolean request = u.has("request") && i(u.getAsJsonObject("request"), "parent", 0) == id;
            if (member || request) out.add(u);
        }
        return out;
    }

    JsonObject member(Req r) {
        JsonObject manager = self(r, 0);
        int sid;
        try {
            sid = Integer.parseInt(r.p(1));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "Usuario no encontrado.");
        }
        for (JsonObject u : team(manager)) if (userId(u) == sid) return u;
        throw new HttpError(404, "El usuario ya no pertenece a tu empresa.");
    }

    Object subUsers(Req r) {
        String status = r.q("status");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : team(self(r, 0))) {
            boolean pending = u.has("request");
            if ("active".equals(status) && (pending || i(u, "user_status", 1) != 1)) continue;
            if ("inactive".equals(status) && (pending || i(u, "user_status", 1) != 2)) continue;
            list.add(u);
        }
        if ("true".equals(r.q("latest"))) {
            list.sort(Comparator.comparing((JsonObject u) -> subUserEntity(u).get("register_date").getAsString()).reversed());
        }
        JsonArray a = new JsonArray();
        for (JsonObject u : list) a.add(subUserEntity(u));
        return ok(a);
    }

    Object searchSubUsers(Req r) {
        String name = r.q("name") == null ? "" : r.q("name").trim().toLowerCase(Locale.ROOT);
        JsonArray a = new JsonArray();
        for (JsonObject u : team(self(r, 0))) {
            String text = (fullName(u) + " " + s(u, "email")).toLowerCase(Locale.ROOT);
            if (!name.isEmpty() && text.contains(name)) a.add(subUserEntity(u));
        }
        if (a.size() == 0) throw new HttpError(404, "No encontramos usuarios que coincidan con \"" + r.q("name") + "\".");
        return ok(a);
    }

    Object subUser(Req r) {
        return ok(subUserEntity(member(r)));
    }

    /** Permissions and works from a sub-user form, checked against what the manager has. */
    private void grant(JsonObject manager, JsonObject target, JsonObject body) {
        JsonArray perms = new JsonArray(), works = new JsonArray();
        for (String p : strings(body, "permissions")) {
            if (permission(Integer.parseInt(p)) == null) throw new HttpError(400, "Permiso no válido: " + p);
            perms.add(Integer.parseInt(p));
        }
        for (String w : strings(body, "works")) {
            if (!st.canSee(manager, w)) throw new HttpError(400, "La obra " + w + " no pertenece a tu empresa.");
            works.add(w);
        }
        if (perms.size() == 0) throw new HttpError(400, "Selecciona al menos un permiso.");
        if (works.size() == 0) throw new HttpError(400, "Selecciona al menos una obra.");
        target.add("permissions", perms);
        target.add("works", works);
        target.add("companies", manager.getAsJsonArray("companies").deepCopy());
    }

    Object createSubUser(Req r) {
        JsonObject manager = self(r, 0), body = r.json();
        int requestId = i(body, "request_id", 0);
        JsonObject target;
        if (requestId != 0) {
            target = null;
            for (JsonObject u : team(manager)) {
                if (u.has("request") && i(u.getAsJsonObject("request"), "request_id", 0) == requestId) target = u;
            }
            if (target == null) throw new HttpError(404, "La solicitud ya fue atendida.");
        } else {
            String email = s(body, "email");
            if (blank(email)) throw new HttpError(400, "Ingresa el correo del usuario.");
            target = st.userByEmail(email);
            if (target != null && (i(target, "user_type", 0) != 3 || target.has("request"))) {
                throw new HttpError(409, "El correo " + email + " ya pertenece a otro usuario de empresa.");
            }
            if (target == null) {
                String local = email.trim().split("@")[0];
                target = o("id", st.nextId("users", 100), "email", email.trim(), "password", "temporal" + local.length() + "23",
                        "name", local.substring(0, 1).toUpperCase(Locale.ROOT) + local.substring(1), "lastname", "", "phone", "",
                        "user_type", 3, "user_status", 1, "is_profile_completed", 0, "new_order", true, "new_home", true,
                        "show_sonar", false, "show_survey", false, "canAccessToNewFlow", b(manager, "canAccessToNewFlow"),
                        "companies", new JsonArray(), "permissions", new JsonArray(), "works", new JsonArray(), "registerDay", 0,
                        "onboarding", o("show", true, "step", 0), "notificationConfig", o("mobile", true, "email", true, "receive", "allActions"));
                st.array("users").add(target);
                st.passwordResets.add(o("user", userId(target), "email", email.trim(), "invitation", true));
            }
        }
        grant(manager, target, body);
        target.remove("request");
        target.addProperty("user_type", 4);
        target.addProperty("user_status", 1);
        target.addProperty("parent", userId(manager));
        target.addProperty("registerDay", 0);
        return ok(requestId != 0 ? "Se aprobó la solicitud de " + fullName(target) + "." : "Se agregó a " + s(target, "email") + " como usuario.", null);
    }

    Object editSubUser(Req r) {
        JsonObject u = member(r);
        if (u.has("request")) throw new HttpError(400, "Primero aprueba la solicitud de " + fullName(u) + ".");
        grant(r.user, u, r.json());
        return ok("Se actualizaron los permisos de " + fullName(u) + ".", null);
    }

    Object rejectRequest(Req r) {
        JsonObject u = member(r);
        int requestId = i(r.json(), "request_id", 0);
        if (!u.has("request") || i(u.getAsJsonObject("request"), "request_id", -1) != requestId) {
            throw new HttpError(404, "La solicitud ya fue atendida.");
        }
        u.remove("request");
        return ok("Se rechazó la solicitud de " + fullName(u) + ".", null);
    }

    Object toggleSubUser(Req r) {
        JsonObject u = member(r);
        if (u.has("request")) throw new HttpError(400, "La solicitud aún no fue aprobada.");
        // The app sends the status to set (UserDetailPresenter.changeStatusSubUser toggles it).
        int next = i(r.json(), "status", i(u, "user_status", 1) == 2 ? 1 : 2);
        u.addProperty("user_status", next);
        if (next == 2) st.closeSessions(userId(u), null);
        return ok((next == 1 ? "Se activó a " : "Se desactivó a ") + fullName(u) + ".", null);
    }

    Object removeSubUser(Req r) {
        JsonObject u = member(r);
        u.remove("request");
        u.remove("parent");
        u.addProperty("user_type", 3);
        u.add("permissions", new JsonArray());
        u.add("works", new JsonArray());
        u.add("companies", new JsonArray());
        st.closeSessions(userId(u), null);
        return ok("Se eliminó a " + fullName(u) + " de tu empresa.", null);
    }

    Object userWorks(Req r) {
        return ok(worksOf(self(r, 0)));
    }

    // =============================================================== profile

    Object profile(Req r) {
        JsonObject u = self(r, 0);
        return ok(both(o("id", u.get("id").getAsString(), "userId", u.get("id").getAsString(), "name", s(u, "name"),
                "lastname", s(u, "lastname"), "lastName", s(u, "lastname"), "email", s(u, "email"),
                "phone", s(u, "phone"), "numberPhone", s(u, "phone"))));
    }

    Object updateProfile(Req r) {
        JsonObject u = self(r, 0), body = r.json();
        String email = s(body, "email");
        JsonObject other = st.userByEmail(email);
        if (other != null && other != u) throw new HttpError(409, "El correo " + email + " ya está en uso.");
        for (String k : new String[]{"name", "lastname", "email", "phone"}) {
            if (!blank(s(body, k))) u.addProperty(k, s(body, k).trim());
        }
        return ok("Tus datos se actualizaron correctamente.", null);
    }

    Object updatePassword(Req r) {
        JsonObject u = self(r, 0), body = r.json();
        if (!s(u, "password", "").equals(s(body, "lastPassword"))) throw new HttpError(400, "La contraseña actual no es correcta.");
        String next = s(body, "newPassword");
        if (blank(next) || next.length() < 6) throw new HttpError(400, "La nueva contraseña debe tener al menos 6 caracteres.");
        if (!next.equals(s(body, "confirmationPassword"))) throw new HttpError(400, "Las contraseñas no coinciden.");
        u.addProperty("password", next);
        return ok("Tu contraseña se actualizó correctamente.", null);
    }

    Object companies(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement ruc : self(r, 0).getAsJsonArray("companies")) {
            JsonObject c = st.find("companies", "ruc", ruc.getAsString());
            if (c != null) a.add(company(c));
        }
        return ok(o("company", a));
    }

    Object addCompany(Req r) {
        JsonObject u = self(r, 0), body = r.json();
        String ruc = s(body, "ruc", "").trim();
        if (ruc.length() != 11) throw new HttpError(400, "El RUC debe tener 11 dígitos.");
        if (blank(s(body, "businessName")) && st.find("companies", "ruc", ruc) == null) throw new HttpError(400, "Ingresa la razón social.");
        for (JsonElement e : u.getAsJsonArray("companies")) {
            if (e.getAsString().equals(ruc)) throw new HttpError(409, "La empresa con RUC " + ruc + " ya está en tu perfil.");
        }
        linkCompany(ruc, body);
        u.getAsJsonArray("companies").add(ruc);
        if (i(u, "user_type", 3) == 3) u.addProperty("is_profile_completed", 1);
        return ok("Se agregó la empresa con RUC " + ruc + " a tu perfil.", null);
    }

    Object removeCompany(Req r) {
        JsonObject u = self(r, 0);
        String ruc = r.p(1);
        JsonArray kept = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("companies")) if (!e.getAsString().equals(ruc)) kept.add(e);
        if (kept.size() == u.getAsJsonArray("companies").size()) throw new HttpError(404, "La empresa ya no está en tu perfil.");
        u.add("companies", kept);
        return ok("Se retiró la empresa con RUC " + ruc + " de tu perfil.", null);
    }

    // =============================================================== events

    LocalDate eventDate(JsonObject e) {
        return st.day(e);
    }

    JsonObject eventEntity(JsonObject e, JsonObject viewer) {
        JsonArray people = new JsonArray();
        boolean subscribed = false;
        for (JsonElement id : e.getAsJsonArray("subscribers")) {
            JsonObject u = st.user(id.getAsInt());
            if (u == null) continue;
            if (viewer != null && userId(viewer) == userId(u)) subscribed = true;
            people.add(both(o("id", userId(u), "idEgipto", userId(u), "nombre", s(u, "name"), "apellidos", s(u, "lastname"),
                    "correo", s(u, "email"), "empresa", "", "telefono", s(u, "phone"), "foto", st.fileUrl("img/user-" + userId(u) + ".png"),
                    "fechaInscripcion", eventDate(e).minusDays(1).format(Store.ISO))));
        }
        JsonArray questions = new JsonArray();
        for (JsonElement qe : e.getAsJsonArray("questions")) {
            JsonObject q = qe.getAsJsonObject();
            JsonObject u = st.user(i(q, "user", 0));
            questions.add(o("descripcion", s(q, "descripcion"), "fecha", st.day(q).format(Store.ISO), "usuario", u == null ? null : userEntity(u)));
        }
        JsonArray videos = new JsonArray();
        for (JsonElement v : e.getAsJsonArray("videos")) videos.add(both(v.getAsJsonObject().deepCopy()));
        boolean past = eventDate(e).isBefore(st.today);
        return o("id", i(e, "id", 0), "tipo", i(e, "tipo", 2), "titulo", s(e, "titulo"), "fecha", eventDate(e).format(Store.ISO),
                "hora", s(e, "hora"), "hora_inicio", s(e, "hora_inicio"), "hora_final", s(e, "hora_final"), "direccion", s(e, "direccion"),
                "descripcion", s(e, "descripcion"), "foto", s(e, "foto"), "galeria", e.get("galeria"), "videos", videos,
                "presentacion", s(e, "presentacion"), "en_vivo", b(e, "en_vivo") && !past, "ir_evento", s(e, "ir_evento"),
                "permitir_inscripcion", b(e, "permitir_inscripcion") && !past, "estado_participado", subscribed ? 1 : 0,
                "participante", people, "pregunta", questions);
    }

    /** Groups: tipo 2 "Próximos eventos" (on or after the date sent), tipo 1 "Eventos pasados". */
    Object events(Req r) {
        LocalDate ref = Store.parseDate(r.q("date"));
        if (ref == null) ref = st.today;
        List<JsonObject> events = st.list("events");
        events.sort(Comparator.comparing(this::eventDate));
        JsonArray groups = new JsonArray();
        for (JsonObject e : events) {
            boolean past = eventDate(e).isBefore(ref);
            groups.add(o("tipo", past ? 1 : 2, "titulo", past ? "Eventos pasados" : "Próximos eventos", "data", eventEntity(e, null)));
        }
        return ok("Eventos", groups);
    }

    JsonObject event(String id) {
        JsonObject e = st.find("events", "id", id);
        if (e == null) throw new HttpError(404, "El evento ya no está disponible.");
        return e;
    }

    Object eventDetail(Req r) {
        return ok("Detalle del evento", eventEntity(event(r.q("event")), r.user));
    }

    Object subscribe(Req r) {
        JsonObject e = event(r.p(0));
        String type = s(r.json(), "type", "I");
        JsonArray subs = e.getAsJsonArray("subscribers");
        boolean in = false;
        for (JsonElement id : subs) if (id.getAsInt() == userId(r.user)) in = true;
        JsonObject res;
        if (eventDate(e).isBefore(st.today) || !b(e, "permitir_inscripcion")) {
            res = ok("Las inscripciones para este evento están cerradas.", null);
            res.addProperty("resultado", "error");
            return res;
        }
        if (type.equals("I")) {
            if (!in) subs.add(userId(r.user));
            return ok("Te inscribiste en " + s(e, "titulo") + ".", null);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement id : subs) if (id.getAsInt() != userId(r.user)) kept.add(id);
        e.add("subscribers", kept);
        return ok("Cancelaste tu inscripción en " + s(e, "titulo") + ".", null);
    }

    /** The question comes in the query; token is the user's session token (tokenService). */
    Object question(Req r) {
        JsonObject u = st.sessionUser(r.q("token"));
        if (u == null) throw new HttpError(403, "Tu sesión expiró. Vuelve a iniciar sesión.");
        JsonObject e = event(r.q("evento"));
        String text = r.q("pregunta");
        if (blank(text)) {
            JsonObject res = ok("Escribe tu pregunta.", null);
            res.addProperty("resultado", "error");
            return res;
        }
        e.getAsJsonArray("questions").add(o("user", userId(u), "descripcion", text.trim(), "day", 0));
        return ok("Tu pregunta fue enviada.", null);
    }

    // =============================================================== catalogue

    JsonObject dealer(JsonObject d) {
        return d.deepCopy();
    }

    Object dealers(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject d : st.list("dealers")) a.add(dealer(d));
        return ok("Distribuidores", o("distribuidores", a));
    }

    Object segments(Req r) {
        return ok("Segmentos", o("segmentos", st.array("segments").deepCopy(), "categorias", st.array("categories").deepCopy()));
    }

    JsonObject productEntity(JsonObject p) {
        JsonArray dealers = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("dealers")) {
            JsonObject d = st.find("dealers", "id", id.getAsString());
            if (d != null) dealers.add(dealer(d));
        }
        JsonArray options = new JsonArray();
        options.add(o("id", 1, "title", "Beneficios", "photo", st.fileUrl("img/option-benefits.png"), "type_info", 1,
                "info", List.of(both(o("title", "Beneficios", "subTitle", s(p, "name"), "description", s(p, "description"),
                        "image", st.fileUrl("img/product-" + s(p, "id") + ".png"), "url", s(p, "url"), "buttonText", "Ver ficha técnica",
                        "listDetails", List.of(s(p, "description"))))),
                "array_photos", p.get("photos"), "array_videos", new JsonArray()));
        if (p.has("videos")) {
            options.add(o("id", 2, "title", "Videos", "photo", st.fileUrl("img/option-videos.png"), "type_info", 3, "array_videos", p.get("videos")));
        }
        JsonArray buttons = new JsonArray();
        buttons.add(both(o("id", 1, "title", "Ficha técnica", "subtitle", "Descarga la ficha del producto",
                "buttons", List.of(o("product_id", i(p, "id", 0), "name", "Descargar", "action", true,
                        "icon_url", st.fileUrl("img/icon-download.png"), "is_icon_external", true, "color_button_start", "#0B4F8A",
                        "color_button_end", "#1565C0", "color_stroke", "#0B4F8A", "color_text", "#FFFFFF", "stroke_width", 1,
                        "button_id", 1, "file_url", s(p, "url"))))));
        buttons.get(0).getAsJsonObject().add("buttonEntityArrayList", buttons.get(0).getAsJsonObject().get("buttons"));
        return o("id", i(p, "id", 0), "category", i(p, "category", 0), "name", s(p, "name"), "logo", s(p, "logo"),
                "options", options, "group_buttons", buttons, "photos", p.get("photos"), "description", s(p, "description"),
                "phone_contact", p.get("phone_contact"), "url", s(p, "url"), "show_dealers", b(p, "show_dealers"), "dealers", dealers);
    }

    Object productsBy(Req r) {
        String category = r.q("category"), segment = r.q("segment");
        JsonArray products = new JsonArray(), categories = new JsonArray();
        JsonObject seg = segment == null ? null : st.find("segments", "id", segment);
        for (JsonObject p : st.list("products")) {
            boolean inSegment = false;
            for (JsonElement sg : p.getAsJsonArray("segments")) if (sg.getAsString().equals(segment)) inSegment = true;
            if (category != null && !category.isEmpty() && !category.equals(s(p, "category"))) continue;
            if (segment != null && !segment.isEmpty() && !inSegment) continue;
            products.add(productEntity(p));
        }
        for (JsonObject c : st.list("categories")) {
            boolean inSegment = false;
            for (JsonElement sg : c.getAsJsonArray("listsegmentos")) if (sg.getAsString().equals(segment)) inSegment = true;
            if ((segment == null || inSegment) && (category == null || category.equals(s(c, "id")))) categories.add(c.deepCopy());
        }
        return ok("Productos", o("segmento", seg == null ? new JsonObject() : seg.deepCopy(), "categorias", categories, "productos", products));
    }

    Object product(Req r) {
        JsonObject p = st.find("products", "id", r.q("id"));
        if (p == null) throw new HttpError(404, "El producto ya no está disponible.");
        return ok("Producto", productEntity(p));
    }

    // =============================================================== home

    Object onboarding(Req r) {
        JsonObject on = r.user.getAsJsonObject("onboarding");
        return ok(o("show", b(on, "show"), "step", i(on, "step", 0)));
    }

    Object saveOnboarding(Req r) {
        JsonObject body = r.json(), on = r.user.getAsJsonObject("onboarding");
        on.addProperty("step", i(body, "step", i(on, "step", 0)));
        if (b(body, "end_view") || b(body, "close")) on.addProperty("show", false);
        return ok("Avance guardado", null);
    }

    Object banners(Req r) {
        String type = r.q("type") == null ? "intern" : r.q("type");
        JsonArray list = new JsonArray();
        JsonObject close = null;
        for (JsonObject banner : st.list("banners")) {
            if (!type.equals(s(banner, "type"))) continue;
            JsonObject copy = banner.deepCopy();
            if (copy.has("close")) close = copy.remove("close").getAsJsonObject();
            for (JsonElement bt : copy.getAsJsonArray("button")) both(bt.getAsJsonObject());
            list.add(copy);
        }
        return ok(o("banners", list, "bannerList", list, "banner_list", list, "close", close));
    }

    Object attributes(Req r) {
        return ok(st.array("attributes").deepCopy());
    }

    Object workPackage(Req r) {
        JsonObject w = st.work(r.p(0));
        if (w == null || !st.canSee(r.user, r.p(0))) throw new HttpError(404, "No encontramos la obra " + r.p(0) + ".");
        JsonObject pkg = w.getAsJsonObject("package").deepCopy();
        for (JsonElement p : pkg.getAsJsonArray("permissions")) both(p.getAsJsonObject());
        JsonObject res = ok("Paquete de la obra", null);
        res.addProperty("code", s(w, "work_code"));
        res.addProperty("ruc", s(w, "ruc"));
        res.add("package", pkg);
        return res;
    }

    // =============================================================== notifications

    JsonObject notificationEntity(JsonObject n) {
        LocalDate d = st.day(n);
        JsonObject info = new JsonObject();
        if (n.has("order")) {
            JsonObject order = st.order(s(n, "order"));
            if (order != null) {
                info = both(o("order_id", s(order, "id"), "work_code", s(order, "work_code"), "date_order_format", d.format(Store.COMPACT),
                        "document_transport", s(n, "trip", ""), "nro_material", s(order, "material_code"),
                        "order_date_time", st.orderDateTime(order).format(Store.DATE_TIME)));
            }
        }
        return both(o("id", s(n, "id"), "title", s(n, "title"), "code", s(n, "code"), "description", s(n, "description"),
                "descriptionHtml", "<p>" + s(n, "description") + "</p>", "date", ddMMyyyy(d), "hour", s(n, "hour"),
                "dateFormat", d.format(Store.ISO), "status", b(n, "viewed") ? "viewed" : "new", "viewed", b(n, "viewed"),
                "type", s(n, "type"), "screen", s(n, "screen"), "additionalInfo", info));
    }

    List<JsonObject> notificationsOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.list("notifications")) if (i(n, "user", 0) == userId(u)) out.add(n);
        out.sort(Comparator.comparing((JsonObject n) -> st.day(n) + " " + s(n, "hour")).reversed());
        return out;
    }

    Object notifications(Req r) {
        List<JsonObject> all = notificationsOf(r.user);
        int size = st.seed.get("notificationPageSize").getAsInt();
        int page = 1;
        try {
            if (!blank(r.q("page"))) page = Math.max(1, Integer.parseInt(r.q("page").trim()));
        } catch (NumberFormatException ignored) {
            // an unknown cursor starts over
        }
        JsonArray items = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) items.add(notificationEntity(all.get(k)));
        boolean more = page * size < all.size();
        return ok(o("page", page, "page_rows", size, "exists_next_page", more, "next_page", more ? String.valueOf(page + 1) : "",
                "items_info", o("total_items", all.size(), "items_page", items.size()), "items", items));
    }

    /** The body's list of ids: the key is whatever array the request carries. */
    Object markViewed(Req r) {
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (e.getValue().isJsonArray()) for (JsonElement id : e.getValue().getAsJsonArray()) ids.add(id.getAsString());
            else if (e.getValue().isJsonPrimitive()) ids.add(e.getValue().getAsString());
        }
        int marked = 0;
        for (JsonObject n : notificationsOf(r.user)) {
            if (ids.contains(s(n, "id")) && !b(n, "viewed")) {
                n.addProperty("viewed", true);
                marked++;
            }
        }
        return ok(marked == 1 ? "Notificación marcada como vista" : marked + " notificaciones marcadas como vistas", null);
    }

    static final String[] RECEIVE = {"allActions", "onlyCreationModification", "onlyStatesMixer"};

    Object saveConfig(Req r) {
        JsonObject body = r.json(), cfg = r.user.getAsJsonObject("notificationConfig");
        String receive = s(body, "receive");
        if (receive != null && !List.of(RECEIVE).contains(receive)) throw new HttpError(400, "Opción de notificación no válida.");
        JsonObject canal = body.has("canal") ? body.getAsJsonObject("canal") : new JsonObject();
        if (canal.has("mobile")) cfg.addProperty("mobile", b(canal, "mobile"));
        if (canal.has("email")) cfg.addProperty("email", b(canal, "email"));
        if (receive != null) cfg.addProperty("receive", receive);
        return ok("Tus preferencias se guardaron.", null);
    }

    Object config(Req r) {
        JsonObject cfg = r.user.getAsJsonObject("notificationConfig");
        JsonObject receive = new JsonObject();
        for (String k : RECEIVE) receive.addProperty(k, k.equals(s(cfg, "receive")));
        return ok(o("canal", o("mobile", b(cfg, "mobile"), "email", b(cfg, "email")), "receive", receive));
    }
}

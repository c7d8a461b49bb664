package stub.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the school API, which is not here: an HTTPS server on localhost at the port of the
 * "api.base.url" setting, with the certificate in "stub.api.keystore". Every call is a JSON POST
 * to the base URL, dispatched on "action", signed with an HMAC of reference + key + imei in the
 * X-Signature header; every answer is HTTP 200 with {code, message, detail}, "01" on success.
 * Its state starts from school-api.json and changes as the app calls it.
 */
public class SchoolApiServer {

    private static SchoolApiServer running;

    public JsonObject state;
    /** The action of every signed call, in order, for runs to see what the app asked. */
    public final java.util.List<String> actions = new java.util.ArrayList<>();
    private final HttpsServer server;

    /** Starts the server once per JVM; each call resets its state to the data file. */
    public static synchronized SchoolApiServer start() throws Exception {
        if (running == null) {
            running = new SchoolApiServer();
        }
        running.reset();
        return running;
    }

    private SchoolApiServer() throws Exception {
        URI base = URI.create(System.getProperty("api.base.url"));
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.api.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(base.getPath(), this::handle);
        server.start();
    }

    public synchronized void reset() throws Exception {
        try (InputStream in = SchoolApiServer.class.getResourceAsStream("/school-api.json")) {
            state = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        actions.clear();
    }

    private synchronized void handle(HttpExchange exchange) throws java.io.IOException {
        JsonObject reply;
        try {
            JsonObject body = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String signature = exchange.getRequestHeaders().getFirst("X-Signature");
            reply = sign(str(body, "reference") + key() + str(body, "imei")).equals(signature)
                    ? dispatch(body) : answer("98", "Invalid signature");
        } catch (Exception e) {
            reply = answer("99", "Bad request: " + e.getMessage());
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject dispatch(JsonObject body) {
        actions.add(str(body, "action"));
        switch (str(body, "action")) {
            case "validateparent": return validateParent(body);
            case "validatestudent": return validateStudent(body);
            case "parentlogin": return parentLogin(body);
            case "addpassword": return addPassword(body);
            case "gettranportstudent":
                return list(select("students", "parentID", str(body, "parentID"), "companyID", str(body, "companyID")));
            case "getusertrack": return list(select("tracks", "tripID", str(body, "tripID"), null, null));
            case "addfeedback": return addFeedback(body);
            case "getfeedback":
                return list(select("feedback", "parentID", str(body, "parentID"), "companyID", str(body, "companyID")));
            case "addguardian": return addGuardian(body);
            case "getguardian":
                return list(select("guardians", "StudRouteID", str(body, "studentRouteID"), "CompanyID", str(body, "companyID")));
            case "updatestudentlocation": return updateLocation(body);
            default: return answer("99", "Unknown action");
        }
    }

    private JsonObject validateParent(JsonObject body) {
        JsonObject parent = parent(str(body, "phone"));
        if (parent == null) {
            return answer("02", "This phone number is not registered");
        }
        JsonArray companies = new JsonArray();
        for (JsonElement e : parent.getAsJsonArray("schools")) {
            JsonObject school = e.getAsJsonObject();
            JsonObject company = new JsonObject();
            company.addProperty("parentID", str(parent, "parentID"));
            company.addProperty("familyName", str(parent, "familyName"));
            company.addProperty("companyID", str(school, "companyID"));
            company.addProperty("companyName", str(school, "companyName"));
            company.addProperty("pass", str(school, "pass"));
            companies.add(company);
        }
        return list(companies);
    }

    private JsonObject validateStudent(JsonObject body) {
        return select("students", "admno", str(body, "admno"), "schoolcode", str(body, "schoolcode")).size() > 0
                ? answer("01", "Welcome") : answer("02", "Invalid admission number or school code");
    }

    private JsonObject parentLogin(JsonObject body) {
        JsonObject school = school(str(body, "phone"), str(body, "companyID"));
        if (school == null) {
            return answer("02", "Not registered with this school");
        }
        return decode(str(body, "password")).equals(str(school, "password"))
                ? answer("01", "Welcome") : answer("02", "Wrong password");
    }

    private JsonObject addPassword(JsonObject body) {
        JsonObject school = school(str(body, "phone"), str(body, "companyID"));
        if (school == null) {
            return answer("02", "Not registered with this school");
        }
        school.addProperty("password", decode(str(body, "password")));
        school.addProperty("pass", "yes");
        return answer("01", "Password set");
    }

    private JsonObject addFeedback(JsonObject body) {
        JsonArray all = state.getAsJsonArray("feedback");
        JsonObject item = new JsonObject();
        item.addProperty("feedbackID", "F" + (all.size() + 1));
        for (String k : new String[]{"parentID", "companyID", "title", "feedback"}) {
            item.addProperty(k, str(body, k));
        }
        item.addProperty("replied", "false");
        item.addProperty("createdOn", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        all.add(item);
        return answer("01", "Feedback received");
    }

    private JsonObject addGuardian(JsonObject body) {
        JsonArray all = state.getAsJsonArray("guardians");
        JsonObject guardian = new JsonObject();
        guardian.addProperty("CareGiverID", "G" + (all.size() + 1));
        guardian.addProperty("StudRouteID", str(body, "studentRouteID"));
        guardian.addProperty("CareName", str(body, "careName"));
        guardian.addProperty("CarePhone", str(body, "carePhone"));
        guardian.addProperty("CarePic", "");
        guardian.addProperty("CompanyID", str(body, "companyID"));
        guardian.addProperty("CampusID", str(body, "campusID"));
        guardian.addProperty("Active", "Active");
        all.add(guardian);
        return answer("01", "Guardian added");
    }

    private JsonObject updateLocation(JsonObject body) {
        JsonArray students = select("students", "StudRouteID", str(body, "studRouteID"), "companyID", str(body, "companyID"));
        if (students.size() == 0) {
            return answer("02", "Student not found");
        }
        students.get(0).getAsJsonObject().addProperty("GeoLocation", str(body, "geolocation"));
        return answer("01", "Location updated");
    }

    private JsonObject parent(String phone) {
        for (JsonElement e : state.getAsJsonArray("parents")) {
            if (local(str(e.getAsJsonObject(), "phone")).equals(local(phone))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject school(String phone, String companyID) {
        JsonObject parent = parent(phone);
        if (parent != null) {
            for (JsonElement e : parent.getAsJsonArray("schools")) {
                if (str(e.getAsJsonObject(), "companyID").equals(companyID)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Records of a list whose two keys match (a null key matches all). */
    private JsonArray select(String listName, String key1, String value1, String key2, String value2) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.getAsJsonArray(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, key1).equals(value1) && (key2 == null || str(o, key2).equals(value2))) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject list(JsonArray detail) {
        JsonObject reply = answer("01", detail.size() > 0 ? "OK" : "No records");
        reply.add("detail", detail);
        return reply;
    }

    private static JsonObject answer(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    /** "2547XXXXXXXX" and "07XXXXXXXX" name the same number. */
    private static String local(String phone) {
        return phone.startsWith("254") ? "0" + phone.substring(3) : phone;
    }

    /** The app sends a password as three letters and its Base64. */
    private static String decode(String password) {
        return password.length() < 3 ? "" : new String(Base64.getDecoder().decode(password.substring(3)), StandardCharsets.UTF_8);
    }

    private String key() {
        return str(state, "hmacKey");
    }

    private String sign(String message) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = key == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

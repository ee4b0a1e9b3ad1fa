/*
 * Stand-in for the Twin app's own servers: the REST APIs behind TwinAppApi, DXApi, TwilioApi
 * (com.zallatra.rest.android.api) and ITwinApiService (com.brabenex.network), which can't be had
 * here. One small HTTP server on 127.0.0.1, all paths from the server's root. What a member sends is
 * kept in memory and read back by the later calls; what the real server gets from elsewhere (the
 * enrolled members, their plan and tasks, the coach, the food and recipe catalogue, app configs) comes
 * from seed.json beside this file. Members log in with HTTP Basic (email:password), as the app sends
 * it, or with the token that the info call issues; a call that sends either is checked. Every
 * member is unpaid until a test calls setPaid. Start it with start(port) (0 = any free port) from a
 * test, or run main [port [chatPort]]. The chat server (ChatServer) runs beside it.
 */
package twin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class TwinBackend {

    /** A member: the seeded profile and plan, and what the member has sent since. */
    static final class Member {
        final JsonObject seed;
        final JsonObject profile;
        String password;
        String securityToken;
        String issuedToken;
        boolean paid;
        final Map<String, JsonArray> lists = new HashMap<>();
        final Map<String, JsonElement> docs = new HashMap<>();
        final Map<Long, JsonObject> taskState = new HashMap<>();
        final Map<Long, byte[]> files = new HashMap<>();
        String spoken = "";

        Member(JsonObject seed) {
            this.seed = seed;
            this.profile = seed.getAsJsonObject("profile").deepCopy();
            this.password = seed.has("password") ? seed.get("password").getAsString() : null;
        }

        JsonArray list(String name) {
            return lists.computeIfAbsent(name, k -> new JsonArray());
        }

        String email() {
            return profile.get("login").getAsString();
        }

        long id() {
            return profile.get("id").getAsLong();
        }
    }

    /** One request: the member it is for (null on the public calls), path values, query, body. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> query = new HashMap<>();
        byte[] body;
        Member member;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String text() {
            String text = new String(body, StandardCharsets.UTF_8);
            return text.startsWith("\"") ? JsonParser.parseString(text).getAsString() : text;
        }

        JsonElement json() {
            return body.length == 0 ? JsonNull.INSTANCE : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }

        String baseUrl() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        }
    }

    /** Thrown by a handler to answer with an error status and JSON {"message", "errorMsg"}, as the app reads. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private record Route(String method, String[] segments, boolean member, Handler handler) {
    }

    /**
     * The routes whose answers ITwinApiService reads (com.brabenex.network): its Gson takes a field
     * without @SerializedName from the snake_case name (LOWER_CASE_WITH_UNDERSCORES), so these answers
     * give each camelCase name in snake_case as well (TwinAppApi reads the camelCase one).
     */
    private static final java.util.Set<String> SNAKE_CASE_ROUTES = java.util.Set.of(
            "GET /api/client/activityTasks", "GET /api/client/billing/info", "GET /api/client/billing/invoices",
            "GET /api/client/diet/e5NutritionSummary", "GET /api/client/diet/food/all",
            "GET /api/client/diet/food/ratings/needed", "GET /api/client/diet/food/{foodId}/recipe",
            "GET /api/client/diet/foodLog/nutritionScore", "GET /api/client/diet/foodPlans/nutritionScore",
            "GET /api/client/diet/foodPlans/v4", "GET /api/client/diet/foodlogs/recent",
            "GET /api/client/diet/meal-options", "GET /api/client/diet/recipes",
            "GET /api/client/diet/recipes/favorites", "GET /api/client/diet/searchByUPC",
            "GET /api/client/diet/searchV2", "GET /api/client/diet/substitutes", "GET /api/client/diet/twins-index",
            "GET /api/client/diet/twins-indexes", "GET /api/client/home/summary", "GET /api/client/info",
            "GET /api/gateway/client/info", "GET /api/client/insight/nutrition/mealMetabolicImpacts",
            "GET /api/client/insight/nutrition/topHealthyFoods", "GET /api/client/medicalRecord/categories",
            "GET /api/client/medicalRecord/list", "GET /api/client/medicalRecord/list/{category}",
            "GET /api/client/medicine", "GET /api/client/nutrition/foodLogs", "GET /api/client/score",
            "GET /api/client/score/summary", "GET /api/client/selfReports", "GET /api/client/speech/scoreThreshold",
            "GET /api/client/speech/token", "GET /api/client/supplements/types", "GET /api/client/todoItems",
            "GET /api/notification/search", "GET /api/preferences/branchingQuestion/{clientId}/{choiceId}",
            "GET /api/preferences/history/{clientId}/{category}",
            "GET /api/preferences/v2/prev/{clientId}/{category}", "GET /{url}/{clientId}/{questionId}",
            "POST /api/client/diet/foodLog/evaluate-nutrition-score",
            "POST /api/client/diet/foodPlans/evaluate-nutrition-score", "POST /api/client/diet/log/validate",
            "POST /api/client/insight/nutrition/predictedMealMetabolicImpact", "POST /api/client/sensorSync",
            "POST /api/client/tests/{reportId}/validateWeight", "POST /api/client/tests/{reportId}/{postName}");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final Map<String, Member> members = new LinkedHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(100_000);
    private final JsonArray prospects = new JsonArray();
    private final HttpServer server;
    private final ChatServer chat;

    private TwinBackend(int port, int chatPort) throws IOException {
        try (InputStream in = TwinBackend.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // A health score the seed dates in days before today ("daysAgo") is dated from today, so the
        // app's window of the last month always holds it.
        for (JsonElement e : seed.getAsJsonObject("plan").getAsJsonArray("healthScores")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("daysAgo")) item.addProperty("date", LocalDate.now().minusDays(item.get("daysAgo").getAsInt()).toString());
        }
        for (JsonElement m : seed.getAsJsonArray("members")) {
            Member member = new Member(m.getAsJsonObject());
            members.put(member.email().toLowerCase(Locale.ROOT), member);
        }
        declareRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        chat = new ChatServer(this, chatPort);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = any free port), its chat server at any free port. */
    public static TwinBackend start(int port) throws IOException {
        return start(port, 0);
    }

    /** Starts a server on 127.0.0.1 at the given port and its chat server at chatPort (0 = any free port). */
    public static TwinBackend start(int port, int chatPort) throws IOException {
        return new TwinBackend(port, chatPort);
    }

    /** The base URL to give the app as -Dtwin.server.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The chat server's port, to give the app as -Dtwin.chat.port. */
    public int chatPort() {
        return chat.port();
    }

    /** The trust store (PKCS12, password "twin-chat") holding the chat server's certificate, made at start. */
    public String chatTrustStore() {
        return chat.trustStore.toString();
    }

    public void stop() {
        server.stop(0);
        chat.stop();
    }

    /** Payment state of a member; only a test's own call sets it. */
    public synchronized void setPaid(String email, boolean paid) {
        member(email).paid = paid;
    }

    /** An app config as the operators set it ("mobile.security.enabled", ...); only a test's own call sets it. */
    public synchronized void setConfig(String name, Object value) {
        seed.getAsJsonObject("configs").add(name, gson.toJsonTree(value));
    }

    /** The speech recognizer's stand-in: what a member's next recorded voice says (a test gives the words). */
    public synchronized void speak(String email, String words) {
        member(email).spoken = words;
    }

    /** A notification for a member from the care team (a doctor's message, as JSON text), as their console sends it. */
    public synchronized void sendNotification(String email, String notification) {
        member(email).list("notifications").add(JsonParser.parseString(notification));
    }

    /** The security code last sent to a member (the real server e-mails it). */
    public synchronized String securityToken(String email) {
        return member(email).securityToken;
    }

    /** What a member's app has sent under a name ("readings", "garminLogs", ...), as JSON text. */
    public synchronized String stored(String email, String name) {
        return member(email).list(name).toString();
    }

    /** What a member's app last put under a name ("fcmToken", "address", ...), as JSON text ("null" when nothing). */
    public synchronized String kept(String email, String name) {
        return String.valueOf(member(email).docs.get(name));
    }

    /** The member's coach sends the member a chat message, from the resource "backend" (a test makes the coach speak). */
    public void coachSays(String email, String body) {
        JsonObject profile;
        synchronized (this) {
            profile = member(email).profile;
        }
        chatMessage(profile.get("coachChatUserName").getAsString(), "backend", profile.get("chatUserName").getAsString(), body);
    }

    /** A chat login: a member's chat user name and password. */
    synchronized boolean chatLogin(String user, String password) {
        for (Member m : members.values()) {
            if (user.equals(jsonString(m.profile, "chatUserName")) && password.equals(m.password)) return true;
        }
        return false;
    }

    /** A chat message, kept in the "chat" list of the members who sent or get it, then handed to the addressee. */
    void chatMessage(String from, String resource, String to, String body) {
        synchronized (this) {
            for (Member m : members.values()) {
                String self = jsonString(m.profile, "chatUserName");
                if (!from.equals(self) && !to.equals(self)) continue;
                JsonObject message = new JsonObject();
                message.addProperty("from", from);
                message.addProperty("to", to);
                message.addProperty("body", body);
                add(m, "chat", message);
            }
        }
        chat.deliver(from, resource, to, body);
    }

    private static String jsonString(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static void main(String[] args) throws IOException {
        TwinBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stubs/backend serving at " + backend.url() + ", chat at port " + backend.chatPort());
    }

    private Member member(String email) {
        Member member = email == null ? null : members.get(email.toLowerCase(Locale.ROOT));
        if (member == null) throw new Refusal(404, "No member with this email");
        return member;
    }

    // ---- routes -------------------------------------------------------------------------------

    private void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), false, handler));
    }

    private void own(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), true, handler));
    }

    private void declareRoutes() {
        // Sign-up, login and the account (TwinAppApi and ITwinApiService, gateway and not).
        open("POST", "/api/gateway/client/auth/sendSecurityToken", c -> {
            Member m = member(c.q("email"));
            m.securityToken = String.format("%06d", (int) (Math.random() * 1_000_000));
            return ok("email", m.email());
        });
        open("GET", "/api/gateway/client/auth/checkSecurityToken", c -> {
            checkToken(member(c.q("email")), c.q("securityToken"));
            return ok("email", c.q("email"));
        });
        Handler register = c -> {
            Member m = member(c.q("email"));
            checkToken(m, c.q("securityToken"));
            m.password = c.text();
            m.securityToken = null;
            return info(c, m);
        };
        open("POST", "/api/client/auth/updatePassword", register);
        open("POST", "/api/gateway/client/auth/updatePassword", register);
        open("POST", "/api/gateway/client/auth/resetPassword", c -> {
            Member m = member(c.q("email"));
            m.securityToken = String.format("%06d", (int) (Math.random() * 1_000_000));
            return ok("email", m.email());
        });
        own("GET", "/api/client/info", c -> info(c, c.member));
        own("GET", "/api/gateway/client/info", c -> info(c, c.member));
        own("PUT", "/api/client/fcmToken/update", c -> put(c, "fcmToken", new JsonPrimitive(c.text())));
        own("PUT", "/api/client/deviceInfo/update", c -> {
            // The device's current zone becomes the member's zone (the app then reads its client info again).
            JsonElement zone = c.json().getAsJsonObject().get("currentZoneId");
            if (zone != null) c.member.profile.add("timeZoneId", zone);
            return put(c, "deviceInfo", c.json());
        });
        own("PUT", "/api/client/reset/user/data", c -> {
            Member m = c.member;
            m.lists.clear();
            m.docs.clear();
            m.taskState.clear();
            m.files.clear();
            return m.email();
        });
        open("POST", "/api/marketing/prospect", c -> {
            JsonObject prospect = c.json().getAsJsonObject();
            prospects.add(prospect);
            // The prospect becomes a client known by its e-mail, so the server can send it a code.
            String email = prospect.get("email").getAsString();
            if (!members.containsKey(email.toLowerCase(Locale.ROOT))) {
                JsonObject profile = new JsonObject();
                profile.addProperty("id", ids.incrementAndGet());
                profile.addProperty("login", email);
                for (String field : new String[] {"firstName", "lastName", "mobileNumber"}) profile.add(field, prospect.get(field));
                profile.addProperty("status", "PROSPECT");
                profile.addProperty("suspended", false);
                // As the seed's prospect: its name and region, and no doctor or coach yet.
                profile.addProperty("name", prospect.get("firstName").getAsString() + " " + prospect.get("lastName").getAsString());
                profile.add("region", seed.getAsJsonObject("configs").get("region.name"));
                for (String field : new String[] {"doctorName", "coachName", "coachPhonenumber"}) profile.addProperty(field, "");
                JsonObject client = new JsonObject();
                client.add("profile", profile);
                members.put(email.toLowerCase(Locale.ROOT), new Member(client));
            }
            return prospect;
        });

        // Configs, region and the DX and Twilio services.
        open("GET", "/api/client/configs", c -> {
            JsonObject configs = seed.getAsJsonObject("configs").deepCopy();
            configs.addProperty("mobile.store.dxurl", c.baseUrl());
            return configs;
        });
        open("GET", "/geoip", c -> {
            String ip = c.exchange.getRemoteAddress().getAddress().getHostAddress();
            JsonObject geo = seed.getAsJsonObject("geo").getAsJsonObject(ip);
            if (geo == null) throw new Refusal(404, "Unknown address " + ip);
            JsonObject info = geo.deepCopy();
            info.addProperty("ip", ip);
            return info;
        });
        open("GET", "/api/gateway/region/{ip}", c -> {
            JsonObject geo = seed.getAsJsonObject("geo").getAsJsonObject(c.vars.get("ip"));
            if (geo == null) throw new Refusal(404, "No region for " + c.vars.get("ip"));
            JsonObject region = new JsonObject();
            region.add("region", geo.get("region"));
            return region;
        });
        open("GET", "/api/pincodes/{pincode}", c -> {
            JsonObject found = new JsonObject();
            found.add("results", filter(seed.getAsJsonArray("pincodes"), "pincode", c.vars.get("pincode")));
            return found;
        });
        // The app's Twilio client sends no login: the identity ("member_" and the member's id) names
        // the member, who keeps each token issued.
        open("GET", "/api/v1/voice/accessToken", c -> {
            Member m = members.values().stream().filter(x -> ("member_" + x.id()).equals(c.q("identity")))
                    .findFirst().orElseThrow(() -> new Refusal(404, "No member " + c.q("identity")));
            JsonObject token = new JsonObject();
            token.addProperty("identity", c.q("identity"));
            token.addProperty("token", Base64.getEncoder().encodeToString(
                    (c.q("identity") + ":" + c.q("from") + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8)));
            return add(m, "voiceTokens", token);
        });
        own("GET", "/api/client/speech/token", c -> {
            JsonObject token = new JsonObject();
            token.addProperty("tokenValue", UUID.randomUUID().toString());
            token.addProperty("expirationTime", iso(new Date(System.currentTimeMillis() + 3_600_000)));
            return token;
        });
        own("GET", "/api/client/speech/hints", c -> seed.get("speechHints"));
        own("GET", "/api/client/speech/scoreThreshold", c -> seed.get("speechScoreThreshold"));

        // Billing: unpaid unless a test set it.
        Handler billing = c -> {
            Member m = c.member;
            boolean answered = m.docs.containsKey("paymentResponse");
            JsonObject info = new JsonObject();
            info.addProperty("autopay", m.paid);
            info.addProperty("invoiceUrl", m.seed.has("invoiceUrl") ? c.baseUrl() + m.seed.get("invoiceUrl").getAsString() : null);
            info.addProperty("paymentDue", !m.paid);
            info.add("paymentDueDate", m.seed.get("paymentDueDate"));
            info.addProperty("promptForPaymentResponse", !m.paid && !answered);
            info.addProperty("promptForSuspension", suspended(m));
            info.addProperty("promptForSuspension48hours", false);
            info.addProperty("showAutopayReminder", !m.paid);
            info.addProperty("showPaymentReminder", !m.paid && !answered);
            info.addProperty("suspended", suspended(m));
            info.add("suspensionDate", m.seed.get("suspensionDate"));
            return info;
        };
        own("GET", "/api/client/billing/info", billing);
        own("POST", "/api/client/billing/paymentResponse", c -> put(c, "paymentResponse", c.json()));
        own("GET", "/api/client/billing/invoices", c -> linked(c, plan(c.member, "invoices"), "invoiceUrl"));

        // Plan, tasks and their status.
        own("GET", "/api/client/todoItems", c -> diabetesOnly(c, tasks(c, "todoItems")));
        own("GET", "/api/client/activityTasks", c -> tasks(c, "activityTasks"));
        own("GET", "/api/client/medicine", c -> diabetesOnly(c, tasks(c, "medicine")));
        own("PUT", "/api/client/medicine/{id}/status", c -> {
            JsonObject state = status(c, c.text());
            if (c.q("supplementId") != null) {
                JsonObject supplement = find(seed.getAsJsonArray("supplements"), "supplementId", c.q("supplementId"));
                if (supplement == null) throw new Refusal(404, "No such supplement");
                state.addProperty("supplementId", c.q("supplementId"));
                state.add("supplementName", supplement.get("supplementName"));
            }
            if (c.q("notes") != null) state.addProperty("notes", c.q("notes"));
            return state.get("status").getAsString();
        });
        own("PUT", "/api/client/activityTasks/{id}/status", c -> {
            JsonObject state = status(c, c.text());
            state.addProperty("completedTime", c.q("completedTime"));
            return state;
        });
        own("GET", "/api/client/opsTodo", c -> {
            JsonArray items = plan(c.member, "opsTodo").deepCopy();
            JsonArray done = c.member.list("completedTodos");
            for (JsonElement item : items) {
                if (done.contains(item.getAsJsonObject().get("todoType"))) item.getAsJsonObject().add("status", seed.getAsJsonArray("doneStatuses").get(0));
            }
            return items;
        });
        own("GET", "/api/client/onboarding/counselVideos", c -> linked(c, plan(c.member, "counselVideos"), "url"));
        own("POST", "/api/client/onboarding/counselVideos/complete", c -> {
            c.member.list("completedTodos").add(c.q("todoType"));
            return ok("todoType", c.q("todoType"));
        });
        own("GET", "/api/client/onboarding/appointments/{id}", c -> appointment(c));
        own("POST", "/api/client/onboarding/appointments/{id}", c -> appointment(c));
        own("GET", "/api/client/supplements/types", c -> filter(seed.getAsJsonArray("supplements"), "type", c.q("type")));

        // Onboarding: vitals, address, prescription.
        own("GET", "/api/client/onboarding/medicine/result", c ->
                c.member.docs.getOrDefault("vitals", seed.get("vitalsQuestion")));
        own("POST", "/api/client/onboarding/medicine/result", c -> put(c, "vitals", c.json()));
        own("GET", "/api/client/onboarding/medicine/result/validate", c -> {
            JsonObject check = validate(limit(c.q("metric"), c.q("unit")), Double.parseDouble(c.q("value")));
            if (!check.get("passed").getAsBoolean()) throw new Refusal(400, check.get("message").getAsString());
            return check;
        });
        own("GET", "/api/client/onboarding/address", c -> {
            // A member with no address yet has an empty one, which the card fills.
            return c.member.docs.getOrDefault("address", new JsonObject());
        });
        own("PUT", "/api/client/onboarding/address", c -> put(c, "address", c.json()));
        own("GET", "/api/client/onboarding/address/countries", c -> seed.get("countries"));
        own("POST", "/api/client/onboarding/medicine/upload", c -> upload(c, c.q("category")));

        // Sensors, readings and tests.
        own("POST", "/api/client/sensorSwitch", c -> {
            JsonArray models = c.member.profile.getAsJsonArray("registeredSensorModels");
            if (c.q("deactivateModel") != null) models.remove(new JsonPrimitive(c.q("deactivateModel")));
            if (c.q("activateModel") != null && !models.contains(new JsonPrimitive(c.q("activateModel")))) models.add(c.q("activateModel"));
            return models;
        });
        own("POST", "/api/client/deregisterSensor", c -> {
            JsonArray models = c.member.profile.getAsJsonArray("registeredSensorModels");
            models.remove(new JsonPrimitive(c.q("model")));
            return models;
        });
        own("POST", "/api/client/sensorSync/dailyData", c -> {
            JsonArray days = new JsonArray();
            for (JsonElement day : c.json().getAsJsonArray()) {
                JsonObject steps = day.getAsJsonObject().deepCopy();
                steps.addProperty("sensorModel", c.q("sensorModel"));
                reading(c.member, "steps", steps);
                days.add(steps);
            }
            return days;
        });
        own("POST", "/api/client/sensorSync/garminLogData", c -> add(c.member, "garminLogs", c.json().getAsJsonObject()));
        own("POST", "/api/client/sensorSync", c -> {
            JsonObject values = c.json().getAsJsonObject();
            reading(c.member, "sensor", values);
            return warning(values);
        });
        own("POST", "/api/client/tests/{reportId}/weight", c -> {
            JsonObject weight = c.json().getAsJsonObject().getAsJsonObject("weightUnitDTO");
            JsonObject values = new JsonObject();
            values.add("weight", field(weight, "localValue"));
            values.add("weightUnitDTO", weight);
            test(c, values);
            return values;
        });
        own("POST", "/api/client/tests/{reportId}/validateWeight", c -> {
            JsonObject weight = c.json().getAsJsonObject().getAsJsonObject("weightUnitDTO");
            JsonElement unit = field(weight, "localUnit");
            return validate(limit("weight", unit == null || unit.isJsonNull() ? null : unit.getAsString()), field(weight, "localValue").getAsDouble());
        });
        own("POST", "/api/client/tests/{reportId}/{postName}", c -> {
            JsonObject values = c.json().getAsJsonObject();
            if (c.vars.get("postName").startsWith("validate")) {
                for (Map.Entry<String, JsonElement> e : values.entrySet()) {
                    if (seed.getAsJsonObject("limits").has(e.getKey())) {
                        JsonObject check = validate(e.getKey(), e.getValue().getAsDouble());
                        if (!check.get("passed").getAsBoolean()) return check;
                    }
                }
                return validate(null, 0);
            }
            test(c, values);
            return warning(values);
        });
        own("POST", "/api/client/selfReports", c -> {
            JsonArray reports = new JsonArray();
            for (JsonElement r : c.json().getAsJsonArray()) {
                JsonObject report = r.getAsJsonObject().deepCopy();
                report.addProperty("dayIndex", c.q("dayIndex"));
                JsonArray stored = c.member.list("selfReports");
                stored.remove(byKey(filter(stored, "dayIndex", c.q("dayIndex")), "id", report.get("id").getAsString()));
                stored.add(report);
                reports.add(report);
            }
            return reports;
        });
        own("GET", "/api/client/selfReports", c -> {
            JsonArray answered = filter(c.member.list("selfReports"), "dayIndex", c.q("dayIndex"));
            JsonArray reports = new JsonArray();
            for (JsonElement q : plan(c.member, "selfReports")) {
                JsonObject report = q.getAsJsonObject().deepCopy();
                JsonObject answer = byKey(answered, "id", report.get("id").getAsString());
                if (answer != null) for (Map.Entry<String, JsonElement> e : answer.entrySet()) report.add(e.getKey(), e.getValue());
                reports.add(report);
            }
            return reports;
        });
        own("GET", "/api/client/score", c -> scores(c.member, c.q("numOfDataPoints") == null ? Integer.MAX_VALUE : Integer.parseInt(c.q("numOfDataPoints"))));
        own("GET", "/api/client/score/summary", c -> {
            JsonObject summary = new JsonObject();
            JsonObject daily = new JsonObject();
            JsonArray done = new JsonArray();
            for (JsonElement t : tasks(c, "todoItems")) done.add(t.getAsJsonObject().get("done").getAsBoolean() ? 1 : 0);
            int count = 0;
            for (JsonElement d : done) count += d.getAsInt();
            daily.addProperty("lastestValue", done.isEmpty() ? 0 : 100 * count / done.size());
            daily.add("scores", done);
            summary.add("dailyScore", daily);
            return summary;
        });

        // Health scores: the member's readings of medicine parameters come from the seed.
        own("GET", "/api/client/healthscores/medicine/parameters", c -> {
            JsonArray names = new JsonArray();
            for (JsonElement item : filter(plan(c.member, "healthScores"), "group", c.q("type"))) {
                JsonElement type = item.getAsJsonObject().get("type");
                if (!names.contains(type)) names.add(type);
            }
            return names;
        });
        own("GET", "/api/client/healthscores/medicine/latest/{clientId}", c -> latest(c.member, c.q("type")));
        Handler latestOfTypes = c -> {
            JsonArray result = new JsonArray();
            for (String type : c.q("types").split(",")) {
                JsonObject item = latest(c.member, type.trim());
                if (item != null) result.add(item);
            }
            return result;
        };
        // A layer (a petal of the progress screen) scores as the latest score of its group.
        own("GET", "/api/client/healthscores/medicine/latest/layers/{clientId}", c -> {
            JsonArray result = new JsonArray();
            for (String group : c.q("types").split(",")) {
                JsonObject item = latest(c.member, "group", group.trim());
                if (item == null) continue;
                JsonObject layer = item.deepCopy();
                layer.addProperty("type", group.trim());
                result.add(layer);
            }
            return result;
        });
        own("GET", "/api/client/healthscores/medicine/latest/parameters/{clientId}", latestOfTypes);
        own("GET", "/api/client/healthscores/medicine/history/{clientId}", c -> {
            JsonObject scores = new JsonObject();
            for (JsonElement e : plan(c.member, "healthScores")) {
                JsonObject item = e.getAsJsonObject();
                String date = item.get("date").getAsString();
                if (date.compareTo(c.q("startDate")) < 0 || date.compareTo(c.q("endDate")) > 0) continue;
                String type = item.get("type").getAsString();
                if (!scores.has(type)) scores.add(type, new JsonArray());
                scores.getAsJsonArray(type).add(item);
            }
            JsonObject history = new JsonObject();
            history.add("scores", scores);
            return history;
        });

        // Food: catalogue, search, log, plans, ratings.
        open("GET", "/api/client/diet/searchV2", c -> {
            String q = c.q("query").toLowerCase(Locale.ROOT);
            JsonArray hits = new JsonArray();
            for (JsonElement f : seed.getAsJsonArray("foods")) {
                if (f.getAsJsonObject().get("foodLabel").getAsString().toLowerCase(Locale.ROOT).contains(q)) hits.add(f);
            }
            return page(hits, Integer.parseInt(c.q("page")), Integer.parseInt(c.q("size")));
        });
        open("GET", "/api/client/diet/searchByUPC", c -> {
            JsonObject food = find(seed.getAsJsonArray("foods"), "upc", c.q("upc"));
            if (food == null) throw new Refusal(404, "No food with this UPC");
            return food;
        });
        own("GET", "/api/client/diet/food/all", c -> seed.get("foods"));
        own("GET", "/api/client/diet/twins-index", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement f : seed.getAsJsonArray("foods")) {
                JsonObject food = f.getAsJsonObject();
                if (c.q("foodGroups") != null && !c.q("foodGroups").equals(food.get("foodGroup").getAsString())) continue;
                if (c.q("maxRating") != null && food.get("recommendationRating").getAsDouble() > Double.parseDouble(c.q("maxRating"))) continue;
                food = food.deepCopy();
                food.add("substitutes", substitutes(food.get("foodId").getAsString()));
                result.add(food);
            }
            return result;
        });
        own("GET", "/api/client/diet/twins-indexes", c -> seed.get("twinsIndexes"));
        own("GET", "/api/client/diet/substitutes", c -> {
            JsonObject result = new JsonObject();
            for (String id : c.q("foodIds").split(",")) result.add(id, substitutes(id));
            return result;
        });
        own("POST", "/api/client/diet/log/{mealType}/foods", c -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject log = foodLog(c.member, e.getAsJsonObject(), c.vars.get("mealType"));
                if (c.q("voiceFoodLogId") != null) log.addProperty("voiceFoodLogId", Long.parseLong(c.q("voiceFoodLogId")));
                ids.add(log.get("foodLogId").getAsString());
            }
            return ids;
        });
        own("POST", "/api/client/diet/log", c -> {
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject log = foodLog(c.member, entry, entry.has("mealType") ? entry.get("mealType").getAsString() : null);
                log.addProperty("voiceFoodLogId", Long.parseLong(c.q("voiceFoodLogId")));
            }
            return c.q("voiceFoodLogId");
        });
        own("PUT", "/api/client/diet/log/edit/{foodLogId}", c -> {
            JsonObject log = foodLog(c);
            JsonObject edit = c.json().getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : edit.entrySet()) log.add(e.getKey(), e.getValue());
            return log.get("foodLogId").getAsString();
        });
        own("DELETE", "/api/client/diet/log/{foodLogId}", c -> {
            JsonObject log = foodLog(c);
            c.member.list("foodLogs").remove(log);
            return log.get("foodLogId").getAsString();
        });
        own("POST", "/api/client/diet/log/fasting", c -> {
            JsonObject fast = new JsonObject();
            fast.addProperty("dayIndex", Integer.parseInt(c.q("dayIndex")));
            fast.addProperty("mealType", c.q("mealType"));
            // The skipped meal of that day shows as fasting in the day's plan.
            put(c, "skip:" + java.time.LocalDate.now().plusDays(Integer.parseInt(c.q("dayIndex"))) + ":" + c.q("mealType"), fast);
            return add(c.member, "fasting", fast);
        });
        own("POST", "/api/client/diet/log/validate", c -> {
            JsonArray results = new JsonArray();
            for (JsonElement e : c.json().getAsJsonArray()) {
                JsonObject entry = e.getAsJsonObject();
                JsonObject food = find(seed.getAsJsonArray("foods"), "foodId", field(entry, "foodId").getAsString());
                JsonObject check = validate("quantity", entry.get("quantity").getAsDouble());
                if (food == null) {
                    check.addProperty("passed", false);
                    check.addProperty("message", "Unknown food");
                }
                check.add("dataId", field(entry, "foodId"));
                check.addProperty("errorLevel", check.get("passed").getAsBoolean() ? "NONE" : "ERROR");
                results.add(check);
            }
            return results;
        });
        own("GET", "/api/client/diet/foodlogs/recent", c -> {
            // mealType may name several meals, comma-separated (the food search asks for all four at once).
            List<String> meals = c.q("mealType") == null ? null : List.of(c.q("mealType").split(","));
            JsonArray recent = new JsonArray();
            for (JsonElement e : c.member.list("foodLogs")) {
                if (meals == null || meals.contains(jsonString(e.getAsJsonObject(), "mealType"))) recent.add(e);
            }
            int limit = c.q("limit") == null ? recent.size() : Integer.parseInt(c.q("limit"));
            JsonArray result = new JsonArray();
            for (int i = recent.size() - 1; i >= 0 && result.size() < limit; i--) result.add(recent.get(i));
            return result;
        });
        own("GET", "/api/client/nutrition/foodLogs", c -> {
            JsonArray result = new JsonArray();
            for (JsonElement e : filter(c.member.list("foodLogs"), "mealType", c.q("mealType"))) {
                String date = e.getAsJsonObject().get("mealDate").getAsString();
                if (date.compareTo(c.q("startDate")) >= 0 && date.compareTo(c.q("endDate")) <= 0) result.add(e);
            }
            return result;
        });
        own("GET", "/api/client/diet/foodPlans/v4", c -> meals(c, "mealPlans"));
        own("GET", "/api/client/diet/meal-options", c -> meals(c, "mealOptions"));
        own("POST", "/api/client/diet/foodPlans/v4", c -> {
            String key = c.q("date") + ":" + c.q("mealType");
            if ("true".equals(c.q("skip"))) return put(c, "skip:" + key, c.json());
            c.member.docs.remove("skip:" + key);
            return put(c, "swap:" + key, c.json());
        });
        own("POST", "/api/client/diet/meal/ratings", c -> addAll(c.member, "mealRatings", c.json()));
        own("POST", "/api/client/diet/food/{foodId}/ratings", c -> rating(c));
        own("POST", "/api/client/diet/recipes/favorites/{foodId}", c -> rating(c));
        own("GET", "/api/client/diet/food/ratings/needed", c -> {
            JsonArray needed = new JsonArray();
            List<String> ids = c.query.getOrDefault("foodIds", List.of());
            for (String id : ids) {
                if (byKey(c.member.list("ratings"), "foodId", id) != null) continue;
                JsonObject food = find(seed.getAsJsonArray("foods"), "foodId", id);
                if (food == null) continue;
                JsonObject rating = new JsonObject();
                rating.add("foodId", food.get("foodId"));
                rating.add("foodLabel", food.get("foodLabel"));
                rating.addProperty("foodRating", 0.0);
                needed.add(rating);
            }
            return needed;
        });
        own("GET", "/api/client/diet/recipes", c -> seed.get("recipes"));
        own("GET", "/api/client/diet/recipes/favorites", c -> {
            JsonArray favorites = new JsonArray();
            for (JsonElement r : seed.getAsJsonArray("recipes")) {
                JsonObject rating = byKey(c.member.list("ratings"), "foodId", r.getAsJsonObject().get("foodId").getAsString());
                if (rating != null && rating.has("favorite") && rating.get("favorite").getAsBoolean()) favorites.add(r);
            }
            return favorites;
        });
        own("GET", "/api/client/diet/food/{foodId}/recipe", c -> {
            JsonObject recipe = find(seed.getAsJsonArray("recipeDetails"), "foodId", c.vars.get("foodId"));
            if (recipe == null) throw new Refusal(404, "No recipe for this food");
            recipe = recipe.deepCopy();
            JsonObject rating = byKey(c.member.list("ratings"), "foodId", c.vars.get("foodId"));
            if (rating != null) recipe.add("rating", rating);
            return recipe;
        });
        own("GET", "/api/client/diet/recipeCuisineFilters", c -> seed.get("recipeCuisineFilters"));
        own("GET", "/api/client/nutrition-explore/twinsMealCollection", c -> seed.get("mealCollections"));
        own("GET", "/api/client/nutrition-explore/twinsMealCollection/{id}", c -> {
            JsonObject collection = find(seed.getAsJsonArray("mealCollections"), "mealCollectionId", c.vars.get("id"));
            if (collection == null) throw new Refusal(404, "No such meal collection");
            return withFoods(seed.getAsJsonObject("mealCollectionDetails").getAsJsonArray(c.vars.get("id")));
        });
        own("GET", "/api/client/nutrition-explore/topMeals/PAST_THIRTY_DAYS", c -> topMeals(c.member, 30));
        own("GET", "/api/client/insight/nutrition/topHealthyFoods", c -> topHealthyFoods(c.member));
        own("GET", "/api/client/insight/nutrition/foodsByCondition", c -> seed.get("foodsByCondition").toString());
        own("POST", "/api/client/nutrition/insights/engagement", c -> addAll(c.member, "insightEngagement", c.json()));
        // Speech to text: the upload's audio is what the member said (speak), matched against the food catalogue.
        own("POST", "/api/voiceinput/client/foodlog/speechToText", c -> {
            String body = new String(c.body, StandardCharsets.ISO_8859_1);
            int audio = body.indexOf("\r\n\r\n");
            boolean heard = audio >= 0 && body.indexOf("\r\n--", audio + 4) > audio + 4;
            String sentence = heard ? c.member.spoken : "";
            JsonArray logs = new JsonArray();
            String[] words = sentence.toLowerCase(Locale.ROOT).split("[^a-z0-9]+");
            int understood = 0;
            for (int i = 0; i < words.length; ) {
                if (words[i].matches("[0-9]+|and|with|a|an|of")) understood++;
                // The longest label or alias that the words from here spell out, as a phrase.
                JsonObject said = null;
                int length = 0;
                for (JsonElement f : seed.getAsJsonArray("foods")) {
                    JsonObject food = f.getAsJsonObject();
                    String aliases = food.get("aliases").isJsonNull() ? "" : food.get("aliases").getAsString();
                    for (String name : (food.get("foodLabel").getAsString() + "," + aliases).toLowerCase(Locale.ROOT).split(",")) {
                        String[] phrase = name.trim().split("[^a-z0-9]+");
                        if (name.isBlank() || phrase.length <= length || i + phrase.length > words.length) continue;
                        if (Arrays.equals(phrase, Arrays.copyOfRange(words, i, i + phrase.length))) {
                            said = food;
                            length = phrase.length;
                        }
                    }
                }
                if (said == null) {
                    i++;
                    continue;
                }
                understood += length;
                JsonObject log = new JsonObject();
                log.add("food", said);
                log.addProperty("voiceFoodLogId", ids.incrementAndGet());
                log.addProperty("quantity", i > 0 && words[i - 1].matches("[0-9]+") ? Double.parseDouble(words[i - 1]) : 1.0);
                logs.add(log);
                i += length;
            }
            JsonObject result = new JsonObject();
            result.addProperty("speechToTextOutput", sentence);
            result.addProperty("score", sentence.isBlank() ? 0 : 100 * understood / words.length);
            result.add("foodLogs", logs);
            return result;
        });
        own("PUT", "/api/voiceinput/client/voiceSession/confirm", c -> {
            JsonObject session = voiceSession(c);
            session.addProperty("confirmTime", Long.parseLong(c.q("confirmTime")));
            return session.get("voiceFoodLogId").getAsString();
        });
        own("PUT", "/api/voiceinput/client/voiceSession", c -> {
            JsonObject session = voiceSession(c);
            session.addProperty("sessionId", c.q("sessionId"));
            session.addProperty("reviewShownTime", Long.parseLong(c.q("reviewShownTime")));
            return session;
        });

        // Nutrition scores, computed from what is logged or planned for the day.
        own("GET", "/api/client/diet/foodLog/nutritionScore", c -> nutritionScore(foodsOf(c.member, c.q("date"), false)));
        own("GET", "/api/client/diet/foodPlans/nutritionScore", c -> nutritionScore(foodsOf(c.member, c.q("date"), true)));
        own("POST", "/api/client/diet/foodPlans/evaluate-nutrition-score", c -> nutritionScore(foodsIn(c.json())));
        own("POST", "/api/client/diet/foodLog/evaluate-nutrition-score", c -> nutritionScore(foodsIn(c.json())));
        own("POST", "/api/client/insight/nutrition/predictedMealMetabolicImpact", c -> impact(foodsIn(c.json())));
        own("GET", "/api/client/insight/nutrition/mealMetabolicImpacts", c -> {
            JsonArray impacts = new JsonArray();
            impacts.add(impact(filter(filter(c.member.list("foodLogs"), "mealDate", c.q("mealDate")), "mealType", c.q("mealType"))));
            return impacts;
        });
        Handler streak = c -> {
            JsonObject perMeal = new JsonObject();
            for (JsonElement e : c.member.list("foodLogs")) {
                String mealType = e.getAsJsonObject().get("mealType").getAsString();
                perMeal.addProperty(mealType, (perMeal.has(mealType) ? perMeal.get(mealType).getAsInt() : 0) + 1);
            }
            JsonObject result = new JsonObject();
            result.add("e5NutritionPerMeal", perMeal);
            return result;
        };
        own("GET", "/api/client/diet/e5NutritionSummary", streak);
        own("GET", "/api/client/home/summary", c -> {
            JsonObject summary = (JsonObject) streak.handle(c);
            JsonArray todo = tasks(c, "todoItems");
            int done = 0;
            for (JsonElement t : todo) done += t.getAsJsonObject().get("done").getAsBoolean() ? 1 : 0;
            summary.addProperty("actionScore", todo.isEmpty() ? 0.0 : 100.0 * done / todo.size());
            return summary;
        });

        // Medical records and the app's log files.
        own("GET", "/api/client/medicalRecord/categories", c -> seed.get("medicalRecordCategories"));
        own("POST", "/api/client/medicalRecord/upload", c -> upload(c, c.q("category")));
        own("GET", "/api/client/medicalRecord/list", c -> c.member.list("medicalRecords"));
        own("GET", "/api/client/medicalRecord/list/{category}", c -> filter(c.member.list("medicalRecords"), "category", c.vars.get("category")));
        own("GET", "/api/client/medicalRecord/download/{id}", c -> {
            byte[] file = c.member.files.get(Long.parseLong(c.vars.get("id")));
            if (file == null) throw new Refusal(404, "No such record");
            return file;
        });
        own("POST", "/api/clients/log", c -> upload(c, "log"));

        // Notifications.
        own("GET", "/api/notification/search", c -> {
            JsonArray result = new JsonArray();
            JsonArray notes = plan(c.member, "notifications").deepCopy();
            notes.addAll(c.member.list("notifications"));
            for (JsonElement n : notes) {
                JsonObject note = n.getAsJsonObject().deepCopy();
                note.addProperty("read", c.member.list("readNotifications").contains(note.get("id")));
                if (!note.get("read").getAsBoolean()) result.add(note);
            }
            return result;
        });
        own("PUT", "/api/notification/markRead/{id}", c -> {
            c.member.list("readNotifications").add(JsonParser.parseString(c.vars.get("id")));
            return ok("id", c.vars.get("id"));
        });

        // Food preference questions.
        own("GET", "/api/preferences/v2/{clientId}/{category}", c -> {
            for (JsonElement q : questions(c.vars.get("category"))) {
                // A branch question comes only once its choice is chosen (and through branchingQuestion).
                if (q.getAsJsonObject().has("branchFromChoiceId") && !chosen(c.member, q.getAsJsonObject().get("branchFromChoiceId").getAsString())) continue;
                if (byKey(c.member.list("answers"), "questionId", q.getAsJsonObject().get("questionId").getAsString()) == null) return q;
            }
            return "";
        });
        own("GET", "/api/preferences/v2/prev/{clientId}/{category}", c -> {
            JsonObject previous = new JsonObject();
            for (JsonElement q : questions(c.vars.get("category"))) {
                if (q.getAsJsonObject().get("questionId").getAsString().equals(c.q("curQuestionId"))) return previous;
                previous = q.getAsJsonObject();
            }
            throw new Refusal(404, "No such question");
        });
        own("GET", "/api/preferences/branchingQuestion/{clientId}/{choiceId}", c -> {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("preferenceQuestions").entrySet()) {
                JsonObject q = find(e.getValue().getAsJsonArray(), "branchFromChoiceId", c.vars.get("choiceId"));
                if (q != null) return q;
            }
            throw new Refusal(404, "No question follows this choice");
        });
        own("GET", "/api/preferences/history/{clientId}/{category}", c -> filter(c.member.list("answers"), "category", c.vars.get("category")));
        own("POST", "/api/preferences/{clientId}/{questionId}", c -> answer(c, "choices", "choiceId", "choice", "selectedChoiceIds"));
        own("DELETE", "/api/preferences/{clientId}/category/{category}", c -> {
            JsonArray answers = c.member.list("answers");
            for (JsonElement a : filter(answers, "category", c.vars.get("category"))) answers.remove(a);
            return ok("category", c.vars.get("category"));
        });
        own("GET", "/{url}/{clientId}/{questionId}", c -> {
            JsonArray choices = seed.getAsJsonObject("customChoices").getAsJsonArray(c.vars.get("questionId"));
            if (choices == null) throw new Refusal(404, "No endpoint GET /" + c.vars.get("url") + ", nor choices for question " + c.vars.get("questionId"));
            JsonArray all = choices.deepCopy();
            all.addAll(filter(c.member.list("customChoices"), "questionId", c.vars.get("questionId")));
            return all;
        });
        own("POST", "/{url}/{clientId}/{questionId}", c -> {
            JsonArray added = new JsonArray();
            JsonElement names = c.json().getAsJsonObject().get("newCustomChoices");
            if (names != null && names.isJsonArray()) {
                for (JsonElement name : names.getAsJsonArray()) {
                    JsonObject choice = new JsonObject();
                    choice.addProperty("customChoiceId", ids.incrementAndGet());
                    choice.add("customChoiceName", name);
                    choice.addProperty("questionId", c.vars.get("questionId"));
                    added.add(add(c.member, "customChoices", choice));
                }
            }
            if (seed.getAsJsonObject("customChoices").has(c.vars.get("questionId"))) {
                answer(c, "customChoices", "customChoiceId", "customChoiceName", "selectedCustomChoiceIds", "selectedAddMoreCustomChoiceIds");
            }
            return added;
        });
    }

    // ---- the work behind the routes ------------------------------------------------------------

    private void checkToken(Member m, String token) {
        if (m.securityToken == null || !m.securityToken.equals(token)) throw new Refusal(400, "Invalid security code");
    }

    /** The member's profile, as both ClientData and ClientDataInfoResponse read it. */
    private JsonObject info(Call c, Member m) {
        if (m.issuedToken == null) m.issuedToken = UUID.randomUUID().toString();
        JsonObject info = m.profile.deepCopy();
        info.addProperty("token", m.issuedToken);
        info.addProperty("platformUrl", c.baseUrl());
        info.addProperty("suspended", suspended(m));
        info.addProperty("chatServerDomain", c.exchange.getLocalAddress().getAddress().getHostAddress());
        return info;
    }

    /** A member is suspended while unpaid only. */
    private boolean suspended(Member m) {
        return !m.paid && m.profile.get("suspended").getAsBoolean();
    }

    private JsonObject ok(String key, String value) {
        JsonObject ok = new JsonObject();
        ok.addProperty(key, value);
        return ok;
    }

    /** The catalogue's foods that stand in for a food (their substituteFor). */
    /** A copy of the meals with each food's catalogue entry (measures, ratings), as the food search gives it. */
    private JsonArray withFoods(JsonArray meals) {
        JsonArray result = meals.deepCopy();
        for (JsonElement m : result) {
            for (JsonElement f : m.getAsJsonObject().getAsJsonObject("meal").getAsJsonArray("foodMappings")) {
                JsonObject food = find(seed.getAsJsonArray("foods"), "foodId", f.getAsJsonObject().getAsJsonObject("food").get("foodId").getAsString());
                if (food != null) f.getAsJsonObject().add("food", food);
            }
        }
        return result;
    }

    /** The member's meals (the foods logged for one meal of a day) of the last [days] days, the most often logged first. */
    private JsonArray topMeals(Member m, int days) {
        String since = LocalDate.now().minusDays(days).toString(), today = LocalDate.now().toString();
        Map<String, List<JsonObject>> logged = new LinkedHashMap<>();
        for (JsonElement e : m.list("foodLogs")) {
            JsonObject log = e.getAsJsonObject();
            String date = log.get("mealDate").getAsString();
            if (log.get("food").isJsonNull() || date.compareTo(since) < 0 || date.compareTo(today) > 0) continue;
            logged.computeIfAbsent(date + ":" + jsonString(log, "mealType"), k -> new ArrayList<>()).add(log);
        }
        // The same foods for the same meal on several days are one meal, logged that many times.
        Map<String, JsonObject> meals = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (List<JsonObject> logs : logged.values()) {
            String mealType = jsonString(logs.get(0), "mealType");
            Map<Long, JsonObject> foods = new LinkedHashMap<>();
            for (JsonObject log : logs) foods.put(log.getAsJsonObject("food").get("foodId").getAsLong(), log.getAsJsonObject("food"));
            String key = mealType + new TreeSet<>(foods.keySet());
            if (counts.merge(key, 1, Integer::sum) > 1) continue;
            JsonObject meal = new JsonObject();
            meal.addProperty("mealId", meals.size() + 1);
            meal.addProperty("curated", false);
            for (String type : List.of("BREAKFAST", "LUNCH", "DINNER", "SNACK")) meal.addProperty(type.toLowerCase(Locale.ROOT), type.equals(mealType));
            JsonArray mappings = new JsonArray();
            for (JsonObject food : foods.values()) {
                JsonObject mapping = new JsonObject();
                mapping.add("food", food);
                mapping.addProperty("displayOrder", mappings.size() + 1);
                mappings.add(mapping);
            }
            meal.add("foodMappings", mappings);
            JsonObject detail = new JsonObject();
            detail.add("meal", meal);
            detail.addProperty("containingAllergyForMember", false);
            detail.addProperty("containingMemberNotEatFoods", false);
            meals.put(key, detail);
        }
        return mostOften(meals, counts);
    }

    /** The healthy foods (recommendation rating 4 or more) that the member logged, the most often logged first. */
    private JsonArray topHealthyFoods(Member m) {
        Map<String, JsonObject> foods = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (JsonElement e : m.list("foodLogs")) {
            JsonElement food = e.getAsJsonObject().get("food");
            if (food.isJsonNull() || food.getAsJsonObject().get("recommendationRating").getAsDouble() < 4) continue;
            String id = food.getAsJsonObject().get("foodId").getAsString();
            if (counts.merge(id, 1, Integer::sum) > 1) continue;
            double glycemicIndex = food.getAsJsonObject().get("glycemicIndex").getAsDouble();
            JsonObject insight = new JsonObject();
            insight.add("food", food);
            insight.addProperty("healthScore", food.getAsJsonObject().get("recommendationRating").getAsDouble() >= 4.5 ? "HIGH" : "MEDIUM");
            insight.addProperty("sugarSpike", glycemicIndex <= 55 ? "LOW" : glycemicIndex < 70 ? "MEDIUM" : "HIGH");
            foods.put(id, insight);
        }
        return mostOften(foods, counts);
    }

    private static JsonArray mostOften(Map<String, JsonObject> items, Map<String, Integer> counts) {
        List<String> keys = new ArrayList<>(items.keySet());
        keys.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray result = new JsonArray();
        for (String key : keys) result.add(items.get(key));
        return result;
    }

    private JsonArray substitutes(String foodId) {
        JsonArray substitutes = new JsonArray();
        for (JsonElement f : seed.getAsJsonArray("foods")) {
            JsonObject food = f.getAsJsonObject();
            // An alternative's quantity is what is typically eaten of it.
            if (food.has("substituteFor") && food.get("substituteFor").getAsString().equals(foodId)) {
                JsonObject alternative = food.deepCopy();
                alternative.add("quantity", food.get("typicalConsumedQuantity"));
                substitutes.add(alternative);
            }
        }
        return substitutes;
    }

    private JsonElement put(Call c, String name, JsonElement value) {
        c.member.docs.put(name, value);
        return value;
    }

    private JsonObject add(Member m, String list, JsonObject item) {
        if (!item.has("id")) item.addProperty("id", ids.incrementAndGet());
        if (!item.has("createdDate")) item.addProperty("createdDate", iso(new Date()));
        m.list(list).add(item);
        return item;
    }

    private JsonArray addAll(Member m, String list, JsonElement items) {
        JsonArray added = new JsonArray();
        for (JsonElement e : items.getAsJsonArray()) added.add(add(m, list, e.getAsJsonObject().deepCopy()));
        return added;
    }

    /** A copy of items whose link (field, a path in the seed) is given in the backend's own address. */
    private static JsonArray linked(Call c, JsonArray items, String field) {
        JsonArray copy = items.deepCopy();
        for (JsonElement e : copy) {
            JsonObject item = e.getAsJsonObject();
            if (item.has(field) && !item.get(field).isJsonNull()) item.addProperty(field, c.baseUrl() + item.get(field).getAsString());
        }
        return copy;
    }

    private JsonArray plan(Member m, String name) {
        JsonObject plan = m.seed.has("plan") ? m.seed.getAsJsonObject("plan") : seed.getAsJsonObject("plan");
        return plan.has(name) ? plan.getAsJsonArray(name) : new JsonArray();
    }

    /** The plan's tasks of the call's day (a task without dayIndex is daily), with what was done. */
    private JsonArray tasks(Call c, String kind) {
        Member m = c.member;
        JsonArray tasks = new JsonArray();
        for (JsonElement e : plan(m, kind)) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            if (task.has("dayIndex") && c.q("dayIndex") != null && !task.get("dayIndex").getAsString().equals(c.q("dayIndex"))) continue;
            JsonObject state = m.taskState.get(task.get("id").getAsLong());
            if (state != null) for (Map.Entry<String, JsonElement> s : state.entrySet()) task.add(s.getKey(), s.getValue());
            tasks.add(task);
        }
        return tasks;
    }

    /** The plan's meals (or the options to swap in) of a date, with the member's swaps, skips and logs. */
    private JsonArray meals(Call c, String name) {
        JsonArray result = new JsonArray();
        for (JsonElement e : plan(c.member, name)) {
            JsonObject meal = e.getAsJsonObject().deepCopy();
            String mealType = meal.get("mealType").getAsString();
            if (c.q("mealType") != null && !c.q("mealType").equals(mealType)) continue;
            JsonElement swap = c.member.docs.get("swap:" + c.q("date") + ":" + mealType);
            if (swap != null && name.equals("mealPlans")) meal.add("foodPlanDTOS", swap.deepCopy());
            // Each planned food comes with its catalogue entry (measures, ratings), as the food search gives it.
            for (JsonElement p : meal.getAsJsonArray("foodPlanDTOS")) {
                JsonElement id = p.getAsJsonObject().getAsJsonObject("food").get("foodId");
                JsonObject food = id == null || id.isJsonNull() ? null : find(seed.getAsJsonArray("foods"), "foodId", id.getAsString());
                if (food != null) p.getAsJsonObject().add("food", food);
            }
            meal.addProperty("fasting", c.member.docs.containsKey("skip:" + c.q("date") + ":" + mealType));
            meal.add("foodLogDTOS", filter(filter(c.member.list("foodLogs"), "mealDate", c.q("date")), "mealType", mealType));
            result.add(meal);
        }
        return result;
    }

    /** Leaves out the tasks that the seed marks nonDiabetes unless the call includes them. */
    private JsonArray diabetesOnly(Call c, JsonArray tasks) {
        if ("true".equals(c.q("includeNonDiabetes"))) return tasks;
        JsonArray result = new JsonArray();
        for (JsonElement t : tasks) {
            JsonElement flag = t.getAsJsonObject().get("nonDiabetes");
            if (flag == null || !flag.getAsBoolean()) result.add(t);
        }
        return result;
    }

    private JsonObject status(Call c, String status) {
        long id = Long.parseLong(c.vars.get("id"));
        boolean known = false;
        for (String kind : List.of("todoItems", "activityTasks", "medicine")) known |= byId(plan(c.member, kind), "id", id) != null;
        if (!known) throw new Refusal(404, "No such task");
        JsonObject state = c.member.taskState.computeIfAbsent(id, k -> new JsonObject());
        state.addProperty("status", status);
        state.addProperty("done", seed.getAsJsonArray("doneStatuses").contains(new JsonPrimitive(status)));
        return state;
    }

    /** A reading sent for a task (reportId): stored, and shown on the task. */
    private void test(Call c, JsonObject values) {
        JsonObject reading = values.deepCopy();
        reading.addProperty("reportId", c.vars.get("reportId"));
        reading(c.member, c.vars.getOrDefault("postName", "weight"), reading);
        JsonObject state = c.member.taskState.computeIfAbsent(Long.parseLong(c.vars.get("reportId")), k -> new JsonObject());
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            state.add(e.getKey(), e.getValue().isJsonPrimitive() ? new JsonPrimitive(e.getValue().getAsString()) : e.getValue());
        }
        JsonElement doneStatus = seed.getAsJsonArray("doneStatuses").get(0);
        state.add("status", doneStatus);
        state.addProperty("done", true);
    }

    private void reading(Member m, String kind, JsonObject values) {
        values.addProperty("kind", kind);
        add(m, "readings", values);
    }

    /** The seed's limits are per metric, or per "metric:unit" where a unit has its own. */
    private String limit(String metric, String unit) {
        return seed.getAsJsonObject("limits").has(metric + ":" + unit) ? metric + ":" + unit : metric;
    }

    /** Checks a value against the seed's limits of that name (none = passed). */
    private JsonObject validate(String metric, double value) {
        JsonObject check = new JsonObject();
        JsonObject limit = metric == null ? null : seed.getAsJsonObject("limits").getAsJsonObject(metric);
        boolean passed = limit == null || (value >= limit.get("min").getAsDouble() && value <= limit.get("max").getAsDouble());
        check.addProperty("passed", passed);
        String[] name = passed ? null : (metric + ":").split(":");
        check.addProperty("message", passed ? "" : name[0] + " must be between " + limit.get("min") + " and " + limit.get("max")
                + (name.length > 1 ? " " + name[1] : ""));
        return check;
    }

    private JsonObject warning(JsonObject values) {
        JsonObject warning = new JsonObject();
        StringBuilder message = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            JsonObject limit = seed.getAsJsonObject("limits").getAsJsonObject(e.getKey());
            if (limit == null || !e.getValue().isJsonPrimitive()) continue;
            double v = e.getValue().getAsDouble();
            if (v < limit.get("warnBelow").getAsDouble() || v > limit.get("warnAbove").getAsDouble()) {
                message.append(e.getKey()).append(' ').append(e.getValue().getAsString()).append(" is out of the safe range. ");
            }
        }
        warning.addProperty("medicalWarning", message.length() > 0);
        warning.addProperty("medicalWarningMessage", message.toString().trim());
        warning.addProperty("message", message.length() > 0 ? "Please contact your coach" : "Saved");
        return warning;
    }

    /** Progress scores: each signal of the seed filled from the member's last readings of its field. */
    private JsonObject scores(Member m, int points) {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("scoreSignals").entrySet()) {
            JsonObject score = e.getValue().getAsJsonObject().deepCopy();
            String field = score.remove("field").getAsString();
            String field2 = score.has("field2") ? score.remove("field2").getAsString() : null;
            JsonArray timelines = new JsonArray();
            JsonArray values = new JsonArray();
            JsonArray empty = new JsonArray();
            JsonArray values2 = new JsonArray();
            JsonArray empty2 = new JsonArray();
            JsonArray predicted = new JsonArray();
            JsonArray insights = new JsonArray();
            JsonArray readings = m.list("readings");
            for (int i = readings.size() - 1; i >= 0 && values.size() < points; i--) {
                JsonObject reading = readings.get(i).getAsJsonObject();
                if (!reading.has(field) || !reading.get(field).isJsonPrimitive()) continue;
                timelines.add(dayLabel((reading.has("date") ? reading.get("date") : reading.get("createdDate")).getAsString()));
                values.add(reading.get(field).getAsDouble());
                empty.add(false);
                // A second series (diastolic beside systolic) where the signal has one.
                boolean second = field2 != null && reading.has(field2);
                values2.add(second ? reading.get(field2).getAsDouble() : 0.0);
                empty2.add(!second);
                // What the sensor sent as estimated, and the notes sent with the reading.
                predicted.add(reading.has("predicted") && reading.get("predicted").getAsBoolean());
                insights.add(reading.has("insights") ? reading.get("insights") : new JsonArray());
            }
            for (JsonArray list : List.of(timelines, values, empty, values2, empty2, predicted, insights)) reverse(list);
            score.addProperty("lastestValue", values.isEmpty() ? "" : values.get(values.size() - 1).getAsString());
            score.addProperty("lastestValue2", field2 == null || values2.isEmpty() ? "" : values2.get(values2.size() - 1).getAsString());
            score.add("timelines", timelines);
            score.add("scores", values);
            score.add("emptyScores", empty);
            score.add("scores2", field2 == null ? new JsonArray() : values2);
            score.add("emptyScores2", field2 == null ? new JsonArray() : empty2);
            score.add("predictedScores", predicted);
            score.add("scoreInsights", insights);
            result.add(e.getKey(), score);
        }
        return result;
    }

    /** A reading's day as the app reads a score's timeline: "11-December" in the INDIA region, "December 11" elsewhere. */
    private String dayLabel(String date) {
        String pattern = "INDIA".equals(seed.getAsJsonObject("configs").get("region.name").getAsString()) ? "dd-MMMM" : "MMMM dd";
        return LocalDate.parse(date.substring(0, 10)).format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    private JsonObject latest(Member m, String type) {
        return latest(m, "type", type);
    }

    private JsonObject latest(Member m, String field, String value) {
        JsonObject latest = null;
        for (JsonElement e : filter(plan(m, "healthScores"), field, value)) {
            JsonObject item = e.getAsJsonObject();
            if (latest == null || item.get("date").getAsString().compareTo(latest.get("date").getAsString()) > 0) latest = item;
        }
        return latest;
    }

    private JsonObject appointment(Call c) {
        JsonObject appointment = find(plan(c.member, "appointments"), "clientAppointmentId", c.vars.get("id"));
        if (appointment == null) appointment = find(plan(c.member, "appointments"), "eventId", c.vars.get("id"));
        if (appointment == null) throw new Refusal(404, "No such appointment");
        JsonArray one = new JsonArray();
        one.add(appointment);
        return linked(c, one, "videoConsultationUrl").get(0).getAsJsonObject();
    }

    /** A food log entry (FoodLogDTO) made from what the app sends (LogFoodDTO) and the catalogue. */
    private JsonObject foodLog(Member m, JsonObject sent, String mealType) {
        JsonObject log = new JsonObject();
        long id = ids.incrementAndGet();
        log.addProperty("foodLogId", id);
        JsonElement foodId = sent.get("foodId");
        JsonObject food = foodId == null || foodId.isJsonNull() ? null : find(seed.getAsJsonArray("foods"), "foodId", foodId.getAsString());
        log.add("food", food);
        log.add("quantity", sent.get("quantity"));
        JsonObject typical = food == null ? null : food;
        log.addProperty("greaterThanRecommendedQuantity", typical != null && typical.has("portionControlledQuantity")
                && sent.get("quantity").getAsDouble() > typical.get("portionControlledQuantity").getAsDouble());
        long time = sent.has("mealTime") && !sent.get("mealTime").isJsonNull() ? sent.get("mealTime").getAsLong() : System.currentTimeMillis();
        String date = sent.has("mealDate") && !sent.get("mealDate").isJsonNull()
                ? sent.get("mealDate").getAsString() : iso(new Date(time)).substring(0, 10);
        log.addProperty("mealDate", date);
        log.add("mealDateTimeOnly", sent.has("mealDateTimeOnly") ? sent.get("mealDateTimeOnly") : new JsonPrimitive(iso(new Date(time)).substring(11, 19)));
        log.addProperty("mealTime", iso(new Date(time)));
        log.add("measure", sent.get("measure"));
        log.add("customFoodLog", sent.get("customFoodLog"));
        log.add("notes", sent.get("notes"));
        log.addProperty("mealType", mealType);
        m.list("foodLogs").add(log);
        return log;
    }

    private JsonObject foodLog(Call c) {
        JsonObject log = byId(c.member.list("foodLogs"), "foodLogId", Long.parseLong(c.vars.get("foodLogId")));
        if (log == null) throw new Refusal(404, "No such food log");
        return log;
    }

    private JsonObject voiceSession(Call c) {
        long id = Long.parseLong(c.q("voiceFoodLogId"));
        JsonObject session = byId(c.member.list("voiceSessions"), "voiceFoodLogId", id);
        if (session == null) {
            session = new JsonObject();
            session.addProperty("voiceFoodLogId", id);
            c.member.list("voiceSessions").add(session);
        }
        return session;
    }

    private JsonObject rating(Call c) {
        JsonObject rating = c.json().getAsJsonObject();
        rating.addProperty("foodId", Long.parseLong(c.vars.get("foodId")));
        JsonObject old = byKey(c.member.list("ratings"), "foodId", c.vars.get("foodId"));
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : rating.entrySet()) if (!e.getValue().isJsonNull()) old.add(e.getKey(), e.getValue());
            return old;
        }
        c.member.list("ratings").add(rating);
        return rating;
    }

    /** The foods logged (or planned) on a date, each with its quantity. */
    private JsonArray foodsOf(Member m, String date, boolean planned) {
        JsonArray foods = new JsonArray();
        if (planned) {
            for (JsonElement e : plan(m, "mealPlans")) {
                String key = "swap:" + date + ":" + e.getAsJsonObject().get("mealType").getAsString();
                JsonElement plans = m.docs.getOrDefault(key, e.getAsJsonObject().get("foodPlanDTOS"));
                if (plans != null) foods.addAll(plans.getAsJsonArray());
            }
        } else {
            foods.addAll(filter(m.list("foodLogs"), "mealDate", date));
        }
        return foods;
    }

    /** The foods a request names, whatever the app sends: ids, logs, plans or {quantity, food}. */
    private JsonArray foodsIn(JsonElement body) {
        JsonArray foods = new JsonArray();
        body = orgJson(body);
        if (!body.isJsonArray()) return foods;
        for (JsonElement e : body.getAsJsonArray()) {
            if (e.isJsonPrimitive()) {
                JsonObject entry = new JsonObject();
                entry.add("food", find(seed.getAsJsonArray("foods"), "foodId", e.getAsString()));
                entry.addProperty("quantity", 1.0);
                foods.add(entry);
            } else {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                JsonElement food = entry.has("food") ? entry.getAsJsonObject("food").get("foodId") : field(entry, "foodId");
                entry.add("food", food == null ? null : find(seed.getAsJsonArray("foods"), "foodId", food.getAsString()));
                foods.add(entry);
            }
        }
        return foods;
    }

    /** The four nutrition scores: quantity-weighted means of the catalogue's per-food scores. */
    private JsonObject nutritionScore(JsonArray foods) {
        JsonObject result = new JsonObject();
        for (String part : List.of("macro", "micro", "biota", "taste")) {
            double sum = 0;
            double weight = 0;
            for (JsonElement e : foods) {
                JsonObject entry = e.getAsJsonObject();
                JsonElement food = entry.get("food");
                if (food == null || !food.isJsonObject() || !food.getAsJsonObject().has("scores")) continue;
                double quantity = entry.has("quantity") ? entry.get("quantity").getAsDouble() : 1.0;
                sum += quantity * food.getAsJsonObject().getAsJsonObject("scores").get(part).getAsDouble();
                weight += quantity;
            }
            result.addProperty(part, weight == 0 ? 0 : sum / weight);
        }
        return result;
    }

    /** The sugar impact of a meal: the glycemic load of its net carbs, and 100 less it as a score. */
    private JsonObject impact(JsonArray foods) {
        double load = 0;
        for (JsonElement e : foods) {
            JsonObject entry = e.getAsJsonObject();
            JsonElement food = entry.get("food");
            if (food == null || !food.isJsonObject()) continue;
            JsonObject f = food.getAsJsonObject();
            double quantity = entry.has("quantity") ? entry.get("quantity").getAsDouble() : 1.0;
            load += quantity * (num(f, "carb") - num(f, "fibre")) * num(f, "glycemicIndex") / 100;
        }
        JsonObject impact = new JsonObject();
        impact.addProperty("meal_metabolic_score", Math.round(load));
        JsonObject detail = new JsonObject();
        detail.add("glucose_impact", impact);
        detail.addProperty("score", Math.max(0, 100 - load));
        JsonObject result = new JsonObject();
        result.add("detail", detail);
        return result;
    }

    private JsonObject upload(Call c, String category) {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        // The boundary is taken as everything after "boundary=" to the end of the header, so a
        // quoted boundary or a later parameter, both allowed by RFC 2046, would become part of it;
        // only the body's first part is read.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String raw = new String(c.body, StandardCharsets.ISO_8859_1);
        int start = raw.indexOf(boundary);
        int headersEnd = raw.indexOf("\r\n\r\n", start);
        int end = raw.indexOf("\r\n" + boundary, headersEnd);
        String headers = raw.substring(start, headersEnd);
        int name = headers.indexOf("filename=\"");
        String fileName = name < 0 ? "file" : headers.substring(name + 10, headers.indexOf('"', name + 10));
        byte[] content = raw.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
        JsonObject record = new JsonObject();
        long id = ids.incrementAndGet();
        record.addProperty("medicalRecordId", id);
        record.addProperty("category", category);
        record.addProperty("fileName", fileName);
        record.addProperty("displayFileName", fileName);
        // As the files list reads it: "15-Dec-2026, 01:30:00 PM" in the INDIA region, "Dec 15, 2026, 01:30:00 PM" elsewhere.
        String shown = "INDIA".equals(seed.getAsJsonObject("configs").get("region.name").getAsString()) ? "dd-MMM-yyyy, hh:mm:ss a" : "MMM dd, yyyy, hh:mm:ss a";
        record.addProperty("uploadedDate", new SimpleDateFormat(shown, Locale.ENGLISH).format(new Date()));
        record.addProperty("size", content.length);
        c.member.files.put(id, content);
        c.member.list("log".equals(category) ? "logFiles" : "medicalRecords").add(record);
        return record;
    }

    /**
     * A member's answer to a preference question, kept for its history: the names of the chosen
     * choices (looked up in [choicesName] by the ids of [idLists]) and of any newly named ones, comma
     * separated; an empty body (a skip) leaves it empty.
     */
    private JsonObject answer(Call c, String choicesName, String idKey, String nameKey, String... idLists) {
        String id = c.vars.get("questionId");
        JsonObject question = null;
        String category = null;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("preferenceQuestions").entrySet()) {
            question = find(e.getValue().getAsJsonArray(), "questionId", id);
            category = e.getKey();
            if (question != null) break;
        }
        if (question == null) throw new Refusal(404, "No such question");
        JsonArray choices = "choices".equals(choicesName) ? question.getAsJsonArray("choices")
                : seed.getAsJsonObject("customChoices").getAsJsonArray(id).deepCopy();
        if (!"choices".equals(choicesName)) choices.addAll(filter(c.member.list("customChoices"), "questionId", id));
        List<String> names = new ArrayList<>();
        JsonObject body = c.body.length == 0 ? new JsonObject() : c.json().getAsJsonObject();
        for (String list : idLists) {
            if (!body.has(list) || !body.get(list).isJsonArray()) continue;
            for (JsonElement chosen : body.getAsJsonArray(list)) {
                JsonObject choice = find(choices, idKey, chosen.getAsString());
                if (choice != null) names.add(choice.get(nameKey).getAsString());
            }
        }
        if (body.has("newCustomChoices") && body.get("newCustomChoices").isJsonArray()) {
            for (JsonElement name : body.getAsJsonArray("newCustomChoices")) names.add(name.getAsString());
        }
        c.member.list("answers").remove(byKey(c.member.list("answers"), "questionId", id));
        JsonObject answer = new JsonObject();
        answer.add("questionId", question.get("questionId"));
        answer.add("question", question.get("question"));
        answer.addProperty("category", category);
        answer.addProperty("isCustomQuestion", !"choices".equals(choicesName));
        answer.addProperty("answer", String.join(", ", names));
        answer.add("selectedChoiceIds", body.get("selectedChoiceIds"));
        return add(c.member, "answers", answer);
    }

    /** Whether the member's answers chose the choice. */
    private static boolean chosen(Member m, String choiceId) {
        for (JsonElement a : m.list("answers")) {
            JsonElement ids = a.getAsJsonObject().get("selectedChoiceIds");
            if (ids != null && ids.isJsonArray()) for (JsonElement id : ids.getAsJsonArray()) if (id.getAsString().equals(choiceId)) return true;
        }
        return false;
    }

    private JsonArray questions(String category) {
        JsonArray questions = seed.getAsJsonObject("preferenceQuestions").getAsJsonArray(category);
        if (questions == null) throw new Refusal(404, "No such category");
        return questions;
    }

    // ---- small helpers ---------------------------------------------------------------------------

    /** What Gson makes of an org.json JSONArray or JSONObject in a body: the values it holds. */
    private static JsonElement orgJson(JsonElement e) {
        if (!e.isJsonObject()) return e;
        for (String key : List.of("values", "nameValuePairs", "name_value_pairs")) {
            if (e.getAsJsonObject().size() == 1 && e.getAsJsonObject().has(key)) return e.getAsJsonObject().get(key);
        }
        return e;
    }

    /** A field that ITwinApiService's Gson writes in snake_case unless the class names it. */
    private static JsonElement field(JsonObject o, String camel) {
        return o.has(camel) ? o.get(camel) : o.get(camel.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT));
    }

    private static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        return byKey(items, key, value);
    }

    private static JsonObject byKey(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject byId(JsonArray items, String key, long id) {
        return byKey(items, key, Long.toString(id));
    }

    private static JsonArray filter(JsonArray items, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement e : items) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (value == null || (v != null && !v.isJsonNull() && v.getAsString().equals(value))) result.add(e);
        }
        return result;
    }

    private static void reverse(JsonArray items) {
        for (int i = 0, j = items.size() - 1; i < j; i++, j--) {
            JsonElement item = items.get(i);
            items.set(i, items.get(j));
            items.set(j, item);
        }
    }

    private static JsonArray page(JsonArray items, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) result.add(items.get(i));
        return result;
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try (InputStream in = exchange.getRequestBody()) {
            Call call = new Call(exchange);
            call.body = in.readAllBytes();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    call.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
            String path = exchange.getRequestURI().getRawPath();
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Route route = match(exchange.getRequestMethod(), path, call);
            synchronized (this) {
                if (route == null) throw new Refusal(404, "No endpoint " + exchange.getRequestMethod() + " " + path);
                String authorization = exchange.getRequestHeaders().getFirst("Authorization");
                if (route.member || authorization != null) call.member = authenticate(authorization);
                answer = route.handler.handle(call);
                if (SNAKE_CASE_ROUTES.contains(route.method() + " " + String.join("/", route.segments())) && answer instanceof JsonElement json) answer = snakeCaseToo(json);
            }
        } catch (Refusal refusal) {
            status = refusal.status;
            JsonObject error = new JsonObject();
            error.addProperty("status", refusal.status);
            error.addProperty("message", refusal.getMessage());
            error.addProperty("errorMsg", refusal.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 400;
            JsonObject error = new JsonObject();
            error.addProperty("status", 400);
            error.addProperty("message", "Bad request: " + e);
            error.addProperty("errorMsg", "Bad request: " + e);
            answer = error;
        }
        byte[] bytes;
        String type;
        if (answer instanceof byte[] b) {
            bytes = b;
            type = "application/octet-stream";
        } else if (answer instanceof String s) {
            bytes = s.getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            bytes = gson.toJson(answer == null ? JsonNull.INSTANCE : answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy of a JSON answer where each object key named in camelCase ("invoiceUrl") is given in snake_case ("invoice_url") too. */
    private static JsonElement snakeCaseToo(JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) copy.add(snakeCaseToo(e));
            return copy;
        }
        if (!element.isJsonObject()) return element;
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) copy.add(e.getKey(), snakeCaseToo(e.getValue()));
        for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
            String key = e.getKey();
            // Only a field's name (lower-case first, a capital inside); map keys such as "BLOOD_REPORT" or ids stay as they are.
            if (key.isEmpty() || !Character.isLowerCase(key.charAt(0)) || key.chars().noneMatch(Character::isUpperCase)) continue;
            String snake = key.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
            if (!copy.has(snake)) copy.add(snake, copy.get(key));
        }
        return copy;
    }

    /** The first route whose fixed segments match; "{url}" takes what is left before the last two. */
    private Route match(String method, String path, Call call) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method)) continue;
            String[] segments = route.segments;
            boolean rest = segments.length > 1 && segments[1].equals("{url}");
            if (rest ? parts.length < segments.length : parts.length != segments.length) continue;
            int shift = parts.length - segments.length;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < segments.length && ok; i++) {
                String segment = segments[i];
                if (rest && i == 1) {
                    vars.put("url", String.join("/", java.util.Arrays.copyOfRange(parts, 1, 2 + shift)));
                } else {
                    String part = parts[rest && i > 1 ? i + shift : i];
                    if (segment.startsWith("{")) vars.put(segment.substring(1, segment.length() - 1), URLDecoder.decode(part, StandardCharsets.UTF_8));
                    else ok = segment.equals(part);
                }
            }
            if (ok) {
                call.vars.putAll(vars);
                return route;
            }
        }
        return null;
    }

    /** HTTP Basic, as the app sends it: base64 of "email:password", or the token issued at login. */
    private Member authenticate(String header) {
        // The scheme must be exactly "Basic" with this case and a single space, though HTTP treats
        // auth scheme names case-insensitively.
        if (header == null || !header.startsWith("Basic ")) throw new Refusal(401, "Authentication required");
        String key = header.substring(6).trim();
        for (Member m : members.values()) {
            // An issued token is compared with the raw header text and not Base64-decoded, a form
            // that RFC 7617 Basic credentials do not have.
            if (key.equals(m.issuedToken)) return m;
        }
        String credentials;
        try {
            credentials = new String(Base64.getDecoder().decode(key), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Refusal(401, "Invalid credentials");
        }
        int colon = credentials.indexOf(':');
        Member m = colon < 0 ? null : members.get(credentials.substring(0, colon).toLowerCase(Locale.ROOT));
        if (m == null) throw new Refusal(401, "Unknown member");
        if (m.password == null || !m.password.equals(credentials.substring(colon + 1))) throw new Refusal(401, "Wrong password");
        return m;
    }
}

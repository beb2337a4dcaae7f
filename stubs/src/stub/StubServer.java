// Stands in for the app's backend: a small local replacement for development and tests, not the real server.
package stub;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.function.BiFunction;

public class StubServer {
    static final DateTimeFormatter DAY = fmt("dd-MMM-yyyy"), DT = fmt("dd-MMM-yyyy HH:mm");
    // code -> serviceId, serviceName, serviceIcon
    static final Map<String, String[]> SERVICES = Map.of(
            "BBPS", new String[]{"1", "Bill Payment", "ic_bbps"},
            "RC", new String[]{"2", "Recharge", "ic_recharge"},
            "DMT", new String[]{"3", "Money Transfer", "ic_dmt"},
            "N/A", new String[]{"4", "Wallet", "ic_wallet"});
    static final Map<String, String> STATUS = Map.of("S", "Success", "P", "Pending", "F", "Failed");

    static DateTimeFormatter fmt(String p) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.ENGLISH);
    }

    static class Txn { // serialized as BusinessReportData
        int id, serviceId;
        String serviceCode, serviceName, serviceIcon, orderId, number, amount, status, txnDate;
        transient LocalDateTime at;
    }

    static class User {
        String id, msrNo, role = "Retailer", name, mobile, email, password;
        boolean twoFactor;
        final List<Txn> txns = new ArrayList<>();
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> pendingOtp = new HashMap<>(), issuedOtp = new HashMap<>();
    private JsonObject company;
    private final HttpServer http;
    private int txnSeq;

    private final Map<String, BiFunction<JsonObject, User, JsonObject>> routes = Map.of(
            "/api/Account/Login", (in, u) -> login(in),
            "/api/Account/ForgotPassword", (in, u) -> forgot(in),
            "/api/Account/Register", (in, u) -> register(in),
            "/api/Company/Details", (in, u) -> reply(true, 200, "Success", company),
            "/api/Report/Business", (in, u) -> u == null ? expired() : business(u, in),
            "/api/Report/Receipt", (in, u) -> u == null ? expired() : receipt(u, in));

    private StubServer(int port) throws IOException {
        Path seedFile = Path.of(System.getProperty("stub.seed", "stubs/seed.json"));
        JsonObject seed = new JsonParser().parse(Files.readString(seedFile)).getAsJsonObject();
        company = seed.getAsJsonObject("company");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = addUser(str(o, "name"), str(o, "mobile"), str(o, "email"), str(o, "password"));
            u.twoFactor = bool(o, "twoFactor");
            if (o.has("txns")) for (JsonElement t : o.getAsJsonArray("txns")) u.txns.add(txn(t.getAsString()));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized String lastOtp(String mobile) { return issuedOtp.get(mobile); }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** Expands "code|amount|status|dd-MMM-yyyy HH:mm|number"; id and orderId follow load order. */
    private Txn txn(String line) {
        String[] f = line.split("\\|");
        String[] svc = SERVICES.get(f[0]);
        Txn t = new Txn();
        t.id = ++txnSeq;
        t.serviceId = Integer.parseInt(svc[0]);
        t.serviceCode = f[0];
        t.serviceName = svc[1];
        t.serviceIcon = svc[2];
        t.amount = new BigDecimal(f[1]).setScale(2).toPlainString();
        t.status = STATUS.getOrDefault(f[2], f[2]);
        t.at = LocalDateTime.parse(f[3], DT);
        t.txnDate = DT.format(t.at);
        t.number = f[4];
        t.orderId = String.format("TXN%s%04d", DateTimeFormatter.BASIC_ISO_DATE.format(t.at), t.id);
        return t;
    }

    private User addUser(String name, String mobile, String email, String password) {
        User u = new User();
        u.name = name;
        u.mobile = mobile;
        u.email = email;
        u.password = password;
        u.id = String.valueOf(users.size() + 1);
        u.msrNo = "MSR" + (1001 + users.size());
        users.add(u);
        return u;
    }

    private synchronized void handle(HttpExchange x) throws IOException {
        try (x) {
            BiFunction<JsonObject, User, JsonObject> route = routes.get(x.getRequestURI().getPath());
            if (route == null) {
                x.sendResponseHeaders(404, -1);
                return;
            }
            JsonObject res;
            try {
                JsonElement body = new JsonParser().parse(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                res = route.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), bearer(x));
            } catch (RuntimeException e) { // malformed JSON, bad number or date
                res = fail(400, "Invalid request");
            }
            byte[] b = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
        }
    }

    private User bearer(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? tokens.get(h.substring(7).trim()) : null;
    }

    private JsonObject login(JsonObject in) {
        User u = find(str(in, "UserId"), null);
        if (u == null || !u.password.equals(str(in, "Password"))) return fail(400, "Invalid mobile number or password");
        JsonObject d = new JsonObject();
        if (bool(in, "otpVerify")) {
            if (!str(in, "otp").equals(pendingOtp.get(u.mobile))) return fail(400, "Invalid OTP");
            pendingOtp.remove(u.mobile);
        } else if (u.twoFactor) {
            String otp = String.valueOf(100000 + rnd.nextInt(900000));
            pendingOtp.put(u.mobile, otp);
            issuedOtp.put(u.mobile, otp);
            // The reply tells the user a code went to their mobile, but this stub sends no
            // message: it only prints the code to standard output and keeps it in issuedOtp for
            // lastOtp.
            System.out.println("OTP for " + u.mobile + ": " + otp);
            d.addProperty("factor", 1);
            return reply(true, 200, "OTP sent to your registered mobile number", d);
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, u);
        d.addProperty("factor", 0);
        d.addProperty("token", token);
        d.addProperty("msrNo", u.msrNo);
        d.addProperty("id", u.id);
        d.addProperty("role", u.role);
        d.addProperty("name", u.name);
        d.addProperty("mobile", u.mobile);
        d.addProperty("email", u.email);
        return reply(true, 200, "Login successful", d);
    }

    private JsonObject forgot(JsonObject in) {
        User u = find(null, str(in, "Email"));
        // The reply says a reset link was sent, but this stub sends nothing and leaves the stored
        // password unchanged.
        return u == null ? fail(400, "Email is not registered")
                : reply(true, 200, "Password reset link has been sent to " + u.email, null);
    }

    private JsonObject register(JsonObject in) {
        String name = str(in, "UserName"), mobile = str(in, "Mobile"), email = str(in, "Email"), pw = str(in, "Password");
        if (name.isEmpty() || mobile.isEmpty() || email.isEmpty() || pw.isEmpty()) return fail(400, "All fields are required");
        if (find(mobile, null) != null) return fail(400, "Mobile number is already registered");
        if (find(null, email) != null) return fail(400, "Email is already registered");
        addUser(name, mobile, email, pw);
        return reply(true, 200, "Registration successful. You can now log in.", null);
    }

    private JsonObject business(User u, JsonObject in) {
        String f = str(in, "fromDate"), t = str(in, "toDate"), q = str(in, "search").toLowerCase(Locale.ROOT);
        LocalDate from = f.isEmpty() ? LocalDate.MIN : LocalDate.parse(f, DAY);
        LocalDate to = t.isEmpty() ? LocalDate.MAX : LocalDate.parse(t, DAY);
        int svc = num(in, "serviceId", 0), size = num(in, "pageSize", 80), page = num(in, "pageIndex", 1);
        if (size <= 0) size = 80;
        List<Txn> list = u.txns.stream()
                .filter(x -> !x.at.toLocalDate().isBefore(from) && !x.at.toLocalDate().isAfter(to))
                .filter(x -> svc == 0 || x.serviceId == svc)
                .filter(x -> (x.orderId + "\n" + x.serviceName + "\n" + x.number).toLowerCase(Locale.ROOT).contains(q))
                .sorted(Comparator.comparing((Txn x) -> x.at).thenComparingInt(x -> x.id).reversed())
                .skip((long) (Math.max(page, 1) - 1) * size).limit(size).toList();
        return list.isEmpty() ? fail(400, "No record found") : reply(true, 200, "Success", list);
    }

    private JsonObject receipt(User u, JsonObject in) {
        int id = num(in, "id", 0);
        for (Txn t : u.txns) if (t.id == id) return reply(true, 200, "Success", t);
        return fail(404, "Transaction not found");
    }

    /** By mobile (exact) or, if mobile is null, by email (case-insensitive). */
    private User find(String mobile, String email) {
        for (User u : users)
            if (mobile != null ? u.mobile.equals(mobile) : !email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private JsonObject expired() { return fail(401, "Session expired, please log in again"); }

    private JsonObject fail(int code, String msg) { return reply(false, code, msg, null); }

    private JsonObject reply(boolean ok, int code, String msg, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", ok);
        r.addProperty("statusCode", code);
        r.addProperty("message", msg);
        r.add("data", gson.toJsonTree(data));
        return r;
    }

    // Request fields may be JSON strings, numbers or booleans; missing or null counts as empty.
    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static int num(JsonObject o, String k, int def) {
        String v = str(o, k);
        return v.isEmpty() ? def : new BigDecimal(v).intValue();
    }

    static boolean bool(JsonObject o, String k) { return Boolean.parseBoolean(str(o, k)); }
}

// Stand-in for the app's backend: the API server behind app/data/api/AuthApi.java. Its 20 endpoints
// answer under /api/ with the JSON of co.garlano.data.remote.models (accounts, codes, tokens,
// profiles, links), kept in memory. It runs in-process on a free 127.0.0.1 port. Codes that a real
// server would send by SMS or mail are printed to System.out and can be read with codeFor(..).
// Under /files/ it serves the pictures the app loads: uploaded avatars and each profile's QR code.
package server;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Every request passes through handle. Paths under /files/ go to file. Calls under /api/ have
 * their body parsed by readBody and are dispatched by route on "METHOD path". Both run under the
 * instance lock, which the synchronized public methods also take, so one thread at a time touches
 * the account, token and link maps. A Failure thrown anywhere becomes its status with a
 * message/statusCode body, and any other RuntimeException becomes 500. Calls that need a login
 * find the account through me. The user/ POST calls also require the body's profileId to match the
 * account's single profile.
 */
public final class ApiServer {
    private static final long ACCESS_TOKEN_MILLIS = 60 * 60 * 1000L;
    private static final DateTimeFormatter RFC3339 =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final Pattern DATA_URL = Pattern.compile("data:([^;,]*);base64,(.*)", Pattern.DOTALL);
    /** The names the app sends in user/addEmptyLink ("Default" is a website). */
    private static final Set<String> SERVICES = Set.of("AppleMusic", "CashApp", "Email", "Facebook", "Instagram",
            "LinkedIn", "OnlyFans", "PayPal", "Phone", "SnapChat", "Soundcloud", "Spotify", "TikTok", "Twitter",
            "Venmo", "YouTube", "Default", "Unknown");

    private static final class Account {
        String id, name, username, emailCellphone, password, tapdCode, confirmationCode, resetCode, lastCode;
        boolean active;
        long createdAt, updatedAt;
        Profile profile;
    }

    private static final class Profile {
        String id, name, bio = "", background, picture, pictureType;
        byte[] pictureBytes;
        int count;
        final List<Link> links = new ArrayList<>();
    }

    private static final class Link {
        String id, username = "", socialNetwork, url = "";
        boolean autoRedirect, empty;
        int order;
    }

    private static final class Token {
        final String accountId;
        long expiresAt;

        Token(String accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    /** Ends a request with an ErrorResponse {"message", "statusCode"}. */
    private static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message, null, false, false);
            this.status = status;
        }
    }

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private long nextId;

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    public static ApiServer start() {
        try {
            ApiServer server = new ApiServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("API server stand-in failed to start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** Where the pictures are (the app's tapd.files.url). */
    public String filesUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last confirmation or reset code issued for that account, or null. */
    public synchronized String codeFor(String emailCellphone) {
        Account account = byEmailCellphone(emailCellphone);
        return account == null ? null : account.lastCode;
    }

    public synchronized void addUser(String name, String username, String emailCellphone, String password, boolean active) {
        newAccount(name, username, emailCellphone, password).active = active;
    }

    /** Every access token issued so far is expired from now on (401 until refreshed). */
    public synchronized void expireAccessTokens() {
        accessTokens.values().forEach(token -> token.expiresAt = 0);
    }

    /** Deletes the account; calls with its still valid tokens answer 404. */
    public synchronized void deleteUser(String emailCellphone) {
        Account account = byEmailCellphone(emailCellphone);
        if (account != null) accounts.remove(account.id);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                Object[] file;
                synchronized (this) {
                    file = file(path.substring(7));
                }
                send(exchange, 200, (String) file[0], (byte[]) file[1]);
                return;
            }
            if (!path.startsWith("/api/")) throw new Failure(404, "Cannot " + exchange.getRequestMethod() + " " + path);
            Map<String, Object> in = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange) : Map.of();
            synchronized (this) {
                body = route(exchange, exchange.getRequestMethod() + " " + path.substring(5), in);
            }
        } catch (Failure failure) {
            status = failure.status;
            body = object("message", failure.getMessage(), "statusCode", failure.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = object("message", "Internal server error", "statusCode", 500);
        }
        send(exchange, status, "application/json; charset=utf-8", json.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Object route(HttpExchange exchange, String call, Map<String, Object> in) {
        if (call.startsWith("GET user/getPublicProfile/")) return publicProfile(call.substring(26));
        switch (call) {
            case "POST auth/signUp": {
                String name = required(in, "name"), username = required(in, "username");
                String password = required(in, "password"), emailCellphone = required(in, "email_cellphone");
                if (byEmailCellphone(emailCellphone) != null) throw new Failure(409, "Email or phone number is already registered");
                if (byUsername(username) != null) throw new Failure(409, "Username is already taken");
                Account account = newAccount(name, username, emailCellphone, password);
                account.tapdCode = optional(in, "tapd_code");
                account.confirmationCode = sendCode(account, "confirmation");
                return authResponse(account);
            }
            case "POST auth/login": {
                String login = required(in, "email_cellphone"), password = required(in, "password");
                Account account = byEmailCellphone(login) != null ? byEmailCellphone(login) : byUsername(login);
                if (account == null || !account.password.equals(password)) throw new Failure(400, "Wrong email, phone or password");
                return authResponse(account);
            }
            case "POST auth/confirmCode": {
                Account account = me(exchange);
                String code = required(in, "code");
                if (account.active) throw new Failure(400, "Account is already active");
                if (!code.equals(account.confirmationCode)) throw new Failure(400, "Invalid code");
                account.active = true;
                account.confirmationCode = null;
                account.updatedAt = System.currentTimeMillis();
                return object("message", "Account activated");
            }
            case "POST auth/resendConfirmationCode": {
                if (in.containsKey("email_cellphone") || "reset".equalsIgnoreCase(optional(in, "type"))) {
                    Account account = existing(required(in, "email_cellphone"));
                    account.resetCode = sendCode(account, "reset");
                    return object("message", "Reset code sent");
                }
                Account account = me(exchange);
                if (account.active) throw new Failure(400, "Account is already active");
                account.confirmationCode = sendCode(account, "confirmation");
                return object("message", "Confirmation code sent");
            }
            case "POST auth/resetPasswordRequest": {
                Account account = existing(required(in, "email_cellphone"));
                account.resetCode = sendCode(account, "reset");
                return object("message", "Reset code sent");
            }
            case "POST auth/checkResetCode": {
                checkResetCode(existing(required(in, "email_cellphone")), required(in, "code"));
                return object("message", "Code is valid");
            }
            case "POST auth/resetPassword": {
                Account account = existing(required(in, "email_cellphone"));
                checkResetCode(account, required(in, "code"));
                account.password = required(in, "password");
                account.resetCode = null;
                account.updatedAt = System.currentTimeMillis();
                return object("loginInfo", authResponse(account));
            }
            case "POST auth/refreshToken": {
                String accountId = refreshTokens.get(optional(in, "refreshToken"));
                Account account = accountId == null ? null : accounts.get(accountId);
                if (account == null) throw new Failure(401, "Invalid refresh token");
                Map<String, Object> tokens = authResponse(account);
                return object("accessToken", tokens.get("accessToken"), "refreshToken", tokens.get("refreshToken"));
            }
            case "GET auth/ipinfo": {
                InetAddress address = exchange.getRemoteAddress().getAddress();
                if (!address.isLoopbackAddress() && !address.isSiteLocalAddress() && !address.isLinkLocalAddress())
                    throw new Failure(404, "No country known for " + address.getHostAddress());
                return localCountry();
            }
            case "GET user/getMe":
                return userInfo(me(exchange));
            case "POST user/updateProfile": {
                Account account = me(exchange);
                Profile profile = profile(account, in);
                profile.name = required(in, "name");
                if (optional(in, "bio") != null) profile.bio = optional(in, "bio");
                if (in.get("header") instanceof Map<?, ?> header && header.get("background") instanceof String background)
                    profile.background = background;
                return userInfo(account);
            }
            case "POST user/updateProfilePicture": {
                Account account = me(exchange);
                Profile profile = profile(account, in);
                Matcher image = DATA_URL.matcher(required(in, "image"));
                byte[] bytes;
                try {
                    bytes = image.matches() ? Base64.getDecoder().decode(image.group(2).trim()) : new byte[0];
                } catch (IllegalArgumentException e) {
                    bytes = new byte[0];
                }
                if (bytes.length == 0) throw new Failure(400, "image must be a base64 data URL");
                String type = image.group(1).substring(image.group(1).indexOf('/') + 1);
                profile.picture = "pictures/" + profile.id + "-" + newId() + "." + (type.matches("\\w+") ? type : "bin");
                profile.pictureType = image.group(1).isEmpty() ? "application/octet-stream" : image.group(1);
                profile.pictureBytes = bytes;
                return userInfo(account);
            }
            case "POST user/addLink": {
                Link link = newLink(profile(me(exchange), in), "Default");
                link.url = required(in, "url");
                link.username = optional(in, "linkName") == null ? "" : optional(in, "linkName");
                return link(link);
            }
            case "POST user/addEmptyLink": {
                Profile profile = profile(me(exchange), in);
                String service = required(in, "service");
                if (!SERVICES.contains(service)) throw new Failure(400, "Unknown service " + service);
                Link link = newLink(profile, service);
                link.empty = true;
                return link(link);
            }
            case "POST user/setLinkUsername": {
                Link link = link(profile(me(exchange), in), in);
                link.username = required(in, "username");
                link.empty = false;
                if ("Default".equals(link.socialNetwork)) link.url = link.username;
                return link(link);
            }
            case "POST user/setLinkAutoRedirect": {
                Profile profile = profile(me(exchange), in);
                Link link = link(profile, in);
                if (!(in.get("auto_redirect") instanceof Boolean on)) throw new Failure(400, "auto_redirect must be a boolean");
                if (on) profile.links.forEach(other -> other.autoRedirect = false);
                link.autoRedirect = on;
                return link(link);
            }
            case "POST user/removeLink": {
                Profile profile = profile(me(exchange), in);
                Link link = link(profile, in);
                profile.links.remove(link);
                return link(link);
            }
            case "POST user/updateLinkOrders": {
                Account account = me(exchange);
                Profile profile = profile(account, in);
                if (!(in.get("linkOrders") instanceof List<?> orders)) throw new Failure(400, "linkOrders must be a list");
                Map<Link, Integer> changes = new LinkedHashMap<>();
                for (Object item : orders) {
                    if (!(item instanceof Map<?, ?> entry) || !(entry.get("order") instanceof Number order))
                        throw new Failure(400, "Each link order needs an id and an order");
                    changes.put(link(profile, entry.get("id")), order.intValue());
                }
                changes.forEach((link, order) -> link.order = order);
                return userInfo(account);
            }
            default:
                throw new Failure(404, "Cannot " + call.replace(" ", " /api/"));
        }
    }

    // --- accounts, codes, tokens ---

    private Account newAccount(String name, String username, String emailCellphone, String password) {
        Account account = new Account();
        account.id = newId();
        account.name = name;
        account.username = username;
        account.emailCellphone = emailCellphone.trim();
        account.password = password;
        account.createdAt = account.updatedAt = System.currentTimeMillis();
        account.profile = new Profile();
        account.profile.id = newId();
        account.profile.name = name;
        accounts.put(account.id, account);
        return account;
    }

    private String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++nextId);
    }

    private Account byEmailCellphone(String emailCellphone) {
        return accounts.values().stream().filter(a -> a.emailCellphone.equalsIgnoreCase(emailCellphone.trim()))
                .findFirst().orElse(null);
    }

    private Account byUsername(String username) {
        return accounts.values().stream().filter(a -> a.username.equalsIgnoreCase(username)).findFirst().orElse(null);
    }

    private Account existing(String emailCellphone) {
        Account account = byEmailCellphone(emailCellphone);
        if (account == null) throw new Failure(404, "User not found");
        return account;
    }

    /** "Sends" a new six-digit code: the log line stands for the SMS or mail. */
    private String sendCode(Account account, String kind) {
        account.lastCode = String.format("%06d", random.nextInt(1_000_000));
        System.out.println("[ApiServer] " + kind + " message to " + account.emailCellphone + ": Code: " + account.lastCode);
        return account.lastCode;
    }

    private static void checkResetCode(Account account, String code) {
        if (!code.equals(account.resetCode)) throw new Failure(400, "Invalid code");
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The account of the request's Bearer access token. */
    private Account me(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        Token token = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7).trim()) : null;
        if (token == null) throw new Failure(401, "Unauthorized");
        if (token.expiresAt <= System.currentTimeMillis()) throw new Failure(401, "Access token expired");
        Account account = accounts.get(token.accountId);
        if (account == null) throw new Failure(404, "User not found");
        return account;
    }

    private Map<String, Object> authResponse(Account account) {
        String accessToken = newToken(), refreshToken = newToken();
        long expiresAt = System.currentTimeMillis() + ACCESS_TOKEN_MILLIS;
        accessTokens.put(accessToken, new Token(account.id, expiresAt));
        refreshTokens.put(refreshToken, account.id);
        return object("accessToken", accessToken, "refreshToken", refreshToken,
                "user", object("id", account.id, "username", account.username, "name", account.name,
                        "email_cellphone", account.emailCellphone, "isActive", account.active,
                        "createdAt", date(account.createdAt), "updatedAt", date(account.updatedAt)),
                "accessTokenExpireDate", date(expiresAt));
    }

    /** The machine's country (its default locale's) with its phone code from the country list the app ships. */
    private Object localCountry() {
        String code = Locale.getDefault().getCountry();
        Object list;
        try {
            list = json.fromJson(Files.readString(Path.of("src/main/assets/countries_list.json")));
        } catch (IOException e) {
            throw new IllegalStateException("countries_list.json cannot be read", e);
        }
        for (Object item : (List<?>) ((Map<?, ?>) list).get("countries")) {
            Map<?, ?> country = (Map<?, ?>) item;
            if (code.equalsIgnoreCase((String) country.get("code")))
                return object("phoneCode", country.get("dial"), "countryCode", country.get("code"), "country", country.get("name"));
        }
        throw new Failure(404, "No country known for the locale " + Locale.getDefault());
    }

    // --- profiles and links ---

    private static Profile profile(Account account, Map<String, Object> in) {
        if (!account.profile.id.equals(in.get("profileId"))) throw new Failure(404, "Profile not found");
        return account.profile;
    }

    private static Link link(Profile profile, Object in) {
        Object id = in instanceof Map<?, ?> map ? map.get("linkId") : in;
        return profile.links.stream().filter(link -> link.id.equals(id)).findFirst()
                .orElseThrow(() -> new Failure(404, "Link not found"));
    }

    private Link newLink(Profile profile, String socialNetwork) {
        Link link = new Link();
        link.id = newId();
        link.socialNetwork = socialNetwork;
        link.order = profile.links.stream().mapToInt(l -> l.order + 1).max().orElse(0);
        profile.links.add(link);
        return link;
    }

    private Object publicProfile(String username) {
        Account account = byUsername(username);
        if (account == null) throw new Failure(404, "User not found");
        Profile profile = account.profile;
        profile.count++;
        return object("_id", profile.id, "name", profile.name, "count", profile.count, "bio", profile.bio,
                "header", header(profile), "links", links(profile, false),
                "userDetails", object("username", account.username));
    }

    private Object userInfo(Account account) {
        Profile profile = account.profile;
        return object("username", account.username, "_id", account.id, "isActive", account.active,
                "isNfcWritten", false, "profiles", List.of(object("_id", profile.id, "name", profile.name,
                        "count", profile.count, "bio", profile.bio, "qrImageUrl", "qr/" + profile.id + ".png",
                        "header", header(profile), "links", links(profile, true))));
    }

    private static Object header(Profile profile) {
        return object("background", profile.background, "picture", profile.picture);
    }

    /** The profile's links by order; a public profile leaves out the links not filled in yet. */
    private static List<Object> links(Profile profile, boolean withEmpty) {
        List<Object> out = new ArrayList<>();
        profile.links.stream().filter(link -> withEmpty || !link.empty)
                .sorted(Comparator.comparingInt(link -> link.order)).forEach(link -> out.add(link(link)));
        return out;
    }

    private static Map<String, Object> link(Link link) {
        return object("_id", link.id, "username", link.username, "socialNetwork", link.socialNetwork,
                "auto_redirect", link.autoRedirect, "is_empty", link.empty, "url", link.url, "order", link.order);
    }

    // --- pictures ---

    /** The type and bytes of a picture under /files/: a profile's avatar or QR code; anything else (flags) is 404. */
    private Object[] file(String path) {
        for (Account account : accounts.values()) {
            Profile profile = account.profile;
            if (path.equals(profile.picture)) return new Object[] {profile.pictureType, profile.pictureBytes};
            if (path.equals("qr/" + profile.id + ".png"))
                return new Object[] {"image/png", qrCode("https://demo.example/" + account.username)};
        }
        throw new Failure(404, "No picture " + path);
    }

    /** A PNG of the QR code of that text (black modules on white, with a quiet zone). */
    private static byte[] qrCode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++)
                for (int x = 0; x < matrix.getWidth(); x++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException("QR code of " + text + " failed", e);
        }
    }

    // --- JSON and HTTP ---

    /** A JSON object of the given key/value pairs; null values are left out. */
    private static Map<String, Object> object(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i + 1] != null) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static String date(long millis) {
        return RFC3339.format(Instant.ofEpochMilli(millis));
    }

    private static String optional(Map<String, Object> in, String key) {
        Object value = in.get(key);
        if (value != null && !(value instanceof String)) throw new Failure(400, key + " must be a string");
        return (String) value;
    }

    private static String required(Map<String, Object> in, String key) {
        String value = optional(in, key);
        if (value == null || value.isBlank()) throw new Failure(400, key + " is required");
        return value;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> readBody(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            Object value = text.isBlank() ? Map.of() : json.fromJson(text);
            if (value instanceof Map) return (Map<String, Object>) value;
        } catch (IOException | RuntimeException e) {
            // falls through to the 400 below
        }
        throw new Failure(400, "The body must be a JSON object");
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

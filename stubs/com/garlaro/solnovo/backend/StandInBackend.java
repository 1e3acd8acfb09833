// Stand-in for the app's own shop server, which can't be had: a JDK HTTP server on a free localhost port that
// serves the paths of EmpikMainAPIService, EmpikUploadAPIService, EmpikLocationApiService and DownloadAPIService
// (and the shop's com.solnovo Retrofit services) in the JSON shapes the app reads. Its catalogue comes from
// StandInData; users, sessions, anonymous tokens, agreements, albums, uploaded photos, invitation codes, rewards,
// gift card balances and orders are kept in memory, and every answer is computed from what it receives (prices and
// cart summaries from the catalogue, orders from the cart sent, logins checked against the stored password).
// Orders stay unpaid unless a test's own call to setPaid marks one paid.
package com.garlaro.solnovo.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static com.garlaro.solnovo.backend.StandInData.*;

/**
 * All state lives in plain collections of this object; handle() runs route() under its lock, so
 * requests change it one at a time.
 */
public final class StandInBackend {

    private final ObjectMapper json = new ObjectMapper();
    private HttpServer server;
    private String url;

    /**
     * Keys are trimmed, lower-cased e-mails; sessions map a token to such an e-mail, and an owner
     * elsewhere is an e-mail or "anon:" plus an anonymous token.
     */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> socialAccounts = new HashMap<>();
    private final List<String> anonymousTokens = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private final Map<String, Map<String, Object>> albums = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> photos = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Double> giftCards = new HashMap<>();
    private final Map<String, String> invitationCodes = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> rewards = new HashMap<>();
    private final Map<String, String> eventCodes = new HashMap<>();
    /**
     * One counter for orders, addresses, albums, photos and projects; each use pre-increments, so
     * the first id given is 1001.
     */
    private int nextId = 1000;

    /**
     * Any answer but 200: code is the HTTP status, body the JSON written as the reply.
     */
    private static final class ApiError extends Exception {
        final int code;
        final Object body;

        ApiError(int code, Object body) {
            super(String.valueOf(body));
            this.code = code;
            this.body = body;
        }
    }

    /**
     * One request as read() parses it: decoded path segments, query and form values, multipart
     * parts, and a JSON body when one is sent as JSON.
     */
    private static final class Req {
        String method;
        String[] path;
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, byte[]> parts = new HashMap<>();
        JsonNode body;
        byte[] raw;
        HttpExchange exchange;

        /**
         * First value of a query parameter, or null when absent; one given without '=' reads as an
         * empty string.
         */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String part(String name) {
            byte[] b = parts.get(name);
            return b == null ? null : new String(b, StandardCharsets.UTF_8);
        }
    }

    /**
     * Balances are copied into this server's own map, so spending a card changes only this
     * instance.
     */
    public StandInBackend() {
        for (Object[] g : GIFT_CARDS) {
            giftCards.put((String) g[0], (Double) g[1]);
        }
    }

    /** Starts the server on the given port (0: a free one) of this machine and returns its URL. */
    public synchronized String start(int port) throws IOException {
        // Bound to the loopback address only; port 0 lets the system choose, and backlog 0 takes
        // the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        // Built from the bound address, so with port 0 it carries the port chosen; the trailing
        // slash lets links append paths directly.
        url = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
        return url;
    }

    public synchronized void stop() {
        // Closes at once, without waiting for exchanges in progress.
        server.stop(0);
    }

    /** A test's own call: the order counts as paid from now on. */
    public synchronized void setPaid(int orderId) {
        // An unknown order id throws NullPointerException here.
        orders.get(orderId).put("paid", true);
    }

    public static void main(String[] args) throws IOException {
        // Port from the first argument, 8080 without one; prints the URL.
        System.out.println(new StandInBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json";
        try {
            Req req = read(exchange);
            Object result;
            // The body is read before the lock is taken, so a slow upload does not hold up other
            // requests.
            synchronized (this) {
                result = route(req);
            }
            if (result instanceof byte[]) {
                out = (byte[]) result;
                // The payment page is the byte result that starts with '<'; other byte results,
                // images and stored uploads alike, go out as image/png whatever their format.
                type = out.length > 0 && out[0] == '<' ? "text/html" : "image/png";
            } else {
                // A null result is a 200 with an empty body.
                out = result == null ? new byte[0] : json.writeValueAsBytes(result);
            }
        } catch (ApiError e) {
            code = e.code;
            out = json.writeValueAsBytes(e.body);
        } catch (RuntimeException e) {
            // Other runtime failures, such as a bad number in a path or query, answer 400 with the
            // exception's text as msg.
            code = 400;
            out = json.writeValueAsBytes(map("msg", String.valueOf(e)));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpExchange there is no body; any other length is sent as the content length.
        exchange.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Req read(HttpExchange exchange) throws IOException {
        Req req = new Req();
        req.exchange = exchange;
        req.method = exchange.getRequestMethod();
        String p = exchange.getRequestURI().getRawPath();
        // Empty segments are dropped, so repeated slashes don't shift indexes; each segment is
        // decoded after splitting, so an encoded slash stays inside it, and '+' becomes a space.
        req.path = Arrays.stream(p.split("/")).filter(s -> !s.isEmpty()).map(StandInBackend::decode).toArray(String[]::new);
        parseParams(exchange.getRequestURI().getRawQuery(), req.query);
        try (InputStream in = exchange.getRequestBody()) {
            req.raw = in.readAllBytes();
        }
        // A missing header becomes the text "null", which matches none of the branches and leaves
        // the body raw.
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            Map<String, List<String>> form = new HashMap<>();
            parseParams(new String(req.raw, StandardCharsets.UTF_8), form);
            // Only the first value of a repeated form field is kept.
            form.forEach((k, v) -> req.form.put(k, v.get(0)));
        } else if (contentType.startsWith("multipart/")) {
            // The boundary is the rest of the header after "boundary=", taken as it stands.
            parseMultipart(req, contentType.substring(contentType.indexOf("boundary=") + 9));
        } else if (contentType.contains("json") && req.raw.length > 0) {
            // An empty JSON body leaves body null, which handlers answer as a missing body.
            req.body = json.readTree(req.raw);
        }
        return req;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseParams(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            // Repeated keys keep every value in order, e.g. "a[]=1&a[]=2" gives a[] → [1, 2]; a
            // key without '=' gets an empty string.
            into.computeIfAbsent(key, k -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static void parseMultipart(Req req, String boundary) {
        // ISO-8859-1 keeps one byte per character of the boundary.
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(req.raw, sep, 0);
        while (pos >= 0) {
            // Skips the separator and the CRLF after it, to the part's headers.
            int start = pos + sep.length + 2;
            int next = indexOf(req.raw, sep, start);
            // The closing separator has no separator after it, which ends the loop.
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(req.raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(req.raw, start, headerEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"") + 6;
            String name = headers.substring(nameAt, headers.indexOf('"', nameAt));
            // The part's bytes run from after the blank line to just before the CRLF that precedes
            // the next separator.
            req.parts.put(name, Arrays.copyOfRange(req.raw, headerEnd + 4, next - 2));
            pos = next;
        }
    }

    /**
     * Plain byte search: the first index of what at or after from, -1 when absent.
     */
    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- routing ----

    private Object route(Req r) throws ApiError, IOException {
        String[] p = r.path;
        // These paths stand outside the market prefix; all others are market/segment/rest, where
        // the second segment is not read.
        if (p.length >= 2 && p[0].equals("files")) {
            return file(p[1]);
        }
        if (p.length >= 3 && p[0].equals("img")) {
            // The same two segments always give the same colour; only img/mask/... draws a frame.
            return image(p[1].hashCode() * 31 + p[2].hashCode(), p[1].equals("mask"));
        }
        if (p.length >= 2 && p[0].equals("payment")) {
            return paymentPage(Integer.parseInt(p[1]));
        }
        if (p.length >= 2 && p[0].equals("cloud") && p[1].equals("upload")) {
            return p.length > 2 && p[2].equals("copy") ? uploadByCopy(r) : upload(r);
        }
        if (p.length == 2 && p[0].equals("editor") && p[1].equals("externalProjects")) {
            return externalProject(r);
        }
        // Fewer than three segments, or an unknown market, is a 404.
        if (p.length < 3 || !MARKETS.contains(p[0])) {
            throw new ApiError(404, map("msg", "Not found"));
        }
        String lang = p[0];
        String rest = String.join("/", Arrays.copyOfRange(p, 2, p.length));
        String m = r.method;
        // The key is method and rest, e.g. "GET front/products"; exact cases are tried before the
        // prefixes below, so front/products/version never reaches the product lookup.
        switch (m + " " + rest) {
            case "GET front/application": return appVersion(r.q("version"));
            case "POST environment": return map("url", url);
            case "GET user/token": return anonymousToken(r.q("mc_token"));
            case "POST login": return login(r);
            case "POST register": return register(r);
            case "POST social/login": return socialLogin(r);
            case "POST social/connect": return socialConnect(r);
            // An unknown or missing token still gets an empty 200.
            case "POST logout": sessions.remove(r.q("token")); return null;
            case "POST reset": return passwordReset(r.form.get("email"));
            case "POST change/password": return changePassword(r);
            case "POST user/delete_request": return deleteUser(r);
            case "GET user": return userJson(requireUser(r.q("token")));
            case "GET user/invitation/code": return invitationCode(requireUser(r.q("token")));
            case "GET user/invitation/rewards": return map("codes", rewards.getOrDefault((String) requireUser(r.q("token")).get("email"), list()));
            case "POST competition/user": return registerToEvent(r);
            case "GET front/products": return products(r);
            case "GET front/products/version": return map("version", PRODUCTS_VERSION);
            case "GET products/prices": return prices();
            case "GET front/product-types": return map("productTypes", productTypes());
            case "GET front/categories": return homeCategories();
            case "GET front/promos": return promotions();
            case "GET front/calendar/previews": return calendarPages(r.q("id"), r.q("calendar_begin_date"));
            // A missing cartPrice fails in BigDecimal and is answered 400.
            case "GET front/shippingMethods": return shippingMethods(new BigDecimal(r.q("cartPrice")), lang);
            // Prices one unit of the product; an unknown product gives a null price and a 400.
            case "GET products/shippingMethods": return shippingMethods(price(Integer.parseInt(r.q("product")), 1), lang);
            case "GET front/deliveryPoints": return deliveryPoints(r.q("providerKey"));
            case "GET front/deliveryPoints/checksum": return map("md5", checksum(r.q("providerKey")));
            case "GET front/city": return city(r.q("zipCode"));
            case "GET front/region": return region(r.q("postCode"), lang);
            case "GET static": return staticPage(r.q("type"));
            case "POST cart/summary": return cartSummary(r, r.query.get("shipping_methods_id[]"), r.q("payment_type"));
            case "POST orders/cart_promo": return cartSummary(r, null, null);
            case "POST orders/create": return createOrder(r, lang);
            case "GET orders": return map("orders", ordersOf(owner(r.q("token"))));
            case "GET orders/single": return map("order", orderJson(order(r, Integer.parseInt(r.q("id")))));
            case "GET cloud/albums": return map("albums", albumsOf(owner(r.q("token"))));
            case "GET cloud/albums/single": return albumPhotos(r);
            case "GET cloud/albums/is-exist": return map("album", albumOf(r.q("token"), r.q("id")) != null);
            case "POST cloud/albums/create": return createAlbum(r, false);
            case "POST cloud/albums/create-hidden": return createAlbum(r, true);
            case "GET cloud/config": return uploadConfig(r);
            case "GET front/navigation/home": return list(map("listingId", "home"));
            case "GET front/navigation/main": return list(map("listingId", "main"));
            case "GET producers": return producers();
            case "GET front/deeplinks": return deepLinks();
            default:
                // The dynamic paths index the full path: market/segment/orders/{id}/payment puts
                // the id at p[3], an agreement type at p[4], a listing id at p[5], a product id at
                // p[4].
                if (rest.startsWith("orders/") && rest.endsWith("/payment") && m.equals("POST")) {
                    return orderPayment(order(r, Integer.parseInt(p[3])), lang);
                }
                if (rest.startsWith("user/agreements/") && m.equals("PUT")) {
                    return putAgreement(requireUser(r.q("token")), p[4], r.body);
                }
                if (rest.startsWith("front/navigation/listing/") && m.equals("GET")) {
                    return listing(p[5]);
                }
                if (rest.startsWith("front/products/") && m.equals("GET")) {
                    return map("product", shopProduct(Integer.parseInt(p[4])));
                }
                throw new ApiError(404, map("msg", "Not found"));
        }
    }

    // ---- app version, sessions and accounts ----

    private Object appVersion(String version) {
        // A missing or non-numeric version counts as all zeros, so it is older than any nonzero
        // minimum.
        if (compareVersions(version, MIN_VERSION) < 0) {
            return map("type", "hard", "message", "This version is no longer supported.", "url", url + "download");
        }
        if (compareVersions(version, LATEST_VERSION) < 0) {
            return map("type", "soft", "message", "A new version is available.", "url", url + "download");
        }
        // An empty object means no update.
        return map();
    }

    private static int compareVersions(String a, String b) {
        // Parts are numbers compared one by one, missing ones as 0: "1.10" is newer than "1.9",
        // and "2.3" older than "2.3.1".
        String[] x = String.valueOf(a).split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A leading non-digit leaves an empty first part, counted 0, so "v2.1" compares as
            // 0.2.1.
            int xi = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int yi = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (xi != yi) {
                return Integer.compare(xi, yi);
            }
        }
        return 0;
    }

    private Object anonymousToken(String clientId) {
        String token = "anon-" + UUID.randomUUID();
        // Valid as an owner until a sign-in with it moves its albums and orders to the account.
        anonymousTokens.add(token);
        return map("token", token);
    }

    /**
     * Each sign-in adds a session; earlier tokens of the same account stay valid.
     */
    private String newSession(Map<String, Object> user, String anonymousToken) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, (String) user.get("email"));
        // remove is false for an unknown or already used token, so nothing moves twice; photos
        // follow because they name their album, not an owner.
        if (anonymousToken != null && anonymousTokens.remove(anonymousToken)) {
            // What was made before signing in moves to the account.
            String from = "anon:" + anonymousToken;
            albums.values().stream().filter(a -> from.equals(a.get("owner"))).forEach(a -> a.put("owner", user.get("email")));
            orders.values().stream().filter(o -> from.equals(o.get("owner"))).forEach(o -> o.put("owner", user.get("email")));
        }
        return token;
    }

    private Object loginResponse(Map<String, Object> user, String anonymousToken) {
        // gtm_uid depends only on the e-mail, so it is the same for every session of an account.
        return map("token", newSession(user, anonymousToken), "msg", "Logged in", "user", userJson(user),
                "gtm_uid", "uid-" + Integer.toHexString(user.get("email").hashCode()));
    }

    private Object login(Req r) throws ApiError {
        // The e-mail is matched trimmed and lower-cased, the password exactly; an unknown e-mail
        // and a wrong password get the same 401.
        Map<String, Object> user = users.get(lower(r.form.get("email")));
        if (user == null || !user.get("password").equals(r.form.get("password"))) {
            throw new ApiError(401, map("msg", "Wrong e-mail or password"));
        }
        return loginResponse(user, r.form.get("anonymous_token"));
    }

    private Object register(Req r) throws ApiError {
        String email = lower(r.form.get("email"));
        String password = r.form.get("password");
        List<String> errors = new ArrayList<>();
        // Checks run in the order e-mail, password, terms, and stop at the first failure; all
        // three answer 412.
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.add("E-mail is invalid");
        } else if (users.containsKey(email)) {
            errors.add("E-mail is already taken");
        }
        if (!errors.isEmpty()) {
            throw new ApiError(412, map("msg", "Validation failed", "validation", map("email", errors)));
        }
        // At least 8 characters, and equal to password_repeat.
        if (password == null || password.length() < 8 || !password.equals(r.form.get("password_repeat"))) {
            throw new ApiError(412, map("msg", "Password is too weak", "validation", map("email", list())));
        }
        if (!"true".equals(r.form.get("rules"))) {
            throw new ApiError(412, map("msg", "Terms not accepted", "validation", map("email", list())));
        }
        Map<String, Object> user = newUser(email, password, "true".equals(r.form.get("newsletter")));
        return map("token", newSession(user, r.form.get("anonymous_token")), "email", email, "msg", "Registered");
    }

    private Map<String, Object> newUser(String email, String password, boolean newsletter) {
        Map<String, Object> user = map("email", email, "password", password,
                "agreements", list(map("type", "telemarketing", "value", false, "context", null),
                        map("type", "newsletter", "value", newsletter, "context", null)));
        users.put(email, user);
        return user;
    }

    private Object socialLogin(Req r) throws ApiError {
        // The social provider itself is a sign-in service; its token is kept as an opaque account key.
        String email = socialAccounts.get(socialKey(r));
        if (email == null) {
            throw new ApiError(412, map("msg", "E-mail not connected"));
        }
        return loginResponse(users.get(email), r.form.get("anonymous_token"));
    }

    private Object socialConnect(Req r) throws ApiError {
        // The account's e-mail is read from mc_token.
        String email = lower(r.form.get("mc_token"));
        if (email == null || !email.contains("@")) {
            throw new ApiError(412, map("msg", "E-mail unavailable"));
        }
        Map<String, Object> user = users.get(email);
        if (user == null) {
            // An account made here gets a random password that no client is told, so it signs in
            // through the provider only.
            user = newUser(email, UUID.randomUUID().toString(), "true".equals(r.form.get("newsletter")));
        }
        // A provider token names one account; connecting it again points it at this e-mail.
        socialAccounts.put(socialKey(r), email);
        return loginResponse(user, r.form.get("anonymous_token"));
    }

    private static String socialKey(Req r) {
        return r.form.get("type") + ":" + r.form.get("token");
    }

    private Object passwordReset(String email) throws ApiError {
        if (email == null || !email.contains("@")) {
            throw new ApiError(412, map("msg", "E-mail is invalid"));
        }
        // An unknown address is answered the same way, so the answer tells nobody who has an account.
        passwordResets.add(lower(email));
        return null;
    }

    private Object changePassword(Req r) throws ApiError {
        Map<String, Object> user = requireUser(r.q("token"));
        // Sessions stay valid after a change, and no repeat field is checked.
        if (!user.get("password").equals(r.form.get("old_password"))) {
            throw new ApiError(401, map("msg", "Wrong password"));
        }
        String password = r.form.get("new_password");
        if (password == null || password.length() < 8) {
            throw new ApiError(412, map("msg", "Password is too weak"));
        }
        user.put("password", password);
        return null;
    }

    private Object deleteUser(Req r) throws ApiError {
        Map<String, Object> user = requireUser(r.q("token"));
        // The password comes from the JSON body here, not from a form.
        if (r.body == null || !user.get("password").equals(r.body.path("password").asText())) {
            throw new ApiError(401, map("msg", "Wrong password"));
        }
        // Albums, orders and reward codes keyed by this e-mail are kept, so an account registered
        // again with it gets them back.
        users.remove(user.get("email"));
        sessions.values().removeIf(e -> e.equals(user.get("email")));
        return null;
    }

    private Map<String, Object> requireUser(String token) throws ApiError {
        String email = token == null ? null : sessions.get(token);
        if (email == null) {
            throw new ApiError(401, map("msg", "Log in"));
        }
        return users.get(email);
    }

    /** The account of a user token, or the anonymous session of an anonymous token. */
    private String owner(String token) throws ApiError {
        // A user session wins over an anonymous token; an anonymous token that a sign-in has used
        // is refused.
        if (token != null && sessions.containsKey(token)) {
            return sessions.get(token);
        }
        if (token != null && anonymousTokens.contains(token)) {
            return "anon:" + token;
        }
        throw new ApiError(401, map("msg", "Log in"));
    }

    /** The user's account; client data and invoice are those of the latest order that had them, none before. */
    private Object userJson(Map<String, Object> user) {
        return map("email", user.get("email"), "collection_point_data", user.get("client"), "invoice", user.get("invoice"),
                "collection_points", user.getOrDefault("pickups", list()),
                "delivery_addresses", user.getOrDefault("addresses", list()),
                "agreements", user.get("agreements"));
    }

    @SuppressWarnings("unchecked")
    private Object putAgreement(Map<String, Object> user, String type, JsonNode body) throws ApiError {
        if (body == null || !body.has("agreementValue")) {
            throw new ApiError(412, map("msg", "agreementValue is required"));
        }
        List<Map<String, Object>> agreements = (List<Map<String, Object>>) user.get("agreements");
        // One agreement per type: the old one is dropped and the new one appended at the end;
        // unknown types are added too.
        agreements.removeIf(a -> a.get("type").equals(type));
        agreements.add(map("type", type, "value", body.get("agreementValue").asBoolean(),
                "context", body.hasNonNull("context") ? body.get("context").asText() : null));
        return null;
    }

    private Object invitationCode(Map<String, Object> user) {
        String email = (String) user.get("email");
        // One code per e-mail, made on the first request and reused after.
        String code = invitationCodes.entrySet().stream().filter(e -> e.getValue().equals(email)).map(Map.Entry::getKey)
                .findFirst().orElse(null);
        if (code == null) {
            // Derived from the e-mail's hash, so the same e-mail always gets the same code.
            code = "INV-" + Integer.toHexString(email.hashCode()).toUpperCase();
            invitationCodes.put(code, email);
        }
        // expires_at is a year from the day asked, recomputed on every call.
        return map("invitation_code", map("code", code, "expires_at", LocalDate.now().plusYears(1).toString(), "is_used", false));
    }

    private Object registerToEvent(Req r) throws ApiError {
        Map<String, Object> user = requireUser(r.q("token"));
        String key = r.exchange.getRequestHeaders().getFirst("X-API-KEY");
        // Any non-empty X-API-KEY is accepted.
        if (key == null || key.isEmpty() || r.body == null) {
            throw new ApiError(401, map("msg", "Not allowed", "user_code", ""));
        }
        // A missing phone_id reads as "", so all such requests share one slot.
        String phone = r.body.path("phone_id").asText();
        if (eventCodes.containsKey(phone)) {
            throw new ApiError(412, map("msg", "Użytkownik lub urządzenie jest już zarejestrowane", "user_code", eventCodes.get(phone)));
        }
        // E.g. the third registration, for an e-mail whose hash is -12345, gets "E3-345"; the
        // remainder is taken before abs, so it stays 0 to 999.
        String code = "E" + (eventCodes.size() + 1) + "-" + Math.abs(user.get("email").hashCode() % 1000);
        eventCodes.put(phone, code);
        return map("user_code", code); // the app reads a msg as a refusal
    }

    // ---- catalogue ----

    private Object products(Req r) {
        List<Object> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            list.add(product(p));
        }
        // The catalogue version goes in a header as well as in the body.
        r.exchange.getResponseHeaders().set("X-Products-Version", PRODUCTS_VERSION);
        return map("hash", PRODUCTS_VERSION, "products", list);
    }

    private Map<String, Object> product(Object[] p) {
        int id = (Integer) p[0];
        int typeId = (Integer) p[1];
        String editor = (String) p[3];
        // Product rows read here: id, type, name, editor, regular price, current price, width,
        // height, print width, print height, collage type. "price" is the regular one; shopProduct
        // sends the current one.
        Map<String, Object> m = map("id", id, "name", p[2], "typeId", typeId, "prices", prices(p), "price", p[4],
                "thumbnailUrl", url + "img/product/" + id, "producerId", typeId == 6 ? "p1" : typeId == 2 ? "p2" : null,
                "image", url + "img/product/" + id, "imageMask", url + "img/mask/product-" + id, "width", p[6], "height", p[7],
                "description", p[2] + ", printed on demand.", "minDPI", 150, "productPage", list(p[2]),
                "productPacket", TIERED_TYPES.contains(typeId) ? packets(p) : list(), "editor", editor,
                "curvedType", 0, "imageCurved", false, "collageType", p[10], "printX", p[8], "printY", p[9],
                "typeProduct", list(sizes(typeId) > 1 ? 0 : 2), "name_type", p[2], "active", true, "legacy", legacy(p), "is_photobook", typeId == 5,
                "hiddenInStore", false, // gift cards (category 30) only
                "terms_url", row(PRODUCT_TYPES, typeId)[2].equals(30) ? url + "static/terms" : null);
        // the product page's 240 dp picture holds 600 units on a screen up to 400 dp wide, and its width less the page's
        // padding (16 dp a side) 900 units on one from 320 dp
        m.putAll(frame(p, 900, 600));
        if (editor.equals("calendar")) {
            // Calendars start in January of next year.
            m.put("calendar_begin_date", map("year", String.valueOf(LocalDate.now().getYear() + 1), "month", "01"));
            m.put("calendar", map("cover", pageSizes(p), "page", pageSizes(p)));
        }
        if (typeId == 5) {
            m.put("photo_book_definition", map("pages_count", 20, "back_cover", "white", "bg_color", "#FFFFFF",
                    "default_collage_ids", // one for the cover and each page that is not empty
                    list(1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3, 1, 2, 3), "collage_type", 0, "cover_dimens", pageSizes(p),
                    "pages_dimen", pageSizes(p), "empty_pages", list(1)));
        }
        return m;
    }

    /** Products of a type; each one's option label (productPage) is its name, offered as a size (layout code 0) when several. */
    private static long sizes(int typeId) {
        return Arrays.stream(PRODUCTS).filter(q -> q[1].equals(typeId)).count();
    }

    private static Map<String, Object> pageSizes(Object[] p) {
        Map<String, Object> m = map("width", p[6], "height", p[7], "printX", p[8], "printY", p[9]);
        m.putAll(frame(p, 1000, 1000));
        return m;
    }

    /**
     * A product's mask in the app's design units (1000 wide): its print proportions fitted into width × height, with
     * the photo window in the mask's clear middle, an eighth of each side in from its edges (as image() draws a mask).
     */
    private static Map<String, Object> frame(Object[] p, int width, int height) {
        // E.g. print 3000×2000 into 900×600: scale 0.3 gives 900×600, margins 112 and 75, minimum
        // 676×450; into 1000×1000 it gives 1000×667, margins 125 and 83.
        double scale = Math.min((double) width / (Integer) p[8], (double) height / (Integer) p[9]);
        int w = (int) Math.round((Integer) p[8] * scale), h = (int) Math.round((Integer) p[9] * scale);
        return map("maxWidth", w, "maxHeight", h, "minWidth", w - w / 8 * 2, "minHeight", h - h / 8 * 2, "marginLeft", w / 8, "marginTop", h / 8);
    }

    private static Map<String, Object> prices(Object[] p) {
        double regular = (Double) p[4];
        double current = (Double) p[5];
        Map<String, Object> regularPrice = map("value", regular, "discount_percent",
                current < regular ? Math.round(100 - 100 * current / regular) + "%" : null);
        return map("current", current, "regular", regularPrice, "omnibus", current < regular ? map("value", regular) : null);
    }

    private static List<Object> packets(Object[] p) {
        List<Object> list = new ArrayList<>();
        for (Object[] step : PRINT_PACKETS) {
            // Each step's price is the current price times its factor, rounded half up to cents.
            list.add(map("from", step[0], "to", step[1], "price", money((Double) p[5] * (Double) step[2])));
        }
        return list;
    }

    private Object prices() {
        List<Object> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            list.add(map("id", p[0], "legacy", legacy(p), "active", true, "prices", prices(p),
                    "packets", TIERED_TYPES.contains(p[1]) ? packets(p) : list(), "editor", list(p[3])));
        }
        List<Object> promos = new ArrayList<>();
        for (Object[] c : PROMO_CODES) {
            // Codes for all categories (0) are not advertised.
            if ((Integer) c[2] != 0) {
                promos.add(map("category_id", c[2], "promo_code", map("code", c[0], "text", c[1] + "% off",
                        "expire", LocalDate.now().plusMonths(1) + " 23:59:59")));
            }
        }
        return map("products", list, "promo_codes", promos);
    }

    private List<Object> productTypes() {
        List<Object> list = new ArrayList<>();
        for (Object[] t : PRODUCT_TYPES) {
            // Type rows read here: id, name, category, page type, short name, brand, model;
            // summary() reads index 7 as days to make.
            list.add(map("id", t[0], "name", t[1], "image", url + "img/type/" + t[0], "shortName", t[4],
                    "modelName", t[6], "brandName", t[5], "description", t[1], "categoryId", t[2], "item_name", t[4],
                    "modelSystemName", list(t[6]), "sortID", t[0], "product_page_type", t[3]));
        }
        return list;
    }

    private Object homeCategories() {
        List<Object> list = new ArrayList<>();
        for (Object[] c : HOME_CATEGORIES) {
            list.add(map("id", c[0], "text", c[1], "prefix", "from", "crossText", "", "faKey", null, "faBundle", null));
        }
        return map("categories", list);
    }

    private Object promotions() {
        List<Object> list = new ArrayList<>();
        for (Object[] p : PROMOTIONS) {
            Map<String, Object> urls = new LinkedHashMap<>();
            for (String w : new String[]{"320", "480", "560", "720", "1080", "1440"}) {
                urls.put(w, url + "img/promo/" + p[0] + "-" + w);
            }
            Map<String, Object> action = p[1].equals("URL") ? map("type", p[1], "url", p[2]) : map("type", p[1], "item_id", p[2]);
            list.add(map("id", p[0], "urls", urls, "action", action));
        }
        return map("promos", list);
    }

    private Object calendarPages(String id, String begin) throws ApiError {
        // A missing id fails in Integer.valueOf and is answered 400.
        Object[] p = row(PRODUCTS, Integer.valueOf(id));
        if (p == null || !"calendar".equals(p[3])) {
            throw new ApiError(404, map("msg", "No such calendar"));
        }
        // A yyyy-MM begin gets day 01; a full date is moved to the first of its month.
        LocalDate month = LocalDate.parse(begin.length() == 7 ? begin + "-01" : begin).withDayOfMonth(1);
        // A cover, then twelve months from the begin month, each mask named yyyy-MM.
        List<Object> pages = list(map("name", "Cover", "masks", map("1000", url + "img/mask/cover")));
        for (int i = 0; i < 12; i++, month = month.plusMonths(1)) {
            String name = month.toString().substring(0, 7);
            pages.add(map("name", month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)), "masks", map("1000", url + "img/mask/" + name)));
        }
        return map("pages", pages);
    }

    private Object producers() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Object[] p : PRODUCERS) {
            m.put((String) p[0], map("name", p[1], "address", map("country", p[5], "street", p[2], "city", p[3], "zipCode", p[4]),
                    "email", p[6], "phoneNumber", p[7]));
        }
        return m;
    }

    private Object shopProduct(int id) throws ApiError {
        Object[] p = row(PRODUCTS, id);
        if (p == null) {
            throw new ApiError(404, map("msg", "No such product"));
        }
        return map("id", id, "name", p[2], "active", true, "editor", p[3], "image", url + "img/product/" + id,
                "legacy", legacy(p), "price", p[5], "productPage", list(p[2]), "typeId", p[1]);
    }

    /** Products made in the app's own editors, whose photos the app uploads; the external (antigro) editor's are not. */
    private static boolean legacy(Object[] p) {
        return !p[3].equals("antigro");
    }

    /**
     * Navigation listings: "home" and "main" hold one group per product type, each type's listing its products;
     * "categories" holds a group per category of several product types and the category's products otherwise.
     */
    private Object listing(String id) throws ApiError {
        if (id.equals("categories")) {
            List<Object> children = new ArrayList<>();
            for (Object[] c : HOME_CATEGORIES) {
                // A category of one type links to its products directly instead of to a listing.
                children.add(Arrays.stream(PRODUCT_TYPES).filter(t -> t[2].equals(c[0])).count() > 1
                        ? map("listingId", "category-" + c[0]) : map("categoryId", c[0]));
            }
            return listingJson(id, "Categories", "grid", null, children);
        }
        // Ids are "category-" or "type-" plus a number; a non-number fails and is answered 400.
        Object[] c = id.startsWith("category-") ? row(HOME_CATEGORIES, Integer.valueOf(id.substring(9))) : null;
        if (c != null) {
            return listingJson(id, (String) c[1], "grid", null, list(map("categoryId", c[0])));
        }
        if (id.equals("home") || id.equals("main")) {
            List<Object> children = new ArrayList<>();
            for (Object[] t : PRODUCT_TYPES) {
                children.add(map("listingId", "type-" + t[0]));
            }
            return listingJson(id, id.equals("home") ? "Popular" : "Shop", "grid", null, children);
        }
        Object[] t = id.startsWith("type-") ? row(PRODUCT_TYPES, Integer.valueOf(id.substring(5))) : null;
        if (t == null) {
            throw new ApiError(404, map("msg", "No such listing"));
        }
        // The lowest current price of the type's products; null when it has none, which leaves the
        // price fields null.
        Double min = null;
        for (Object[] p : PRODUCTS) {
            if (p[1].equals(t[0]) && (min == null || (Double) p[5] < min)) {
                min = (Double) p[5];
            }
        }
        return listingJson(id, (String) t[1], "list", min, list(map("productTypeId", t[0])));
    }

    private Object listingJson(String id, String name, String displayType, Double price, List<Object> children) {
        // minimumPrice is sent as text with two decimals, e.g. 19.9 as "19.90".
        return map("id", id, "name", name, "imageUrl", url + "img/listing/" + id, "bannerUrl", url + "img/banner/" + id,
                "minimumPrice", price == null ? null : money(price).toPlainString(), "minimumPriceDiscountedFrom", null,
                "minimumPricePrefix", price == null ? null : "from", "displayType", displayType, "childrenDisplay", "small",
                "children", children);
    }

    /** Deep link routes: each screen name is a listing id. */
    private Object deepLinks() {
        Map<String, Object> routes = map("home", map("id", "home"), "main", map("id", "main"));
        for (Object[] t : PRODUCT_TYPES) {
            routes.put("type-" + t[0], map("id", "type-" + t[0]));
        }
        return map("routes", routes);
    }

    // ---- shipping, points, places, pages ----

    private Object shippingMethods(BigDecimal cartPrice, String lang) {
        // The market's rules row gives phone prefix and code, zip pattern, format and city check;
        // a market without one fails and is answered 400.
        Object[] rules = row(DELIVERY_RULES, lang);
        List<Object> list = new ArrayList<>();
        Integer bestStandard = null;
        Integer bestExpress = null;
        double cheapest = Double.MAX_VALUE;
        // Shipping rows: id, key, name, price, free-over threshold (0: never free), type,
        // provider, min and max days, express.
        for (Object[] s : SHIPPING_METHODS) {
            double price = shippingPrice(s, cartPrice);
            list.add(map("id", s[0], "key", s[1], "name", s[2], "price", price,
                    "freeIfOrderOver", (Double) s[4] > 0 ? s[4] : null, "type", s[5], "minDeliveryTime", s[7],
                    "maxDeliveryTime", s[8], "providerKey", s[6], "providerLogo", url + "img/provider/" + s[6],
                    "shipmentDateMin", LocalDate.now().plusDays((Integer) s[7]).toString(),
                    "shipmentDateMax", LocalDate.now().plusDays((Integer) s[8]).toString(), "express", s[9],
                    "paymentTypes", list(map("type", "online", "price", 0), map("type", "offline", "price", OFFLINE_PAYMENT_PRICE)),
                    "deliveryDataRules", map("phoneNumber", map("prefixes", list(map("prefix", rules[1], "code", rules[2])),
                            "types", list("mobile")), "zipCode", map("cityValidation", rules[5],
                            "validationPattern", rules[3], "format", rules[4]))));
            // The best express method is the first in table order; the best standard one is the
            // cheapest, the first of equal ones.
            if ((Boolean) s[9]) {
                bestExpress = bestExpress == null ? (Integer) s[0] : bestExpress;
            } else if (price < cheapest) {
                cheapest = price;
                bestStandard = (Integer) s[0];
            }
        }
        return map("shippingMethods", list, "bestStandardDeliveryMethodId", bestStandard, "bestExpressDeliveryMethodId", bestExpress);
    }

    private static double shippingPrice(Object[] s, BigDecimal cartPrice) {
        double freeOver = (Double) s[4];
        // The threshold counts inclusively: with 100.00 as threshold and a cart of exactly 100.00,
        // shipping is free.
        return freeOver > 0 && cartPrice.doubleValue() >= freeOver ? 0.0 : (Double) s[3];
    }

    private Object deliveryPoints(String provider) throws ApiError {
        List<Object> list = new ArrayList<>();
        if ("empik".equals(provider)) {
            for (Object[] s : STORES) {
                list.add(map("id", s[0], "name", s[1], "street", s[2], "city", s[3], "postal_code", s[4],
                        "lat", String.valueOf(s[5]), "lon", String.valueOf(s[6]), "phone", s[7],
                        "working_hours", map("pn", "9-21", "wt", "9-21", "sr", "9-21", "cw", "9-21", "pt", "9-21", "sb", "10-20", "nd", null)));
            }
            // Store answers carry no md5, unlike locker answers.
            return map("collection_points", list);
        }
        if (!"inpost".equals(provider)) {
            throw new ApiError(404, map("msg", "No such provider"));
        }
        for (Object[] l : LOCKERS) {
            list.add(map("id", l[0], "name", l[1], "street", l[2], "city", l[3], "postal_code", l[4], "lat", l[5],
                    "lon", l[6], "phone", list(), "working_hours", "24/7", "type", "locker"));
        }
        return map("md5", checksum(provider), "collection_points", list);
    }

    private static String checksum(String provider) {
        // Any provider other than the stores gets the lockers' checksum.
        return Integer.toHexString(Arrays.deepHashCode("empik".equals(provider) ? STORES : LOCKERS));
    }

    private Object city(String zip) throws ApiError {
        // The first two characters pick the row, then the whole code must be dd-ddd, e.g. "00-950"
        // uses row "00".
        Object[] row = zip == null || zip.length() < 2 ? null : StandInData.row(POSTAL_CODES, zip.substring(0, 2));
        if (row == null || !zip.matches("\\d{2}-\\d{3}")) {
            throw new ApiError(404, map("msg", "Unknown postal code"));
        }
        return map("items", list(row[1]));
    }

    /** The region of a postal code, from Romania's counties in ro and the Polish postal-code table elsewhere. */
    private Object region(String zip, String lang) throws ApiError {
        // Both tables are keyed by the first two characters; the code must then match the market's
        // zip pattern.
        Object[] row = zip == null || zip.length() < 2 ? null : StandInData.row(lang.equals("ro") ? RO_COUNTIES : POSTAL_CODES, zip.substring(0, 2));
        if (row == null || !zip.matches((String) row(DELIVERY_RULES, lang)[3])) {
            throw new ApiError(404, map("msg", "Unknown postal code"));
        }
        return map("region", map("code", row[row.length - 2], "name", row[row.length - 1])); // the rows end in code and name
    }

    private Object staticPage(String type) throws ApiError {
        String[] page = STATIC_PAGES.get(type);
        if (page == null) {
            throw new ApiError(404, map("msg", "No such page"));
        }
        return map("title", page[0], "content", page[1]);
    }

    // ---- cart, promo codes and orders ----

    /** Unit price of a product for a quantity, with the print steps applied. */
    private static BigDecimal price(int productId, int quantity) {
        Object[] p = row(PRODUCTS, productId);
        if (p == null) {
            return null;
        }
        double unit = (Double) p[5];
        // Only print types take steps: the factor of each step whose range holds the quantity
        // applies; outside every step the full price stays.
        if (TIERED_TYPES.contains(p[1])) {
            for (Object[] step : PRINT_PACKETS) {
                if (quantity >= (Integer) step[0] && quantity <= (Integer) step[1]) {
                    unit = unit * (Double) step[2];
                }
            }
        }
        // The unit is rounded before lines multiply it: 0.35 × 0.9 = 0.315 gives 0.32, so 100
        // prints cost 32.00, not 31.50.
        return money(unit);
    }

    private static BigDecimal money(double value) {
        // valueOf goes through the double's decimal text, so 0.315 rounds up to 0.32 rather than
        // by its binary value.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
    }

    /** A percent and category (0: all) for a promo code, or null with the reason in why[0]. */
    private Object[] promo(String code, String token, String[] why) {
        // Order: catalogue codes, then invitation codes, then the signed-in user's unused reward
        // codes. Catalogue rows: code, percent, category, login required.
        Object[] row = StandInData.row(PROMO_CODES, code);
        String email = token == null ? null : sessions.get(token);
        if (row != null) {
            if ((Boolean) row[3] && email == null) {
                why[0] = "Promotion code requires authentication";
                return null;
            }
            return new Object[]{row[1], row[2]};
        }
        if (invitationCodes.containsKey(code)) {
            if (email == null) {
                why[0] = "Promotion code requires authentication";
                return null;
            }
            // Not the inviter's own code, and only before the user's first order, paid or not.
            if (email.equals(invitationCodes.get(code)) || !ordersOf(email).isEmpty()) {
                why[0] = "Invitation code is for a friend's first order";
                return null;
            }
            return new Object[]{INVITATION_PERCENT, 0};
        }
        // Without a session the e-mail is null, and no rewards are kept under null.
        for (Map<String, Object> reward : rewards.getOrDefault(email, list())) {
            if (reward.get("code").equals(code) && !(Boolean) reward.get("is_used")) {
                return new Object[]{INVITATION_PERCENT, 0};
            }
        }
        why[0] = "Invalid promotion code";
        return null;
    }

    private Object cartSummary(Req r, List<String> shippingIds, String paymentType) throws ApiError {
        return summary(r.body, r.q("promo_code"), r.q("token"), shippingIds, paymentType, null);
    }

    /**
     * Prices the products sent (a list of id, quantity), applies a promo code, the shipping and payment chosen and
     * a gift card; fills into order, when given, what an order needs.
     */
    private Map<String, Object> summary(JsonNode body, String promoCode, String token, List<String> shippingIds,
                                        String paymentType, Map<String, Object> order) throws ApiError {
        if (body == null || !body.path("products").isArray()) {
            throw new ApiError(412, map("msg", "products are required"));
        }
        // The message stays "Discount approved" even with no code; createOrder refuses any other.
        String[] why = {"Discount approved"};
        Object[] promo = promoCode == null || promoCode.isEmpty() ? null : promo(promoCode, token, why);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        List<Object> products = new ArrayList<>();
        List<Object> dates = new ArrayList<>();
        for (JsonNode item : body.get("products")) {
            int id = item.path("id").asInt();
            // A missing, zero or negative quantity counts as 1.
            int quantity = Math.max(1, item.path("quantity").asInt(1));
            BigDecimal unit = price(id, quantity);
            if (unit == null) {
                // An unknown product refuses the whole cart with error 20.
                throw new ApiError(412, map("msg", "Unknown product " + id, "error_code", 20));
            }
            Object[] p = row(PRODUCTS, id);
            Object[] type = row(PRODUCT_TYPES, p[1]);
            BigDecimal line = unit.multiply(BigDecimal.valueOf(quantity));
            BigDecimal discounted = null;
            // A code applies to every line when its category is 0, otherwise only to products of
            // that category.
            if (promo != null && ((Integer) promo[1] == 0 || promo[1].equals(type[2]))) {
                BigDecimal off = line.multiply(BigDecimal.valueOf((Integer) promo[0])).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                discount = discount.add(off);
                discounted = unit.multiply(BigDecimal.valueOf(100 - (Integer) promo[0])).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            }
            total = total.add(line);
            products.add(map("id", id, "regular_price", unit, "discounted_price", discounted));
            dates.add(map("id", id, "date", LocalDate.now().plusDays((Integer) type[7]).toString()));
        }
        if (promo == null && promoCode != null && !promoCode.isEmpty()) {
            discount = BigDecimal.ZERO;
        }
        BigDecimal toPay = total.subtract(discount);
        List<Object> shippings = new ArrayList<>();
        for (String sid : shippingIds == null ? List.<String>of() : shippingIds) {
            Object[] s = row(SHIPPING_METHODS, Integer.valueOf(sid));
            if (s == null) {
                throw new ApiError(412, map("msg", "Shipping method changed", "error_code", 1));
            }
            // The threshold is checked against the total before the promo, so a discount never
            // costs free shipping.
            double price = shippingPrice(s, total);
            shippings.add(map("name", s[2], "price", money(price), "description", s[1],
                    "free_if_order_over", (Double) s[4] > 0 ? money((Double) s[4]) : null));
            toPay = toPay.add(money(price));
        }
        Map<String, Object> payment = null;
        if (paymentType != null) {
            // Any payment type but offline is free.
            double price = paymentType.equals("offline") ? OFFLINE_PAYMENT_PRICE : 0;
            payment = map("type", paymentType, "price", money(price));
            toPay = toPay.add(money(price));
        }
        String voucher = body.path("voucher_code").asText("");
        Double giftCard = null;
        if (!voucher.isEmpty()) {
            Double balance = giftCards.get(voucher);
            if (balance == null) {
                // An unknown card only changes the message, so a summary still answers 200 while
                // createOrder refuses it.
                why[0] = "GIFT_CARD_IS_INVALID";
            } else {
                // The card covers at most what is due, shipping and payment included: 30.00 due
                // with 50.00 on the card leaves 0.00 due and 20.00 shown as left; nothing is taken
                // from the card here.
                BigDecimal used = toPay.min(money(balance));
                toPay = toPay.subtract(used);
                giftCard = balance - used.doubleValue();
                if (order != null) {
                    order.put("gift_card", voucher);
                    order.put("gift_card_used", used.doubleValue());
                }
            }
        }
        if (order != null) {
            order.put("total", total);
            order.put("price_to_pay", toPay);
            order.put("promo_code", promo == null ? null : promoCode);
            // The date of the cart's last product, not the latest of them.
            order.put("realisation_date", dates.isEmpty() ? LocalDate.now().toString() : ((Map<?, ?>) dates.get(dates.size() - 1)).get("date"));
        }
        return map("msg", why[0], "total", total, "total_amount", toPay, "discount", discount,
                "current_gift_card_value", giftCard, "open_session", BigDecimal.ZERO, "products", products,
                "updated_products", list(), "realization_dates", dates, "shippings", shippings,
                "disabledDeliveryPoints", list(), "payment", payment);
    }

    private Object createOrder(Req r, String lang) throws ApiError {
        // A valid token is required before the cart is looked at.
        String owner = owner(r.q("token"));
        JsonNode o = r.body;
        if (o == null || !o.path("products").isArray() || o.get("products").size() == 0) {
            throw new ApiError(412, map("msg", "The cart is empty", "error_code", 30));
        }
        JsonNode shipping = o.path("shipping");
        Object[] method = row(SHIPPING_METHODS, shipping.path("shipping_method_id").asInt());
        if (method == null) {
            throw new ApiError(412, map("msg", "Shipping method changed", "error_code", 1));
        }
        // Each shipping type needs its own target to exist: a store, a locker, or an address with
        // a postal code.
        if (method[5].equals("pickup_point") && row(STORES, shipping.path("collection_point_id").asText()) == null) {
            throw new ApiError(412, map("msg", "Collection point changed", "error_code", 2));
        }
        if (method[5].equals("delivery_point") && row(LOCKERS, shipping.path("delivery_point_id").asText()) == null) {
            throw new ApiError(412, map("msg", "Delivery point not available", "error_code", 3));
        }
        if (method[5].equals("delivery_address") && shipping.path("address").path("postal_code").asText("").isEmpty()) {
            throw new ApiError(412, map("msg", "Address is incomplete", "error_code", 20));
        }
        // Rebuilt from ids and quantities only, with the gift card taken from payment.code, so
        // summary() prices only what the server knows.
        ObjectNode cart = json.createObjectNode();
        ArrayNode cartProducts = cart.putArray("products");
        List<Object> names = new ArrayList<>();
        for (JsonNode product : o.get("products")) {
            cartProducts.addObject().put("id", product.path("id").asInt()).put("quantity", product.path("quantity").asInt(1));
            Object[] p = row(PRODUCTS, product.path("id").asInt());
            names.add(map("name", p == null ? "?" : p[2]));
        }
        JsonNode payment = o.path("payment");
        String paymentType = payment.path("type").asText("online");
        Map<String, Object> order = map();
        cart.put("voucher_code", payment.path("code").asText(""));
        Map<String, Object> summary = summary(cart, payment.path("promo_code").asText(""), r.q("token"),
                List.of(String.valueOf(method[0])), paymentType, order);
        // A bad promo or gift card refuses the order with error 41; nothing is stored and no id is
        // used before this point.
        if (!summary.get("msg").equals("Discount approved")) {
            throw new ApiError(412, map("msg", summary.get("msg"), "error_code", 41));
        }
        int id = ++nextId;
        // The number is SV/, the current year, and the id.
        order.putAll(map("id", id, "owner", owner, "number", "SV/" + LocalDate.now().getYear() + "/" + id,
                "type", paymentType, "paid", false, "shipping", shipping, "invoice", o.get("invoice"), "names", names,
                "album_id", o.path("album_id").asText(null), "lang", lang));
        orders.put(id, order);
        // Anonymous owners have no user, so nothing is remembered for them.
        remember(users.get(owner), method, shipping, o.path("invoice"));
        if (order.get("gift_card") != null) {
            // The card is spent only here, when the order is placed.
            giftCards.computeIfPresent((String) order.get("gift_card"), (k, v) -> v - (Double) order.get("gift_card_used"));
        }
        String code = (String) order.get("promo_code");
        // The reward comes with any order, paid or not.
        if (code != null && invitationCodes.containsKey(code)) {
            // The inviter gets a reward code of their own once a friend orders with their code.
            rewards.computeIfAbsent(invitationCodes.get(code), k -> list()).add(map("code", "RW-" + id,
                    "expires_at", LocalDate.now().plusMonths(3).toString(), "is_used", false));
        }
        String email = owner.startsWith("anon:") ? null : owner;
        // A reward code used as this order's promo is marked used; for an anonymous owner the
        // e-mail is null and none match.
        for (Map<String, Object> reward : rewards.getOrDefault(email, list())) {
            if (reward.get("code").equals(code)) {
                reward.put("is_used", true);
            }
        }
        // Only online orders get a payment link.
        Map<String, Object> paymentJson = map("type", paymentType, "link", paymentType.equals("online") ? url + "payment/" + id : null);
        return map("msg", "Order created", "status", true, "order", map("id", id, "number", order.get("number"),
                "price_to_pay", order.get("price_to_pay"), "realisation_date", order.get("realisation_date"), "payment", paymentJson));
    }

    /**
     * Keeps an order's delivery address or collection point on its user, the latest first, and its client data and
     * invoice, for the next order.
     */
    @SuppressWarnings("unchecked")
    private void remember(Map<String, Object> user, Object[] method, JsonNode shipping, JsonNode invoice) {
        if (user == null) {
            return;
        }
        if (method[5].equals("delivery_address")) {
            ObjectNode address = shipping.get("address").deepCopy();
            address.remove("id"); // numbered here as it is kept
            List<ObjectNode> addresses = (List<ObjectNode>) user.computeIfAbsent("addresses", k -> list());
            // An address equal apart from its id is dropped first, so a repeated address moves to
            // the front instead of being listed twice.
            addresses.removeIf(a -> a.deepCopy().without("id").equals(address));
            addresses.add(0, address.put("id", ++nextId));
        }
        if (method[5].equals("pickup_point")) {
            Integer point = Integer.valueOf(shipping.get("collection_point_id").asText()); // the app reads point ids as numbers
            List<Integer> pickups = (List<Integer>) user.computeIfAbsent("pickups", k -> list());
            // point is an Integer, so remove drops that value, not the element at that index.
            pickups.remove(point);
            pickups.add(0, point);
        }
        if (!method[5].equals("delivery_address")) {
            user.put("client", shipping.get("address")); // the app sends a point order's client data as its address
        }
        // A missing or non-object invoice leaves the earlier one.
        if (invoice.isObject()) {
            user.put("invoice", invoice);
        }
    }

    private Map<String, Object> order(Req r, int id) throws ApiError {
        Map<String, Object> order = orders.get(id);
        // Another owner's order answers 404, the same as a missing one.
        if (order == null || !order.get("owner").equals(owner(r.q("token")))) {
            throw new ApiError(404, map("msg", "No such order"));
        }
        return order;
    }

    private List<Object> ordersOf(String owner) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (o.get("owner").equals(owner)) {
                list.add(map("id", o.get("id"), "number", o.get("number"), "type", "mobile", // placed through the app
                        "realisation_date", o.get("realisation_date"), "total", String.valueOf(o.get("price_to_pay")), "status", status(o)));
            }
        }
        return list;
    }

    private static Map<String, Object> status(Map<String, Object> o) {
        boolean paid = (Boolean) o.get("paid");
        // Offline orders count as in production without being paid.
        return paid || "offline".equals(o.get("type")) ? map("id", "in_production", "name", "In production") : map("id", "awaiting_payment", "name", "Awaiting payment");
    }

    private Object orderJson(Map<String, Object> o) {
        JsonNode shipping = (JsonNode) o.get("shipping");
        // The sent address serves as both address and client data; a collection point is added
        // only when its id names a store.
        Map<String, Object> shippingJson = map("address", shipping.get("address"), "client_data", shipping.get("address"), "collection_point", null);
        Object[] store = row(STORES, shipping.path("collection_point_id").asText());
        if (store != null) {
            shippingJson.put("collection_point", map("id", store[0], "name", store[1], "city", store[3], "address", store[2],
                    "postal_code", store[4], "delivery_point", ""));
        }
        return map("id", o.get("id"), "total", o.get("total"), "price_to_pay", o.get("price_to_pay"), "type", "mobile",
                "shipping", shippingJson, "invoice", o.get("invoice"), "payment", map("type", o.get("type")),
                "suborders", list(map("number", o.get("number"), "realisation_date", o.get("realisation_date"),
                        "status", status(o), "products", o.get("names"))), "paid", o.get("paid"));
    }

    private Object orderPayment(Map<String, Object> o, String lang) throws ApiError {
        if ((Boolean) o.get("paid")) {
            throw new ApiError(412, map("msg", "The order is paid"));
        }
        // The currency follows the market of this request, the provider the market the order was
        // placed in.
        return map("amount", o.get("price_to_pay"), "id", "PAY-" + o.get("id"), "currency", CURRENCY.get(lang),
                "provider", PAYU_MARKETS.contains(o.get("lang")) ? "payu" : "dotpay", "description", "Order " + o.get("number"),
                "continueUrl", url + "payment/" + o.get("id") + "/done", "url", url + "payment/" + o.get("id"));
    }

    private byte[] paymentPage(int id) {
        Map<String, Object> o = orders.get(id);
        // Found by id alone; an unknown id still gets a 200 page.
        String text = o == null ? "No such order" : "Order " + o.get("number") + ": " + o.get("price_to_pay") + " "
                + CURRENCY.get((String) o.get("lang")) + ((Boolean) o.get("paid") ? " paid" : " unpaid");
        return ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    // ---- cloud albums and photos ----

    private Object createAlbum(Req r, boolean hidden) throws ApiError {
        String owner = owner(r.q("token"));
        String title = r.form.get("title");
        // The title is trimmed and must not be empty.
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(412, map("msg", "Validation failed", "validation", map("title", list("Title is required"))));
        }
        String id = "A" + (++nextId);
        // Hidden albums stay out of the list but work by id for uploads and photos.
        albums.put(id, map("id", id, "owner", owner, "title", title.trim(), "storage", "cloud", "hidden", hidden));
        return map("id", id, "storage", "cloud");
    }

    private Map<String, Object> albumOf(String token, String id) throws ApiError {
        Map<String, Object> album = albums.get(id);
        // A missing album gives null whatever the token; an existing one with a bad token throws
        // 401 from owner().
        return album != null && album.get("owner").equals(owner(token)) ? album : null;
    }

    private List<Object> albumsOf(String owner) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : albums.values()) {
            if (a.get("owner").equals(owner) && !(Boolean) a.get("hidden")) {
                List<Map<String, Object>> in = photosIn((String) a.get("id"));
                // The cover is the album's first uploaded photo, as photos keep insertion order.
                list.add(map("id", a.get("id"), "title", a.get("title"), "storage", a.get("storage"), "img_count", in.size(),
                        "cover_thumb", in.isEmpty() ? null : in.get(0).get("thumb")));
            }
        }
        return list;
    }

    private List<Map<String, Object>> photosIn(String albumId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : photos.values()) {
            if (p.get("album").equals(albumId)) {
                list.add(p);
            }
        }
        return list;
    }

    private Object albumPhotos(Req r) throws ApiError {
        if (albumOf(r.q("token"), r.q("id")) == null) {
            // A missing or foreign album answers 401 here, 412 in the upload paths.
            throw new ApiError(401, map("msg", "No such album"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> p : photosIn(r.q("id"))) {
            Map<String, Object> json = new LinkedHashMap<>(p);
            json.remove("album");
            list.add(json);
        }
        return map("photos", list);
    }

    private Object uploadConfig(Req r) throws ApiError {
        if (albumOf(r.q("token"), r.q("album_id")) == null) {
            throw new ApiError(412, map("msg", "No such album"));
        }
        // The upload URLs carry the caller's token in their query.
        return map("config", map("upload_url", url + "cloud/upload?token=" + r.q("token"),
                "upload_by_copy_url", url + "cloud/upload/copy?token=" + r.q("token")));
    }

    private Object upload(Req r) throws ApiError, IOException {
        // album_id comes from a multipart part here, from the query in uploadByCopy.
        String albumId = r.part("album_id");
        if (albumOf(r.q("token"), albumId) == null) {
            throw new ApiError(412, map("msg", "Validation failed", "url", "", "id", "",
                    "validation", map("album_id", list("No such album"), "title", list())));
        }
        byte[] file = r.parts.get("file");
        if (file == null || file.length == 0) {
            throw new ApiError(412, map("msg", "No file", "id", "", "url", ""));
        }
        // Bytes ImageIO can't read are refused.
        if (readImage(file) == null) {
            throw new ApiError(412, map("msg", "Photo file invalid", "id", "", "url", ""));
        }
        return storePhoto(albumId, file);
    }

    private Object uploadByCopy(Req r) throws ApiError, IOException {
        String albumId = r.q("album_id");
        if (albumOf(r.q("token"), albumId) == null) {
            throw new ApiError(412, map("msg", "No such album", "id", "", "url", ""));
        }
        // The photo to copy is one stored here, named by its URL or id.
        byte[] file = null;
        // Tried in this order; each key's last path segment is the stored id, so ".../files/P1005"
        // and "P1005" find the same file.
        for (String key : new String[]{r.q("photo_url"), r.q("photo_storage"), r.q("photo_id")}) {
            if (key != null && file == null) {
                file = files.get(key.substring(key.lastIndexOf('/') + 1));
            }
        }
        if (file == null) {
            throw new ApiError(404, map("msg", "No such photo", "id", "", "url", ""));
        }
        return storePhoto(albumId, file);
    }

    private Object storePhoto(String albumId, byte[] file) throws IOException {
        String id = "P" + (++nextId);
        files.put(id, file);
        BufferedImage image = readImage(file);
        String fileUrl = url + "files/" + id;
        // All four sizes point to the one stored file; a copy whose bytes are no readable image
        // gets 0 × 0.
        photos.put(id, map("id", id, "album", albumId, "storage", "cloud", "full", fileUrl, "thumb", fileUrl,
                "midview", fileUrl, "preview", fileUrl, "full_width", image == null ? 0 : image.getWidth(),
                "full_height", image == null ? 0 : image.getHeight()));
        return map("id", id, "msg", "Uploaded", "storage", "cloud", "url", fileUrl);
    }

    /** The image these bytes hold, or null when they hold none that can be read. */
    private static BufferedImage readImage(byte[] file) {
        try {
            // ImageIO gives null for a format it can't read, and so does this.
            return ImageIO.read(new ByteArrayInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    private Object file(String id) throws ApiError {
        byte[] file = files.get(id);
        if (file == null) {
            throw new ApiError(404, map("msg", "No such file"));
        }
        return file;
    }

    private Object externalProject(Req r) throws ApiError {
        JsonNode body = r.body;
        // prod_id must name a catalogue product; the project itself is not kept.
        if (body == null || row(PRODUCTS, body.path("prod_id").asInt()) == null) {
            throw new ApiError(412, map("msg", "Unknown product"));
        }
        String id = "EP" + (++nextId);
        return map("projectId", id, "url", url + "editor/projects/" + id + "?lang=" + body.path("language").asText());
    }

    /** A small solid PNG, coloured from the seed. */
    /** A solid image; a mask is a frame whose clear middle shows the photo under it. */
    private static byte[] image(int seed, boolean mask) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        // Alpha is always FF and each channel at least 0x40, e.g. seed 0 gives 0xFF404040.
        int rgb = 0xFF404040 | (seed & 0xBFBFBF);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                // The mask's clear middle runs from 8 to 55, an eighth of 64 in from each side, as
                // frame() sets its margins.
                image.setRGB(x, y, mask && x >= 8 && x < 56 && y >= 8 && y < 56 ? 0 : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static String lower(String s) {
        // Trimmed and lower-cased in the default locale.
        return s == null ? null : s.trim().toLowerCase();
    }
}

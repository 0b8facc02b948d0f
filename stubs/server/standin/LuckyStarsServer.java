/* Stand-in for the Lucky Stars app's server, which can't be had: one small HTTP server on a loopback
 * port (JDK com.sun.net.httpserver + Gson), state in memory, seeded from stubs/server/standin/seed.json.
 * It matches the meaningful tail of each path (hosts and base paths such as /app/api, /lucky_stars/api,
 * /lucky_stars_oauth/oauth are dropped) and answers JSON in the shape of the app's models, computed
 * from the requests. Live bid changes go out through the deepstream client stand-in (io.deepstream). */
package standin;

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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LuckyStarsServer {

    /** Leading path segments that only name a host's base path. */
    private static final List<String> BASES = java.util.Arrays.asList("app", "api", "lucky_stars", "quiz_app",
            "rewards", "opcall", "oauth", "lucky_stars_oauth", "app_oauth", "configuration", "general");
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Random RND = new Random();
    private static final List<Route> ROUTES = new ArrayList<>();

    private static HttpServer http;
    private static ScheduledExecutorService ticker;
    private static JsonObject db;
    private static long t0;
    private static final Map<String, String> otps = new HashMap<>();        // "cc mobile" -> otp
    private static final Map<String, JsonObject> pending = new HashMap<>(); // "cc mobile" -> new-user data
    private static final Map<String, Integer> tokens = new HashMap<>();     // access token -> userId
    private static final Map<String, Integer> refreshTokens = new HashMap<>();
    private static final Map<Integer, String> passwords = new HashMap<>();
    private static final Map<String, Integer> emailCodes = new HashMap<>();
    private static final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>(); // path -> picture received

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[stand-in] Lucky Stars server on http://127.0.0.1:" + port
                + "  (run the app with -Dluckystars.server=http://127.0.0.1:" + port + ")");
        new java.util.concurrent.CountDownLatch(1).await();
    }

    /** Starts the server on the loopback port (0 picks a free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (http != null) return http.getAddress().getPort();
        t0 = System.currentTimeMillis();
        db = loadSeed();
        otps.clear(); pending.clear(); tokens.clear(); refreshTokens.clear(); passwords.clear(); emailCodes.clear(); uploads.clear();
        for (JsonElement u : db.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            passwords.put(id(user, "userId"), str(user.remove("password")));
            balances(user);
        }
        for (String c : new String[]{"tiles", "users", "notifications"}) for (JsonElement t : db.getAsJsonArray(c)) absoluteTimes(t);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", LuckyStarsServer::serve);
        http.setExecutor(Executors.newCachedThreadPool(daemon()));
        http.start();
        ticker = Executors.newSingleThreadScheduledExecutor(daemon());
        ticker.scheduleAtFixedRate(LuckyStarsServer::tick, 1, 1, TimeUnit.SECONDS);
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http == null) return;
        ticker.shutdownNow();
        http.stop(0);
        http = null;
    }

    /** The OTP last "sent" to a mobile number (as shown on the console). */
    public static synchronized String otpFor(String countryCode, String mobile) {
        return otps.get(countryCode + " " + mobile);
    }

    /** The path of the e-mail verification link last "sent" to a user (as shown on the console). */
    public static synchronized String emailLinkFor(int userId) {
        for (Map.Entry<String, Integer> e : emailCodes.entrySet()) if (e.getValue() == userId) return "/verify_email/" + e.getKey();
        return null;
    }

    /** A fresh access token for a seeded user, as a password login would give (tests start signed in). */
    public static synchronized String issueToken(int userId) {
        String access = UUID.randomUUID().toString();
        tokens.put(access, userId);
        return access;
    }

    private static java.util.concurrent.ThreadFactory daemon() {
        return r -> { Thread t = new Thread(r, "stand-in"); t.setDaemon(true); return t; };
    }

    // ---------------------------------------------------------------------------------------------
    // HTTP plumbing

    private interface Handler { Object run(Req r); }

    private static final class Route {
        final String methods; final Pattern pattern; final boolean auth; final Handler handler;
        Route(String methods, String regex, boolean auth, Handler handler) {
            this.methods = methods; this.pattern = Pattern.compile(regex); this.auth = auth; this.handler = handler;
        }
    }

    private static final class Reply {
        final int code; final JsonElement body;
        Reply(int code, JsonElement body) { this.code = code; this.body = body; }
    }

    private static final class Req {
        String method, path;
        Matcher m;
        Map<String, String> q = new LinkedHashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        JsonObject user;
        int uid;

        String s(String... keys) {
            for (String k : keys) {
                if (body.isJsonObject() && body.getAsJsonObject().has(k) && !body.getAsJsonObject().get(k).isJsonNull())
                    return str(body.getAsJsonObject().get(k));
                if (q.containsKey(k)) return q.get(k);
            }
            return null;
        }
        int i(String... keys) { return toInt(s(keys)); }
        double d(String... keys) { String v = s(keys); return v == null ? 0 : Double.parseDouble(v.trim()); }
        int g(int n) { return Integer.parseInt(m.group(n)); }
    }

    private static void on(String methods, String regex, Handler h) { ROUTES.add(new Route(methods, regex, true, h)); }
    private static void open(String methods, String regex, Handler h) { ROUTES.add(new Route(methods, regex, false, h)); }

    /** The meaningful tail of a path: base segments dropped, empty segments collapsed. */
    static String tail(String rawPath) {
        List<String> segs = new ArrayList<>();
        for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(s);
        while (segs.size() > 1 && BASES.contains(segs.get(0))) segs.remove(0);
        return String.join("/", segs);
    }

    private static void serve(HttpExchange ex) {
        if (ex.getRequestURI().getPath().startsWith("/socket.io")) {
            LiveCount.serve(ex);
            return;
        }
        if (ex.getRequestURI().getPath().matches("(?i).*\\.(png|jpe?g|gif|webp)")) {
            picture(ex);
            return;
        }
        if (ex.getRequestURI().getPath().startsWith("/pages/")) {
            page(ex);
            return;
        }
        Reply rep;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = tail(ex.getRequestURI().getRawPath());
            r.q.putAll(form(ex.getRequestURI().getRawQuery()));
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            byte[] raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (ct.contains("multipart/")) r.q.putAll(multipart(new String(raw, StandardCharsets.ISO_8859_1), ct, r.files));
            else if (ct.contains("x-www-form-urlencoded")) r.q.putAll(form(text));
            else if (!text.isEmpty()) {
                try { r.body = new JsonParser().parse(text); } catch (RuntimeException e) { r.q.putAll(form(text)); }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.toLowerCase(Locale.ROOT).startsWith("bearer ") ? auth.substring(7).trim() : r.q.get("access_token");
            synchronized (LuckyStarsServer.class) {
                rep = dispatch(r, token);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            rep = err(500, 500, "ServerError", "Something went wrong, please try again.");
        } catch (IOException e) {
            rep = err(400, 400, "BadRequest", "Unreadable request.");
        }
        System.out.println("[stand-in] " + r.method + " " + ex.getRequestURI() + " -> " + rep.code);
        try {
            byte[] out = (rep.body.isJsonPrimitive() ? rep.body.getAsString() : GSON.toJson(rep.body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", (rep.body.isJsonPrimitive() ? "text/plain" : "application/json") + "; charset=utf-8");
            ex.sendResponseHeaders(rep.code, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    /** A picture received (profile, support) as sent; the pictures the seed data names (tiles, avatars, prizes): a plain tile coloured from the path. */
    private static void picture(HttpExchange ex) {
        try {
            byte[] kept = uploads.get(ex.getRequestURI().getPath());
            if (kept != null) {
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, kept.length);
                try (OutputStream os = ex.getResponseBody()) { os.write(kept); }
                return;
            }
            // Every picture path with no upload gets a freshly drawn 160 by 160 PNG, a tinted
            // square with a white circle, whatever the seed names. The same path always gets the
            // same tint, but no stored image is ever returned.
            System.setProperty("java.awt.headless", "true");
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((ex.getRequestURI().getPath().hashCode() & 0xff) / 255f, 0.45f, 0.9f));
            g.fillRect(0, 0, 160, 160);
            g.setColor(java.awt.Color.WHITE);
            g.fillOval(40, 40, 80, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, out.size());
            try (OutputStream os = ex.getResponseBody()) { out.writeTo(os); }
        } catch (IOException | RuntimeException e) {
            ex.close();
        }
    }

    /** The pages the app's configuration links to (FAQs, terms ...): seed "pages" as plain HTML. */
    private static void page(HttpExchange ex) {
        JsonElement html = db.getAsJsonObject("pages").get(ex.getRequestURI().getPath().substring(7));
        byte[] out = (html == null ? "<h1>Not found</h1>" : html.getAsString()).getBytes(StandardCharsets.UTF_8);
        try {
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            ex.sendResponseHeaders(html == null ? 404 : 200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    /** The app's configuration, loaded at each start: seed "appSettings", its "/pages/..." links made absolute on this server. */
    private static Object appSettings(Req r) {
        JsonObject settings = db.getAsJsonObject("appSettings").deepCopy();
        for (Map.Entry<String, JsonElement> e : settings.entrySet())
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().startsWith("/")) e.setValue(new JsonPrimitive(base() + e.getValue().getAsString()));
        return settings;
    }

    /** This server's own address, which "/pages/..." links of the seed are made absolute on. */
    private static String base() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    private static Reply dispatch(Req r, String token) {
        boolean pathKnown = false;
        for (Route route : ROUTES) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.methods.contains(r.method)) continue;
            if (route.auth) {
                Integer uid = token == null ? null : tokens.get(token);
                if (uid == null) {
                    return new Reply(401, obj("error", "invalid_token", "error_description",
                            token == null ? "Full authentication is required to access this resource" : "Invalid access token: " + token));
                }
                r.uid = uid;
                r.user = user(uid);
            }
            r.m = m;
            Object res = route.handler.run(r);
            if (res instanceof Reply) return (Reply) res;
            return new Reply(200, res == null ? new JsonObject() : (JsonElement) res);
        }
        return pathKnown ? err(405, 405, "MethodNotAllowed", "Method not allowed.") : err(404, 404, "NotFound", "No such resource: " + r.path);
    }

    /** The error shape the app parses (ErrorResponse / WrongAnswerHandel / VerifyAnswerModel). */
    private static Reply err(int status, int errorCode, String type, String message) {
        JsonArray list = new JsonArray();
        list.add(obj("errorType", type, "errorMessage", message, "displayMessage", message));
        JsonObject o = obj("errorCode", errorCode, "error", list, "errors", list);
        return new Reply(status, o);
    }

    private static Reply ok(String message) {
        return new Reply(200, obj("response", message, "message", message, "alertMessage", message));
    }

    // ---------------------------------------------------------------------------------------------
    // Routes (paths are tails, see tail())

    static {
        // sign-in
        open("POST", "send_otp_mobile", LuckyStarsServer::sendOtp);
        // Gives this fixed reply for any body. No call is placed and no OTP is made or stored, so
        // sign-in still needs the one send_otp_mobile put in otps.
        open("POST", "make_call", r -> ok("You will get a call with your OTP shortly."));
        open("POST", "verify_otp_mobile", LuckyStarsServer::verifyOtp);
        open("POST GET", "token", LuckyStarsServer::token);
        open("GET", "app_settings", LuckyStarsServer::appSettings);
        open("GET", "confirm_text/registration", r -> obj("text", db.getAsJsonObject("config").get("registrationConfirmText")));
        open("POST", "register", LuckyStarsServer::register);
        open("GET", "verify_email/(.+)", LuckyStarsServer::verifyEmailLink);
        open("POST", "customer_support/add", r -> support(r, r.s("desc")));
        // device, profile, user info
        on("POST PUT", "user_device", r -> obj("userId", r.uid, "deviceId", r.s("deviceId"), "deviceType", r.s("deviceType")));
        on("POST", "user_device/update_notification_setting", LuckyStarsServer::notificationSetting);
        // Records nothing: the reply carries the eventId sent, or a new random one when none came.
        on("POST", "event/user/active", r -> obj("eventId", orDefault(r.s("eventId"), UUID.randomUUID().toString())));
        on("GET", "user/me", r -> publicUser(r.user));
        on("GET", "user/profile", r -> publicUser(r.user));
        on("GET", "user/me/balance", r -> pick(r.user, "coinBalance", "starCoinBalance", "coinBalanceFormated", "starCoinBalanceFormated"));
        on("PUT", "user", LuckyStarsServer::editProfile);
        on("GET", "parameter", r -> db.get("parameters"));
        on("GET", "avatars(/\\d+/\\d+)?", r -> db.get("avatars"));
        on("POST", "user/set_pic", LuckyStarsServer::setPic);
        open("POST", "user/upload_pic", LuckyStarsServer::uploadPic);
        on("POST", "user/change_email", LuckyStarsServer::changeEmail);
        on("POST", "user/check_email_verification", r -> bool(r.user, "emailVerified") ? ok("Your e-mail is verified.")
                : err(412, 412, "EmailNotVerified", "Your e-mail " + str(r.user.get("email")) + " is not verified yet. Please open the link we sent."));
        on("POST", "feedback", r -> support(r, r.s("description")));
        on("GET", "user/profile/social_accounts", r -> arr(r.user.has("socialAccounts") ? r.user.get("socialAccounts") : new JsonArray()));
        on("POST", "social_account", LuckyStarsServer::linkSocial);
        open("GET", "pincode/(\\d+)", LuckyStarsServer::pincode);
        // home
        on("GET", "home_section/(\\d+)", r -> obj("userInfo", pick(r.user, "coinBalance", "starCoinBalance", "coinBalanceFormated",
                "starCoinBalanceFormated", "profilePicURL", "coinBalanceToStarCoinBalanceConversionValue"), "sections", db.get("sections")));
        on("POST", "draw/refined_by", LuckyStarsServer::tiles);
        on("POST", "survey/participate", LuckyStarsServer::survey);
        on("GET", "user/unclaimed_gifts", LuckyStarsServer::unclaimed);
        on("GET", "inside_ls/video/(\\w+)", r -> filter(db.getAsJsonArray("videos"), "language", r.m.group(1)));
        // addresses and claims
        on("GET", "user_address/list", r -> filter(db.getAsJsonArray("addresses"), "userId", r.uid));
        on("POST", "user_address", r -> saveAddress(r, null));
        on("PUT", "user_address", r -> saveAddress(r, r.i("userAddressId")));
        on("DELETE", "user_address/(\\d+)", LuckyStarsServer::deleteAddress);
        on("POST", "user_address/set_default", r -> setDefaultAddress(r.uid, r.i("userAddressId")));
        on("POST", "bid/hyper/update_winner_info_stars|quiz/winner/claim|fantasy_sport/winner/claim|knockout/quiz/winner/claim|draw/freebie/map_address", LuckyStarsServer::claim);
        on("POST", "draw/check_claim_eligibility", LuckyStarsServer::claimEligibility);
        on("POST", "draw/freebie/declined|quiz/winner/decline|fantasy_sport/winner/decline|knockout/quiz/winner/decline", LuckyStarsServer::decline);
        // draws
        // an earn offer's QA step reads the offer here as its draw, and its question from drawQuestions under the offer's id
        on("GET", "draw/basic/(\\d+)|draw/(\\d+)/\\d+", r -> r.m.group(1) != null && offer(r.g(1)) != null ? offer(r.g(1))
                : drawClaim(r, part(r, "draw", "drawId", r.m.group(1) != null ? r.m.group(1) : r.m.group(2))));
        on("GET", "draw/question/(\\d+)", LuckyStarsServer::drawQuestion);
        on("POST", "draw/verify_answer", LuckyStarsServer::drawAnswer);
        on("POST", "gatepass/action", LuckyStarsServer::gatePass);
        on("GET", "winners/(\\d+)/(\\d+)/(\\d+)", r -> winners("DRAW", r.g(1)));
        // bids
        on("GET", "bid/hyper/(\\d+)", r -> part(r, "hyperBid", "bidId", r.m.group(1)));
        on("POST", "bid/hyper/request(/stars)?", LuckyStarsServer::hyperBid);
        on("GET", "bid/unique/(\\d+)", r -> part(r, "uniqueBid", "bidId", r.m.group(1)));
        on("POST", "bid/unique/participate(/range)?", LuckyStarsServer::uniqueBid);
        on("GET", "bid/unique/bidders_list/(\\d+)/(\\d+)/(\\d+)", LuckyStarsServer::bidders);
        on("POST", "bid/unique/participation/filter", LuckyStarsServer::yourBids);
        on("GET", "user/participated/bids/(\\d+)/(\\d+)", LuckyStarsServer::participatedBids);
        // trivia quiz
        on("GET", "question_bank/quiz/(\\d+)", r -> quizQuestions(r.m.group(1)));
        on("POST", "quiz/participate/(\\d+)", LuckyStarsServer::quizAnswers);
        on("GET", "quiz/leaderboard/(\\d+)", LuckyStarsServer::quizLeaderboard);
        on("GET", "quiz/leaderboard/users/(\\d+)/(\\d+)/(\\d+)", r -> page(leaderboard("quiz-" + r.g(1)), r.g(2), r.g(3)));
        on("GET", "quiz/basic/(\\d+)", r -> part(r, "quiz", "id", r.m.group(1)));
        on("GET", "quiz/winner_claim_status/(\\d+)", r -> quizInfo(r, r.m.group(1)));
        on("GET", "quiz/winners/(\\w+)/(\\d+)/(\\d+)", LuckyStarsServer::quizWinners);
        on("GET", "quiz/winner/user_info/(\\d+)", LuckyStarsServer::quizUserInfo);
        on("GET", "winners/(trivia|quiz|bid|bids|fantasy|sportsq)/(\\d+)/(\\d+)", r -> winnerHistory(r, false));
        on("GET", "winners/count/(trivia|quiz|bid|bids|fantasy|sportsq)", r -> winnerHistory(r, true));
        on("GET", "user/participated/(quiz|sportsq)/(\\d+)/(\\d+)", LuckyStarsServer::played);
        // fantasy sports
        on("GET", "fantasy_sport/prize_pool_list/(\\d+)", r -> pools(r, false));
        on("GET", "fantasy_sport/my/prize_pool_list/(\\d+)", r -> pools(r, true).get("prizePools"));
        on("GET", "fantasy_sport/prize_pool/(\\d+)", LuckyStarsServer::prizePool);
        on("POST", "fantasy_sport/prize_pool/entry/(\\d+)", LuckyStarsServer::fantasyEntry);
        on("GET", "fantasy_sport/prize_pool/entry/(\\d+)", LuckyStarsServer::winningEntry);
        on("PUT", "fantasy_sport/prize_pool/entry_update/(\\d+)", LuckyStarsServer::fantasyEntryUpdate);
        on("GET", "fantasy_sport/prize_pool/my_entries/(\\d+)", r -> myEntries(r.uid, r.m.group(1)));
        on("GET", "fantasy_sport/summary/(\\d+)", LuckyStarsServer::fantasySummary);
        on("GET", "fantasy_sport/winner_info/(\\d+)", r -> fantasyWinnerInfo(r, r.m.group(1)));
        on("GET", "fantasy_sport/prize_pool/winning_entries/(\\d+)/(\\d+)/(\\d+)", r -> page(filter(fantasyRanking(r.m.group(1)), "winner", true), r.g(2), r.g(3)));
        on("GET", "fantasy_league/my_picks/(\\d+)/(\\d+)/(\\d+)", r -> page(arr(db.getAsJsonObject("scores").get("picks-" + r.g(1) + "-" + r.uid)), r.g(2), r.g(3)));
        // knockout
        on("GET", "knockout/quiz/(\\d+)", LuckyStarsServer::knockout);
        on("GET", "knockout/quiz/question/(\\d+)", LuckyStarsServer::knockoutQuestion);
        on("POST", "knockout/quiz", LuckyStarsServer::knockoutAnswer);
        on("POST", "knockout/quiz/(swap|skip)/question", LuckyStarsServer::knockoutSwapSkip);
        on("GET", "knockout/quiz/winner/info/(\\d+)", r -> knockoutWinnerInfo(r, r.m.group(1)));
        on("GET", "knockout/quiz/winners/(\\d+)/(\\d+)/(\\d+)/(\\d+)", LuckyStarsServer::knockoutWinners);
        // stars and coins
        on("GET", "coin_mgmt/dashboard", LuckyStarsServer::dashboard);
        on("GET", "star_coin_mgmt/history/list/(\\d+)/(\\d+)", r -> page(history(r.uid), r.g(1), r.g(2)));
        on("GET", "(coin_transfer|star_coin_transfer)/limits", LuckyStarsServer::transferLimits);
        on("POST", "(coin_transfer|star_coin_transfer)/validate_mobile_no", LuckyStarsServer::validateMobile);
        on("POST", "(coin_transfer|star_coin_transfer)/send_otp", LuckyStarsServer::transferOtp);
        on("POST", "(coin_transfer|star_coin_transfer)/request", LuckyStarsServer::transfer);
        on("POST", "user/convert_currency", LuckyStarsServer::convert);
        on("GET", "ecom/product/category/redeem/.*", LuckyStarsServer::redeemProducts);
        // notifications, refer and earn, spin and scratch
        on("POST", "notification/list", r -> page(filter(db.getAsJsonArray("notifications"), "userId", r.uid), r.i("offset"), r.i("limit") == 0 ? 100 : r.i("limit")));
        on("GET", "spin2win/items", LuckyStarsServer::spinItems);
        on("POST", "spin2win", LuckyStarsServer::spin);
        on("GET", "scratchnwin", LuckyStarsServer::scratch);
        on("GET", "scratchnwin/history/(\\d+)/(\\d+)", r -> page(filter(history(r.uid), "actionCode", "SCRATCH_N_WIN"), r.g(1), r.g(2)));
        // billing: no payment service stands behind the stand-in, so nothing is ever paid
        on("GET", "buy_stars(/.*)?", LuckyStarsServer::starPacks);
        on("POST", "buy_stars/initiate_transaction", LuckyStarsServer::initiatePurchase);
        on("POST", "buy_stars/inapp/update_transaction/android|buy_stars/paytm/update_transaction", LuckyStarsServer::unpaid);
        // An open route with a fixed reply. CHECKSUMHASH is always empty and payt_STATUS is always
        // 2; only ORDER_ID is echoed, and nothing in the request is signed or checked.
        open("POST", "paytm/payment/production/generateChecksum\\.php", r -> obj("CHECKSUMHASH", "", "payt_STATUS", "2", "ORDER_ID", r.s("ORDER_ID")));
    }

    // ---------------------------------------------------------------------------------------------
    // Sign-in

    private static Object sendOtp(Req r) {
        String cc = orDefault(r.s("countryCode"), "91"), mobile = r.s("mobileNo");
        if (mobile == null || !mobile.matches("\\d{10}")) return err(400, 400, "InvalidMobile", "Please enter a valid 10 digit mobile number.");
        String otp = String.format("%06d", RND.nextInt(1000000));
        otps.put(cc + " " + mobile, otp);
        // The reply says the OTP was sent, but it only reaches the console here and otpFor, which
        // tests read.
        System.out.println("[stand-in] OTP for +" + cc + " " + mobile + ": " + otp);
        return ok("OTP sent to +" + cc + " " + mobile);
    }

    private static Object verifyOtp(Req r) {
        String cc = orDefault(r.s("countryCode"), "91"), mobile = r.s("mobileNo"), key = cc + " " + mobile;
        String otp = otps.get(key);
        if (otp == null || !otp.equals(r.s("otp"))) return err(412, 412, "InvalidOtp", "The OTP you entered is not valid.");
        otps.remove(key);
        String password = UUID.randomUUID().toString().substring(0, 12);
        JsonObject u = find(db.getAsJsonArray("users"), "mobile", mobile);
        if (u != null) {
            passwords.put(id(u, "userId"), password);
            JsonObject reply = publicUser(u);
            reply.addProperty("password", password);
            return reply;
        }
        String regCode = "REG" + (100000 + RND.nextInt(900000));
        pending.put(key, obj("password", password, "otp", otp, "regCode", regCode));
        return obj("userId", 0, "mobile", mobile, "dialingCode", cc, "password", password, "regCode", regCode,
                "isEmailVerificationOptional", true);
    }

    private static Object token(Req r) {
        String grant = orDefault(r.s("grant_type"), "password");
        Integer uid = null;
        if (grant.equals("refresh_token")) uid = refreshTokens.remove(String.valueOf(r.s("refresh_token")));
        else {
            JsonObject u = find(db.getAsJsonArray("users"), "userName", r.s("username"));
            if (u != null && String.valueOf(r.s("password")).equals(passwords.get(id(u, "userId")))) uid = id(u, "userId");
        }
        if (uid == null) return new Reply(400, obj("error", "invalid_grant", "error_description", "Bad credentials"));
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        tokens.put(access, uid);
        refreshTokens.put(refresh, uid);
        JsonObject u = user(uid);
        JsonObject info = obj("user_id", String.valueOf(uid), "user_name", u.get("userName"), "name", u.get("name"),
                "email", u.get("email"), "mobile", u.get("mobile"), "profile_pic_url", u.get("profilePicURL"),
                "profile_pic_thumb_url", u.get("profilePicURLThumb"), "service_type", u.get("serviceType"),
                "app_version", db.getAsJsonObject("config").get("appVersion"), "device_type", "Android");
        // expires_in is a fixed 86399, but nothing here removes an entry from tokens over time. An
        // access token stays valid until start runs again, and a refresh token until its one use,
        // because token removes it.
        return obj("access_token", access, "token_type", "bearer", "refresh_token", refresh, "expires_in", 86399,
                "scope", "read write", "info", info);
    }

    private static Object register(Req r) {
        String cc = orDefault(r.s("countryCode", "dialingCode"), "91"), mobile = r.s("mobileNo", "mobile");
        JsonObject p = pending.get(cc + " " + mobile);
        if (p == null || !(str(p.get("regCode")).equals(r.s("regCode")) || str(p.get("otp")).equals(r.s("otp"))))
            return err(412, 412, "InvalidRegistration", "Please verify your mobile number again.");
        if (find(db.getAsJsonArray("users"), "mobile", mobile) != null)
            return err(409, 409, "DuplicateUser", "This mobile number is already registered.");
        pending.remove(cc + " " + mobile);
        int uid = nextId("users", "userId");
        String first = orDefault(r.s("firstName"), ""), last = orDefault(r.s("lastName"), "");
        JsonObject u = obj("userId", uid, "userName", mobile, "enabled", true, "firstName", first, "lastName", last,
                "name", (first + " " + last).trim(), "email", "", "dialingCode", cc, "mobile", mobile, "createdOn", now(),
                "serviceType", "MOBILE", "dob", toLong(r.s("dob", "dateOfBirth")), "emailVerified", false,
                "coinBalance", cfgInt("signupStars"), "starCoinBalance", cfgInt("signupCoins"), "level", 1, "levelName", "Rookie",
                "referalCode", ("LS" + first.replaceAll("\\W", "") + uid).toUpperCase(Locale.ROOT),
                "coinBalanceToStarCoinBalanceConversionValue", cfgInt("starsPerCoin"),
                "updateUserDOBEnable", true, "updateUserEmailEnable", true, "updateUserFLNameEnable", true,
                "profilePicURL", "", "profilePicURLThumb", "");
        u.addProperty("referalCodeShareText", "Join me on Lucky Stars with my code " + str(u.get("referalCode")));
        db.getAsJsonArray("users").add(u);
        passwords.put(uid, str(p.get("password")));
        balances(u);
        history(uid, "SIGN_UP", "Welcome stars", cfgInt("signupStars"));
        history(uid, "SIGN_UP", "Welcome coins", cfgInt("signupCoins"));
        String ref = r.s("referalCode", "referralCode", "regReferalCode", "referral");
        JsonObject referrer = ref == null || ref.isEmpty() ? null : find(db.getAsJsonArray("users"), "referalCode", ref);
        if (referrer != null && referrer != u) {
            u.addProperty("regReferalCode", ref);
            u.addProperty("regReferalUserId", id(referrer, "userId"));
            credit(referrer, "coinBalance", cfgInt("referralStars"), "REFER_EARN", "Referral of " + str(u.get("name")));
        }
        JsonObject reply = publicUser(u);
        reply.addProperty("password", str(p.get("password")));
        reply.addProperty("isEmailVerified", false);
        reply.addProperty("isEmailVerificationOptional", true);
        return reply;
    }

    // ---------------------------------------------------------------------------------------------
    // Profile

    private static Object editProfile(Req r) {
        if (!r.body.isJsonObject()) return err(400, 400, "BadRequest", "Nothing to update.");
        for (Map.Entry<String, JsonElement> e : r.body.getAsJsonObject().entrySet()) {
            String k = e.getKey();
            if (k.equals("userId") || k.equals("id") || k.toLowerCase(Locale.ROOT).contains("balance") || e.getValue().isJsonNull()) continue;
            r.user.add(k.equals("pincode") ? "pin" : k.equals("dateOfBirth") ? "dob" : k, e.getValue());
        }
        r.user.addProperty("name", (str(r.user.get("firstName")) + " " + str(r.user.get("lastName"))).trim());
        r.user.addProperty("profileInfoUpdated", true);
        return publicUser(r.user);
    }

    private static Object setPic(Req r) {
        JsonObject a = find(db.getAsJsonArray("avatars"), "avatarId", r.i("avatarId"));
        if (a == null) return err(400, 400, "NoSuchAvatar", "Please pick one of the lucky charms.");
        r.user.addProperty("avatarId", r.i("avatarId"));
        setProfilePic(r.user, str(a.get("avatarPic")));
        return publicUser(r.user);
    }

    /** The app sends its fixed token here, not the user's: like a support upload, the userId part names the user. */
    private static Object uploadPic(Req r) {
        JsonObject u = user(r.i("userId"));
        if (u == null) return err(404, 404, "UserNotFound", "No such user.");
        String url = keep(r, "user/" + id(u, "userId") + "/pic");
        if (url.isEmpty()) return err(400, 400, "NoPicture", "Please choose a picture.");
        setProfilePic(u, url);
        return publicUser(u);
    }

    /** A support request (by mobile, before sign-in) or feedback: kept with its type, text and picture, shown on the console. */
    private static Object support(Req r, String text) {
        JsonArray all = arrOf(db, "supportRequests");
        String type = orDefault(r.s("type"), "FEEDBACK"), file = keep(r, "support/picture");
        all.add(obj("id", all.size() + 1, "userId", r.uid, "mobile", r.s("mobile"), "type", type, "text", text, "file", file, "createdOn", now()));
        System.out.println("[stand-in] " + type + " #" + all.size() + " from " + (r.uid > 0 ? "user " + r.uid : "+" + r.s("dialingCode") + " " + r.s("mobile"))
                + ": " + text + (file.isEmpty() ? "" : " (picture " + file + ")"));
        return ok("Thank you, your " + type.toLowerCase(Locale.ROOT) + " #" + all.size() + " has reached our team.");
    }

    /** Keeps the request's "file" part as a picture served at a new URL, which it returns ("" when none came). */
    private static String keep(Req r, String name) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) return "";
        String path = "/lucky_stars/" + name + "_" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, file);
        // The URL names a host other than this server. The bytes are served here at the path
        // alone, because picture() looks uploads up by path, e.g. /lucky_stars/user/7/pic_1.jpg.
        return "https://content.example" + path;
    }

    /** What support and feedback received so far (as the console shows it). */
    public static synchronized JsonArray supportRequests() {
        return arrOf(db, "supportRequests").deepCopy();
    }

    private static void setProfilePic(JsonObject u, String url) {
        u.addProperty("profilePicURL", url);
        u.addProperty("profilePicURLThumb", url);
    }

    private static Object changeEmail(Req r) {
        String email = r.s("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return err(400, 400, "InvalidEmail", "Please enter a valid e-mail.");
        r.user.addProperty("email", email);
        r.user.addProperty("emailVerified", false);
        String code = UUID.randomUUID().toString().replace("-", "");
        emailCodes.put(code, r.uid);
        // The reply says a link was sent, but no mail goes out. The link only reaches the console
        // and emailLinkFor, and opening it through verify_email marks the address verified.
        System.out.println("[stand-in] e-mail verification link for " + email + ": /verify_email/" + code);
        return ok("We have sent a verification link to " + email);
    }

    private static Object verifyEmailLink(Req r) {
        Integer uid = emailCodes.remove(r.m.group(1));
        if (uid == null) return err(404, 404, "NotFound", "This link is not valid.");
        user(uid).addProperty("emailVerified", true);
        user(uid).addProperty("emailVerifiedOn", now());
        return ok("Your e-mail is verified.");
    }

    private static Object notificationSetting(Req r) {
        JsonObject s = r.user.has("notificationSettings") ? r.user.getAsJsonObject("notificationSettings") : new JsonObject();
        s.addProperty(orDefault(r.s("updateKey"), "GENERAL_NOTIFICATION"), Boolean.parseBoolean(r.s("updateValue")));
        r.user.add("notificationSettings", s);
        return s;
    }

    private static Object linkSocial(Req r) {
        JsonArray list = r.user.has("socialAccounts") ? r.user.getAsJsonArray("socialAccounts") : new JsonArray();
        JsonObject acc = r.body.isJsonObject() ? r.body.getAsJsonObject().deepCopy() : new JsonObject();
        acc.addProperty("linked", true);
        list.add(acc);
        r.user.add("socialAccounts", list);
        return acc;
    }

    private static Object pincode(Req r) {
        JsonObject p = find(db.getAsJsonArray("pincodes"), "pin", r.m.group(1));
        // Only pin codes listed in the seed's pincodes are found; any other gives the Error shape
        // with a null PostOffice.
        if (p == null) return obj("Message", "No records found", "Status", "Error", "PostOffice", JsonNull.INSTANCE);
        return obj("Message", "Number of Post office(s) found: 1", "Status", "Success", "PostOffice", arr(p.get("PostOffice")));
    }

    // ---------------------------------------------------------------------------------------------
    // Home tiles, surveys, unclaimed gifts

    private static Object tiles(Req r) {
        JsonArray wanted = r.body.isJsonObject() && r.body.getAsJsonObject().has("tiles") ? r.body.getAsJsonObject().getAsJsonArray("tiles") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement t : db.getAsJsonArray("tiles")) {
            if (wanted.size() > 0 && !wanted.contains(t.getAsJsonObject().get("tileType"))) continue;
            out.add(live(t.getAsJsonObject(), r));
        }
        return out;
    }

    /** A copy of a tile with the clock-derived and per-user fields filled in. */
    private static JsonObject live(JsonObject tile, Req r) {
        if (tile == null) return new JsonObject();
        JsonObject t = tile.deepCopy();
        for (String k : new String[]{"coinBalance", "starCoinBalance", "coinBalanceFormated", "starCoinBalanceFormated"}) t.add(k, r.user.get(k));
        long now = now();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            JsonObject c = e.getValue().getAsJsonObject();
            long from = c.has("fromDate") ? c.get("fromDate").getAsLong() : c.has("bidFrom") ? c.get("bidFrom").getAsLong() : 0;
            long to = c.has("toDate") ? c.get("toDate").getAsLong() : 0;
            c.addProperty("timeLeftToStart", Math.max(0, from - now));
            c.addProperty("timeLeftToClose", Math.max(0, to - now));
            if (to > 0 && to < now) c.addProperty(c.has("drawStatus") ? "drawStatus" : "status", c.has("drawStatus") ? "CLOSED" : "Closed");
            if (c.has("bidId") && e.getKey().equals("uniqueBid")) c.addProperty("bidClosesIn", Math.max(0, to - now));
            if (e.getKey().equals("hyperBid")) hyperFields(c);
            String key = e.getKey() + "-" + idOf(c);
            boolean took = participants(key).contains(new JsonPrimitive(r.uid));
            if (c.has("participated") || took) c.addProperty("participated", took && !c.has("fantasyLeague"));   // a fantasy league is played again
            if (str(c.get("productInfo")).startsWith("/")) c.addProperty("productInfo", base() + str(c.get("productInfo")));
            if (e.getKey().equals("knockoutQuiz")) c.addProperty("completed", took);
            if (e.getKey().equals("survey") && took) c.add("optionId", db.getAsJsonObject("scores").get(key + "-" + r.uid));
            JsonObject w = find(db.getAsJsonArray("winners"), "key", key);
            if (w != null) {
                c.addProperty("winnerDeclared", true);
                c.addProperty("drawDeclared", true);
                c.addProperty("winner", contains(w.getAsJsonArray("userIds"), r.uid));
                c.addProperty("totalDrawWinners", w.getAsJsonArray("userIds").size());
                c.addProperty("totalWinners", w.getAsJsonArray("userIds").size());
                if (e.getKey().equals("draw")) c.add("drawDeclareOn", c.get("toDate"));   // declared at the close (declareDue)
            }
            if (c.has("fantasyLeague"))
                c.addProperty("totalFantasyLeagueParticipation", arr(db.getAsJsonObject("scores").get("picks-" + id(c.getAsJsonObject("fantasyLeague"), "id") + "-" + r.uid)).size());
        }
        return t;
    }

    /** A won draw with its claim state, as BidResultUserActivity reads it (claim open for a day). */
    private static Object drawClaim(Req r, Object o) {
        if (!(o instanceof JsonObject) || !bool((JsonObject) o, "winner")) return o;
        JsonObject d = (JsonObject) o;
        boolean claimed = contains(arrOf(find(db.getAsJsonArray("winners"), "key", "draw-" + id(d, "drawId")), "claimedBy"), r.uid);
        d.addProperty("freebieStatus", claimed ? "CLAIMED" : "PENDING");
        d.addProperty("freebieStatusText", claimed ? "You have claimed this prize." : "Claim your prize within a day.");
        // claimLapsInTime is the fixed text 86400 for every won draw here, while unclaimedDraw
        // counts a week from the close; claim checks neither value.
        d.addProperty("claimLapsInTime", "86400");
        d.addProperty("updateWinnerInfoOnClaimText", "");
        return d;
    }

    /** One contest of a tile, as the app's model of it, or 404. */
    private static Object part(Req r, String kind, String field, String value) {
        JsonObject t = tile(kind, field, value);
        return t == null ? err(404, 404, "NotFound", "Not found.") : live(t, r).get(kind);
    }

    private static Object survey(Req r) {
        for (JsonElement t : db.getAsJsonArray("tiles")) {
            JsonObject wish = t.getAsJsonObject().getAsJsonObject("survey");
            if (wish == null || id(wish.getAsJsonObject("survey"), "id") != r.i("surveyId")) continue;
            JsonObject s = wish.getAsJsonObject("survey");
            JsonArray who = participants("survey-" + r.i("surveyId"));
            if (contains(who, r.uid)) return err(409, 409, "AlreadyParticipated", "You have already voted.");
            who.add(r.uid);
            JsonObject opt = find(s.getAsJsonArray("options"), "id", r.i("optionId"));
            if (opt == null) return err(400, 400, "NoSuchOption", "Please choose an option.");
            opt.addProperty("totalVotes", id(opt, "totalVotes") + 1);
            s.addProperty("totalVotes", id(s, "totalVotes") + 1);
            s.addProperty("totalVotesFormated", String.valueOf(id(s, "totalVotes")));
            db.getAsJsonObject("scores").addProperty("survey-" + r.i("surveyId") + "-" + r.uid, r.i("optionId"));
            credit(r.user, "coinBalance", id(s, "participationEarnStars"), "SURVEY", str(s.get("title")));
            return ok("Submitted");
        }
        return err(404, 404, "NotFound", "No such survey.");
    }

    private static Object unclaimed(Req r) {
        JsonArray draws = new JsonArray(), quizzes = new JsonArray(), fantasy = new JsonArray(), knockouts = new JsonArray();
        for (JsonElement w : db.getAsJsonArray("winners")) {
            JsonObject win = w.getAsJsonObject();
            if (!contains(win.getAsJsonArray("userIds"), r.uid) || contains(arrOf(win, "claimedBy"), r.uid) || contains(arrOf(win, "declinedBy"), r.uid)) continue;
            String type = str(win.get("refType")), refId = str(win.get("refId"));
            if (type.equals("DRAW")) draws.add(unclaimedDraw(live(tile("draw", "drawId", refId), r).getAsJsonObject("draw")));
            if (type.equals("QUIZ")) quizzes.add(quizInfo(r, refId));
            Object info = type.equals("FANTASY_SPORTS") ? fantasyWinnerInfo(r, refId) : type.equals("KNOCKOUT_QUIZ") ? knockoutWinnerInfo(r, refId) : null;
            if (info instanceof JsonElement) (type.equals("FANTASY_SPORTS") ? fantasy : knockouts).add((JsonElement) info);
        }
        return obj("draws", draws, "quizzez", quizzes, "fantasySports", fantasy, "knockoutQuiz", knockouts);
    }

    /** A won draw as the winner dialog reads it: the time left to claim (a week from the draw's close) and its text. */
    private static JsonObject unclaimedDraw(JsonObject d) {
        long left = Math.max(0, d.get("toDate").getAsLong() + TimeUnit.DAYS.toMillis(7) - now());
        d.addProperty("claimLapsInTime", String.valueOf(left));
        d.addProperty("claimLapsInTimeText", left > 0 ? "Claim your prize within " + (1 + TimeUnit.MILLISECONDS.toDays(left)) + " days" : "The claim period is over");
        d.addProperty("updateWinnerInfoOnClaimText", "");
        return d;
    }

    private static JsonObject quizInfo(Req r, String quizId) {
        JsonObject quiz = live(tile("quiz", "id", quizId), r).getAsJsonObject("quiz");
        JsonObject me = find(leaderboard("quiz-" + quizId), "userId", r.uid);
        JsonObject win = find(db.getAsJsonArray("winners"), "key", "quiz-" + quizId);
        boolean winner = win != null && contains(win.getAsJsonArray("userIds"), r.uid);
        String status = !winner ? "NOT_WINNER" : contains(arrOf(win, "claimedBy"), r.uid) ? "CLAIMED" : "PENDING";
        return obj("id", quizId, "quizId", toInt(quizId), "quiz", quiz, "rank", id(me, "rank"), "score", id(me, "score"), "claimStatus", status,
                "winnerClaimStatus", status, "claimEligible", status.equals("PENDING"), "updateWinnerInfoOnClaimText", "",
                "totalWinners", win == null ? 0 : win.getAsJsonArray("userIds").size(), "tileURL", quiz == null ? null : quiz.get("tileURL"), "gift", winner ? quizGift(quizId, id(me, "rank")) : null,
                "emailVerified", r.user.get("emailVerified"), "profileInfoUpdated", true, "pinVerified", true);
    }

    // ---------------------------------------------------------------------------------------------
    // Addresses and prize claims

    private static Object saveAddress(Req r, Integer id) {
        if (!r.body.isJsonObject()) return err(400, 400, "BadRequest", "Please fill in the address.");
        JsonObject a = id == null ? null : find(db.getAsJsonArray("addresses"), "userAddressId", id);
        if (id != null && (a == null || id(a, "userAddressId") == 0 || id(a, "userId") != r.uid)) return err(404, 404, "NotFound", "No such address.");
        boolean first = filter(db.getAsJsonArray("addresses"), "userId", r.uid).size() == 0;
        if (a == null) {
            a = obj("userAddressId", nextId("addresses", "userAddressId"), "userId", r.uid, "createdOn", now(), "defaultAddress", false);
            db.getAsJsonArray("addresses").add(a);
        }
        for (String k : new String[]{"address", "locality", "city", "state", "pincode", "country"}) {
            String v = r.s(k, k.equals("pincode") ? "pin" : k);
            if (v != null) a.addProperty(k, v);
        }
        a.addProperty("modifiedOn", now());
        if (first || "true".equalsIgnoreCase(r.s("defaultAddress", "isDefault", "default"))) setDefaultAddress(r.uid, id(a, "userAddressId"));
        return a;
    }

    private static Object deleteAddress(Req r) {
        JsonObject a = find(db.getAsJsonArray("addresses"), "userAddressId", r.g(1));
        if (a == null || id(a, "userId") != r.uid) return err(404, 404, "NotFound", "No such address.");
        db.getAsJsonArray("addresses").remove(a);
        if (bool(a, "defaultAddress")) {
            JsonArray rest = filter(db.getAsJsonArray("addresses"), "userId", r.uid);
            if (rest.size() > 0) setDefaultAddress(r.uid, id(rest.get(0).getAsJsonObject(), "userAddressId"));
        }
        return ok("Address deleted");
    }

    private static Object setDefaultAddress(int uid, int addressId) {
        JsonObject target = find(db.getAsJsonArray("addresses"), "userAddressId", addressId);
        if (target == null || id(target, "userId") != uid) return err(404, 404, "NotFound", "No such address.");
        for (JsonElement e : filter(db.getAsJsonArray("addresses"), "userId", uid))
            e.getAsJsonObject().addProperty("defaultAddress", e.getAsJsonObject() == target);
        return target;
    }

    private static JsonObject winnerRecord(Req r) {
        String[] kinds = {"bidId", "BID_HYPER BID_UNIQUE", "quizId", r.path.startsWith("knockout") ? "KNOCKOUT_QUIZ" : "QUIZ",
                "fantasySportId", "FANTASY_SPORTS", "drawId", "DRAW"};
        for (int i = 0; i < kinds.length; i += 2) {
            if (r.s(kinds[i]) == null) continue;
            for (JsonElement w : db.getAsJsonArray("winners")) {
                JsonObject win = w.getAsJsonObject();
                if (kinds[i + 1].contains(str(win.get("refType"))) && id(win, "refId") == r.i(kinds[i])) return win;
            }
        }
        return null;
    }

    private static boolean isWinner(String refType, String refId, int uid) {
        for (JsonElement w : filter(db.getAsJsonArray("winners"), "refType", refType))
            if (str(w.getAsJsonObject().get("refId")).equals(refId) && contains(w.getAsJsonObject().getAsJsonArray("userIds"), uid)) return true;
        return false;
    }

    private static Object claim(Req r) {
        JsonObject win = winnerRecord(r);
        if (win == null || !contains(win.getAsJsonArray("userIds"), r.uid)) return err(412, 412, "NotWinner", "There is nothing to claim here.");
        if (contains(arrOf(win, "claimedBy"), r.uid)) return err(409, 409, "AlreadyClaimed", "You have already claimed this prize.");
        if (contains(arrOf(win, "declinedBy"), r.uid)) return err(412, 412, "Declined", "You have declined this gift.");
        JsonObject a = find(db.getAsJsonArray("addresses"), "userAddressId", r.i("userAddressId"));
        if (a == null || id(a, "userId") != r.uid) return err(400, 400, "NoAddress", "Please choose a delivery address.");
        arrOf(win, "claimedBy").add(r.uid);
        win.add("claimedBy", arrOf(win, "claimedBy"));
        String kind = str(win.get("key")).replaceAll("-.*", "");
        JsonObject bid = tile(kind, "bidId", str(win.get("refId")));
        if (bid != null) {   // a claimed bid win is settled: it has an order and nothing left to pay
            JsonArray orders = arrOf(db, "orders");
            orders.add(obj("orderId", orders.size() + 1, "userId", r.uid, "key", win.get("key"), "userAddressId", id(a, "userAddressId")));
            bid.getAsJsonObject(kind).addProperty("orderId", orders.size());
            bid.getAsJsonObject(kind).addProperty("goPayVisible", false);
        }
        return ok("Your prize will be delivered to " + str(a.get("address")) + ", " + str(a.get("city")));
    }

    private static Object claimEligibility(Req r) {
        JsonObject win = winnerRecord(r);
        if (win == null || !contains(win.getAsJsonArray("userIds"), r.uid)) return err(412, 412, "NotWinner", "You are not a winner of this draw.");
        if (contains(arrOf(win, "claimedBy"), r.uid)) return err(412, 412, "AlreadyClaimed", "You have already claimed this prize.");
        return ok("You can claim your prize.");
    }

    private static Object decline(Req r) {
        JsonObject win = winnerRecord(r);
        if (win == null) return err(404, 404, "NotFound", "Nothing to decline.");
        JsonArray d = arrOf(win, "declinedBy");
        d.add(r.uid);
        win.add("declinedBy", d);
        return ok("Declined");
    }

    // ---------------------------------------------------------------------------------------------
    // Draws and the gate pass

    private static Object gatePass(Req r) {
        if (!"DRAW".equalsIgnoreCase(r.s("refType"))) return earnPass(r);
        int drawId = r.i("refId");
        JsonObject t = tile("draw", "drawId", drawId);
        if (t == null) return err(404, 404, "NotFound", "No such draw.");
        JsonObject draw = t.getAsJsonObject("draw");
        JsonArray who = participants("draw-" + drawId), steps = arr(draw.get("steps"));
        boolean answered = contains(participants("drawqa-" + drawId), r.uid), league = draw.has("fantasyLeague");
        if (contains(who, r.uid) && !league) return obj("actionType", "COMPLETED", "refId", drawId, "refType", "DRAW", "finalStep", true,
                "alertMessage", "You have already participated in this draw.");
        // the draw's steps in order: the one after the step the app reports (parentAction*), a question only once answered
        int next = 0;
        for (int k = 0; k < steps.size(); k++) if (id(steps.get(k).getAsJsonObject(), "actionId") == r.i("parentActionId")
                && str(steps.get(k).getAsJsonObject().get("actionType")).equalsIgnoreCase(r.s("parentActionType"))) next = k + 1;
        if (next > 0 && str(steps.get(next - 1).getAsJsonObject().get("actionType")).equals("QA") && !answered) next--;
        while (next < steps.size() - 1 && str(steps.get(next).getAsJsonObject().get("actionType")).equals("QA") && answered) next++;
        JsonObject step = obj("refId", drawId, "refType", "DRAW", "stepNo", next + 1, "totalSteps", steps.size(), "finalStep", next == steps.size() - 1,
                "parentActionId", r.i("parentActionId"), "parentActionType", r.s("parentActionType"));
        for (Map.Entry<String, JsonElement> kv : steps.get(next).getAsJsonObject().entrySet()) step.add(kv.getKey(), kv.getValue());
        if (!str(step.get("actionType")).equals("COMPLETED")) return step;
        if (contains(who, r.uid)) {   // a fantasy league is played again for its re-participation stars
            if (r.user.get("coinBalance").getAsLong() < id(draw, "reparticipationStars")) return err(412, 412, "InsufficientStars", "You don't have enough stars to play again.");
            debit(r.user, "coinBalance", id(draw, "reparticipationStars"), "DRAW", "Played " + str(draw.get("title")) + " again");
        } else {
            who.add(r.uid);
            credit(r.user, "coinBalance", id(draw, "earnCoin"), "DRAW", "Entered " + str(draw.get("title")));
        }
        participants("drawqa-" + drawId).remove(new JsonPrimitive(r.uid));
        step.addProperty("alertMessage", "You are in the draw for " + str(draw.get("title")) + ". Fingers crossed!");
        return step;
    }

    /** Earn items and ad tiles (refType AD): first the offer's action step (its spot, media URL or question), then its stars once. */
    private static Object earnPass(Req r) {
        int refId = r.i("refId");
        JsonObject item = offer(refId);
        if (item == null) return err(404, 404, "NotFound", "No such offer.");
        String parent = orDefault(r.s("parentActionType"), ""), action = str(item.get("actionType"));
        JsonObject pass = obj("refId", refId, "refType", orDefault(r.s("refType"), "AD"), "actionId", refId, "stepNo", 1, "totalSteps", 1,
                "parentActionId", r.i("parentActionId"), "parentActionType", parent, "finalStep", true);
        // The step is done when the app comes back with it as the parent, a question once it is answered right.
        if (action.equalsIgnoreCase("QA") ? !contains(participants("drawqa-" + refId), r.uid) : !parent.equalsIgnoreCase(action)) {
            for (String k : new String[]{"actionType", "androidAdSpotId", "actionUrl", "minTimeView", "doneButtonText"}) if (item.has(k)) pass.add(k, item.get(k));
            return pass;
        }
        JsonArray who = participants("ad-" + refId);
        int stars = parent.equalsIgnoreCase("SCRATCH_AND_WIN") || contains(who, r.uid) ? 0 : id(item, "earnCoin");
        if (stars > 0) {
            who.add(r.uid);
            credit(r.user, "coinBalance", stars, "EARN", str(item.get("title")));
        }
        pass.addProperty("actionType", "COMPLETED");
        pass.addProperty("alertMessage", parent.equalsIgnoreCase("SCRATCH_AND_WIN") ? "Your stars are added to your balance."
                : stars > 0 ? "You earned " + stars + " stars!" : "You have already collected these stars.");
        return pass;
    }

    /** The earn item or ad tile (ad or earn) with this ad id. */
    private static JsonObject offer(int adId) {
        JsonObject item = find(db.getAsJsonObject("dashboard").getAsJsonArray("earCoins"), "adId", adId);
        for (String kind : new String[]{"ad", "earn"}) if (item == null && tile(kind, "adId", adId) != null) item = tile(kind, "adId", adId).getAsJsonObject(kind);
        return item;
    }

    private static Object drawQuestion(Req r) {
        JsonArray qs = arr(db.getAsJsonObject("drawQuestions").get(r.m.group(1)));
        if (qs.size() == 0 || contains(participants("drawqa-" + r.m.group(1)), r.uid)) return new JsonArray();
        int wrong = participants("drawwrong-" + r.m.group(1) + "-" + r.uid).size();
        JsonObject q = qs.get(wrong % qs.size()).getAsJsonObject().deepCopy();
        q.remove("answerOptionId");
        for (JsonElement o : q.getAsJsonArray("options")) {   // QuestionsResponseModel.Option: answerOptionId, answer
            o.getAsJsonObject().add("answerOptionId", o.getAsJsonObject().get("optionId"));
            o.getAsJsonObject().add("answer", o.getAsJsonObject().get("option"));
        }
        q.addProperty("totalWrongAnswers", wrong);
        q.addProperty("wrongAnswersText", wrong >= 3 ? "Sorry, you have used all 3 attempts." : "Attempt " + (wrong + 1) + "/3");
        return q;
    }

    private static Object drawAnswer(Req r) {
        JsonObject q = find(arr(db.getAsJsonObject("drawQuestions").get(r.s("drawId"))), "questionId", r.s("questionId"));
        if (q == null) return err(404, 404, "NotFound", "No such question.");
        JsonArray wrong = participants("drawwrong-" + r.s("drawId") + "-" + r.uid);
        if (wrong.size() >= 3) return err(412, 412, "NoAttempts", "Sorry, you have used all 3 attempts.");
        JsonObject draw = tile("draw", "drawId", r.s("drawId"));   // null for an earn offer's question
        JsonObject league = draw == null ? null : draw.getAsJsonObject("draw").getAsJsonObject("fantasyLeague");
        if (league != null) {   // a fantasy league's answer is a pick, kept per user and league
            JsonArray picks = arrOf(db.getAsJsonObject("scores"), "picks-" + id(league, "id") + "-" + r.uid);
            JsonObject opt = find(q.getAsJsonArray("options"), "optionId", r.s("answerOptionId"));
            JsonArray combo = new JsonArray();
            combo.add(obj("answer", opt.get("option")));
            picks.add(obj("comboName", "Pick " + (picks.size() + 1), "combo", combo));
        } else if (!String.valueOf(r.s("answerOptionId")).equals(str(q.get("answerOptionId")))) {
            wrong.add(wrong.size() + 1);
            return err(412, 412, "WrongAnswer", "Oops! That was not the right answer." + (wrong.size() < 3 ? " Try again." : ""));
        }
        participants("drawqa-" + r.s("drawId")).add(r.uid);
        return obj("thanksParticipateText", "Thank you for participating!", "fingerCrossedText", "Keep your fingers crossed.");
    }

    private static JsonArray winners(String refType, int refId) {
        JsonArray out = new JsonArray();
        for (JsonElement w : db.getAsJsonArray("winners")) {
            JsonObject win = w.getAsJsonObject();
            if (!str(win.get("refType")).equals(refType) || id(win, "refId") != refId) continue;
            for (JsonElement u : win.getAsJsonArray("userIds")) {
                JsonObject p = publicUser(user(u.getAsInt()));
                p.addProperty("winner", true);
                out.add(p);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------------------------------------
    // Bids

    private static Object hyperBid(Req r) {
        JsonObject t = tile("hyperBid", "bidId", r.i("bidId"));
        if (t == null) return err(404, 404, "NotFound", "No such bid.");
        JsonObject b = t.getAsJsonObject("hyperBid");
        boolean stars = r.m.group(1) != null;
        if (now() < b.get("bidFrom").getAsLong() || now() > b.get("toDate").getAsLong() || id(b, "winCount") >= 3)
            return err(412, 412, "BidClosed", "This bid is not open.");
        if (id(b, "winnerId") == r.uid) return err(412, 412, "AlreadyWinning", "You are already the highest bidder.");
        int cost = stars ? r.i("participationStars") : id(b, "participationStars");
        if (cost <= 0) cost = id(b, "participationStars");
        if (r.user.get("starCoinBalance").getAsLong() < cost)
            return err(412, 412, "InsufficientStars", "You don't have enough coins for this bid.");
        debit(r.user, "starCoinBalance", cost, "BID_HYPER", "Bid on " + str(b.get("title")));
        double price = b.get("bidPrice").getAsDouble() + b.get("nextBidIncrementByPrice").getAsDouble();
        b.addProperty("bidPrice", price);
        b.addProperty("bidPriceFormated", money(price));
        b.addProperty("totalBids", id(b, "totalBids") + 1);
        b.addProperty("winnerId", r.uid);
        b.addProperty("winnerName", str(r.user.get("name")));
        b.addProperty("winnerCity", str(r.user.get("city")));
        b.addProperty("winnerPrice", price);
        b.addProperty("winnerPriceFormated", money(price));
        b.addProperty("winCount", 0);
        b.addProperty("winCountUpdatedOn", now());
        b.addProperty("winnerDisplayText", str(r.user.get("name")) + " is winning at " + money(price));
        participants("hyperBid-" + id(b, "bidId")).add(r.uid);
        db.getAsJsonArray("bids").add(obj("id", UUID.randomUUID().toString(), "bidId", id(b, "bidId"), "userId", r.uid,
                "bidPrice", price, "bidPriceFormated", money(price), "participationStars", cost,
                "participationStarsFormated", cost + " Coins", "participatedOn", now(), "unique", true, "hyper", true));
        emit("bid-" + id(b, "bidId"), hyperFields(b));
        return obj("bidId", id(b, "bidId"), "bidPrice", price, "bidPriceFormated", money(price), "response", "Bid placed at " + money(price));
    }

    private static Object uniqueBid(Req r) {
        JsonObject t = tile("uniqueBid", "bidId", r.i("bidId"));
        if (t == null) return err(404, 404, "NotFound", "No such bid.");
        JsonObject b = t.getAsJsonObject("uniqueBid");
        if (now() < b.get("bidFrom").getAsLong() || now() > b.get("toDate").getAsLong())
            return err(412, 412, "BidClosed", "This bid is closed.");
        List<Long> paise = new ArrayList<>();
        if (r.m.group(1) == null) paise.add(Math.round(r.d("bidPrice") * 100));
        else {
            long step = Math.max(1, Math.round(b.get("rangeIncrementBy").getAsDouble() * 100));
            for (long p = Math.round(r.d("bidPriceFrom") * 100); p <= Math.round(r.d("bidPriceTo") * 100); p += step) paise.add(p);
            if (paise.isEmpty() || paise.size() > Math.max(1, id(b, "range"))) return err(400, 400, "InvalidRange", "Please enter a valid range.");
        }
        for (long p : paise) if (p < id(b, "minBidPrice") * 100L || p > id(b, "maxBidPrice") * 100L)
            return err(400, 400, "OutOfRange", "Bids must lie between " + money(id(b, "minBidPrice")) + " and " + money(id(b, "maxBidPrice")) + ".");
        JsonArray bids = db.getAsJsonArray("bids");
        List<Long> fresh = new ArrayList<>();
        for (long p : paise) {
            boolean mine = false;
            for (JsonElement e : bids) {
                JsonObject x = e.getAsJsonObject();
                if (id(x, "bidId") == id(b, "bidId") && id(x, "userId") == r.uid && Math.round(x.get("bidPrice").getAsDouble() * 100) == p) mine = true;
            }
            if (!mine) fresh.add(p);
        }
        if (fresh.isEmpty()) return err(409, 203, "BidRepeated", "You have already placed this bid.");
        int cost = id(b, "participationStars") * fresh.size();
        if (r.user.get("starCoinBalance").getAsLong() < cost) return err(412, 412, "InsufficientStars", "You don't have enough coins for this bid.");
        debit(r.user, "starCoinBalance", cost, "BID_UNIQUE", "Bid on " + str(b.get("title")));
        participants("uniqueBid-" + id(b, "bidId")).add(r.uid);
        for (long p : fresh) bids.add(obj("id", UUID.randomUUID().toString(), "bidId", id(b, "bidId"), "userId", r.uid, "bidPrice", p / 100.0,
                "bidPriceFormated", money(p / 100.0), "participationStars", id(b, "participationStars"),
                "participationStarsFormated", id(b, "participationStars") + " Coins", "participatedOn", now()));
        rankUniqueBids(b);
        emit("unique-bid-leading-" + id(b, "bidId"), b);
        int unique = 0;
        for (long p : fresh) if (countAt(id(b, "bidId"), p) == 1) unique++;
        return obj("response", fresh.size() == 1 ? (unique == 1 ? "Your bid of " + money(fresh.get(0) / 100.0) + " is unique right now."
                : "Your bid of " + money(fresh.get(0) / 100.0) + " is not unique.") : fresh.size() + " bids placed, " + unique + " of them unique right now.");
    }

    private static long countAt(int bidId, long paise) {
        long n = 0;
        for (JsonElement e : db.getAsJsonArray("bids")) {
            JsonObject x = e.getAsJsonObject();
            if (id(x, "bidId") == bidId && !x.has("hyper") && Math.round(x.get("bidPrice").getAsDouble() * 100) == paise) n++;
        }
        return n;
    }

    /** A hyper bid's fields that follow from its state, its bids and the claim records. */
    private static JsonObject hyperFields(JsonObject b) {
        JsonArray bidders = new JsonArray();
        int winnerStars = 0;
        for (JsonElement e : filter(db.getAsJsonArray("bids"), "bidId", id(b, "bidId"))) {
            if (!contains(bidders, id(e.getAsJsonObject(), "userId"))) bidders.add(id(e.getAsJsonObject(), "userId"));
            if (id(e.getAsJsonObject(), "userId") == id(b, "winnerId")) winnerStars += id(e.getAsJsonObject(), "participationStars");
        }
        JsonObject win = find(db.getAsJsonArray("winners"), "key", "hyperBid-" + id(b, "bidId"));
        boolean claimed = win != null && contains(arrOf(win, "claimedBy"), id(b, "winnerId")), bids = id(b, "totalBids") > 0;
        String[] status = {bids ? "Going once in" : "Be the first to bid", "Going twice in", "Sold in", claimed ? "You have claimed this prize." : "Claim your prize."};
        b.addProperty("totalBiders", bidders.size());
        b.addProperty("participationStarsFormated", id(b, "participationStars") + " Coins");
        b.addProperty("winnerParticipationStarsFormated", winnerStars + " Coins");
        b.addProperty("bidParticipationPopupText", "This bid costs " + id(b, "participationStars") + " Coins, which are not refunded. If nobody outbids you for "
                + "3 counts of " + id(b, "winCountInterval") + " seconds, you win " + str(b.get("productName")) + " at "
                + money(b.get("bidPrice").getAsDouble() + b.get("nextBidIncrementByPrice").getAsDouble()) + ".");
        b.addProperty("bidStatusText", status[Math.min(3, id(b, "winCount"))]);
        b.addProperty("winnerSince", bids && id(b, "winCount") < 3 ? now() - b.get("winCountUpdatedOn").getAsLong() : 0);
        b.addProperty("claimed", claimed);
        return b;
    }

    /** Marks each bid unique or not and sets the leading (lowest or highest unique) bidder. */
    private static void rankUniqueBids(JsonObject b) {
        boolean highest = !"LBW".equalsIgnoreCase(str(b.get("bidType")));
        JsonObject lead = null;
        java.util.Set<Integer> bidders = new java.util.HashSet<>();
        int total = 0;
        for (JsonElement e : db.getAsJsonArray("bids")) {
            JsonObject x = e.getAsJsonObject();
            if (id(x, "bidId") != id(b, "bidId") || x.has("hyper")) continue;
            total++;
            bidders.add(id(x, "userId"));
            boolean unique = countAt(id(b, "bidId"), Math.round(x.get("bidPrice").getAsDouble() * 100)) == 1;
            x.addProperty("unique", unique);
            x.addProperty("uniqueDisplayText", unique ? "Unique" : "Not Unique");
            x.addProperty("leading", false);
            if (unique && (lead == null || (highest ? x.get("bidPrice").getAsDouble() > lead.get("bidPrice").getAsDouble()
                    : x.get("bidPrice").getAsDouble() < lead.get("bidPrice").getAsDouble()))) lead = x;
        }
        b.addProperty("totalBids", total);
        b.addProperty("totalBiders", bidders.size());
        b.addProperty("bidLeadingUserProcessedOn", now());
        if (lead != null) {
            lead.addProperty("leading", true);
            JsonObject u = user(id(lead, "userId"));
            b.addProperty("leadingUserId", id(u, "userId"));
            b.addProperty("leadingUserName", str(u.get("name")));
            b.addProperty("leadingUserDisplayText", str(u.get("name")) + " is leading");
        }
    }

    private static Object bidders(Req r) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonElement e : db.getAsJsonArray("bids")) {
            JsonObject x = e.getAsJsonObject();
            if (id(x, "bidId") == r.g(1)) counts.merge(id(x, "userId"), 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> c : counts.entrySet()) {
            JsonObject u = user(c.getKey());
            out.add(obj("userId", c.getKey(), "name", u.get("name"), "profilePic", u.get("profilePicURL"), "city", u.get("city"),
                    "totalBids", c.getValue(), "totalBidsFormated", c.getValue() + (c.getValue() == 1 ? " Bid" : " Bids")));
        }
        return page(out, r.g(2), r.g(3));
    }

    private static Object yourBids(Req r) {
        String mode = orDefault(r.s("responseMode"), "ALL");
        double from = r.s("rangeFrom") == null ? -1 : r.d("rangeFrom"), to = r.s("rangeTo") == null ? Double.MAX_VALUE : r.d("rangeTo");
        List<JsonObject> mine = new ArrayList<>();
        java.util.Set<Long> placed = new java.util.HashSet<>();
        for (JsonElement e : db.getAsJsonArray("bids")) {
            JsonObject x = e.getAsJsonObject();
            double p = x.get("bidPrice").getAsDouble();
            if (id(x, "bidId") != r.i("bidId") || id(x, "userId") != r.uid || p < from || p > to || !placed.add(Math.round(p * 100))) continue;
            boolean unique = bool(x, "unique");
            if ((mode.equals("UNIQUE") && !unique) || (mode.equals("ALL_NON_UNIQUE") && unique) || (mode.equals("UNIQUE_TOO_HIGH") && (!unique || bool(x, "leading")))
                    || mode.equals("SKIPPED")) continue;
            JsonObject c = x.deepCopy();
            c.addProperty("displayTitle", unique ? "Unique" : "Not Unique");
            c.addProperty("noOfTimeParticipated", 1);
            mine.add(c);
        }
        JsonObject t = tile("uniqueBid", "bidId", r.i("bidId"));
        if (mode.equals("SKIPPED") && t != null) { // the prices in the range, a step apart, that the user did not bid
            JsonObject b = t.getAsJsonObject("uniqueBid");
            long step = Math.max(1, Math.round(b.get("rangeIncrementBy").getAsDouble() * 100));
            for (long p = Math.round(Math.max(from, id(b, "minBidPrice")) * 100); p <= Math.round(Math.min(to, id(b, "maxBidPrice")) * 100); p += step)
                if (!placed.contains(p)) mine.add(obj("bidId", id(b, "bidId"), "bidPrice", p / 100.0, "bidPriceFormated", money(p / 100.0), "participatedOn", 0, "displayTitle", "Missed"));
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(x -> x.get("bidPrice").getAsDouble());
        mine.sort("BID_PRICE_ASC".equals(r.s("sortBy")) ? byPrice : byPrice.reversed());
        JsonArray out = new JsonArray();
        mine.forEach(out::add);
        return page(out, r.i("skip"), r.i("limit") == 0 ? 100 : r.i("limit"));
    }

    private static Object participatedBids(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement t : db.getAsJsonArray("tiles")) {
            JsonObject tile = t.getAsJsonObject();
            for (String kind : new String[]{"hyperBid", "uniqueBid"}) {
                if (!tile.has(kind) || !contains(participants(kind + "-" + id(tile.getAsJsonObject(kind), "bidId")), r.uid)) continue;
                JsonObject row = live(tile, r);
                int bidId = id(tile.getAsJsonObject(kind), "bidId");
                out.add(obj("id", kind + "-" + bidId, "userId", r.uid, "bidId", bidId, "bidType", tile.get("tileType"), kind, row.get(kind)));
            }
        }
        return page(out, r.g(1), r.g(2));
    }

    /** Each second: a hyper bid nobody outbids goes once, twice, and at three is won. */
    private static void tick() {
        synchronized (LuckyStarsServer.class) {
            try {
                declareDue();
                for (JsonElement t : db.getAsJsonArray("tiles")) {
                    JsonObject b = t.getAsJsonObject().getAsJsonObject("hyperBid");
                    if (b == null || id(b, "winnerId") == 0 || id(b, "winCount") >= 3) continue;
                    if (now() - b.get("winCountUpdatedOn").getAsLong() < Math.max(1, id(b, "winCountInterval")) * 1000L) continue;
                    int count = id(b, "winCount") + 1;
                    b.addProperty("winCount", count);
                    b.addProperty("winCountUpdatedOn", now());
                    if (count == 3) {
                        b.addProperty("winnerDisplayText", str(b.get("winnerName")) + " won at " + str(b.get("bidPriceFormated")));
                        JsonArray ids = new JsonArray();
                        ids.add(id(b, "winnerId"));
                        db.getAsJsonArray("winners").add(obj("key", "hyperBid-" + id(b, "bidId"), "refType", "BID_HYPER", "refId", id(b, "bidId"), "userIds", ids));
                        b.addProperty("goPayVisible", true);
                        b.addProperty("updateWinnerInfoOnClaimText", "");
                        b.addProperty("goBidText", "STARS".equals(str(b.get("bidMode"))) ? "CLAIM" : "GO PAY");
                        notify(id(b, "winnerId"), "NHBW", id(b, "bidId"), "BID_HYPER", "You won " + str(b.get("title")) + "!");
                    }
                    emit("bid-" + id(b, "bidId"), hyperFields(b));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** Contests past their close get their winners: draws by lot, quizzes and pools by score. */
    private static void declareDue() {
        String[][] kinds = {{"draw", "NDW"}, {"quiz", "NQW"}, {"knockoutQuiz", "NKQW"}, {"fantasySport", "NFSW"}, {"uniqueBid", "NUBW"}};
        for (JsonElement t : db.getAsJsonArray("tiles")) {
            for (String[] kind : kinds) {
                JsonObject c = t.getAsJsonObject().getAsJsonObject(kind[0]);
                String key = c == null ? null : kind[0] + "-" + idOf(c);
                if (c == null || !c.has("toDate") || c.get("toDate").getAsLong() > now() || find(db.getAsJsonArray("winners"), "key", key) != null) continue;
                List<Integer> ids = new ArrayList<>();
                if (kind[0].equals("draw")) {
                    for (JsonElement u : participants(key)) ids.add(u.getAsInt());
                    java.util.Collections.shuffle(ids, RND);
                } else if (kind[0].equals("quiz")) {
                    for (JsonElement u : leaderboard(key)) ids.add(id(u.getAsJsonObject(), "userId"));
                } else if (kind[0].equals("knockoutQuiz")) {
                    for (JsonElement u : arr(db.getAsJsonObject("scores").get("knockoutslab-" + idOf(c))))
                        if (id(u.getAsJsonObject(), "slabId") > 0) ids.add(id(u.getAsJsonObject(), "userId"));
                } else if (kind[0].equals("fantasySport")) {
                    for (JsonElement p : filter(db.getAsJsonArray("prizePools"), "fantasySportId", idOf(c)))
                        for (JsonElement e : fantasyRanking(str(p.getAsJsonObject().get("prizePoolId"))))
                            if (bool(e.getAsJsonObject(), "winner") && !ids.contains(id(e.getAsJsonObject(), "userId"))) ids.add(id(e.getAsJsonObject(), "userId"));
                } else {
                    rankUniqueBids(c);
                    if (id(c, "leadingUserId") > 0) ids.add(id(c, "leadingUserId"));
                }
                int n = kind[0].equals("draw") || kind[0].equals("quiz") ? Math.max(1, id(c, "noOfWinners")) : ids.size();
                JsonArray winners = new JsonArray();
                for (int uid : ids.subList(0, Math.min(n, ids.size()))) {
                    winners.add(uid);
                    notify(uid, kind[1], toInt(idOf(c)), str(t.getAsJsonObject().get("tileType")), "You won " + str(c.get("title")) + "!");
                }
                db.getAsJsonArray("winners").add(obj("key", key, "refType", t.getAsJsonObject().get("tileType"), "refId", idOf(c), "userIds", winners));
                if (kind[0].equals("uniqueBid")) {
                    c.addProperty("bidStatus", "CLOSED");
                    c.addProperty("winnerDeclared", true);
                    c.addProperty("winnerDeclaredOn", now());
                    JsonObject u = winners.size() == 0 ? null : user(winners.get(0).getAsInt());
                    JsonObject lead = null;
                    for (JsonElement x : filter(db.getAsJsonArray("bids"), "bidId", idOf(c)))
                        if (bool(x.getAsJsonObject(), "leading")) lead = x.getAsJsonObject();
                    if (u != null && lead != null) {
                        c.addProperty("winnerId", id(u, "userId"));
                        for (String k : new String[]{"Name", "City"}) c.add("winner" + k, u.get(k.toLowerCase(Locale.ROOT)));
                        c.add("winnerProfilePic", u.get("profilePicURL"));
                        c.add("winnerPrice", lead.get("bidPrice"));
                        c.add("winnerBidPriceFormated", lead.get("bidPriceFormated"));
                        c.addProperty("winnerDisplayText", str(u.get("name")) + " won with " + str(lead.get("bidPriceFormated")));
                        c.addProperty("goPayVisible", true);
                        c.addProperty("updateWinnerInfoOnClaimText", "");
                        c.addProperty("goBidText", "GO PAY");
                        c.addProperty("claimStatusText", "Pay " + str(lead.get("bidPriceFormated")) + " to get your " + str(c.get("productName")) + ".");
                    }
                }
            }
        }
    }

    private static void emit(String event, JsonObject data) {
        try {
            io.deepstream.DeepstreamFactory.getInstance().getClient("stand-in").event.emit(event, data.deepCopy());
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Trivia quiz

    private static JsonArray quizQuestions(String quizId) {
        JsonArray out = new JsonArray();
        for (JsonElement q : arr(db.getAsJsonObject("quizQuestions").get(quizId))) out.add(q.getAsJsonObject().deepCopy());
        return out;
    }

    private static Object quizAnswers(Req r) {
        JsonObject t = tile("quiz", "id", r.g(1));
        if (t == null) return err(404, 404, "NotFound", "No such quiz.");
        JsonObject quiz = t.getAsJsonObject("quiz");
        if (now() > quiz.get("toDate").getAsLong()) return err(412, 412, "QuizClosed", "This quiz is closed.");
        if (r.user.get("starCoinBalance").getAsLong() < id(quiz, "participationStars"))
            return err(412, 412, "InsufficientStars", "You don't have enough coins to play.");
        debit(r.user, "starCoinBalance", id(quiz, "participationStars"), "QUIZ", "Played " + str(quiz.get("title")));
        JsonArray questions = quizQuestions(r.m.group(1));
        int right = 0, score = 0;
        long time = 0;
        for (JsonElement a : arr(r.body)) {
            JsonObject ans = a.getAsJsonObject();
            JsonObject q = find(questions, "id", str(ans.get("questionId")));
            long took = ans.has("durationToAnswer") ? ans.get("durationToAnswer").getAsLong() : 0;
            time += took;
            if (q != null && bool(ans, "rightAnswer") && str(ans.get("answerOptionId")).equals(str(q.get("answerOptionId")))) {
                right++;
                score += 10 + Math.max(0, (int) (id(q, "durationInSeconds") - took / 1000));
            }
        }
        participants("quiz-" + r.g(1)).add(r.uid);
        JsonArray board = db.getAsJsonObject("scores").has("quiz-" + r.g(1)) ? db.getAsJsonObject("scores").getAsJsonArray("quiz-" + r.g(1)) : new JsonArray();
        db.getAsJsonObject("scores").add("quiz-" + r.g(1), board);
        JsonObject mine = find(board, "userId", r.uid);
        int best = mine == null ? score : Math.max(score, id(mine, "score"));
        if (mine == null) { mine = obj("userId", r.uid); board.add(mine); }
        if (best == score) mine.addProperty("totalTimeTaken", time);
        mine.addProperty("score", best);
        mine.addProperty("lastParticipatedOn", now());
        JsonArray ranked = leaderboard("quiz-" + r.g(1));
        int rank = id(find(ranked, "userId", r.uid), "rank");
        JsonObject points = obj("Right answers", String.valueOf(right), "Time bonus", String.valueOf(score - right * 10));
        JsonArray pointsList = new JsonArray();
        for (Map.Entry<String, JsonElement> e : points.entrySet()) pointsList.add(obj("name", e.getKey(), "value", e.getValue()));
        return obj("totalScore", score, "lastScore", score, "bestScore", best, "minScore", 0, "totalTimeTaken", time, "points", points,
                "pointsList", pointsList, "rank", rank, "totalTimeRemianing", Math.max(0, quiz.get("toDate").getAsLong() - now()),
                "displayMessage", "You answered " + right + " of " + questions.size() + " correctly.");
    }

    /** Scores of a contest, best first, with rank, name and picture. */
    private static JsonArray leaderboard(String key) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : arr(db.getAsJsonObject("scores").get(key))) rows.add(e.getAsJsonObject());
        rows.sort(Comparator.comparingInt((JsonObject x) -> -id(x, "score")).thenComparingLong(x -> x.has("totalTimeTaken") ? x.get("totalTimeTaken").getAsLong() : 0));
        JsonArray out = new JsonArray();
        int rank = 0;
        for (JsonObject x : rows) {
            JsonObject u = user(id(x, "userId"));
            JsonObject row = x.deepCopy();
            row.addProperty("rank", ++rank);
            for (String k : new String[]{"name", "firstName", "lastName", "city"}) row.add(k, u.get(k));
            row.add("profilePic", u.get("profilePicURL"));
            row.add("profilePicURL", u.get("profilePicURL"));
            row.addProperty("scoreFormated", id(x, "score") + " pts");
            out.add(row);
        }
        return out;
    }

    private static Object quizLeaderboard(Req r) {
        JsonObject t = tile("quiz", "id", r.g(1));
        if (t == null) return err(404, 404, "NotFound", "No such quiz.");
        JsonObject quiz = live(t, r).getAsJsonObject("quiz");
        JsonArray board = leaderboard("quiz-" + r.g(1));
        JsonObject me = find(board, "userId", r.uid);
        quiz.add("leaderboardUsers", page(board, 0, 10));
        quiz.addProperty("totalParticipations", board.size());
        quiz.addProperty("rank", me == null ? 0 : id(me, "rank"));
        quiz.addProperty("score", me == null ? 0 : id(me, "score"));
        quiz.add("name", r.user.get("name"));
        quiz.add("profilePic", r.user.get("profilePicURL"));
        return quiz;
    }

    /** Winners of a quiz in one group (QuizWinner: title and rows). */
    private static Object quizWinners(Req r) {
        JsonArray groups = new JsonArray();
        String quizId = r.m.group(1).matches("\\d+") ? r.m.group(1) : null;
        for (JsonElement w : filter(db.getAsJsonArray("winners"), "refType", "QUIZ")) {
            JsonObject win = w.getAsJsonObject();
            if (quizId != null && !str(win.get("refId")).equals(quizId)) continue;
            JsonArray board = leaderboard("quiz-" + str(win.get("refId"))), rows = new JsonArray();
            for (JsonElement u : win.getAsJsonArray("userIds")) {
                JsonObject row = find(board, "userId", u.getAsInt());
                if (row != null) rows.add(obj("rank", row.get("rank"), "score", row.get("score"), "userId", u, "name", row.get("name"),
                        "profilePicURL", row.get("profilePicURL"), "user", publicUser(user(u.getAsInt()))));
            }
            JsonObject quiz = tile("quiz", "id", str(win.get("refId"))).getAsJsonObject("quiz");
            JsonArray shown = page(rows, r.g(2), r.g(3));
            if (shown.size() == 0) continue;   // a page past the end is an empty list, not an empty group
            groups.add(obj("title", arr(quiz.get("displayWinnerGifts")).size() > 0 ? str(quiz.getAsJsonArray("displayWinnerGifts").get(0)) : str(quiz.get("title")),
                    "quizWinnerModels", shown));
        }
        return groups;
    }

    /** The user's own result in a quiz (QuizUserInfoModel); refused (404) to a user with no result there. */
    private static Object quizUserInfo(Req r) {
        JsonObject me = find(leaderboard("quiz-" + r.m.group(1)), "userId", r.uid);
        if (me == null) return err(404, 404, "NotFound", "You have no result in this quiz.");
        boolean winner = isWinner("QUIZ", r.m.group(1), r.uid);
        return obj("name", r.user.get("name"), "profilePic", r.user.get("profilePicURL"), "rank", id(me, "rank"), "winner", winner,
                "scoreFormated", str(me.get("scoreFormated")),
                "gift", winner ? quizGift(r.m.group(1), id(me, "rank")) : null);
    }

    /** The gift of the quiz's prize tier (winnerGifts) whose rank range holds the rank, or null. */
    private static JsonElement quizGift(String quizId, int rank) {
        for (JsonElement g : arr(tile("quiz", "id", quizId).getAsJsonObject("quiz").get("winnerGifts")))
            if (id(g.getAsJsonObject(), "rankFrom") <= rank && rank <= id(g.getAsJsonObject(), "rankTo")) return g.getAsJsonObject().get("gift");
        return null;
    }

    /** Winner history by category (TriviaWinner rows) and its totals, newest first. */
    private static Object winnerHistory(Req r, boolean countOnly) {
        String cat = r.m.group(1);
        JsonArray rows = new JsonArray();
        int winners = 0;
        double value = 0;
        JsonArray all = db.getAsJsonArray("winners");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject win = all.get(i).getAsJsonObject();
            String type = str(win.get("refType"));
            if (!(cat.startsWith("bid") ? type.startsWith("BID") : cat.startsWith("fantasy") || cat.startsWith("sports") ? type.equals("FANTASY_SPORTS")
                    : !type.startsWith("BID") && !type.equals("FANTASY_SPORTS"))) continue;
            JsonObject c = null;
            for (JsonElement t : db.getAsJsonArray("tiles"))
                for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet())
                    if (e.getValue().isJsonObject() && (e.getKey() + "-" + idOf(e.getValue().getAsJsonObject())).equals(str(win.get("key")))) c = e.getValue().getAsJsonObject();
            if (c == null) continue;
            JsonArray ids = win.getAsJsonArray("userIds");
            JsonObject first = ids.size() == 0 ? null : user(ids.get(0).getAsInt());
            JsonElement price = firstOf(c, "winnerPrice", "bidPrice", "productPrice", "price");
            winners += ids.size();
            value += price.isJsonNull() || !cat.startsWith("bid") ? 0 : price.getAsDouble();
            rows.add(obj("refType", type, "refId", toInt(str(win.get("refId"))), "bidId", toInt(str(win.get("refId"))), "bidType", type,
                    "bidTypeDisplay", type.equals("BID_HYPER") ? "Hyper Bid" : "Unique Bid", "bidMode", type,
                    "winner", contains(ids, r.uid), "title", c.get("title"), "totalWinner", ids.size(),
                    "imageUrl", firstOf(c, "tileURL", "imageUrl", "tileImageURL", "bidProductImg"), "winnerDeclaredOn", c.get("toDate"),
                    "priceFormatted", firstOf(c, "priceFormated", "productPriceFormated"), "winnerId", first == null ? 0 : id(first, "userId"),
                    "winnerName", first == null ? "" : str(first.get("name")), "winningAt", price,
                    "winningAtFormatted", price.isJsonNull() ? "" : money(price.getAsDouble())));
        }
        if (countOnly) return obj("count", rows.size(), "totalCount", winners, "totalValue", value, "totalValueFormated", money(value));
        return page(rows, r.g(2), r.g(3));
    }

    private static Object played(Req r) {
        boolean sportsq = r.m.group(1).equals("sportsq");
        JsonArray out = new JsonArray();
        for (JsonElement t : db.getAsJsonArray("tiles")) {
            JsonObject tile = t.getAsJsonObject();
            String kind = sportsq ? "fantasySport" : tile.has("quiz") ? "quiz" : tile.has("knockoutQuiz") ? "knockoutQuiz" : tile.has("draw") ? "draw" : null;
            if (kind == null || !tile.has(kind)) continue;
            JsonObject c = tile.getAsJsonObject(kind);
            if (!contains(participants(kind + "-" + idOf(c)), r.uid)) continue;
            JsonObject row = live(tile, r).getAsJsonObject(kind);
            String key = kind + "-" + idOf(c);
            JsonObject w = find(db.getAsJsonArray("winners"), "key", key);
            out.add(obj("id", key, "refType", tile.get("tileType"), "refId", idOf(c), "noOfTimesPlayed", 1, "triviaTitle", row.get("title"),
                    "triviaDescription", row.get("title"), "triviaImage", firstOf(row, "tileURL", "imageUrl", "tileImageURL"),
                    "totalWinners", w == null ? 0 : w.getAsJsonArray("userIds").size(), "winner", w != null && contains(w.getAsJsonArray("userIds"), r.uid),
                    "winnerDeclared", w != null, "triviaStatus", w != null ? "DECLARED" : row.get("toDate").getAsLong() < now() ? "CLOSED" : "ACTIVE",
                    "fromDate", row.get("fromDate"), "toDate", row.get("toDate"), "triviaPrice", 0, "triviaPriceFormated", ""));
        }
        return page(out, r.g(2), r.g(3));
    }

    // ---------------------------------------------------------------------------------------------
    // Fantasy sports

    private static JsonObject pools(Req r, boolean mineOnly) {
        JsonArray list = new JsonArray();
        int joined = 0;
        for (JsonElement e : db.getAsJsonArray("prizePools")) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p.get("fantasySportId")).equals(r.m.group(1))) continue;
            JsonObject row = poolView(p, r.uid);
            if (id(row, "yourEntries") > 0) joined++;
            if (!mineOnly || id(row, "yourEntries") > 0) list.add(row);
        }
        return obj("prizePools", list, "joinedPoolCount", joined, "participated", joined > 0);
    }

    private static JsonObject poolView(JsonObject pool, int uid) {
        JsonObject p = pool.deepCopy();
        int total = 0, mine = 0;
        for (JsonElement e : db.getAsJsonArray("fantasyEntries")) {
            if (!str(e.getAsJsonObject().get("prizePoolId")).equals(str(pool.get("prizePoolId")))) continue;
            total++;
            if (id(e.getAsJsonObject(), "userId") == uid) mine++;
        }
        p.addProperty("totalParticipations", total);
        p.addProperty("totalEntries", total);
        p.addProperty("totalEntriesLeft", Math.max(0, id(pool, "noOfEntries") - total));
        p.addProperty("entriesLeft", Math.max(0, id(pool, "noOfEntries") - total));
        p.addProperty("yourEntries", mine);
        for (JsonElement q : arr(p.get("questions"))) q.getAsJsonObject().remove("rightOptionId");
        return p;
    }

    private static Object prizePool(Req r) {
        JsonObject pool = find(db.getAsJsonArray("prizePools"), "prizePoolId", r.m.group(1));
        if (pool == null) return err(404, 404, "NotFound", "No such prize pool.");
        JsonObject p = poolView(pool, r.uid);
        JsonObject sport = live(tile("fantasySport", "fantasySportId", str(pool.get("fantasySportId"))), r).getAsJsonObject("fantasySport");
        boolean declared = find(db.getAsJsonArray("winners"), "key", "fantasySport-" + str(pool.get("fantasySportId"))) != null;
        JsonArray mine = new JsonArray();
        int n = 0;
        for (JsonElement e : fantasyRanking(r.m.group(1))) {
            JsonObject x = e.getAsJsonObject();
            if (bool(x, "winner")) n++;
            if (declared && id(x, "userId") == r.uid && bool(x, "winner")) mine.add(obj("id", x.get("id"), "prizePoolId", r.m.group(1), "userId", r.uid, "entryName", x.get("entryName"),
                    "rank", x.get("rank"), "totalPoints", x.get("totalPoints"), "winningPrizeValue", x.get("prizeValue"), "winningPrizeValueFormated", x.get("prizeValueFormated")));
        }
        p.addProperty("totalWinners", declared ? n : 0);
        return obj("prizePool", p, "fantasySport", sport, "insideLSUrl", sport == null ? null : sport.get("insideLSUrl"), "winningEntries", mine,
                "myEntries", id(p, "yourEntries"), "myEntriesLeft", Math.max(0, id(p, "maxEntriesPerUser") - id(p, "yourEntries")),
                "winner", isWinner("FANTASY_SPORTS", str(pool.get("fantasySportId")), r.uid));
    }

    private static Object fantasyEntry(Req r) {
        JsonObject pool = find(db.getAsJsonArray("prizePools"), "prizePoolId", r.m.group(1));
        if (pool == null) return err(404, 404, "NotFound", "No such prize pool.");
        JsonObject view = poolView(pool, r.uid);
        if (id(view, "totalEntriesLeft") <= 0) return err(412, 412, "PoolFilled", "This pool is full.");
        if (id(view, "yourEntries") >= id(pool, "maxEntriesPerUser")) return err(412, 412, "MaxEntries", "You have used all your entries in this pool.");
        if (r.user.get("starCoinBalance").getAsLong() < id(pool, "participationCoins"))
            return err(412, 412, "InsufficientStars", "Sorry, You don't have sufficient coins.");
        debit(r.user, "starCoinBalance", id(pool, "participationCoins"), "FANTASY_SPORTS", "Entry in " + str(pool.get("title")));
        JsonArray answers = new JsonArray();
        for (JsonElement a : arr(r.body)) answers.add(a.getAsJsonObject().deepCopy());
        JsonObject entry = obj("entryId", nextId("fantasyEntries", "entryId"), "prizePoolId", str(pool.get("prizePoolId")), "userId", r.uid,
                "entryName", "Entry " + (id(view, "yourEntries") + 1), "answers", answers, "createdOn", now());
        entry.add("id", entry.get("entryId"));
        db.getAsJsonArray("fantasyEntries").add(entry);
        participants("fantasySport-" + str(pool.get("fantasySportId"))).add(r.uid);
        return entryView(entry);
    }

    private static JsonObject entryView(JsonObject entry) {
        JsonObject e = entry.deepCopy();
        JsonObject pool = find(db.getAsJsonArray("prizePools"), "prizePoolId", str(entry.get("prizePoolId")));
        JsonArray questions = pool == null ? new JsonArray() : arr(pool.get("questions"));
        JsonObject sport = pool == null ? null : tile("fantasySport", "fantasySportId", str(pool.get("fantasySportId")));
        boolean settled = sport != null && sport.getAsJsonObject("fantasySport").get("toDate").getAsLong() < now();
        int total = 0;
        JsonArray rows = new JsonArray();
        for (JsonElement a : e.getAsJsonArray("answers")) {
            JsonObject ans = a.getAsJsonObject();
            JsonObject q = find(questions, "questionId", str(ans.get("questionId")));
            JsonObject row = q == null ? new JsonObject() : q.deepCopy();
            for (Map.Entry<String, JsonElement> kv : ans.entrySet()) row.add(kv.getKey(), kv.getValue());
            row.add("selectedOptionId", ans.get("answerId"));
            int pts = 0;
            row.remove("rightOptionId");
            if (q != null && q.has("rightOptionId") && settled) {
                boolean right = str(q.get("rightOptionId")).equals(str(ans.get("answerId")));
                JsonObject opt = find(arr(q.get("options")), "optionId", id(ans, "answerId"));
                pts = right && opt != null ? id(opt, "points") : 0;
                row.addProperty("right", right);
                row.addProperty("rightAnswer", right);
            }
            row.addProperty("points", pts);
            total += pts;
            rows.add(row);
        }
        e.add("questions", rows);
        e.add("entries", rows);
        e.add("id", e.get("entryId"));
        e.add("entryOn", e.get("createdOn"));
        e.addProperty("fantasySportId", pool == null ? 0 : toInt(str(pool.get("fantasySportId"))));
        e.addProperty("totalPoints", total);
        int right = 0;
        for (JsonElement row : rows) if (bool(row.getAsJsonObject(), "right")) right++;
        e.addProperty("totalRigthAnswers", right);
        e.addProperty("totalWrongAnswers", rows.size() - right);
        return e;
    }

    private static JsonArray myEntries(int uid, String poolId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("fantasyEntries")) {
            JsonObject entry = e.getAsJsonObject();
            if (id(entry, "userId") == uid && str(entry.get("prizePoolId")).equals(poolId)) out.add(entryView(entry));
        }
        return out;
    }

    private static Object winningEntry(Req r) {
        JsonObject entry = find(db.getAsJsonArray("fantasyEntries"), "entryId", r.g(1));
        return entry == null ? err(404, 404, "NotFound", "No such entry.") : entryView(entry);
    }

    private static Object fantasyEntryUpdate(Req r) {
        JsonObject entry = find(db.getAsJsonArray("fantasyEntries"), "entryId", r.g(1));
        if (entry == null || id(entry, "userId") != r.uid) return err(404, 404, "NotFound", "No such entry.");
        JsonObject ans = find(entry.getAsJsonArray("answers"), "questionId", r.s("questionId"));
        if (ans == null) return err(400, 400, "NoSuchQuestion", "No such question in this entry.");
        ans.addProperty("answer", r.s("answer"));
        ans.addProperty("answerId", r.i("answerId"));
        return new JsonPrimitive("Your entry has been updated.");   // goes out as plain text (serve), which the app shows as is
    }

    /** Entries of a pool ranked by points, with the prize of each rank. */
    private static JsonArray fantasyRanking(String poolId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("fantasyEntries"))
            if (str(e.getAsJsonObject().get("prizePoolId")).equals(poolId)) rows.add(entryView(e.getAsJsonObject()));
        rows.sort(Comparator.comparingInt(x -> -id(x, "totalPoints")));
        JsonObject pool = find(db.getAsJsonArray("prizePools"), "prizePoolId", poolId);
        JsonArray prizes = pool == null ? new JsonArray() : arr(pool.get("prizes"));
        JsonArray out = new JsonArray();
        int rank = 0;
        for (JsonObject x : rows) {
            JsonObject u = user(id(x, "userId")), prize = null;
            rank++;
            for (JsonElement p : prizes) if (id(p.getAsJsonObject(), "fromRank") <= rank && rank <= id(p.getAsJsonObject(), "toRank")) prize = p.getAsJsonObject();
            out.add(obj("id", x.get("entryId"), "userId", x.get("userId"), "name", u.get("name"), "profilePIc", u.get("profilePicURL"),
                    "entryName", x.get("entryName"), "rank", rank, "score", x.get("totalPoints"), "totalPoints", x.get("totalPoints"),
                    "prizeValue", prize == null ? 0 : prize.get("prizeValue").getAsDouble(),
                    "prizeValueFormated", prize == null ? "" : str(prize.get("prizeValueFormated")), "winner", prize != null));
        }
        return out;
    }

    private static Object fantasySummary(Req r) {
        JsonObject sport = live(tile("fantasySport", "fantasySportId", r.m.group(1)), r).getAsJsonObject("fantasySport");
        if (sport == null) return err(404, 404, "NotFound", "No such contest.");
        JsonObject win = find(db.getAsJsonArray("winners"), "key", "fantasySport-" + r.m.group(1));
        JsonArray pools = new JsonArray();
        int winners = 0;
        for (JsonElement e : pools(r, false).getAsJsonArray("prizePools")) {
            JsonObject p = e.getAsJsonObject();
            int n = 0;
            boolean mine = false;
            for (JsonElement x : fantasyRanking(str(p.get("prizePoolId")))) if (bool(x.getAsJsonObject(), "winner")) {
                n++;
                mine |= id(x.getAsJsonObject(), "userId") == r.uid;
            }
            winners += n;
            pools.add(obj("prizePoolId", p.get("prizePoolId"), "title", p.get("title"), "participationCoins", p.get("participationCoins"),
                    "cancelled", p.get("cancelled"), "myEntries", p.get("yourEntries"), "totalWinners", win == null ? 0 : n, "winner", win != null && mine));
        }
        return obj("fantasySportId", toInt(r.m.group(1)), "title", sport.get("title"), "tileURL", sport.get("tileURL"), "totalWinners", win == null ? 0 : winners,
                "winnerDeclared", win != null, "winnerDeclaredOn", sport.get("toDate"), "pools", pools);
    }

    private static Object fantasyWinnerInfo(Req r, String sportId) {
        JsonArray pools = new JsonArray();
        double total = 0;
        for (JsonElement e : filter(db.getAsJsonArray("prizePools"), "fantasySportId", sportId)) {
            JsonObject p = e.getAsJsonObject();
            JsonArray mine = new JsonArray();
            double sum = 0;
            for (JsonElement row : fantasyRanking(str(p.get("prizePoolId")))) {
                JsonObject x = row.getAsJsonObject();
                if (id(x, "userId") != r.uid || !bool(x, "winner")) continue;
                mine.add(obj("id", x.get("id"), "userId", r.uid, "prizePoolId", p.get("prizePoolId"), "fantasySportId", toInt(sportId),
                        "entryName", x.get("entryName"), "prizeType", p.get("prizeType"), "winningPrizeValue", x.get("prizeValue"),
                        "winningPrizeValueFormated", x.get("prizeValueFormated"), "totalPoints", x.get("totalPoints"), "rank", x.get("rank")));
                sum += x.get("prizeValue").getAsDouble();
            }
            total += sum;
            if (mine.size() > 0) pools.add(obj("prizePoolId", p.get("prizePoolId"), "title", p.get("title"), "prizeType", p.get("prizeType"),
                    "prizePic", p.get("prizePic"), "totalWinningEntries", mine.size(), "totalWinningPrizeValue", sum,
                    "totalWinningPrizeValueFormated", money(sum), "winningEntries", mine));
        }
        JsonObject sport = live(tile("fantasySport", "fantasySportId", sportId), r).getAsJsonObject("fantasySport");
        if (pools.size() == 0 || sport == null) return err(412, 412, "NotWinner", "You have no winnings in this contest.");
        JsonObject win = find(db.getAsJsonArray("winners"), "key", "fantasySport-" + sportId);
        String status = win != null && contains(arrOf(win, "claimedBy"), r.uid) ? "CLAIMED" : "PENDING";
        return obj("fantasySportId", toInt(sportId), "title", sport.get("title"), "tileURL", sport.get("tileURL"), "claimEligible", status.equals("PENDING"),
                "claimStatus", status, "winnerClaimStatus", status, "winnerDeclaredOn", sport.get("toDate"), "winnerMaxClaimDate", sport.get("toDate").getAsLong() + 7 * 86_400_000L,
                "emailVerified", r.user.get("emailVerified"), "updateWinnerInfoOnClaimText", "",
                "winningValueByPrizeType", obj("PAYTM_CASH", total, "STARS", 0, "COINS", 0),
                // a prize type not won is empty: FantasyWinnerInfoModel.getWinningPrizes lists only the non-empty ones
                "winningValueByPrizeTypeFormated", obj("PAYTM_CASH", money(total), "STARS", "", "COINS", ""), "winningPools", pools);
    }

    // ---------------------------------------------------------------------------------------------
    // Knockout

    private static Object knockout(Req r) {
        JsonObject t = tile("knockoutQuiz", "quizId", r.g(1));
        if (t == null) return err(404, 404, "NotFound", "No such knockout.");
        JsonObject k = live(t, r).getAsJsonObject("knockoutQuiz");
        JsonObject play = knockoutPlay(r.uid, r.g(1));
        k.add("referalLifeBalance", r.user.get("referalLifeBalance"));
        k.addProperty("totalParticipations", participants("knockoutQuiz-" + r.g(1)).size());
        k.addProperty("slabId", id(play, "slabId"));
        JsonObject slab = find(k.getAsJsonArray("slabs"), "slabId", id(play, "slabId")), first = k.getAsJsonArray("slabs").get(0).getAsJsonObject();
        k.addProperty("alertMessage", slab != null ? "You are in Slab " + id(slab, "slabId") + " and share its " + str(slab.get("formattedAmount")) + " prize pool."
                : bool(play, "done") ? "You are out of this knockout."
                : "Answer " + id(first, "rightAnsThresold") + " questions right to share the " + str(first.get("formattedAmount")) + " prize pool of Slab " + id(first, "slabId") + ".");
        return k;
    }

    private static JsonObject knockoutPlay(int uid, int quizId) {
        String key = "knockout-" + quizId + "-" + uid;
        JsonObject plays = db.getAsJsonObject("scores");
        if (!plays.has(key)) plays.add(key, obj("questionNumber", 1, "slabId", 0, "swapsUsed", 0, "skipsUsed", 0, "done", false, "offset", 0));
        return plays.getAsJsonObject(key);
    }

    private static Object knockoutQuestion(Req r) {
        JsonObject t = tile("knockoutQuiz", "quizId", r.g(1));
        if (t == null) return err(404, 404, "NotFound", "No such knockout.");
        JsonObject k = t.getAsJsonObject("knockoutQuiz");
        JsonObject play = knockoutPlay(r.uid, r.g(1));
        if (bool(play, "done")) return err(412, 412, "Completed", "You have finished this knockout.");
        if (!contains(participants("knockoutQuiz-" + r.g(1)), r.uid)) {
            if (r.user.get("starCoinBalance").getAsLong() < id(k, "participationCoins"))
                return err(412, 412, "InsufficientStars", "You don't have enough coins to play.");
            debit(r.user, "starCoinBalance", id(k, "participationCoins"), "KNOCKOUT_QUIZ", "Played " + str(k.get("title")));
            participants("knockoutQuiz-" + r.g(1)).add(r.uid);
        }
        JsonArray qs = arr(db.getAsJsonObject("knockoutQuestions").get(String.valueOf(r.g(1))));
        int n = id(play, "questionNumber"), idx = (n - 1 + id(play, "offset")) % Math.max(1, qs.size());
        JsonObject q = qs.get(idx).getAsJsonObject().deepCopy();
        q.remove("rightOptionId");
        q.addProperty("questionNumber", n);
        q.addProperty("totalQuestions", id(k, "noOfQuestion"));
        q.addProperty("swapAllowed", id(k, "totalSwapAllowed") > 0);   // the quiz allows swaps; the pending counts say how many are left
        q.addProperty("skipAllowed", id(k, "totalSkipAllowed") > 0);
        q.addProperty("totalSwapPending", id(k, "totalSwapAllowed") - id(play, "swapsUsed"));
        q.addProperty("totalSkipPending", id(k, "totalSkipAllowed") - id(play, "skipsUsed"));
        q.add("swapQuestionCoins", k.get("swapQuestionCoins"));
        q.add("starCoinBalance", r.user.get("starCoinBalance"));
        q.add("referalLifeBalance", r.user.get("referalLifeBalance"));
        q.addProperty("slabId", id(play, "slabId"));
        // The app shows the last question's right-answer text as the finished message when a life skips it.
        q.addProperty("knockoutRightAnswerDisplayText", n >= id(k, "noOfQuestion") ? finishedText(k, n, rightSlab(k, play, n)) : "Right Answer!");
        q.addProperty("knockoutWrongAnswerDisplayText", "Oops, wrong answer!");
        q.addProperty("timeoutDisplayText", "Time is up!");
        return q;
    }

    private static Object knockoutAnswer(Req r) {
        int quizId = r.i("quizId");
        JsonObject t = tile("knockoutQuiz", "quizId", quizId);
        if (t == null) return err(404, 404, "NotFound", "No such knockout.");
        JsonObject k = t.getAsJsonObject("knockoutQuiz"), play = knockoutPlay(r.uid, quizId);
        if (bool(play, "done")) return err(412, 412, "Completed", "You have finished this knockout.");
        JsonObject q = find(arr(db.getAsJsonObject("knockoutQuestions").get(String.valueOf(quizId))), "questionId", r.s("questionId"));
        boolean right = q != null && str(q.get("rightOptionId")).equals(r.s("optionId"));
        int n = id(play, "questionNumber");
        if (right) {
            play.addProperty("slabId", rightSlab(k, play, n));
            play.addProperty("questionNumber", n + 1);
        }
        boolean completed = right && n >= id(k, "noOfQuestion");
        boolean eliminated = !right;   // the app offers the skip (a life) on an elimination while skips are pending
        boolean canSkip = id(play, "skipsUsed") < id(k, "totalSkipAllowed");
        if (completed || eliminated) play.addProperty("done", true);
        knockoutScore(quizId, r.uid, id(play, "slabId"));
        return obj("completed", completed, "eliminated", eliminated, "slabId", id(play, "slabId"),
                "screenMessage", completed ? "Congratulations! You made it through the knockout." : right ? "Right Answer!" : "Wrong answer.",
                "skipQuestionDisplayText", eliminated && canSkip ? "Use a life to skip this question?" : "",
                "knockoutDisplayText", eliminated ? "You are knocked out at question " + n + "." + slabPlace(k, id(play, "slabId")) : completed ? finishedText(k, n, id(play, "slabId")) : "");
    }

    /** The slab a right answer to question n brings: the one whose threshold is n, else the one the play holds. */
    private static int rightSlab(JsonObject k, JsonObject play, int n) {
        for (JsonElement s : k.getAsJsonArray("slabs")) if (id(s.getAsJsonObject(), "rightAnsThresold") == n) return id(s.getAsJsonObject(), "slabId");
        return id(play, "slabId");
    }

    /** " You are in Slab N and share its ₹X prize pool." for a slab, "" for none. */
    private static String slabPlace(JsonObject k, int slabId) {
        JsonObject slab = find(k.getAsJsonArray("slabs"), "slabId", slabId);
        return slab == null ? "" : " You are in Slab " + id(slab, "slabId") + " and share its " + str(slab.get("formattedAmount")) + " prize pool.";
    }

    /** The message of a knockout finished at its last question n, in a slab. */
    private static String finishedText(JsonObject k, int n, int slabId) {
        return "You made it through all " + n + " questions." + slabPlace(k, slabId);
    }

    private static void knockoutScore(int quizId, int uid, int slabId) {
        JsonArray board = arr(db.getAsJsonObject("scores").get("knockoutslab-" + quizId));
        db.getAsJsonObject("scores").add("knockoutslab-" + quizId, board);
        JsonObject row = find(board, "userId", uid);
        if (row == null) { row = obj("userId", uid); board.add(row); }
        row.addProperty("slabId", slabId);
    }

    private static Object knockoutSwapSkip(Req r) {
        int quizId = r.i("quizId");
        JsonObject t = tile("knockoutQuiz", "quizId", quizId);
        if (t == null) return err(404, 404, "NotFound", "No such knockout.");
        JsonObject k = t.getAsJsonObject("knockoutQuiz"), play = knockoutPlay(r.uid, quizId);
        if (r.m.group(1).equals("swap")) {
            int cost = toInt(str(k.get("swapQuestionCoins")));
            if (id(play, "swapsUsed") >= id(k, "totalSwapAllowed")) return err(412, 412, "NoSwaps", "No swaps left.");
            if (r.user.get("starCoinBalance").getAsLong() < cost) return err(412, 412, "InsufficientStars", "You don't have enough coins to swap.");
            debit(r.user, "starCoinBalance", cost, "KNOCKOUT_SWAP", "Swapped a question");
            play.addProperty("swapsUsed", id(play, "swapsUsed") + 1);
            play.addProperty("offset", id(play, "offset") + 1);
            return ok("Question swapped");
        }
        int lives = toInt(str(k.get("skipQuestionReferalLifes")));
        if (id(play, "skipsUsed") >= id(k, "totalSkipAllowed")) return err(412, 412, "NoSkips", "You have used all your skips.");
        if (id(r.user, "referalLifeBalance") < lives) return err(412, 412, "NoLives", "You need " + lives + (lives == 1 ? " life" : " lives") + " to skip this question.");
        r.user.addProperty("referalLifeBalance", id(r.user, "referalLifeBalance") - lives);
        play.addProperty("skipsUsed", id(play, "skipsUsed") + 1);
        int n = id(play, "questionNumber");
        boolean last = n >= id(k, "noOfQuestion");   // a life on the last question finishes the knockout, as its question's finished message says
        if (last) play.addProperty("slabId", rightSlab(k, play, n));
        play.addProperty("done", last);
        play.addProperty("questionNumber", n + 1);
        if (last) knockoutScore(quizId, r.uid, id(play, "slabId"));
        return ok("Question skipped");
    }

    private static Object knockoutWinnerInfo(Req r, String quizId) {
        JsonObject t = tile("knockoutQuiz", "quizId", quizId);
        if (t == null) return err(404, 404, "NotFound", "No such knockout.");
        JsonObject k = live(t, r).getAsJsonObject("knockoutQuiz");
        JsonArray board = arr(db.getAsJsonObject("scores").get("knockoutslab-" + quizId));
        for (JsonElement s : k.getAsJsonArray("slabs")) {
            s.getAsJsonObject().addProperty("noOfEntry", filter(board, "slabId", id(s.getAsJsonObject(), "slabId")).size());
        }
        JsonObject mine = find(board, "userId", r.uid);
        JsonObject slab = mine == null ? null : find(k.getAsJsonArray("slabs"), "slabId", id(mine, "slabId"));
        JsonObject win = find(db.getAsJsonArray("winners"), "key", "knockoutQuiz-" + quizId);
        String status = slab == null ? "NOT_WINNER" : win != null && contains(arrOf(win, "claimedBy"), r.uid) ? "CLAIMED" : "PENDING";
        return obj("quiz", k, "quizSlab", slab, "userId", r.uid, "name", r.user.get("name"), "profilePic", r.user.get("profilePicURL"),
                "participated", mine != null, "winner", slab != null && win != null, "claimEligible", win != null && status.equals("PENDING"),
                "claimStatus", status, "winnerClaimStatus", status, "updateWinnerInfoOnClaimText", "",
                "alertMessage", slab != null && win != null ? "Congratulations! You won in Slab " + id(slab, "slabId") + "." : win != null ? "You didn't win this time." : "",
                "winningAmount", slab == null ? 0 : slab.get("amount").getAsDouble(), "winningAmountFormatted", slab == null ? "" : str(slab.get("formattedAmount")),
                "maxClaimDate", k.get("toDate").getAsLong() + 7 * 86_400_000L);
    }

    private static Object knockoutWinners(Req r) {
        JsonArray out = new JsonArray();
        JsonObject t = tile("knockoutQuiz", "quizId", r.g(1));
        JsonObject slab = t == null ? null : find(t.getAsJsonObject("knockoutQuiz").getAsJsonArray("slabs"), "slabId", r.g(2));
        for (JsonElement e : filter(arr(db.getAsJsonObject("scores").get("knockoutslab-" + r.g(1))), "slabId", r.g(2))) {
            JsonObject u = user(id(e.getAsJsonObject(), "userId"));
            out.add(obj("userId", u.get("userId"), "name", u.get("name"), "userProfilePicUrl", u.get("profilePicURL"),
                    "winningAmountFormatted", slab == null ? "" : str(slab.get("formattedAmount"))));
        }
        return page(out, r.g(3), r.g(4));
    }

    // ---------------------------------------------------------------------------------------------
    // Stars and coins

    private static Object dashboard(Req r) {
        JsonObject d = db.getAsJsonObject("dashboard").deepCopy();
        for (String k : new String[]{"coinBalance", "coinBalanceFormated", "level", "levelName"}) d.add(k, r.user.get(k));
        return d;
    }

    private static Object transferLimits(Req r) {
        JsonObject c = db.getAsJsonObject("config");
        int send = cfgInt("transferSendingLimit"), receive = cfgInt("transferReceivingLimit");
        if (r.m.group(1).equals("coin_transfer"))
            return obj("starBalance", r.user.get("coinBalance"), "starBalanceFormatted", r.user.get("coinBalanceFormated"),
                    "starSendingLimit", send, "starReceivingLimit", receive, "starSendingLimitFormatted", String.valueOf(send),
                    "starReceivingLimitFormatted", String.valueOf(receive), "coinTransferInfoURL", c.get("transferInfoURL"),
                    "coinRequestText", "Please send me some stars on Lucky Stars!");
        return obj("starCoinBalance", r.user.get("starCoinBalance"), "starCoinBalanceFormatted", r.user.get("starCoinBalanceFormated"),
                "starCoinSendingLimit", send, "starCoinReceivingLimit", receive, "starCoinSendingLimitFormatted", String.valueOf(send),
                "starCoinReceivingLimitFormatted", String.valueOf(receive), "starCoinTransferInfoURL", c.get("transferInfoURL"),
                "starCoinRequestText", "Please send me some coins on Lucky Stars!");
    }

    private static Object validateMobile(Req r) {
        JsonObject to = find(db.getAsJsonArray("users"), "mobile", r.s("mobileNo", "mobile"));
        if (to == null) return err(412, 412, "UserNotFound", "This number is not on Lucky Stars yet.");
        if (id(to, "userId") == r.uid) return err(412, 412, "SelfTransfer", "You can't send to yourself.");
        return obj("userId", to.get("userId"), "name", to.get("name"), "firstName", to.get("firstName"), "lastName", to.get("lastName"),
                "mobileNo", to.get("mobile"), "countryCode", to.get("dialingCode"));
    }

    private static Object transferOtp(Req r) {
        String otp = String.format("%06d", RND.nextInt(1000000));
        String cc = orDefault(str(r.user.get("dialingCode")), "91"), mobile = str(r.user.get("mobile"));
        otps.put(cc + " " + mobile, otp);
        // The reply speaks of the registered mobile number, but the code only goes to the console
        // and into otps under the sender's own number, where transfer looks for it.
        System.out.println("[stand-in] transfer OTP for +" + cc + " " + mobile + ": " + otp);
        return ok("OTP sent to your registered mobile number.");
    }

    private static Object transfer(Req r) {
        boolean stars = r.m.group(1).equals("coin_transfer");
        String field = stars ? "coinBalance" : "starCoinBalance", key = orDefault(str(r.user.get("dialingCode")), "91") + " " + str(r.user.get("mobile"));
        if (r.s("otp") == null || !r.s("otp").equals(otps.get(key))) return err(412, 412, "InvalidOtp", "The OTP you entered is not valid.");
        JsonObject to = find(db.getAsJsonArray("users"), "mobile", r.s("mobileNo"));
        int amount = r.i("coins");
        if (to == null || id(to, "userId") == r.uid) return err(412, 412, "UserNotFound", "This number is not on Lucky Stars yet.");
        if (amount <= 0 || amount > cfgInt("transferSendingLimit")) return err(412, 412, "Limit", "Please enter an amount within your limit.");
        if (r.user.get(field).getAsLong() < amount) return err(412, 412, "InsufficientBalance", "You don't have enough to send.");
        otps.remove(key);
        debit(r.user, field, amount, "TRANSFER_SENT", "Sent to " + str(to.get("name")));
        credit(to, field, amount, "TRANSFER_RECEIVED", "Received from " + str(r.user.get("name")));
        return obj("coins", amount, "mobileNo", to.get("mobile"), "countryCode", to.get("dialingCode"),
                "coinBalanceFormated", r.user.get("coinBalanceFormated"), "starCoinBalanceFormated", r.user.get("starCoinBalanceFormated"),
                "alertMessage", (stars ? "stars" : "coins") + " sent to " + str(to.get("name")));
    }

    private static Object convert(Req r) {
        int stars = r.i("stars"), rate = Math.max(1, cfgInt("starsPerCoin"));
        if (stars <= 0 || stars % rate != 0) return err(400, 400, "InvalidAmount", "Please convert stars in multiples of " + rate + ".");
        if (r.user.get("coinBalance").getAsLong() < stars) return err(412, 412, "InsufficientStars", "You don't have enough stars.");
        debit(r.user, "coinBalance", stars, "CONVERT", "Converted to coins");
        credit(r.user, "starCoinBalance", stars / rate, "CONVERT", "Converted from stars");
        return pick(r.user, "coinBalance", "starCoinBalance", "coinBalanceFormated", "starCoinBalanceFormated");
    }

    private static Object redeemProducts(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("redeemProducts")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            boolean locked = r.user.get("coinBalance").getAsLong() < id(p, "redeemCoin");
            p.addProperty("redeemLocked", locked);
            p.addProperty("redeemLockedInfoText", locked ? "Collect " + id(p, "redeemCoin") + " stars to unlock this." : "");
            out.add(p);
        }
        return out;
    }

    private static JsonArray history(int uid) {
        JsonArray out = new JsonArray();
        JsonArray all = db.getAsJsonArray("history");
        for (int i = all.size() - 1; i >= 0; i--) if (id(all.get(i).getAsJsonObject(), "userId") == uid) out.add(all.get(i));
        return out;
    }

    private static void history(int uid, String code, String desc, long amount) {
        db.getAsJsonArray("history").add(obj("userId", uid, "actionOn", now(), "actionCode", code, "actionName", code, "actionTitle", desc,
                "actionDesc", desc, "actionType", amount < 0 ? "DEBIT" : "CREDIT", "coins", amount, "starCoins", amount));
    }

    private static void credit(JsonObject u, String field, long amount, String code, String desc) {
        if (amount == 0) return;
        u.addProperty(field, u.get(field).getAsLong() + amount);
        balances(u);
        history(id(u, "userId"), code, desc, amount);
    }

    private static void debit(JsonObject u, String field, long amount, String code, String desc) {
        credit(u, field, -amount, code, desc);
    }

    private static void balances(JsonObject u) {
        u.addProperty("coinBalanceFormated", String.format(Locale.ROOT, "%,d", u.get("coinBalance").getAsLong()));
        u.addProperty("starCoinBalanceFormated", String.format(Locale.ROOT, "%,d", u.get("starCoinBalance").getAsLong()));
    }

    /** The payment ways: a user's own setting, else the config's. */
    private static Object starPacks(Req r) {
        JsonObject s = obj("starCoinBalanceFormated", r.user.get("starCoinBalanceFormated"), "buyStars", db.get("starPacks"));
        for (String k : new String[]{"inAppPurchaseEnableAndroid", "paytmEnableAndroid"}) s.add(k, (r.user.has(k) ? r.user : db.getAsJsonObject("config")).get(k));
        return s;
    }

    /** Opens an unpaid transaction for a pack; nothing ever pays it. */
    private static Object initiatePurchase(Req r) {
        JsonObject pack = find(db.getAsJsonArray("starPacks"), "id", r.i("id"));
        if (pack == null) return err(404, 404, "NotFound", "No such pack.");
        if (!db.has("purchases")) db.add("purchases", new JsonArray());
        String txn = UUID.randomUUID().toString(), order = "LS" + r.uid + "-" + (db.getAsJsonArray("purchases").size() + 1);
        db.getAsJsonArray("purchases").add(obj("appTransactionId", txn, "orderId", order, "userId", r.uid, "packId", id(pack, "id"),
                "purchaseMode", r.s("purchaseMode"), "status", "INITIATED"));
        return obj("appTransactionId", txn, "orderId", order);
    }

    private static Object unpaid(Req r) {
        JsonObject p = db.has("purchases") ? find(db.getAsJsonArray("purchases"), "appTransactionId", r.s("id")) : null;
        // Answers 402 to every update, even when no purchase matches the id. A matching purchase
        // is only marked UNPAID, and no pack is credited.
        if (p != null) p.addProperty("status", "UNPAID");
        return err(402, 402, "PaymentFailed", "The payment was not completed.");
    }

    // ---------------------------------------------------------------------------------------------
    // Spin and scratch, notifications

    private static Object spinItems(Req r) {
        // The wheel's result is chosen here, with the items: the app spins to pinItem, shows alertMessage, then posts the spin.
        JsonArray items = db.getAsJsonArray("spinItems");
        JsonObject pin = items.get(RND.nextInt(items.size())).getAsJsonObject();
        if (!db.has("spinPins")) db.add("spinPins", new JsonObject());
        db.getAsJsonObject("spinPins").add(String.valueOf(r.uid), pin);
        JsonObject s = obj("alertMessage", spinMessage(pin), "noOfRound", 5, "pinItem", id(pin, "itemIndex"), "items", items);
        s.addProperty("spinsLeft", Math.max(0, cfgInt("spinsPerDay") - filter(history(r.uid), "actionCode", "SPIN_2_WIN").size()));
        return s;
    }

    private static Object spin(Req r) {
        if (filter(history(r.uid), "actionCode", "SPIN_2_WIN").size() >= cfgInt("spinsPerDay"))
            return err(412, 412, "NoSpins", "You have used today's spins. Come back tomorrow!");
        JsonArray items = db.getAsJsonArray("spinItems");
        JsonElement pinned = db.has("spinPins") ? db.getAsJsonObject("spinPins").remove(String.valueOf(r.uid)) : null;
        JsonObject item = pinned != null ? pinned.getAsJsonObject() : items.get(RND.nextInt(items.size())).getAsJsonObject();
        credit(r.user, "coinBalance", Math.max(0, id(item, "itemValue")), "SPIN_2_WIN", "Spin & Earn: " + str(item.get("itemName")));
        if (id(item, "itemValue") == 0) history(r.uid, "SPIN_2_WIN", "Spin & Earn: " + str(item.get("itemName")), 0);
        return obj("alertMessage", spinMessage(item), "noOfRound", 5, "pinItem", id(item, "itemIndex"), "items", items);
    }

    private static String spinMessage(JsonObject item) {
        return id(item, "itemValue") > 0 ? "You won " + id(item, "itemValue") + " stars!" : "Better luck next time!";
    }

    private static Object scratch(Req r) {
        // Each call credits a new random 1 to scratchMaxStars stars, e.g. 1 to 10 when it is 10.
        // No per-day limit is kept, so every call pays, and day is the fixed text today.
        int stars = 1 + RND.nextInt(Math.max(1, cfgInt("scratchMaxStars")));
        credit(r.user, "coinBalance", stars, "SCRATCH_N_WIN", "Scratch & Win");
        return obj("userId", String.valueOf(r.uid), "stars", stars, "starsFormated", "+" + stars, "starsCollected", true,
                "scratchType", "STARS", "scratchImage", "", "maskImage", db.getAsJsonObject("config").get("scratchMaskImage"), "day", "today");
    }

    private static void notify(int uid, String type, int refId, String refType, String text) {
        db.getAsJsonArray("notifications").add(obj("id", UUID.randomUUID().toString(), "notificationId", nextId("notifications", "notificationId"),
                "userId", uid, "alertText", text, "notificationType", type, "refId", String.valueOf(refId), "refType", refType,
                "notifiedOn", now(), "read", false, "clear", false, "winner", true));
    }

    // ---------------------------------------------------------------------------------------------
    // Socket.IO (Engine.IO 3, long polling only) for knockout's live count: the event "counter" with
    // {"count": number of connected clients} goes to every client whenever that number changes.

    private static final class LiveCount {
        private static final Map<String, java.util.concurrent.LinkedBlockingQueue<String>> queues = new java.util.concurrent.ConcurrentHashMap<>();
        private static final Map<String, Long> seen = new java.util.concurrent.ConcurrentHashMap<>();

        static void serve(HttpExchange ex) {
            try {
                Map<String, String> q = form(ex.getRequestURI().getRawQuery());
                String sid = q.get("sid"), out;
                expire();
                if (sid == null) {
                    sid = UUID.randomUUID().toString().replace("-", "");
                    queues.put(sid, new java.util.concurrent.LinkedBlockingQueue<>());
                    seen.put(sid, now());
                    // The handshake offers no upgrade, since upgrades is empty, so clients stay on
                    // long polling. An Engine.IO 3 server with its default transports offers
                    // websocket there. The Socket.IO connect packet 40 comes in the same reply.
                    out = frame("0{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}") + frame("40");
                    broadcast();
                } else if (!queues.containsKey(sid)) {
                    send(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
                    return;
                } else if (ex.getRequestMethod().equalsIgnoreCase("POST")) {
                    String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                    for (Matcher m = Pattern.compile("(\\d+):").matcher(body); m.find(); ) {
                        String packet = body.substring(m.end(), Math.min(body.length(), m.end() + Integer.parseInt(m.group(1))));
                        if (packet.equals("2")) queues.get(sid).add("3");
                        if (packet.equals("1") || packet.equals("41")) { queues.remove(sid); seen.remove(sid); broadcast(); }
                        m.region(Math.min(body.length(), m.end() + packet.length()), body.length());
                    }
                    out = "ok";
                } else {
                    seen.put(sid, now());
                    StringBuilder b = new StringBuilder();
                    String first = queues.get(sid).poll(20, TimeUnit.SECONDS);
                    for (String p = first; p != null; p = queues.containsKey(sid) ? queues.get(sid).poll() : null) b.append(frame(p));
                    out = b.length() == 0 ? frame("6") : b.toString();
                }
                send(ex, 200, out);
            } catch (IOException | InterruptedException | RuntimeException e) {
                ex.close();
            }
        }

        private static String frame(String packet) {
            return packet.length() + ":" + packet;
        }

        private static void expire() {
            for (Map.Entry<String, Long> e : seen.entrySet())
                if (now() - e.getValue() > 60_000L) { queues.remove(e.getKey()); seen.remove(e.getKey()); broadcast(); }
        }

        private static void broadcast() {
            for (java.util.concurrent.LinkedBlockingQueue<String> queue : queues.values()) queue.add("42[\"counter\",{\"count\":" + queues.size() + "}]");
        }

        private static void send(HttpExchange ex, int code, String text) throws IOException {
            byte[] out = text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
            ex.sendResponseHeaders(code, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // State helpers

    private static JsonObject loadSeed() throws IOException {
        String path = System.getProperty("luckystars.seed");
        InputStream in = path == null ? LuckyStarsServer.class.getResourceAsStream("seed.json") : null;
        if (in == null) {
            File f = path != null ? new File(path) : null;
            java.security.CodeSource code = LuckyStarsServer.class.getProtectionDomain().getCodeSource();
            String[] starts = {System.getProperty("user.dir"), code == null || code.getLocation() == null ? "" : code.getLocation().getPath()};
            for (String start : starts)
                for (File dir = new File(start).getAbsoluteFile(); f == null && dir != null; dir = dir.getParentFile()) {
                    File c = new File(dir, "stubs/server/standin/seed.json");
                    if (c.isFile()) f = c;
                }
            if (f == null) throw new IOException("seed.json not found (stubs/server/standin/seed.json or -Dluckystars.seed)");
            in = Files.newInputStream(f.toPath());
        }
        try (InputStream s = in) {
            return new JsonParser().parse(new String(readAll(s), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Seed times below 10^9 are minutes from the server's start. */
    private static void absoluteTimes(JsonElement e) {
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
            String k = kv.getKey();
            JsonElement v = kv.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && (k.endsWith("Date") || k.endsWith("From") || k.endsWith("Upto")
                    || k.endsWith("UpTo") || k.endsWith("To") || k.endsWith("On")) && Math.abs(v.getAsLong()) < 1_000_000_000L)
                kv.setValue(new JsonPrimitive(t0 + v.getAsLong() * 60_000L));
            else if (v.isJsonObject()) absoluteTimes(v);
        }
    }

    private static JsonObject user(int uid) {
        return find(db.getAsJsonArray("users"), "userId", uid);
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("notificationSettings");
        p.addProperty("totalBidsParticipated", count(id(u, "userId"), "hyperBid-", "uniqueBid-"));
        p.addProperty("totalTriviasPlayed", count(id(u, "userId"), "quiz-", "knockoutQuiz-", "draw-"));
        p.addProperty("totalSportsQPlayed", count(id(u, "userId"), "fantasySport-"));
        p.addProperty("drawParticipateCount", count(id(u, "userId"), "draw-"));
        return p;
    }

    private static int count(int uid, String... prefixes) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("participants").entrySet())
            for (String p : prefixes) if (e.getKey().startsWith(p) && contains(e.getValue().getAsJsonArray(), uid)) n++;
        return n;
    }

    private static JsonArray participants(String key) {
        JsonObject all = db.getAsJsonObject("participants");
        if (!all.has(key)) all.add(key, new JsonArray());
        return all.getAsJsonArray(key);
    }

    /** The tile whose object {kind} has {field} equal to the value. */
    private static JsonObject tile(String kind, String field, Object value) {
        for (JsonElement t : db.getAsJsonArray("tiles")) {
            JsonObject c = t.getAsJsonObject().getAsJsonObject(kind);
            if (c != null && c.has(field) && str(c.get(field)).equals(String.valueOf(value))) return t.getAsJsonObject();
        }
        return null;
    }

    private static String idOf(JsonObject c) {
        if (c.has("survey") && c.get("survey").isJsonObject()) return idOf(c.getAsJsonObject("survey"));
        for (String k : new String[]{"bidId", "drawId", "quizId", "fantasySportId", "id"}) if (c.has(k)) return str(c.get(k));
        return "";
    }

    private static JsonElement firstOf(JsonObject o, String... keys) {
        for (String k : keys) if (o.has(k)) return o.get(k);
        return JsonNull.INSTANCE;
    }

    private static int nextId(String collection, String field) {
        int max = 0;
        for (JsonElement e : db.getAsJsonArray(collection)) max = Math.max(max, id(e.getAsJsonObject(), field));
        return max + 1;
    }

    private static int cfgInt(String key) {
        return db.getAsJsonObject("config").get(key).getAsInt();
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    // ---------------------------------------------------------------------------------------------
    // JSON helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, src.has(k) ? src.get(k) : JsonNull.INSTANCE);
        return o;
    }

    private static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray arrOf(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject find(JsonArray a, String field, Object value) {
        for (JsonElement e : a)
            if (e.isJsonObject() && e.getAsJsonObject().has(field) && str(e.getAsJsonObject().get(field)).equals(String.valueOf(value)))
                return e.getAsJsonObject();
        return null;
    }

    private static JsonArray filter(JsonArray a, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a)
            if (e.isJsonObject() && e.getAsJsonObject().has(field) && str(e.getAsJsonObject().get(field)).equals(String.valueOf(value))) out.add(e);
        return out;
    }

    private static JsonArray page(JsonArray a, int offset, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < a.size() && out.size() < Math.max(1, limit); i++) out.add(a.get(i));
        return out;
    }

    private static boolean contains(JsonArray a, int value) {
        for (JsonElement e : a) if (e.getAsInt() == value) return true;
        return false;
    }

    private static int id(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? 0 : toInt(str(o.get(field)));
    }

    private static boolean bool(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() && Boolean.parseBoolean(str(o.get(field)));
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int toInt(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static long toLong(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        try { return (long) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static String orDefault(String s, String d) {
        return s == null || s.isEmpty() ? d : s;
    }

    private static String money(double v) {
        return v == Math.floor(v) ? String.format(Locale.ROOT, "\u20b9%,d", (long) v) : String.format(Locale.ROOT, "\u20b9%,.2f", v);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            try {
                m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException ignored) {
            }
        }
        return m;
    }

    /** The parts of a multipart form read one char a byte (ISO-8859-1): text parts as UTF-8, file parts into files as bytes. */
    private static Map<String, String> multipart(String text, String contentType, Map<String, byte[]> files) {
        Map<String, String> m = new LinkedHashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return m;
        for (String part : text.split(Pattern.quote("--" + contentType.substring(b + 9).replace("\"", "")))) {
            int body = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]+)\"").matcher(body > 0 ? part.substring(0, body) : "");
            if (!name.find()) continue;
            String value = part.substring(body + 4);
            if (part.substring(0, body).contains("filename=")) files.put(name.group(1), value.replaceFirst("\r\n\\z", "").getBytes(StandardCharsets.ISO_8859_1));
            else m.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim());
        }
        return m;
    }
}

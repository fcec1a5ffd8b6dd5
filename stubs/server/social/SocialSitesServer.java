/*
 * Stand-in server (not part of the app) for the web sites that the screens of older versions call
 * and that can't be reached here: the profile-picture search (setting dp.search.api.url),
 * Instagram's web API for stories and post links (instagram.api.url) and Facebook's video pages
 * (facebook.url). A local com.sun.net.httpserver server that computes each answer from the request
 * and one data file, data/sites.json:
 *   {"accounts": [{"id", "username", "full_name", "is_private", "picture", "picture_hd",
 *                  "stories": [{"id", "picture", "video"}]}],
 *    "posts": [{"shortcode", "owner" (an account id), "picture", "video"}],
 *    "facebook_videos": [{"id", "sd", "hd"}]}
 * where a picture or video is a file name, served as <base>media/<name> (a "video" may be left out).
 * It answers, in the shapes the app reads:
 *   GET <query>                      the accounts whose username or full name holds the query,
 *                                    ignoring case: {"users": [{"user": {...}}]};
 *   GET reels_tray                   the accounts with stories: {"status", "tray": [{"id", "user"}]};
 *   GET reels_media?reel_ids=<id>,.. those accounts' stories: {"reels_media": [{"id", "items"}]};
 *                                    both need a Cookie with a sessionid, else 401 (login_required);
 *   GET p/<code>/?__a=1 (also reel/, reels/, tv/) that post: {"graphql": {"shortcode_media"}};
 *   GET <username>/?__a=1            that profile: {"graphql": {"user"}};
 *   GET watch/?v=<id>, video.php?v=<id>, <page>/videos/<id>/, reel/<id>, <id>/ (an fb.watch link):
 *                                    that video's HTML page naming playable_url(_quality_hd);
 *   GET media/<name>                 a name ending .mp4 gets data/clip.mp4 (a 1 s, 64x64 H.264
 *                                    clip); any other name a picture drawn from the name, as
 *                                    server.templates.TemplatesServer draws its frames;
 * and 404 for whatever the data doesn't hold. It records each request ("path?query Cookie: ...").
 * Run by tests on port 0, or by hand: java -cp target/classes server.social.SocialSitesServer 8080.
 */
package server.social;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import server.templates.TemplatesServer;

public final class SocialSitesServer {
    public static final Path DATA = Paths.get("stubs/server/social/data");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public final HttpServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Sites sites;
    private final byte[] clip;

    /** The data file's shape. */
    static final class Sites {
        List<Account> accounts = new ArrayList<>();
        List<Post> posts = new ArrayList<>();
        List<FacebookVideo> facebook_videos = new ArrayList<>();
    }

    static final class Account {
        long id;
        String username, full_name, picture, picture_hd;
        boolean is_private;
        List<Story> stories = new ArrayList<>();
    }

    static final class Story {
        String id, picture, video;
    }

    static final class Post {
        String shortcode, picture, video;
        long owner;
    }

    static final class FacebookVideo {
        String id, sd, hd;
    }

    /** One answer: status, content type and body. */
    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(int status, Object value) {
            return new Answer(status, "application/json", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    public SocialSitesServer(int port) throws IOException {
        sites = GSON.fromJson(Files.readString(DATA.resolve("sites.json")), Sites.class);
        clip = Files.readAllBytes(DATA.resolve("clip.mp4"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        requests.add(uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " Cookie: " + cookie);
        Answer answer = answer(uri.getPath(), query(uri.getRawQuery()), cookie);
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer answer(String path, Map<String, List<String>> query, String cookie) throws IOException {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        String first = parts.isEmpty() ? "" : parts.get(0);
        if (parts.size() == 2 && first.equals("media")) {
            return parts.get(1).endsWith(".mp4") ? new Answer(200, "video/mp4", clip)
                    : new Answer(200, "image/png", TemplatesServer.frame(parts.get(1).hashCode()));
        }
        if (path.equals("/reels_tray") || path.equals("/reels_media")) {
            if (!signedIn(cookie)) {
                return Answer.json(401, map("message", "login_required", "status", "fail"));
            }
            return Answer.json(200, path.equals("/reels_tray") ? tray() : reels(query.getOrDefault("reel_ids", List.of())));
        }
        if (query.containsKey("__a")) {
            Object found = parts.size() == 2 && Arrays.asList("p", "reel", "reels", "tv").contains(first) ? post(parts.get(1))
                    : parts.size() == 1 ? profile(first) : null;
            return found == null ? Answer.json(404, map("message", "Page not found", "status", "fail"))
                    : Answer.json(200, map("graphql", found));
        }
        String videoId = facebookVideoId(path, parts, query);
        if (videoId != null) {
            return facebookPage(videoId);
        }
        if (parts.size() <= 1) {
            return Answer.json(200, search(first));
        }
        return new Answer(404, "text/plain", new byte[0]);
    }

    /** True when cookie holds a non-empty sessionid, as a signed-in browser's does. */
    static boolean signedIn(String cookie) {
        for (String part : cookie == null ? new String[0] : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair[0].equals("sessionid") && pair.length == 2 && !pair[1].isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> search(String text) {
        String wanted = text.toLowerCase(Locale.ROOT);
        List<Object> users = new ArrayList<>();
        for (Account account : sites.accounts) {
            if (account.username.toLowerCase(Locale.ROOT).contains(wanted)
                    || (account.full_name != null && account.full_name.toLowerCase(Locale.ROOT).contains(wanted))) {
                users.add(map("position", users.size(), "user", user(account)));
            }
        }
        return map("users", users, "status", "ok");
    }

    private Map<String, Object> tray() {
        List<Object> tray = new ArrayList<>();
        for (Account account : sites.accounts) {
            if (account.stories != null && !account.stories.isEmpty()) {
                tray.add(map("id", String.valueOf(account.id), "user", user(account)));
            }
        }
        return map("status", "ok", "tray", tray);
    }

    private Map<String, Object> reels(List<String> ids) {
        List<Object> reels = new ArrayList<>();
        for (String id : String.join(",", ids).split(",")) {
            Account account = account(id.trim());
            if (account == null || account.stories == null || account.stories.isEmpty()) {
                continue;
            }
            List<Object> items = new ArrayList<>();
            for (Story story : account.stories) {
                String picture = story.picture != null ? story.picture : story.video.replaceFirst("\\.mp4$", ".png");
                items.add(map("id", story.id + "_" + account.id, "media_type", story.video == null ? 1 : 2,
                        "image_versions2", map("candidates", List.of(map("url", media(picture)))),
                        "video_versions", story.video == null ? null : List.of(map("url", media(story.video)))));
            }
            reels.add(map("id", account.id, "user", user(account), "items", items));
        }
        return map("reels_media", reels, "status", "ok");
    }

    private Map<String, Object> post(String shortcode) {
        for (Post post : sites.posts) {
            if (post.shortcode.equals(shortcode)) {
                Account owner = account(String.valueOf(post.owner));
                return map("shortcode_media", map("shortcode", post.shortcode, "display_url", media(post.picture),
                        "is_video", post.video != null, "video_url", post.video == null ? null : media(post.video),
                        "owner", owner == null ? null : map("id", String.valueOf(owner.id), "username", owner.username)));
            }
        }
        return null;
    }

    private Map<String, Object> profile(String username) {
        for (Account account : sites.accounts) {
            if (account.username.equalsIgnoreCase(username)) {
                return map("user", user(account));
            }
        }
        return null;
    }

    /** The video id of a Facebook link's path and query, or null when it is no video link. */
    private static String facebookVideoId(String path, List<String> parts, Map<String, List<String>> query) {
        if (query.containsKey("v")) {
            return query.get("v").get(0);
        }
        int videos = parts.indexOf("videos");
        if (videos >= 0 && videos + 1 < parts.size()) {
            return parts.get(videos + 1);
        }
        if (parts.size() == 2 && parts.get(0).equals("reel")) {
            return parts.get(1);
        }
        return parts.size() == 1 && path.endsWith("/") ? parts.get(0) : null;
    }

    private Answer facebookPage(String id) {
        for (FacebookVideo video : sites.facebook_videos) {
            if (video.id.equals(id)) {
                String json = GSON.toJson(map("video", map("id", video.id, "playable_url", media(video.sd),
                        "playable_url_quality_hd", video.hd == null ? null : media(video.hd))));
                String page = "<html><head><title>Facebook</title></head><body><script type=\"application/json\">"
                        + json + "</script></body></html>";
                return new Answer(200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Answer(404, "text/html", "<html><body>This content isn't available</body></html>".getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> user(Account account) {
        return map("pk", account.id, "username", account.username, "full_name", account.full_name,
                "is_private", account.is_private, "profile_pic_url", media(account.picture),
                "profile_pic_url_hd", media(account.picture_hd != null ? account.picture_hd : account.picture));
    }

    private Account account(String id) {
        for (Account account : sites.accounts) {
            if (String.valueOf(account.id).equals(id)) {
                return account;
            }
        }
        return null;
    }

    private String media(String name) {
        return baseUrl() + "media/" + name;
    }

    /** Keys and values in turn, in order; null values are left out of the JSON. */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    /** This server's address, ending with "/": the value for the three settings. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new SocialSitesServer(Integer.parseInt(args.length > 0 ? args[0] : "8080")).baseUrl());
    }
}

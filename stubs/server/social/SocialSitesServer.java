/*
 * Stand-in server (not part of the app) for the web sites the screens of older versions call:
 * Instagram's web API (stories, post links; setting instagram.api.url), the profile-picture search
 * (dp.search.api.url) and Facebook's video pages (facebook.url). A local com.sun.net.httpserver
 * server that answers each request with the data file that data/routes.json names for its path
 * and query ("{base}" in a text file becomes this server's address, so the media links it gives
 * point back at it), 404 for anything else. It records each request ("path?query Cookie: ...").
 * Run by tests on port 0, or by hand: java server.social.SocialSitesServer 8080.
 */
package server.social;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocialSitesServer {
    public static final Path DATA = Paths.get("stubs/server/social/data");
    public final HttpServer server;
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public SocialSitesServer(int port) throws IOException {
        Map<String, String> routes = new Gson().fromJson(Files.readString(DATA.resolve("routes.json")),
                new TypeToken<Map<String, String>>() { }.getType());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String key = exchange.getRequestURI().getRawPath()
                    + (exchange.getRequestURI().getRawQuery() == null ? "" : "?" + exchange.getRequestURI().getRawQuery());
            requests.add(key + " Cookie: " + exchange.getRequestHeaders().getFirst("Cookie"));
            String file = routes.get(key);
            byte[] body = file == null ? new byte[0] : Files.readAllBytes(DATA.resolve(file));
            if (file != null && !file.endsWith(".png") && !file.endsWith(".mp4")) {
                body = new String(body, StandardCharsets.UTF_8).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", file == null ? "text/plain" : file.endsWith(".json") ? "application/json"
                    : file.endsWith(".html") ? "text/html" : file.endsWith(".png") ? "image/png" : "video/mp4");
            exchange.sendResponseHeaders(file == null ? 404 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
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

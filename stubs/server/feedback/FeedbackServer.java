/*
 * Stand-in server (not part of the app) for the feedback service that app.api.FeedbackApi posts to
 * (setting feedback.api.baseUrl). A local com.sun.net.httpserver server: a form-url-encoded POST
 * to ".../feedback" is kept as one submission (its fields by name) in submissions and, when a file
 * is given, appended to it as a JSON line; it answers {"status":true,"message":"Feedback received"}.
 * Anything else gets 404. Run by tests on port 0, or by hand:
 * java server.feedback.FeedbackServer 8080 feedback.jsonl
 */
package server.feedback;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FeedbackServer {
    public static final String ANSWER = "{\"status\":true,\"message\":\"Feedback received\"}";
    public final HttpServer server;
    public final List<Map<String, String>> submissions = new CopyOnWriteArrayList<>();

    /** file may be null: then submissions are kept in memory only. */
    public FeedbackServer(int port, Path file) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            byte[] body = new byte[0];
            int code = 404;
            if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith("/feedback")) {
                Map<String, String> fields = new LinkedHashMap<>();
                String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : form.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                submissions.add(fields);
                if (file != null) {
                    Files.writeString(file, new Gson().toJson(fields) + "\n", StandardCharsets.UTF_8,
                            StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                }
                body = ANSWER.getBytes(StandardCharsets.UTF_8);
                code = 200;
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** This server's address, ending with "/": the value for feedback.api.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        FeedbackServer server = new FeedbackServer(Integer.parseInt(args.length > 0 ? args[0] : "8080"),
                args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println(server.baseUrl());
    }
}

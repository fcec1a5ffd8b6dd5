// Stand-in for the app's hashtag API (the real server can't be reached here): a tiny local HTTP
// server that answers GET <base>/hashtags with the JSON data file (default
// stubs/server/hashtag/hashtags.json, in the shape of model.HashTagData: {"data": [category ...]}).
// Start it on port 0 and set the system property "hashtag.api.url" to baseUrl(), e.g.
//   HashtagServer server = HashtagServer.start(new File("stubs/server/hashtag/hashtags.json"));
//   System.setProperty("hashtag.api.url", server.baseUrl());
// Any other path answers 404.
package server.hashtag;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class HashtagServer {
    public static final File DEFAULT_DATA = new File("stubs/server/hashtag/hashtags.json");
    public final HttpServer http;

    private HashtagServer(HttpServer http) {
        this.http = http;
    }

    /** Serves the data file on a free port of this machine. */
    public static HashtagServer start(File data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().endsWith("/hashtags");
            byte[] body = found ? Files.readAllBytes(data.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return new HashtagServer(http);
    }

    /** The API base URL to put in "hashtag.api.url". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    public void stop() {
        http.stop(0);
    }
}

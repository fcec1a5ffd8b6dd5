// Stand-in for the DP creator's templates API (the real server can't be reached here): a tiny
// local HTTP server. GET <base>/categories answers with the JSON data file (default
// stubs/server/templates/templates.json, a list in the shape of model.DpCreatorCategory:
// [{"id", "name", "images": [{"preview": url}]}]), where "{host}" in the file becomes this
// server's address. GET /templates/<name>.png answers with a small generated frame image: a
// 64x64 PNG with an opaque coloured border (colour picked from the name) and a clear middle.
// Start it on port 0 and set the system property "templates.api.url" to baseUrl(). Any other
// path answers 404.
package server.templates;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

public final class TemplatesServer {
    public static final File DEFAULT_DATA = new File("stubs/server/templates/templates.json");
    public final HttpServer http;

    private TemplatesServer(HttpServer http) {
        this.http = http;
    }

    /** Serves the data file and the frame images on a free port of this machine. */
    public static TemplatesServer start(File data) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        TemplatesServer server = new TemplatesServer(http);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            if (path.endsWith("/categories")) {
                String json = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
                body = json.replace("{host}", server.host()).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            } else if (path.startsWith("/templates/") && path.endsWith(".png")) {
                body = frame(path.hashCode());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        http.start();
        return server;
    }

    /** A 64x64 frame: an 8 px opaque border of one colour around a transparent middle. */
    public static byte[] frame(int seed) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        int colour = 0xFF000000 | (seed & 0xFFFFFF);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                boolean border = x < 8 || y < 8 || x >= 56 || y >= 56;
                image.setRGB(x, y, border ? colour : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** "http://127.0.0.1:<port>/", what "{host}" in the data file stands for. */
    public String host() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The API base URL to put in "templates.api.url". */
    public String baseUrl() {
        return host() + "api/";
    }

    public void stop() {
        http.stop(0);
    }
}

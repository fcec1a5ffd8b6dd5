package app.search;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Search suggestions for what is typed into the URL input, from the search engine's suggestion
 * service. Blocking network call: run it off the main thread.
 */
public final class SuggestionClient {
    /**
     * Answers with ["query", ["suggestion", ...]]. The system property suggest.api.url replaces
     * it (the query is appended); an empty value turns the lookup off.
     */
    public static final String SUGGEST_URL = "https://suggestqueries.google.com/complete/search?client=firefox&q=";

    private SuggestionClient() {
    }

    public static ArrayList<String> fetchSuggestions(String query) throws Exception {
        String base = System.getProperty("suggest.api.url", SUGGEST_URL);
        if (base.isEmpty()) {
            return new ArrayList<>();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + URLEncoder.encode(query, "UTF-8")).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            JSONArray words = new JSONArray(out.toString("UTF-8")).getJSONArray(1);
            ArrayList<String> suggestions = new ArrayList<>(words.length());
            for (int i = 0; i < words.length(); i++) {
                suggestions.add(words.getString(i));
            }
            return suggestions;
        } finally {
            connection.disconnect();
        }
    }
}

// Stand-in for the web translator service (Translator API 3.0), written for this project: the real service
// can't be had. A small HTTP server on 127.0.0.1 that answers POST /translate?api-version=3.0&to=..[&from=..]
// (body [{"Text":"..."}], subscription key and region in the Ocp-Apim-Subscription-* headers) in the service's
// JSON shape. It can't translate: each translation hands back the text as given, and the detected language is
// the one the request names in "from" (the asked language when none is named).
package stub.translator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslatorServer {
    private final Gson gson = new Gson();
    private HttpServer server;

    public synchronized TranslatorServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The address the app is pointed at in place of the service's: requests go to url() + "/translate?...". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
        String key = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key");
        String region = exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Region");
        JsonArray texts = null;
        try {
            texts = gson.fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8),
                    JsonArray.class);
        } catch (JsonParseException ignored) {
            // answered as a bad body below
        }
        List<String> to = query.getOrDefault("to", new ArrayList<>());
        String from = query.containsKey("from") ? query.get("from").get(0) : null;
        if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, 405000, "The request method is not supported for the requested resource.");
        } else if (key == null || key.isEmpty() || region == null || region.isEmpty()) {
            // Any non-empty key and region pass here, where the service checks the key itself and
            // also takes a request with no region header for a global resource.
            error(exchange, 401, 401000, "The request is not authorized because credentials are missing or invalid.");
        } else if (!query.containsKey("api-version") || !"3.0".equals(query.get("api-version").get(0))) {
            error(exchange, 400, 400021, "The API version parameter is missing or invalid.");
        } else if (to.isEmpty()) {
            error(exchange, 400, 400036, "The target language (\"To\" field) is missing or invalid.");
        } else if (texts == null || texts.size() == 0 || !texts.asList().stream().allMatch(item -> item.isJsonObject()
                && item.getAsJsonObject().has("Text") && item.getAsJsonObject().get("Text").isJsonPrimitive())) {
            error(exchange, 400, 400074, "The body of the request is not valid JSON.");
        } else {
            JsonArray answer = new JsonArray();
            for (JsonElement item : texts) {
                String text = item.getAsJsonObject().get("Text").getAsString();
                JsonObject detected = new JsonObject();
                // The service leaves detectedLanguage out when the request names from and fills it
                // by detection otherwise; here it is always present.
                detected.addProperty("language", from != null ? from : to.get(0));
                detected.addProperty("score", from != null ? 1.0 : 0.0);
                JsonArray translations = new JsonArray();
                for (String language : to) {
                    JsonObject translation = new JsonObject();
                    translation.addProperty("text", text);
                    translation.addProperty("to", language);
                    translations.add(translation);
                }
                JsonObject result = new JsonObject();
                result.add("detectedLanguage", detected);
                result.add("translations", translations);
                answer.add(result);
            }
            send(exchange, 200, answer);
        }
    }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(exchange, status, body);
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] out = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}

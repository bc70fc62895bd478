package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's API server (its maker's server can't be had here): a small HTTP server on a loopback port
 * that serves the three POST paths the app calls. It records each inquiry, device status and licence check it
 * receives and answers in the response DTOs' form. chkSSID stands for the licence server: it always refuses.
 * Started by the README's start command and by the tests that need it; the client is pointed at it by a setting.
 */
public final class ApiServerStub {

    private final Gson gson = new Gson();
    private final HttpServer server;
    public final List<JsonObject> inquiries = new CopyOnWriteArrayList<>();
    public final List<JsonObject> statuses = new CopyOnWriteArrayList<>();
    public final List<JsonObject> licenceChecks = new CopyOnWriteArrayList<>();

    public ApiServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public ApiServerStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL a client uses to reach this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/app/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, null);
            return;
        }
        JsonObject body;
        try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(in, JsonObject.class);
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null) {
            reply(exchange, 400, null);
            return;
        }
        JsonObject answer = new JsonObject();
        if (path.endsWith("/reqInquiry")) {
            inquiries.add(body);
            String missing = firstMissing(body, "UDID", "Name", "Email", "Title", "Content");
            answer.addProperty("Success", missing == null);
            if (missing != null) {
                answer.addProperty("ErrorCode", "E_PARAM");
                answer.addProperty("ErrorMsg", "Missing field: " + missing);
            }
        } else if (path.endsWith("/setStatus")) {
            statuses.add(body);
            String missing = firstMissing(body, "UDID", "Status");
            answer.addProperty("Success", missing == null);
            if (missing != null) {
                answer.addProperty("ErrorCode", "E_PARAM");
                answer.addProperty("ErrorMsg", "Missing field: " + missing);
            }
        } else if (path.endsWith("/chkSSID")) {
            licenceChecks.add(body);
            answer.addProperty("Success", false);
            answer.addProperty("ErrorCode", "E_LICENSE");
            answer.addProperty("ErrorMsg", "No licence is issued for this device.");
        } else {
            reply(exchange, 404, null);
            return;
        }
        reply(exchange, 200, answer);
    }

    private static String firstMissing(JsonObject body, String... names) {
        for (String name : names) {
            if (!body.has(name) || body.get(name).isJsonNull() || body.get(name).getAsString().isEmpty()) {
                return name;
            }
        }
        return null;
    }

    private void reply(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

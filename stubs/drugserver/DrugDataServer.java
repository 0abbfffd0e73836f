package drugserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the drug data server behind database.apis.APIs (the real server is not reachable
 * here): a small HTTP server on 127.0.0.1, at a port chosen when it starts. POST
 * api/query/gettypeadrugs and api/query/gettypebdrugs take {"PageNo": n} and answer page n
 * (counted from 0, as HomeActivity asks for pages 0..19 and 0..6) of that group's drugs from
 * /drugserver/drugs.json, as a JSON list; past the end the list is empty.
 */
public class DrugDataServer {

    static final int PAGE_SIZE = 2;

    private final HttpServer server;

    private DrugDataServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server; failing to read the data or to bind is thrown as UncheckedIOException. */
    public static DrugDataServer start() {
        JsonObject data;
        HttpServer server;
        try (InputStream in = DrugDataServer.class.getResourceAsStream("/drugserver/drugs.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/query/gettypeadrugs", exchange -> answer(exchange, data.getAsJsonArray("groupA")));
        server.createContext("/api/query/gettypebdrugs", exchange -> answer(exchange, data.getAsJsonArray("groupB")));
        server.start();
        return new DrugDataServer(server);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, JsonArray drugs) throws IOException {
        JsonArray page = new JsonArray();
        JsonObject body;
        try (InputStream in = exchange.getRequestBody()) {
            body = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        int first = body.get("PageNo").getAsInt() * PAGE_SIZE;
        for (int i = Math.max(first, 0); i < Math.min(first + PAGE_SIZE, drugs.size()); i++) {
            page.add(drugs.get(i));
        }
        byte[] bytes = page.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

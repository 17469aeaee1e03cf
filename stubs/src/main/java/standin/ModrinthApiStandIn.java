// Stand-in for Modrinth's v2 API (api.modrinth.com/v2): serves a project's version list from a file, filtered by loaders and game_versions, on a loopback port.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

/**
 * Serves one project's version list from a file on a loopback port, filtered by loaders and
 * game_versions.
 */
public final class ModrinthApiStandIn implements AutoCloseable {
    public final List<URI> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    public ModrinthApiStandIn(String slug, Path versions) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v2/project/" + slug + "/version", exchange -> {
            requests.add(exchange.getRequestURI()); JsonArray out = new JsonArray();
            for (JsonElement v : JsonParser.parseString(Files.readString(versions)).getAsJsonArray()) if (matches(v.getAsJsonObject(), exchange.getRequestURI().getRawQuery())) out.add(v);
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8); exchange.sendResponseHeaders(200, bytes.length); try (var body = exchange.getResponseBody()) { body.write(bytes); }
        });
        server.start();
    }
    public String base() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/v2"; }
    /**
     * Other parameters such as featured are ignored here, unlike the real API.
     */
    private static boolean matches(JsonObject version, String query) {
        for (String pair : String.valueOf(query).split("&")) {
            String[] kv = URLDecoder.decode(pair, StandardCharsets.UTF_8).split("=", 2);
            if (kv[0].matches("loaders|game_versions") && !(version.has(kv[0]) && JsonParser.parseString(kv[1]).getAsJsonArray().asList().stream().anyMatch(version.getAsJsonArray(kv[0]).asList()::contains))) return false;
        }
        return true;
    }
    public void close() { server.stop(0); }
}

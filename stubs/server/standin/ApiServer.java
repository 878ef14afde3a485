// Stand-in for the app's API server, which can't be had (see README).
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The API at UrlUtils.CONFIG_BASE_URL, as a JDK HttpServer on a loopback port. template/list
 * serves stubs/server/templates.csv for real, filtered by categoryId, newest recommendTime first,
 * paged by page and num. user/quit belongs to sign-in, which is not rebuilt: it always answers
 * stateCode 0.
 */
public class ApiServer {

    /** Starts the server; returns its base URL. */
    public static String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/template/list", exchange -> reply(exchange, templates(query(exchange))));
        server.createContext("/user/quit", exchange -> reply(exchange, Map.of("stateCode", 0, "msg", "已退出登录")));
        server.start();
        return "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    private static Map<String, Object> templates(Map<String, String> query) throws IOException {
        int page = Integer.parseInt(query.getOrDefault("page", "1"));
        int num = Integer.parseInt(query.getOrDefault("num", "30"));
        List<Map<String, Object>> data = Files.readAllLines(Paths.get("stubs/server/templates.csv")).stream()
                .skip(1)
                .map(line -> line.split(",", 4))
                .filter(row -> row[1].equals(query.get("categoryId")))
                .sorted(Comparator.comparingLong((String[] row) -> Long.parseLong(row[2])).reversed())
                .skip((long) (page - 1) * num)
                .limit(num)
                .map(row -> Map.<String, Object>of("id", Integer.parseInt(row[0]), "name", row[3]))
                .collect(Collectors.toList());
        return Map.of("data", data);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void reply(HttpExchange exchange, Object answer) throws IOException {
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app-list server that MainActivity asks for the exit screen's apps (the real
 * one can't be had). It answers POST /getalladswithadid.php, form field packagename, with
 * {"success":1,"data":[{"app_name","package_name","app_icon"}]} built from a tab-separated data
 * file (name, package, icon file under this folder), leaving out the app that asked; with no app
 * left, success is 0. GET serves the icon files.
 *
 * Run: java stubs/adserver/AdListServer.java [port, default 8088] [data file, default apps.tsv here]
 */
public class AdListServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Path folder = Paths.get(System.getProperty("user.dir"), "stubs", "adserver");
        Path data = args.length > 1 ? Paths.get(args[1]) : folder.resolve("apps.tsv");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getalladswithadid.php", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String asker = "";
            for (String field : form.split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && pair[0].equals("packagename")) {
                    asker = URLDecoder.decode(pair[1], "UTF-8");
                }
            }
            String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            StringBuilder apps = new StringBuilder();
            for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
                String[] app = line.split("\t");
                if (app.length < 3 || app[1].equals(asker)) {
                    continue;
                }
                apps.append(apps.length() == 0 ? "" : ",")
                        .append("{\"app_name\":").append(quote(app[0]))
                        .append(",\"package_name\":").append(quote(app[1]))
                        .append(",\"app_icon\":").append(quote(iconBase + app[2])).append("}");
            }
            send(exchange, 200, "application/json", ("{\"success\":" + (apps.length() > 0 ? 1 : 0)
                    + ",\"data\":[" + apps + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(folder.resolve("icons")) && Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        System.out.println("App-list server on http://127.0.0.1:" + port + "/ with " + data);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

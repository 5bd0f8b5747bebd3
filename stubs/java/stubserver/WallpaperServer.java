// Stands in for the wallpaper server at https://static.example/: serves stubs/server/ on a free loopback port.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

public class WallpaperServer {

    /** Starts the server and returns its origin, "http://127.0.0.1:PORT/". */
    public static String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String origin = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> {
            Path file = Paths.get("stubs/server", exchange.getRequestURI().getPath());
            if (Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                if (file.toString().endsWith(".json")) {
                    body = new String(body, StandardCharsets.UTF_8).replace("https://static.example/", origin).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        // Started from a daemon thread, so the dispatcher thread it makes is a daemon too and the JVM can exit.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        return origin;
    }
}

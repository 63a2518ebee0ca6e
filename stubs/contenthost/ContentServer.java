// Stand-in for the content host the app names (content-host.example, gallery.example), which can't
// be had here: a small HTTP server on 127.0.0.1 that serves the files under the folder named by the
// system property content.root as <host>/<path>, and 404 for anything else. The app reaches it
// through the JVM's proxy settings: http.proxyHost=127.0.0.1 and http.proxyPort, the port it
// listens on.
package contenthost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ContentServer {
    private static HttpServer server;

    /** Starts the server on the proxy port, unless it (or another copy of it) already runs there. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        server.createContext("/", ContentServer::serve);
        server.start();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestURI().getHost();
        Path root = Paths.get(System.getProperty("content.root")).toAbsolutePath().normalize();
        Path file = root.resolve(host + exchange.getRequestURI().getPath()).normalize();
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = Files.readAllBytes(file);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}

// Stand-in for the content host the app names (content-host.example, gallery.example), which can't
// be had here: a small HTTP server on 127.0.0.1 that serves the files under the folder named by the
// system property content.root as <host>/<path>, and 404 for anything else. The app reaches it
// through the JVM's proxy settings: http.proxyHost=127.0.0.1 and http.proxyPort, the port it
// listens on. HTTPS goes the same way: on https.proxyPort it answers CONNECT with a tunnel to an
// HTTPS server of its own, whose key is the one in javax.net.ssl.trustStore (made by the build for
// those hosts), so the JVM trusts it. Under Robolectric, start it within a test, once Robolectric
// has installed its TLS provider: the HTTPS server takes the provider in force when it starts.
package contenthost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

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
        server.createContext("/", exchange -> serve(exchange, exchange.getRequestURI().getHost()));
        server.start();

        HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        tls.createContext("/", exchange -> serve(exchange, exchange.getRequestHeaders().getFirst("Host")));
        tls.start();
        ServerSocket proxy = new ServerSocket(Integer.parseInt(System.getProperty("https.proxyPort")), 50,
                InetAddress.getLoopbackAddress());
        daemon(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    daemon(() -> tunnel(client, tls.getAddress()));
                }
            } catch (IOException closed) {
            }
        });
    }

    private static SSLContext sslContext() throws IOException {
        try {
            char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), password), password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Reads the CONNECT request up to its blank line, then passes bytes both ways to the target. */
    private static void tunnel(Socket client, InetSocketAddress target) {
        try (Socket c = client; Socket server = new Socket(target.getAddress(), target.getPort())) {
            InputStream in = c.getInputStream();
            for (int ends = 0, b; ends < 4 && (b = in.read()) >= 0; ) ends = b == '\r' || b == '\n' ? ends + 1 : 0;
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            daemon(() -> {
                try (Socket closedAtTheEnd = c) {
                    server.getInputStream().transferTo(c.getOutputStream());
                } catch (IOException closed) {
                }
            });
            in.transferTo(server.getOutputStream());
        } catch (IOException closed) {
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    private static void serve(HttpExchange exchange, String host) throws IOException {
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

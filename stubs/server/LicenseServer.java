package server;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's licence/activation server, which can't be had here: an HTTP server on this
 * machine's loopback that refuses every request (403 and the reason), as a licence server that
 * grants nothing. The app reaches it through its "server_address" setting (default
 * http://127.0.0.1:8765; main() serves there).
 */
public final class LicenseServer implements Closeable {
    private final HttpServer server;

    /** Serves on the given loopback port, 0 for any free one. */
    public LicenseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] reason = "license refused".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(403, reason.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reason);
            }
        });
        server.start();
    }

    /** The address to put in the app's "server_address" setting. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new LicenseServer(8765);
    }
}

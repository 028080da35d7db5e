/*
 * Stand-in for the host platform's attachment and image servers (no registry serves the host):
 * serves a local folder over HTTP on 127.0.0.1 at a free port, 404 for a missing file.
 */
package kd.bos.fileservice;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class LocalFileServer {
    private final HttpServer server;

    private LocalFileServer(HttpServer server) {
        this.server = server;
    }

    public static LocalFileServer start(final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] content = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, content.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(content);
            }
        });
        server.start();
        return new LocalFileServer(server);
    }

    /**
     * The server's address, such as http://127.0.0.1:41234, without a trailing slash.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }
}

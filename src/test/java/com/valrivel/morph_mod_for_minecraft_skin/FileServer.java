package com.valrivel.morph_mod_for_minecraft_skin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

// Serves a folder's files on this machine, as the data host and the skin, map and pack hosts would.
class FileServer implements AutoCloseable {
    private final HttpServer server;

    FileServer(File root) throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The path starts with "/" and resolves under root: "/craft/json/morph_mod.json" maps
            // to root/craft/json/morph_mod.json.
            File file = new File(root, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // -1 means the response has no body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        // No executor is set, so requests run on the server's own thread.
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }
}

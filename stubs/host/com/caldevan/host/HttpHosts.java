package com.caldevan.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Host stand-in plumbing: one HTTP server per port on 127.0.0.1, shared by the stand-in servers
 * of the hosts the code names (several names, e.g. app.example and others, use the same port;
 * src/test/net/hosts maps them all to this machine). Each stand-in adds the paths it serves with
 * {@link #serve(int, String, HttpHandler)}; a path is served by the first stand-in that claims it.
 */
public final class HttpHosts {
    private static final Map<Integer, HttpServer> servers = new HashMap<>();
    private static final Map<Integer, Map<String, HttpHandler>> paths = new HashMap<>();

    private HttpHosts() {
    }

    /**
     * Serves path (and everything below it) on port; returns false when the path is served
     * already.
     */
    public static synchronized boolean serve(int port, String path, HttpHandler handler) throws IOException {
        HttpServer server = servers.get(port);
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "http-host-" + r.hashCode());
                t.setDaemon(true);
                return t;
            }));
            server.start();
            servers.put(port, server);
            paths.put(port, new HashMap<>());
        }
        if (paths.get(port).containsKey(path)) {
            return false;
        }
        paths.get(port).put(path, handler);
        server.createContext(path, handler);
        return true;
    }

    // ---------------------------------------------------------------- helpers for handlers

    public static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * The query parameters, and for a form POST the body's parameters too.
     */
    public static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), map);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
            parse(body(ex), map);
        } else if ("POST".equals(ex.getRequestMethod()) && type.startsWith("multipart/form-data")) {
            parseMultipart(body(ex), type, map);
        }
        return map;
    }

    private static void parse(String query, Map<String, String> map) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(String body, String type, Map<String, String> map) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int n = part.indexOf("name=\"");
            int headEnd = part.indexOf("\r\n\r\n");
            if (n < 0 || headEnd < 0) {
                continue;
            }
            String name = part.substring(n + 6, part.indexOf('"', n + 6));
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            map.put(name, value);
        }
    }

    public static void reply(HttpExchange ex, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void json(HttpExchange ex, int status, String json) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", json);
    }
}

// Stand-in for the app's backend (https://api.app.example and the other hosts the app names,
// which a hosts file points at this machine): an HTTPS server with real behaviour over its own
// data. It loads seed.json, keeps what the app posts in memory, and answers in the envelope the
// app reads: {"status":200,"msg":"...","data":...}.
package com.example.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a route gives back: the data of a success, or a failure with its message. */
    public static final class Reply {
        final int status;
        final String msg;
        final Object data;
        /** A body sent as it is, outside the envelope. */
        String raw;

        private Reply(int status, String msg, Object data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        public static Reply raw(String body) {
            Reply reply = new Reply(200, null, null);
            reply.raw = body;
            return reply;
        }

        public static Reply ok(Object data) {
            return new Reply(200, "操作成功", data);
        }

        public static Reply fail(String msg) {
            return new Reply(400, msg, null);
        }
    }

    /** One request: its form fields, its uploaded file, and the member its token belongs to. */
    public static final class Request {
        public final String host;
        public final Map<String, String> form;
        public final byte[] file;
        public final Store.Member member;

        Request(String host, Map<String, String> form, byte[] file, Store.Member member) {
            this.host = host;
            this.form = form;
            this.file = file;
            this.member = member;
        }

        public String get(String key) {
            return form.get(key);
        }

        public String require(String key) {
            String value = form.get(key);
            if (value == null || value.isEmpty()) {
                throw new Failure("缺少参数 " + key);
            }
            return value;
        }

        public Store.Member self() {
            if (member == null) {
                throw new Failure("请先登录");
            }
            return member;
        }
    }

    /** Ends a route with a failure answer. */
    public static final class Failure extends RuntimeException {
        public Failure(String message) {
            super(message);
        }
    }

    public interface Route {
        Reply handle(Request request);
    }

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();

    public StubServer(Store store) {
        this.store = store;
        Accounts.register(this);
        Contents.register(this);
        Profiles.register(this);
        AdReports.register(this);
        Star.register(this);
        Mine.register(this);
        Activities.register(this);
        Messages.register(this);
        Publish.register(this);
        Chat.register(this);
        Videos.register(this);
    }

    /** Paths are matched without regard to case, as the app writes some in two spellings. */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(Locale.ROOT), route);
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/files/")) {
            byte[] file = store.file(path.substring("/files/".length()));
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "image/png");
            return;
        }
        Route route = routes.get(path.toLowerCase(Locale.ROOT));
        if (route == null) {
            send(exchange, 404, "{\"status\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        byte[] body = readAll(exchange.getRequestBody());
        Map<String, String> form = new LinkedHashMap<>(parseForm(exchange.getRequestURI().getRawQuery()));
        byte[] file = null;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            file = Multipart.parse(type, body, form);
        } else if (type != null && type.startsWith("application/json")) {
            form.put("json", new String(body, StandardCharsets.UTF_8));
        } else {
            form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        Reply reply;
        synchronized (store) {
            Store.Member member = store.memberByToken(exchange.getRequestHeaders().getFirst("Authorization"));
            try {
                reply = route.handle(new Request(host, form, file, member));
            } catch (Failure failure) {
                reply = Reply.fail(failure.getMessage());
            }
        }
        if (reply.raw != null) {
            send(exchange, 200, reply.raw.getBytes(StandardCharsets.UTF_8), "text/plain;charset=utf-8");
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", reply.status);
        envelope.put("msg", reply.msg);
        envelope.put("data", reply.data);
        send(exchange, 200, GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> form = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * Arguments: the seed file, the key store with the server's certificate, its password and the
     * loopback address to listen on, at port 443 where the app's https URLs lead.
     */
    public static void main(String[] args) throws Exception {
        Path seed = Path.of(args[0]);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keyStore.load(in, args[2].toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        StubServer server = new StubServer(Store.load(Files.readString(seed), seed.getParent().resolve("files")));
        HttpsServer https = HttpsServer.create(new InetSocketAddress(args[3], 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", exchange -> {
            try {
                server.handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, new byte[0], "text/plain");
            } finally {
                exchange.close();
            }
        });
        https.setExecutor(Executors.newFixedThreadPool(8));
        https.start();
        System.out.println("stub server listening on " + args[3] + ":443");
    }
}

// Stand-in for the app's backend servers (main API, token endpoint, club, CRM, payment, postal-code,
// recommendation, ads and picture hosts), which can't be had here. One local server answers for every host:
// it listens on 127.0.0.1, acts as the JVM's HTTP(S) proxy, ends the TLS of CONNECT tunnels itself
// with a certificate made at start, and serves each request from the in-memory data of Api.
package stubs.backend;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

public final class Backend {
    static final String PORT = "stubs.backend.port", STORE = "stubs.backend.keystore";
    static final char[] PASS = "stand-in".toCharArray();
    /** Every host the app names; the certificate covers them all. */
    static final String[] HOSTS = {"www.storeapi.example", "offers-api.example", "crm.example", "crm-server.example",
            "checkout.example", "pay.example", "viacep.com.br", "recs.chaordicsystems.com",
            "collect.chaordicsystems.com", "api-ads.percycle.com", "img.storeapi.example"};
    private static Backend instance;

    public final int port;
    final Path keystore;

    private Backend(int port, Path keystore) {
        this.port = port;
        this.keystore = keystore;
    }

    /**
     * Starts the stand-in once per JVM and returns it. A class loader that finds it already running
     * (Robolectric loads test classes anew per sandbox) gets a handle on the same server.
     */
    public static synchronized Backend start() {
        if (instance != null) return instance;
        try {
            String running = System.getProperty(PORT);
            if (running != null) return instance = new Backend(Integer.parseInt(running), Path.of(System.getProperty(STORE)));
            Path ks = Files.createTempDirectory("backend").resolve("backend.p12");
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
            Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=backend stand-in", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", ks.toString(), "-storepass", new String(PASS), "-keypass", new String(PASS))
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(ks)) { store.load(in, PASS); }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, PASS);
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(kmf.getKeyManagers(), null, null);
            ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Api api = new Api();
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            pool.execute(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket s = server.accept();
                        pool.execute(() -> serve(s, tls, api));
                    } catch (IOException e) {
                        // closed
                    }
                }
            });
            System.setProperty(PORT, String.valueOf(server.getLocalPort()));
            System.setProperty(STORE, ks.toString());
            return instance = new Backend(server.getLocalPort(), ks);
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    /**
     * Points the JVM's HTTP and HTTPS traffic at the stand-in and trusts its certificate only.
     * Call before the app's first request.
     */
    public Backend installProxySettings() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        System.setProperty("javax.net.ssl.trustStore", keystore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASS));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext trusting = clientContext();
        SSLContext.setDefault(trusting);
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
        return this;
    }

    /** A TLS context that trusts the stand-in's certificate. */
    public SSLContext clientContext() {
        try {
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keystore)) { store.load(in, PASS); }
            Certificate cert = store.getCertificate("backend");
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            trust.setCertificateEntry("backend", cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(null, tmf.getTrustManagers(), null);
            return ctx;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 503 on every main-API call while on (the maintenance job). */
    public static void setMaintenance(boolean on) { control("maintenance", String.valueOf(on)); }

    /** The splash's version check: "mandatory", "optional" or "none". */
    public static void setVersionGate(String gate) { control("version", gate); }

    /**
     * Switches the brand's club (CRM) company: "izio" (the seed), "propz", "zoombox", "extrabom" or
     * "mercafacil"; propz and mercafacil give the club offers themselves. Call before the app loads the brand.
     */
    public static void setCrmCompany(String company) { control("crm_company", company.toLowerCase(Locale.ROOT)); }

    /** The brand's sign-in method as the app's login flag reads it: "NONE" (the seed, in-app phone sheet) or "FIREBASE". */
    public static void setAuthProvider(String provider) { control("auth_provider", provider); }

    /** How the antifraud analysis of the next online card payments ends (APPROVED, the seed, at once; REPROVED or IN_ANALYSIS after one check still CREATED). */
    public static void setAntifraud(String status) { control("antifraud", status); }

    /** Forgets every issued token, so the app's next call gets 401 and refreshes. */
    public static void expireTokens() { control("expire", ""); }

    /** Back to the seed data, switches off. */
    public static void reset() { control("reset", ""); }

    /** The whole in-memory data as JSON (orders, lists, customers, tracked events...). */
    public static String state() { return control("state", ""); }

    static String control(String name, String arg) {
        int p = start().port;
        try (Socket s = new Socket(InetAddress.getLoopbackAddress(), p)) {
            String path = "/_control/" + name + "?" + URLEncoder.encode(arg, StandardCharsets.UTF_8);
            s.getOutputStream().write(("GET " + path + " HTTP/1.1\r\nHost: 127.0.0.1\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            String all = new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return all.substring(all.indexOf("\r\n\r\n") + 4);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** One connection: a CONNECT tunnel (TLS ended here), an absolute-URI proxy request or a control call. */
    private static void serve(Socket socket, SSLContext tls, Api api) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            Json.Req r = read(in, null);
            if (r == null) return;
            if (r.method.equals("CONNECT")) {
                String host = r.path.replaceFirst(":\\d+$", "");
                if (!Arrays.asList(HOSTS).contains(host)) {
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
                out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                in = new BufferedInputStream(ssl.getInputStream());
                out = ssl.getOutputStream();
                r = read(in, host);
                if (r == null) return;
            }
            write(out, api.handle(r));
        } catch (Exception e) {
            // the client went away or spoke something else; nothing to answer
        }
    }

    private static Json.Req read(InputStream in, String tunnelHost) throws IOException {
        String line = line(in);
        if (line == null || line.isEmpty()) return null;
        String[] parts = line.split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
            int c = h.indexOf(':');
            if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim());
        }
        byte[] body = new byte[0];
        if (headers.containsKey("content-length")) {
            body = in.readNBytes(Integer.parseInt(headers.get("content-length")));
        } else if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) all.write(in.readNBytes(n));
            line(in);
            body = all.toByteArray();
        }
        String target = parts.length > 1 ? parts[1] : "/", host = tunnelHost;
        if (target.startsWith("http://") || target.startsWith("https://")) {
            URI u = URI.create(target);
            host = u.getHost();
            target = u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery());
        } else if (host == null && !parts[0].equals("CONNECT")) {
            host = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
        }
        return new Json.Req(parts[0], host, target, headers, new String(body, StandardCharsets.UTF_8));
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return b.length() == 0 ? null : b.toString();
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    private static void write(OutputStream out, Json.Resp resp) throws IOException {
        byte[] body = resp.body();
        out.write(("HTTP/1.1 " + resp.status() + (resp.status() < 400 ? " OK" : " Error") + "\r\nContent-Type: "
                + resp.type() + "\r\nContent-Length: " + body.length + "\r\n" + resp.headers() + "Connection: close\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }
}

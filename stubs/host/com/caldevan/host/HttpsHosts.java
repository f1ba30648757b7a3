package com.caldevan.host;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Host stand-in plumbing for the hosts the code calls over https (api.device-cloud.example,
 * api.core.vendor.example, service.iot-platform.example): one TLS server per port on 127.0.0.1
 * with a certificate of its own for those names, made once with the JDK's keytool under
 * target/host-tls. The certificate is trusted through the trust-store setting
 * (javax.net.ssl.trustStore): when the run names a trust store, the certificate is added to a copy
 * of it, otherwise a trust store holding it alone is made, and the setting points there. Like
 * {@link HttpHosts}, each stand-in adds the paths it serves with {@link #serve(int, String, HttpHandler)}.
 */
public final class HttpsHosts {
    static final String[] NAMES = {"api.device-cloud.example", "api.core.vendor.example", "service.iot-platform.example"};
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Map<Integer, HttpsServer> servers = new HashMap<>();
    private static final Map<Integer, Map<String, HttpHandler>> paths = new HashMap<>();
    private static SSLContext serverContext;

    private HttpsHosts() {
    }

    /**
     * Serves path (and everything below it) over TLS on port; returns false when the path is
     * served already.
     */
    public static synchronized boolean serve(int port, String path, HttpHandler handler) throws IOException {
        HttpsServer server = servers.get(port);
        if (server == null) {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(context()));
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "https-host-" + r.hashCode());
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

    private static SSLContext context() throws IOException {
        if (serverContext != null) {
            return serverContext;
        }
        try {
            File dir = new File("target/host-tls").getAbsoluteFile();
            File keys = new File(dir, "hosts.p12");
            if (!keys.exists()) {
                makeKeys(dir, keys);
            }
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                keyStore.load(in, PASSWORD);
            }
            trust(dir, keyStore.getCertificate("hosts"));
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keyStore, PASSWORD);
            // Robolectric puts Conscrypt first, and the JDK's own TLS cannot start under it (its
            // EC groups need parameters Conscrypt does not make): serve with Conscrypt then
            Provider conscrypt = Security.getProvider("Conscrypt");
            SSLContext context = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt)
                    : SSLContext.getInstance("TLS", "SunJSSE");
            context.init(kmf.getKeyManagers(), null, null);
            serverContext = context;
            return context;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void makeKeys(File dir, File keys) throws IOException {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        StringBuilder san = new StringBuilder("SAN=");
        for (String name : NAMES) {
            san.append("dns:").append(name).append(',');
        }
        san.append("ip:127.0.0.1");
        File tmp = new File(dir, "hosts.p12.tmp");
        tmp.delete();
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "hosts", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + NAMES[0], "-ext", san.toString(), "-storetype", "PKCS12",
                "-keystore", tmp.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
                .redirectErrorStream(true).start();
        try {
            byte[] out = p.getInputStream().readAllBytes();
            if (p.waitFor() != 0 || !tmp.renameTo(keys)) {
                throw new IOException("keytool failed: " + new String(out));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** Points the trust-store setting at a store that trusts cert too. */
    private static void trust(File dir, Certificate cert) throws IOException, GeneralSecurityException {
        String given = System.getProperty("javax.net.ssl.trustStore");
        KeyStore trust;
        if (given != null && new File(given).isFile()) {
            trust = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType()));
            String pass = System.getProperty("javax.net.ssl.trustStorePassword");
            try (InputStream in = new FileInputStream(given)) {
                trust.load(in, pass == null ? null : pass.toCharArray());
            }
            if (cert.equals(trust.getCertificate("caldevan-hosts"))) {
                return;
            }
        } else {
            trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
        }
        trust.setCertificateEntry("caldevan-hosts", cert);
        File file = new File(dir, "truststore.p12");
        try (OutputStream out = new FileOutputStream(file)) {
            trust.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }
}

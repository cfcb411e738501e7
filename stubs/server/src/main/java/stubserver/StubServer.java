/*
 * Stand-in for the app's servers (OAuth, sign-up API, core REST API), for local runs and tests.
 * Not production code. It starts the three services of the LOCAL server environment
 * (core/serverenv/ServerEnvironmentKt.kt) on 127.0.0.1, all over HTTPS as the app's clients use:
 *
 *   auth     https://localhost:8900   OAuthRoutes
 *   core API https://localhost:8901   UserRoutes, WorkoutRoutes, FitnessRoutes, plus SignUpRoutes (the app sends sign-up calls here)
 *   sign-up  https://localhost:8902   SignUpRoutes
 *
 * Run:   java -cp <classes>:gson-2.11.0.jar stubserver.StubServer
 *            [--auth-port=8900] [--api-port=8901] [--signup-port=8902]
 *            [--data=stubs/server/data.json] [--keystore=target/stub-server/stub-keystore.p12]
 *        (or the system properties stub.authPort, stub.apiPort, stub.signUpPort, stub.data,
 *        stub.keystore; stub.tokenTtlSeconds sets the access-token lifetime, default 3600;
 *        stub.quiet=true drops the per-request log line). Port 0 picks a free port.
 * Tests: StubServer.Handle h = StubServer.start(0, 0, 0, Path.of("stubs/server/data.json")); ... h.stop();
 *
 * Certificate: at start, if the keystore file is missing, the JDK's keytool makes a self-signed
 * certificate for localhost (SAN dns:localhost, ip:127.0.0.1) in a PKCS12 keystore, password
 * "changeit". The same file is the trust store of the JVM that runs the app's code:
 *   -Djavax.net.ssl.trustStore=target/stub-server/stub-keystore.p12
 *   -Djavax.net.ssl.trustStorePassword=changeit
 *   -Djavax.net.ssl.trustStoreType=PKCS12
 */
package stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Builds one Store and one Auth and shares them across three routers, so a token issued on the
 * auth port is accepted on the API port. Both SignUpRoutes instances also share that Store. All
 * three HTTPS listeners use one SSLContext and one pool of daemon threads. Handle's port getters
 * depend on the list order auth, API, sign-up, and stop() closes the listeners before it shuts
 * down the pool. ensureKeystore skips keytool whenever the file already exists. In main, arguments
 * override the system properties, --make-keystore only creates the keystore and returns, and an
 * unknown argument exits with status 2.
 */
public final class StubServer {
    public static final String KEYSTORE_PASSWORD = "changeit";
    public static final Path DEFAULT_KEYSTORE = Path.of("target", "stub-server", "stub-keystore.p12");
    public static final Path DEFAULT_DATA = Path.of("stubs", "server", "data.json");

    private StubServer() {
    }

    /** A running server: its bound ports, its store, and stop(). */
    public static final class Handle implements AutoCloseable {
        private final List<HttpsServer> servers;
        private final ExecutorService executor;
        private final Store store;

        private Handle(List<HttpsServer> servers, ExecutorService executor, Store store) {
            this.servers = servers;
            this.executor = executor;
            this.store = store;
        }

        public int authPort() {
            return servers.get(0).getAddress().getPort();
        }

        public int apiPort() {
            return servers.get(1).getAddress().getPort();
        }

        public int signUpPort() {
            return servers.get(2).getAddress().getPort();
        }

        public Store store() {
            return store;
        }

        public void stop() {
            for (HttpsServer server : servers) {
                server.stop(0);
            }
            executor.shutdownNow();
            try {
                executor.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        @Override
        public void close() {
            stop();
        }
    }

    /** Starts with the keystore from -Dstub.keystore (default target/stub-server/stub-keystore.p12). */
    public static Handle start(int authPort, int apiPort, int signUpPort, Path dataFile) throws IOException {
        return start(authPort, apiPort, signUpPort, dataFile,
                Path.of(System.getProperty("stub.keystore", DEFAULT_KEYSTORE.toString())));
    }

    public static Handle start(int authPort, int apiPort, int signUpPort, Path dataFile, Path keystore)
            throws IOException {
        Duration tokenLifetime = Duration.ofSeconds(Long.getLong("stub.tokenTtlSeconds", 3600L));
        Store store = new Store(dataFile, tokenLifetime);
        Auth auth = new Auth(store);
        SSLContext ssl = sslContext(keystore);

        Http.Router authRouter = new Http.Router("auth");
        new OAuthRoutes(store).register(authRouter);

        Http.Router apiRouter = new Http.Router("api");
        new UserRoutes(store, auth).register(apiRouter);
        new WorkoutRoutes(store, auth).register(apiRouter);
        new WorkoutCommentRoutes(store, auth).register(apiRouter);
        new FitnessRoutes(store, auth).register(apiRouter);
        CalendarItemRoutes calendarItems = new CalendarItemRoutes(store, auth, dataFile);
        calendarItems.register(apiRouter);
        new HomeRoutes(store, auth).register(apiRouter);
        new ReportingRoutes(store, auth, calendarItems).register(apiRouter);
        new SignUpRoutes(store, auth).register(apiRouter);
        new SettingsRoutes(store, auth).register(apiRouter);
        new ZoneRoutes(store, auth).register(apiRouter);
        new NotificationRoutes(store, auth, dataFile).register(apiRouter);
        new MyFitnessPalRoutes(auth).register(apiRouter);
        new PurchaseRoutes(auth).register(apiRouter);
        new SearchRoutes(store, auth).register(apiRouter);

        Http.Router signUpRouter = new Http.Router("signup");
        new SignUpRoutes(store, auth).register(signUpRouter);

        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        List<HttpsServer> servers = List.of(
                listen(authPort, authRouter, ssl, executor),
                listen(apiPort, apiRouter, ssl, executor),
                listen(signUpPort, signUpRouter, ssl, executor));
        return new Handle(servers, executor, store);
    }

    private static HttpsServer listen(int port, Http.Router router, SSLContext ssl, ExecutorService executor)
            throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", router);
        server.setExecutor(executor);
        server.start();
        return server;
    }

    private static SSLContext sslContext(Path keystore) throws IOException {
        ensureKeystore(keystore);
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEYSTORE_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot load stub keystore " + keystore + ": " + e.getMessage(), e);
        }
    }

    /** Makes the self-signed localhost certificate with the JDK's keytool when the keystore is missing. */
    static synchronized void ensureKeystore(Path keystore) throws IOException {
        if (Files.exists(keystore)) {
            return;
        }
        Path absolute = keystore.toAbsolutePath();
        Files.createDirectories(absolute.getParent());
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process process = new ProcessBuilder(keytool, "-genkeypair",
                "-alias", "stub-server",
                "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650",
                "-dname", "CN=localhost, OU=Stub Server, O=Local Test",
                "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12",
                "-keystore", absolute.toString(),
                "-storepass", KEYSTORE_PASSWORD,
                "-keypass", KEYSTORE_PASSWORD,
                "-noprompt")
                .redirectErrorStream(true)
                .start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0 || !Files.exists(absolute)) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while running keytool", e);
        }
    }

    public static void main(String[] args) throws IOException {
        int authPort = Integer.getInteger("stub.authPort", 8900);
        int apiPort = Integer.getInteger("stub.apiPort", 8901);
        int signUpPort = Integer.getInteger("stub.signUpPort", 8902);
        Path data = Path.of(System.getProperty("stub.data", DEFAULT_DATA.toString()));
        Path keystore = Path.of(System.getProperty("stub.keystore", DEFAULT_KEYSTORE.toString()));
        for (String arg : args) {
            int eq = arg.indexOf('=');
            String key = eq < 0 ? arg : arg.substring(0, eq);
            String value = eq < 0 ? "" : arg.substring(eq + 1);
            switch (key) {
                case "--auth-port" -> authPort = Integer.parseInt(value);
                case "--api-port" -> apiPort = Integer.parseInt(value);
                case "--signup-port" -> signUpPort = Integer.parseInt(value);
                case "--data" -> data = Path.of(value);
                case "--keystore" -> keystore = Path.of(value);
                case "--make-keystore" -> {
                    ensureKeystore(keystore);
                    return;
                }
                default -> {
                    System.err.println("Unknown argument " + arg + "\nUsage: StubServer [--auth-port=8900] "
                            + "[--api-port=8901] [--signup-port=8902] [--data=stubs/server/data.json] "
                            + "[--keystore=target/stub-server/stub-keystore.p12] [--make-keystore]");
                    System.exit(2);
                }
            }
        }
        Handle handle = start(authPort, apiPort, signUpPort, data, keystore);
        Runtime.getRuntime().addShutdownHook(new Thread(handle::stop));
        System.out.println("Stub server: auth https://localhost:" + handle.authPort()
                + ", API https://localhost:" + handle.apiPort()
                + ", sign-up https://localhost:" + handle.signUpPort()
                + "; data " + data.toAbsolutePath() + "; trust store " + keystore.toAbsolutePath()
                + " (PKCS12, password " + KEYSTORE_PASSWORD + ")");
    }
}

/*
 * Tests reach the running application only through send, which targets the port chosen here. The
 * first use of OIDC or send runs the static initializer once per test JVM. It sets the issuer and
 * port as system properties before ApplicationImpl.start, so the application's configuration sees
 * them at startup.
 */
package io.quarkus.runner;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import standin.oidc.OidcServer;

/**
 * Starts the OIDC stand-in and the program once for all tests, as GeneratedMain would, on free
 * ports of this machine.
 */
class Service {
    static final OidcServer OIDC;
    private static final int PORT;
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    static {
        // The socket only serves to learn a free port number. It is closed at the end of the try,
        // before the application binds that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            OIDC = new OidcServer(0);
            PORT = socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("quarkus.oidc.auth-server-url", OIDC.getIssuer());
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        new ApplicationImpl().start(new String[0]);
    }

    static HttpResponse<String> send(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path)).method(method, HttpRequest.BodyPublishers.noBody());
        // HttpRequest.Builder.headers takes alternating names and values and throws
        // IllegalArgumentException on an empty array, so it is called only when headers were
        // given.
        if (headers.length > 0) {
            request.headers(headers);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}

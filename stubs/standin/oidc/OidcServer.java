/*
 * Stand-in for the OIDC provider that signs the service's bearer tokens: a small local sign-in
 * server. It makes an RSA key when it starts and serves the discovery document, the JWKS and a
 * token endpoint that signs RS256 tokens for the subject it is asked for. No users, passwords or
 * clients are checked. Start it with: java -cp target/api-service.jar standin.oidc.OidcServer [port]
 */
package standin.oidc;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.jose4j.jwk.JsonWebKey;
import org.jose4j.jwk.JsonWebKeySet;
import org.jose4j.jwk.RsaJsonWebKey;
import org.jose4j.jwk.RsaJwkGenerator;
import org.jose4j.jws.AlgorithmIdentifiers;
import org.jose4j.jws.JsonWebSignature;
import org.jose4j.jwt.JwtClaims;
import org.jose4j.lang.JoseException;

public class OidcServer {
    private final HttpServer server;
    private final RsaJsonWebKey key;
    private final String issuer;

    public OidcServer(int port) throws IOException, JoseException {
        key = RsaJwkGenerator.generateJwk(2048);
        key.setKeyId("standin-key");
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        issuer = "http://localhost:" + server.getAddress().getPort();
        // The discovery document carries only issuer, jwks_uri and token_endpoint. OpenID Connect
        // Discovery also requires fields such as authorization_endpoint, response_types_supported,
        // subject_types_supported and id_token_signing_alg_values_supported.
        server.createContext("/.well-known/openid-configuration", exchange -> send(exchange, "{\"issuer\":\"" + issuer
                + "\",\"jwks_uri\":\"" + issuer + "/jwks\",\"token_endpoint\":\"" + issuer + "/token\"}"));
        server.createContext("/jwks", exchange -> send(exchange, new JsonWebKeySet(key).toJson(JsonWebKey.OutputControlLevel.PUBLIC_ONLY)));
        // Any HTTP method is answered here, and the subject is read from the body and the query
        // alike. OAuth 2.0 token requests must use POST.
        server.createContext("/token", exchange -> {
            String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + "&" + exchange.getRequestURI().getRawQuery();
            String subject = "user";
            for (String pair : query.split("&")) {
                if (pair.startsWith("subject=")) {
                    subject = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
                }
            }
            send(exchange, "{\"access_token\":\"" + token(subject) + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        });
        server.start();
    }

    public String getIssuer() {
        return issuer;
    }

    /**
     * A token for subject, signed with this server's key.
     */
    public String token(String subject) {
        try {
            JwtClaims claims = new JwtClaims();
            claims.setIssuer(issuer);
            claims.setSubject(subject);
            claims.setClaim("preferred_username", subject);
            claims.setIssuedAtToNow();
            claims.setExpirationTimeMinutesInTheFuture(60);
            JsonWebSignature jws = new JsonWebSignature();
            jws.setPayload(claims.toJson());
            jws.setKey(key.getPrivateKey());
            jws.setKeyIdHeaderValue(key.getKeyId());
            jws.setAlgorithmHeaderValue(AlgorithmIdentifiers.RSA_USING_SHA256);
            return jws.getCompactSerialization();
        } catch (JoseException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static void send(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws Exception {
        OidcServer server = new OidcServer(args.length > 0 ? Integer.parseInt(args[0]) : 8180);
        System.out.println("OIDC stand-in listening on " + server.getIssuer());
    }
}

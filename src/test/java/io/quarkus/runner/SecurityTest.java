/*
 * Checks that OIDC bearer tokens guard requests. A token from the provider that Service configured
 * gets through. Requests with no token, with an altered signature or with a token from a second
 * provider get 401.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import standin.oidc.OidcServer;

class SecurityTest {

    @Test
    void onlyTokensOfTheProviderReachResteasy() throws Exception {
        String token = Service.OIDC.token("alice");
        // 404 rather than 401 shows that the request got past authentication and reached the
        // request handling, which has nothing at /anything.
        assertEquals(404, Service.send("GET", "/anything", "Authorization", "Bearer " + token).statusCode());

        var anonymous = Service.send("GET", "/anything");
        assertEquals(401, anonymous.statusCode());
        assertEquals("Bearer", anonymous.headers().firstValue("WWW-Authenticate").orElse(null));

        // The last characters of a compact JWS belong to its signature. Choosing BBBB when the
        // token already ends in AAAA makes sure the token always changes.
        String tampered = token.substring(0, token.length() - 4) + (token.endsWith("AAAA") ? "BBBB" : "AAAA");
        assertEquals(401, Service.send("GET", "/anything", "Authorization", "Bearer " + tampered).statusCode());

        // Port 0 lets the system pick a free port. This provider makes its own key and has its own
        // issuer, so its token cannot verify against the configured provider.
        OidcServer foreign = new OidcServer(0);
        try {
            assertEquals(401, Service.send("GET", "/anything", "Authorization", "Bearer " + foreign.token("alice")).statusCode());
        } finally {
            foreign.stop();
        }
    }
}

/*
 * Sends HTTP requests to the running service through Service.send, which takes a method, a path,
 * then header names and values in pairs. It checks CORS preflight headers and access to static
 * files.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CorsAndStaticResourcesTest {

    @Test
    void preflightWithOriginGetsAllowHeaders() throws Exception {
        var preflight = Service.send("OPTIONS", "/anything", "Origin", "http://example.com", "Access-Control-Request-Method", "GET");
        assertEquals("http://example.com", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Methods").isPresent());
        // Without an Origin header, no allow-origin header comes back.
        var plain = Service.send("OPTIONS", "/anything");
        assertTrue(plain.headers().firstValue("Access-Control-Allow-Origin").isEmpty());
    }

    @Test
    void filesUnderMetaInfResourcesAreServed() throws Exception {
        // A static file still needs a bearer token: the same path answers 401 without one and 200
        // with a token issued for alice.
        assertEquals(401, Service.send("GET", "/openapi-ui/swagger-ui.css").statusCode());
        var css = Service.send("GET", "/openapi-ui/swagger-ui.css", "Authorization", "Bearer " + Service.OIDC.token("alice"));
        assertEquals(200, css.statusCode());
        assertTrue(css.body().startsWith(".swagger-ui"));
    }
}

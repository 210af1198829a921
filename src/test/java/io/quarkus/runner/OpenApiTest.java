/*
 * Checks over HTTP, against the application that Service starts, that the OpenAPI document is
 * served at two paths in two formats and that the Swagger UI page is reachable and points at the
 * YAML one. Each test sends plain GET requests through Service.send and asserts status codes and
 * fragments of the response text.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OpenApiTest {

    @Test
    void documentInYamlAndJson() throws Exception {
        var yaml = Service.send("GET", "/swagger");
        assertEquals(200, yaml.statusCode());
        // The two formats are told apart by how each writes the version entry: YAML as a bare key
        // and value, JSON with quoted key and value and spaces around the colon.
        assertTrue(yaml.body().contains("openapi: 3.0.3"));
        var json = Service.send("GET", "/swagger.json");
        assertEquals(200, json.statusCode());
        assertTrue(json.body().contains("\"openapi\" : \"3.0.3\""));
    }

    @Test
    void swaggerUiRedirectsToAPageThatLoadsTheDocument() throws Exception {
        var redirect = Service.send("GET", "/swagger-ui");
        assertEquals(302, redirect.statusCode());
        assertEquals("/swagger-ui/", redirect.headers().firstValue("Location").orElse(null));
        var page = Service.send("GET", "/swagger-ui/");
        assertEquals(200, page.statusCode());
        // The page must name /swagger, the YAML path, as the document it loads, so this ties the
        // UI to the path checked in the first test.
        assertTrue(page.body().contains("const documentpath = '/swagger';"));
        assertEquals(200, Service.send("GET", "/swagger-ui/swagger-ui-bundle.js").statusCode());
    }
}

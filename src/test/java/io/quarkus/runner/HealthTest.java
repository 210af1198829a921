/*
 * Checks that each health path answers 200 with an UP status without any token, and that an
 * unknown group path does not.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void healthPathsAnswerUpWithoutToken() throws Exception {
        for (String path : new String[]{"/q/health", "/q/health/live", "/q/health/ready", "/q/health/started", "/q/health/well", "/q/health/group"}) {
            var response = Service.send("GET", path);
            assertEquals(200, response.statusCode(), path);
            // Whitespace is removed before the prefix check, so the JSON may be formatted any way.
            assertTrue(response.body().replaceAll("\\s", "").startsWith("{\"status\":\"UP\""), path);
        }
        assertNotEquals(200, Service.send("GET", "/q/health/nothing").statusCode());
    }
}

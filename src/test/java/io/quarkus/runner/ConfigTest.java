/*
 * Checks that readConfig reads OIDC and HTTP roots from all sources over their defaults. It sets
 * two system properties for a named tenant and removes them again afterwards.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.quarkus.runtime.generated.Config;

class ConfigTest {

    @Test
    void rootsAreFilledOverTheirDefaults() {
        // The properties are set before readConfig so that the new config includes them; they
        // define tenant-b only through keys below quarkus.oidc.
        System.setProperty("quarkus.oidc.tenant-b.tenant-enabled", "false");
        System.setProperty("quarkus.oidc.tenant-b.token.issuer", "issuer-b");
        try {
            Config.readConfig();
            // The default tenant is read from quarkus.oidc.*, items of its superclass included.
            assertTrue(Config.OidcConfig.defaultTenant.authServerUrl.isPresent());
            assertEquals(Optional.of("api-service"), Config.OidcConfig.defaultTenant.clientId);
            assertTrue(Config.OidcConfig.defaultTenant.tenantEnabled);
            // The named tenants share that prefix, but not the names of the items beside them.
            assertEquals(Set.of("tenant-b"), Config.OidcConfig.namedTenants.keySet());
            assertFalse(Config.OidcConfig.namedTenants.get("tenant-b").tenantEnabled);
            assertEquals(Optional.of("issuer-b"), Config.OidcConfig.namedTenants.get("tenant-b").token.issuer);
            // The permission map must hold exactly these two entries.
            assertEquals(Set.of("authenticated", "public"), Config.HttpBuildTimeConfig.auth.permissions.keySet());
            assertEquals("0.0.0.0", Config.HttpConfiguration_2.host);
        } finally {
            // The finally block clears the properties and reads the config again, so the static
            // roots lose tenant-b for later tests even when an assertion fails.
            System.clearProperty("quarkus.oidc.tenant-b.tenant-enabled");
            System.clearProperty("quarkus.oidc.tenant-b.token.issuer");
            Config.readConfig();
        }
    }
}

/*
 * Runs OIDC setup at startup with the static OIDC and TLS configs and the supplier kept in the
 * StartupContext under proxykey43, and publishes the result under proxykey56. The token-cache task
 * and the RESTEasy boot task read the same proxykey43 supplier, so it must be present before any
 * of them runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup635434700 implements StartupTask {
    public OidcBuildStep$setup635434700() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        TlsConfig tlsConfig = Config.TlsConfig;
        context.putValue("proxykey56", oidcRecorder.setup(oidcConfig, (Supplier)context.getValue("proxykey43"), tlsConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

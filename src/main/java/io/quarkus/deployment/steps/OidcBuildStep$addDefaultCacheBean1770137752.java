/*
 * Creates the OIDC token cache at startup from the static OIDC config and the supplier kept in the
 * StartupContext under proxykey43, then publishes the result under proxykey59. That supplier must
 * already be in the context when deploy runs, since it is fetched by key and cast without a check.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {
    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        OidcRecorder oidcRecorder = new OidcRecorder();
        OidcConfig oidcConfig = Config.OidcConfig;
        context.putValue("proxykey59", oidcRecorder.setupTokenCache(oidcConfig, (Supplier)context.getValue("proxykey43")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

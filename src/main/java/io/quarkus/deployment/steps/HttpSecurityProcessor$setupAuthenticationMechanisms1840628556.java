/*
 * Sets up HTTP authentication and permission checking at startup. One HttpSecurityRecorder, built
 * from the build-time HTTP config, makes the authentication and permission-check handlers and then
 * turns a map of three named policies into the permission setup. Each result goes into the
 * StartupContext under its own key; the one under proxykey40 is later read by the bean container
 * task in ArcProcessor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {
    public HttpSecurityProcessor$setupAuthenticationMechanisms1840628556() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        RuntimeValue runtimeValue = new RuntimeValue();
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(runtimeValue, httpBuildTimeConfig);
        context.putValue("proxykey31", httpSecurityRecorder.authenticationMechanismHandler(true));
        context.putValue("proxykey38", httpSecurityRecorder.permissionCheckHandler());
        // Each policy gets its own new SupplierImpl, keyed by its name; the variable is reassigned
        // rather than reused, so the three map entries hold distinct suppliers.
        HashMap policies = new HashMap();
        SupplierImpl policySupplier = new SupplierImpl();
        policySupplier.setValue(new AuthenticatedHttpSecurityPolicy());
        policies.put("authenticated", policySupplier);
        policySupplier = new SupplierImpl();
        policySupplier.setValue(new DenySecurityPolicy());
        policies.put("deny", policySupplier);
        policySupplier = new SupplierImpl();
        policySupplier.setValue(new PermitSecurityPolicy());
        policies.put("permit", policySupplier);
        // The same build-time config object given to the recorder's constructor is passed again
        // here.
        context.putValue("proxykey40", httpSecurityRecorder.initPermissions(httpBuildTimeConfig, policies));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

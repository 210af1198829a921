/*
 * Creates the main router from the Vert.x supplier under "proxykey43" and stores it as
 * "proxykey61". It then builds a Mutiny router over that router and stores it as "proxykey62".
 * Route initialization and router finalization read these keys, so this task must run after Vert.x
 * core setup and before both of them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        startupContext.putValue("proxykey61",vertxHttpRecorder.initializeRouter(( java.util.function.Supplier ) startupContext.getValue("proxykey43")));
        // The Mutiny router is built from the value just stored under "proxykey61", so these two
        // puts must stay in this order.
        startupContext.putValue("proxykey62",vertxHttpRecorder.createMutinyRouter(( io.quarkus.runtime.RuntimeValue ) startupContext.getValue("proxykey61")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

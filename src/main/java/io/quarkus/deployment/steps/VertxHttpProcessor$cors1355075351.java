/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey51".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.vertx.http.runtime.cors.CORSRecorder corsRecorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfiguration);
        // Router finalization reads this key, wraps the handler in a filter with priority 300, and
        // so must run after this task.
        startupContext.putValue("proxykey51",corsRecorder.corsHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

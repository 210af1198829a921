/*
 * Runs first in static init: deploy_0 stores a new VertxCoreRecorder's detector under "proxykey1".
 * The blocking operation step, deployed right after it, reads that key back.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the Vert.x IO thread detector under "proxykey1" for the blocking operation control.
 */
public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        startupContext.putValue("proxykey1",vertxCoreRecorder.detector());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

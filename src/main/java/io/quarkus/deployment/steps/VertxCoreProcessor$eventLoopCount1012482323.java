/*
 * Runs first in doStart: deploy_0 passes the Vert.x config root to calculateEventLoopThreads and
 * stores the result under "proxykey21". The root is read from Config only after doStart has
 * re-read the config.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the event loop count supplier under "proxykey21", which openSocket reads.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // The stored value is whatever calculateEventLoopThreads returns; no count is computed in
        // this class.
        startupContext.putValue("proxykey21",vertxCoreRecorder.calculateEventLoopThreads(vertxConfiguration));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

/*
 * Runs second in doStart: deploy_0 asks a new VertxCoreRecorder for its execution context handler
 * and stores that object in the shared startup context under "proxykey16". deploy only names the
 * step first.
 */
package io.quarkus.deployment.steps;

/**
 * Stores the execution context handler under "proxykey16", which ThreadPoolSetup reads.
 */
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // A fresh recorder is made for this single call.
        startupContext.putValue("proxykey16",vertxCoreRecorder.executionContextHandler());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

/*
 * Runs third in doStart: deploy_0 looks up the NORMAL launch mode by name, hands it to a new
 * VertxCoreRecorder's createThreadFactory, and stores the result in the shared context under
 * "proxykey27".
 */
package io.quarkus.deployment.steps;

/**
 * Stores the worker thread factory under "proxykey27", which ThreadPoolSetup reads.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        java.lang.Object launchMode;
        // valueOf throws IllegalArgumentException when no LaunchMode constant has that name.
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        startupContext.putValue("proxykey27",vertxCoreRecorder.createThreadFactory(( io.quarkus.runtime.LaunchMode ) launchMode));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

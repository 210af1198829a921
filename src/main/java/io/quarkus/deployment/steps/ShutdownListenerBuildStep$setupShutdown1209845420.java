/*
 * Runs last in doStart: it builds a ShutdownRecorder from the shutdown config root and gives it a
 * two-item list. The list holds a new ShutdownReadinessListener and the object stored in the
 * shared context under "proxykey146". Because it runs last, every earlier runtime task has already
 * run before this key is read.
 */
package io.quarkus.deployment.steps;

/**
 * Registers the shutdown listeners: the health readiness listener and the graceful shutdown
 * filter that finalizeRouter stored under "proxykey146".
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(shutdownConfig);
        // The listeners keep the order in which they are added: the readiness listener first, then
        // the stored object.
        java.util.List listeners = new java.util.ArrayList(2);
        listeners.add(new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener());
        listeners.add(startupContext.getValue("proxykey146"));
        shutdownRecorder.setListeners(listeners);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

/*
 * Creates the Vert.x instance from its configuration, the fixed NORMAL launch mode, the shutdown
 * context and the executor stored under "proxykey37". It stores the result, which later tasks cast
 * to a Supplier, under "proxykey43", and two more recorder results under "proxykey46" and
 * "proxykey47". It must run after the thread-pool step and before every task that reads
 * "proxykey43": router preinitialization, route initialization, finalization, server start and the
 * second Vert.x configuration step.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // An empty list goes to configureVertx; nothing is added to it before the call.
        java.util.List list = new java.util.ArrayList();
        java.lang.Object launchMode;
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext;
        shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executorService;
        executorService = startupContext.getValue("proxykey37");
        startupContext.putValue("proxykey43",vertxCoreRecorder.configureVertx(vertxConfiguration, ( io.quarkus.runtime.LaunchMode ) launchMode, ( io.quarkus.runtime.ShutdownContext ) shutdownContext, list, ( java.util.concurrent.ExecutorService ) executorService));
        startupContext.putValue("proxykey46",vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey47",vertxCoreRecorder.bossSupplier());
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

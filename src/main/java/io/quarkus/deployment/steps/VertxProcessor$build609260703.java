/*
 * Applies a second round of configuration to the Vert.x instance supplied under "proxykey43". It
 * passes empty maps of configuration customizers and address codecs, the fixed NORMAL launch mode
 * and the shutdown context. It then calls forceStart on the same supplier and stores the result as
 * "proxykey85". It depends on Vert.x core setup having stored "proxykey43".
 */
package io.quarkus.deployment.steps;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.runtime.VertxRecorder vertxRecorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps stay empty; nothing is put into them before configureVertx.
        java.util.Map configCustomizers = new java.util.HashMap();
        java.util.Map addressCodecs = new java.util.HashMap();
        java.lang.Object vertxSupplier;
        vertxSupplier = startupContext.getValue("proxykey43");
        java.lang.Object launchMode;
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext;
        shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        vertxRecorder.configureVertx(( java.util.function.Supplier ) vertxSupplier, configCustomizers, ( io.quarkus.runtime.LaunchMode ) launchMode, ( io.quarkus.runtime.ShutdownContext ) shutdownContext, addressCodecs);
        // forceStart runs only after configureVertx returns. It reads "proxykey43" again instead
        // of reusing the local, but no put happens in between, so it gets the same supplier.
        startupContext.putValue("proxykey85",vertxRecorder.forceStart(( java.util.function.Supplier ) startupContext.getValue("proxykey43")));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

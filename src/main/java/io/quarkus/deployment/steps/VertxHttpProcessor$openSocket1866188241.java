/*
 * Starts the HTTP server with the Vert.x supplier from "proxykey43", the shutdown context, the
 * fixed NORMAL launch mode, the supplier under "proxykey21" and an empty list of custom handlers.
 * It reads "proxykey43", so it must run after Vert.x core setup. Any Throwable from setup or from
 * startServer, checked or not, is thrown on unchanged through rethrow$, so deploy_0 needs no
 * throws clause.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        // These three locals are declared before the try but are assigned and used only inside it.
        java.lang.Object vertxSupplier;
        java.lang.Object shutdownContext;
        java.lang.Object launchMode;

        try {
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
            io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
            // The custom-handler list is empty when it is passed to startServer.
            java.util.List customHandlers = new java.util.ArrayList();
            vertxSupplier = startupContext.getValue("proxykey43");
            shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            launchMode = io.quarkus.runtime.LaunchMode.valueOf( "NORMAL");
            java.lang.Object supplier;
            supplier = startupContext.getValue("proxykey21");
            // The three boolean literals (false, true, false) are fixed; changing one means
            // matching it against startServer's parameter order.
            vertxHttpRecorder.startServer(( java.util.function.Supplier ) vertxSupplier, ( io.quarkus.runtime.ShutdownContext ) shutdownContext, ( io.quarkus.runtime.LaunchMode ) launchMode,false,true, ( java.util.function.Supplier ) supplier, customHandlers,false);
        } catch (java.lang.Throwable th) {
            // rethrow$ never returns, so the throw here only satisfies Java's flow rules; the
            // exception actually thrown is the original th.
            throw rethrow$(th);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable th) throws T {
        throw (T) th;
    }

}

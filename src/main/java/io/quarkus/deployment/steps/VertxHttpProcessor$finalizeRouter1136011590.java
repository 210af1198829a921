/*
 * Completes HTTP routing once the routes exist. It creates the graceful-shutdown handler and
 * mounts the router from "proxykey144" onto the main router from "proxykey61" with the prefix
 * "/q/". It then wraps three context handlers in prioritized filters and passes them, with the
 * bean container, Vert.x supplier, routers and executor, to finalizeRouter. Each key it reads must
 * already be set by an earlier task: "proxykey61" and "proxykey62" by router preinitialization,
 * "proxykey144" by route initialization, "proxykey43" by Vert.x core setup, "proxykey37" by the
 * thread-pool step and "proxykey51" by the CORS step.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // The handler is stored first and read back below under "proxykey146", where it is cast to
        // GracefulShutdownFilter for finalizeRouter; the store also leaves it in the context for
        // later tasks.
        startupContext.putValue("proxykey146",vertxHttpRecorder.createGracefulShutdownHandler());
        java.lang.Object mainRouter;
        mainRouter = startupContext.getValue("proxykey61");
        java.lang.Object frameworkRouter;
        frameworkRouter = startupContext.getValue("proxykey144");
        // Both arguments are RuntimeValue wrappers taken from the context, so both router steps
        // must have run before this one.
        vertxHttpRecorder.mountFrameworkRouter(( io.quarkus.runtime.RuntimeValue ) mainRouter, ( io.quarkus.runtime.RuntimeValue ) frameworkRouter,"/q/");
        // Capacity 3 matches the three filters added below; the list holds only these three.
        java.util.List nonDefaultFilters = new java.util.ArrayList(3);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter.setHandler(( io.vertx.core.Handler ) startupContext.getValue("proxykey31"));
        // Each filter carries its own priority: 200 here, 100 and 300 below. The list keeps
        // insertion order, not priority order.
        simpleFilter.setPriority(200);
        nonDefaultFilters.add(simpleFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter_1 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        simpleFilter_1.setHandler(( io.vertx.core.Handler ) startupContext.getValue("proxykey38"));
        simpleFilter_1.setPriority(100);
        nonDefaultFilters.add(simpleFilter_1);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter simpleFilter_2 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // This is the CORS handler stored by the CORS step, given the largest of the three
        // priorities.
        simpleFilter_2.setHandler(( io.vertx.core.Handler ) startupContext.getValue("proxykey51"));
        simpleFilter_2.setPriority(300);
        nonDefaultFilters.add(simpleFilter_2);
        java.lang.Object beanContainer;
        beanContainer = startupContext.getValue("proxykey132");
        java.lang.Object consumer;
        consumer = startupContext.getValue("proxykey136");
        java.lang.Object liveReloadConfig;
        liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        java.lang.Object emptyOptional;
        emptyOptional = java.util.Optional.empty();
        java.lang.Object shutdownConfig;
        shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        java.lang.Object vertxSupplier;
        vertxSupplier = startupContext.getValue("proxykey43");
        java.lang.Object mainRouter_1;
        // The main router is read a second time under the same key; no put happens in between, so
        // it is the same entry that "/q/" was mounted onto above.
        mainRouter_1 = startupContext.getValue("proxykey61");
        java.lang.Object mutinyRouter;
        mutinyRouter = startupContext.getValue("proxykey62");
        java.lang.Object launchMode;
        
        launchMode = io.quarkus.runtime.LaunchMode.valueOf( "NORMAL");
        java.lang.Object gracefulShutdownFilter;
        gracefulShutdownFilter = startupContext.getValue("proxykey146");
        java.lang.Object executor;
        executor = startupContext.getValue("proxykey37");
        // Besides the context values, finalizeRouter gets the root path "/", the NORMAL launch
        // mode, a literal false, a null and an empty Optional. A context entry of the wrong type
        // fails its cast here with a ClassCastException.
        vertxHttpRecorder.finalizeRouter(( io.quarkus.arc.runtime.BeanContainer ) beanContainer, ( java.util.function.Consumer ) consumer, nonDefaultFilters, ( java.util.function.Supplier ) vertxSupplier, ( io.quarkus.runtime.LiveReloadConfig ) liveReloadConfig, ( java.util.Optional ) emptyOptional, ( io.quarkus.runtime.RuntimeValue ) mainRouter_1, ( io.quarkus.runtime.RuntimeValue ) mutinyRouter,"/", ( io.quarkus.runtime.LaunchMode ) launchMode,false,null, ( io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter ) gracefulShutdownFilter, ( io.quarkus.runtime.shutdown.ShutdownConfig ) shutdownConfig, ( java.util.concurrent.Executor ) executor);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

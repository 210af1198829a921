/*
 * Drives startup through one shared StartupContext: loading the class reads the config and runs
 * the static-init tasks. doStart stores the arguments, reads the config again and runs the runtime
 * tasks, and doStop closes the context. Tasks pass objects to each other only through string keys
 * in that context, so a task that reads a key must come after the one that stores it, as with
 * "proxykey1" in the static list.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runs the static-init tasks once when the class loads and the runtime tasks on start, in the
 * order in which each reads what an earlier one stored.
 */
public class ApplicationImpl extends Application {
    /**
     * Created once in the static initializer and shared by both task lists, so values stored
     * during static init are still present in doStart.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        Config.readConfig();
        STARTUP_CONTEXT = new StartupContext();
        // ioThreadDetector must stay ahead of blockingOP, because blockingOP reads the key that
        // ioThreadDetector stores.
        deploy(new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new SecurityProcessor$gatherSecurityChecks364299317(),
                new ArcProcessor$generateResources686947423(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new ResteasyStandaloneBuildStep$staticInit345281060());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Tasks run in argument order; an exception from one propagates and the tasks after it do not
     * run.
     */
    private static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Reading again replaces every Config root object, so runtime tasks see values as they are
        // at start, not as they were at class loading.
        Config.readConfig();
        deploy(new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxHttpProcessor$cors1355075351(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1776260624(),
                new OidcBuildStep$addDefaultCacheBean1770137752(),
                new OidcBuildStep$setup635434700(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SwaggerUiProcessor$registerSwaggerUiHandler1166208104(),
                new SmallRyeOpenApiProcessor$handler839556836(),
                new VertxProcessor$build609260703(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new StaticResourcesProcessor$runtimeInit1742689569(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new VertxHttpProcessor$openSocket1866188241(),
                new ShutdownListenerBuildStep$setupShutdown1209845420());
        // Called only after every runtime task has returned, so the printed time covers them all.
        Timing.printStartupTime(getName(), "1.0", "2.8.3.Final", "oidc, resteasy, security, smallrye-health, smallrye-openapi, swagger-ui, vertx", "prod", false, false);
    }

    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    public String getName() {
        return "api-service";
    }
}

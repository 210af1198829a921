/*
 * Builds the application's executor from the thread-pool configuration and stores it in the shared
 * startup context under "proxykey37". The Vert.x core step and the router finalization step read
 * it back from there, so this task must run before both. deploy records the step name before
 * deploy_0 does the work, so a failure is reported against this step.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder executorRecorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
        java.lang.Object shutdownContext;
        // The shutdown context is looked up by its interface's fully qualified name, not by a
        // numbered key.
        shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object launchMode;
        
        // The launch mode is the constant NORMAL; it is not read from the context or from
        // configuration.
        launchMode = io.quarkus.runtime.LaunchMode.valueOf( "NORMAL");
        java.lang.Object threadFactory;
        threadFactory = startupContext.getValue("proxykey27");
        java.lang.Object contextHandler;
        contextHandler = startupContext.getValue("proxykey16");
        // Each context value is cast to the parameter type setupRunTime expects, so an entry
        // stored with another type fails here with a ClassCastException.
        startupContext.putValue("proxykey37",executorRecorder.setupRunTime(( io.quarkus.runtime.ShutdownContext ) shutdownContext, ( io.quarkus.runtime.LaunchMode ) launchMode, ( java.util.concurrent.ThreadFactory ) threadFactory, ( org.jboss.threads.ContextHandler ) contextHandler));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

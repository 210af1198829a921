/*
 * Starts logging during doStart from three config roots that Config.readConfig must already have
 * filled: deploy_0 wraps the console config for the recorder's constructor, builds the empty
 * optional values, and calls initializeLogging once with both log configs and the NORMAL launch
 * mode.
 */
package io.quarkus.deployment.steps;

/**
 * Sets up the runtime log handlers; until this runs every log line is buffered.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // The recorder takes the console config only inside a RuntimeValue; the static field is
        // read at this moment, which in doStart comes after the config has been read again.
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(runtimeValue);
        io.quarkus.runtime.logging.LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        // No dev UI handler, extra handlers, formatters or banner.
        io.quarkus.runtime.RuntimeValue devUiConsoleHandler = new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty());
        io.quarkus.runtime.RuntimeValue bannerSupplier = new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty());
        java.lang.Object launchMode;
        // The launch mode is looked up by constant name; valueOf throws IllegalArgumentException
        // if LaunchMode has no constant of that name, which would stop startup here.
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // Each of the three lists is a new mutable ArrayList, so the recorder gets three separate
        // instances.
        loggingSetupRecorder.initializeLogging(logConfig, logBuildTimeConfig, false, devUiConsoleHandler, new java.util.ArrayList(), new java.util.ArrayList(), new java.util.ArrayList(), bannerSupplier, ( io.quarkus.runtime.LaunchMode ) launchMode);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

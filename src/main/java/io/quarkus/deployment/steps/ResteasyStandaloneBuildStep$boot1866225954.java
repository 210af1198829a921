/*
 * Boots standalone RESTEasy HTTP handling at startup. The recorder is built around the runtime
 * HTTP configuration. It makes a Vert.x request handler from the proxykey43 supplier, the
 * proxykey37 executor and a fixed buffer size, and publishes that handler under proxykey142. It
 * then starts with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {
    public ResteasyStandaloneBuildStep$boot1866225954() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(runtimeValue);
        ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
        // The buffer size is a literal set here, not read from configuration.
        resteasyVertxConfig.responseBufferSize = 8191;
        Object supplierValue = context.getValue("proxykey43");
        Object executorValue = context.getValue("proxykey37");
        context.putValue("proxykey142", resteasyStandaloneRecorder.vertxRequestHandler((Supplier)supplierValue, (Executor)executorValue, resteasyVertxConfig));
        // start comes after the handler is published, and takes the ShutdownContext that the
        // StartupContext keeps under that interface's full class name.
        resteasyStandaloneRecorder.start((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

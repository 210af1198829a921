/*
 * Builds the RESTEasy injector factory setup at startup and publishes it in the StartupContext
 * under proxykey138 for later tasks to read. deploy records the step name in the context, then
 * deploy_0 makes the single recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {
    public ResteasyCommonProcessor$setupResteasyInjection131820800() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        ResteasyInjectorFactoryRecorder resteasyInjectorFactoryRecorder = new ResteasyInjectorFactoryRecorder();
        context.putValue("proxykey138", resteasyInjectorFactoryRecorder.setup());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

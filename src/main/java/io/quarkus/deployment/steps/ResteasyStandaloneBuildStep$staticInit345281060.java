/*
 * Builds a RESTEasy deployment description during static init and hands it to the standalone
 * recorder with "/" as the root path; deploy only names the step and forwards to deploy_0 with an
 * empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.List;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {
    public ResteasyStandaloneBuildStep$staticInit345281060() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    /**
     * The deployment holds no resource classes, only the built-in and Quarkus providers. ArC must
     * be up before start() runs, so this step follows ArcProcessor.generateResources.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The recorder is given a RuntimeValue created with no value inside it.
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(new RuntimeValue());
        QuarkusResteasyDeployment deployment = new QuarkusResteasyDeployment();
        // Three settings are made before staticInit reads the deployment: built-in providers on, a
        // charset added, and injection through the factory class named as a string.
        deployment.setRegisterBuiltin(true);
        deployment.setAddCharset(true);
        deployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        // The exception mapper names go into the list that getProviderClasses returns; they are
        // class names as strings, so the compiler does not check them.
        List providers = deployment.getProviderClasses();
        providers.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        // staticInit receives the filled deployment and "/" as its path, so every setting above
        // must be made before this call.
        resteasyStandaloneRecorder.staticInit(deployment, "/");
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

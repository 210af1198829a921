/*
 * Runs during static init, right after the Vert.x step that puts "proxykey1" into the shared
 * startup context: deploy names the step, then deploy_0 reads that value and passes it, as the
 * single element of a new list, to a fresh BlockingOperationRecorder's control method.
 */
package io.quarkus.deployment.steps;

/**
 * Hands the IO thread detector of "proxykey1" to the blocking operation control.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.runtime.BlockingOperationRecorder blockingOperationRecorder = new io.quarkus.runtime.BlockingOperationRecorder();
        java.util.List detectors = new java.util.ArrayList(1);
        detectors.add(startupContext.getValue("proxykey1"));
        blockingOperationRecorder.control(detectors);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

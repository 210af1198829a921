/*
 * Starts the bean container at startup and publishes it in the shared StartupContext for later
 * tasks to look up by key. deploy names the step, then deploy_0 builds the container and
 * initialises it with one value that an earlier task stored under proxykey40.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources686947423 implements StartupTask {
    public ArcProcessor$generateResources686947423() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.generateResources");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            context.putValue("proxykey130", arcRecorder.getContainer((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")));
            List list = new ArrayList(1);
            Object value = context.getValue("proxykey40");
            // The list has exactly one entry: the permission setup that the HTTP security task
            // puts under proxykey40, so that task has to run before this one.
            list.add(value);
            context.putValue("proxykey132", arcRecorder.initBeanContainer((ArcContainer)context.getValue("proxykey130"), list));
        } catch (Throwable thrown) {
            // Checked exceptions from the recorder leave through rethrow without wrapping, so
            // callers see the original throwable.
            throw rethrow(thrown);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds the table that maps interceptor methods to security checks. Eight checks are made in
 * pairs, two each of roles-allowed, permit-all, authenticated and deny-all, and each is stored in
 * the StartupContext under its own key. A builder stored under proxykey82 then gets one entry for
 * the constructor and one for the intercept method of each of the four interceptor classes. Each
 * entry is bound to one check read back by key, and create finishes the builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {
    public SecurityProcessor$gatherSecurityChecks364299317() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        this.deploy_0(context, this.$quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // The two roles-allowed checks each get a fresh one-element array, so they never share an
        // array.
        String[] paramTypes = new String[]{""};
        context.putValue("proxykey73", securityCheckRecorder.rolesAllowed(paramTypes));
        paramTypes = new String[]{""};
        context.putValue("proxykey74", securityCheckRecorder.rolesAllowed(paramTypes));
        // Each kind of check is made twice, one instance for the constructor entry and one for the
        // intercept entry, as the pairing below shows.
        context.putValue("proxykey75", securityCheckRecorder.permitAll());
        context.putValue("proxykey76", securityCheckRecorder.permitAll());
        context.putValue("proxykey77", securityCheckRecorder.authenticated());
        context.putValue("proxykey78", securityCheckRecorder.authenticated());
        context.putValue("proxykey79", securityCheckRecorder.denyAll());
        context.putValue("proxykey80", securityCheckRecorder.denyAll());
        // The builder goes into the context first and is read back by key before each addMethod,
        // so every entry lands in the same builder.
        context.putValue("proxykey82", securityCheckRecorder.newBuilder());
        // Each entry gives a class, a method name, where "<init>" marks the constructor, and the
        // parameter types as class names: none for constructors, one InvocationContext for
        // intercept.
        paramTypes = new String[0];
        Object builder = context.getValue("proxykey82");
        Object check = context.getValue("proxykey77");
        // For example, this first entry binds the no-argument constructor of
        // AuthenticatedInterceptor to the check under proxykey77, and the next binds its intercept
        // method to the one under proxykey78.
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", paramTypes, (SecurityCheck)check);
        paramTypes = new String[]{"javax.interceptor.InvocationContext"};
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey78");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", paramTypes, (SecurityCheck)check);
        paramTypes = new String[0];
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey79");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", paramTypes, (SecurityCheck)check);
        paramTypes = new String[]{"javax.interceptor.InvocationContext"};
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey80");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", paramTypes, (SecurityCheck)check);
        paramTypes = new String[0];
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey73");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", paramTypes, (SecurityCheck)check);
        paramTypes = new String[]{"javax.interceptor.InvocationContext"};
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey74");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", paramTypes, (SecurityCheck)check);
        paramTypes = new String[0];
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey75");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", paramTypes, (SecurityCheck)check);
        paramTypes = new String[]{"javax.interceptor.InvocationContext"};
        builder = context.getValue("proxykey82");
        check = context.getValue("proxykey76");
        securityCheckRecorder.addMethod((RuntimeValue)builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", paramTypes, (SecurityCheck)check);
        // create runs once, after all eight addMethod calls, on the builder read from the same
        // key.
        securityCheckRecorder.create((RuntimeValue)context.getValue("proxykey82"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}

/*
 * Registers the application's HTTP routes on two routers. The Swagger UI, Swagger document and
 * catch-all routes go onto the main router read from "proxykey61". A second router is created from
 * the Vert.x supplier under "proxykey43", stored as "proxykey144", and receives the six health
 * routes. Each route is a BasicRoute holding a path, and sometimes an order, which addRoute
 * receives as its Function argument together with a handler and a HandlerType. The task runs after
 * router preinitialization, which sets "proxykey61", and before router finalization, which mounts
 * "proxykey144" with the prefix "/q/".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.vertx.http.runtime.VertxHttpRecorder vertxHttpRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(httpBuildTimeConfig, runtimeValue);
        // The pattern repeats for every route: build a BasicRoute, read the target router and the
        // handler from the context, pick a HandlerType, then call addRoute. "proxykey61" is read
        // again each time with no put in between, so all main-router routes land on the same
        // router.
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The exact path "/swagger-ui" and the wildcard "/swagger-ui*" below are registered as two
        // routes that share the handler under "proxykey65".
        basicRoute.setPath("/swagger-ui");
        java.lang.Object router;
        router = startupContext.getValue("proxykey61");
        java.lang.Object handler;
        handler = startupContext.getValue("proxykey65");
        java.lang.Object handlerType;
        
        // The two Swagger UI routes use NORMAL, unlike the BLOCKING type used for the health
        // routes.
        handlerType = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router, ( java.util.function.Function ) basicRoute, ( io.vertx.core.Handler ) handler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_1.setPath("/swagger-ui*");
        java.lang.Object router_1;
        router_1 = startupContext.getValue("proxykey61");
        java.lang.Object handler_1;
        handler_1 = startupContext.getValue("proxykey65");
        java.lang.Object handlerType_1;
        
        handlerType_1 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_1, ( java.util.function.Function ) basicRoute_1, ( io.vertx.core.Handler ) handler_1, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_1);
        // The second router is created here, before any health route, because each health route
        // reads it back from "proxykey144". Moving this line below them would make them read the
        // key before it is set.
        startupContext.putValue("proxykey144",vertxHttpRecorder.initializeRouter(( java.util.function.Supplier ) startupContext.getValue("proxykey43")));
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The health routes go onto the second router, not the main one, so their paths sit under
        // the "/q/" prefix that router finalization passes when it mounts this router.
        basicRoute_2.setPath("/health");
        // Each health path gets a new handler instance built here, not a handler taken from the
        // context as the Swagger and catch-all routes do.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler smallRyeHealthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        java.lang.Object router_2;
        router_2 = startupContext.getValue("proxykey144");
        java.lang.Object handlerType_2;
        
        // All six health routes use BLOCKING; they differ only in path and handler class.
        handlerType_2 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_2, ( java.util.function.Function ) basicRoute_2, ( io.vertx.core.Handler ) smallRyeHealthHandler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_2);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Same pattern: "/health/live" with a new SmallRyeLivenessHandler on the second router.
        basicRoute_3.setPath("/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler smallRyeLivenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        java.lang.Object router_3;
        router_3 = startupContext.getValue("proxykey144");
        java.lang.Object handlerType_3;
        
        handlerType_3 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_3, ( java.util.function.Function ) basicRoute_3, ( io.vertx.core.Handler ) smallRyeLivenessHandler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_3);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Same pattern: "/health/ready" with a new SmallRyeReadinessHandler.
        basicRoute_4.setPath("/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler smallRyeReadinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        java.lang.Object router_4;
        router_4 = startupContext.getValue("proxykey144");
        java.lang.Object handlerType_4;
        
        handlerType_4 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_4, ( java.util.function.Function ) basicRoute_4, ( io.vertx.core.Handler ) smallRyeReadinessHandler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_4);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Same pattern: "/health/group" with a new SmallRyeHealthGroupHandler.
        basicRoute_5.setPath("/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler smallRyeHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        java.lang.Object router_5;
        router_5 = startupContext.getValue("proxykey144");
        java.lang.Object handlerType_5;
        
        handlerType_5 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_5, ( java.util.function.Function ) basicRoute_5, ( io.vertx.core.Handler ) smallRyeHealthGroupHandler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_5);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Same pattern: "/health/well" with a new SmallRyeWellnessHandler.
        basicRoute_6.setPath("/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler smallRyeWellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        java.lang.Object router_6;
        router_6 = startupContext.getValue("proxykey144");
        java.lang.Object handlerType_6;
        
        handlerType_6 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_6, ( java.util.function.Function ) basicRoute_6, ( io.vertx.core.Handler ) smallRyeWellnessHandler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_6);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // Same pattern: "/health/started" with a new SmallRyeStartupHandler, the last route on the
        // second router.
        basicRoute_7.setPath("/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler smallRyeStartupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        java.lang.Object router_7;
        router_7 = startupContext.getValue("proxykey144");
        java.lang.Object handlerType_7;
        
        handlerType_7 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_7, ( java.util.function.Function ) basicRoute_7, ( io.vertx.core.Handler ) smallRyeStartupHandler, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_7);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_8 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // "/swagger" and the three document paths below share the handler under "proxykey70" on
        // the main router. Only "/swagger" is BLOCKING; ".json", ".yaml" and ".yml" are NORMAL.
        basicRoute_8.setPath("/swagger");
        java.lang.Object router_8;
        router_8 = startupContext.getValue("proxykey61");
        java.lang.Object handler_8;
        handler_8 = startupContext.getValue("proxykey70");
        java.lang.Object handlerType_8;
        
        handlerType_8 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "BLOCKING");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_8, ( java.util.function.Function ) basicRoute_8, ( io.vertx.core.Handler ) handler_8, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_8);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_9 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The document paths differ only in their suffix; each is its own route with the same
        // handler and type.
        basicRoute_9.setPath("/swagger.json");
        java.lang.Object router_9;
        router_9 = startupContext.getValue("proxykey61");
        java.lang.Object handler_9;
        handler_9 = startupContext.getValue("proxykey70");
        java.lang.Object handlerType_9;
        
        handlerType_9 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_9, ( java.util.function.Function ) basicRoute_9, ( io.vertx.core.Handler ) handler_9, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_9);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_10 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // ".yaml" and ".yml" below are registered separately, so both spellings have a route.
        basicRoute_10.setPath("/swagger.yaml");
        java.lang.Object router_10;
        router_10 = startupContext.getValue("proxykey61");
        java.lang.Object handler_10;
        handler_10 = startupContext.getValue("proxykey70");
        java.lang.Object handlerType_10;
        
        handlerType_10 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_10, ( java.util.function.Function ) basicRoute_10, ( io.vertx.core.Handler ) handler_10, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_10);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_11 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_11.setPath("/swagger.yml");
        java.lang.Object router_11;
        router_11 = startupContext.getValue("proxykey61");
        java.lang.Object handler_11;
        handler_11 = startupContext.getValue("proxykey70");
        java.lang.Object handlerType_11;
        
        handlerType_11 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_11, ( java.util.function.Function ) basicRoute_11, ( io.vertx.core.Handler ) handler_11, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_11);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_12 = new io.quarkus.vertx.http.runtime.BasicRoute();
        basicRoute_12.setPath("/");
        basicRoute_12.setOrder(10001);
        java.lang.Object router_12;
        router_12 = startupContext.getValue("proxykey61");
        java.lang.Object handler_12;
        handler_12 = startupContext.getValue("proxykey142");
        java.lang.Object handlerType_12;
        
        handlerType_12 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_12, ( java.util.function.Function ) basicRoute_12, ( io.vertx.core.Handler ) handler_12, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_12);
        io.quarkus.vertx.http.runtime.BasicRoute basicRoute_13 = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This is the wildcard form of the path above, with the same order 10001, handler and
        // NORMAL type.
        basicRoute_13.setPath("/*");
        basicRoute_13.setOrder(10001);
        java.lang.Object router_13;
        router_13 = startupContext.getValue("proxykey61");
        java.lang.Object handler_13;
        handler_13 = startupContext.getValue("proxykey142");
        java.lang.Object handlerType_13;
        
        handlerType_13 = io.quarkus.vertx.http.runtime.HandlerType.valueOf( "NORMAL");
        vertxHttpRecorder.addRoute(( io.quarkus.runtime.RuntimeValue ) router_13, ( java.util.function.Function ) basicRoute_13, ( io.vertx.core.Handler ) handler_13, ( io.quarkus.vertx.http.runtime.HandlerType ) handlerType_13);
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

}

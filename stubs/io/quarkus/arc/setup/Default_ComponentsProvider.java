/*
 * Stand-in for the bean classes that the Quarkus build generates for ArC. No served package builds
 * them and writing one per bean would outgrow their callers, so this registers the real runtime
 * bean classes through one reflective InjectableBean: constructor, @Inject fields, @ConfigProperty
 * fields and @PostConstruct, with the scope of the class. Synthetic beans take the suppliers that
 * the startup tasks stored in the StartupContext.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.oidc.runtime.OidcIdentityProvider;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.runner.ApplicationImpl;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.runtime.X509IdentityProvider;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.health.SmallRyeHealthReporter;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;
import javax.inject.Qualifier;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.openapi.OASFilter;

public class Default_ComponentsProvider implements ComponentsProvider {

    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        for (Class<?> beanClass : List.of(PathMatchingHttpSecurityPolicy.class, HttpAuthenticator.class, HttpAuthorizer.class,
                AuthorizationController.class, IdentityProviderManagerCreator.class, OidcAuthenticationMechanism.class,
                OidcIdentityProvider.class, DefaultTenantConfigResolver.class, X509IdentityProvider.class,
                SecurityIdentityAssociation.class, CurrentVertxRequest.class, SmallRyeHealthReporter.class,
                QuarkusAsyncHealthCheckFactory.class, OpenApiDocumentService.class)) {
            beans.add(new ReflectiveBean(beanClass, beanClass, null));
        }
        for (Method producer : IdentityProviderManagerCreator.class.getDeclaredMethods()) {
            if (producer.isAnnotationPresent(javax.enterprise.inject.Produces.class)) {
                beans.add(new ReflectiveBean(producer.getDeclaringClass(), producer.getGenericReturnType(), producer));
            }
        }
        // Producer methods are invoked with no arguments here, whereas CDI resolves and injects
        // each producer parameter.
        beans.add(new ReflectiveBean(Vertx.class, Vertx.class, "proxykey43"));
        beans.add(new ReflectiveBean(TenantConfigBean.class, TenantConfigBean.class, "proxykey56"));
        beans.add(new ReflectiveBean(DefaultTokenIntrospectionUserInfoCache.class, DefaultTokenIntrospectionUserInfoCache.class, "proxykey59"));
        beans.add(new ReflectiveBean(OASFilter.class, OASFilter.class, "proxykey68"));
        beans.add(new ReflectiveBean(Config.class, Config.class, (Supplier<Config>) ConfigProvider::getConfig));
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * A bean made from its class, from a producer method (source is the Method), from a supplier
     * stored in the StartupContext (source is its key) or from a supplier (source is the Supplier).
     */
    static class ReflectiveBean implements InjectableBean<Object> {
        final Class<?> beanClass;
        final Object source;
        final Set<Type> types = new HashSet<>();
        final Class<? extends Annotation> scope;

        ReflectiveBean(Class<?> beanClass, Type type, Object source) {
            this.beanClass = beanClass;
            this.source = source;
            addTypes(type);
            AnnotatedElement scoped = source instanceof Method ? (Method) source : beanClass;
            scope = source instanceof String || source instanceof Supplier ? Singleton.class
                    : scoped.isAnnotationPresent(ApplicationScoped.class) ? ApplicationScoped.class
                    : scoped.isAnnotationPresent(Singleton.class) ? Singleton.class
                    : scoped.isAnnotationPresent(RequestScoped.class) ? RequestScoped.class : Dependent.class;
        }

        private void addTypes(Type type) {
            if (type != null && types.add(type)) {
                Class<?> raw = raw(type);
                addTypes(raw.getGenericSuperclass());
                for (Type superInterface : raw.getGenericInterfaces()) {
                    addTypes(superInterface);
                }
            }
        }

        public String getIdentifier() {
            return source == null ? beanClass.getName() : beanClass.getName() + "_" + source;
        }

        public Set<Type> getTypes() {
            return types;
        }

        public Class<? extends Annotation> getScope() {
            return scope;
        }

        public Class<?> getBeanClass() {
            return beanClass;
        }

        /**
         * A request scoped bean is looked up once, outside any request, so its reference hands each
         * call on to the instance of the current request.
         */
        public Object get(CreationalContext<Object> creationalContext) {
            if (scope == Dependent.class) {
                return create(creationalContext);
            } else if (scope != RequestScoped.class) {
                return Arc.container().getActiveContext(scope).get(this, creationalContext);
            } else if (beanClass == CurrentVertxRequest.class) {
                return new CurrentVertxRequest() {
                    public RoutingContext getCurrent() {
                        return ((CurrentVertxRequest) current()).getCurrent();
                    }

                    public CurrentVertxRequest setCurrent(RoutingContext current) {
                        return ((CurrentVertxRequest) current()).setCurrent(current);
                    }

                    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
                        return ((CurrentVertxRequest) current()).setCurrent(current, otherHttpContextObject);
                    }

                    public Object getOtherHttpContextObject() {
                        return ((CurrentVertxRequest) current()).getOtherHttpContextObject();
                    }

                    public void setOtherHttpContextObject(Object otherHttpContextObject) {
                        ((CurrentVertxRequest) current()).setOtherHttpContextObject(otherHttpContextObject);
                    }
                };
            }
            // ArC's generated client proxies subclass the bean class. This proxy only implements
            // the interfaces the bean class itself declares, so it cannot be cast to the bean
            // class or to interfaces of its superclasses.
            return Proxy.newProxyInstance(beanClass.getClassLoader(), beanClass.getInterfaces(), (proxy, method, args) -> {
                try {
                    return method.invoke(current(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
        }

        Object current() {
            return Arc.container().requestContext().get(this, new CreationalContextImpl<>(this));
        }

        public Object create(CreationalContext<Object> creationalContext) {
            try {
                if (source instanceof String) {
                    return ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue((String) source)).get();
                } else if (source instanceof Supplier) {
                    return ((Supplier<?>) source).get();
                } else if (source instanceof Method) {
                    Method producer = (Method) source;
                    producer.setAccessible(true);
                    return producer.invoke(Arc.container().instance(beanClass).get());
                }
                Constructor<?> constructor = constructor();
                constructor.setAccessible(true);
                Object[] args = new Object[constructor.getParameterCount()];
                for (int i = 0; i < args.length; i++) {
                    args[i] = resolve(constructor.getGenericParameterTypes()[i], constructor.getParameterAnnotations()[i], creationalContext);
                }
                Object instance = constructor.newInstance(args);
                List<Method> postConstructs = new ArrayList<>();
                // Injection starts with the bean class and then walks up its superclasses, so
                // subclass fields are set before superclass fields. CDI injects superclass fields
                // first.
                for (Class<?> c = beanClass; c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        ConfigProperty property = field.getAnnotation(ConfigProperty.class);
                        if (field.isAnnotationPresent(Inject.class)) {
                            field.setAccessible(true);
                            // The defaultValue of @ConfigProperty is ignored here, so a missing
                            // property makes Config.getValue throw. MicroProfile Config injection
                            // would use the default instead.
                            field.set(instance, property != null
                                    ? ConfigProvider.getConfig().getValue(property.name(), raw(field.getGenericType()))
                                    : resolve(field.getGenericType(), field.getAnnotations(), creationalContext));
                        }
                    }
                    for (Method method : c.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(PostConstruct.class)) {
                            postConstructs.add(0, method);
                        }
                    }
                }
                for (Method method : postConstructs) {
                    method.setAccessible(true);
                    method.invoke(instance);
                }
                return instance;
            } catch (InvocationTargetException e) {
                throw new IllegalStateException("Creating " + beanClass.getName() + " failed", e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * The @Inject constructor, else the only one, else the one without parameters.
         */
        private Constructor<?> constructor() throws NoSuchMethodException {
            Constructor<?>[] constructors = beanClass.getDeclaredConstructors();
            for (Constructor<?> constructor : constructors) {
                if (constructor.isAnnotationPresent(Inject.class)) {
                    return constructor;
                }
            }
            return constructors.length == 1 ? constructors[0] : beanClass.getDeclaredConstructor();
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Object resolve(Type type, Annotation[] annotations, CreationalContext<Object> creationalContext) {
            Set<Annotation> qualifiers = new HashSet<>();
            for (Annotation annotation : annotations) {
                if (annotation.annotationType().isAnnotationPresent(Qualifier.class)) {
                    qualifiers.add(annotation);
                }
            }
            Class<?> raw = raw(type);
            if (raw == Instance.class) {
                return new InstanceProvider(type, qualifiers, this, Set.of(annotations), null, -1).get(creationalContext);
            } else if (raw == Event.class) {
                return new EventProvider(type, qualifiers).get(creationalContext);
            }
            return Arc.container().instance(type, qualifiers.toArray(new Annotation[0])).get();
        }

        private static Class<?> raw(Type type) {
            return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        }
    }
}

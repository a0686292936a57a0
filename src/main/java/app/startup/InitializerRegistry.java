/*
 * Builds initializer components on demand and caches each produced value by class. Each
 * component's declared dependencies are built first, through a depth-first recursive walk. A
 * static lock serializes every resolution. A set of classes under construction is passed down the
 * recursion to detect cycles. The instances map keeps each value, so later requests return it
 * without running the initializer again.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.TraceState;

/**
 * 依赖初始化注册表
 */
public final class InitializerRegistry {
    public final HashSet visiting;
    public final HashMap instances;
    public final Context appContext;

    public InitializerRegistry(Context context) {
        // Initializers receive the application context, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.visiting = new HashSet();
        this.instances = new HashMap();
    }

    public final Object resolve(Class component, HashSet initializing) {
        // The lock is static, so resolution is serialized across all registries; recursive calls
        // re-enter the same monitor, which Java allows.
        synchronized(InitializerRegistry.lock) {
            boolean traceEnabled = TraceState.isEnabled();

            Object result;
            try {
                if (traceEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }

                // Example: if A depends on B and B depends on A, resolving A adds A, resolving B
                // adds B, and B's request for A finds A still in the set.
                if (initializing.contains(component)) {
                    String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                    throw new IllegalStateException(message);
                }

                if (!this.instances.containsKey(component)) {
                    initializing.add(component);

                    try {
                        // Needs a no-argument constructor; any failure here, including a cycle
                        // error thrown by a nested resolve, is rethrown wrapped in
                        // InitializationException.
                        Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class dependency : (List<Class>) dependencies) {
                                if (!this.instances.containsKey(dependency)) {
                                    this.resolve(dependency, initializing);
                                }
                            }
                        }

                        result = initializer.create(this.appContext);
                        // The class leaves the in-progress set only after create returns, so
                        // siblings that share a dependency are not reported as a cycle.
                        initializing.remove(component);
                        this.instances.put(component, result);
                    } catch (Throwable throwable) {
                        throw new InitializationException(throwable);
                    }
                } else {
                    result = this.instances.get(component);
                }
            } finally {
                Trace.endSection();
            }

            return result;
        }
    }

    public static volatile InitializerRegistry instance;
    public static final Object lock = new Object();
}

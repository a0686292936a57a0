/*
 * Checks InitializerRegistry under Robolectric: a dependency is created before its dependent and
 * the result is cached, and a self-dependency fails as a cycle. Each created initializer records
 * its class name in the shared created list, which the tests read back for order and count.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InitializerRegistryTest {
    /**
     * Static, so it outlives each test instance and is not cleared here; the exact-content
     * assertions assume nothing was created earlier in the run.
     */
    static final List<String> created = new ArrayList<>();

    public static class Base implements Initializer<Object> {
        @Override
        public Object create(Context context) {
            // getSimpleName reflects the runtime class, so Top records "Top" even though it
            // inherits this method.
            created.add(getClass().getSimpleName());
            return this;
        }

        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of();
        }
    }

    public static class Top extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Base.class);
        }
    }

    public static class Self extends Base {
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return List.of(Self.class);
        }
    }

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh registry and cache.
     */
    final InitializerRegistry registry = new InitializerRegistry(RuntimeEnvironment.getApplication());

    @Test
    public void resolveBuildsDependencyFirstAndCaches() {
        Object top = registry.resolve(Top.class, new HashSet());
        assertTrue(top instanceof Top);
        assertEquals(List.of("Base", "Top"), created);
        // The second resolve returns the same object and the size stays 2, so neither Base nor Top
        // was created again.
        assertSame(top, registry.resolve(Top.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void selfDependencyIsACycle() {
        try {
            registry.resolve(Self.class, new HashSet());
            fail();
        } catch (InitializationException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
            // The registry wraps the cycle's IllegalStateException in InitializationException; the
            // message only has to end with the name, so a qualified or nested class name also
            // matches.
            assertTrue(e.getCause().getMessage().endsWith("Self. Cycle detected."));
        }
    }
}

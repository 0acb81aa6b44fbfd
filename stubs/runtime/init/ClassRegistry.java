package runtime.init;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the runtime's class registry: remembers which classes have been loaded.
 */
public class ClassRegistry {
    public static final Set<Class> registered = Collections.synchronizedSet(new LinkedHashSet<Class>());

    public static void register(Class type) {
        registered.add(type);
    }
}

package support.logging;

import java.util.logging.Logger;

/**
 * Stand-in for the logging support: one logger per class.
 */
public class Loggers {
    public static Logger forClass(Class type) {
        return Logger.getLogger(type.getName());
    }
}

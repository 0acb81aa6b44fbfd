/*
 * Runtime-visible field annotation that gives a server parameter's name; required is true unless a
 * field sets it false.
 */
package ads.mediation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ServerParameter {
    String name();

    boolean required() default true;
}

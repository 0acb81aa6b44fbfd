/*
 * A Callable that, on each call, loads className by reflection and stores its public
 * methodName(Context) method in the method field, then runs the subclass's performCall, which can
 * invoke it. call returns null. A missing class or method throws ClassNotFoundException or
 * NoSuchMethodException before performCall runs, and exceptions from performCall also pass out of
 * call.
 */
package app.ads.formats;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * A signal task: finds the static method methodName(Context) of className and lets performCall
 * use it.
 */
public abstract class BaseTask implements Callable<Void> {
    public final ConnectionHolder connection;
    public final String className;
    public final String methodName;
    public final AuthOptions options;
    public final int version;
    public final int signal;
    public Method method;

    protected BaseTask(ConnectionHolder connection, String className, String methodName, AuthOptions options, int version, int signal) {
        this.connection = connection;
        this.className = className;
        this.methodName = methodName;
        this.options = options;
        this.version = version;
        this.signal = signal;
    }

    public abstract void performCall() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = Class.forName(className).getMethod(methodName, Context.class);
        performCall();
        return null;
    }
}

/*
 * Callable that looks up a method by name and class through a ComponentRegistry, lets the subclass
 * invoke it, and reports the elapsed time. run stores the lookup result in reflectedMethod before
 * calling invoke, so subclasses read the method from that field; both run and call always return
 * null.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public abstract class ReflectiveTask implements Callable {

    /**
     * Simple name of the concrete subclass, since getClass is evaluated on the runtime instance.
     */
    public final String taskName = this.getClass().getSimpleName();

    public final ComponentRegistry registry;

    public final String methodName;

    public final String className;

    public final ExecutionPolicy policy;

    public final int resultCode;

    public final int taskId;

    public Method reflectedMethod;

    public ReflectiveTask(ComponentRegistry registry, String methodName, String className, ExecutionPolicy policy, int resultCode, int taskId) {
        this.registry = registry;
        this.methodName = methodName;
        this.className = className;
        this.policy = policy;
        this.resultCode = resultCode;
        this.taskId = taskId;
    }

    public abstract void invoke() throws IllegalAccessException, InvocationTargetException;

    public Void run() {
        try {
            long startNanos = System.nanoTime();
            reflectedMethod = registry.findMethod(methodName, className);

            // A failed lookup returns quietly: invoke is skipped and nothing is reported.
            if (reflectedMethod == null) {
                return null;
            }

            invoke();

            TaskReporter reporter = registry.getReporter();
            
            int code = this.resultCode;
            // A resultCode of Integer.MIN_VALUE turns reporting off; the timing spans both lookup
            // and invoke, so 2,500,000 ns elapsed is reported as 2500 microseconds.
            if (reporter != null && code != Integer.MIN_VALUE) {
                long endNanos = System.nanoTime();
                long diffMicros = (endNanos - startNanos) / 1000L;

                reporter.report(taskId, code, diffMicros, null, null);
            }

        } catch (IllegalAccessException | InvocationTargetException ignore) {
            // Reflection failures are swallowed and no report is sent.
            return null;
        }
        return null;
    }

    @Override
    public Object call() {
        run();
        return null;
    }
}

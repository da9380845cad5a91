/*
 * Calls a reflected static method with the registry's argument and records the outcome in the
 * shared policy: state 3 while it runs, then 2 for true or 1 for false.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvokeTask extends ReflectiveTask {
    public ReflectiveInvokeTask(ExecutionContext context, String ignoredFirst, String ignoredSecond,
                                ExecutionPolicy policy, int priority, int id) {

        // Hands two fixed strings and the constant 48 to the superclass whatever arguments were
        // given.
        super(context,
                "1OxyLDHu2cwu0U7XKtDO3q+DghLeQ8xcTgpGCDWDuEeCcfs+HPxSt8kldIfiq1K0",
                "Ee4p/yPQz67p3LoSNbpt1G8K9rDuoWxBYT8E4CbWyr8=",
                policy, priority, 48);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        policy.setState(3);

        // A null return fails on unboxing, and invocation exceptions propagate, leaving the state
        // at 3.
        boolean result = (Boolean) reflectedMethod.invoke(null, registry.getArgument());

        synchronized (policy) {
            if (result) {
                policy.setState(2);
            } else {
                policy.setState(1);
            }
        }
    }
}

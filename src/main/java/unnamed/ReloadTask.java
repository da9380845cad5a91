/*
 * Reflective task that calls a method with four arguments taken from its params, then writes the
 * two longs it returns into the shared policy.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReloadTask extends ReflectiveTask {
   public final InvocationParams params;

   public ReloadTask(ExecutionContext context, String className, String methodName, ArgumentSpec argumentSpec, int priority, int retryCount, InvocationParams params) {
      super(
         context,
         "8UC+BMIoCN+KAKrN9TZmuJsGMmo3RUHS+FjVMSp9QfgjxjGZ10kqO/oSdOn5Rw29",
         "L3kn/AgbpZo67rOPPyFD0YaeqBdfOWuRWDM5lgBYp0M=",
         argumentSpec,
         priority,
         85
      );
      this.params = params;
   }

   /**
    * The null target means a static method; anything it throws arrives wrapped in
    * InvocationTargetException, and a result that is not a long array of at least two elements
    * fails here.
    */
   @Override
   public final void invoke() throws IllegalAccessException, InvocationTargetException {
      // The reflected method returns a pair of values that update the shared policy.
      long[] values = (long[])this.reflectedMethod.invoke(null, this.params.firstArgument(), this.params.secondArgument(), this.params.thirdArgument(), this.params.fourthArgument());
      // Locking on policy makes both values change together for other code that locks on the same
      // policy.
      synchronized (this.policy) {
         this.policy.setPrimaryValue(values[0]);
         this.policy.setSecondaryValue(values[1]);
      }
   }
}

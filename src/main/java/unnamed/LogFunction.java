/*
 * Script function registered as "log" that evaluates its arguments and passes a level, a message
 * string, up to three extra string arguments and two flags to the internal sink of LogSink. A
 * single argument is logged as the message at level 3; with two or more, the first is mapped to a
 * sink level and the second is the message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 log('message');
 log(level, 'message');
 log(level, 'message', 'arg1', 'arg2', 'arg3');
 */
public final class LogFunction extends NativeFunction {
   /**
    * The two flags are fixed at construction and passed unchanged on every call.
    */
   public final LogSink logger;
   public final boolean useDebugLog;
   public final boolean useCrashLog;

   public LogFunction(LogSink logger, boolean useDebugLog, boolean useCrashLog) {
      super("log");
      this.logger = logger;
      this.useDebugLog = useDebugLog;
      this.useCrashLog = useCrashLog;
   }

   /**
    * The value is converted to int, then script levels map as 2 to 4, 3 to 1, 5 to 5 and 6 to 2; 4
    * and every other value map to 3.
    */
   private static int toLogLevel(Value value) {
      switch(FunctionUtils.toInt(value.asNumber())) {
         case 2:
            return 4;
         case 3:
            return 1;
         case 4:
         default:
            return 3;
         case 5:
            return 5;
         case 6:
            return 2;
      }
   }

   @Override
   public final Value execute(EvalContext context, List<Value> args) {
      // Needs at least one argument; an empty call never reaches the sink.
      FunctionUtils.checkMinArgs("log", 1, args);
      // One argument: it is the message, logged at level 3 with no format arguments.
      if (args.size() == 1) {
         LogSink.getInternal(this.logger).execute(3, context.evaluate(args.get(0)).asString(), Collections.emptyList(), this.useDebugLog, this.useCrashLog);
         return Value.UNDEFINED;
      } else {
         int level = toLogLevel(context.evaluate(args.get(0)));
         String fmt = context.evaluate(args.get(1)).asString();
         if (args.size() == 2) {
            LogSink.getInternal(this.logger).execute(level, fmt, Collections.emptyList(), this.useDebugLog, this.useCrashLog);
            return Value.UNDEFINED;
         } else {
            List<String> formatArgs = new ArrayList();

            // Only argument indices 2 to 4 are evaluated, so a call with 7 arguments uses min(7,
            // 5) = 5 and passes three; later arguments are neither evaluated nor logged.
            for(int i = 2; i < Math.min(args.size(), 5); ++i) {
               formatArgs.add(context.evaluate(args.get(i)).asString());
            }

            LogSink.getInternal(this.logger).execute(level, fmt, formatArgs, this.useDebugLog, this.useCrashLog);
            return Value.UNDEFINED;
         }
      }
   }
}

/*
 * Collects layout signals for one anchor view through a reflected method and reports them to the
 * execution policy. invoke passes the view, the display metrics and two feature-flag values to
 * that method, parses the string it returns, and builds a ViewSignals message. Position, size and
 * visibility are always copied. Window and obstruction data are copied only when their flags are
 * on. A null view reports nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ViewMetricsTask extends ReflectiveTask {
    public final View anchorView;

    public ViewMetricsTask(ComponentRegistry componentRegistry, String str, String str2, ExecutionPolicy executionPolicy, int i, int i2, View view) {
        super(componentRegistry, "0+zdyC6VPJhTjPaEoqOWHTMOFQN+wcQzU7Oc0uK1pdETw1P+GgKsW//19LiWUDiB",
                "beFEMZ/YBSUug4MSXb2BKymKiM6ZxOOlxExWa37jMlM=", executionPolicy, i, 57);
        this.anchorView = view;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        if (this.anchorView != null) {
            FeatureFlag featureFlag = Flags.INCLUDE_OBSTRUCTION;
            // Each flag is read once, so the same value drives both the reflected call and the
            // builder.
            Boolean bool = (Boolean) FlagStore.getInstance().get(featureFlag);
            FeatureFlag featureFlag2 = Flags.INCLUDE_WINDOW;
            Boolean bool2 = (Boolean) FlagStore.getInstance().get(featureFlag2);
            Object[] objArr = new Object[4];
            Context context = this.registry.getContext();
            objArr[0] = this.anchorView;
            objArr[1] = context.getResources().getDisplayMetrics();
            objArr[2] = bool;
            objArr[3] = bool2;
            // The null receiver means a static method is called. Its string result is split into
            // the separate signal parts.
            ParsedViewSignals parsed = new ParsedViewSignals((String) this.reflectedMethod.invoke((Object) null, objArr));
            ViewSignalsBuilder builder = ViewSignals.newBuilder();
            builder.setPositionInfo(parsed.positionInfo);
            builder.setSizeInfo(parsed.sizeInfo);
            builder.setVisibilityInfo(parsed.visibilityInfo);
            if (bool2.booleanValue()) {
                builder.setWindowInfo(parsed.windowInfo);
            }
            if (bool.booleanValue()) {
                builder.setObstructionInfo(parsed.obstructionInfo);
            }
            // Exactly one message is reported per invoke with a non-null view.
            this.policy.report((ViewSignals) builder.build());
        }
    }
}

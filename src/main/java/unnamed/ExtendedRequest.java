/*
 * Subclass of RequestBase whose only constructor passes all ten arguments, unchanged and in the
 * same order, to the superclass constructor; it adds no behavior.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class ExtendedRequest extends RequestBase
{
    public ExtendedRequest(Context paramContext, String paramString1, Bundle paramBundle1, Bundle paramBundle2, boolean paramBoolean, Location paramLocation, int paramInt1, int paramInt2, String paramString2, String paramString3)
    {
        super(paramContext, paramString1, paramBundle1, paramBundle2, paramBoolean, paramLocation, paramInt1, paramInt2, paramString2, paramString3);
    }
}

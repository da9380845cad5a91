/*
 * Casts the object to WebContext, ignores the map, then calls AppContainer.xax2().aP2282().
 */
package unnamed;

import java.util.Map;

public final class WebContextBinder implements xPa2a8x22 {
    @Override
    public final void ssx28(Object obj, Map map) {
        WebContext v = (WebContext) obj;
        AppContainer.xax2().aP2282();
    }
}

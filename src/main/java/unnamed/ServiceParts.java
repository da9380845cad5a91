/*
 * Groups a RequestContext, a Session and an AppViewModel into one holder whose fields cannot be
 * reassigned. Its static accessors take the holder as their argument.
 */
package unnamed;

public final class ServiceParts {
   public final RequestContext context;
   public final Session session;
   public final AppViewModel callbacks;

   public ServiceParts(RequestContext context, Session session, AppViewModel callbacks) {
      this.context = context;
      this.session = session;
      this.callbacks = callbacks;
   }

   /**
    * These static getters read the fields directly, so a null parts argument throws
    * NullPointerException.
    */
   public static Session getSession(ServiceParts parts) {
      return parts.session;
   }

   public static AppViewModel getCallbacks(ServiceParts parts) {
      return parts.callbacks;
   }

   public static RequestContext getContext(ServiceParts parts) {
      return parts.context;
   }
}

/*
 * Contract that maps one Request to a Response in a single call.
 */
package unnamed;

public interface RequestHandler {
  public Response handle(Request request) ;
}

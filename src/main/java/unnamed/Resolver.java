package unnamed;

/**
 * Resolves a request, reporting through the given callback.
 */
public interface Resolver {

  /**
   * Resolves the given request.
   * @param source the request to resolve.
   * @param callback the callback for the result.
   * @return the resolved object.
   */
  Object resolve(Request source, ResultCallback callback) ;

}

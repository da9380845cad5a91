/*
 * Subclasses AbstractTransformFuture so that a ResponseCallback maps the input's Throwable to a
 * new AdSlot. setResult then stores that AdSlot through set.
 */
package unnamed;

/**
 * Applies an asynchronous function to the failure of an input future.
 */
public final class AsyncTransformFuture<I, O extends Object>
    extends AbstractTransformFuture<I, O, ResponseCallback<I, O>, AdSlot<O>>
{
  public AsyncTransformFuture(AdSlot<? extends I> adSlot, Class<O> dtoCallback, ResponseCallback<? super I, ? extends O> reply) {
    super(adSlot, dtoCallback, reply);
  }

  @Override
  public final void setResult(AdSlot<O> result) {
    this.set(result);
  }

  @Override
  public final AdSlot<O> doTransform(ResponseCallback<I, O> function, Throwable input) throws Exception {
    AdSlot<O> result = function.apply(input);
    // A null AdSlot fails here, with the callback named in the message, instead of being stored as
    // the result.
    Preconditions.checkNotNull(result,
        "AsyncFunction.apply returned null instead of a Future. "
            + "Did you mean to return immediateFuture(null)? %s", function);
    return result;
  }
}

/*
 * Passes each dispatched MessageEvent straight to the EventSink given at construction and adds no
 * handling of its own.
 */
package unnamed;

public final class EventForwarder extends EventHandlerBase
{
  public final EventSink delegate;

  public EventForwarder(EventSink paramEventSink)
  {
    this.delegate = paramEventSink;
  }

  @Override
  public void dispatchEvent(MessageEvent paramMessageEvent) {
    delegate.onEvent(paramMessageEvent);
  }
}

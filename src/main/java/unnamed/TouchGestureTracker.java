/*
 * Turns MotionEvents into scroll, fling and scale callbacks on a GestureListener. onTouchEvent
 * passes each event to a ScaleGestureDetector, whose inner listener reports scale factor, focus
 * and focus movement, and then to handleTouchEvent, which follows one active pointer, starts a
 * drag once movement reaches the touch slop and reports a fling on release when velocity is high
 * enough. Position, pointer and VelocityTracker state carry over between events, so a gesture is
 * expected to start with a down event.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureTracker
{
  public float lastX;
  public float lastY;
  public boolean dragging;
  public VelocityTracker velocityTracker;
  /**
   * -1 means no pointer is down; activePointerIndex is recomputed from it at the end of every
   * handled event.
   */
  public int activePointerId = -1;
  public int activePointerIndex = 0;

  public final float minFlingVelocity;
  public final float touchSlop;
  public GestureListener listener;
  public final ScaleGestureDetector scaleDetector;

  public TouchGestureTracker(Context context, GestureListener listener)
  {
    ViewConfiguration localViewConfiguration = ViewConfiguration.get(context);
    minFlingVelocity = localViewConfiguration.getScaledMinimumFlingVelocity();
    touchSlop = localViewConfiguration.getScaledTouchSlop();
    this.listener = listener;
    ScaleGestureListener localScaleGestureListener = new ScaleGestureListener();
    this.scaleDetector = new ScaleGestureDetector(context, localScaleGestureListener);
  }

  public static GestureListener getListener(TouchGestureTracker tracker) {
    return tracker.listener;
  }

  public boolean isDragging() {
    return dragging;
  }

  /**
   * Uses the active pointer's index and falls back to the first pointer's X when getX throws, as
   * when findPointerIndex returned -1.
   */
  public final float getSafeX(MotionEvent paramMotionEvent) {
    try {
      float f = paramMotionEvent.getX(activePointerIndex);
      return f;
    } catch (Exception localException) {
    }
    return paramMotionEvent.getX();
  }

  public final float getSafeY(MotionEvent paramMotionEvent) {
    try {
      float f = paramMotionEvent.getY(activePointerIndex);
      return f;
    } catch (Exception localException) {
    }
    return paramMotionEvent.getY();
  }

  public boolean onTouchEvent(MotionEvent paramMotionEvent) {
    try {
      // The scale detector sees every event before the drag logic; an IllegalArgumentException
      // from either is swallowed and the event still reported as handled.
      scaleDetector.onTouchEvent(paramMotionEvent);
      return handleTouchEvent(paramMotionEvent);
    } catch (IllegalArgumentException localIllegalArgumentException) {
      return true;
    }
  }

  public final boolean handleTouchEvent(MotionEvent event)  {
    // Masking to the low 8 bits drops the pointer index so multi-touch variants match the plain
    // action codes.
    switch (event.getAction() & 0xFF) {
    case 0:
      activePointerId = event.getPointerId(0);
      velocityTracker = VelocityTracker.obtain();
      if (velocityTracker != null) {
        velocityTracker.addMovement(event);
      }
      lastX = getSafeX(event);
      lastY = getSafeY(event);
      dragging = false;
      break;
    case 2:
      float f1 = getSafeX(event);
      float f2 = getSafeY(event);
      float f3 = f1 - lastX;
      float f4 = f2 - lastY;
      // lastX and lastY stay at the down point until dragging starts, so the first scroll carries
      // the whole distance: e.g. touchSlop 8 and a move of (6, 6) gives about 8.49, starting a
      // drag with onScroll(6, 6).
      if (!dragging)
        dragging = (Math.sqrt(f3 * f3 + f4 * f4) >= touchSlop);
      if (dragging)
      {
        listener.onScroll(f3, f4);
        lastX = f1;
        lastY = f2;
        if (velocityTracker != null)
          velocityTracker.addMovement(event);
      }
      break;
    case 1:
      activePointerId = -1;
      if (dragging)
        if (velocityTracker != null) {
          lastX = getSafeX(event);
          lastY = getSafeY(event);
          velocityTracker.addMovement(event);
          // Velocity is in pixels per second; a fling needs either axis at least minFlingVelocity
          // and is reported with both components negated.
          velocityTracker.computeCurrentVelocity(1000);
          float xVelocity = velocityTracker.getXVelocity();
          float yVelocity = velocityTracker.getYVelocity();
          if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= minFlingVelocity) {
            listener.onFling(lastX, lastY, -xVelocity, -yVelocity);
          }
        }
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      break;
    case 3:
      activePointerId = -1;
      if (velocityTracker != null) {
        velocityTracker.recycle();
        velocityTracker = null;
      }
      break;
    case 6:
      int k = MotionActions.getPointerIndex(event.getAction());
      // If the lifted pointer was the active one, tracking switches to the other of the first two
      // indices and the last position resets there so the next delta does not jump.
      if (event.getPointerId(k) == activePointerId) {
        int m = k == 0 ? 1 : 0;
        activePointerId = event.getPointerId(m);
        lastX = event.getX(m);
        lastY = event.getY(m);
      }
      break;
    }

    int i = 0;
    if (activePointerId != -1) {
      i = activePointerId;
    }
    activePointerIndex = event.findPointerIndex(i);
    return true;
  }

  public boolean isScaling() {
    return scaleDetector.isInProgress();
  }

  private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener
{
    private float lastFocusX;
    private float lastFocusY = 0.0F;

    public boolean onScale(ScaleGestureDetector detector)
    {
      float scaleFactor = detector.getScaleFactor();
      if ((Float.isNaN(scaleFactor)) || (Float.isInfinite(scaleFactor))) {
        return false;
      }

      // Negative factors are ignored but still return true; focus deltas are measured from the
      // previous reported step, or from onScaleBegin for the first one.
      if (scaleFactor >= 0.0F) {
        TouchGestureTracker.getListener(TouchGestureTracker.this).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY(), detector.getFocusX() - lastFocusX, detector.getFocusY() - lastFocusY);

        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
      }
      return true;
    }

    public boolean onScaleBegin(ScaleGestureDetector detector) {
      lastFocusX = detector.getFocusX();
      lastFocusY = detector.getFocusY();
      return true;
    }

    public void onScaleEnd(ScaleGestureDetector detector)
    {
    }
  }
}

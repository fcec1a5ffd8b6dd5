/*
 * Turns touch events on a view into changes of its translation, scale and rotation. ACTION_DOWN
 * records the first finger's raw position for dragging. When a second finger lands, the listener
 * stores the vector between the two fingers, its length, and the view's current scale and
 * rotation. Later moves are measured against that stored state rather than step by step. startSpan
 * doubles as the mode flag: a value above zero means a two-finger gesture is running, and lifting
 * any finger resets it so dragging can resume.
 */
package touch;

import daldelin.videosaver.storysaver.dpcreater.dragImage.Vector2DDP;

import android.view.MotionEvent;
import android.view.View;

/**
 * Lets the user place the photo under the DP frame: one finger moves the view, two fingers scale
 * and rotate it. It consumes every touch it gets.
 */
public final class ImageTouchListener implements View.OnTouchListener {
    public static final float MIN_SCALE = 0.5f;
    public static final float MAX_SCALE = 10f;

    private float lastX;
    private float lastY;
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    private float startSpan;
    private float startScale;
    private float startRotation;
    private final Vector2DDP startVector = new Vector2DDP();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Dragging uses raw screen coordinates because the view's own coordinates shift as
                // it moves, which would feed back into each delta.
                lastX = event.getRawX();
                lastY = event.getRawY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of the second finger starts a gesture; a third finger leaves
                // the stored state as it was.
                if (event.getPointerCount() == 2) {
                    startVector.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    startSpan = startVector.length();
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startSpan > 0f) {
                    Vector2DDP current = new Vector2DDP();
                    current.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
                    // Scale is measured against the span at gesture start and clamped to 0.5–10:
                    // fingers 100 px apart spreading to 300 px on a view at scale 1 give scale 3.
                    float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * current.length() / startSpan));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    Vector2DDP from = new Vector2DDP();
                    from.set(startVector.x, startVector.y);
                    float angle = Vector2DDP.getAngle(from, current);
                    // A NaN angle leaves the rotation at its last value while the new scale still
                    // applies.
                    if (!Float.isNaN(angle)) {
                        view.setRotation(startRotation + angle);
                    }
                } else if (event.findPointerIndex(activePointerId) != -1) {
                    float x = event.getRawX();
                    float y = event.getRawY();
                    view.setTranslationX(view.getTranslationX() + x - lastX);
                    view.setTranslationY(view.getTranslationY() + y - lastY);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                startSpan = 0f;
                // Resets the drag baseline to this event's raw position so the next one-finger
                // move starts a fresh delta instead of jumping.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                startSpan = 0f;
                break;
            default:
                break;
        }
        return true;
    }
}

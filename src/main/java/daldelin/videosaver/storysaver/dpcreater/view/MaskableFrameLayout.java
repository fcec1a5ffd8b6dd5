package daldelin.videosaver.storysaver.dpcreater.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A FrameLayout whose children show only where the mask drawable is opaque (the DP frame shapes).
 * With no mask the children are drawn as they are.
 */
public class MaskableFrameLayout extends FrameLayout {

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mask;

    public MaskableFrameLayout(Context context) {
        this(context, null);
    }

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    /** Sets the mask from a drawable resource. */
    public void setMask(int drawableRes) {
        setMask(ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /** Sets the mask drawable; null removes it. */
    public void setMask(Drawable drawable) {
        mask = drawable;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null || getWidth() == 0 || getHeight() == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        int maskLayer = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        canvas.restoreToCount(maskLayer);
        canvas.restoreToCount(layer);
    }
}

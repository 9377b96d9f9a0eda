/*
 * Clips everything this FrameLayout draws, children included, to a rounded rectangle with 40 dp
 * corners. draw first renders the layout into an offscreen ARGB bitmap. It then erases the corners
 * by drawing an alpha mask over that bitmap with a CLEAR transfer mode, and finally copies the
 * result onto the real canvas. The mask comes from createMask and is cached in the mask field.
 * init has to run first so that cornerRadius is set before any mask is built.
 */
package com.dalrelio.easycook.presentation.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {
    public float cornerRadius;
    public Paint bitmapPaint;
    public Paint clearPaint;
    public Bitmap mask;

    public RoundedCornerLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * The mask is opaque only outside the rounded shape: the whole bitmap is filled, then the
     * rounded rectangle is cleared back to transparent, leaving just the four corners covered.
     */
    public final Bitmap createMask(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRoundRect(new RectF(0, 0, width, height), cornerRadius, cornerRadius, paint);
        return bitmap;
    }

    public final void init(Context context, AttributeSet attributeSet, int defaultStyle) {
        // Converts 40 dp to pixels for this display, so at a density of 2.0 the corner radius is
        // 80 px.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // A FrameLayout is flagged to skip its own drawing by default, and then draw would not be
        // called; clearing that flag makes the masking run.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // A full-size bitmap is allocated on every frame, and the children are rendered into it so
        // the corners can be erased before anything reaches the real canvas.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);
        // The mask is built from the canvas size and reused until that size changes.
        if (mask == null || mask.getWidth() != canvas.getWidth() || mask.getHeight() != canvas.getHeight()) {
            mask = createMask(canvas.getWidth(), canvas.getHeight());
        }
        // Where the mask is opaque, which means the corners, clearPaint's CLEAR mode wipes the
        // offscreen pixels to transparent.
        offscreenCanvas.drawBitmap(mask, 0f, 0f, clearPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, bitmapPaint);
    }
}

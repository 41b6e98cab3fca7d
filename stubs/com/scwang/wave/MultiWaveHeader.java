/* Stand-in for the MultiWaveHeader library (not served to this build): a plain wave view. It fills
 * the view below one sine wave of the set height along its top and, while started, moves the wave
 * by the velocity on each frame. */
package com.scwang.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int waveHeight = 50;
    private float velocity = 1f;
    private float offset;
    private boolean running;

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x8800BCD4);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float amplitude = waveHeight * getResources().getDisplayMetrics().density / 2f;
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * (x + offset) / Math.max(1, width);
            path.lineTo(x, (float) (amplitude + amplitude * Math.sin(angle)));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
        if (running) {
            offset += velocity * 4;
            postInvalidateOnAnimation();
        }
    }
}

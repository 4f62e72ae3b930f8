package com.suke.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in of the SwitchButton widget (not served by Maven Central): a tap toggles it and tells
 * the listener; setChecked changes it without telling. Drawn green with the knob right when on,
 * grey with the knob left when off.
 */
public class SwitchButton extends View {
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        setChecked(!checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn at once, without the library's slide animation.
        float h = getHeight();
        paint.setColor(checked ? 0xFF2E8B57 : 0xFFBDBDBD);
        canvas.drawRoundRect(0, 0, getWidth(), h, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(checked ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 2, paint);
    }
}

// Replacement for the page indicator library's circle indicator (see PageIndicator): one circle a
// page of the bound ViewPager, the current page's filled, following the pager's page changes.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and colour are fixed here, and the XML attributes reach only View; the library's
     * indicator reads its radius, fill and stroke from style attributes, and can also draw
     * vertically.
     */
    private final float radius = 4 * getResources().getDisplayMetrics().density;
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#55ACEF"));
        paint.setStrokeWidth(radius / 2);
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = viewPager == null ? 0 : viewPager.getAdapter().getCount();
        float spacing = 3 * radius;
        float x = (getWidth() - (count - 1) * spacing) / 2;
        float y = getPaddingTop() + radius;
        for (int page = 0; page < count; page++) {
            paint.setStyle(page == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x + page * spacing, y, radius, paint);
        }
    }
}

/*
 * Draws a row of circles, one per page of the attached ViewPager's adapter, centred in the view;
 * the current page's circle uses the fill paint and the rest the page paint, each outlined with
 * the stroke paint. setViewPager registers this view as the pager's page-change listener, and each
 * page selection moves the filled circle and is passed on to the PageNumEvent set by setActivity.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * One circle per page of the pager's adapter, the current page filled; tells the activity which
 * page was selected.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

	public interface PageNumEvent {
		void onPagerSelectedPage(int position);
	}

	private final Paint mPaintPage = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Also the spacing unit: centres are three radii apart, leaving one radius of gap between
	 * neighbouring circles.
	 */
	private float mRadius;
	private ViewPager mViewPager;
	private int mCurrentPage;
	private PageNumEvent mActivity;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaintStroke.setStyle(Paint.Style.STROKE);
	}

	public void setActivity(PageNumEvent activity) {
		mActivity = activity;
	}

	public void setRadius(float radius) {
		mRadius = radius;
		invalidate();
	}

	public void setFillColor(int color) {
		mPaintFill.setColor(color);
		invalidate();
	}

	public void setPageColor(int color) {
		mPaintPage.setColor(color);
		invalidate();
	}

	public void setStrokeColor(int color) {
		mPaintStroke.setColor(color);
		invalidate();
	}

	public void setStrokeWidth(float width) {
		mPaintStroke.setStrokeWidth(width);
		invalidate();
	}

	public void setViewPager(ViewPager viewPager) {
		mViewPager = viewPager;
		// setOnPageChangeListener replaces any listener the pager already had.
		mViewPager.setOnPageChangeListener(this);
		mCurrentPage = viewPager.getCurrentItem();
		invalidate();
	}

	public int getCurrentPage() {
		return mCurrentPage;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn until a pager with an adapter is attached.
		if (mViewPager == null || mViewPager.getAdapter() == null) {
			return;
		}
		int count = mViewPager.getAdapter().getCount();
		float step = mRadius * 3;
		// Centres the row: with radius 10 and 4 pages, step is 30 and the first and last centres
		// are 90 apart, so in a 200-wide view the first centre is at 55.
		float left = (getWidth() - step * (count - 1)) / 2f;
		float cy = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			float cx = left + i * step;
			canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mPaintFill : mPaintPage);
			// The outline is drawn after the fill so it stays on top.
			canvas.drawCircle(cx, cy, mRadius, mPaintStroke);
		}
	}

	@Override
	public void onPageSelected(int position) {
		mCurrentPage = position;
		invalidate();
		if (mActivity != null) {
			mActivity.onPagerSelectedPage(position);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}

/*
 * A ViewPager whose gestures can be turned off. While locked is true, the intercept, touch and
 * click overrides return false without calling the superclass, so swiping and clicks stop.
 * setLocked can switch this on or off at any time.
 */
package apps.africacloudspace.trp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ParentViewPager extends ViewPager {

	// When locked, the pager ignores touches and clicks
	public boolean locked;

	public ParentViewPager(Context context) {
		super(context);
		locked = false;
	}

	public ParentViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		locked = false;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false here also leaves touch events to the child views while locked.
		return !locked && super.onInterceptTouchEvent(ev);

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return !locked && super.onTouchEvent(ev);
	}

	@Override
	public boolean performClick() {
		return !locked && super.performClick();
	}
}

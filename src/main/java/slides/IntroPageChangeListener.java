/*
 * Mirrors the intro pager's selected page into the activity's currentStep; scroll offsets and
 * scroll-state changes are ignored.
 */
package slides;

import androidx.viewpager.widget.ViewPager;

import com.solvira.yaseen.pro.intro.IntroMainActivity;

/**
 * Keeps the intro's currentStep on the page that is shown.
 */
public final class IntroPageChangeListener implements ViewPager.OnPageChangeListener {
    public final IntroMainActivity activity;

    public IntroPageChangeListener(IntroMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Receives the newly selected page's zero-based index and stores it as is, with no bounds
     * check.
     */
    @Override
    public void onPageSelected(int position) {
        activity.currentStep = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

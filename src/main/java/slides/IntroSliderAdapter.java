/*
 * Feeds a ViewPager with intro slides built from parallel arrays. Each page inflates the slide
 * layout, fills its image, step, title, description and dots from the arrays at that position, and
 * adds itself to the container. The slide view is also the page's key object.
 */
package slides;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solvira.yaseen.pro.R;

/**
 * The intro's slides: slide i shows images[i], steps[i], titles[i], descriptions[i] and dots[i].
 */
public final class IntroSliderAdapter extends PagerAdapter {
    public Context context;
    public String[] titles;
    public String[] descriptions;
    public String[] steps;
    public Integer[] images;
    public Integer[] dots;

    @Override
    public int getCount() {
        // The page count comes from titles alone, so every other array must be at least as long,
        // or instantiateItem throws for the later pages.
        return titles.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View slide = LayoutInflater.from(context).inflate(R.layout.intro_slide, container, false);
        ((ImageView) slide.findViewById(R.id.slideImage)).setImageResource(images[position]);
        ((TextView) slide.findViewById(R.id.slideStep)).setText(steps[position]);
        ((TextView) slide.findViewById(R.id.slideTitle)).setText(titles[position]);
        ((TextView) slide.findViewById(R.id.slideDescription)).setText(descriptions[position]);
        ((ImageView) slide.findViewById(R.id.slideDots)).setImageResource(dots[position]);
        // The inflate above does not attach, so this add is what puts the slide on screen;
        // returning the same view lets isViewFromObject's identity test match it, and destroyItem
        // removes it again.
        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

/*
 * Pager adapter that shows one image page per slide. Each page is inflated from the slide layout
 * when it is needed and removed from the container when the pager discards it.
 */
package app.ui.slider;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.web.SlideItem;

import androidx.viewpager.widget.PagerAdapter;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.ArrayList;

public class SlidePagerAdapter extends PagerAdapter {

    public ArrayList<SlideItem> slides;
    public LayoutInflater inflater;

    public SlidePagerAdapter(Context context, ArrayList<SlideItem> slides) {
        this.slides = slides;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size. If the list changes, the pager must be
        // told with notifyDataSetChanged.
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The inflated view itself is the page key returned by instantiateItem, so a page matches
        // only its own view.
        return view.equals(object);
    }

    /**
     * No state is saved or restored, so pages are rebuilt from the slide list after recreation.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are always Views, because instantiateItem returns the inflated view.
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = inflater.inflate(R.layout.item_slide, container, false);
        ImageView imageView = itemView.findViewById(R.id.image);
        SlideItem slide = slides.get(position);
        imageView.setImageResource(slide.imageResId);
        // Inserting at index 0 is harmless, because the pager matches pages by object rather than
        // by child order.
        container.addView(itemView, 0);
        return itemView;
    }

}

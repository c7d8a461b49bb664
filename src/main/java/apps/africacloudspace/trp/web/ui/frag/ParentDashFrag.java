/*
 * Shows a dashboard with an image slider that advances on its own. onActivityCreated builds one
 * slide per drawable in pageDrawables and hands them to the ViewPager. It then starts a Timer
 * whose background ticks post a step to a Handler, so each page change runs on the thread that
 * created the Handler. The binding class wires the pager and two card clicks, and onDestroyView
 * unbinds and cancels the timer.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui.slider.SlidePagerAdapter;
import app.ui.web.SlideItem;

import com.africacloudspace.cloudschool.fvca.R;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class ParentDashFrag extends Fragment {
    public ViewPager viewPager;

    public Context context;
    public Activity activity;
    public Unbinder unbinder;

    /**
     * Slides appear in this array's order, and its length sets pageCount.
     */
    public int[] pageDrawables = new int[]{R.drawable.accessible, R.drawable.fun,
            R.drawable.learning};
    public int pageCount;
    /**
     * This is the index of the next page to show, not the one on screen; it wraps to 0 when it
     * reaches pageCount.
     */
    public int currentPage;
    public Timer timer;

    public ParentDashFrag() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_parent, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            ArrayList<SlideItem> items = new ArrayList<>();
            for (int resId : pageDrawables) {
                SlideItem slideItem = new SlideItem();
                slideItem.imageResId = resId;
                items.add(slideItem);
            }

            viewPager.setAdapter(new SlidePagerAdapter(context, items));
            pageCount = items.size();
            // Auto start of viewpager
            final Handler handler = new Handler();
            // With three slides, the ticks show pages 0, 1 and 2; then currentPage reaches 3,
            // resets to 0, and the cycle repeats.
            final Runnable update = () -> {
                try {
                    if (currentPage == pageCount) {
                        currentPage = 0;
                    }
                    // Passing false jumps to the page without the scroll animation.
                    viewPager.setCurrentItem(currentPage++, false);
                } catch (Exception e) {
                    // If a tick runs after unbind has nulled viewPager, the exception lands here,
                    // is logged, and the page does not change.
                    Timber.e(e);
                }
            };

            //This will also display the first page after a single interval
            timer = new Timer();
            // A TimerTask runs on the timer's own thread, so it only posts to the handler and
            // never touches the pager directly.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.post(update);
                }
            }, 4000, 4000);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        // The slider's timer stops with its view; onActivityCreated starts a new one.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }
}

/*
 * Hosts location setup as a two-page pager: a residence map page and a residence detail page, in
 * that order. The activity stores the chosen LatLng behind a getter and setter. It exposes itself
 * through a static field from onStart until its own destruction, so code without a direct
 * reference can reach the current screen and its selected location. The selected location is null
 * until setSelectedLocation is called.
 */
package apps.africacloudspace.trp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import apps.africacloudspace.trp.ui.fragment.ResidenceDetailFragment;
import apps.africacloudspace.trp.ui.fragment.ResidenceMapFragment;
import apps.africacloudspace.trp.view.ParentViewPager;

import app.adapter.TabPagerAdapter;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.model.LatLng;

public class SetupLocationActivity extends AppCompatActivity {
    /**
     * Set in onStart and cleared in onDestroy only when it still points to this instance, so a
     * newer screen's reference is never wiped.
     */
    public static SetupLocationActivity instance;

    public Toolbar toolbar;

    public ParentViewPager viewPager;

    public LatLng selectedLocation;
    public void setSelectedLocation(LatLng selectedLocation){
        this.selectedLocation=selectedLocation;
    }
    public LatLng getSelectedLocation(){
        return selectedLocation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_set_up);
        ButterKnife.bind(this);
        viewPager.setLocked(true);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        ResidenceMapFragment residenceMapFragment=new ResidenceMapFragment();
        // Fragments and titles are added in pairs, so index 0 is the map with "My Location" and
        // index 1 is the details with "Location Info".
        adapter.fragments.add(residenceMapFragment);
        adapter.titles.add("My Location");
        ResidenceDetailFragment detailFragment=new ResidenceDetailFragment();
        adapter.fragments.add(detailFragment);
        adapter.titles.add("Location Info");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assigned on every start, so the most recently started screen always wins.
        instance=this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed screen is not kept for the fragments to read.
        if (instance == this) {
            instance = null;
        }
    }
}

/*
 * Shows one transport student passed in the launching intent under the key "s". It sets a
 * gender-based placeholder picture, loads a passport photo when one is named, shows the
 * title-cased name, and builds three tabs: info, guardians and a home map. The home tab gets the
 * same student as an argument. Location picks and custom back presses are passed on to the static
 * instance fields of HomeMapFragment and SetLocationFragment. When the student has no geo
 * location, a dialog sends the user to the Home tab.
 */
package apps.africacloudspace.trp.ui.activity.profile;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.adapter.TabPagerAdapter;
import app.base.SoftInputActivity;

import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.ui.fragment.location.LocationModeFragment;
import apps.africacloudspace.trp.ui.fragment.location.SetLocationFragment;
import apps.africacloudspace.trp.ui.fragment.profile.GuardianFrag;
import apps.africacloudspace.trp.ui.fragment.profile.HomeMapFragment;
import apps.africacloudspace.trp.ui.fragment.profile.InfoFrag;
import apps.africacloudspace.trp.view.ParentViewPager;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

public class StudentProfileActivity extends SoftInputActivity implements LocationModeFragment.BackPressListener, SetLocationFragment.LocationSetCallback {

    public CoordinatorLayout coordinator;
    public AppCompatImageView pictureView;
    public TextView nameText;
    public TabLayout tabLayout;
    public ParentViewPager viewPager;

    public Context context = this;
    public TransportStudent student;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_profile);
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        // Both null checks run before any student field is read; the return keeps the rest of
        // onCreate from using a missing student.
        if (extras == null || extras.getParcelable("s") == null) {
            showConfirmAndFinish("Unable to get selected student. Try again");
            return;
        }
        student = extras.getParcelable("s");

        viewPager.setLocked(true);

        // Any gender that starts with m or M, such as "Male" or "m", picks the male placeholder.
        // Anything else, including an empty string, picks the female one.
        boolean isMale = student.getGender().toLowerCase().startsWith("m");
        pictureView.setImageResource(isMale ? R.drawable.student_male : R.drawable.student_female);
        nameText.setText(AppUtils.toTitleCase(student.getStudentName()));

        // Only a non-empty passport name starts the Glide download; otherwise the placeholder set
        // above is the picture.
        if (!TextUtils.isEmpty(student.getPassport()))
            Glide.with(context).load("https://media.example/uploads/passports/" + student.getPassport()).into(pictureView);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        InfoFrag infoFrag = new InfoFrag();
        pagerAdapter.fragments.add(infoFrag);
        pagerAdapter.titles.add("Info");
        GuardianFrag guardianFrag = new GuardianFrag();
        pagerAdapter.fragments.add(guardianFrag);
        pagerAdapter.titles.add("Guardians");
        // The order in which tabs are added fixes their indexes: Info 0, Guardians 1, Home 2. The
        // dialog below jumps to index 2, so reordering the tabs means changing that index too.
        Fragment homeFragment = new HomeMapFragment();
        Bundle args = new Bundle();
        // Only the home tab gets the student as an argument, under the same key "s" the intent
        // used.
        args.putParcelable("s", student);
        homeFragment.setArguments(args);
        pagerAdapter.fragments.add(homeFragment);
        pagerAdapter.titles.add("Home");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Both a null and an empty geo location count as unset and bring up the dialog.
        if (TextUtils.isEmpty(student.getGeoLocation())) {
            // Sends the user to the 'Home' tab (index 2) to set the location
            AppUtils.showDialog(this,
                    "",
                    student.getStudentName() + " does not have a home location set. Please set their home location in the 'Home' tab",
                    "Okay", (dialogInterface, i) -> viewPager.setCurrentItem(2, true));
        }

    }

    public TransportStudent getStudent() {
        return student;
    }

    @Override
    public void onLocationSelected(Bundle bundle, LatLng position) {
        // The pick goes to the map fragment's static instance; when that instance is null, the
        // pick is dropped.
        HomeMapFragment map = HomeMapFragment.instance;
        if (map != null) map.onLocationSelected(bundle, position);
    }

    @Override
    public void onBackPressed2() {
        // The back press goes to the static SetLocationFragment instance; when that instance is
        // null, nothing happens.
        SetLocationFragment fragment = SetLocationFragment.instance;
        if (fragment != null) fragment.onBackPressed2();
    }

    public void back() {
        onBackPressed();
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, StudentProfileActivity.class);
    }
}

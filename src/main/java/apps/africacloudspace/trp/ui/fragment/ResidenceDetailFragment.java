/*
 * Collects region, neighbourhood, street and house for a page of the residence pager and saves
 * them, with the map point held by SetupLocationActivity, into one stored ResidenceEntity. It then
 * opens MainActivity and finishes the host activity. onAttach keeps the context, onCreate takes
 * the activity and the residence box, and onViewCreated finds the pager in the host activity, so
 * all three must have run before finishClick or backClick is used.
 */
package apps.africacloudspace.trp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.storage.ObjectBoxManager;

import apps.africacloudspace.trp.entity.ResidenceEntity;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.SetupLocationActivity;
import apps.africacloudspace.trp.view.ParentViewPager;

import app.util.AppUtils;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.model.LatLng;

import io.objectbox.Box;

public class ResidenceDetailFragment extends Fragment{
    public EditText regionText;
    public EditText neighbourhoodText;
    public EditText streetText;
    public EditText houseText;

    public ParentViewPager viewPager;

    public Activity activity;
    public Context context;
    public Box<ResidenceEntity> residenceStore;

    /**
     * The fields are checked in order and the first empty one stops with a dialog;
     * TextUtils.isEmpty counts only a zero-length string as empty, so " " passes.
     */
    void finishClick(){
        String region = regionText.getText().toString();
        if (TextUtils.isEmpty(region)){
            AppUtils.showDialog(activity, "", "Please fill in your region", "OK");
            return;
        }

        String neighbourhood = neighbourhoodText.getText().toString();
        if (TextUtils.isEmpty(neighbourhood)){
            AppUtils.showDialog(activity, "", "Please fill in your neighbourhood", "OK");
            return;
        }

        String street = streetText.getText().toString();
        if (TextUtils.isEmpty(street)){
            AppUtils.showDialog(activity, "", "Please fill in your street", "OK");
            return;
        }

        String house = houseText.getText().toString();
        if (TextUtils.isEmpty(house)){
            AppUtils.showDialog(activity, "", "Please fill in your house", "OK");
            return;
        }

        // The first stored residence is reused and updated in place. A new entity is created only
        // when none is stored.
        ResidenceEntity residenceEntity = residenceStore.query().build().findFirst();
        if (residenceEntity == null){
            residenceEntity = new ResidenceEntity();
        }

        residenceEntity.setRegionName(region);
        residenceEntity.setNeighbourhoodName(neighbourhood);
        residenceEntity.setStreetName(street);
        residenceEntity.setHouseNumber(house);

        // Coordinates are written only when SetupLocationActivity.instance exists; otherwise a
        // reused entity keeps its old coordinates and a new one keeps its defaults.
        if (SetupLocationActivity.instance != null){
            LatLng selectedLocation
                    = SetupLocationActivity.instance.getSelectedLocation();
            residenceEntity.setLatitude(selectedLocation.latitude);
            residenceEntity.setLongitude(selectedLocation.longitude);
        }

        // ObjectBox put overwrites the found entity by its id, or inserts a new one whose id is
        // still 0.
        residenceStore.put(residenceEntity);
        // finish removes the setup activity, so back from MainActivity does not return here.
        activity.startActivity(MainActivity.newIntent(context));
        activity.finish();
    }

    void backClick(){
        // Moves the pager to index 0 with animation; nothing entered here is saved.
        viewPager.setCurrentItem(0, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        residenceStore = ObjectBoxManager
                .boxStore.boxFor(ResidenceEntity.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater
                .inflate(R.layout.frag_residence_info, container, false);
        ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The pager is in the host activity's layout, not this fragment's view, so it is looked up
        // on the activity.
        viewPager = activity.findViewById
                (R.id.residence_view_pager);
    }
}

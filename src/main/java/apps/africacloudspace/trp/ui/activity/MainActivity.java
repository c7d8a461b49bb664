/*
 * Shows a parent's home screen: a map with a home marker, a side drawer menu, and a bottom sheet
 * listing the stored students. On create, it redirects to verification when no parent company is
 * stored; otherwise it builds the drawer and asks for the map asynchronously. Once the map is
 * ready, it fetches the students, replaces the ObjectBox store with them, and places the marker at
 * the last valid coordinate. A sticky EventBus ToggleState starts or stops a 15-second poll of the
 * stored active trip. Both the student request and the poll read parentCompany and viewModel,
 * which are set only on the non-redirect path.
 */
package apps.africacloudspace.trp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.adapter.ChildAdapter;
import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.db.trip.ActiveTrip;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.entity.ui.drawer.DrawerHeader;
import apps.africacloudspace.trp.entity.ui.drawer.DrawerMenuItem;
import apps.africacloudspace.trp.entity.ui.drawer.DrawerSpacer;
import apps.africacloudspace.trp.ui.activity.feedback.FeedbackListActivity;
import apps.africacloudspace.trp.ui.activity.notification.NotificationActivity;
import apps.africacloudspace.trp.ui.activity.profile.StudentProfileActivity;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;

import app.api.MessageViewModel;
import api.student.transport.TransportStudentRequest;
import api.student.transport.TransportStudentResponse;
import app.track.model.TrackInfo;
import app.track.model.TrackRequest;
import app.track.model.TrackResponse;
import app.model.toggle.ToggleState;
import app.ui.main.ActivityHolder;
import app.base.SoftInputActivity;
import app.util.AppUtils;
import app.util.TokenProvider;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mindorks.placeholderview.PlaceHolderView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.core.view.GravityCompat;

import io.objectbox.Box;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends SoftInputActivity implements DrawerMenuItem.MenuClickListener, OnMapReadyCallback {
    /**
     * The activity itself is used as the Context for intents, drawer items, the adapter and the
     * token provider.
     */
    public Context context = this;
    public GoogleMap map;
    /**
     * Created with the activity, so the handler is tied to the main looper; every poll is posted
     * through it.
     */
    public Handler handler = new Handler();
    public Box<TransportStudent> students;
    public ParentCompanyData parentCompany;
    public MessageViewModel viewModel;
    public Marker marker;

    public DrawerLayout drawerLayout;

    public PlaceHolderView drawerPHV;

    public CoordinatorLayout coordinator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // ObjectBox store of students, shared by the bottom sheet (read) and onMapReady
        // (replaced).
        students = AppUtils.transportStudents();
        Box<ParentCompanyData> companies = AppUtils.parentCompanies();
        // With no verified company stored, the parent must verify first, and this screen closes so
        // back does not return to it.
        if(companies.count()==0){
            //Redirect to verification
            startActivity(VerificationActivity.newIntent(context));
            finish();
        }else{
            // Only the first stored company is used, for both the drawer header and every request.
            parentCompany=companies.getAll().get(0);
            viewModel= ParentApp.boxStore.create(MessageViewModel.class);
            //init drawer contents
            final DrawerHeader header = new DrawerHeader(parentCompany.getFamilyName());
            final DrawerMenuItem childrenDMI = new DrawerMenuItem(context, DrawerMenuItem.DRAWER_MENU_CHILDREN);
            final DrawerMenuItem profileDMI = new DrawerMenuItem(context, DrawerMenuItem.DRAWER_MENU_PROFILE);
            final DrawerMenuItem feedbackDMI = new DrawerMenuItem(context, DrawerMenuItem.DRAWER_MENU_FEEDBACK);
            // Each item reports its click back through the MenuClickListener methods below.
            final DrawerMenuItem exitDMI = new DrawerMenuItem(context, 3);
            final DrawerMenuItem notDMI = new DrawerMenuItem(context, DrawerMenuItem.DRAWER_MENU_NOTIFICATIONS);
            childrenDMI.setDrawerCallBack(this);
            profileDMI.setDrawerCallBack(this);
            feedbackDMI.setDrawerCallBack(this);
            notDMI.setDrawerCallBack(this);
            exitDMI.setDrawerCallBack(this);
            // Items appear in the drawer in the order added, with blank spacers separating the
            // groups.
            drawerPHV.addView(header);
            drawerPHV.addView(new DrawerSpacer(""));
            drawerPHV.addView(childrenDMI);
            drawerPHV.addView(profileDMI);
            drawerPHV.addView(feedbackDMI);
            drawerPHV.addView(new DrawerSpacer(""));
            drawerPHV.addView(notDMI);
            drawerPHV.addView(new DrawerSpacer(""));
            drawerPHV.addView(exitDMI);

            final SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                // Student loading waits for onMapReady, so the marker is placed only once a map
                // exists.
                mapFragment.getMapAsync((OnMapReadyCallback) this);
            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop; the sticky ToggleState is delivered immediately if
        // one is pending.
        EventBus.getDefault().register(this);
    }

    /**
     * Enabled posts the poll at once. Disabled removes any pending run, so the chain ends unless a
     * response is still outstanding and re-posts it.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(ToggleState event) {
        if(event.enabled){
            handler.post(tripPollTask);
        }else{
            handler.removeCallbacks(tripPollTask);
            // The stop event is consumed, so a later registration does not replay it.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }


    @Override
    public void onStop() {
        // Unregistering before super keeps events from reaching a stopped activity.
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }



    @Override
    public void onProfileClick() {

    }

    @Override
    public void onFeedbackClick() {
        closeDrawer();
        startActivity(FeedbackListActivity.newIntent(context));
    }

    @Override
    public void onNotificationsClick() {
        closeDrawer();
        startActivity(NotificationActivity.newIntent(context));
    }

    @Override
    public void onExitClick() {
        closeDrawer();

        // The positive button finishes the activity held by this object.
        ActivityHolder exitCallback=new ActivityHolder(this);
        String msg = getString(R.string.confirm_exit);
        String yEs = getString(R.string.exit_yes);
        String nO = getString(R.string.exit_no);

        // Any failure while building, showing or styling the dialog is printed and swallowed, so
        // the dialog may simply not appear.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setTitle("");
            builder.setMessage(msg);
            DialogInterface.OnClickListener exitListener = (dialog, which) -> exitCallback.activity.finish();
            builder.setPositiveButton(yEs, exitListener);
            DialogInterface.OnClickListener stayListener = (dialog, which) -> dialog.dismiss();
            builder.setNegativeButton(nO, stayListener);
            AlertDialog alert = builder.create();
            // Outside touches do not dismiss it, but setCancelable(true) still lets back cancel
            // it.
            alert.setCanceledOnTouchOutside(false);
            alert.show();

            AppUtils.styleDialog(this, alert);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Both helpers check the drawer state first, so repeated calls do nothing.
     */
    public void openDrawer() {
        if (!drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.openDrawer(GravityCompat.START);
    }

    public final void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onChildrenClick() {
        closeDrawer();

        View view = getLayoutInflater().inflate(R.layout.bottom_student_list, null);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.children_close_fab);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.bottom_children_rv);
        TextView empty_ll = (TextView) view.findViewById(R.id.children_empty_ll);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv.setItemAnimator(new DefaultItemAnimator());
        // The snapshot list backs the adapter, so a tapped position indexes exactly the list shown
        // even if the store changes later.
        List<TransportStudent> items = students.getAll();
        ChildAdapter childAdapter = new ChildAdapter(items, position -> {
            // The cast requires TransportStudent to be Parcelable; the profile screen receives it
            // under the key "s".
            startActivity(StudentProfileActivity.newIntent(context).putExtra("s", (Parcelable) items.get(position)));
        });
        rv.setAdapter(childAdapter);
        // The empty label shows only when no students are stored.
        AppUtils.setViewVisibility(empty_ll,items.isEmpty());
        BottomSheetDialog dialog = createDialog(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);

        fab.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();

    }

    @Override
    public void onMapReady(GoogleMap bMap) {
        this.map = bMap;
        this.map.getUiSettings().setMapToolbarEnabled(false);
        this.map.getUiSettings().setZoomControlsEnabled(true);
        this.map.getUiSettings().setCompassEnabled(true);

        TransportStudentRequest request=new TransportStudentRequest();
        // Each request carries the device token and a fresh timestamp as its reference.
        request.setImei(TokenProvider.getInstance(context).getToken());
        request.setReference(TokenProvider.timestamp());
        request.setParentID(parentCompany.getParentID());
        request.setCompanyID(parentCompany.getCompanyID());
        request.setCurriculumID("1");
        viewModel.request(request).observe(this, baseResponse -> {
            if(baseResponse instanceof TransportStudentResponse){
                TransportStudentResponse response=(TransportStudentResponse)baseResponse;
                // Only code "01" with a non-empty detail list changes anything; otherwise the
                // stored students and the marker stay as they were.
                if(response.getCode().equals("01")){
                    List<TransportStudent> detail=response.getDetail();
                    if(detail!=null&&!detail.isEmpty()){
                        // The store is cleared before the put, so students missing from the
                        // response do not linger.
                        students.removeAll();
                        students.put(detail);
                        LatLng latlng=null;
                        for(TransportStudent s:students.getAll()){
                            if(!TextUtils.isEmpty(s.getGeoLocation())){
                                // coordinates are stored as "latitude,longitude"; the last valid one wins
                                String coordinates=s.getGeoLocation();
                                LatLng ll=null;
                                // Exactly one comma is required: "1.5,36.8" splits into two parts,
                                // while "1,2,3" is skipped entirely.
                                if(!TextUtils.isEmpty(coordinates)&&coordinates.contains(",")&&AppUtils.countOccurrences(coordinates, ",")==1){
                                    String[] parts=coordinates.split(",");
                                    double latitude=0.0;
                                    double longitude=0.0;
                                    boolean latitudeValid=false;
                                    boolean longitudeValid=false;
                                    try{
                                        latitude=Double.parseDouble(parts[0]);
                                        latitudeValid=true;
                                    }catch(NumberFormatException e){
                                        latitude=0.0;
                                    }
                                    try{
                                        longitude=Double.parseDouble(parts[1]);
                                        longitudeValid=true;
                                    }catch(NumberFormatException e){
                                    }catch(ArrayIndexOutOfBoundsException e){
                                        // "12.5," splits into one part, so there is no longitude.
                                    }
                                    // A value is used only if both halves parse. For example,
                                    // "abc,36.8" fails on the latitude and yields no point.
                                    if(latitudeValid&&longitudeValid){
                                        ll=new LatLng(latitude, longitude);
                                    }
                                }
                                if(ll!=null){
                                    latlng=ll;
                                }
                            }
                        }
                        if(latlng!=null&&map!=null){
                            // The first valid point creates the marker; later responses only move
                            // it, so only one home marker exists.
                            if(marker==null||marker.getPosition()==null){
                                MarkerOptions options = new MarkerOptions().position(latlng);
                                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.home);
                                // A Drawable's default bounds are empty, so without these bounds
                                // nothing would be drawn into the 192 by 192 bitmap.
                                drawable.setBounds(0, 0, 192, 192);
                                int width = 192;
                                int height = 192;
                                Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bm);
                                drawable.draw(canvas);
                                options.icon(BitmapDescriptorFactory.fromBitmap(bm));
                                marker = map.addMarker(options);
                            }else{
                                marker.setPosition(latlng);
                            }
                            // The camera is centred on the marker at zoom 17.5 every time a
                            // location is applied.
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),17.5f));
                        }

                    }
                }

            }

        });

    }
    /**
     * A single Runnable instance is kept so removeCallbacks can match what post and postDelayed
     * queued.
     */
    public Runnable tripPollTask = this::pollActiveTrip;

    public final void pollActiveTrip(){
        Box<ActiveTrip> trips=AppUtils.boxFor(ActiveTrip.class);
        // With no active trip stored, the method returns without rescheduling, so polling stops
        // until another enabled ToggleState posts it again.
        if(trips.count()==0){
            return;
        }else {
            // Only the first stored trip is tracked, for today's date as given by AppUtils.
            ActiveTrip trip=trips.getAll().get(0);
            TrackRequest request=new TrackRequest();
            request.setImei(TokenProvider.getInstance(context).getToken());
            request.setReference(TokenProvider.timestamp());
            request.setTrackDate(AppUtils.getCurrentDate());
            request.setCompanyId(parentCompany.getCompanyID());
            request.setTripId(trip.getTripId());
            viewModel.request(request).observe(this, baseResponse -> {
                if(baseResponse instanceof TrackResponse){
                    TrackResponse response=(TrackResponse)baseResponse;
                    if(response.getCode().equals("01")){
                        List<TrackInfo> detail=response.getDetail();
                        if(detail!=null&&!detail.isEmpty()){
                            TrackInfo info=detail.get(0);

                        }
                    }
                }
                // The next poll is queued 15000 ms after each response, whatever its type or code,
                // so polls never overlap a pending reply.
                handler.postDelayed(tripPollTask,15000);
            });
        }
    }
}

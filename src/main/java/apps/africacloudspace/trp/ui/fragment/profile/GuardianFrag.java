/*
 * Shows the guardians of the student held by a StudentProfileActivity host, lets the user dial
 * one, and opens the screen for adding another. onViewCreated sets up an empty list and adapter
 * only when a student is found, and loadGuardians fills both from the server's reply. The
 * fragment's guardians field and the adapter's list are swapped together, so a tap position
 * indexes the list on screen. onResume loads again, so coming back from the add screen triggers a
 * fresh request.
 */
package apps.africacloudspace.trp.ui.fragment.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.adapter.GuardianAdapter;
import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.ui.activity.guardian.AddGuardianActivity;
import apps.africacloudspace.trp.ui.activity.profile.StudentProfileActivity;

import app.util.TokenProvider;
import app.api.MessageViewModel;
import app.net.caregiver.CareGiver;
import api.guardian.get.GuardianGetRequest;
import api.guardian.get.GuardianGetResponse;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.ArrayList;
import java.util.List;

public class GuardianFrag extends Fragment {

    public RecyclerView recyclerView;

    public Activity activity;

    public Context context;
    public GuardianAdapter adapter;

    /**
     * Stays null when the host is not a StudentProfileActivity; onViewCreated and onResume both
     * check it before loading, since the request reads its ids.
     */
    public TransportStudent student;
    public List<CareGiver> guardians;

    public MessageViewModel guardianService;


    public GuardianFrag() {
        // Required empty public constructor.
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the host activity.
        activity = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_guardian, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Get the message service.
        guardianService = ParentApp.boxStore.create(MessageViewModel.class);

        // Get the student in scope.
        if (activity instanceof StudentProfileActivity) {
            student = ((StudentProfileActivity) activity).getStudent();
        }

        if (student != null) {
            // The adapter starts with an empty list, so nothing shows until the first successful
            // reply replaces it.
            guardians = new ArrayList<>();
            GuardianAdapter.GuardianClickListener listener = this::dialGuardian;
            adapter = new GuardianAdapter(context, guardians, listener);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            loadGuardians();
        }
    }


    /**
     * ACTION_DIAL opens the dialer with the guardian's number filled in but does not place the
     * call itself.
     */
    public final void dialGuardian(final int position) {
        final Uri uri = Uri.parse(new StringBuilder("tel:")
                .append(guardians.get(position).getCarePhone())
                .toString());
        startActivity(new Intent(Intent.ACTION_DIAL, uri), null);
    }


    /**
     * Reloads the guardians each time this runs.
     * With no student found, there is nothing to load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (student == null) {
            return;
        }
        loadGuardians();
    }


    public final void loadGuardians() {
        final GuardianGetRequest ggr = new GuardianGetRequest();
        ggr.setImei(TokenProvider.getInstance(context).getToken());
        ggr.setReference(TokenProvider.timestamp());
        ggr.setStudentRouteID(student.getStudRouteID());
        ggr.setCompanyID(student.getCompanyID());
        ggr.setCampusID(student.getCampusID());
        // Each call sends a new request and adds a new observer; tying it to the view's lifecycle
        // removes that observer when the view is destroyed.
        LiveData data = guardianService.request(ggr);
        // The view's lifecycle owner is only available while the view exists.
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        data.observe(owner, o -> {
            if (!(o instanceof GuardianGetResponse)) {
                return;
            }
            final GuardianGetResponse response = (GuardianGetResponse) o;
            // Only code "01" counts as success; other codes, another reply type, and a null or
            // empty detail list all leave the current list unchanged.
            if (!response.getCode().equals("01")) {
                return;
            }
            final List<CareGiver> list = response.getDetail();
            if (list == null || list.isEmpty()) {
                return;
            }
            guardians = list;
            // The fragment and the adapter must point at the same list, because dialGuardian reads
            // positions from the fragment's field.
            adapter.guardians = guardians;
            adapter.notifyDataSetChanged();
        });
    }


    void addGuardian() {
        Intent intent = AddGuardianActivity.createIntent(context);
        // The student travels to AddGuardianActivity as an intent extra under the key "d8w82".
        intent.putExtra("d8w82", student);
        startActivity(intent, null);
    }

}

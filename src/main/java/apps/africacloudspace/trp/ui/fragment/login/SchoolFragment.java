/*
 * Lists the parent's stored companies and moves the login flow on once one is chosen.
 * onViewCreated reads the companies, selects automatically when there is exactly one, and builds
 * the list whose taps feed onSchoolSelected. onSchoolSelected records the choice on the
 * LoginActivity host, then either opens the password-setup screen or switches the shared login
 * pager to page 1; changeClick leaves for the phone verification screen instead.
 */
package apps.africacloudspace.trp.ui.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import apps.africacloudspace.trp.adapter.SchoolAdapter;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.login.LoginActivity;
import apps.africacloudspace.trp.ui.activity.login.SetPasswordActivity;
import apps.africacloudspace.trp.ui.activity.verification.VerificationActivity;
import apps.africacloudspace.trp.view.ParentViewPager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import app.util.AppUtils;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import java.util.List;

public class SchoolFragment extends Fragment {

    public static final String TAG = SchoolFragment.class.getSimpleName();

    public CoordinatorLayout coordinator;

    public RecyclerView recyclerView;

    public Activity activity;

    public Context context;
    public ParentViewPager viewPager;


    public SchoolFragment() {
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
        View view = inflater.inflate(R.layout.frag_login_school, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = activity.findViewById(R.id.login_vp);
        final List<ParentCompanyData> companyDataList = AppUtils.parentCompanies().getAll();
        // A single company is chosen right away, yet the list below is still built, so its one row
        // remains available after the automatic choice.
        if (companyDataList.size() == 1) {
            onSchoolSelected(companyDataList.get(0));
        }

        // Set the adapter.
        SchoolAdapter.SchoolClickListener listener = position -> onSchoolSelected(companyDataList.get(position));
        SchoolAdapter adapter = new SchoolAdapter(companyDataList, listener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }


    public final void onSchoolSelected(final ParentCompanyData companyData) {
        // Set the parent data.
        if (activity instanceof LoginActivity) {
            ((LoginActivity) activity).setCompany(companyData);
        }

        // Move to the next step.
        if (companyData.getPasswordSet().toLowerCase().equals("no")) {
            // Launch the password creation screen.
            final Bundle bundle = new Bundle();
            // The company name and id travel in a nested bundle stored under the key "b" of the
            // intent.
            bundle.putString("sch", companyData.getCompanyName());
            bundle.putString("cmp", companyData.getCompanyID());
            Intent intent = SetPasswordActivity.createIntent(context).putExtra("b", bundle);
            startActivity(intent, null);
            return;
        }

        // Show the login prompt.
        viewPager.setCurrentItem(1);
    }


    void changeClick() {
        // Starting the verification screen and finishing the host ends this login flow instead of
        // stacking a new screen on top of it.
        Intent intent = VerificationActivity.newIntent(context);
        activity.startActivity(intent);
        activity.finish();
    }

}

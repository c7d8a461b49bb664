/*
 * Collects the parent's password for the company already chosen on the login host, sends it as a
 * login request and opens the main screen on success. finishClick checks the entry, reads the
 * chosen company through getParentData (which SchoolFragment sets on the LoginActivity), builds
 * the request from session values and passes each reply to handleResponse. After a successful
 * login the student store is emptied and the company store trimmed to the company just used. Page
 * changes go through the login view pager owned by the host activity.
 */
package apps.africacloudspace.trp.ui.fragment.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import apps.africacloudspace.trp.common.ParentApp;
import apps.africacloudspace.trp.entity.endpoint.transport.students.TransportStudent;
import apps.africacloudspace.trp.entity.endpoint.verfication.ParentCompanyData;
import apps.africacloudspace.trp.ui.activity.MainActivity;
import apps.africacloudspace.trp.ui.activity.login.LoginActivity;
import apps.africacloudspace.trp.view.ParentViewPager;

import app.util.AppUtils;
import app.util.TokenProvider;
import app.api.MessageViewModel;
import app.session.SessionPrefs;
import app.net.login.ParentLoginRequest;
import app.net.login.ParentLoginResponse;
import app.net.response.StatusResponse;
import app.base.SoftInputActivity;


import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

import io.objectbox.Box;

public class PasswordFragment extends Fragment {

    public static final String TAG = PasswordFragment.class.getSimpleName();

    public CoordinatorLayout coordinator;

    public FrameLayout loadingFrame;

    public EditText editText;

    public TextView changeButton;

    public Activity activity;
    public Context context;

    /**
     * Looked up in the host activity's layout, not this fragment's, so it works only while the
     * host view holds R.id.login_vp.
     */
    public ParentViewPager viewPager;

    public MessageViewModel loginService;

    public Box<ParentCompanyData> parentStore;
    public Box<TransportStudent> studentStore;


    public PasswordFragment() {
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
        View view = inflater.inflate(R.layout.frag_login_pass, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set the message service.
        loginService = ParentApp.boxStore.create(MessageViewModel.class);
        viewPager = activity.findViewById(R.id.login_vp);
        parentStore = AppUtils.parentCompanies();
        studentStore = AppUtils.transportStudents();

        // With exactly one stored company there is nothing to switch to, so the change link is
        // hidden; with zero or several it stays visible.
        if (parentStore.getAll().size() == 1) {
            AppUtils.setViewVisibility(changeButton, false);
        }
    }


    /**
     * Drives two indicators together: the host's own loading state, when the host is a
     * SoftInputActivity, and this fragment's loading frame.
     */
    public final void setLoading(boolean loading) {
        if (activity instanceof SoftInputActivity) {
            ((SoftInputActivity) activity).setLoading(loading);
        }
        AppUtils.setViewVisibility(loadingFrame, loading);
    }


    public final void showMessage(final String message, final int type) {
        if (activity instanceof SoftInputActivity) {
            ((SoftInputActivity) activity).showSnackbar(coordinator, message, type);
        }
    }


    /**
     * Returns null when the host is not a LoginActivity or no company has been recorded yet;
     * finishClick treats null as a reason to return to the first page.
     */
    public final ParentCompanyData getParentData() {
        ParentCompanyData companyData = null;
        if (activity instanceof LoginActivity) {
            companyData = ((LoginActivity) activity).getCompany();
        }
        return companyData;
    }


    void finishClick() {
        final String password = editText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            if (!(activity instanceof SoftInputActivity)) {
                return;
            }
            ((SoftInputActivity) activity).showSnackbar(coordinator, "Enter your password", 0);
            return;
        }
        // Entries shorter than four characters are rejected before any request, so "abc" shows a
        // snackbar while "abcd" goes on to the company check.
        if (password.length() < 4) {
            if (!(activity instanceof SoftInputActivity)) {
                return;
            }
            ((SoftInputActivity) activity).showSnackbar(coordinator, "Password is too short", 0);
            return;
        }

        // Check the parent data.
        if (getParentData() == null) {
            showFirstPage();
            return;
        }
        final ParentCompanyData companyData = getParentData();

        // Begin the request.
        setLoading(true);
        final ParentLoginRequest pc = new ParentLoginRequest();
        pc.setReference(String.valueOf(System.currentTimeMillis()));
        pc.setImei(TokenProvider.getInstance(context).getToken());
        // The password goes through AppUtils.encodeWithPrefix before it is placed in the request;
        // the field's raw text is never set on the request.
        pc.setPassword(AppUtils.encodeWithPrefix(password));
        pc.setCompanyId(companyData.getCompanyID());
        pc.setPhone(SessionPrefs.getInstance(context).getMsisdn());
        pc.setDeviceId(SessionPrefs.getInstance(context).getFcmDeviceId());
        // The observer is tied to the fragment's lifecycle and carries the company captured above
        // into each reply, so handleResponse does not look it up again.
        loginService.request(pc).observe(this, o -> handleResponse(companyData, o));
    }


    void changeClick() {
        showFirstPage();
    }


    public final void showFirstPage() {
        viewPager.setCurrentItem(0);
    }


    /**
     * A ParentLoginResponse with code "01" counts as success; any other code shows the server
     * message, a StatusResponse shows its message, and any other object is dropped with loading
     * already cleared.
     */
    public void handleResponse(final ParentCompanyData companyData, final Object object) {
        String message;
        setLoading(false);
        if (object instanceof ParentLoginResponse) {
            final ParentLoginResponse response = (ParentLoginResponse) object;
            if (!response.getCode().equals("01")) {
                message = response.getMessage();
            } else {
                // Check if the parent store holds more than one company.
                if (parentStore.getAll().size() > 1) {
                    // Clear the store and set the new parent info.
                    parentStore.removeAll();
                    parentStore.put(companyData);
                }

                // Clear the student store.
                studentStore.removeAll();

                // Redirect to main.
                activity.startActivity(MainActivity.newIntent(context));
                // Finishing the login activity after starting MainActivity removes the login flow
                // from the back stack, and the return skips the message step below.
                activity.finish();
                return;
            }
        } else if (object instanceof StatusResponse) {
            final StatusResponse response = (StatusResponse) object;
            message = response.getMessage();
        } else {
            return;
        }

        // Show the message.
        showMessage(message, 1);
    }

}

/*
 * Shows an about screen. The school name, headline, about and contact text come from AppUtils once
 * the host activity exists, and call() opens the dialer. ButterKnife.bind wires the views and
 * click handlers through AboutFrag_ViewBinding. Those listeners read the activity and context
 * fields, so onAttach and onCreate must fill them before any click.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;


import app.util.AppUtils;

public class AboutFrag
        extends Fragment {
    /**
     * Returned by bind in onCreateView and released in onDestroyView; the binding throws if it is
     * unbound a second time.
     */
    public Unbinder unbinder;

    public TextView school;
    public TextView headline;
    public TextView about;
    public TextView contact;
    public Activity activity;
    public Context context;

    public AboutFrag() {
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
        View view = inflater.inflate(R.layout.frag_about, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound text views exist, and context was already
        // stored in onAttach.
        school.setText(AppUtils.getSchoolName(context));
        headline.setText(AppUtils.getHeadline());
        about.setText(AppUtils.getAboutText(context));
        contact.setText(AppUtils.getContactText(context));
    }

    public void call() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Intent intent = new Intent(
                Intent.ACTION_DIAL, Uri.parse("tel: " + AppUtils.getContactPhone()));
        activity.startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view fields and click listeners, so they stop
        // referring to the destroyed view.
        unbinder.unbind();
        super.onDestroyView();
    }
}

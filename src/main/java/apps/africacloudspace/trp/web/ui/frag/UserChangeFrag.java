/*
 * Asks the user which role to continue as. It inflates the login choice layout with its logo
 * hidden and sets the prompt to name the school. Clicks on the role cards are handled in
 * UserChangeFrag_ViewBinding, which needs the context and activity fields this fragment stores in
 * onAttach and onCreate.
 */
package apps.africacloudspace.trp.web.ui.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.africacloudspace.cloudschool.fvca.R;

import app.util.AppUtils;

public class UserChangeFrag
        extends Fragment {

    public Unbinder unbinder;
    public Activity activity;
    public Context context;

    public AppCompatImageView logo;
    public TextView text;

    public UserChangeFrag() {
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
        View view = inflater.inflate(R.layout.login_choice, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // This runs right after onCreateView, so the bound views already exist; the logo stays
        // hidden on this screen.
        logo.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For example, a school name X gives the prompt "Use X App as a", and the role names come
        // from the cards.
        text.setText(String.format("Use %s App as a", AppUtils.getSchoolName(context)));
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}

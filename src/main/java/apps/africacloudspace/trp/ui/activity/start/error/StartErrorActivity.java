/*
 * Shows a start-error screen whose one action, downloadClick, passes the package id
 * "com.africacloudspace.cloudschool.fvca" to AppUtils.openPlayStore. newIntent builds the Intent
 * that opens this screen.
 */
package apps.africacloudspace.trp.ui.activity.start.error;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.africacloudspace.cloudschool.fvca.R;

public class StartErrorActivity extends AppCompatActivity {

    public void downloadClick(){
        AppUtils.openPlayStore(this, "com.africacloudspace.cloudschool.fvca");
    }

    public static Intent newIntent(Context context){
        return new Intent(context, StartErrorActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_error);
        // Binding must follow setContentView so the binding can find download_tv and route its
        // clicks to downloadClick.
        ButterKnife.bind(this);
    }
}

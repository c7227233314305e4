package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import prisavel.net.mapsv3_java.ui.home.HomeViewModel;

/**
 * What Android starts: loads the map, shows its loading state, and opens the Credits and Privacy
 * Policy dialogs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The dialogs show the action bar only while they are started.
        getSupportActionBar().hide();

        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        TextView status = findViewById(R.id.status);
        homeViewModel.getText().observe(this, status::setText);
        homeViewModel.getIsMapLoaded().observe(this, loaded -> status.setVisibility(loaded ? View.GONE : View.VISIBLE));
        homeViewModel.loadMap(this);

        findViewById(R.id.credits).setOnClickListener(v -> new CreditsFragment().show(getSupportFragmentManager(), "credits"));
        findViewById(R.id.privacy_policy).setOnClickListener(v -> new PrivacyPolicyFragment().show(getSupportFragmentManager(), "privacy_policy"));
    }
}

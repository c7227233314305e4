/*
 * Shows a fixed credits text in a dialog-style fragment and keeps the host activity's action bar
 * visible, titled "Credits", only between onStart and onStop.
 */
package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class CreditsFragment extends DialogFragment {

    public CreditsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the privacy policy layout, and only its textView is filled, so that layout must
        // keep a TextView with the id textView.
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        TextView textView = view.findViewById(R.id.textView);
        // The text is set in code rather than from resources, so every new view shows the same
        // fixed list of map data, routing, icon, font and guide sources.
        textView.setText("Ulaanbaatar Offline Map Credits \n" +
            "\n" +
            "\n" +
            "Open Street Maps (https://www.openstreetmap.org/)\n" +
            "\n" +
            "Open Street Maps Contributors\n" +
            "\n" +
            "Graphhopper (https://www.graphhopper.com/)\n" +
            "\n" +
            "mapsforge (https://github.com/mapsforge/mapsforge)\n" +
            "\n" +
            "MAKI icons (https://labs.mapbox.com/maki-icons/)\n" +
            "\n" +
            "Google icons (https://fonts.google.com/icons)\n" +
            "\n" +
            "Google fonts (https://fonts.google.com)\n" +
            "\n" +
            "Wikivoyage guides (https://www.wikivoyage.org/)\n" +
            "\n" +
            "Wikivoyage English editors (https://en.wikivoyage.org/wiki/Special:RecentChanges)\n\n");

    }

    @Override
    public void onStart() {
        // The cast requires the host to be an AppCompatActivity with a support action bar; any
        // other host fails here.
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Credits");
    }

    @Override
    public void onStop() {
        // Hiding on stop pairs with onStart, so the bar is shown only while this fragment is
        // started.
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }


}

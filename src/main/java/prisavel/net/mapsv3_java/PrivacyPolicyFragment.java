/*
 * Shows a fixed privacy statement in a dialog-style fragment, shows the host activity's action bar
 * titled "Privacy Policy" from onStart, and hides it again in onStop. It follows the same
 * lifecycle steps as the credits screen and inflates the same layout, so both screens depend on
 * that layout's textView.
 */
package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class PrivacyPolicyFragment extends DialogFragment {

    /**
     * The framework recreates fragments through this empty public constructor, so any setup must
     * stay in the lifecycle methods.
     */
    public PrivacyPolicyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container because the fragment manager adds
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null if the layout lacks this id, and the setText call below would
        // then throw.
        TextView textView = view.findViewById(R.id.textView);
        // The whole statement is one hard-coded concatenated string, so wording changes are made
        // here and are not translated through resources; its headings, contact line and effective
        // date are plain text too.
        textView.setText("Ulaanbaatar Offline Map Data Usage Privacy Policy\n" +
                "Application Privacy Statement\n" +
                "\n" +
                "Summary : This app DOES NOT COLLECT ANY DATA. This is an offline app.\n" +
                "\n" +
                "\n" +
                "This privacy statement (“Privacy Statement”) applies to the treatment of personally identifiable information submitted by, or otherwise obtained from, you in connection with the associated application (“Application”). The Application is provided by \"Lantern Apps\" (and may be provided by \"Lantern Apps\" on behalf of a \"Lantern Apps\" licensor or partner (“Application Partner”). By using or otherwise accessing the Application, you acknowledge that you accept the practices and policies outlined in this Privacy Statement.\n" +
                "\n" +
                "WHAT PERSONAL INFORMATION DOES \"Lantern Apps\" COLLECT?\n" +
                "\n" +
                "This application works as an offline app. This app does not send any data to a developer backend. All the location data collected from the app are only saved inside the app. Thus, \"Lantern Apps\" does not collect any data from this application. Every data collected from user ( your location, your places search queries) are only saved inside the application. All these data will be deleted when you uninstall the application.\n" +
                "\n" +
                "APPLICATION PARTNER TREATMENT OF PERSONAL INFORMATION.\n" +
                "\n" +
                "\"Lantern Apps\" will not provide personal information to the applicable Application Partner.\n" +
                "\n" +
                "WILL \"Lantern Apps\" SHARE ANY OF THE PERSONAL INFORMATION IT RECEIVES?\n" +
                "\n" +
                "\"Lantern Apps\" will not provide any personal information it receives.\n" +
                "\n" +
                "THIRD PARTY APPLICATIONS/WEBSITES.\n" +
                "\n" +
                "The Application will not permit you to link to other applications or websites.\n" +
                "\n" +
                "CHANGES TO THIS PRIVACY STATEMENT.\n" +
                "\n" +
                "\"Lantern Apps\" may amend this Privacy Statement from time to time. Use of information we collect now is subject to the Privacy Statement in effect at the time such information is used. If we make changes in the way we use personal information, we will notify you by posting an announcement on our Site. Users are bound by any changes to the Privacy Statement when he or she uses or otherwise accesses the Application after such changes have been first posted.\n" +
                "\n" +
                "QUESTIONS OR CONCERNS.\n" +
                "\n" +
                "If you have any questions or concerns regarding privacy on our Website, please send us a detailed message at contact@lantern-apps.example. We will make every effort to resolve your concerns.\n" +
                "\n" +
                "Effective Date: May 10, 2019");

    }

    @Override
    public void onStart() {
        // This requires an AppCompatActivity host whose support action bar exists; the title is
        // set again each time the fragment starts.
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Privacy Policy");
    }

    @Override
    public void onStop() {
        // Because the bar is hidden on stop, it stays hidden for whatever is shown next unless
        // that screen shows it again.
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }


}

package prisavel.net.mapsv3_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void eachButtonOpensItsDialogWithItsTextAndTitle() {
        assertDialog(R.id.credits, "Ulaanbaatar Offline Map Credits \n", "Credits");
        assertDialog(R.id.privacy_policy, "Ulaanbaatar Offline Map Data Usage Privacy Policy\n", "Privacy Policy");
    }

    private static void assertDialog(int button, String firstLine, String title) {
        MainActivity activity = Launch.mainActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        assertFalse(actionBar.isShowing());

        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TextView textView = dialog.requireView().findViewById(R.id.textView);
        assertTrue(textView.getText().toString().startsWith(firstLine));
        assertTrue(actionBar.isShowing());
        assertEquals(title, actionBar.getTitle());

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(actionBar.isShowing());
    }
}

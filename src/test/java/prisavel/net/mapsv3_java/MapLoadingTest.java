package prisavel.net.mapsv3_java;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prisavel.net.mapsv3_java.ui.home.HomeViewModel;

@RunWith(RobolectricTestRunner.class)
public class MapLoadingTest {

    @Test
    public void startCopiesTheMapAssetsOnceForEachVersionAndShowsAFailedCopy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences(Constants.MAIN_SHARED_PREF, Context.MODE_PRIVATE);
        File poiDb = new File(app.getFilesDir(), "poi.db");
        byte[] asset = app.getAssets().open("map/poi.db").readAllBytes();

        // A fresh install copies the asset and stores the version.
        MainActivity activity = startAndWaitForLoad();
        assertArrayEquals(asset, Files.readAllBytes(poiDb.toPath()));
        assertEquals(BuildConfig.VERSION_CODE, preferences.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.status).getVisibility());

        // With this version stored, a file already there is kept.
        Files.write(poiDb.toPath(), "kept".getBytes());
        startAndWaitForLoad();
        assertEquals("kept", new String(Files.readAllBytes(poiDb.toPath())));

        // With an older version stored, it is replaced.
        preferences.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 320).commit();
        startAndWaitForLoad();
        assertArrayEquals(asset, Files.readAllBytes(poiDb.toPath()));
        assertEquals(BuildConfig.VERSION_CODE, preferences.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0));

        // A folder where poi.db goes makes the copy fail: its message shows and nothing is stored.
        preferences.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 320).commit();
        assertTrue(poiDb.delete() && poiDb.mkdir());
        MainActivity failed = Launch.mainActivity();
        HomeViewModel homeViewModel = Launch.homeViewModel(failed);
        Launch.waitUntil(() -> !"Loading map...".equals(homeViewModel.getText().getValue()));
        TextView status = failed.findViewById(R.id.status);
        assertTrue(status.getText().toString().startsWith(poiDb.getPath()));
        assertEquals(View.VISIBLE, status.getVisibility());
        assertFalse(homeViewModel.getIsMapLoaded().getValue());
        assertEquals(320, preferences.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0));
    }

    private static MainActivity startAndWaitForLoad() throws InterruptedException {
        MainActivity activity = Launch.mainActivity();
        HomeViewModel homeViewModel = Launch.homeViewModel(activity);
        Launch.waitUntil(() -> homeViewModel.getIsMapLoaded().getValue());
        return activity;
    }
}

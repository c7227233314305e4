package prisavel.net.mapsv3_java;

import android.app.Application;

import androidx.room.Room;

import java.io.File;

import prisavel.net.mapsv3_java.poidatabase.PoiDatabase;

/**
 * Builds the POI database on the file that AssetCopyingTask copies into the files folder; Room
 * opens it at the first query.
 */
public class MapsApplication extends Application {

    private static PoiDatabase poiDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        poiDatabase = Room.databaseBuilder(this, PoiDatabase.class, new File(getFilesDir(), "poi.db").getPath()).build();
    }

    /**
     * Keeps the Kotlin companion call MapsApplication.Companion.getPoiDatabase() working in Java.
     */
    public static class Companion {
        public static PoiDatabase getPoiDatabase() {
            return poiDatabase;
        }
    }
}

/*
 * Shared-preferences file name and the key for the last map-copy app version.
 */
package prisavel.net.mapsv3_java;

public class Constants {

    public static final String MAIN_SHARED_PREF = BuildConfig.APPLICATION_ID + "_KEY";
    public static final String LAST_MAP_UPDATED_APP_VERSION = "LAST_MAP_UPDATED_APP_VERSION";

}

/*
 * Holds the home screen's loading state and answers point-of-interest searches inside a map
 * bounding box. The screen observes the text and loaded flag, then calls loadMap with a Context;
 * the copy task run through taskRunner later sets the flag to true or replaces the text with an
 * error message. Searches go straight to the POI database's DAO, which picks one query by how the
 * box bounds compare and by the search type, and they return the DAO's LiveData list unchanged.
 */
package prisavel.net.mapsv3_java.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prisavel.net.mapsv3_java.AssetCopyingTask;
import prisavel.net.mapsv3_java.BuildConfig;
import prisavel.net.mapsv3_java.Constants;
import prisavel.net.mapsv3_java.MapsApplication;
import prisavel.net.mapsv3_java.TaskRunner;
import prisavel.net.mapsv3_java.poidatabase.Poi;

import java.util.List;

import org.oscim.core.BoundingBox;

public class HomeViewModel extends ViewModel {

    /**
     * Runs each AssetCopyingTask started by loadMap and reports back through TaskRunner.Callback.
     */
    TaskRunner taskRunner = new TaskRunner();
    /**
     * Status text that starts as a loading message and is replaced by the exception message if the
     * copy fails.
     */
    private MutableLiveData<String> mText;
    /**
     * This stays false until a copy task completes, and this class never sets it back to false.
     */
    private MutableLiveData<Boolean> isMapLoaded;

    /**
     * setValue is used here, so the view model must be built on the main thread; observers see the
     * initial text and false right away.
     */
    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Loading map...");
        isMapLoaded = new MutableLiveData<>();
        isMapLoaded.setValue(false);
    }

    public LiveData<String> getText() {
        return mText;
    }
    public LiveData<Boolean> getIsMapLoaded() {
        return isMapLoaded;
    }

    /**
     * Compares VERSION_CODE with the version saved after the last successful copy and passes true
     * to AssetCopyingTask only when the app is newer. For example, on first run the stored value
     * defaults to 0, so 330 > 0 passes true; after a success 330 is saved, so on the next launch
     * 330 > 330 is false and false is passed.
     */
    public void loadMap(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(Constants.MAIN_SHARED_PREF, Context.MODE_PRIVATE);
        int lastMapUpdatedAppVersion = sharedPref.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0);

        // Re-copy the bundled map assets when the app version is newer than the last copied one
        if(BuildConfig.VERSION_CODE > lastMapUpdatedAppVersion) {
            // The Boolean result is ignored, so completion alone marks the map as loaded.
            taskRunner.executeAsync(new AssetCopyingTask(context, true), new TaskRunner.Callback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    // The version is saved only on success, so a failed copy is retried with true
                    // on the next call. apply writes asynchronously, and the LiveData update right
                    // after it does not wait for the write.
                    sharedPref.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).apply();
                    isMapLoaded.setValue(true);
                }

                @Override
                public void onError(Exception e) {
                    // A failure leaves isMapLoaded false and shows the exception's message
                    // instead; getMessage can return null, which clears the text.
                    mText.setValue(e.getMessage());
                }
            });
        } else{
            // These callbacks are the same as in the branch above, and only the constructor flag
            // differs; saving the unchanged version again has no other effect.
            taskRunner.executeAsync(new AssetCopyingTask(context, false), new TaskRunner.Callback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    sharedPref.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).apply();
                    isMapLoaded.setValue(true);
                }

                @Override
                public void onError(Exception e) {
                    mText.setValue(e.getMessage());
                }
            });
        }
    }

    /**
     * The box's bound order picks one of five query families, and lastSearchType picks the query
     * within that family. TOURISM and the fallback pass both input and firstCharInput, SHOP passes
     * only input, and TOURISM_ONLY, HIGHWAY_ONLY and RAILWAY_ONLY ignore the text and filter by
     * bounds alone.
     */
    public LiveData<List<Poi>> getFixedSearchForBoundingBox(String input, String firstCharInput, BoundingBox boundingBox, PoiType lastSearchType) {

        // Every query receives the bounds in the same order (minLat, maxLat, minLon, maxLon), and
        // the chosen DAO method decides how they are compared.
        double minLat = boundingBox.getMinLatitude();
        double maxLat = boundingBox.getMaxLatitude();
        double minLon = boundingBox.getMinLongitude();
        double maxLon = boundingBox.getMaxLongitude();

        // When both latitude and longitude strictly increase, the queries named north above south
        // and east above west are used; for example, latitudes 47.8 to 48.0 with longitudes 106.7
        // to 107.1 land here.
        if(maxLat > minLat && maxLon > minLon) {
            if(lastSearchType==PoiType.TOURISM){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonW(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.SHOP){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWShop(input, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.TOURISM_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWTourismOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.HIGHWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWHighwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.RAILWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWRailwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else {
                // Any other type, including null, falls through to the amenity query.
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWAmenity(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
        } else if(maxLat > minLat && maxLon < minLon) {
            // This branch is reached when latitude increases but maxLon is below minLon, e.g.
            // minLon 170 and maxLon -170, and it uses the queries named west above east.
            if(lastSearchType==PoiType.TOURISM){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonE(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.SHOP){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEShop(input, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.TOURISM_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonETourismOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.HIGHWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEHighwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.RAILWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonERailwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else {
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEAmenity(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
        } else if(maxLat < minLat && maxLon > minLon) {
            // This branch is reached when maxLat is below minLat while longitude increases, so the
            // queries named south above north are used.
            if(lastSearchType==PoiType.TOURISM){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonW(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.SHOP){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWShop(input, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.TOURISM_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWTourismOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.HIGHWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWHighwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.RAILWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWRailwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else {
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWAmenity(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
        } else if(maxLat < minLat && maxLon < minLon) {
            // Both axes are reversed here: maxLat is below minLat and maxLon is below minLon.
            if(lastSearchType==PoiType.TOURISM){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonE(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.SHOP){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEShop(input, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.TOURISM_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonETourismOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.HIGHWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEHighwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.RAILWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonERailwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else {
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEAmenity(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
        } else{
            // Any equal bound, such as minLon == maxLon for a zero-width box, fails every strict
            // comparison above and lands here, as does a NaN bound; these plain bounding-box
            // queries are the fallback.
            if(lastSearchType==PoiType.TOURISM){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBox(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.SHOP){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxShop(input, minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.TOURISM_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxTourismOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.HIGHWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxHighwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else if(lastSearchType==PoiType.RAILWAY_ONLY){
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxRailwayOnly(minLat, maxLat, minLon, maxLon);
            }
            else {
                return MapsApplication.Companion.getPoiDatabase().poiDao().getFixedSearchForBoundingBoxAmenity(input, firstCharInput, minLat, maxLat, minLon, maxLon);
            }
        }
    }
}

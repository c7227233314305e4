package prisavel.net.mapsv3_java.poidatabase;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The bounding-box searches of HomeViewModel. Each query is a type part followed by a box part:
 * LatN/LatS and LonE/LonW name the bound that is larger, and LonW larger than LonE is a box that
 * crosses the 180° meridian.
 */
@Dao
public interface PoiDao {

    String SELECT = "SELECT * FROM poi WHERE ";
    String NAME_HAS_INPUT_OR_FIRST_CHAR_INPUT = "(name LIKE '%' || :input || '%' OR name LIKE '%' || :firstCharInput || '%') AND ";
    String TOURISM_ONLY = SELECT + "type = 'tourism' AND ";
    String HIGHWAY_ONLY = SELECT + "type = 'highway' AND ";
    String RAILWAY_ONLY = SELECT + "type = 'railway' AND ";
    String TOURISM = TOURISM_ONLY + NAME_HAS_INPUT_OR_FIRST_CHAR_INPUT;
    String AMENITY = SELECT + "type = 'amenity' AND " + NAME_HAS_INPUT_OR_FIRST_CHAR_INPUT;
    String SHOP = SELECT + "type = 'shop' AND name LIKE '%' || :input || '%' AND ";

    String LAT_N_LARGER = "lat BETWEEN :minLat AND :maxLat AND ";
    String LAT_S_LARGER = "lat BETWEEN :maxLat AND :minLat AND ";
    String LON_E_LARGER = "lon BETWEEN :minLon AND :maxLon";
    String LON_W_LARGER = "(lon >= :minLon OR lon <= :maxLon)";

    @Query(TOURISM + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonW(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(SHOP + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWShop(String input, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM_ONLY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWTourismOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(HIGHWAY_ONLY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWHighwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(RAILWAY_ONLY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWRailwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(AMENITY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonELargerThanLonWAmenity(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM + LAT_N_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonE(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(SHOP + LAT_N_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEShop(String input, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM_ONLY + LAT_N_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonETourismOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(HIGHWAY_ONLY + LAT_N_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEHighwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(RAILWAY_ONLY + LAT_N_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonERailwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(AMENITY + LAT_N_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatNLargerThanLatSLonWLargerThanLonEAmenity(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM + LAT_S_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonW(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(SHOP + LAT_S_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWShop(String input, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM_ONLY + LAT_S_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWTourismOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(HIGHWAY_ONLY + LAT_S_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWHighwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(RAILWAY_ONLY + LAT_S_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWRailwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(AMENITY + LAT_S_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonELargerThanLonWAmenity(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM + LAT_S_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonE(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(SHOP + LAT_S_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEShop(String input, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM_ONLY + LAT_S_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonETourismOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(HIGHWAY_ONLY + LAT_S_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEHighwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(RAILWAY_ONLY + LAT_S_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonERailwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(AMENITY + LAT_S_LARGER + LON_W_LARGER)
    LiveData<List<Poi>> getFixedSearchForBBLatSLargerThanLatNLonWLargerThanLonEAmenity(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBoundingBox(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);

    @Query(SHOP + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxShop(String input, double minLat, double maxLat, double minLon, double maxLon);

    @Query(TOURISM_ONLY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxTourismOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(HIGHWAY_ONLY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxHighwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(RAILWAY_ONLY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxRailwayOnly(double minLat, double maxLat, double minLon, double maxLon);

    @Query(AMENITY + LAT_N_LARGER + LON_E_LARGER)
    LiveData<List<Poi>> getFixedSearchForBoundingBoxAmenity(String input, String firstCharInput, double minLat, double maxLat, double minLon, double maxLon);
}

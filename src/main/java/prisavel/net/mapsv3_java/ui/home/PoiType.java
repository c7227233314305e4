package prisavel.net.mapsv3_java.ui.home;

/**
 * The kinds of POI search that HomeViewModel routes to a PoiDao query.
 */
public enum PoiType {
    TOURISM, SHOP, TOURISM_ONLY, HIGHWAY_ONLY, RAILWAY_ONLY, AMENITY
}

package prisavel.net.mapsv3_java.poidatabase;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A place of the map; type is the OSM key it is tagged with: amenity, tourism, shop, highway or
 * railway.
 */
@Entity(tableName = "poi")
public class Poi {

    @PrimaryKey
    public long id;
    public String name;
    public String type;
    public double lat;
    public double lon;
}

package prisavel.net.mapsv3_java;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.oscim.core.BoundingBox;
import org.robolectric.RobolectricTestRunner;

import prisavel.net.mapsv3_java.poidatabase.Poi;
import prisavel.net.mapsv3_java.ui.home.HomeViewModel;
import prisavel.net.mapsv3_java.ui.home.PoiType;

@RunWith(RobolectricTestRunner.class)
public class PoiSearchTest {

    private HomeViewModel homeViewModel;

    @Before
    public void startAndAddPlaces() throws InterruptedException {
        homeViewModel = Launch.homeViewModel(Launch.mainActivity());
        Launch.waitUntil(() -> homeViewModel.getIsMapLoaded().getValue());
        SupportSQLiteDatabase db = MapsApplication.Companion.getPoiDatabase().getOpenHelper().getWritableDatabase();
        Object[][] places = {
            {"north", "tourism", 10, 10}, {"south", "tourism", -10, 10},
            {"west of 180", "tourism", 10, 179}, {"east of 180", "tourism", 10, -179},
            {"Bazaar tourism", "tourism", 30, 30}, {"Bazaar shop", "shop", 30, 30},
            {"Bazaar amenity", "amenity", 30, 30}, {"Bazaar highway", "highway", 30, 30},
            {"Bazaar railway", "railway", 30, 30},
        };
        for (Object[] place : places) {
            db.execSQL("INSERT INTO poi (name, type, lat, lon) VALUES (?, ?, ?, ?)", place);
        }
    }

    @Test
    public void tourismOnlyAroundTheCityFindsTheShippedTourismPlaces() throws InterruptedException {
        assertEquals(asList("Choijin Lama Temple Museum", "Gandan Monastery", "Zaisan Memorial"),
                search(null, null, new BoundingBox(47.8, 106.7, 48.0, 107.1), PoiType.TOURISM_ONLY));
    }

    @Test
    public void eachBoxCaseSelectsItsArea() throws InterruptedException {
        List<String> north = asList("north");
        List<String> acrossTheMeridian = asList("east of 180", "west of 180");
        assertEquals(north, search(null, null, new BoundingBox(0.0, 0.0, 20.0, 20.0), PoiType.TOURISM_ONLY));
        assertEquals(acrossTheMeridian, search(null, null, new BoundingBox(0.0, 178.0, 20.0, -178.0), PoiType.TOURISM_ONLY));
        assertEquals(north, search(null, null, new BoundingBox(20.0, 0.0, 0.0, 20.0), PoiType.TOURISM_ONLY));
        assertEquals(acrossTheMeridian, search(null, null, new BoundingBox(20.0, 178.0, 0.0, -178.0), PoiType.TOURISM_ONLY));
        assertEquals(north, search(null, null, new BoundingBox(10.0, 0.0, 10.0, 20.0), PoiType.TOURISM_ONLY));
    }

    @Test
    public void eachTypeSelectsItsTypeAndNullSearchesAmenities() throws InterruptedException {
        BoundingBox bazaar = new BoundingBox(29.0, 29.0, 31.0, 31.0);
        assertEquals(asList("Bazaar tourism"), search("Bazaar", "Bazaar", bazaar, PoiType.TOURISM));
        assertEquals(asList("Bazaar shop"), search("Bazaar", "Bazaar", bazaar, PoiType.SHOP));
        assertEquals(asList("Bazaar amenity"), search("Bazaar", "Bazaar", bazaar, PoiType.AMENITY));
        assertEquals(asList("Bazaar amenity"), search("Bazaar", "Bazaar", bazaar, null));
        assertEquals(asList("Bazaar tourism"), search(null, null, bazaar, PoiType.TOURISM_ONLY));
        assertEquals(asList("Bazaar highway"), search(null, null, bazaar, PoiType.HIGHWAY_ONLY));
        assertEquals(asList("Bazaar railway"), search(null, null, bazaar, PoiType.RAILWAY_ONLY));
    }

    @Test
    public void tourismAndAmenityMatchFirstCharInputAloneAndShopIgnoresIt() throws InterruptedException {
        BoundingBox bazaar = new BoundingBox(29.0, 29.0, 31.0, 31.0);
        assertEquals(asList("Bazaar tourism"), search("zzz", "Bazaar", bazaar, PoiType.TOURISM));
        assertEquals(asList("Bazaar amenity"), search("zzz", "Bazaar", bazaar, PoiType.AMENITY));
        assertEquals(emptyList(), search("zzz", "Bazaar", bazaar, PoiType.SHOP));
    }

    private List<String> search(String input, String firstCharInput, BoundingBox box, PoiType type) throws InterruptedException {
        LiveData<List<Poi>> places = homeViewModel.getFixedSearchForBoundingBox(input, firstCharInput, box, type);
        places.observeForever(ignored -> { });
        Launch.waitUntil(() -> places.getValue() != null);
        return places.getValue().stream().map(place -> place.name).sorted().collect(Collectors.toList());
    }
}

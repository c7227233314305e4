package prisavel.net.mapsv3_java;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import prisavel.net.mapsv3_java.ui.home.HomeViewModel;

/** Starts MainActivity as Android does, and waits, bounded, for what background threads post. */
final class Launch {

    static MainActivity mainActivity() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static HomeViewModel homeViewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(HomeViewModel.class);
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting");
    }
}

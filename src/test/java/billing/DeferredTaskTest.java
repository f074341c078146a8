/*
 * Robolectric tests of DeferredTask.call(), which is built from one input and, apart from the View
 * case, an int kind. Each test checks what comes back: a Base64 JPEG of a View, a Uri's query map,
 * an ad built from an AdsRequest, a provider's Bundle, or Settings values wrapped in a zzr.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.internal.ads.zzava;
import com.google.android.gms.internal.measurement.zzr;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.AdsRequest;
import analytics.Settings;
import signals.ViewSignalProvider;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    @Test
    public void viewSnapshotIsBase64JpegOrEmptyForZeroSize() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A View that was never laid out has zero size and gives an empty string instead of an
        // image.
        assertEquals("", new DeferredTask(view).call());

        view.setBackgroundColor(Color.RED);
        view.layout(0, 0, 40, 20);
        String encoded = (String) new DeferredTask(view).call();
        // The text must be one line of Base64, and its decoded bytes must begin 0xFF 0xD8, the
        // JPEG start-of-image marker.
        assertFalse(encoded.contains("\n"));
        byte[] jpeg = Base64.decode(encoded, Base64.DEFAULT);
        assertEquals(0xFF, jpeg[0] & 0xFF);
        assertEquals(0xD8, jpeg[1] & 0xFF);
    }

    @Test
    public void uriGivesItsQueryParameters() {
        Map<?, ?> parameters = (Map<?, ?>) new DeferredTask(Uri.parse("https://example.com/p?a=1&b=two"), 3).call();
        // Map equality ignores order, so only the names and values are compared.
        assertEquals(Map.of("a", "1", "b", "two"), parameters);
    }

    @Test
    public void adsRequestBuildsAdFromItsUnitAndConfig() {
        Bundle config = new Bundle();
        zzava ad = (zzava) new DeferredTask(new AdsRequest(new AdsRequest.Info("unit-7"), config), 4).call();
        assertEquals("unit-7", ad.request.info.adUnit);
        // assertSame shows that the request's Bundle instance is passed through unchanged.
        assertSame(config, ad.request.config);
    }

    @Test
    public void providerGivesItsViewSignals() {
        Bundle signals = new Bundle();
        ViewSignalProvider provider = () -> signals;
        assertSame(signals, new DeferredTask(provider, 5).call());
    }

    @Test
    public void otherKindsWrapAnalyticsSettings() {
        Bundle values = new Bundle();
        assertSame(values, ((zzr) new DeferredTask(new Settings(values), 2).call()).values);
    }
}

/*
 * Declares a chainable builder that takes a marker and an icon Uri, then builds a marker.
 */
package app.overlay;

import android.net.Uri;

public interface MarkerBuilder {

    MarkerBuilder setMarker(Marker2 marker);

    MarkerBuilder setIconUri(Uri uri);

    Marker2 build();
}

/*
 * Keeps the base blurred background with the fitted bitmap on top, supplying only its cache id and
 * version.
 */
package app.blur2;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EdgeBlurTransformation extends BlurTransformation {
    @Override
    public int getVersion() {
        return 2;
    }

    @Override
    public String getId() {
        return "BlurEdgeTransformation";
    }
}

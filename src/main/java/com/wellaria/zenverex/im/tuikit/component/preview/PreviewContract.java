/*
 * Defines the single save action the preview screen calls on its current page.
 */
package com.wellaria.zenverex.im.tuikit.component.preview;

public class PreviewContract {
    public interface Page  {
        void saveImage();
    }
}

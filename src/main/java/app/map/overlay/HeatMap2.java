/*
 * Heat-map overlay contract: replace its options, remove it, or toggle its visibility.
 */
package app.map.overlay;

import com.wellaria.zenverex.map.model.HeatMapOptions;

public interface HeatMap2 {
    void updateOptions(final HeatMapOptions heatMapOptions);

    void remove();

    void setVisible(final boolean visible);
}

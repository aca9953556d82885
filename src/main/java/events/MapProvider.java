/*
 * Lets a type expose its contents as a raw, untyped Map.
 */
package events;

import java.util.Map;

public interface MapProvider {

    Map asMap();
}

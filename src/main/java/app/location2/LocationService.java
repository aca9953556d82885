package app.location2;

import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;

/**
 * Contract for a location source: callers register listeners for results and drive it through
 * start, stop and destroy. isStarted reports whether it is running, and the client option can be
 * read and replaced.
 */
public interface LocationService {

    /**
     * Adds a callback for location results
     */
    void addListener(IHLLLocationListener listener);

    /**
     * Removes a callback for location results
     */
    void removeListener(IHLLLocationListener listener);

    /**
    * Checks the key is correct or not.
    */
    boolean checkKey(String key);

    /**
     * Starts location service
     */
    void start();

    /**
     * Stops location service
     */
    void stop();

    /**
     * Destroys location service
     */
    void destroy();

    /**
     * Gets the client option for location service
     */
    HLLLocationClientOption getLocationOption();

    /**
     * Sets the client option for location service
     */
    void setLocationOption(HLLLocationClientOption option);

    /**
     * Whether the service is started.
     */
    boolean isStarted();
}

package wheel.adapter;

import android.database.DataSetObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract wheel adapter provides common functionality for adapters.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    // Observers
    public List<DataSetObserver> datasetObservers;


    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the observer to be registered
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on first registration, and an observer registered twice is stored
        // twice.
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        datasetObservers.add(observer);
    }

    /**
     * Unregister an observer that has previously been registered with this adapter via
     * registerDataSetObserver.
     *
     * @param observer the observer to be unregistered
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // Unregistering before any registration does nothing, and remove drops only the first
        // matching entry.
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}

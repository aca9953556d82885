package callback;

import java.util.List;

/**
 * The answer of a picture selection that OrderDetailViewContract starts: the chosen media, or a cancel.
 */
public interface OrderPanelHelper<T> {
    void onResult(List<T> result);

    void onCancel();
}

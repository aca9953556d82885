package com.wellaria.zenverex.route.delegate.model;

import java.util.List;

/**
 * The route planning API's answer: the planned paths, the engine that planned them and one tip per path.
 */
public class HMapRoutePlanResult {

    private List<HMapRoutePlanPath> paths;
    private String source;
    private List<String> tips;

    public List<HMapRoutePlanPath> getPaths() {
        return paths;
    }

    public String getSource() {
        return source;
    }

    public List<String> getTips() {
        return tips;
    }
}

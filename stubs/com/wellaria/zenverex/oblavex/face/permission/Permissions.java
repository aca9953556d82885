// Part of the stand-in for the company's quick-face library (see QuickFace): the permissions that
// it asks for, each with whether it is necessary.
package com.wellaria.zenverex.oblavex.face.permission;

import java.util.LinkedHashMap;
import java.util.Map;

public class Permissions {
    private final Map<String, Status> permissions = new LinkedHashMap<>();

    public static class Status {
        private final boolean necessary;

        public Status(boolean necessary) {
            this.necessary = necessary;
        }

        public boolean isNecessary() {
            return necessary;
        }
    }

    public boolean isEmpty() {
        return permissions.isEmpty();
    }

    public Map<String, Status> getPermissions() {
        return permissions;
    }
}

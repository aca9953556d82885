/*
 * Holds wait-reply data: a name, plus nested tips, a user-cost block with tips for several driver
 * cases, and a modify guide. Only name is private with a getter; the other fields are public and
 * read directly.
 */
package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class SmallBWaitReply implements Serializable {
    private String name;
    public Tip startConf;
    public UserCost userCost;
    public ModifyGuide modifyGuide;
    public Tip platformSubsidy;

    public String getName() {
        return name;
    }

    public static class Tip implements Serializable {
        public String title;
        public String text;
        public long time;
    }

    public static class UserCost implements Serializable {
        public long drivers;
        public Tip driversGt;
        public Tip driversLt;
        public Tip driversNotice;
        public Tip driversFinish;
    }

    public static class ModifyGuide implements Serializable {
        public long drivers;
        public long time;
    }
}

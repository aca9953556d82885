/*
 * Represents one top-level option of a string linkage picker, made of a name and the list of
 * second-level options beneath it, and serves them to the picker through the LinkageFirst
 * interface. Both getId and getName return the same name string.
 */
package com.wellaria.zenverex.uiwidgetkit.picker.widget;

import com.wellaria.zenverex.uiwidgetkit.picker.common.entity.LinkageFirst;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动实体
 */
class LinkagePicker$StringLinkageFirst implements LinkageFirst<LinkagePicker$StringLinkageSecond> {

        private final String    name;
        /**
         * The empty list is replaced in the constructor by the caller's list as it is, so later
         * changes to that list show through getSeconds.
         */
        private List<LinkagePicker$StringLinkageSecond> seconds      = new ArrayList<>();

        /**
         * The third argument is never read.
         */
        public LinkagePicker$StringLinkageFirst(String name, List<LinkagePicker$StringLinkageSecond> seconds, DefaultWheelListener marker) {
            this(name, seconds);
        }

        private LinkagePicker$StringLinkageFirst(String name, List<LinkagePicker$StringLinkageSecond> seconds) {
            AppMethodBeat.i(4495743);
            this.name = name;
            this.seconds = seconds;
            AppMethodBeat.o(4495743);
        }

        @Override
        public Object getId() {
            return name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public List<LinkagePicker$StringLinkageSecond> getSeconds() {
            return seconds;
        }
    }

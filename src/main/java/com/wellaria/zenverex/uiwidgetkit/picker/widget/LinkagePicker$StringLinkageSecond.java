/*
 * Represents one second-level option of a string linkage picker, made of a name and the plain
 * strings offered at the third level, and exposes them through the LinkageSecond interface; the
 * name serves as both id and label.
 */
package com.wellaria.zenverex.uiwidgetkit.picker.widget;

import com.wellaria.zenverex.uiwidgetkit.picker.common.entity.LinkageSecond;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

class LinkagePicker$StringLinkageSecond implements LinkageSecond<String> {

        private final String       name;
        private       List<String> thirds = new ArrayList<>();

        /**
         * The listener argument is ignored; only name and thirds reach the private constructor,
         * which stores the caller's list without copying it.
         */
        public LinkagePicker$StringLinkageSecond(String name, List<String> thirds, DefaultWheelListener marker) {
            this(name, thirds);
        }

        private LinkagePicker$StringLinkageSecond(String name, List<String> thirds) {
            AppMethodBeat.i(4605394);
            this.name = name;
            this.thirds = thirds;
            AppMethodBeat.o(4605394);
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
        public List<String> getThirds() {
            return thirds;
        }
    }

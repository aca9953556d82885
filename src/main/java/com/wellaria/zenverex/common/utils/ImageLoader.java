/*
 * Only empty nested types here: ImageLoader contains ImageOption, which contains Builder.
 */
package com.wellaria.zenverex.common.utils;

public class ImageLoader {

    public class ImageOption {

        public class Builder {
        }
    }
}

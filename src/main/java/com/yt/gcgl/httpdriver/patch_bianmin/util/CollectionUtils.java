/*
 * Null-tolerant emptiness check: a null collection and an empty one both count as empty.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

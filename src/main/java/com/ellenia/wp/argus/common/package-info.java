/**
 * Applies EverythingIsNonNull to this package; the members here that accept null say so with
 * Nullable.
 */
@EverythingIsNonNull
package com.ellenia.wp.argus.common;

import com.ellenia.wp.argus.common.internal.EverythingIsNonNull;

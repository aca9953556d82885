/**
 * Applies the EverythingIsNonNull annotation from gnet.android.internal to the whole gnet.android
 * package.
 */
@EverythingIsNonNull
package gnet.android;

import gnet.android.internal.EverythingIsNonNull;

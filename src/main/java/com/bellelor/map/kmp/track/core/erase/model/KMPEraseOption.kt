/*
 * Declares an empty class with no fields or behaviour.
 */
package com.bellelor.map.kmp.track.core.erase.model

class KMPEraseOption

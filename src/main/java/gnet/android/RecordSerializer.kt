/*
 * Turns string-keyed address record pairs into one string and back again.
 */
package gnet.android

internal interface RecordSerializer {
    fun serialize(records: Map<String, AddressRecordPair>): String?

    fun deserialize(raw: String): Map<String, AddressRecordPair>
}

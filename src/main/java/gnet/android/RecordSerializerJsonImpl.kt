/*
 * Serializes record maps with org.json as one JSON object per map key, holding optional
 * localDnsRecord and httpDnsRecord objects, each with an ips array and an updateTimestamp. The
 * private extension converters do the work in each direction, and on read any address that fails
 * isIPAddress is dropped.
 */
package gnet.android

import gnet.android.Utilities.isIPAddress
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class RecordSerializerJsonImpl : RecordSerializer {
    override fun serialize(records: Map<String, AddressRecordPair>): String? {
        return try {
            val json = JSONObject()
            for ((key, value) in records) {
                val jsonRecordPair = value.toJSONObject()
                json.put(key, jsonRecordPair)
            }
            json.toString()
        } catch (exp: JSONException) {
            GNetLog.e("RecordSerializerJsonImpl", "serialize failed", exp)
            null
        }
    }

    override fun deserialize(raw: String): MutableMap<String, AddressRecordPair> {
        val result = mutableMapOf<String, AddressRecordPair>()
        return try {
            val json = JSONObject(raw)
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // This throws when a value is not a JSON object, which ends the whole read through
                // the catch below.
                val recordPairJson = json.getJSONObject(key)
                val recordPair = recordPairJson.toAddressRecordPair()
                result[key] = recordPair
            }
            result
        } catch (exp: JSONException) {
            GNetLog.e("RecordSerializerJsonImpl", "deserialize failed", exp)
            result
        }
    }

    /**
     * Putting a null value removes the key in org.json, so a missing record is simply absent and
     * reads back as null.
     */
    private fun AddressRecordPair.toJSONObject(): JSONObject {
        return JSONObject()
            .put("localDnsRecord", localDnsRecord?.toJSONObject())
            .put("httpDnsRecord", httpDnsRecord?.toJSONObject())
    }

    private fun AddressRecord.toJSONObject(): JSONObject {
        val jsonIps = JSONArray()
        for (value in ips) {
            jsonIps.put(value)
        }
        val recordJson = JSONObject()
        if (jsonIps.length() > 0) {
            recordJson.put("ips", jsonIps)
        }
        recordJson.put("updateTimestamp", updateTimestamp)
        return recordJson
    }

    private fun JSONObject.toAddressRecordPair(): AddressRecordPair {
        val localDnsRecordJson = optJSONObject("localDnsRecord")
        val localDnsRecord = localDnsRecordJson?.toAddressRecord()
        val httpDnsRecordJson = optJSONObject("httpDnsRecord")
        val httpDnsRecord = httpDnsRecordJson?.toAddressRecord()
        return AddressRecordPair(localDnsRecord, httpDnsRecord)
    }

    private fun JSONObject.toAddressRecord(): AddressRecord {
        val ips = mutableSetOf<String>()
        // "ips" is left out when a record has no addresses
        val jsonIps = optJSONArray("ips")
        // With no array, max is 0 and the loop is skipped, so the !! below is never reached on
        // null.
        val max = jsonIps?.length() ?: 0
        for (i in 0 until max) {
            val ip = jsonIps!!.getString(i)
            if (isIPAddress(ip)) {
                ips.add(ip)
            }
        }
        // A missing timestamp becomes null, while a non-numeric one makes getLong throw and aborts
        // deserialize.
        return AddressRecord(
            ips,
            if (has("updateTimestamp")) getLong("updateTimestamp") else null
        )
    }
}

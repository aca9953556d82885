/*
 * Extension functions that turn files, strings, byte arrays, byte strings and okio sources into
 * the library's RequestBody, ResponseBody and MediaType, and convert between header lists and
 * maps. Most delegate to a static factory on those types; each ResponseBody builder ends in
 * BufferedSource.asResponseBody. Every function opens with AppMethodBeat.i and closes with
 * AppMethodBeat.o using the same id. JvmName makes Java callers see them as static methods of
 * KotlinExtensions.
 */
@file:JvmName("KotlinExtensions")

package gnet.android

import com.wp.apm.evilMethod.core.AppMethodBeat

import gnet.android.http.Header
import gnet.android.http.MediaType
import gnet.android.http.RequestBody
import gnet.android.http.ResponseBody

import java.io.File
import java.nio.charset.Charset
import java.util.Date

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

fun File.asRequestBody(contentType: MediaType? = null): RequestBody {
    AppMethodBeat.i(4614143);
    val create: RequestBody = RequestBody.create(contentType, this);
    AppMethodBeat.o(4614143);
    return create;
}

/**
 * Wraps the receiver in an anonymous ResponseBody that reports the given type and length
 * unchanged, including the default -1. source() returns the receiver itself rather than a copy, so
 * reading the body consumes this source.
 */
fun BufferedSource.asResponseBody(contentType: MediaType? = null, contentLength: Long = -1): ResponseBody {
    AppMethodBeat.i(4786057);
    val responseBody: ResponseBody = object : ResponseBody() {
        public override fun contentType(): MediaType? {
            return contentType;
        }

        public override fun contentLength(): Long {
            return contentLength;
        }

        public override fun source(): BufferedSource {
            return this@asResponseBody;
        }
    };
    AppMethodBeat.o(4786057);
    return responseBody;
}

fun List<Header>.findDate(name: String): Date? {
    AppMethodBeat.i(4567148);
    val name1: Date? = Header.findDate(this, name);
    AppMethodBeat.o(4567148);
    return name1;
}

fun List<Header>.findValue(name: String): String? {
    AppMethodBeat.i(2034500215);
    val name1: String? = Header.findValue(this, name);
    AppMethodBeat.o(2034500215);
    return name1;
}

fun Map<String, String>.toHeaders(): List<Header> {
    AppMethodBeat.i(4528492);
    val headersOf: List<Header> = Header.headersOf(this);
    AppMethodBeat.o(4528492);
    return headersOf;
}

fun List<Header>.toMap(): Map<String, String> {
    AppMethodBeat.i(4549667);
    // associate keeps insertion order. When two headers share a name, the later value overwrites
    // the earlier one, so [A: 1, A: 2] becomes {A=2}. Keys are plain strings, so names that differ
    // only in case stay separate.
    val linkedHashMap: Map<String, String> = this.associate { header: Header -> header.name() to header.value() };
    AppMethodBeat.o(4549667);
    return linkedHashMap;
}

/**
 * Delegates to MediaType.get, whose result is non-null; toMediaTypeOrNull below uses
 * MediaType.parse, whose result is nullable.
 */
fun String.toMediaType(): MediaType {
    AppMethodBeat.i(4571950);
    val mediaType: MediaType = MediaType.get(this);
    AppMethodBeat.o(4571950);
    return mediaType;
}

fun String.toMediaTypeOrNull(): MediaType? {
    AppMethodBeat.i(4842507);
    val parse: MediaType? = MediaType.parse(this);
    AppMethodBeat.o(4842507);
    return parse;
}

fun ByteString.toRequestBody(contentType: MediaType? = null): RequestBody {
    AppMethodBeat.i(4318895);
    val create: RequestBody = RequestBody.create(contentType, this);
    AppMethodBeat.o(4318895);
    return create;
}

fun ByteString.toResponseBody(contentType: MediaType? = null): ResponseBody {
    AppMethodBeat.i(832310422);
    // Copies the bytes into a fresh okio Buffer and reports their count as the length, so a 5-byte
    // string gives contentLength 5.
    val asResponseBody: ResponseBody = Buffer().write(this).asResponseBody(contentType, size().toLong());
    AppMethodBeat.o(832310422);
    return asResponseBody;
}

fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
    AppMethodBeat.i(4530242);
    val create: RequestBody = RequestBody.create(contentType, this);
    AppMethodBeat.o(4530242);
    return create;
}

/**
 * JvmOverloads generates Java overloads for the trailing defaults, so Java can pass only the
 * array, or the array plus one, two or three of the optional arguments.
 */
@JvmOverloads
fun ByteArray.toRequestBody(
    contentType: MediaType? = null,
    offset: Int = 0,
    byteCount: Int = this.size,
): RequestBody {
    AppMethodBeat.i(4565635);
    val create: RequestBody = RequestBody.create(contentType, this, offset, byteCount);
    AppMethodBeat.o(4565635);
    return create;
}

fun ByteArray.toResponseBody(contentType: MediaType? = null): ResponseBody {
    AppMethodBeat.i(4585731);
    val asResponseBody: ResponseBody = Buffer().write(this).asResponseBody(contentType, size.toLong());
    AppMethodBeat.o(4585731);
    return asResponseBody;
}

fun String.toResponseBody(contentType: MediaType? = null): ResponseBody {
    // Copied into a var because a type without a charset is replaced by one that names utf-8.
    var contentType0 = contentType;
    AppMethodBeat.i(1575133842);
    var charset: Charset = Charsets.UTF_8;
    // With no type, the text is encoded as UTF-8 and the type stays null. With "text/plain;
    // charset=iso-8859-1", that charset is used and the type is kept. With "text/plain", the text
    // is encoded as UTF-8 and the type becomes "text/plain; charset=utf-8".
    if (contentType0 != null) {
        val resolved: Charset? = contentType0.charset();
        if (resolved == null) {
            // If the rebuilt string does not parse, contentType0 becomes null and the body carries
            // no media type.
            contentType0 = "$contentType; charset=utf-8".toMediaTypeOrNull();
        } else {
            charset = resolved;
        };
    };
    val buffer: Buffer = Buffer().writeString(this, charset);
    // The length is the encoded byte count, not the character count: "é" gives 2 under UTF-8.
    val asResponseBody: ResponseBody = buffer.asResponseBody(contentType0, buffer.size());
    AppMethodBeat.o(1575133842);
    return asResponseBody;
}

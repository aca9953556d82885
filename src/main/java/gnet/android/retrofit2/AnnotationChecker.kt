/*
 * Rejects a service interface if any of its methods, or any method of an interface it extends,
 * carries a Retrofit HTTP-method or request-parameter annotation. Two lazily built sets hold the
 * disallowed method-level and parameter-level annotation classes. checkIllegalAnnotation walks the
 * class and its super-interfaces breadth-first, tests each annotation against those sets, and
 * throws IllegalArgumentException on the first match. When Retrofit's annotation classes cannot be
 * loaded, the sets are empty and the check does nothing.
 */
package gnet.android.retrofit2

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.OPTIONS
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.QueryName
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url
import java.util.ArrayDeque

@Suppress("detekt:InvalidPackageDeclaration")
object AnnotationChecker {

    /**
     * Built on first access; if the annotation classes are missing from the classpath, resolving
     * them throws and the set falls back to empty.
     */
    val illegalMethodAnnotations: Set<Class<out Annotation>> by lazy {
        try {
            setOf(
                DELETE::class.java,
                FormUrlEncoded::class.java,
                GET::class.java,
                HEAD::class.java,
                Headers::class.java,
                HTTP::class.java,
                Multipart::class.java,
                OPTIONS::class.java,
                PATCH::class.java,
                POST::class.java,
                PUT::class.java,
                Streaming::class.java,
            )
        } catch (_: NoClassDefFoundError) {
            emptySet()
        } catch (_: ClassNotFoundException) {
            emptySet()
        }
    }

    val illegalParameterAnnotations: Set<Class<out Annotation>> by lazy {
        try {
            setOf(
                Body::class.java,
                Field::class.java,
                FieldMap::class.java,
                Header::class.java,
                HeaderMap::class.java,
                Part::class.java,
                PartMap::class.java,
                Path::class.java,
                Query::class.java,
                QueryMap::class.java,
                QueryName::class.java,
                Tag::class.java,
                Url::class.java,
            )
        } catch (_: NoClassDefFoundError) {
            emptySet()
        } catch (_: ClassNotFoundException) {
            emptySet()
        }
    }

    @JvmStatic
    fun checkIllegalAnnotation(service: Class<*>) {
        // An empty set means Retrofit could not be loaded, so nothing can be checked and the call
        // returns at once.
        if (illegalMethodAnnotations.isEmpty() || illegalParameterAnnotations.isEmpty()) {
            return
        }

        // Holds only the service at first; each pass appends the interfaces the current class
        // directly extends. An interface reached by two paths is checked twice, with the same
        // result.
        val queue = ArrayDeque<Class<*>>(1).apply { add(service) }
        while (queue.isNotEmpty()) {
            val c = queue.removeFirst()

            // declaredMethods leaves out inherited methods, which are reached instead when the
            // queue visits their interface.
            c.declaredMethods.forEach { method ->
                method.declaredAnnotations.forEach { annotation ->
                    if (illegalMethodAnnotations.any { it.isInstance(annotation) }) {
                        // The message names the starting service, even when the method is declared
                        // on a super-interface.
                        throw IllegalArgumentException(
                            "Annotation $annotation unsupported on ${service.name}.${method.name}",
                        )
                    }
                }

                // parameterAnnotations gives one array per parameter, so flattening checks every
                // annotation on every parameter.
                method.parameterAnnotations.flatten().forEach { annotation ->
                    if (illegalParameterAnnotations.any { it.isInstance(annotation) }) {
                        throw IllegalArgumentException(
                            "Annotation $annotation unsupported on ${service.name}.${method.name}",
                        )
                    }
                }
            }

            queue.addAll(c.interfaces)
        }
    }
}

/*
 * Reads the device manufacturer and SDK level from the static fields of Build and Build$VERSION in
 * a heap graph. A missing class or field gives an empty string or 0.
 */
package dalberia

import com.wp.apm.evilMethod.core.AppMethodBeat

class AndroidBuildMirror(val manufacturer: String, val sdkInt: Int) {
    companion object {
        fun fromHeapGraph(graph: HeapGraph): AndroidBuildMirror {
            AppMethodBeat.i(633271318)
            // The value is cached in the graph's context under this class's name, so each graph
            // builds the mirror only once and later calls reuse it.
            return graph.context.getOrPut(AndroidBuildMirror::class.java.name) {
                AppMethodBeat.i(684852605)
                AndroidBuildMirror(
                    graph.findClassByName("android.os.Build")
                        ?.get("MANUFACTURER")?.value?.readAsJavaString() ?: "",
                    graph.findClassByName("android.os.Build\$VERSION")
                        ?.get("SDK_INT")?.value?.asInt ?: 0
                )
                .also {
                    AppMethodBeat.o(684852605)
                }
            }.also {
                AppMethodBeat.o(633271318)
            }
        }
    }
}

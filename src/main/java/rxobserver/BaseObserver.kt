package rxobserver

/**
 * The same observer as observer.BaseObserver, under the name that Kotlin callers import.
 */
typealias BaseObserver<T> = observer.BaseObserver<T>

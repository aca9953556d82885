package transition

/** Glide's transition of a loaded resource, under the name that the app's targets give it. */
typealias ResourceTransition<R> = com.bumptech.glide.request.transition.Transition<R>

/*
 * Base of a chain of responsibility: each handler keeps its successor, and next does nothing at
 * the end of the chain.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle

import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest

abstract class IHandler (
    private val nextHandler: IHandler?
) {
    fun next(request: HandlerRequest){
        nextHandler?.handle(request)
    }
    abstract fun handle(request: HandlerRequest)
}

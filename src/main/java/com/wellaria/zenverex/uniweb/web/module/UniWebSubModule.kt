package com.wellaria.zenverex.uniweb.web.module

/**
 * A part of a web module that adds its own settings to a definition.
 */
fun interface UniWebSubModule {
    fun define(definition: UniWebDefinition)
}

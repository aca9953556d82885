/*
 * Combines several ISecChecker instances into one verdict. A Builder collects checkers, starting
 * with an AlwaysTrueChecker, and either Builder.build or the inline companion build wraps that
 * Builder in a SecurityChecker. isSafe then walks the builder's set, logs each check and ANDs its
 * result, so the whole passes only if every checker passes.
 */
package com.wellaria.zenverex.common.security

import android.util.Log

import com.wellaria.zenverex.common.security.templetes.AlwaysTrueChecker
import com.wp.apm.evilMethod.core.AppMethodBeat

class SecurityChecker private constructor(val builder: Builder) : ISecChecker {

    override fun isSafe(): Boolean {
        AppMethodBeat.i(4777587);
        var safe = true;
        if (builder.checkers.isEmpty()) {
            AppMethodBeat.o(4777587);
            return true;
        }
        // Every checker runs even after one has failed, so each result is logged; the set iterates
        // in insertion order.
        for (checker in builder.checkers) {
            try {
                Log.i(TAG, "${checker.name()} check start")
                val tempSafe = checker.isSafe();
                Log.i(TAG, "${checker.name()} check end,isSafe:$tempSafe");
                safe = safe.and(tempSafe);
            } catch (e: Exception) {
                Log.i(TAG, "${checker.name()} check end with error:${e.message}");
                safe = safe.and(false);
            }
        }
        AppMethodBeat.o(4777587);
        return safe;
    }

    override fun name(): String {
        return "SecurityChecker"
    }

    companion object {

        inline fun build(block: Builder.() -> Unit): SecurityChecker {
            AppMethodBeat.i(116547887);
            val builder = Builder()
            block(builder)
            val build= builder.build()
            AppMethodBeat.o(116547887);
            return build;
        }
    }

    class Builder {

        /**
         * The built SecurityChecker reads this same set, so later addChecker calls on the builder
         * still change isSafe; adding an equal checker twice keeps one copy.
         */
        internal val checkers = mutableSetOf<ISecChecker>(AlwaysTrueChecker());

        fun addChecker(checker: ISecChecker): Builder {
            AppMethodBeat.i(95501191);
            checkers.add(checker)
            Log.i(TAG, "addChecker: ${checker.name()}")
            AppMethodBeat.o(95501191);
            return this
        }

        fun build(): SecurityChecker {
            AppMethodBeat.i(4776250);
            val securityChecker = SecurityChecker(this);
            AppMethodBeat.o(4776250);
            return securityChecker;
        }
    }
}

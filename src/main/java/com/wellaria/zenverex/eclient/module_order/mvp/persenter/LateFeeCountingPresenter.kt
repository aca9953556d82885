/*
 * Declares LateFeeCountingPresenter as an empty class with no members.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.persenter

class LateFeeCountingPresenter

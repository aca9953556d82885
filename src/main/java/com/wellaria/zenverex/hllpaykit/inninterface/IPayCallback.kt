package com.wellaria.zenverex.hllpaykit.inninterface

/**
 * Told the result of a payment that an IPayHandler started.
 */
interface IPayCallback

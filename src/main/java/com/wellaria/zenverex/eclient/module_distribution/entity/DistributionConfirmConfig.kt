/*
 * Groups two settings, each nullable, so callers must handle either being absent.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity

data class DistributionConfirmConfig(
    val insurance_setting: InsuranceSetting?,
    val night_service_conf: NightServiceConf?
)

package com.bellelor.map.kmp.eapp

/**
 * @desc Index
 */
class Index

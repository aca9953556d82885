package com.wellaria.zenverex.search.enums;

/** The outcome of a place, geocode or suggestion search. */
public enum SearchErrCode {
    NO_ERROR,
    ERROR_FAIL,
    ERROR_JSON,
    ERROR_SERVER,
    ERROR_NETWORK,
    ERROR_KEY,
    ERROR_PARAMER,
    ERROR_NO_PERMISSION,
    UNKNOWN_ERROR
}

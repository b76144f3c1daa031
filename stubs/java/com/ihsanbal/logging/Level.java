// Stand-in for com.ihsanbal.logging.Level (ihsanbal LoggingInterceptor, not served): how much of
// each request and response LoggingInterceptor logs.
package com.ihsanbal.logging;

public enum Level {
    /** The request line and the response status. */
    BASIC,
    /** Also the headers. */
    HEADERS,
    /** Also the bodies. */
    BODY
}

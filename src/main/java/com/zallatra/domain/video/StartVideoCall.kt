/*
 * Declares StartVideoCall, a class with no members, fields or behavior.
 */
package com.zallatra.domain.video

class StartVideoCall

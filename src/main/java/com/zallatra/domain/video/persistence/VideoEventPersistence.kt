/*
 * Declares VideoEventPersistence, an interface that declares no members.
 */
package com.zallatra.domain.video.persistence

interface VideoEventPersistence {

}

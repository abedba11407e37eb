/*
 * Declares an abstract RoomDatabase subclass that adds no members of its own.
 */
package com.eltevik.basecollector.data.db

import androidx.room.RoomDatabase

abstract class CollectorDatabase : RoomDatabase() {
}

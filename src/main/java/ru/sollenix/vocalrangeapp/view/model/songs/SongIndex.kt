/*
 * Groups songs by artist id once, at construction; a lookup returns that artist's songs, or an
 * empty list for an unknown id.
 */
package ru.sollenix.vocalrangeapp.view.model.songs

class SongIndex(val songs: List<Song>) {

    private val artistIdToSongs: Map<Int?, List<Song>> = groupByArtistId(songs)

    private fun groupByArtistId(songs: List<Song>): Map<Int?, List<Song>> {
        return songs.groupBy { it.artistId }
    }

    operator fun get(artistId: Int): List<Song> {
        return artistIdToSongs[artistId] ?: emptyList()
    }
}

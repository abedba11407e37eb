package app.places.repository

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PhotoMetadata
import io.reactivex.Single

/**
 * Where the place picker's view models read places: the places near the device, the place at a
 * location and a place's photo, each as one Rx result.
 */
interface PlacesRepository {
    fun getNearbyPlaces(): Single<List<Place>>
    fun getPlaceByLocation(location: LatLng): Single<Place>
    fun getPlacePhoto(photoMetadata: PhotoMetadata): Single<Bitmap>
}

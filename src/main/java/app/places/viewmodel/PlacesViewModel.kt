package app.places.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.places.repository.PlacesRepository
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.torvotra.pingplacepicker.viewmodel.BaseViewModel
import com.torvotra.pingplacepicker.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlacesViewModel(private val repository: PlacesRepository) : BaseViewModel() {

    /**
     * Never compared before the first load, because lastLocation is overwritten before places gets
     * a value.
     */
    private var lastLocation = LatLng(0.0, 0.0)
    /**
     * Cached result returned to every caller of loadNearbyPlaces.
     */
    private val places = MutableLiveData<Resource<List<Place>>>()

    /**
     * Loads the nearby places from the repository.
     * The result is returned as LiveData and is observed on the main thread.
     * This implementation caches the places and only reloads them if a
     * different location is passed.
     */
    fun loadNearbyPlaces(location: LatLng): LiveData<Resource<List<Place>>> {

        // The result is already cached, but the location has changed... refresh!
        val forceLoading = (places.value != null && (location != lastLocation))

        // LatLng equality is exact, so even a tiny change in coordinates triggers a reload.
        if (places.value == null || forceLoading) {

            // Set before subscribing, so the next call compares against this request even while it
            // is still loading.
            lastLocation = location // Update last location

            // The location is not passed on. It only decides whether to reload.
            val disposable = repository.getNearbyPlaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { places.postValue(Resource.loading()) }
                .subscribe(
                    { places.postValue(Resource.success(it)) },
                    { places.postValue(Resource.error(it)) }
                )

            addDisposable(disposable)
        }

        return places
    }


    /**
     * Loads the place at the given location from the repository.
     * The result is returned as LiveData and is observed on the main thread.
     * A new loading is started on every call.
     */
    fun loadPlaceByLocation(location: LatLng): LiveData<Resource<Place>> {

        // A new LiveData on each call, so observers of an earlier call never receive later
        // results.
        val placeResult = MutableLiveData<Resource<Place>>()

        val d = repository.getPlaceByLocation(location)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { placeResult.postValue(Resource.loading()) }
            .subscribe(
                { placeResult.postValue(Resource.success(it)) },
                { placeResult.postValue(Resource.error(it)) }
            )

        addDisposable(d)

        return placeResult
    }
}

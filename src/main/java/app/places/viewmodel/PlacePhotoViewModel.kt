package app.places.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.places.repository.PlacesRepository
import com.google.android.libraries.places.api.model.PhotoMetadata
import com.torvotra.pingplacepicker.viewmodel.BaseViewModel
import com.torvotra.pingplacepicker.viewmodel.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PlacePhotoViewModel(private val repository: PlacesRepository) : BaseViewModel() {

    /**
     * Holds one photo result for the whole ViewModel, shared by every call to loadPlacePhoto.
     */
    private val photo = MutableLiveData<Resource<Bitmap>>()

    /**
     * Loads the photo described by the given metadata from the repository.
     * The result is returned as LiveData and is observed on the main thread.
     * The loading is only started the first time; later calls return the same LiveData.
     */
    fun loadPlacePhoto(photoMetadata: PhotoMetadata): LiveData<Resource<Bitmap>> {

        // Any value, including loading or error, skips a new load, so photoMetadata on later calls
        // is ignored.
        if (photo.value == null) {

            // subscribeOn runs the repository call on the IO pool. observeOn delivers success and
            // error on the main thread.
            val disposable = repository.getPlacePhoto(photoMetadata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { photo.postValue(Resource.loading()) }
                .subscribe(
                    { photo.postValue(Resource.success(it)) },
                    { photo.postValue(Resource.error(it)) }
                )

            addDisposable(disposable)
        }

        return photo
    }
}

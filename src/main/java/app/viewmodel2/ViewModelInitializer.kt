package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Create an instance of a [ViewModel] to be used by [ViewModelFactory].
 */
class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val init: (CreationExtras) -> T?,
)

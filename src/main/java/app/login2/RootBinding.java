package app.login2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The view bindings in app.binding (hand-written, one per included layout): a ViewBinding, so the
 * screens' ViewBinding-typed code (Kotlin `binding.root`, BaseActivity<VB : ViewBinding>) takes
 * them as it takes generated bindings.
 */
public interface RootBinding extends ViewBinding {
    @NonNull
    @Override
    View getRoot();
}

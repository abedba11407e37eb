package app.gl

import android.opengl.Matrix

/**
 * Set this [FloatArray] matrix to be identity one.
 * Matrix size must be 16.
 */

fun FloatArray.makeIdentity() = apply {
    // Fails before setIdentityM writes, so a wrong-sized array stays untouched.
    require16()
    Matrix.setIdentityM(this, 0)
}

private fun FloatArray.require16() {
    if (size != 16) {
        throw RuntimeException("Need a 16 values matrix.")
    }
}

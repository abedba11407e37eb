/*
 * Adds nothing to the AndroidX FileProvider it extends.
 */
package com.quatalia.farmerapps.util;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

/*
 * Adds nothing to FileProvider; all behavior is inherited unchanged.
 */
package com.quatalia.farmerapps.util;

import androidx.core.content.FileProvider;

public class ExternalFileProvider extends FileProvider {
}

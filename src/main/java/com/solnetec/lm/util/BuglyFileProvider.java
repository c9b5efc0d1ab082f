/*
 * A FileProvider subclass with no overrides, so all behavior comes from FileProvider.
 */
package com.solnetec.lm.util;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}

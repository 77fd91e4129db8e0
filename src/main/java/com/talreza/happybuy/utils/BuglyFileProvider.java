/*
 * Empty FileProvider subclass; it inherits all content-URI file sharing unchanged.
 */
package com.talreza.happybuy.utils;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}

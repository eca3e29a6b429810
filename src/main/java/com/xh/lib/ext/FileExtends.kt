/*
 * Each read decodes the file at its absolute path into a bitmap.
 */
package com.xh.lib.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File

val File.bitmap get():Bitmap = BitmapFactory.decodeFile(absolutePath)

/*
 * A class with no fields or methods.
 */
package com.nornenix.baselibrary.utils;

public class FileUtils {

}

/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.obvalor.base_library.banner;

public class BannerList {

}

// Stand-in for Glide 4's DiskCacheStrategy.
package com.bumptech.glide.load.engine;

public enum DiskCacheStrategy {
    /**
     * Glide also has ALL, DATA, RESOURCE and AUTOMATIC.
     */
    NONE
}
